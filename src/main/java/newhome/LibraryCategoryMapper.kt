package newhome

import cn.evterel.app.feature.left.side.library.LibraryFileType
import cn.evterel.app.feature.left.side.library.LibrarySubTab

/** The file categories (server codes) a library search is limited to, as FileFilterResolver picks them for lists. */
object LibraryCategoryMapper {
    /** The Document/Image/Video tab's own type first, else the filter's picked categories; null searches all. */
    fun categoriesFor(tag: LibrarySubTab, parent: List<Int>?): List<Int>? = when (tag) {
        LibrarySubTab.Document -> LibraryFileType.Document.apiValues
        LibrarySubTab.Image -> LibraryFileType.Image.apiValues
        LibrarySubTab.Video -> LibraryFileType.Video.apiValues
        else -> parent?.takeIf { it.isNotEmpty() }
    }
}
