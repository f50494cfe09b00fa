package newhome

/**
 * What the home top bar shows: the session title, the project and device names, whether the
 * device is online, and the message selection mode ("" when none). HomeTopBarState replaces it
 * with copies.
 */
data class TopBarUiState(
    val title: String = "",
    val projectName: String = "",
    val deviceName: String = "",
    val deviceOnline: Boolean = false,
    val selectMode: String = "",
)
