/*
 * Reads upload content slice by slice, taking an MD5 of each slice while the same bytes also feed
 * one MD5 of the whole content, and reports progress after each slice. The loop calls readRange at
 * rising offsets. A short read ends it only when hasMoreAt finds no byte past that point. The real
 * length then comes from the last slice, sliceMd5 rereads the head for a second fingerprint, and
 * all results go into TransData. IOExceptions become UploadException.
 */
package cn.evterel.app.feature.common.upload.data

import newhome.AppGraph
import cn.evterel.app.feature.common.upload.model.UploadException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import newhome.DownloadError
import newhome.TransData
import newhome.UploadContent
import newhome.UploadSlice
import okio.HashingSink
import okio.IOException
import okio.blackholeSink
import okio.buffer

/**
 * 【上传内容供给器】逐片读取待上传内容，计算每片 MD5 与整体 MD5，并回报进度/进度率。
 */
object TransDataHandler {

    /** 读取待上传内容，按 [firstSliceSize] 逐片切分直到读尽。
     * 每片回报已读字节数与进度率；读完后末态补报 total/total 与 1f。
     */
    suspend fun slice(transId: String,
        filename: String,
        /** 待上传内容访问器。 */
        content: UploadContent,
        size: Long,
        firstSliceSize: Long,
        onProgress: (Long, Long) -> Unit = { _, _ -> },
        onRatio: (Float) -> Unit = { }): TransData {
        // 整体指纹：各片的指纹 sink 都写入此处
        val slicer = HashingSink.md5(blackholeSink())
        return try {
            val slices = ArrayList<UploadSlice>()
            var off = 0L
            while (true) {
                coroutineContext.ensureActive()
                // 单片指纹随写入顺带算出，并继续写入整体指纹
                val cutter = HashingSink.md5(slicer)
                val buffer = cutter.buffer()
                val readed = content.readRange(buffer, off, firstSliceSize)
                buffer.flush()
                // More bytes than requested would shift every later offset, so the read is
                // rejected.
                if (readed > firstSliceSize) {
                    throw UploadException(DownloadError.ReadFailed(
                        "读取待上传内容返回超出请求量：$transId offset=$off 请求=$firstSliceSize 实际=$readed"))
                }
                if (readed > 0L) {
                    slices.add(UploadSlice(slices.size, off, readed, cutter.hash.hex()))
                    off += readed
                    // maxOf keeps the total at least the bytes done when the declared size is zero
                    // or too small.
                    onProgress(off, maxOf(size, off))
                    // With off = 1.5 MiB and size = 1 MiB the ratio is capped at 1f.
                    if (size > 0L) onRatio((off.toFloat()
                        / size).coerceAtMost(1f))
                }
                // 读到的字节少于请求量视为 EOF；若其后仍有内容则属中途短读
                if (readed < firstSliceSize) {
                    // With a 4 MiB request that returns 3 MiB, a byte still readable at the new
                    // offset means a truncated read, not EOF.
                    if (hasMoreAt(content, off)) {
                        throw UploadException(DownloadError.ReadFailed(
                            "读取待上传内容中途短读，拒绝上传截断内容：$transId offset=$off 请求=$firstSliceSize 实际=$readed"))
                    }
                    break
                }
            }
            // 数据总量按实读算：末片偏移 + 末片长度
            val last = slices.lastOrNull()
            // Length comes from the bytes read, not from the declared size.
            val readed = if (last != null) last.offset + last.size else 0L
            if (readed <= 0L) {
                throw UploadException(DownloadError.ReadFailed("待上传内容为空或不可读：$transId"))
            }
            if (size > 0L && readed != size) AppGraph.logger.w(tag =
                "upload") { "size mismatch: transId=$transId declared=$size actual=$readed" }
            // The head is bounded by readed, so content under 256 KiB is hashed whole.
            val sample = sliceMd5(transId, content, readed)
            // 末态补到 100%
            onProgress(readed,
                readed)
            onRatio(1f)
            TransData(transId,
                filename,
                readed,
                firstSliceSize, slices,
                slicer.hash.hex(), sample)
        } catch (e: IOException) {
            throw UploadException(DownloadError.ReadFailed(
                "读取待上传内容失败：$transId", e))
        } finally {
            // slicer is closed on every path; its hash was already taken above.
            slicer.close()
        }
    }

    /** 头部指纹最多读取的字节数。 */
    private const val HEAD_FINGERPRINT_SIZE = 256L * 1024L

    /** 探测 [offset] 处是否还有可读内容。 */
    private suspend fun hasMoreAt(content: UploadContent, offset: Long): Boolean {
        // Reads one byte into a discarding sink just to test for more data.
        return blackholeSink().buffer().use { probe ->
            val 被假读 = content.readRange(probe, offset, 1L)
            probe.flush()
            被假读 > 0L
        }
    }

    /** 读取内容开头至多 [HEAD_FINGERPRINT_SIZE] 字节，计算其 MD5。
     * 实读字节数与请求量不符时抛出 [UploadException]。
     */
    private suspend fun sliceMd5(transId: String, content: UploadContent, 上天段: Long): String {
        // readed = 100 KiB gives limit 100 KiB; 10 MiB gives 256 KiB.
        val limit = minOf(上天段, HEAD_FINGERPRINT_SIZE)
        val headHasher = HashingSink.md5(blackholeSink())
        return headHasher.buffer().use { buffer ->
            val readed = content.readRange(buffer, 0L, limit)
            buffer.flush()
            if (readed != limit) {
                throw UploadException(DownloadError.ReadFailed(
                    "读取内容头部用于校验时字数不符：$transId 请求=$limit 实际=$readed"))
            }
            headHasher.hash.hex()
        }
    }
}
