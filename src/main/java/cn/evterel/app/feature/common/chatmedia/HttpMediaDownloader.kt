/*
 * Downloads one media file by fsid and returns its final path and size. The repository resolves
 * the URL and metadata, and CacheFileNames builds the final file name. The HTTP body is streamed
 * on the IO dispatcher into a ".part" file, checked, and then renamed to the final name. Progress
 * and total-size callbacks are fed along the way. Any failure or cancellation deletes the ".part"
 * file and rethrows.
 */
package cn.evterel.app.feature.common.chatmedia

import cn.evterel.app.feature.common.download.data.CloudFileMetaRepository
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.CacheFileNames
import newhome.DownloadedMedia
import newhome.FileStore
import newhome.TaskRunner

/**
 * 单条媒资下载流水线：解析下载链接后把文件写入目标目录。
 */
class HttpMediaDownloader(
    private val fileMetaRepository: CloudFileMetaRepository,
    private val defaultExtension: String,
) : TaskRunner {

    override suspend fun download(
        fsid: String,
        targetDir: String,
        onProgress: (Float) -> Unit,
        onTotalBytes: (Long) -> Unit,
    ): DownloadedMedia {
        val link = fileMetaRepository.resolveDownloadLink(fsid)
        if (link.meta.size > 0L) {
            onTotalBytes(link.meta.size)
        }

        val fileName = CacheFileNames.buildCacheFileName(
            fsid,
            link.meta.fileName,
            defaultExtension,
        )
        val targetFilePath = "$targetDir/$fileName"
        // For example, "dir/a.jpg" streams into "dir/a.jpg.part" until it passes the checks.
        val partFilePath = "$targetFilePath.part"
        // Zero progress is sent before the request starts, so callers can reset their display even
        // when resolution was slow.
        onProgress(0f)

        return try {
            withContext(Dispatchers.IO) {
                val client = NetworkContext.instance.globalClient
                val statement = client.prepareGet(link.url)
                statement.execute { response ->
                    if (!response.status.isSuccess()) {
                        throw IllegalStateException("http ${response.status.value}")
                    }

                    // If the header is missing or not a number, this falls back to the metadata
                    // size, which may be zero or negative and then turns off progress reporting
                    // below.
                    val contentLength = response.headers[HttpHeaders.ContentLength]?.toLongOrNull()
                        ?: link.meta.size
                    if (link.meta.size <= 0L) {
                        onTotalBytes(contentLength)
                    }

                    val channel = response.bodyAsChannel()
                    val mediaDir = targetDir
                    val saved = FileStore.mkdirs(mediaDir)
                    if (!saved) {
                        throw IllegalStateException("create media dir failed")
                    }
                    // 所有字节先写到 `.part`，确认完整后再 rename，避免早到的 EOF 被误当作成功文件。
                    val output = FileStore.openSink(partFilePath)
                        ?: throw IllegalStateException("open part file failed")
                    // The flag is set before close(), so if close() itself throws on the success
                    // path, the catch does not close the stream a second time.
                    var closed = false
                    try {
                        val buffer = ByteArray(64 * 1024)
                        var downloaded = 0L
                        while (!channel.isClosedForRead) {
                            val read = channel.readAvailable(buffer, 0, buffer.size)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            downloaded += read
                            if (contentLength > 0L) {
                                // For example, 32768 of 65536 bytes gives 0.5; the clamp keeps the
                                // value at 1 if the body runs past the advertised length.
                                onProgress((downloaded.toFloat() / contentLength.toFloat()).coerceIn(0f, 1f))
                            }
                        }

                        if (downloaded <= 0L) {
                            throw IllegalStateException("downloaded file is empty")
                        }
                        val expectedSize = link.meta.size
                        // Completeness is checked only against the metadata size, not the header
                        // length, so with unknown metadata any non-empty body is accepted.
                        if (expectedSize > 0L && downloaded != expectedSize) {
                            throw IllegalStateException("incomplete download: $downloaded/$expectedSize")
                        }
                        closed = true
                        output.close()
                    } catch (failure: Throwable) {
                        // 出错时尽力关闭文件，关闭本身的异常忽略。
                        if (!closed) {
                            runCatching { output.close() }
                        }
                        throw failure
                    }
                }

                // The rename happens after execute returns, when the sink is already closed.
                val renamed = FileStore.rename(partFilePath, targetFilePath)
                if (!renamed) {
                    throw IllegalStateException("rename part file failed")
                }
                val logger = AppGraph.logger
                // Checking the severity first skips building the message and the extra size lookup
                // when Info is filtered out.
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(
                        Severity.Info,
                        "ChatMedia",
                        null,
                        "download complete fsid=$fsid size=${FileStore.size(targetFilePath)}",
                    )
                }
                DownloadedMedia(targetFilePath, FileStore.size(targetFilePath))
            }
        } catch (error: Throwable) {
            // 取消或异常都清理临时文件。
            withContext(NonCancellable + Dispatchers.IO) {
                FileStore.delete(partFilePath)
            }
            throw error
        }
    }
}
