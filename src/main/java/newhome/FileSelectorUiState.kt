package newhome

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * Immutable snapshot of the file selector screen. Equality and hash cover all eight fields, so two
 * states with the same content compare equal.
 */
data class FileSelectorUiState @JvmOverloads constructor(
    /** 当前的文件项 */
    val items: ImmutableList<FileSelectorItem> = persistentListOf(),
    /** 已选中的文件ID */
    val selectedIds: ImmutableSet<String> = persistentSetOf(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val isLoadFailed: Boolean = false,
    val draftName: String? = null,
    val path: ImmutableList<PathSegment> = persistentListOf(),
) {
    // True as soon as one ID is selected.
    fun hasSelection(): Boolean = !selectedIds.isEmpty()

    // Ignores selectedIds, path, hasMore and isLoadingMore, so a state with a selection or a
    // path still counts as initial when nothing is loaded, loading, failed or drafted.
    fun isInitialState(): Boolean = !isLoading && !isLoadFailed && items.isEmpty() && draftName == null

    fun isPathEmpty(): Boolean = path.isEmpty()

    /** At the root: no folder entered. */
    val isRoot: Boolean get() = path.isEmpty()

    /** Inside a folder, so there is one to go back up to. */
    val hasParent: Boolean get() = path.isNotEmpty()
}
