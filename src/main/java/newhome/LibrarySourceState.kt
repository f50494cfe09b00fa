package newhome

/**
 * Immutable snapshot of a paged file list and its loading flags, so changes go through copy.
 */
// Defaults: empty list, page 1, more pages available, nothing loading or failed
data class LibrarySourceState(
    val files: List<CloudFileModel> = emptyList(),
    val nextPage: Int = 1,
    val hasMore: Boolean = true,
    val total: Int = 0,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isLoadFailed: Boolean = false,
) {
    val isEmptyAndIdle: Boolean
        // Ignores hasMore and isLoadingMore, so a state with no files that is only loading more
        // still counts as empty and idle.
        get() = !isLoading && !isLoadFailed && files.isEmpty()
}
