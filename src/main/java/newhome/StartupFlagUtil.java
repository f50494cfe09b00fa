/*
 * Reports whether privacy consent is still pending, based on whether the .ffnpp flag is absent.
 * For process type 1 the answer is cached in cachedState, where -1 means unknown, 1 pending and 2
 * not pending. Other process types check again on each call.
 */
package newhome;

import android.content.Context;

public abstract class StartupFlagUtil {
    public static int cachedState = -1;

    public static boolean isPrivacyPending(Context context) {
        if (context == null) {
            return false;
        }
        int processType = AppState.getProcessType(context);
        if (processType == 1 && cachedState != -1) {
            return cachedState == 1;
        }
        boolean z = !AppState.hasFlag(context, ".ffnpp");
        if (processType == 1) {
            // When the flag exists but preference s_a_pl is true, setFlag is called with 0 and the
            // result is forced to pending.
            if (!z && PrefsManager.getInstance(context).prefs.getBoolean("s_a_pl", false) && !z) {
                AppState.setFlag(context, ".ffnpp", 0);
                z = true;
            }
            if (z) {
                cachedState = 1;
            } else {
                cachedState = 2;
            }
        }
        return z;
    }
}
