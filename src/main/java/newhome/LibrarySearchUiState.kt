package newhome

import cn.evterel.app.feature.left.side.library.data.LibrarySource

/**
 * Immutable search state covering two sources, cloud (MyFiles) and netdisk, plus a separate browse
 * state used inside a folder.
 */
// Defaults are an empty keyword, a Netdisk anchor, freshly built source states, an empty
// path, and all flags false.
data class LibrarySearchUiState(
    val keyword: String = "",
    val isNetdiskAuthorized: Boolean = false,
    val isAuthorizing: Boolean = false,
    val anchorSource: LibrarySource = LibrarySource.Netdisk,
    val cloud: LibrarySourceState = LibrarySourceState(),
    val netdisk: LibrarySourceState = LibrarySourceState(),
    val path: List<LibraryPathSegment> = emptyList(),
    val browse: LibrarySourceState = LibrarySourceState(),
    val isOpeningPreview: Boolean = false,
) {
    fun withSource(source: LibrarySource, transform: (LibrarySourceState) -> LibrarySourceState): LibrarySearchUiState =
        when (source) {
            LibrarySource.MyFiles -> copy(cloud = transform(cloud))
            LibrarySource.Netdisk -> copy(netdisk = transform(netdisk))
        }

    /** The folder being browsed: the last path segment's path; an empty path yields "/". */
    val currentFolderName: String
        get() = path.lastOrNull()?.path ?: "/"

    val anchorState: LibrarySourceState
        get() = when (anchorSource) {
            LibrarySource.MyFiles -> cloud
            LibrarySource.Netdisk -> netdisk
        }

    // Inside a folder the browse state replaces the anchor source's search results.
    val effectiveBrowse: LibrarySourceState
        get() = if (isInFolder) browse else anchorState

    val isInFolder: Boolean
        get() = path.isNotEmpty()

    // A keyword of only whitespace counts as empty.
    val isKeywordEmpty: Boolean
        get() = keyword.isBlank()

    /** 有关键词且云端仍在加载，或网盘已授权且仍在加载 */
    val isSearchBlocked: Boolean
        // A blank keyword never blocks. Netdisk loading blocks only while netdisk is authorized.
        get() = !isKeywordEmpty && (cloud.isLoading || isNetdiskAuthorized && netdisk.isLoading)

    /** 搜索已完成、无失败且两个来源都没有结果 */
    val isEmpty: Boolean
        // Requires an unauthorized netdisk anchor to be excluded, and both sources to have no
        // failure flag. Both file lists must be empty, even for an unauthorized netdisk.
        get() = !isKeywordEmpty && !isInFolder &&
            (anchorSource != LibrarySource.Netdisk || isNetdiskAuthorized) &&
            !isSearchBlocked &&
            !cloud.isLoadFailed && !netdisk.isLoadFailed &&
            cloud.files.isEmpty() && netdisk.files.isEmpty()

    val shouldShowNoResults: Boolean
        // True when either source has files. With no files and neither source loading, it is true
        // only where isEmpty3 is false, for example after a load failure.
        get() = !isKeywordEmpty && !isInFolder && !isSearchBlocked &&
            (cloud.files.isNotEmpty() || netdisk.files.isNotEmpty() ||
                !cloud.isLoading && !netdisk.isLoading && !isEmpty)

    // Plain int sum of both totals regardless of anchor or authorization. It wraps past
    // Integer.MAX_VALUE.
    fun getTotalItemCount(): Int = cloud.total + netdisk.total
}
