/*
 * Reads the app's version name, the device CUID and a Chinese language tag through static methods.
 * fetchAppVersion and fetchCuid each take the Application from AppContextHolder and catch any
 * throwable from the lookup, which then counts as a missing value. A value that is found is stored
 * in a volatile static field, and getAppVersion and getCuid read that field back without fetching.
 * The resolve methods always fetch again, so the getters give null until something has set the
 * fields.
 */
package newhome;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.baidu.android.common.util.DeviceId;

import java.util.Locale;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppInfoFetcher {
    /**
     * Volatile so that a value written by a fetch on one thread is seen by readers on other
     * threads.
     */
    public static volatile String appVersion;
    public static volatile String cuid;

    public static final String getAppVersion() {
        return appVersion;
    }

    public static final String getCuid() {
        return cuid;
    }

    public static final String resolveAppVersion() {
        return fetchAppVersion();
    }

    public static final String resolveCuid() {
        return fetchCuid();
    }

    public static final String resolveLanguageTag() {
        return computeLocaleTag();
    }

    // Reads the installed version name and caches it; falls back to "1.0.0".
    public static final String fetchAppVersion() {
        Context applicationContext = AppContextHolder.INSTANCE.getApplication();
        String version = "1.0.0";
        // With no Application, the fallback is returned and the cached version is left as it was.
        if (applicationContext == null) {
            return "1.0.0";
        }
        Object versionResult;
        try {
            Result.Companion companion = Result.Companion;
            PackageManager packageManager = applicationContext.getPackageManager();
            // Android 13 and later use the PackageInfoFlags overload; older releases use the
            // int-flags overload.
            versionResult = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? packageManager.getPackageInfo(applicationContext.getPackageName(), PackageManager.PackageInfoFlags.of(0L))
                    : packageManager.getPackageInfo(applicationContext.getPackageName(), 0)).versionName;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            versionResult = ResultKt.createFailure(th);
        }
        // A failed lookup or a null versionName keeps the old cache and returns "1.0.0".
        String versionName = (String) ((versionResult instanceof Result.Failure) ? null : versionResult);
        if (versionName != null) {
            appVersion = versionName;
            version = versionName;
        }
        return version;
    }

    // Reads the device CUID and caches it; blank values count as missing.
    public static final String fetchCuid() {
        Application application = AppContextHolder.INSTANCE.getApplication();
        String result = null;
        if (application == null) {
            return null;
        }
        Object cuidResult;
        try {
            Result.Companion companion = Result.Companion;
            cuidResult = DeviceId.getCUID(application);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            cuidResult = ResultKt.createFailure(th);
        }
        String deviceCuid = (String) ((cuidResult instanceof Result.Failure) ? null : cuidResult);
        if (deviceCuid != null) {
            // A CUID of only whitespace is treated like a failure: null is returned and the cache
            // is kept.
            if (kotlin.text.StringsKt.isBlank(deviceCuid)) {
                deviceCuid = null;
            }
            if (deviceCuid != null) {
                cuid = deviceCuid;
                result = deviceCuid;
            }
        }
        return result;
    }

    public static final String computeLocaleTag() {
        Locale locale = Locale.getDefault();
        // Every non-Chinese language also gives "zh-CN"; only Chinese locales choose between the
        // three tags.
        if (!Intrinsics.areEqual(locale.getLanguage(), "zh")) {
            return "zh-CN";
        }
        String country = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
        Locale root = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(root, "ROOT");
        String countryCode = country.toUpperCase(root);
        Intrinsics.checkNotNullExpressionValue(countryCode, "toUpperCase(...)");
        // Country is checked before script, so zh-Hant-HK gives "zh-HK", zh-Hant-SG gives "zh-TW",
        // and zh-Hans-CN gives "zh-CN".
        return (Intrinsics.areEqual(countryCode, "HK") || Intrinsics.areEqual(countryCode, "MO")) ? "zh-HK" : (Intrinsics.areEqual(locale.getScript(), "Hant") || Intrinsics.areEqual(countryCode, "TW")) ? "zh-TW" : "zh-CN";
    }
}
