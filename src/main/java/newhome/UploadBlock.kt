package newhome

/** One block of an upload: its sequence number, where it starts, its length and its md5 (hex). */
data class UploadBlock(
    val partSeq: Int,
    val offset: Long,
    val size: Long,
    val md5: String,
)

typealias UploadSlice = UploadBlock

typealias UploadPart = UploadBlock
