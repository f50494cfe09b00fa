package newhome

/**
 * The drawer's header: whether someone is signed in, and their name and avatar. The project and
 * session lists below it are shown, and loaded, only while it is expanded, that is signed in.
 */
data class LeftSideHeaderState(
    val loggedIn: Boolean = false,
    val nickname: String = "",
    val avatarUrl: String = "",
) {
    val expanded: Boolean
        get() = loggedIn
}
