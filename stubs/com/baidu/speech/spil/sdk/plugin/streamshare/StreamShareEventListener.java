// Stand-in for the speech SDK's StreamShareEventListener (com.baidu.speech.spil.sdk.plugin.streamshare).
package com.baidu.speech.spil.sdk.plugin.streamshare;

public interface StreamShareEventListener {
}
