package newhome

/**
 * An account as the sign-in SDK reports it, before the profile fields (nickname, avatar, uk, phone)
 * are known; [copyWith] adds them.
 */
class AccountDraft(
    userName: String,
    sourceUserName: String,
    userId: String,
    oauthType: String,
    oauthAvatarUrl: String,
) : SessionInfo by SessionUserInfo(userName, sourceUserName, userId, oauthType, oauthAvatarUrl, "", "", "", "") {
    fun copyWith(nickname: String, avatarUrl: String, uk: String, phone: String): SessionUserInfo =
        SessionUserInfo(userName, sourceUserName, userId, oauthType, oauthAvatarUrl, nickname, avatarUrl, uk, phone)
}

/** The account as a [SessionUserInfo], whose profile fields can be replaced with copyWith. */
fun SessionInfo.toUserInfo(): SessionUserInfo =
    this as? SessionUserInfo ?: SessionUserInfo(userName, sourceUserName, userId, oauthType, oauthAvatarUrl, nickname, avatarUrl, uk, phone)
