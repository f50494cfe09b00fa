package newhome

/**
 * The picked uploads' progress in percent: each of the [count] picks weighs the same, a finished one
 * whole, one not yet in the queue nothing; it never goes back below [previous].
 */
fun mergeUploadProgress(uploads: List<UploadTask>, count: Int, previous: Int): Int {
    if (count <= 0) return previous
    val done = uploads.sumOf { task ->
        val progress = task.totalProgress
        when {
            task.isFinished() -> 1.0
            progress.totalBytes > 0 -> (progress.processedBytes.toDouble() / progress.totalBytes).coerceIn(0.0, 1.0)
            else -> 0.0
        }
    }
    return maxOf(previous, (done * 100 / count).toInt().coerceAtMost(100))
}
