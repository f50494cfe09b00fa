/*
 * Builds a new android.os.Binder from the given string argument.
 */
package newhome;

import android.os.Binder;

public abstract class BinderFactory {

    public static Binder createBinder(String tag) {
        return new Binder(tag);
    }

}
