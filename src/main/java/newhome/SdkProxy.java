/*
 * Gives static, null-tolerant access to services looked up from DependencyLocator, such as a
 * preference store, a binder provider, a policy context and a privacy-agreement source. Each
 * method fetches its service again on every call, and nothing is cached here. When the locator
 * returns null, each method falls back to a fixed value: null, 0, false, the empty string, or the
 * caller's default or input. Callers therefore need no null checks of their own. The upload
 * decision combines the privacy source with the policy context.
 */
package newhome;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;

public abstract class SdkProxy {

    /**
     * Does nothing when no binder provider is registered.
     */
    public static void releaseSdk() {
        BinderProvider binderProvider = DependencyLocator.getBinderProvider();
        if (binderProvider != null) {
            binderProvider.disconnect();
        }
    }

    public static Context getContext() {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            return preferenceStore.getContext();
        }
        return null;
    }

    /**
     * Without a preference store the input is returned unchanged rather than null.
     */
    public static String resolveString(String value) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        return preferenceStore != null ? preferenceStore.getEncodedKey(value) : value;
    }

    /**
     * Goes through getPolicyConfig, so it returns null both when no policy context is registered
     * and when that context itself returns null.
     */
    public static Version getDeviceScoreLevel() {
        UbcContext ubcContext = getPolicyConfig();
        if (ubcContext != null) {
            return ubcContext.getDeviceScoreLevel();
        }
        return null;
    }

    /**
     * Returns the store's version value, or 0 when no store is registered; setMode writes the same
     * value.
     */
    public static int getCacheMode() {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            return preferenceStore.getVersion();
        }
        return 0;
    }

    public static IBinder getServiceBinder(String name) {
        BinderProvider binderProvider = DependencyLocator.getBinderProvider();
        if (binderProvider != null) {
            return binderProvider.queryBinder(name);
        }
        return null;
    }

    /**
     * Without a store the setting readers return the caller's default; with a store, default
     * handling is left to the store.
     */
    public static int getIntSetting(String key, int defaultValue) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            return preferenceStore.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public static long getLongSetting(String key, long defaultValue) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            return preferenceStore.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    public static String transformKey(String value) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        return preferenceStore != null ? preferenceStore.getRawKey(value) : value;
    }

    /**
     * Returns the store's name only when it is neither null nor empty. Otherwise, including when
     * no store is registered, it returns the empty string, so the result is never null.
     */
    public static String getChannelId() {
        String result;
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            String name = preferenceStore.getName();
            if (!TextUtils.isEmpty(name)) {
                result = name;
                return result;
            }
        }
        String fallback = "";
        return fallback;
    }

    public static String getStringSetting(String key, String defaultValue) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            return preferenceStore.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public static FlagSource getConfigProvider() {
        return DependencyLocator.getFlagSource();
    }

    public static UbcContext getPolicyConfig() {
        return DependencyLocator.getUbcContext();
    }

    public static SharedPrefsStore getReportProvider() {
        return DependencyLocator.getSharedPrefsStore();
    }

    public static UbcStorage getNetworkProvider() {
        return DependencyLocator.getUbcStorage();
    }

    public static UbcConfiguration getStorageProvider() {
        return DependencyLocator.getUbcConfiguration();
    }

    /**
     * Without a store the result is the empty string, not null.
     */
    public static String getDeviceIdentifier(boolean enabled) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            return preferenceStore.describe(enabled);
        }
        return "";
    }

    /**
     * Returns null, not an empty list, when no policy context is registered, so callers must check
     * for null.
     */
    public static List getPrivacyCloseEventIds() {
        UbcContext ubcContext = getPolicyConfig();
        if (ubcContext != null) {
            return ubcContext.getUploadWithPrivacyCloseEventIds();
        }
        return null;
    }

    public static int getPrivacyEventSwitch() {
        UbcContext ubcContext = getPolicyConfig();
        if (ubcContext != null) {
            return ubcContext.getUploadWithPrivacyEventSwitch();
        }
        return 0;
    }

    /**
     * A missing privacy source counts as not agreed, so shouldDisableUpload goes on to its other
     * checks.
     */
    public static boolean isPrivacyAgreed() {
        PrivacyAgreementSource privacyProvider = DependencyLocator.getPrivacyProvider();
        if (privacyProvider != null) {
            return privacyProvider.isAgreePrivacy();
        }
        return false;
    }

    public static boolean isEnabled() {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            return preferenceStore.isReady();
        }
        return false;
    }

    /**
     * The setting writers drop the value silently when no store is registered, so a read made
     * while no store is registered returns the caller's default.
     */
    public static void putIntSetting(String key, int value) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            preferenceStore.putInt(key, value);
        }
    }

    public static void putLongSetting(String key, long value) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            preferenceStore.putLong(key, value);
        }
    }

    public static void putStringSetting(String key, String value) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            preferenceStore.putString(key, value);
        }
    }

    public static void setMode(int mode) {
        PreferenceStore preferenceStore = DependencyLocator.getPreferenceStore();
        if (preferenceStore != null) {
            preferenceStore.setVersion(mode);
        }
    }

    /**
     * Agreed privacy always allows upload. Otherwise upload is disabled when the policy context
     * forbids all uploads before agreement, or when uploadAllowed is false. For example, not
     * agreed with no policy context and uploadAllowed true gives false, while not agreed with
     * uploadAllowed false gives true.
     */
    public static boolean shouldDisableUpload(boolean uploadAllowed) {
        if (isPrivacyAgreed()) {
            return false;
        }
        UbcContext ubcContext = getPolicyConfig();
        if ((ubcContext != null && ubcContext.disableAllUploadBeforeAgreePrivacy()) || !uploadAllowed) {
            return true;
        }
        return false;
    }
}
