package newhome

/** Receives one upload task's server upload id and its in-progress states. */
interface ProgressReporter {
    fun onUploadId(uploadId: String)
    fun onProgress(state: UploadState.InProgress)
}
