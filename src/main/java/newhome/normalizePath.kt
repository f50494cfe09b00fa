package newhome

/** A cloud disk path as the filemetas reply gives it, percent-decoded (see [FileMetasKt.decodePercent]). */
fun String.normalizePath(): String = FileMetasKt.decodePercent(this)
