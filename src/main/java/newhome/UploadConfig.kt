package newhome

/**
 * Upload tuning: how many tasks run at once, how many blocks of one task go up at once, the block
 * length, and how long the preparing phase may go without progress before it counts as stalled.
 */
data class UploadConfig(
    val maxConcurrency: Int = 2,
    val blockConcurrency: Int = 3,
    val blockSize: Long = 4L * 1024 * 1024,
    val stallTimeoutMillis: Long = 30_000L,
) {
    /** The block length for a source of [size] bytes. */
    fun blockLength(size: Long): Long = blockSize
}

typealias TransConfig = UploadConfig
