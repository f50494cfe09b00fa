/*
 * Immutable value that holds a device configuration and three optional account strings. Equality,
 * hashing and text form are computed from all four fields, in the manner of a Kotlin data class.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class AccountNetworkModel {
    /**
     * Read from PlatformParams so that both classes share one value.
     */
    public static final int UNSET = PlatformParams.unset;
    /**
     * Required, because the constructor rejects null. hashCode therefore calls
     * configuration.hashCode() directly, without a null check.
     */
    public final PlatformParams configuration;
    /**
     * This field and the next two may be null. equals compares them null-safely, and hashCode
     * counts a null as 0.
     */
    public final String bduss;
    public final String stoken;
    public final String uid;

    public AccountNetworkModel(PlatformParams configuration, String bduss, String stoken, String uid) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.configuration = configuration;
        this.bduss = bduss;
        this.stoken = stoken;
        this.uid = uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountNetworkModel)) {
            return false;
        }
        AccountNetworkModel accountNetworkModel = (AccountNetworkModel) obj;
        if (!Intrinsics.areEqual(this.configuration, accountNetworkModel.configuration) || !Intrinsics.areEqual(this.bduss, accountNetworkModel.bduss) || !Intrinsics.areEqual(this.stoken, accountNetworkModel.stoken) || !Intrinsics.areEqual(this.uid, accountNetworkModel.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain in field order, with int overflow wrapping. For
        // example, when bduss, stoken and uid are all null, the result is configuration.hashCode()
        // * 29791, which is 31 cubed.
        int result = this.configuration.hashCode();
        int bdussHash = (result * 31) + (this.bduss == null ? 0 : this.bduss.hashCode());
        String stoken = this.stoken;
        int stokenHash = (bdussHash * 31) + (stoken == null ? 0 : stoken.hashCode());
        String uid = this.uid;
        return (stokenHash * 31) + (uid != null ? uid.hashCode() : 0);
    }

    @Override
    public String toString() {
        PlatformParams deviceInfo2 = this.configuration;
        String bduss = this.bduss;
        String stoken = this.stoken;
        String uid = this.uid;
        // Prints every field in full, including the three account strings.
        return "AccountNetworkModel(configuration=" + deviceInfo2 + ", bduss=" + bduss + ", stoken=" + stoken + ", uid=" + uid + ")";
    }
}
