package newhome

/** A file ready to be shared: its local path, the name it is shared under and its MIME type. */
data class ShareContent(
    val path: String,
    val name: String,
    val mimeType: String? = null,
)
