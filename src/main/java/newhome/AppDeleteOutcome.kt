package newhome

import cn.evterel.app.feature.left.side.library.data.BatchResult

/** The result of deleting one library app, by the app entry's [fileId]. */
data class AppDeleteOutcome(val fileId: String, val result: BatchResult)
