/*
 * Immutable value object carrying a conversation id, a required uk string, an enterprise flag, and
 * an optional avatar URL and nickname. Equality, hashing and toString cover all five fields. The
 * second constructor takes a bit mask that swaps chosen arguments for defaults, then passes
 * everything to the first constructor.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ControlUplinkContext {
    public final long cid;
    public final String uk;

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final long getCid() {
        return this.cid;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getUk() {
        return this.uk;
    }

    public final boolean isEnterpriseConversation() {
        return this.isEnterpriseConversation;
    }

    public final boolean isEnterpriseConversation;
    public final String avatarUrl;
    public final String nickname;

    public ControlUplinkContext(long cid, String uk, boolean isEnterpriseConversation, String avatarUrl, String nickname) {
        // Throws if uk is null; avatarUrl and nickname are not checked and may be null.
        Intrinsics.checkNotNullParameter(uk, "uk");
        this.cid = cid;
        this.uk = uk;
        this.isEnterpriseConversation = isEnterpriseConversation;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControlUplinkContext)) {
            return false;
        }
        ControlUplinkContext other = (ControlUplinkContext) obj;
        if (this.cid != other.cid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uk, other.uk)) {
            return false;
        }
        if (this.isEnterpriseConversation != other.isEnterpriseConversation) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, other.nickname)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31, and a null avatarUrl or nickname adds 0. Example:
        // cid 0, empty uk, flag false and both strings null give ((0*31+0)*31+1237)*31 = 38347,
        // then 38347*31 = 1188757.
        int hashWithIsEnterpriseConversation = (((((Long.hashCode(this.cid) * 31) + this.uk.hashCode()) * 31) + Boolean.hashCode(this.isEnterpriseConversation)) * 31);
        String avatarUrl = this.avatarUrl;
        int hashWithAvatarUrl = (hashWithIsEnterpriseConversation + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        String nickname = this.nickname;
        return hashWithAvatarUrl + (nickname != null ? nickname.hashCode() : 0);
    }

    public String toString() {
        return "ControlUplinkContext(cid=" + this.cid + ", uk=" + this.uk + ", isEnterpriseConversation=" + this.isEnterpriseConversation + ", avatarUrl=" + this.avatarUrl + ", nickname=" + this.nickname + ")";
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter
    public ControlUplinkContext(long cid, String uk, boolean isEnterpriseConversation, String avatarUrl, String nickname, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The defaults are 0, empty string, false, null and null for bits 1, 2, 4, 8 and 16.
        // Example: mask 24 sets bits 8 and 16, so avatarUrl and nickname become null and the other
        // three pass through. The marker argument is not read.
        this((mask & 1) != 0 ? 0L : cid, (mask & 2) != 0 ? "" : uk, (mask & 4) != 0 ? false : isEnterpriseConversation, (mask & 8) != 0 ? null : avatarUrl, (mask & 16) != 0 ? null : nickname);
    }
}
