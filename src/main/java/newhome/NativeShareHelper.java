package newhome;

import cn.evterel.app.nativeshare.NativeShareBridge;

public abstract class NativeShareHelper {
    /**
     * Passes the continuation through unchanged and returns whatever the bridge returns.
     */
    public static final Object share(SuspendContinuation continuation) {
        return NativeShareBridge.INSTANCE.share(continuation);
    }
}
