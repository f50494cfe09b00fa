/*
 * Prepares an ordinary file for upload. It uses metadata to check that the path is a regular file,
 * reports the preparing and slicing states through onRunning, and then passes the shared FileRange
 * to TransDataHandler.slice along with the size and a first slice length from config. The result
 * is stamped with the file's creation and modification times. readRange serves later byte requests
 * from the same FileRange.
 */
package cn.evterel.app.feature.common.upload.data

import cn.evterel.app.feature.common.upload.model.UploadException
import java.io.IOException
import newhome.DownloadError
import newhome.TaskHandler
import newhome.TransConfig
import newhome.TransData
import newhome.UploadModel
import newhome.UploadState
import okio.BufferedSink
import okio.FileSystem
import okio.Path

/**
 * 普通文件的上传编排器。
 *
 * 切片与按范围读取共享同一个 [FileRange]。
 */
class FileTransDataController(
    private val model: UploadModel,
    path: Path,
    private val config: TransConfig,
    fileSystem: FileSystem,
    private val onRunning: (UploadState.InProgress) -> Unit,
) : TaskHandler {
    private val fileRange = FileRange(path, fileSystem)

    override fun onStart() = fileRange.close()

    override suspend fun runTask(): TransData {
        onRunning(UploadState.InProgress.Preparing())
        val metadata = try {
            fileRange.metadata()
        } catch (exception: IOException) {
            throw UploadException(
                DownloadError.Failure("源文件无法读取：${fileRange.path}", exception)
            )
        }

        // Null metadata means the path does not exist; directories and other entries that are not
        // regular files are rejected as well.
        if (metadata?.isRegularFile != true) {
            throw UploadException(
                DownloadError.Failure("源文件不存在或不是普通文件：${fileRange.path}")
            )
        }

        // 总大小直接由文件系统元数据给出，避免读取文件内容。
        val size = metadata.size ?: 0L

        // Preparing is reported as complete, with progress 1 and the known size, before the
        // slicing state begins.
        onRunning(
            UploadState.InProgress.Preparing(
                progress = 1f,
                totalBytes = size
            )
        )
        onRunning(
            UploadState.InProgress.Slicing(totalBytes = size)
        )

        val data = TransDataHandler.slice(
            transId = model.transId,
            filename = model.fileName,
            content = fileRange,
            size = size,
            firstSliceSize = config.blockLength(size),
            onProgress = ::reportProgress,
        )

        return data.copy(
            createdAtMillis = metadata.createdAtMillis,
            modifiedAtMillis = metadata.lastModifiedAtMillis
        )
    }

    private fun reportProgress(processed: Long, total: Long) {
        onRunning(
            UploadState.InProgress.Slicing(
                progress = (processed.toDouble() / total).toFloat(),
                processedBytes = processed,
                totalBytes = total
            )
        )
    }

    override suspend fun readRange(
        sink: BufferedSink,
        offset: Long,
        byteCount: Long,
    ): Long {
        return fileRange.readRange(sink, offset, byteCount)
    }
}
