/*
 * Holds the app-wide Application in a static field; getContext returns null until setApplication
 * has been called.
 */
package newhome;

import android.app.Application;
import android.content.Context;

/**
 * @description:  全局 Application 持有类
 */
public abstract class AppContextHolder4 {

    public static Application application;

    public static Context getContext() {
        return application;
    }

    public static void setApplication(Application application) {
        AppContextHolder4.application = application;
    }
}
