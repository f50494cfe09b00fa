package newhome

/** The user's invite code, with the points an invite earns and the message shared with it. */
data class InviteCode(
    val code: String,
    val reward: Int = 0,
    val shareMessage: String? = null,
) {
    /** The text a share sends: the share message when there is one, else the code. */
    val text: String get() = shareMessage ?: code
}
