package newhome

import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibrarySource

/**
 * How one source is searched: [entry] the file extensions sent as `exts` (null: any), [tag] the
 * library sub tab the search came from, [parent] the categories its filter panel picked.
 */
data class SearchContext(
    val entry: String?,
    val tag: LibrarySubTab = LibrarySubTab.All,
    val parent: List<Int>? = null,
)

/** A source's search has no extension limit of its own. */
fun searchEntryOf(source: LibrarySource): String? = when (source) {
    LibrarySource.MyFiles, LibrarySource.Netdisk -> null
}
