/*
 * Holds configuration values: product and client type, two storage paths, device and app ids, and
 * debug and sandbox flags. The primary constructor stores the fields and then rejects blank
 * required strings, and both copy and the defaulting constructor route back through it, so every
 * instance passes the same checks. Equality and hashing cover all eight fields, but toString shows
 * the values of only four.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class P2pSdkConfiguration {

    public final String appDataPath;

    public final String appId;

    public final String clientType;
    public final boolean debug;

    public final String deviceId;

    public final String downloadRoot;

    public final String product;
    public final boolean useSandbox;

    /**
     * Fields are assigned before validation, but a failed check throws, so no invalid instance
     * reaches the caller. Checks run in the order product, appDataPath, downloadRoot, deviceId,
     * clientType, so when several are blank the first in that order names the error; appId is only
     * null-checked and may be blank.
     */
    public P2pSdkConfiguration(String product, String appDataPath, String downloadRoot, String deviceId, String clientType, boolean debug, boolean useSandbox, String appId) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(appDataPath, "appDataPath");
        Intrinsics.checkNotNullParameter(downloadRoot, "downloadRoot");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.product = product;
        this.appDataPath = appDataPath;
        this.downloadRoot = downloadRoot;
        this.deviceId = deviceId;
        this.clientType = clientType;
        this.debug = debug;
        this.useSandbox = useSandbox;
        this.appId = appId;
        // isBlank treats an empty string and whitespace-only text alike, so a product of three
        // spaces is rejected.
        if (!StringsKt.isBlank(product)) {
            if (!StringsKt.isBlank(appDataPath)) {
                if (!StringsKt.isBlank(downloadRoot)) {
                    if (!StringsKt.isBlank(deviceId)) {
                        if (!StringsKt.isBlank(clientType)) {
                            return;
                        }
                        throw new IllegalArgumentException("clientType must not be blank");
                    }
                    throw new IllegalArgumentException("deviceId must not be blank");
                }
                throw new IllegalArgumentException("downloadRoot must not be blank");
            }
            throw new IllegalArgumentException("appDataPath must not be blank");
        }
        throw new IllegalArgumentException("product must not be blank");
    }

    /**
     * A set mask bit keeps the receiver's value: 1 product, 2 appDataPath, 4 downloadRoot, 8
     * deviceId, 16 clientType, 32 debug, 64 useSandbox, 128 appId. Mask 223 keeps everything
     * except debug, so only that flag takes the argument; the final Object argument is not read.
     */
    public static P2pSdkConfiguration copy$default(P2pSdkConfiguration configuration, String product, String appDataPath, String downloadRoot, String deviceId, String clientType, boolean debug, boolean useSandbox, String appId, int mask, Object ignored) {
        return configuration.copy((mask & 1) != 0 ? configuration.product : product, (mask & 2) != 0 ? configuration.appDataPath : appDataPath, (mask & 4) != 0 ? configuration.downloadRoot : downloadRoot, (mask & 8) != 0 ? configuration.deviceId : deviceId, (mask & 16) != 0 ? configuration.clientType : clientType, (mask & 32) != 0 ? configuration.debug : debug, (mask & 64) != 0 ? configuration.useSandbox : useSandbox, (mask & 128) != 0 ? configuration.appId : appId);
    }

    /**
     * Goes through the primary constructor, so a copy with a blank required string throws just as
     * construction does.
     */
    public final P2pSdkConfiguration copy(String product, String appDataPath, String downloadRoot, String deviceId, String clientType, boolean debug, boolean useSandbox, String appId) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(appDataPath, "appDataPath");
        Intrinsics.checkNotNullParameter(downloadRoot, "downloadRoot");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        Intrinsics.checkNotNullParameter(appId, "appId");
        return new P2pSdkConfiguration(product, appDataPath, downloadRoot, deviceId, clientType, debug, useSandbox, appId);
    }

    public final String getAppDataPath() {
        return this.appDataPath;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDownloadRoot() {
        return this.downloadRoot;
    }

    public final boolean isUseSandbox() {
        return this.useSandbox;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof P2pSdkConfiguration)) {
            return false;
        }
        P2pSdkConfiguration p2pSdkConfiguration = (P2pSdkConfiguration) obj;
        if (!Intrinsics.areEqual(this.product, p2pSdkConfiguration.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appDataPath, p2pSdkConfiguration.appDataPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadRoot, p2pSdkConfiguration.downloadRoot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, p2pSdkConfiguration.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientType, p2pSdkConfiguration.clientType)) {
            return false;
        }
        if (this.debug != p2pSdkConfiguration.debug) {
            return false;
        }
        if (this.useSandbox != p2pSdkConfiguration.useSandbox) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, p2pSdkConfiguration.appId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines all eight fields with the 31 multiplier in constructor order, consistent with
        // equals.
        return (((((((((((((this.product.hashCode() * 31) + this.appDataPath.hashCode()) * 31) + this.downloadRoot.hashCode()) * 31) + this.deviceId.hashCode()) * 31) + this.clientType.hashCode()) * 31) + Boolean.hashCode(this.debug)) * 31) + Boolean.hashCode(this.useSandbox)) * 31) + this.appId.hashCode();
    }

    public String toString() {
        // appDataPath, downloadRoot, deviceId and appId are written as the literal text
        // <redacted>, so their values never appear in this output; product, clientType and both
        // flags print as they are.
        return "P2pSdkConfiguration(product=" + this.product + ", clientType=" + this.clientType + ", debug=" + this.debug + ", useSandbox=" + this.useSandbox + ", appDataPath=<redacted>, downloadRoot=<redacted>, deviceId=<redacted>, appId=<redacted>)";
    }

    /**
     * Only bits 32, 64 and 128 are honoured, defaulting debug and useSandbox to false and appId to
     * the empty string; the five required strings always come from the arguments. With mask 224
     * all three defaults apply.
     */
    public P2pSdkConfiguration(String product, String appDataPath, String downloadRoot, String deviceId, String clientType, boolean debug, boolean useSandbox, String appId, int mask, DefaultConstructorMarker marker) {
        this(product, appDataPath, downloadRoot, deviceId, clientType, (mask & 32) != 0 ? false : debug, (mask & 64) != 0 ? false : useSandbox, (mask & 128) != 0 ? "" : appId);
    }
}
