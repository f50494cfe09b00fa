package newhome

import cn.evterel.app.feature.left.side.library.data.LibrarySource

/** One line telling which library item was tapped, where, and the page's state in [extra]. */
fun buildClickLog(page: String, source: LibrarySource, file: CloudFileModel, extra: String): String =
    "page=$page source=$source name=${file.fileName} path=${file.filePath} fsId=${file.fsId} dir=${file.isDir} $extra"
