package newhome

import cn.evterel.app.feature.left.side.library.data.LibraryMapper

/**
 * The project selector's cloud-disk rules around the fixed top folders ([RootDirectories]): they
 * head the root's listing, are opened but never picked as a project, and the root holds no other
 * new folder.
 */
object CloudFileRules {
    /** New folders go below the root only, as in the cloud file panel. */
    fun isRestrictedDir(dir: String): Boolean = PathUtils.isRootPath(dir)

    fun isUnselectable(model: CloudFileModel): Boolean =
        PathUtilsKt.normalizePath(model.filePath) in RootDirectories.names

    /**
     * At the root the fixed folders lead page 1 (the server's entry of the same path stands in for
     * the fixed one) and later pages drop them; other folders are listed as given.
     */
    fun pageItems(items: List<CloudFileModel>, dir: String, page: Int): List<CloudFileModel> {
        if (!PathUtils.isRootPath(dir)) return items
        val others = items.filterNot { isUnselectable(it) }
        if (page != 1) return others
        val head = LibraryMapper.rootItems.map { pin ->
            items.firstOrNull { PathUtilsKt.normalizePath(it.filePath) == pin.filePath } ?: pin
        }
        return head + others
    }
}
