package newhome

/**
 * The signed-in account: AccountEvent carries it, TaskController stores it, and SessionUserInfo is its
 * implementation. Every field is non-null and may be "".
 */
interface SessionInfo {
    val userName: String
    val sourceUserName: String
    val userId: String
    val oauthType: String
    val oauthAvatarUrl: String
    val nickname: String
    val avatarUrl: String
    val uk: String
    val phone: String

    /** Lowercase hex MD5 of [userId]; "" for an empty id. */
    val userIdHash: String
}

/** The account core (AccountStateStore, UserSessionProvider) names the same type Account. */
typealias Account = SessionInfo
