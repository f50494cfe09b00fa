// Stand-in for the one-key login SDK's host-app info: the channel is the store that installed the
// app ("" when unknown); the app key the host registers with the SDK is not given here, so it is "".
package newhome;

import android.content.Context;

public final class AppInfo2 {
    private AppInfo2() {
    }

    public static String getChannel(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }

    public static String getAppKey(Context context) {
        return "";
    }
}
