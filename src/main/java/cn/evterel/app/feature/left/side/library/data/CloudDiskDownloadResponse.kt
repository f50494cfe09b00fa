package cn.evterel.app.feature.left.side.library.data

import newhome.FileSessionResponse

/** A file or folder session reply (its uri, download URL and file name). */
typealias CloudDiskDownloadResponse = FileSessionResponse
