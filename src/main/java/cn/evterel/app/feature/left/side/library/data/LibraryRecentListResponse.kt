package cn.evterel.app.feature.left.side.library.data

/** The recent-view list answers in the folder listing's shape (data.list of raw items, data.has_more). */
typealias LibraryRecentListResponse = CloudDiskListResponse
