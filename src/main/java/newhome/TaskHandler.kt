package newhome

/**
 * Prepares one upload's source: [runTask] reads and slices it into a [TransData]; the blocks are
 * then read back through [readRange]. [onStart] releases what the task holds (files, handles).
 */
interface TaskHandler : ByteRangeSource {
    /**
     * Suspend-style entry point; the Continuation receives the result.
     */
    suspend fun runTask(): TransData

    fun onStart()
}
