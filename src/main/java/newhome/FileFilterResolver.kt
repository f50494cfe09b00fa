package newhome

import cn.evterel.app.feature.left.side.library.LibraryFileType
import cn.evterel.app.feature.left.side.library.LibrarySubTab

/**
 * The library's file-type filter as the server's category list ("[3]", "[4,6]"...): the one a
 * sub tab lists by itself, or the types picked in the filter panel.
 */
object FileFilterResolver {
    /** Document, Image and Video tabs list their own type; other tabs have none (null). */
    fun filterForTab(tab: LibrarySubTab): String? = when (tab) {
        LibrarySubTab.Document -> categoryList(listOf(LibraryFileType.Document))
        LibrarySubTab.Image -> categoryList(listOf(LibraryFileType.Image))
        LibrarySubTab.Video -> categoryList(listOf(LibraryFileType.Video))
        else -> null
    }

    /** Only a partial pick filters; nothing or everything picked lists all (null). */
    fun filterForState(filter: LibraryFilterState): String? =
        if (filter.isPartiallySelected) categoryList(filter.selected.filterIsInstance<LibraryFileType>()) else null

    private fun categoryList(types: List<LibraryFileType>): String =
        types.flatMap { it.apiValues }.distinct().sorted().joinToString(",", "[", "]")
}
