package newhome

/** A folder being created, shown early in the list of [query] until the device answers. */
data class PendingFolderCreate(val query: FolderQuery, val folder: FolderItem)
