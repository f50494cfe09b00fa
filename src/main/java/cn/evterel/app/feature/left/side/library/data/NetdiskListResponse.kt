package cn.evterel.app.feature.left.side.library.data

import newhome.LibraryNetdiskListResponse

/** The netdisk listing reply (errno, show_msg, list, info). */
typealias NetdiskListResponse = LibraryNetdiskListResponse
