/*
 * Reads byte ranges of one file for uploads through a single read-only handle that is opened
 * lazily and shared by every readRange call. openHandle opens the handle under a mutex on first
 * use and returns that same handle on later calls. close marks the range closed and drops the
 * handle, so any later readRange fails with an IOException. metadata lets callers check the file
 * before any read.
 */
package cn.evterel.app.feature.common.upload.data

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.ByteRangeSource
import okio.BufferedSink
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path

/**
 * 一个上传源文件的只读句柄生命周期。
 *
 * 各次范围读取共享同一句柄，避免重复打开；句柄的打开由 [mutex] 串行化。
 */
internal class FileRange(
    val path: Path,
    private val fileSystem: FileSystem,
) : ByteRangeSource {
    private var handle: FileHandle? = null

    @Volatile
    private var closed = false

    private val mutex = Mutex()

    /**
     * 读取当前源文件内的一个字节范围。
     * 读取过程可能挂起并切换线程，[sink] 只能由当前协程流程写入和 emit，
     * 不能跨协程或并发交给其他调用方使用。
     */
    override suspend fun readRange(
        sink: BufferedSink,
        offset: Long,
        byteCount: Long,
    ): Long {
        require(offset >= 0) { "offset 不能为负：$offset" }
        // A count of zero or less returns 0 without opening the file.
        if (byteCount <= 0) return 0L

        val handle = openHandle()

        return withContext(Dispatchers.IO) {
            handle.source(offset).use { upstream ->
                var copied = 0L
                // Fewer bytes come back only at end of file: with byteCount 100 and 60 bytes left
                // after offset, the loop copies 60, then sees -1 and returns 60.
                while (copied < byteCount) {
                    val read = upstream.read(
                        sink = sink.buffer,
                        byteCount = byteCount - copied
                    )
                    if (read == -1L) break
                    copied += read
                    // Full segments are pushed on as they fill, so the buffer does not grow to the
                    // size of the whole range.
                    sink.emitCompleteSegments()
                }
                copied
            }
        }
    }

    fun close() {
        closed = true
        handle?.closeHandle()
        handle = null
    }

    private fun FileHandle.closeHandle() {
        try {
            close()
        } catch (exception: IOException) {
            AppGraph.logger.w(exception, "upload") {
                "file range close failed: path=$path"
            }
        }
    }

    private fun closedException(): IOException {
        return IOException("文件句柄已关闭，不再提供读取：$path")
    }

    /**
     * 元数据访问可能首次触碰文件系统，放到 IO 调度器避免阻塞调用方。
     */
    suspend fun metadata(): FileMetadata? = withContext(Dispatchers.IO) {
        fileSystem.metadataOrNull(path)
    }

    private suspend fun openHandle(): FileHandle {
        mutex.withLock {
            if (closed) throw closedException()

            handle?.let {
                return it
            }

            val newHandle = withContext(Dispatchers.IO) {
                fileSystem.openReadOnly(path)
            }

            // close can run while the open is in progress; checking again stops a freshly opened
            // handle from being kept after close.
            if (closed) {
                newHandle.closeHandle()
                throw closedException()
            }

            handle = newHandle
            return newHandle
        }
    }
}
