package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class AccountCredentials {
    public final String bduss;
    public final String stoken;
    public final String sourceUserId;

    /**
     * stoken may be null. bduss and sourceUserId must be non-null, or construction fails.
     */
    public AccountCredentials(String bduss, String stoken, String sourceUserId) {
        Intrinsics.checkNotNullParameter(bduss, "bduss");
        Intrinsics.checkNotNullParameter(sourceUserId, "sourceUserId");
        this.bduss = bduss;
        this.stoken = stoken;
        this.sourceUserId = sourceUserId;
    }

    public final String getBduss() {
        return this.bduss;
    }

    public final String getSourceUserId() {
        return this.sourceUserId;
    }

    public final String getStoken() {
        return this.stoken;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountCredentials)) {
            return false;
        }
        // All three fields must match. Two null stokens compare equal.
        AccountCredentials accountCredentials = (AccountCredentials) obj;
        if (!Intrinsics.areEqual(this.bduss, accountCredentials.bduss)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stoken, accountCredentials.stoken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUserId, accountCredentials.sourceUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.bduss.hashCode() * 31;
        String str = this.stoken;
        // A null stoken contributes 0, which keeps hashCode consistent with equals.
        return (hashCode + (str == null ? 0 : str.hashCode())) * 31 + this.sourceUserId.hashCode();
    }

    @Override
    public String toString() {
        return "AccountCredentials(bduss=" + this.bduss + ", stoken=" + this.stoken + ", sourceUserId=" + this.sourceUserId + ")";
    }
}
