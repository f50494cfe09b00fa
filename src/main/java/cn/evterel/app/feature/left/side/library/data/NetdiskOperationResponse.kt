package cn.evterel.app.feature.left.side.library.data

import newhome.ApiEnvelope
import newhome.LibraryFileManagerData

/** A file manager (delete, move, rename) reply: code, message and the per-file results. */
typealias NetdiskOperationResponse = ApiEnvelope<LibraryFileManagerData>
