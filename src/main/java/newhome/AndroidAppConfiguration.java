/*
 * Holds an immutable set of app settings: three required identifier strings, a required
 * environment, eleven optional strings and a debug flag. The primary constructor rejects null for
 * the four required values. The masked constructor lets a caller leave arguments out, putting
 * ONLINE, null or true in their place. The companion builds a default instance through that masked
 * constructor and keeps it in a volatile field on the first getInstance call. equals and hashCode
 * both cover all sixteen fields in declaration order, so they stay consistent with each other.
 */
package newhome;

import cn.evterel.app.feature.common.core.AccountEnvironment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidAppConfiguration implements AppConfiguration {

    /**
     * The single companion object; it is the only place the cached default configuration lives.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * tpl, appKey, appId and environment are the required fields: the primary constructor rejects
     * null for each of them, so hashCode dereferences them without a null check.
     */
    public final String tpl;
    public final String appKey;
    public final String appId;
    public final AccountEnvironment environment;
    /**
     * This field and every String field after it may be null; equals treats two nulls as equal and
     * hashCode counts a null as 0.
     */
    public final String clientId;
    public final String clientKey;
    public final String channelId;
    public final String ssdkAppKey;
    public final String ssdkSecretKey;
    public final String oauthApiKey;
    public final String sharedName;
    public final String appGroupInfoKey;
    public final String wxAppId;
    public final String qqAppId;
    public final String sinaAppId;
    public final boolean debug;

    /**
     * Stores every argument exactly as given; only the four required values are checked, so empty
     * strings are accepted and optional fields stay null when passed null.
     */
    public AndroidAppConfiguration(String tpl, String appKey, String appId, AccountEnvironment environment, String clientId, String clientKey, String channelId, String ssdkAppKey, String ssdkSecretKey, String oauthApiKey, String sharedName, String appGroupInfoKey, String wxAppId, String qqAppId, String sinaAppId, boolean debug) {
        Intrinsics.checkNotNullParameter(tpl, "tpl");
        Intrinsics.checkNotNullParameter(appKey, "appKey");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(environment, "environment");
        this.tpl = tpl;
        this.appKey = appKey;
        this.appId = appId;
        this.environment = environment;
        this.clientId = clientId;
        this.clientKey = clientKey;
        this.channelId = channelId;
        this.ssdkAppKey = ssdkAppKey;
        this.ssdkSecretKey = ssdkSecretKey;
        this.oauthApiKey = oauthApiKey;
        this.sharedName = sharedName;
        this.appGroupInfoKey = appGroupInfoKey;
        this.wxAppId = wxAppId;
        this.qqAppId = qqAppId;
        this.sinaAppId = sinaAppId;
        this.debug = debug;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public AndroidAppConfiguration(String tpl, String appKey, String appId, AccountEnvironment environment, String clientId, String clientKey, String channelId, String ssdkAppKey, String ssdkSecretKey, String oauthApiKey, String sharedName, String appGroupInfoKey, String wxAppId, String qqAppId, String sinaAppId, boolean debug, int mask, DefaultConstructorMarker marker) {
        // tpl, appKey and appId have no bit and are always taken as passed. Bits start at 8 for
        // environment and double for each later parameter up to 32768 for debug, so a mask of 8 |
        // 32768 gives ONLINE and debug true. The marker argument is never read.
        this(tpl, appKey, appId, (mask & 8) != 0 ? AccountEnvironment.ONLINE : environment, (mask & 16) != 0 ? null : clientId, (mask & 32) != 0 ? null : clientKey, (mask & 64) != 0 ? null : channelId, (mask & 128) != 0 ? null : ssdkAppKey, (mask & 256) != 0 ? null : ssdkSecretKey, (mask & 512) != 0 ? null : oauthApiKey, (mask & 1024) != 0 ? null : sharedName, (mask & 2048) != 0 ? null : appGroupInfoKey, (mask & 4096) != 0 ? null : wxAppId, (mask & 8192) != 0 ? null : qqAppId, (mask & 16384) != 0 ? null : sinaAppId, (mask & 32768) != 0 ? true : debug);
    }

    public String getAppId() {
        return this.appId;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public AccountEnvironment getEnvironment() {
        return this.environment;
    }

    public String getQqAppId() {
        return this.qqAppId;
    }

    public final String getSinaAppId() {
        return this.sinaAppId;
    }

    public String getTpl() {
        return this.tpl;
    }

    public final String getWxAppId() {
        return this.wxAppId;
    }

    public static final class Companion {
        /**
         * volatile so that a configuration published by one thread is seen fully constructed by
         * threads reading the field later.
         */
        private volatile AndroidAppConfiguration instance;

        public Companion() {
        }

        /** The app's configuration: the default one, made on first use and kept. */
        public final AndroidAppConfiguration getInstance() {
            // The field is read once into a local, so the value tested for null is the same value
            // returned.
            AndroidAppConfiguration current = instance;
            if (current == null) {
                current = createDefault();
                instance = current;
            }
            return current;
        }

        public final AndroidAppConfiguration createDefault() {
            // Mask 36344 is 32768 + 2048 + 1024 + 256 + 128 + 64 + 32 + 16 + 8. So environment
            // becomes ONLINE; clientId, clientKey, channelId, ssdkAppKey, ssdkSecretKey,
            // sharedName and appGroupInfoKey become null; and debug becomes true whatever is
            // passed. Bit 512 is clear, so oauthApiKey keeps the empty string. Bits 4096 to 16384
            // are clear, so the three social app ids keep the strings given here. Each call builds
            // a new instance; only getInstance caches one.
            return new AndroidAppConfiguration(
                    "genflowpro",
                    XorStringDecoder.decodeXor(new int[]{105, 110, 98, 108, 98, 56, 105, 107, 108, 62, 63, 111, 111, 98, 107, 111, 104, 109, 105, 56, 104, 108, 107, 108, 99, 111, 110, 56, 106, 104, 98, 108}),
                    "1",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "",
                    null,
                    null,
                    "YOUR_WX_APP_ID",
                    "YOUR_QQ_APP_ID",
                    "YOUR_SINA_APP_ID",
                    false,
                    36344,
                    null);
        }

        /**
         * Delegates to the no-argument constructor; the marker value is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns false at the first differing field, checking in declaration order. environment alone
     * is compared by reference instead of through Intrinsics.areEqual. The nullable strings use
     * null-safe equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidAppConfiguration)) {
            return false;
        }
        AndroidAppConfiguration o = (AndroidAppConfiguration) other;
        if (!Intrinsics.areEqual(this.tpl, o.tpl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appKey, o.appKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, o.appId)) {
            return false;
        }
        if (this.environment != o.environment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientId, o.clientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientKey, o.clientKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, o.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssdkAppKey, o.ssdkAppKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssdkSecretKey, o.ssdkSecretKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oauthApiKey, o.oauthApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedName, o.sharedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appGroupInfoKey, o.appGroupInfoKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wxAppId, o.wxAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qqAppId, o.qqAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sinaAppId, o.sinaAppId)) {
            return false;
        }
        return this.debug == o.debug;
    }

    /**
     * Uses the usual 31-multiplier polynomial over the same fields and order as equals, so equal
     * configurations hash alike. Intermediate sums simply wrap on int overflow.
     */
    public int hashCode() {
        int hc = this.tpl.hashCode();
        int hc2 = (((((hc * 31) + this.appKey.hashCode()) * 31) + this.appId.hashCode()) * 31) + this.environment.hashCode();
        String str = this.clientId;
        int hc3 = hc2 * 31;
        int clientIdHash = str == null ? 0 : str.hashCode();
        String str2 = this.clientKey;
        int hc4 = (hc3 + clientIdHash) * 31;
        int clientKeyHash = str2 == null ? 0 : str2.hashCode();
        String str3 = this.channelId;
        int hc5 = (hc4 + clientKeyHash) * 31;
        int channelIdHash = str3 == null ? 0 : str3.hashCode();
        String str4 = this.ssdkAppKey;
        int hc6 = (hc5 + channelIdHash) * 31;
        int ssdkAppKeyHash = str4 == null ? 0 : str4.hashCode();
        String str5 = this.ssdkSecretKey;
        int hc7 = (hc6 + ssdkAppKeyHash) * 31;
        int ssdkSecretKeyHash = str5 == null ? 0 : str5.hashCode();
        String str6 = this.oauthApiKey;
        int hc8 = (hc7 + ssdkSecretKeyHash) * 31;
        int oauthApiKeyHash = str6 == null ? 0 : str6.hashCode();
        String str7 = this.sharedName;
        int hc9 = (hc8 + oauthApiKeyHash) * 31;
        int sharedNameHash = str7 == null ? 0 : str7.hashCode();
        String str8 = this.appGroupInfoKey;
        int hc10 = (hc9 + sharedNameHash) * 31;
        int appGroupInfoKeyHash = str8 == null ? 0 : str8.hashCode();
        String str9 = this.wxAppId;
        int hc11 = (hc10 + appGroupInfoKeyHash) * 31;
        int wxAppIdHash = str9 == null ? 0 : str9.hashCode();
        String str10 = this.qqAppId;
        int hc12 = (hc11 + wxAppIdHash) * 31;
        int qqAppIdHash = str10 == null ? 0 : str10.hashCode();
        String str11 = this.sinaAppId;
        int hc13 = (hc12 + qqAppIdHash) * 31;
        int sinaAppIdHash = str11 == null ? 0 : str11.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two configurations that
        // differ only in debug still hash differently.
        return (hc13 + sinaAppIdHash) * 31 + Boolean.hashCode(this.debug);
    }

    public String toString() {
        // Lists all sixteen fields in declaration order; null optional fields print as the text
        // null.
        return "AndroidAppConfiguration(tpl=" + this.tpl + ", appKey=" + this.appKey + ", appId=" + this.appId + ", environment=" + this.environment + ", clientId=" + this.clientId + ", clientKey=" + this.clientKey + ", channelId=" + this.channelId + ", ssdkAppKey=" + this.ssdkAppKey + ", ssdkSecretKey=" + this.ssdkSecretKey + ", oauthApiKey=" + this.oauthApiKey + ", sharedName=" + this.sharedName + ", appGroupInfoKey=" + this.appGroupInfoKey + ", wxAppId=" + this.wxAppId + ", qqAppId=" + this.qqAppId + ", sinaAppId=" + this.sinaAppId + ", debug=" + this.debug + ")";
    }
}
