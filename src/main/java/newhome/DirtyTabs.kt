package newhome

import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.LibrarySource

/** The library tabs whose list changed elsewhere and must load again when next shown. */
class DirtyTabs {
    private val dirty = mutableSetOf<Pair<LibrarySource, LibrarySubTab>>()

    fun markDirty(source: LibrarySource, tab: LibrarySubTab) {
        dirty.add(source to tab)
    }

    /** Whether the tab was marked, clearing the mark. */
    fun takeDirty(source: LibrarySource, tab: LibrarySubTab): Boolean = dirty.remove(source to tab)
}
