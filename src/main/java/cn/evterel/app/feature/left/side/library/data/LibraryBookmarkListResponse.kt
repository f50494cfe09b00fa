package cn.evterel.app.feature.left.side.library.data

import newhome.LibrarySiteListResponse

/** The library's site (app) list reply: errno, show_msg, data {sites, total}. */
typealias LibraryBookmarkListResponse = LibrarySiteListResponse
