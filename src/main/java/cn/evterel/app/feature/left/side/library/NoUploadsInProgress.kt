/*
 * True when every upload is finished, and also for an empty list.
 */
package cn.evterel.app.feature.left.side.library

import newhome.UploadTask

internal fun noUploadsInProgress(uploads: List<UploadTask>): Boolean =
    uploads.all { it.isFinished() }
