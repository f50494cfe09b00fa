package newhome;

/**
 * All three strings are required and checked non-null at construction. Equality and hashing
 * compare bizName, nodeName and rawDyeString, in that order.
 */
public final class RawDyeInfo {

    public final String bizName;

    public final String nodeName;

    public final String rawDyeString;

    public RawDyeInfo(String bizName, String nodeName, String rawDyeString) {
        Intrinsics.i(bizName, "bizName");
        Intrinsics.i(nodeName, "nodeName");
        Intrinsics.i(rawDyeString, "rawDyeString");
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
        return Intrinsics.e(this.bizName, rawDyeInfo.bizName) && Intrinsics.e(this.nodeName, rawDyeInfo.nodeName) && Intrinsics.e(this.rawDyeString, rawDyeInfo.rawDyeString);
    }

    public int hashCode() {
        return (((this.bizName.hashCode() * 31) + this.nodeName.hashCode()) * 31) + this.rawDyeString.hashCode();
    }

    public String toString() {
        return "RawDyeInfo(bizName=" + this.bizName + ", nodeName=" + this.nodeName + ", rawDyeString=" + this.rawDyeString + ")";
    }
}
