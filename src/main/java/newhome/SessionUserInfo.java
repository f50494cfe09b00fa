/*
 * An immutable account record for SessionInfo. The constructor rejects null fields and derives
 * userIdHash once from userId. copyWith rebuilds the record with new profile fields, which
 * recomputes the hash, and the mask constructor fills unset profile fields with "".
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import okio.ByteString;

public final class SessionUserInfo implements SessionInfo {
    public final String avatarUrl;
    public final String nickname;
    public final String oauthAvatarUrl;
    public final String oauthType;
    public final String phone;
    public final String sourceUserName;
    public final String uk;
    public final String userId;
    /**
     * Derived from userId in the constructor, never passed in.
     */
    public final String userIdHash;
    public final String userName;

	public SessionUserInfo(String userName, String sourceUserName, String userId, String oauthType, String oauthAvatarUrl, String nickname, String avatarUrl, String uk, String phone) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(sourceUserName, "sourceUserName");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(oauthType, "oauthType");
        Intrinsics.checkNotNullParameter(oauthAvatarUrl, "oauthAvatarUrl");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(uk, "uk");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.userName = userName;
        this.sourceUserName = sourceUserName;
        this.userId = userId;
        this.oauthType = oauthType;
        this.oauthAvatarUrl = oauthAvatarUrl;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.uk = uk;
        this.phone = phone;
        // Computing the hash at construction keeps it matched to userId. An empty id gives ""
        // rather than the MD5 of empty input; any other id is UTF-8 encoded, MD5-hashed and
        // rendered as 32 lowercase hex characters.
        this.userIdHash = getUserId().length() == 0 ? "" : ByteString.Companion.encodeUtf8(getUserId()).md5().hex();
    }

    /**
     * Keeps the identity fields (user name, source user name, id, oauth type and oauth avatar) and
     * replaces the four profile fields. Going through the main constructor rechecks non-null and
     * recomputes userIdHash from the same userId.
     */
    public final SessionUserInfo copyWith(String nickname, String avatarUrl, String uk, String phone) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(uk, "uk");
        Intrinsics.checkNotNullParameter(phone, "phone");
        return new SessionUserInfo(getUserName(), getSourceUserName(), getUserId(), getOauthType(), getOauthAvatarUrl(), nickname, avatarUrl, uk, phone);
    }

    @Override
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public String getNickname() {
        return this.nickname;
    }

    @Override
    public String getOauthAvatarUrl() {
        return this.oauthAvatarUrl;
    }

    @Override
    public String getOauthType() {
        return this.oauthType;
    }

    @Override
    public String getPhone() {
        return this.phone;
    }

    @Override
    public String getSourceUserName() {
        return this.sourceUserName;
    }

    @Override
    public String getUk() {
        return this.uk;
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public String getUserIdHash() {
        return this.userIdHash;
    }

    @Override
    public String getUserName() {
        return this.userName;
    }

    /**
     * Defaulting constructor: each set bit in mask replaces its parameter with "" (bit 32
     * nickname, 64 avatarUrl, 128 uk, 256 phone), so mask 96 blanks nickname and avatarUrl. The
     * first five fields have no defaults.
     */
    public SessionUserInfo(String userName, String sourceUserName, String userId, String oauthType, String oauthAvatarUrl, String nickname, String avatarUrl, String uk, String phone, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		this(userName, sourceUserName, userId, oauthType, oauthAvatarUrl, (mask & 32)!=0? "" : nickname,(mask&64)!=0? "" : avatarUrl,(mask&128)!=0? "" : uk,(mask&256)!=0?"":phone);
	}
}
