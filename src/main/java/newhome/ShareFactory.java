/*
 * Single method that turns ShareContent and a ProtobufExtensionChecker into the returned share
 * type.
 */
package newhome;

import cn.evterel.app.feature.common.share.platform.ShareContent;

public interface ShareFactory {
   com.xingin.xhssharesdk.a.k createShare(ShareContent content, ProtobufExtensionChecker checker);
}
