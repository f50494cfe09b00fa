/*
 * Reads device identifiers and descriptors for callers that pass a Context and usually a devId:
 * the CUID, an SSO device id, the SIM operator, a manufacturer code, the manufacturer and the
 * model. Most lookups go through the nested SsoDeviceIdProvider. It answers with the string
 * "no_device_sdk" when DeviceInfoManager.a_4 is null or the call throws, and callers compare
 * against that string before falling back to Android system APIs. AccountManager's
 * isDeviceInfoEnabled flag gates the CUID, ANDROID_ID, SIM operator and manufacturer-code paths.
 * Two static caches are shared across all calls: cachedAndroidId here and cachedSdkState in the
 * provider.
 */
package newhome;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.android.common.util.DeviceId;
import com.baidu.searchbox.common.security.DeviceIdBag;
import com.baidu.searchbox.common.security.DeviceInfoManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceIdUtils2 {

    /**
     * Last ANDROID_ID read from Settings.Secure, or "" until a non-empty one has been read. Once
     * set, it is also the answer on the consent-off and exception paths of
     * getDeviceIdWithFallback.
     */
    public static String cachedAndroidId = "";

    /**
     * 获取CUID值，不允许获取设备信息时返回空字符串
     */
    public static String getCuid(Context context) {
        try {
            // The consent flag is checked before DeviceId.getCUID is touched. Any Throwable,
            // including one from AccountManager, is reported and turned into "".
            if (!AccountManager.getInstance(context).isDeviceInfoEnabled()) {
                return "";
            }
            return DeviceId.getCUID(context);
        } catch (Throwable t) { ErrorReporter.report(t);
            return "";
        }
    }

    /**
     * 获取设备标识符，优先通过安全 SDK 获取，
     * 安全 SDK 不可用时降级到 Settings.Secure.ANDROID_ID，并缓存该值
     */
    public static String getDeviceIdWithFallback(Context context, String devId) {
        try {
            // Any provider answer other than "no_device_sdk", including "" and "-1004", is
            // returned as is. Only the sentinel enters the ANDROID_ID path below.
            String ssoId = SsoDeviceIdProvider.getSsoDeviceId(context, devId);

            // 安全 SDK 不可用时，尝试 ANDROID_ID 降级
            if (Intrinsics.areEqual(ssoId, "no_device_sdk")) {
                // With device info disabled, the cached value is still returned, so an id read
                // earlier in the process survives. Before any read this is "".
                if (!AccountManager.getInstance(context).isDeviceInfoEnabled()) {
                    return cachedAndroidId;
                }
                // A non-empty cache short-circuits here, so Settings.Secure is queried only until
                // the first non-empty result.
                if (!TextUtils.isEmpty(cachedAndroidId)) {
                    return cachedAndroidId;
                }
                // Returns "" without touching the cache, so a later call can still read the id
                // once canReadAndroidId returns true.
                if (!LoginSdkEnvironment.canReadAndroidId(context)) {
                    return "";
                }
                cachedAndroidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                // Settings.Secure.getString can return null. Normalizing it to "" keeps the field
                // non-null and the cache empty, so the next call reads again.
                if (TextUtils.isEmpty(cachedAndroidId)) {
                    cachedAndroidId = "";
                }
                return cachedAndroidId;
            }

            return ssoId;
        } catch (Throwable t) { ErrorReporter.report(t);
            return cachedAndroidId;
        }
    }

    /**
     * 获取运营商代码值
     */
    public static String getSimOperator(Context context, String devId) {
        String s;
        try {
            // A non-sentinel result skips the fallback block, leaves the try and is returned at
            // the end.
            s = SsoDeviceIdProvider.getSsoDeviceIdCached(context, devId);

            // 安全 SDK 不可用时，降级到 Android 系统 API
            if (Intrinsics.areEqual(s, "no_device_sdk")) {
                try {
                    // Only the system fallback is gated by the consent flag; with the flag off the
                    // answer is "".
                    if (!AccountManager.getInstance(context).isDeviceInfoEnabled()) {
                        return "";
                    }
                    // "phone" is the value of Context.TELEPHONY_SERVICE. When getSystemService
                    // yields null, control leaves the inner try and the method returns "-1003".
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    if (telephonyManager != null) {
                        // TelephonyManager.getSimOperator gives the SIM's MCC+MNC digits and can
                        // be empty when no SIM is ready.
                        String simOperator = telephonyManager.getSimOperator();
                        return simOperator;
                    }
                } catch (Throwable th) {
                    // A failure inside the system fallback also yields "-1003", but unlike the
                    // outer catch it is not reported.
                    String simOperator2 = String.valueOf(-1003);
                    return simOperator2;
                }
                s = String.valueOf(-1003);
                return s;
            }
        } catch (Throwable t) { ErrorReporter.report(t);
            // Failures of the provider call itself are reported and mapped to "".
            return "";
        }
        return s;
    }

    /**
     * 获取厂商代码，优先返回已保存的值；不允许获取设备信息时返回0，否则返回根据厂商得到的代码值并保存
     * HUAWEI：1，Xiaomi：2，oppo：3，vivo：4，realme：5，honor：6，OnePlus：7，samsung：8，其他：0
     */
    public static String getManufacturerCode(Context context) {
        // A stored non-empty code wins, so the manufacturer match below runs only until some code
        // has been saved.
        String savedCode = AccountManager.getInstance(context).getManufacturerCode();
        if (!TextUtils.isEmpty(savedCode)) {
            return savedCode;
        }
        String str = "0";
        // With device info disabled, "0" is returned but not saved, so a later call with consent
        // on still computes and stores a code.
        if (!AccountManager.getInstance(context).isDeviceInfoEnabled()) {
            return "0";
        }
        // Build.MANUFACTURER is compared case-insensitively against eight names. No match leaves
        // "0", which is stored like any other code, so an unlisted device gets "0" from storage on
        // every later call.
        if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
            str = "1";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            str = "2";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            str = "3";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            str = "4";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("realme")) {
            str = "5";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("honor")) {
            str = "6";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("OnePlus")) {
            str = "7";
        } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            str = "8";
        }
        AccountManager.getInstance(context).setManufacturerCode(str);
        return str;
    }

    /**
     * 厂商标识，安全 SDK 不可用时为 Build.MANUFACTURER。
     */
    public static String getManufacturer(Context context, String devId) {
        String s;
        try {
            // Provider answers other than the sentinel, including "" and "-1004", are returned
            // unchanged; the sentinel maps to Build.MANUFACTURER.
            s = SsoDeviceIdProvider.getSsoDeviceIdByKey(devId);

            // 安全 SDK 不可用时，返回系统值
            if (Intrinsics.areEqual(s, "no_device_sdk")) {
                return Build.MANUFACTURER;
            }
        } catch (Throwable t) { ErrorReporter.report(t);
            return "";
        }
        return s;
    }

    /**
     * 设备型号，安全 SDK 不可用时为 Build.MODEL。
     */
    public static String getModel(Context context, String devId) {
        String s;
        try {
            // Same shape as getManufacturer, but it queries through getSsoDeviceIdRaw and falls
            // back to Build.MODEL.
            s = SsoDeviceIdProvider.getSsoDeviceIdRaw(devId);

            // 安全 SDK 不可用时，返回系统值
            if (Intrinsics.areEqual(s, "no_device_sdk")) {
                return Build.MODEL;
            }
        } catch (Throwable t) { ErrorReporter.report(t);
            return "";
        }
        return s;
    }

    /**
     * 安全 SDK 设备信息调用封装，
     * 安全 SDK 不可用或调用出错时返回 "no_device_sdk"。
     */
    public abstract static class SsoDeviceIdProvider {

        // 缓存安全 SDK 是否可用
        public static int cachedSdkState; // 0=未检测, 1=不可用, 2=可用

        /**
         * 检查安全 SDK 是否可用（DeviceInfoManager.a_4 是否已初始化），结果会被缓存。
         */
        public static boolean isDeviceInfoAvailable() {
            if (cachedSdkState != 0) {
                return cachedSdkState == 2;
            }
            try {
                cachedSdkState = DeviceInfoManager.a_4 != null ? 2 : 1;
                return cachedSdkState == 2;
            } catch (Throwable e) {
                // A Throwable while reading the field also caches the unavailable state, so the
                // check is not retried.
                cachedSdkState = 1;
                return false;
            }
        }

        /**
         * 取出 bag 中的值：bag 为 null 或值为空时返回空字符串，状态码为 3 时返回 "-1004"。
         */
        public static String extractBagValue(DeviceIdBag bag) {
            if (bag == null) {
                return "";
            }
            // A bag whose b equals 3 yields "-1004" whatever a holds; otherwise a is returned, or
            // "" when it is null or empty. This method never returns "no_device_sdk", so that
            // sentinel comes only from an unavailable provider or a thrown call.
            return bag.b == 3 ? "-1004" : (TextUtils.isEmpty(bag.a) ? "" : bag.a);
        }

        /**
         * The four public getters are one-line aliases for the query methods below, and the outer
         * class calls only these aliases.
         */
        public static String getSsoDeviceId(Context context, String str) {
            return querySsoIdWithContext(context, str);
        }

        public static String getSsoDeviceIdByKey(String str) {
            return querySsoId(str);
        }

        public static String getSsoDeviceIdCached(Context context, String str) {
            return queryCachedSsoId(context, str);
        }

        public static String getSsoDeviceIdRaw(String str) {
            return queryRawSsoId(str);
        }

        /**
         * 调用 DeviceInfoManager.a_4.s(context, "sso", str)
         */
        public static String querySsoIdWithContext(Context context, String str) {
            // Every query has the same shape: check availability, call the manager with the fixed
            // first argument "sso" and the caller's key, then convert the bag. Any Throwable is
            // swallowed without reporting and yields "no_device_sdk", the same answer as an
            // unavailable provider.
            try {
                if (isDeviceInfoAvailable()) {
                    DeviceIdBag bag = DeviceInfoManager.a_4.s(context, "sso", str);
                    return extractBagValue(bag);
                }
            } catch (Throwable unused) {
            }
            return "no_device_sdk";
        }

        /**
         * 调用 DeviceInfoManager.a_4.C("sso", str)
         */
        public static String querySsoId(String str) {
            try {
                if (isDeviceInfoAvailable()) {
                    DeviceIdBag bag = DeviceInfoManager.a_4.C("sso", str);
                    return extractBagValue(bag);
                }
            } catch (Throwable unused) {
            }
            return "no_device_sdk";
        }

        /**
         * 调用 DeviceInfoManager.a_4.G(context, "sso", str, true)
         */
        public static String queryCachedSsoId(Context context, String str) {
            try {
                if (isDeviceInfoAvailable()) {
                    DeviceIdBag bag = DeviceInfoManager.a_4.G(context, "sso", str, true);
                    return extractBagValue(bag);
                }
            } catch (Throwable unused) {
            }
            return "no_device_sdk";
        }

        /**
         * 调用 DeviceInfoManager.a_4.D("sso", str)
         */
        public static String queryRawSsoId(String str) {
            try {
                if (isDeviceInfoAvailable()) {
                    DeviceIdBag bag = DeviceInfoManager.a_4.D("sso", str);
                    return extractBagValue(bag);
                }
            } catch (Throwable unused) {
            }
            return "no_device_sdk";
        }
    }
}
