package cn.evterel.app.feature.left.side.library

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import newhome.CloudFileKeys
import newhome.CloudFileModel
import newhome.LibraryFilterState
import newhome.LibraryUiState

// The library screen (LibraryScreen) reads the VM's state under these names; each is a field or a
// rule of LibraryUiState, LibraryFilterState or CloudFileModel under the name the screen uses.

/** Something is selected: the page is in multi-select. */
val LibraryUiState.isSelectionMode: Boolean get() = hasSelection()
val LibraryUiState.selectedIds: Set<String> get() = selectedKeys
val LibraryUiState.selectedItems: List<CloudFileModel> get() = selectedFiles
val LibraryUiState.items: List<CloudFileModel> get() = files
val LibraryUiState.childItems: Map<String, List<CloudFileModel>> get() = childrenByParent
val LibraryUiState.loadingIds: Set<String> get() = loadingChildrenIds
val LibraryUiState.childCursors: Map<String, Int> get() = childrenNextPage
val LibraryUiState.breadcrumbs get() = path
val LibraryUiState.appCount: Int? get() = appSiteCount
val LibraryUiState.pendingDelete: List<CloudFileModel>? get() = deleteConfirmFiles
val LibraryUiState.pendingMove: List<CloudFileModel>? get() = moveFiles
val LibraryUiState.netdiskUploadTarget: List<CloudFileModel>? get() = netdiskUploadFiles
val LibraryUiState.deleteInProgress: Boolean get() = isDeletingApps
val LibraryUiState.isEmpty: Boolean get() = isEmptyState()
val LibraryUiState.needsAuthorization: Boolean get() = needsNetdiskAuth()

/** The action bar shows while files are selected. */
val LibraryUiState.showActionBar: Boolean get() = hasSelection()

/** A chat or a preview is being opened: the page waits, the back key is held. */
val LibraryUiState.isBusy: Boolean get() = isOpeningChat
val LibraryUiState.showBlockingDialog: Boolean get() = isOpeningPreview

/** A file operation (delete, move, rename, app delete) runs. */
val LibraryUiState.isProcessing: Boolean get() = isFileOperating || isDeletingApps

/** Pull to refresh works once a list is shown (not while loading, not before netdisk authorization). */
val LibraryUiState.canRefresh: Boolean get() = !isLoading && !needsNetdiskAuth()

/** Uploads and new folders go to My files' own folders (the All tab), for a signed-in user. */
val LibraryUiState.canUpload: Boolean get() = loggedIn && source == LibrarySource.MyFiles && subTab == LibrarySubTab.All
val LibraryUiState.reserveFabSpace: Boolean get() = canUpload

/** The file-type filter applies where the repository takes one: My files' All and Recent, the netdisk's All. */
val LibraryUiState.filterEnabled: Boolean
    get() = subTab == LibrarySubTab.All || (source == LibrarySource.MyFiles && subTab == LibrarySubTab.Recent)
val LibraryUiState.filterOptions: List<LibraryFileType> get() = LibraryFileType.entries

/** Images and videos show as a grid; projects and chats as folders that expand in place. */
val LibraryUiState.isGridMode: Boolean get() = subTab == LibrarySubTab.Image || subTab == LibrarySubTab.Video
val LibraryUiState.isTreeMode: Boolean get() = subTab == LibrarySubTab.Project || subTab == LibrarySubTab.Chat
val LibraryUiState.showThumbnails: Boolean get() = subTab != LibrarySubTab.Minutes && subTab != LibrarySubTab.App

/** Whether the file being renamed is a folder (the sheet's title says which). */
val LibraryUiState.renameIsFolder: Boolean
    get() = (files.asSequence() + childrenByParent.values.asSequence().flatten())
        .firstOrNull { CloudFileKeys.keyOf(it) == renameTargetKey }?.isDir == true

val LibraryFilterState.panelOpen: Boolean get() = isPanelOpen
val LibraryFilterState.hasActiveFilter: Boolean get() = isFilterActive()
val LibraryFilterState.selectedTypes: Set<LibraryFileType> get() = selected.filterIsInstance<LibraryFileType>().toSet()

val CloudFileModel.name: String get() = fileName
val CloudFileModel.isFolder: Boolean get() = isDir
val CloudFileModel.path: String get() = filePath

/** An app's name (the rename sheet on the App tab) has its own "empty" message. */
val newhome.LibraryNewFolderUiState.useAlternateEmptyMessage: Boolean get() = isAppName
