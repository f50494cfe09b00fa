package newhome

import okio.BufferedSink

/** A file an upload reads in ranges. */
interface ByteRangeSource {
    /** Copies up to [byteCount] bytes from [offset] into [sink]; returns how many were copied. */
    suspend fun readRange(sink: BufferedSink, offset: Long, byteCount: Long): Long
}
