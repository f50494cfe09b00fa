/*
 * Holds one static Android Context that any code can assign, and that stays null until something
 * does.
 */
package newhome;

import android.content.Context;

import org.jetbrains.annotations.Nullable;

public abstract class AppContextHolder2 {
    @Nullable
    public static Context appContext;

    @Nullable
    public static Context getAppContext() {
        return appContext;
    }
}
