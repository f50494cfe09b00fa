package newhome

/** The meta of file [fsid] in a filemetas reply (see [FileMetasKt.findFileMetaById]). */
fun CloudFileMetasResponse.toMeta(fsid: String): FileMeta = FileMetasKt.findFileMeta(this, fsid)
