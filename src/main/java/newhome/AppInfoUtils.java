/*
 * Gathers app and device facts from an Android Context: the installed version name, a debuggable
 * flag, the active network kind, an MD5 hex digest of a string, and an underscore-joined device
 * descriptor built from several of these. The paired methods appVersion, deviceDescriptor,
 * isDebugBuild and md5Hex only forward to their counterparts. Version lookup failures turn into an
 * empty string, while digest failures are rethrown unchanged. logPushSource writes to the Kermit
 * logger only in debuggable builds.
 */
package newhome;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import co.touchlab.kermit.Logger;

import co.touchlab.kermit.Severity;

import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class AppInfoUtils {
    public static final String appVersion(Context context) {
        return appVersionName(context);
    }

    /**
     * Uses the PackageInfoFlags overload on API 33 and above and the int-flags overload below it.
     * Any throwable, such as the package not being found, becomes a Result failure, and the method
     * then returns "". It also returns "" when versionName is null.
     */
    public static final String appVersionName(Context context) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L)).versionName
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        String versionName = (String) ((result instanceof Result.Failure) ? null : result);
        return versionName == null ? "" : versionName;
    }

    /**
     * Joins six parts with "_" and no truncation (limit -1), e.g.
     * "android_<release>_<model>_chunlei_<channel>_wifi". When networkType returns "", the string
     * ends in a trailing underscore.
     */
    public static final String buildDeviceDescriptor(Context context) {
        return CollectionsKt.joinToString((Iterable) CollectionsKt.listOf(new String[]{"android", Build.VERSION.RELEASE, Build.MODEL, "chunlei", ChannelNameProvider.INSTANCE.getChannel(), networkType(context)}), "_", "", "", -1, "...", null);
    }

    /**
     * Hashes the UTF-8 bytes of str and renders each of the 16 digest bytes as two lowercase hex
     * characters through byteToHex, giving 32 characters. A failure from MessageDigest is rethrown
     * unchanged through sneakyThrow.
     */
    public static final String computeMd5Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", value -> byteToHex(value));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * %02x on a Byte adds 256 to negative values, so -1 becomes "ff" and 10 becomes "0a".
     */
    public static final CharSequence byteToHex(byte b) {
        String str = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }

    public static final String deviceDescriptor(Context context) {
        return buildDeviceDescriptor(context);
    }

    /**
     * Exposes only the length and the last six characters. For example, "abcdefghij" gives
     * "length=10, suffix=efghij"; strings shorter than six characters show in full.
     */
    public static final String describeForLog(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return "length=" + str.length() + ", suffix=" + StringsKt.takeLast(str, 6);
    }

    public static final boolean isDebuggable(Context context) {
        // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE.
        return (context.getApplicationInfo().flags & 2) != 0;
    }

    public static final boolean isDebugBuild(Context context) {
        return isDebuggable(context);
    }

    public static final String md5Hex(String str) {
        return computeMd5Hex(str);
    }

    /**
     * Returns "" when the connectivity service, the active network or its capabilities are
     * missing, or when the network lacks capability 12 (NET_CAPABILITY_INTERNET). Otherwise it
     * returns "5g" when transport 0 (TRANSPORT_CELLULAR) is present and "wifi" for every other
     * transport.
     */
    public static final String networkType(Context context) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        if (connectivityManager == null) {
            return "";
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            return "";
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            return "";
        }
        return !networkCapabilities.hasCapability(12) ? "" : networkCapabilities.hasTransport(0) ? "5g" : "wifi";
    }

    public static final void logPushSource(Context context, String source, String pushUid) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(pushUid, "pushUid");
        // Nothing is logged unless the app is debuggable; the message joins source and pushUid
        // with a full-width colon.
        if (isDebuggable(context)) {
            Logger logger = co.touchlab.kermit.Logger.Companion.withTag("AndroidPush");
            String message = source + "：" + pushUid;
            String tag = logger.getTag();
            Severity severity = Severity.Info;
            // Applies Kermit's severity gate, so the message is processed only when the configured
            // minimum severity is Info or lower.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.processLog(severity, tag, null, message);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
