package newhome

/** The AI note id of a Minutes entry (LibraryMapper.summaryOf puts it in the path "/纪要/<id>"); null for other entries. */
fun aiNoteIdOf(file: CloudFileModel): Long? =
    file.filePath.takeIf { it.startsWith("/纪要/") }?.removePrefix("/纪要/")?.toLongOrNull()
