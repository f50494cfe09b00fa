/*
 * Pairs a nullable context key with a numeric revision as an immutable value object. Two tokens
 * are equal only when both the key (with null matching null) and the revision match.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityContextToken {
    public final String contextKey;
    public final long revision;

    public IdentityContextToken(String contextKey, long revision) {
        this.contextKey = contextKey;
        this.revision = revision;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityContextToken)) {
            return false;
        }
        IdentityContextToken identityContextToken = (IdentityContextToken) other;
        if (Intrinsics.areEqual(this.contextKey, identityContextToken.contextKey)) {
            return this.revision == identityContextToken.revision;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null key contributes 0, so a token with a null key and revision 0 hashes to 0.
        int contextKeyHash = this.contextKey == null ? 0 : this.contextKey.hashCode();
        return (contextKeyHash * 31) + Long.hashCode(this.revision);
    }

    @Override // java.lang.Object
    public String toString() {
        // Only the revision is printed; the context key is left out of the text form even though
        // it takes part in equality.
        return "IdentityContextToken(revision=" + this.revision + ")";
    }
}
