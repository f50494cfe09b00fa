package newhome

/** One image of a chat image preview request: its cloud file id and its file name. */
data class ImagePreviewItem(
    val fsid: String,
    val filename: String,
)
