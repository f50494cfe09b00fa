package newhome

/**
 * The id the library's file operations take: the entry's path (an app entry's site id stands in
 * the path slot, LibraryMapper.entryItemOf).
 */
val CloudFileModel.fileId: String get() = filePath
