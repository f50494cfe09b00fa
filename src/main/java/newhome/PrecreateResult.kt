/*
 * An upload's precreate answer: id, parts to send, optional instant success.
 */
package newhome

data class PrecreateResult(
    val uploadId: String,
    val partSeqsToUpload: List<Int>,
    val instantSuccess: UploadState.Finished.Success? = null,
)
