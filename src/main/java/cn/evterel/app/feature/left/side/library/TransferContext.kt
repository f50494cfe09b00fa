package cn.evterel.app.feature.left.side.library

import cn.evterel.app.feature.left.side.library.data.LibrarySource

/** Where a running upload or download goes: the source and folder it was started in. */
class TransferContext(val source: LibrarySource, val dir: String)
