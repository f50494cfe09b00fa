/*
 * Holds one application Context in a public static field that getAppContext returns unchanged.
 */
package newhome;

import android.content.Context;

public abstract class AppContextHolder5 {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }
}
