package newhome

/** An exported album asset an upload reads in ranges; [checkIntegrity] confirms it and sets [size]. */
interface TransDataSource : ByteRangeSource {
    val size: Long
    val mimeType: String?
    val createdAtMillis: Long?
    val lastModifiedAtMillis: Long?
    suspend fun checkIntegrity()
    fun release()
}

typealias ActiveHandle = TransDataSource
