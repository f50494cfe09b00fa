// Stand-in for the push SDK's (techain) preferences holder (the SDK can't be had): one
// SharedPreferences file per app.
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    private static volatile PrefsManager instance;
    public final SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("techain_prefs", Context.MODE_PRIVATE);
    }

    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(context);
                }
            }
        }
        return instance;
    }
}
