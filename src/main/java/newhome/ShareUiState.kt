package newhome

/**
 * The image preview's share: [loading] while the image downloads, the [file] to hand to the share
 * panel, a [toast] to show, and the [version] of the share request it belongs to.
 */
data class ShareUiState(
    val loading: Boolean = false,
    val file: ShareFile? = null,
    val toast: String? = null,
    val version: Long = 0L,
)
