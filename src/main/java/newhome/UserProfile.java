/*
 * Immutable value holding five non-null strings (account, uk, phone, avatarUrl, nickname) and two
 * boolean flags, with value equality over all seven fields. Changes go through copy, which builds
 * a new instance. copy$default fills any argument whose mask bit is set from the current object,
 * while the masked constructor fills such arguments with fixed defaults instead.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {

    public final String account;

    public final String avatarUrl;
    public final boolean memoryEnabled;

    public final String nickname;

    public final String phone;
    public final boolean skillEvolutionEnabled;

    public final String uk;

    /**
     * Mask bits follow parameter order, 1 for account up to 64 for skillEvolutionEnabled, and a
     * set bit keeps this profile's value; example: mask 127 returns a copy equal to the original
     * whatever the arguments, while mask 16 keeps only the old nickname.
     */
    public static UserProfile copy$default(UserProfile userProfile, String account, String uk, String phone, String avatarUrl, String nickname, boolean memoryEnabled, boolean skillEvolutionEnabled, int i, Object obj) {
        return userProfile.copy((i & 1) != 0 ? userProfile.account : account, (i & 2) != 0 ? userProfile.uk : uk, (i & 4) != 0 ? userProfile.phone : phone, (i & 8) != 0 ? userProfile.avatarUrl : avatarUrl, (i & 16) != 0 ? userProfile.nickname : nickname, (i & 32) != 0 ? userProfile.memoryEnabled : memoryEnabled, (i & 64) != 0 ? userProfile.skillEvolutionEnabled : skillEvolutionEnabled);
    }

    /**
     * Null strings are rejected before construction, as in the primary constructor, so a copy
     * keeps every string non-null.
     */
    public final UserProfile copy(String account, String uk, String phone, String avatarUrl, String nickname, boolean memoryEnabled, boolean skillEvolutionEnabled) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(uk, "uk");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        return new UserProfile(account, uk, phone, avatarUrl, nickname, memoryEnabled, skillEvolutionEnabled);
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final boolean getMemoryEnabled() {
        return this.memoryEnabled;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final boolean getSkillEvolutionEnabled() {
        return this.skillEvolutionEnabled;
    }

    public final String getUk() {
        return this.uk;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the factor 31 in constructor order, strings first and then
        // the two flags.
        return (((((((((((this.account.hashCode() * 31) + this.uk.hashCode()) * 31) + this.phone.hashCode()) * 31) + this.avatarUrl.hashCode()) * 31) + this.nickname.hashCode()) * 31) + Boolean.hashCode(this.memoryEnabled)) * 31) + Boolean.hashCode(this.skillEvolutionEnabled);
    }

    @Override
    public String toString() {
        // Lists all seven fields in constructor order.
        return "UserProfile(account=" + this.account + ", uk=" + this.uk + ", phone=" + this.phone + ", avatarUrl=" + this.avatarUrl + ", nickname=" + this.nickname + ", memoryEnabled=" + this.memoryEnabled + ", skillEvolutionEnabled=" + this.skillEvolutionEnabled + ')';
    }

    /**
     * Primary constructor; checkNotNullParameter throws for any null string, so every string field
     * is non-null afterwards.
     */
    public UserProfile(String account, String uk, String phone, String avatarUrl, String nickname, boolean memoryEnabled, boolean skillEvolutionEnabled) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(uk, "uk");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.account = account;
        this.uk = uk;
        this.phone = phone;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
        this.memoryEnabled = memoryEnabled;
        this.skillEvolutionEnabled = skillEvolutionEnabled;
    }

    /**
     * A set bit replaces the argument with its default: "" for each string and true for both
     * flags. Example: mask 96 (32+64) makes both flags true whatever memoryEnabled and skillEvolutionEnabled are.
     */
    public UserProfile(String account, String uk, String phone, String avatarUrl, String nickname, boolean memoryEnabled, boolean skillEvolutionEnabled, int i, DefaultConstructorMarker marker) {
        // Delegates to the primary constructor, so its null checks still apply to each string
        // argument whose bit is clear.
        this((i & 1) != 0 ? "" : account, (i & 2) != 0 ? "" : uk, (i & 4) != 0 ? "" : phone, (i & 8) != 0 ? "" : avatarUrl, (i & 16) != 0 ? "" : nickname, (i & 32) != 0 ? true : memoryEnabled, (i & 64) != 0 ? true : skillEvolutionEnabled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) other;
        // Every string is compared with equals and both flags must match, covering the same seven
        // fields as hashCode.
        return Intrinsics.areEqual(this.account, userProfile.account) && Intrinsics.areEqual(this.uk, userProfile.uk) && Intrinsics.areEqual(this.phone, userProfile.phone) && Intrinsics.areEqual(this.avatarUrl, userProfile.avatarUrl) && Intrinsics.areEqual(this.nickname, userProfile.nickname) && this.memoryEnabled == userProfile.memoryEnabled && this.skillEvolutionEnabled == userProfile.skillEvolutionEnabled;
    }
}
