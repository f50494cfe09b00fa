/*
 * An immutable value object of three non-null strings: bizName, nodeName and rawDyeString. Its
 * equals, hashCode and toString all cover the three fields in that order.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class RawDyeInfo {

    public final String bizName;

    public final String nodeName;

    public final String rawDyeString;

    /**
     * Rejects null for any of the three arguments, so hashCode can call hashCode on each field
     * without a null check.
     */
    public RawDyeInfo(String bizName, String nodeName, String rawDyeString) {
        Intrinsics.checkNotNullParameter(bizName, "bizName");
        Intrinsics.checkNotNullParameter(nodeName, "nodeName");
        Intrinsics.checkNotNullParameter(rawDyeString, "rawDyeString");
        this.bizName = bizName;
        this.nodeName = nodeName;
        this.rawDyeString = rawDyeString;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawDyeInfo)) {
            return false;
        }
        RawDyeInfo rawDyeInfo = (RawDyeInfo) other;
        return Intrinsics.areEqual(this.bizName, rawDyeInfo.bizName) && Intrinsics.areEqual(this.nodeName, rawDyeInfo.nodeName) && Intrinsics.areEqual(this.rawDyeString, rawDyeInfo.rawDyeString);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31: hashes a, b and c give (a*31 + b)*31 + c, with int
        // overflow wrapping silently.
        return (((this.bizName.hashCode() * 31) + this.nodeName.hashCode()) * 31) + this.rawDyeString.hashCode();
    }

    public String toString() {
        return "RawDyeInfo(bizName=" + this.bizName + ", nodeName=" + this.nodeName + ", rawDyeString=" + this.rawDyeString + ")";
    }
}
