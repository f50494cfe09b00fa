/*
 * Immutable credential triple of bduss, uid and signKey with value-based equality, hashing and
 * text form; one constructor fills signKey from SignatureHelper when the caller leaves it out.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserSignCredential {
    public final String bduss;
    public final String signKey;
    public final String uid;

    public final String getBduss() {
        return this.bduss;
    }

    public final String getSignKey() {
        return this.signKey;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * All three values are required; a null one throws before any field is set.
     */
    public UserSignCredential(String bduss, String uid, String signKey) {
        Intrinsics.checkNotNullParameter(bduss, "bduss");
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(signKey, "signKey");
        this.bduss = bduss;
        this.uid = uid;
        this.signKey = signKey;
    }

    // Default-argument constructor: bit 4 of the mask selects the default sign key.
    public UserSignCredential(String str, String str2, String str3, int i, DefaultConstructorMarker constructorMarker) {
        // Only bit 4 is tested: mask 4 or 7 ignores str3 and calls getPrimarySecret, while mask 0
        // or 3 keeps str3; the first two arguments are passed through.
        this(str, str2, (i & 4) != 0 ? SignatureHelper.INSTANCE.getPrimarySecret() : str3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserSignCredential)) {
            return false;
        }
        UserSignCredential other = (UserSignCredential) obj;
        if (!Intrinsics.areEqual(this.bduss, other.bduss) || !Intrinsics.areEqual(this.uid, other.uid) || !Intrinsics.areEqual(this.signKey, other.signKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field order bduss, uid, signKey matches equals, so equal credentials hash alike.
        return (((this.bduss.hashCode() * 31) + this.uid.hashCode()) * 31) + this.signKey.hashCode();
    }

    @Override
    public String toString() {
        return "UserSignCredential(bduss=" + this.bduss + ", uid=" + this.uid + ", signKey=" + this.signKey + ")";
    }
}
