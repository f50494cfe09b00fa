package cn.evterel.app.feature.left.side.library.data

import newhome.LibraryRecentClearResponse

/** A library mutation reply that carries only errno and show_msg. */
typealias AiNoteDeleteResponse = LibraryRecentClearResponse
