package newhome

/** A file of an installed offline package that answers a URL: its package id, file path, name and MIME type. */
data class OfflineEntry(
    val id: String,
    val path: String,
    val name: String,
    val type: String,
)
