package newhome

/** A library app (site) entry carries its site id in the path slot (LibraryMapper.entryItemOf). */
val CloudFileModel.siteId: String? get() = filePath
