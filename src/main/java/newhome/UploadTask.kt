package newhome

/**
 * One queued upload: its model, state, the server's upload id once precreate gave one, and the
 * combined progress.
 */
data class UploadTask(
    val model: UploadModel,
    val state: UploadState = UploadState.Queued,
    val uploadId: String? = null,
    // Progress carried by an uploading state, otherwise the model's initial progress
    val totalProgress: UploadTotalProgress =
        (state as? UploadState.InProgress.Uploading)?.totalProgress ?: ByteRangeKt.computeByteRange(model),
) {
    /**
     * This reads the model, not uploadId, so it works while uploadId is still null.
     */
    val modelId: String
        get() = model.transId

    fun isFinished(): Boolean = state is UploadState.Finished
}
