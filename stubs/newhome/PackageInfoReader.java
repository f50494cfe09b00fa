// Stand-in for the vendor device-id SDK's package reader, called by DeviceInfoCache: the app's
// package name and the path of its installed package.
package newhome;

import android.content.Context;

public final class PackageInfoReader {
    private PackageInfoReader() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackagePath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }
}
