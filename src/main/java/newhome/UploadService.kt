package newhome

/**
 * The upload server's three calls: precreate (which blocks it still needs), one block, and create
 * (the file from its blocks).
 */
interface UploadService {
    suspend fun precreate(request: UploadModel, file: TransData): PrecreateResult

    suspend fun uploadBlock(
        request: UploadModel,
        uploadId: String,
        input: ByteRangeSource,
        part: UploadBlock,
        reportProgress: (Long) -> Unit,
    )

    suspend fun create(request: UploadModel, uploadId: String, file: TransData): UploadState.Finished.Success
}
