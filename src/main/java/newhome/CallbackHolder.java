package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackHolder {
    public volatile VoidAction callback;

    public CallbackHolder(VoidAction callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * Returns the callback and clears it, so later calls return null.
     */
    public final VoidAction takeCallback() {
        VoidAction cb = this.callback;
        this.callback = null;
        return cb;
    }
}
