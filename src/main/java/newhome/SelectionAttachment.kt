package newhome

/** A file attached to a message edited in selection mode: its type (file), fsid and name. */
data class SelectionAttachment(
    val type: String,
    val fsid: String,
    val name: String,
)
