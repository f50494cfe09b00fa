package newhome

/** A folder referenced in the composer; path is its id. */
data class DirectoryEntry(
    val path: String,
    val name: String,
    val source: String,
) {
    /** The name, or the last path segment when the name is blank. */
    val displayName: String
        get() = name.ifBlank { path.trimEnd('/').substringAfterLast('/') }
}
