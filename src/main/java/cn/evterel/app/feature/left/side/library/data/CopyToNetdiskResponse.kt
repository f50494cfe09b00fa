package cn.evterel.app.feature.left.side.library.data

import newhome.LibraryCopyToNetdiskResponse

/** The copy-to-netdisk reply (errno, show_msg, data.taskid). */
typealias CopyToNetdiskResponse = LibraryCopyToNetdiskResponse
