package newhome

import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import kotlinx.serialization.Serializable

/**
 * What the library page hands its search page: the source and sub tab it showed, and the file
 * categories its filter panel had picked (null: none).
 */
@Serializable
data class SearchArgs(
    val source: LibrarySource = LibrarySource.MyFiles,
    val tab: LibrarySubTab = LibrarySubTab.All,
    val categories: List<Int>? = null,
) {
    /** The tab the search page opens on: the source the library page showed. */
    val effectiveSource: LibrarySource
        get() = source

    /** The page's tab and filter narrow only the source it came from; the other searches whole. */
    fun forSource(source: LibrarySource): SearchContext =
        if (source == this.source) SearchContext(searchEntryOf(source), tab, categories)
        else SearchContext(searchEntryOf(source))
}
