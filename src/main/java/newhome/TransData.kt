package newhome

/**
 * A source read and sliced for upload: its size, the blocks in file order with their md5s, the
 * whole-content md5, the md5 of its head (sliceMd5) and the local times when known.
 */
data class TransData(
    val transId: String,
    val fileName: String,
    val size: Long,
    val blockLength: Long,
    val blocks: List<UploadBlock>,
    val contentMd5: String,
    val sliceMd5: String,
    val createdAtMillis: Long? = null,
    val modifiedAtMillis: Long? = null,
) {
    // Ids keep list order and duplicates, and an empty list gives an empty result.
    val blockMd5List: List<String>
        get() = blocks.map { it.md5 }
}
