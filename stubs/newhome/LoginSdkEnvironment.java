// Stand-in for the one-key login SDK's environment helpers (permissions, network, ids, the upload
// quota's period); the SDK's errors go to ErrorReporter.report. The secondary (vendor) device id and
// the extra device info are not rebuilt: both are "".
package newhome;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LoginSdkEnvironment {
    /** The unit of AccountManager.getUploadInterval: one hour. */
    public static final long INTERVAL_UNIT_MS = 60L * 60L * 1000L;

    private LoginSdkEnvironment() {
    }

    public static boolean canReadSubscription(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /** Android guards the Android id with no permission. */
    public static boolean canReadAndroidId(Context context) {
        return true;
    }

    public static boolean isReportAllowed(Context context) {
        return context.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }

    /** 0 without a network, 1 mobile data (counted against the quota), 2 Wi-Fi or any other. */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : manager.getNetworkCapabilities(network);
        if (caps == null) {
            return 0;
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
    }

    /** The upload quota's period: today's date. */
    public static String getCurrentFlowTag() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    public static String loadDeviceId(Context context) {
        return DeviceInfo.getId(context);
    }

    public static String loadSecondaryDeviceId(Context context) {
        return "";
    }

    public static String getExtraInfo(Context context) {
        return "";
    }
}
