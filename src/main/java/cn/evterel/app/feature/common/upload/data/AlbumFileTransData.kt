/*
 * Exposes an album file as an upload data source whose byte ranges are read on demand through a
 * shared FileRange. checkIntegrity must run before size is trusted, because size stays 0 until the
 * file is confirmed to be a regular file. release closes the shared handle and, when
 * deleteAfterUse is set, removes the file.
 */
package cn.evterel.app.feature.common.upload.data

import cn.evterel.app.feature.common.upload.model.UploadException
import newhome.DownloadError
import newhome.TempFileUtils
import newhome.TransDataSource
import java.io.IOException
import okio.BufferedSink
import okio.FileSystem
import okio.Path

/**
 * 相册文件的上传任务数据源。
 *
 * 上传过程中只按需读取指定的字节范围；当 deleteAfterUse 为 true 时，
 * 在释放时删除该文件，否则 path 始终保持只读。
 */
class AlbumFileTransData(
    path: Path,
    private val deleteAfterUse: Boolean,
    private val fileSystem: FileSystem,
    override val createdAtMillis: Long?,
    override val lastModifiedAtMillis: Long?,
) : TransDataSource {
    /**
     * Stays 0 until checkIntegrity succeeds; a metadata result without a size also gives 0.
     */
    override var size: Long = 0L
        private set
    override val mimeType: String? = null

    private val fileRange = FileRange(path, fileSystem)

    override suspend fun readRange(
        sink: BufferedSink,
        offset: Long,
        byteCount: Long,
    ): Long = fileRange.readRange(sink, offset, byteCount)

    override suspend fun checkIntegrity() {
        val metadata = try {
            fileRange.metadata()
        } catch (exception: IOException) {
            throw UploadException(
                DownloadError.Failure(
                    "相册数据无法读取：${fileRange.path}",
                    exception
                )
            )
        }

        // Null metadata, meaning the path is absent, fails here, and so do directories.
        if (metadata?.isRegularFile != true) {
            throw UploadException(
                DownloadError.Failure(
                    "相册数据不存在或不是普通文件：${fileRange.path}"
                )
            )
        }

        size = metadata.size ?: 0L
    }

    override fun release() {
        fileRange.close()
        if (deleteAfterUse) {
            // The handle is closed first, so it is released before the file is deleted.
            TempFileUtils.deleteTempFile(fileSystem, fileRange.path)
        }
    }
}
