/*
 * Shares one Application through a volatile static field; both getters return it, and both return
 * null until something assigns app.
 */
package newhome;

import android.app.Application;
import android.content.Context;

public abstract class AppContextHolder3 {
    public static volatile Application app;

    public static final Application getApplication() {
        return app;
    }

    public static final Context getAppContext() {
        return getApplication();
    }
}
