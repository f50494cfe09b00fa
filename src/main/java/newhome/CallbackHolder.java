/*
 * Holds one Kotlin callback that can be taken out once, leaving the field null.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackHolder {
    public volatile Function0 callback;

    public CallbackHolder(Function0 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    /**
     * Synchronized read-then-clear, so two concurrent takers cannot both receive the same
     * callback.
     */
    public final synchronized Function0 takeCallback() {
        Function0 cb = this.callback;
        this.callback = null;
        return cb;
    }
}
