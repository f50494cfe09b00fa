/*
 * The states one upload task moves through: Queued, three in-progress states, and three finished
 * outcomes (success, failure, cancel). Each in-progress state carries a 0..1 progress and the
 * task's combined totalProgress. UploadTask starts in Queued, takes its totalProgress from an
 * Uploading state when given one, and treats any Finished state as done.
 */
package newhome

sealed interface UploadState {

  // === 已完成状态（成功/失败/取消） ===
  sealed interface Finished : UploadState {

    // --- 成功态 ---
    data class Success(
      val fsId: Long?,
      val remotePath: String?,
      val uploadModel: UploadModel?,
      val category: Int,
      val ctime: String,
      val isDir: Int,
      val md5: String,
      val mtime: String,
      val path: String?,
      val size: Long,
    ) : Finished

    data class Failed(val error: DownloadError) : Finished

    data object Cancelled : Finished
  }

  /**
   * Slicing and Preparing store progress as passed in, while Uploading computes it; for example,
   * 512 of 2048 bytes gives 0.25.
   */
  sealed interface InProgress : UploadState {
    val progress: Float
    val totalProgress: UploadTotalProgress

    // mask 第 3 位置位时 totalProgress 取默认值
    data class Uploading(
      val uploadedBytes: Long,
      val totalBytes: Long,
      override val totalProgress: UploadTotalProgress = UploadTotalProgress(0L, 0L),
    ) : InProgress {
      /**
       * Uploaded share of totalBytes, clamped to 0..1; 0 while the total is unknown.
       */
      override val progress: Float
        get() = if (totalBytes <= 0L) 0f else (uploadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f)
    }

    /**
     * Progress here is not computed from processedBytes and totalBytes, so callers must keep the
     * two consistent.
     */
    data class Slicing(
      override val progress: Float = 0f,
      val processedBytes: Long = 0L,
      val totalBytes: Long = 0L,
      override val totalProgress: UploadTotalProgress = UploadTotalProgress(0L, 0L),
    ) : InProgress

    data class Preparing(
      override val progress: Float = 0f,
      val processedBytes: Long = 0L,
      val totalBytes: Long = 0L,
      override val totalProgress: UploadTotalProgress = UploadTotalProgress(0L, 0L),
    ) : InProgress
  }

  data object Queued : UploadState
}
