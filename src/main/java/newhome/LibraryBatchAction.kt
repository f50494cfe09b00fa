package newhome

import cn.evterel.app.feature.left.side.library.LibraryDeleteKind
import cn.evterel.app.feature.left.side.library.LibraryFileAction
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/** An action of the library's bottom bar (LibraryActionPanel) on the selected files. */
typealias LibraryBatchAction = LibraryFileAction

/** The sub tabs each source lists, in their order on the page. */
fun subTabsFor(source: LibrarySource): List<LibrarySubTab> = when (source) {
    LibrarySource.MyFiles -> listOf(LibrarySubTab.All, LibrarySubTab.Recent, LibrarySubTab.Project, LibrarySubTab.Chat, LibrarySubTab.Minutes, LibrarySubTab.App)
    LibrarySource.Netdisk -> listOf(LibrarySubTab.All, LibrarySubTab.Document, LibrarySubTab.Image, LibrarySubTab.Video)
}

/** What a delete on [subTab] removes: chats, projects, apps, or files. */
fun deleteKindOf(subTab: LibrarySubTab, items: List<CloudFileModel>): LibraryDeleteKind = when (subTab) {
    LibrarySubTab.Chat -> LibraryDeleteKind.Chat
    LibrarySubTab.Project -> LibraryDeleteKind.Project
    LibrarySubTab.App -> LibraryDeleteKind.App
    else -> LibraryDeleteKind.File
}

/**
 * The bottom bar's actions for [selected] files: none without a selection or a signed-in user.
 * Recent views can only be cleared; netdisk files download; My files' apps rename and delete; other
 * My files entries go to the netdisk, download (files only), rename (one at a time), move and delete.
 */
fun bottomActionsFor(
    source: LibrarySource,
    subTab: LibrarySubTab,
    selected: List<CloudFileModel>,
    loggedIn: Boolean,
): ImmutableList<LibraryFileAction> {
    if (selected.isEmpty() || !loggedIn) return persistentListOf()
    val single = selected.size == 1
    val filesOnly = selected.none { it.isDir }
    val actions = when {
        source == LibrarySource.Netdisk -> listOfNotNull(LibraryFileAction.Download.takeIf { filesOnly })
        subTab == LibrarySubTab.Recent -> listOf(LibraryFileAction.ClearRecord)
        subTab == LibrarySubTab.App -> listOfNotNull(LibraryFileAction.Rename.takeIf { single }, LibraryFileAction.Delete)
        subTab == LibrarySubTab.Minutes -> listOfNotNull(LibraryFileAction.Rename.takeIf { single }, LibraryFileAction.Delete)
        else -> listOfNotNull(
            LibraryFileAction.UploadToNetdisk,
            LibraryFileAction.Download.takeIf { filesOnly },
            LibraryFileAction.Rename.takeIf { single },
            LibraryFileAction.Move,
            LibraryFileAction.Delete,
        )
    }
    return actions.toImmutableList()
}
