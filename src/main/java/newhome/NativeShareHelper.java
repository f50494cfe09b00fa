/*
 * Passes a suspending share request straight to NativeShareBridge and returns whatever that
 * continuation-based call returns.
 */
package newhome;

import cn.evterel.app.nativeshare.NativeShareBridge;

public abstract class NativeShareHelper {
    public static final Object share(kotlin.coroutines.Continuation<? super cn.evterel.app.feature.common.share.AlbumWriteAccess> continuation) {
        return NativeShareBridge.INSTANCE.share(continuation);
    }
}
