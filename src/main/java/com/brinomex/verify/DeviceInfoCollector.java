/*
 * Builds a JSON object of locale, country, carrier, OS, Build, time-zone, app-version and
 * identifier fields. Each field is gated by its own FeatureFlags id and keyed by a name from
 * SdkSettings.ConfigHolder. collect() is the entry point: it reuses the JSON cached in ConfigStore
 * and rebuilds everything when that cache is absent or unparsable. When the cache time is unset or
 * seven days old, it refreshes only the fields written by fillBasicInfo. Each value reader catches
 * its own failures and falls back to an empty string, and putValue stores "" for null or failed
 * puts, so one failing source leaves an empty field instead of aborting collection.
 */
package com.brinomex.verify;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {
    public static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();

    private DeviceInfoCollector() {
    }

    /**
     * True when the app holds the permission named by getStringKey142. The country and carrier
     * readers use this as a gate before touching TelephonyManager.
     */
    private final boolean hasSimCard() {
        Context appContext = getAppContext();
        SdkSettings.ConfigHolder configHolder = SdkSettings.ConfigHolder.INSTANCE;
        return PermissionUtils.hasPermission(appContext, configHolder.getStringKey142());
    }

    private final String getAppVersionName() {
        String versionName;
        Context appContext = getAppContext();
        if (appContext == null) {
            return "";
        }
        try {
            // A failed lookup, or a null or empty versionName, ends as an empty string.
            versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            if (versionName == null || versionName.length() == 0) {
                versionName = null;
            }
        } catch (Exception error) {
            versionName = null;
        }
        return versionName == null ? "" : versionName;
    }

    private final String getAndroidId() {
        String androidId;
        try {
            Context context = getAppContext();
            if (context == null) {
                return "";
            }
            ContentResolver resolver = context.getContentResolver();
            if (resolver == null) {
                return "";
            }
            // Reads the secure-settings value under "android_id"; null, empty or a thrown
            // exception all give "".
            androidId = Settings.Secure.getString(resolver, "android_id");
            if (androidId == null || androidId.length() <= 0) {
                androidId = null;
            }
        } catch (Exception ignored) {
            androidId = null;
        }
        return androidId == null ? "" : androidId;
    }

    private final String getCountryCode() {
        String iso;
        Context context = getAppContext();
        if (context == null) {
            return "";
        }
        // Without the permission, the country comes from the default Locale instead of the
        // network.
        if (!hasSimCard()) {
            String defaultCountry = Locale.getDefault().getCountry();
            return defaultCountry.length() == 0 ? "" : defaultCountry;
        }
        try {
            Object service = context.getSystemService("phone");
            TelephonyManager telephonyManager = service instanceof TelephonyManager ? (TelephonyManager) service : null;
            if (telephonyManager != null) {
                String countryIso = telephonyManager.getNetworkCountryIso();
                if (countryIso != null) {
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    // Upper-casing with Locale.ROOT makes "us" become "US" whatever the device
                    // language.
                    String upperCountry = countryIso.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCountry, "toUpperCase(...)");
                    iso = upperCountry.length() == 0 ? null : upperCountry;
                } else {
                    iso = null;
                }
            } else {
                iso = null;
            }
            // An empty or unavailable network country falls back to the Locale country, which can
            // itself be "".
            if (iso == null) {
                String defaultCountry = Locale.getDefault().getCountry();
                iso = defaultCountry.length() == 0 ? "" : defaultCountry;
            }
            return iso;
        } catch (Exception error) {
            return "";
        }
    }

    private final String getCarrierName() {
        String networkOperatorName;
        // Without the permission, no operator name is read and the field is "".
        if (!hasSimCard()) {
            return "";
        }
        try {
            Context context = getAppContext();
            Object systemService = context != null ? context.getSystemService("phone") : null;
            TelephonyManager telephonyManager = systemService instanceof TelephonyManager ? (TelephonyManager) systemService : null;
            networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
            if (networkOperatorName == null || networkOperatorName.length() == 0) {
                networkOperatorName = null;
            }
        } catch (Exception error) {
            networkOperatorName = null;
        }
        return networkOperatorName == null ? "" : networkOperatorName;
    }

    private final Context getAppContext() {
        // The result can be null, so most readers below check it before use.
        return AppContextHolder.INSTANCE.getOrCacheContext(null);
    }

    private final String getOsNameKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getOsNameKey();
    }

    private final String getAndroidIdKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey139();
    }

    private final String getAbiKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey141();
    }

    private final String getCarrierKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey130();
    }

    private final String getCountryKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey129();
    }

    private final String getDeviceKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey134();
    }

    private final String getTimeZoneKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey140();
    }

    private final String getLanguageKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey128();
    }

    private final String getManufacturerKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey136();
    }

    private final String getModelKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey133();
    }

    private final String getSdkLevelKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey132();
    }

    private final String getProductKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey135();
    }

    private final String getUtcOffsetKeyName() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey137();
    }

    private final String getTimeZoneIdKey() {
        return SdkSettings.ConfigHolder.INSTANCE.getStringKey138();
    }

    /**
     * Integer division keeps the sign on the hours, while minutes use the absolute remainder. For
     * an offset of -19800000 ms, hours is -5 and minutes is abs(-30) = 30. Both are then formatted
     * with the pattern from getStringKey143 under Locale.ROOT. Any exception, including a bad
     * pattern, gives "".
     */
    private final String getUtcOffsetText() {
        try {
            TimeZone timeZone = TimeZone.getDefault();
            int offsetMillis = timeZone.getOffset(System.currentTimeMillis());
            int hours = offsetMillis / 3600000;
            int minutes = Math.abs((offsetMillis % 3600000) / 60000);
            String format = SdkSettings.ConfigHolder.INSTANCE.getStringKey143();
            Locale locale = Locale.ROOT;
            String text = String.format(locale, format, Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(...)");
            return text;
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Refreshes only fields that can change over time, using the same flag ids and keys as
     * collectAll. The Build model, device, product and manufacturer fields and the ABI list are
     * left as they were cached.
     */
    private final void fillBasicInfo(JSONObject json) {
        if (FeatureFlags.isEnabled(2000)) {
            String languageTag = Locale.getDefault().toLanguageTag();
            putValue(json, getLanguageKey(), languageTag.length() == 0 ? "" : languageTag);
        }
        if (FeatureFlags.isEnabled(2001)) {
            putValue(json, getCountryKey(), getCountryCode());
        }
        if (FeatureFlags.isEnabled(2002)) {
            putValue(json, getCarrierKey(), getCarrierName());
        }
        if (FeatureFlags.isEnabled(2003)) {
            String osVersion = Build.VERSION.RELEASE;
            putValue(json, getOsNameKey(), osVersion == null ? "" : osVersion);
        }
        if (FeatureFlags.isEnabled(2004)) {
            putValue(json, getSdkLevelKey(), Integer.valueOf(Build.VERSION.SDK_INT));
        }
        if (FeatureFlags.isEnabled(2009)) {
            putValue(json, getUtcOffsetKeyName(), getUtcOffsetText());
        }
        if (FeatureFlags.isEnabled(2010)) {
            String timeZoneId = TimeZone.getDefault().getID();
            putValue(json, getTimeZoneIdKey(), (timeZoneId != null ? timeZoneId : ""));
        }
        if (FeatureFlags.isEnabled(2011)) {
            putValue(json, AppInfo2.DeviceKeys.getAppVersionKey(), getAppVersionName());
        }
        if (FeatureFlags.isEnabled(2012)) {
            putValue(json, getAndroidIdKey(), getAndroidId());
        }
        if (FeatureFlags.isEnabled(2013)) {
            // A null from AdvertisingIdReader becomes "" through putValue.
            putValue(json, getTimeZoneKey(), AdvertisingIdReader.fetchAdvertisingId());
        }
    }

    /**
     * Returns the supported ABIs as a JSON array. When none are reported it returns an array
     * holding one empty string, so the field is never an empty array.
     */
    private final JSONArray getSupportedAbis() {
        Collection<String> abiList;
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        if (supportedAbis != null) {
            abiList = ArraysKt.toList(supportedAbis);
            if (abiList == null) {
                abiList = CollectionsKt.emptyList();
            }
        } else {
            abiList = CollectionsKt.emptyList();
        }
        if (abiList.isEmpty()) {
            abiList = CollectionsKt.listOf("");
        }
        return new JSONArray(abiList);
    }

    /**
     * Strings and null are stored as strings, with "" for null. Long and Integer are stored as
     * numbers, and any other non-null value, such as a JSONArray, is stored as is. A failed put is
     * retried with "", and only a failure of that retry escapes through rethrow.
     */
    private final void putValue(JSONObject json, String key, Object value) {
        try {
            try {
                if (value == null || value instanceof String) {
                    String text = (String) value;
                    json.put(key, (text == null ? "" : text));
                } else if (value instanceof Long) {
                    json.put(key, ((Number) value).longValue());
                } else if (value instanceof Integer) {
                    json.put(key, ((Number) value).intValue());
                } else if (value instanceof JSONArray || value != null) {
                    json.put(key, value);
                } else {
                    json.put(key, "");
                }
            } catch (Exception error) {
                json.put(key, "");
            }
        } catch (JSONException error) {
            throw rethrow(error);
        }
    }

    /**
     * Full collection: every field that fillBasicInfo writes, plus the Build model, device,
     * product and manufacturer fields (flags 2005–2008) and the ABI list (flag 2015).
     */
    private final JSONObject collectAll() {
        JSONObject json = new JSONObject();
        if (FeatureFlags.isEnabled(2000)) {
            String languageTag = Locale.getDefault().toLanguageTag();
            putValue(json, getLanguageKey(), languageTag.length() == 0 ? "" : languageTag);
        }
        if (FeatureFlags.isEnabled(2001)) {
            putValue(json, getCountryKey(), getCountryCode());
        }
        if (FeatureFlags.isEnabled(2002)) {
            putValue(json, getCarrierKey(), getCarrierName());
        }
        if (FeatureFlags.isEnabled(2003)) {
            String osVersion = Build.VERSION.RELEASE;
            putValue(json, getOsNameKey(), osVersion == null ? "" : osVersion);
        }
        if (FeatureFlags.isEnabled(2004)) {
            putValue(json, getSdkLevelKey(), Integer.valueOf(Build.VERSION.SDK_INT));
        }
        if (FeatureFlags.isEnabled(2005)) {
            String model = Build.MODEL;
            putValue(json, getModelKey(), model == null ? "" : model);
        }
        if (FeatureFlags.isEnabled(2006)) {
            String device = Build.DEVICE;
            putValue(json, getDeviceKey(), device == null ? "" : device);
        }
        if (FeatureFlags.isEnabled(2007)) {
            String product = Build.PRODUCT;
            putValue(json, getProductKey(), product == null ? "" : product);
        }
        if (FeatureFlags.isEnabled(2008)) {
            String manufacturer = Build.MANUFACTURER;
            putValue(json, getManufacturerKey(), manufacturer == null ? "" : manufacturer);
        }
        if (FeatureFlags.isEnabled(2009)) {
            putValue(json, getUtcOffsetKeyName(), getUtcOffsetText());
        }
        if (FeatureFlags.isEnabled(2010)) {
            String timeZoneId = TimeZone.getDefault().getID();
            putValue(json, getTimeZoneIdKey(), timeZoneId != null ? timeZoneId : "");
        }
        if (FeatureFlags.isEnabled(2011)) {
            putValue(json, AppInfo2.DeviceKeys.getAppVersionKey(), getAppVersionName());
        }
        if (FeatureFlags.isEnabled(2012)) {
            putValue(json, getAndroidIdKey(), getAndroidId());
        }
        if (FeatureFlags.isEnabled(2013)) {
            putValue(json, getTimeZoneKey(), AdvertisingIdReader.fetchAdvertisingId());
        }
        if (FeatureFlags.isEnabled(2015)) {
            putValue(json, getAbiKey(), getSupportedAbis());
        }
        return json;
    }

    private final JSONObject collectAndCache() {
        JSONObject json = collectAll();
        // Saves the fresh object so the next collect() can reuse it instead of reading every
        // source again.
        ConfigStore.saveInfo(json.toString());
        return json;
    }

    /**
     * For example, with a cache time one day back the cached JSON is returned untouched. With a
     * cache time eight days back, or a cacheTime of 0, fillBasicInfo overwrites its fields on the
     * parsed object and the result is saved again.
     */
    public static JSONObject collect() {
        String cached = ConfigStore.getCachedInfo();
        // A null or blank cache triggers a full collection.
        if (cached == null || StringsKt.isBlank(cached)) {
            return INSTANCE.collectAndCache();
        }
        try {
            JSONObject json = new JSONObject(cached);
            long cacheTime = ConfigStore.getCacheTime();
            long now = System.currentTimeMillis();
            // 缓存 7 天内直接复用，否则刷新基础信息
            long ttlMs = 604800000L;
            // A cacheTime of zero or less counts as stale. Because the test is >=, an entry
            // exactly 604800000 ms old is refreshed.
            if (cacheTime <= 0 || now - cacheTime >= ttlMs) {
                INSTANCE.fillBasicInfo(json);
                ConfigStore.saveInfo(json.toString());
            }
            return json;
        } catch (Exception error) {
            return INSTANCE.collectAndCache();
        }
    }

    /** 不声明受检异常，将原异常原样抛出。 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // Throws the original exception unchanged through an unchecked generic cast.
        throw (T) error;
    }
}
