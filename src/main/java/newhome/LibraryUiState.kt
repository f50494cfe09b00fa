package newhome

import cn.evterel.app.feature.left.side.library.LibraryStorageFullPrompt
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibrarySource

/**
 * Immutable snapshot of the library screen. Every change goes through copy, and equals covers all
 * 33 fields, so changing any one of them gives an unequal state.
 */
data class LibraryUiState(
    val source: LibrarySource = LibrarySource.Netdisk,
    val path: List<LibraryPathSegment> = emptyList(),
    val files: List<CloudFileModel> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isRefreshing: Boolean = false,
    val isOpeningChat: Boolean = false,
    val isOpeningPreview: Boolean = false,
    val isFileOperating: Boolean = false,
    // Note that hasMore defaults to true, not false. A fresh state therefore allows a load-more
    // until a result says otherwise.
    val hasMore: Boolean = true,
    val appSiteCount: Int? = null,
    val isLoadFailed: Boolean = false,
    val isNetdiskAuthorized: Boolean = false,
    val netdiskAuthGranted: Boolean = false,
    val isAuthorizing: Boolean = false,
    val subTab: LibrarySubTab = LibrarySubTab.All,
    val uploadProgress: Int? = null,
    val storageFull: LibraryStorageFullPrompt? = null,
    val newFolder: LibraryNewFolderUiState? = null,
    /**
     * Holds keys built by CloudFileKeys.keyOf, not file objects. Selection checks and
     * de-duplication both compare these keys.
     */
    val selectedKeys: Set<String> = emptySet(),
    val downloadProgress: Int? = null,
    val netdiskUploadFiles: List<CloudFileModel>? = null,
    val moveFiles: List<CloudFileModel>? = null,
    val deleteConfirmFiles: List<CloudFileModel>? = null,
    val isDeletingApps: Boolean = false,
    val rename: LibraryNewFolderUiState? = null,
    val filter: LibraryFilterState = LibraryFilterState(),
    /** Folder ids are read as Strings when expanded children are collected for the selection. */
    val expandedIds: Set<String> = emptySet(),
    /** Maps a parent id to the children loaded for it. An id with no entry has no children. */
    val childrenByParent: Map<String, List<CloudFileModel>> = emptyMap(),
    val loadingChildrenIds: Set<String> = emptySet(),
    val childrenNextPage: Map<String, Int> = emptyMap(),
    /** Whether a user is signed in (the screen's actions and upload need one). */
    val loggedIn: Boolean = false,
    /** The key (CloudFileKeys) of the file being renamed while the rename sheet is open. */
    val renameTargetKey: String? = null,
) {
    /** An id with no entry yields an empty sequence, never null. */
    fun childrenOf(id: String): Sequence<CloudFileModel> = childrenByParent[id].orEmpty().asSequence()

    /**
     * Looks only at top-level files and the children of expanded folders. A selected key whose
     * file sits in neither list is left out, so the result can be shorter than selectedKeys.
     * Top-level files come first and a file listed twice is returned once, in its first position.
     */
    val selectedFiles: List<CloudFileModel>
        get() = if (selectedKeys.isEmpty()) {
            emptyList()
        } else {
            (files.asSequence() + expandedIds.asSequence().flatMap(::childrenOf))
                .filter { selectedKeys.contains(CloudFileKeys.keyOf(it)) }
                .distinctBy(CloudFileKeys::keyOf)
                .toList()
        }

    /** Applies only to Netdisk: reaching 12 keys already counts as over. */
    fun isSelectionOverLimit(): Boolean = source == LibrarySource.Netdisk && selectedKeys.size >= 12

    fun hasSelection(): Boolean = selectedKeys.isNotEmpty()

    fun hasAnySelected(): Boolean = selectedKeys.isNotEmpty()

    /** False while loading or while the Netdisk auth prompt is due. */
    fun isEmptyState(): Boolean = !isLoading && !needsNetdiskAuth() && files.isEmpty()

    /** Held back while loading; never true for MyFiles. */
    fun needsNetdiskAuth(): Boolean = source == LibrarySource.Netdisk && !isNetdiskAuthorized && !isLoading

    val storageFullPrompt: LibraryStorageFullPrompt? get() = storageFull

    /** An empty path means root, which currentFolderName shows as "/". */
    val isAtRoot: Boolean get() = path.isEmpty()

    val isMinutesTab: Boolean get() = subTab == LibrarySubTab.Minutes

    val isMyFilesMinutesRoot: Boolean
        get() = source == LibrarySource.MyFiles && subTab == LibrarySubTab.Minutes && isAtRoot

    /**
     * A partially selected filter suppresses the hint on every tab. Chat shows it only at root.
     * Project shows it only inside a folder and only for MyFiles. Other tabs never show it.
     */
    fun shouldShowHint(): Boolean = when {
        filter.isPartiallySelected -> false
        subTab == LibrarySubTab.Chat -> isAtRoot
        subTab == LibrarySubTab.Project -> !isAtRoot && source == LibrarySource.MyFiles
        else -> false
    }

    /**
     * False while loading, when auth is needed, while authorizing, while anything is selected, or
     * when the filter has nothing selected.
     */
    fun canShowFilterHint(): Boolean =
        !(isLoading || needsNetdiskAuth() || isAuthorizing || hasAnySelected() || filter.selected.isEmpty())

    /** The last path segment's name; "/" at the root. */
    val currentFolderName: String get() = path.lastOrNull()?.name ?: "/"

    /** The folder shown: the last segment's path, "/" at the root. */
    val currentPath: String get() = path.lastOrNull()?.path ?: "/"
}
