/*
 * Copies one Android album item, given by its content URI, into a file at a caller-supplied okio
 * path and returns that file together with the item's creation and modification times. The main
 * entry point rejects iOS identifiers, opens the URI as an asset file descriptor on the IO
 * dispatcher, emits Preparing progress, reads timestamps through a resolver query, then streams
 * the bytes chunk by chunk while checking for cancellation. Resolver and stream failures are
 * rethrown as UploadException carrying a DownloadError, and out-of-space IO errors are told apart
 * by scanning the cause chain for ENOSPC.
 */
package cn.evterel.app.feature.common.upload.data

import android.content.ContentResolver
import android.database.SQLException
import android.net.Uri
import android.system.OsConstants
import cn.evterel.app.feature.common.upload.model.UploadException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import newhome.AlbumDataOpener
import newhome.AlbumTimes
import newhome.AppContextHolder
import newhome.AppGraph
import newhome.DownloadError
import newhome.UploadMediaSource as MediaSource
import newhome.UploadState
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.source

/**
 * Android 相册数据 opener：通过 [ContentResolver.openAssetFileDescriptor] 打开相册 URI，
 * 把字节流拷贝到目标文件。
 */
public class MediaStoreAlbumDataOpener : AlbumDataOpener {

    override suspend fun openWithByteProgress(
        album: MediaSource.Album,
        fileSystem: FileSystem,
        targetPath: suspend () -> Path,
        declaredSize: Long,
        onProgress: (UploadState.InProgress) -> Unit,
    ): AlbumFileTransData {
        // Only Android URIs can be opened here, so an iOS identifier fails with AlbumUnavailable
        // before any resolver or file work happens.
        val uriText = when (album) {
            is MediaSource.Album.Android -> album.uriText
            is MediaSource.Album.Ios -> throw UploadException(
                DownloadError.AlbumUnavailable("Android 侧收到 iOS 的相册标识：${album.identifier}"),
            )
        }
        // If the application was never injected, requireNotNull throws IllegalArgumentException
        // with this message instead of an UploadException.
        val context = requireNotNull(AppContextHolder.application) {
            "KmpApplicationHolder.application 为空：MyApplication.onCreate 里要先调 injectApplication(this)"
        }
        val resolver = context.contentResolver
        val uri = Uri.parse(uriText)
        // The destination is resolved on the caller's coroutine context before the switch to
        // Dispatchers.IO, and it is resolved even if opening the URI later fails.
        val destination = targetPath()
        return withContext(Dispatchers.IO) {
            // try/catch 仅包 resolver 调用——不能用 runCatching 把 CancellationException 也吞了。
            val afd = try {
                // Besides the two mapped exceptions, a null descriptor from the resolver is also
                // turned into AlbumUnavailable by the elvis throw.
                resolver.openAssetFileDescriptor(uri, "r")
            } catch (e: FileNotFoundException) {
                throw UploadException(DownloadError.AlbumUnavailable("相册资产不存在：$uriText", e))
            } catch (e: SecurityException) {
                throw UploadException(DownloadError.AlbumUnavailable("没有访问相册资产的权限：$uriText", e))
            } ?: throw UploadException(DownloadError.AlbumUnavailable("相册资产打不开：$uriText"))

            // When the descriptor reports an unknown length of -1 and declaredSize is 5000,
            // knownSize becomes 5000; with declaredSize -3 it becomes 0, which later keeps the
            // progress fraction at 0.
            afd.use { descriptor ->
                // 优先用 AFD 真实长度兜底缺失的 SIZE 元数据，否则退到调用方传入的声明大小。
                val knownSize = descriptor.length.takeIf { it > 0L } ?: declaredSize.coerceAtLeast(0L)
                // 首个进度：导出文件尚未建立，按 0% 进入「正在导出」阶段并放出总量。
                onProgress(UploadState.InProgress.Preparing(totalBytes = knownSize))

                // 导出开始前查询相册创建/修改时间；失败时返回 null 字段。
                val times = queryAlbumTimes(resolver, uri)
                // 查询结束后再发一次初始进度。
                onProgress(UploadState.InProgress.Preparing(totalBytes = knownSize))
                // Failure to create the stream goes through the same ENOSPC check as copy
                // failures, so it can surface as NoSpace or ExportFailed.
                val stream = try {
                    descriptor.createInputStream()
                } catch (cause: IOException) {
                    throw UploadException(toExportError(uriText, cause))
                }
                // Only IOException is remapped, so a CancellationException raised inside the copy
                // loop propagates unchanged.
                try {
                    stream.use { input ->
                        copyStreamToTarget(input, knownSize, destination, fileSystem, onProgress)
                    }
                } catch (cause: IOException) {
                    throw UploadException(toExportError(uriText, cause))
                }
                // The returned copy is flagged with deleteAfterUse = true, and either timestamp
                // may be null when the query found nothing usable.
                AlbumFileTransData(
                    path = destination,
                    deleteAfterUse = true,
                    fileSystem = fileSystem,
                    createdAtMillis = times.createdAtMillis,
                    lastModifiedAtMillis = times.lastModifiedAtMillis,
                )
            }
        }
    }

    // 流式拷贝：每次最多读 1 MiB，写出完整段后上报进度；每轮先检查协程是否已取消。
    private suspend fun copyStreamToTarget(
        stream: InputStream,
        declaredSize: Long,
        destination: Path,
        fileSystem: FileSystem,
        onProgress: (UploadState.InProgress) -> Unit,
    ) {
        // Closing the buffered sink through use writes out the bytes still held below a full
        // segment, so the file is complete only after this block returns.
        fileSystem.sink(destination).buffer().use { sink ->
            stream.source().use { source ->
                var copied = 0L
                val chunkSize = 1L shl 20
                while (true) {
                    // 上层取消时在这里抛出 CancellationException。
                    currentCoroutineContext().ensureActive()
                    // Bytes are read straight into the sink's own buffer, at most 1 MiB per call,
                    // and -1 signals end of stream.
                    val read = source.read(sink.buffer, chunkSize)
                    if (read == -1L) break
                    // Only full segments are written to the file here; the partial tail waits in
                    // the buffer until the next round or the close.
                    sink.emitCompleteSegments()
                    copied += read
                    // With 3 MiB copied against 2 MiB declared, the fraction is capped at 1f and
                    // totalBytes grows to 3 MiB; with 0 declared the fraction stays 0f while
                    // processedBytes keeps rising.
                    val fraction = if (declaredSize > 0L) {
                        (copied.toFloat() / declaredSize.toFloat()).coerceAtMost(1f)
                    } else {
                        0f
                    }
                    onProgress(
                        UploadState.InProgress.Preparing(
                            progress = fraction,
                            processedBytes = copied,
                            totalBytes = maxOf(declaredSize, copied),
                        ),
                    )
                }
                AppGraph.logger.d(tag = "upload") {
                    "album exported: bytes=$copied declared=$declaredSize target=$destination"
                }
            }
        }
    }

    /**
     * ENOSPC anywhere within the scanned cause chain yields NoSpace, and every other IOException
     * yields ExportFailed.
     */
    private fun toExportError(uriText: String, cause: IOException): DownloadError =
        if (isNoSpaceError(cause)) {
            DownloadError.NoSpace("导出相册资产时空间不足：$uriText", cause)
        } else {
            DownloadError.ExportFailed("相册资产导出失败：$uriText", cause)
        }

    // 沿 cause 链最多查 8 层，寻找 errno 为 ENOSPC 的 ErrnoException。
    private fun isNoSpaceError(throwable: Throwable?): Boolean {
        var cursor: Throwable? = throwable
        var depth = 0
        // The depth cap also ends the scan on cause chains that loop back on themselves.
        while (cursor != null && depth < 8) {
            if (cursor is android.system.ErrnoException && cursor.errno == OsConstants.ENOSPC) return true
            cursor = cursor.cause
            depth++
        }
        return false
    }

    /**
     * 查询相册资产的创建/修改时间（epoch **毫秒**）。参数非法、无权限、SQL 出错或字段缺失时
     * 返回空字段并写日志，不打断导出。
     */
    private fun queryAlbumTimes(
        resolver: ContentResolver,
        uri: Uri,
    ): AlbumTimes {
        return try {
            // A null cursor, like an empty one, gives AlbumTimes with both fields empty.
            val cursor = resolver.query(uri, null, null, null, null) ?: return AlbumTimes()
            cursor.use { c ->
                if (!c.moveToFirst()) return@use AlbumTimes()
                // date_modified 是秒级纪元 → ×1000 化毫秒；datetaken 已是毫秒，不用乘了。
                val modifiedMs = readLongColumn(c, "date_modified")?.times(1000L)
                    ?: readLongColumn(c, "last_modified")
                // A date_modified of 1234 seconds becomes 1234000 ms, and if datetaken is missing
                // the creation time reuses that value, so both fields match.
                val createdMs = readLongColumn(c, "datetaken") ?: modifiedMs
                AlbumTimes(createdAtMillis = createdMs, lastModifiedAtMillis = modifiedMs)
            }
        } catch (cause: IllegalArgumentException) {
            AppGraph.logger.w(throwable = cause, tag = "upload") { "album times unavailable: uri=$uri" }
            AlbumTimes()
        } catch (cause: SecurityException) {
            AppGraph.logger.w(throwable = cause, tag = "upload") { "album times denied: uri=$uri" }
            AlbumTimes()
        } catch (cause: SQLException) {
            AppGraph.logger.w(throwable = cause, tag = "upload") { "album times query failed: uri=$uri" }
            AlbumTimes()
        }
    }

    private fun readLongColumn(
        cursor: android.database.Cursor,
        column: String,
    ): Long? {
        val index = cursor.getColumnIndex(column)
        // A missing column (index -1), a SQL NULL, or a stored value of zero or below all yield
        // null, which lets the caller fall through to the next column.
        if (index < 0 || cursor.isNull(index)) return null
        // 0 及负值视为时间缺失。
        return cursor.getLong(index).takeIf { it > 0L }
    }

    companion object
}
