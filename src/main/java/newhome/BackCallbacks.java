/*
 * Casts any object to an OnBackInvokedCallback, throwing ClassCastException on mismatch.
 */
package newhome;

import android.window.OnBackInvokedCallback;

public abstract class BackCallbacks {
    public static OnBackInvokedCallback asBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }
}
