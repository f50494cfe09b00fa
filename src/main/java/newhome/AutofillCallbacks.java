/*
 * Casts an untyped object to AutofillManager.AutofillCallback; null passes through as null, and an
 * object of any other type throws ClassCastException.
 */
package newhome;

import android.view.autofill.AutofillManager;

public abstract class AutofillCallbacks {
    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }
}
