// Stand-in for the vendor device-id SDK's reader of the device's name, called by DeviceInfoCache:
// the name the user gave the device (Settings.Global "device_name"), null when there is none.
package newhome;

import android.content.Context;
import android.provider.Settings;

public final class AppInfoReader {
    private final Context context;

    private AppInfoReader(Context context) {
        this.context = context;
    }

    public static AppInfoReader forContext(Context context) {
        return new AppInfoReader(context);
    }

    public String readText() {
        return Settings.Global.getString(context.getContentResolver(), Settings.Global.DEVICE_NAME);
    }
}
