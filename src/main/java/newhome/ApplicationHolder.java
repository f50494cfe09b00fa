/*
 * Writes the given Application into the static AppContextHolder3.app field, replacing any earlier
 * value.
 */
package newhome;

import android.app.Application;

/** Stores the Application instance. */
public abstract class ApplicationHolder {
    public static void setApplication(Application app) {
        AppContextHolder3.app = app;
    }
}
