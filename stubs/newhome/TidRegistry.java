// Stand-in for the pay SDK's store of the terminal id (tid) a page hands over through
// JsBridgeMethod.registerTid: keeps each key's value in the app's shared preferences.
package newhome;

import android.content.Context;
import android.content.SharedPreferences;

public final class TidRegistry {
    private final SharedPreferences prefs;

    private TidRegistry(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static TidRegistry of(Context context) {
        return new TidRegistry(context.getSharedPreferences("pay_sdk_tid", Context.MODE_PRIVATE));
    }

    public void register(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
