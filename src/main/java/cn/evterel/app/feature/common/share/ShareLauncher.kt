/*
 * Submits shares to a ShareCoordinator taken from Koin. Each of the three share methods first
 * checks channel availability and returns Unavailable with its reason before doing any other work.
 * The byte and Base64 variants then validate or decode their input, write it to local storage, and
 * share the result as File or Image content. Each failing step returns its own ShareResult.
 */
package cn.evterel.app.feature.common.share

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import newhome.DataUriDecoder
import newhome.FileCacheUtils
import newhome.ImageFileWriter
import org.koin.mp.KoinPlatform

/**
 * 向 [ShareCoordinator] 提交分享请求的内部入口。
 *
 * 提交前会先检查目标渠道是否可用；另提供把字节或 Base64 图片写入文件后再分享的辅助方法。
 */
internal object ShareLauncher {

    /**
     * Looks up the coordinator in Koin on every call and caches nothing, so Koin must already be
     * started before any share method runs.
     */
    fun coordinator(): ShareCoordinator =
        KoinPlatform.getKoin().get<ShareCoordinator>()

    /**
     * 检查渠道可用性后提交分享内容。
     *
     * @param channel 目标渠道。
     * @param content 待分享的通用内容。
     */
    suspend fun share(
        channel: ShareChannel,
        content: ShareContent,
    ): ShareResult {
        val coordinator = coordinator()
        val availability = coordinator.availability(channel)
        if (!availability.isAvailable) {
            return ShareResult.Unavailable(availability.reason)
        }
        return coordinator.awaitShare(channel, content)
    }

    /**
     * 与 [share] 相同，但先把字节写入文件，再以文件内容分享。
     *
     * @param channel 目标渠道，用于进入具体平台分享实现。
     * @param bytes 要写入的字节内容，为空时直接返回失败。
     * @param fileName 文件名，为空白时直接返回失败。
     * @param mimeType 媒体类型，用于下游处理与渠道选择。
     */
    suspend fun shareFileBytes(
        channel: ShareChannel,
        bytes: ByteArray,
        fileName: String,
        mimeType: String,
    ): ShareResult {
        val coordinator = coordinator()
        val availability = coordinator.availability(channel)
        if (!availability.isAvailable) {
            return ShareResult.Unavailable(availability.reason)
        }
        // Empty bytes or a blank name return FileWriteFailed without writing anything, which is
        // the same result as a failed write below.
        if (bytes.isEmpty() || fileName.isBlank()) {
            return ShareResult.FileWriteFailed.INSTANCE
        }

        val saved = FileCacheUtils.smartWriteAndGetUri(bytes, fileName) ?: return ShareResult.FileWriteFailed.INSTANCE
        return coordinator.awaitShare(
            channel,
            ShareContent.File(
                saved,
                fileName,
                mimeType,
            ),
        )
    }

    /**
     * Pre-incremented by nextImageFileName, so the first name is share_service_image_1.png; it
     * lives only in memory and starts again from 0 in a new process.
     */
    private var imageSeq = 0

    // 用递增序号生成分享图片的文件名。
    fun nextImageFileName(): String = "share_service_image_${++imageSeq}.png"

    /**
     * 先解码 Base64 图片并写入文件，再作为图片内容分享。
     *
     * @param channel 目标渠道。
     * @param dataUri Base64 编码的图片内容。
     * @param title 分享标题。
     * @param description 可选补充说明。
     */
    suspend fun shareImageBase64(
        channel: ShareChannel,
        dataUri: String,
        title: String,
        description: String?,
    ): ShareResult {
        val coordinator = coordinator()
        val availability = coordinator.availability(channel)
        if (!availability.isAvailable) {
            return ShareResult.Unavailable(availability.reason)
        }

        // Decoding runs before a name is taken, so input that fails to decode returns
        // ImageDecodeFailed without advancing imageSeq.
        val bytes = DataUriDecoder.decodeBase64DataUri(dataUri) ?: return ShareResult.ImageDecodeFailed.INSTANCE
        val fileName = nextImageFileName()
        // A failed write returns ImageWriteFailed, not the FileWriteFailed that shareFileBytes
        // uses.
        val localPath = ImageFileWriter.writeImageFile(bytes, fileName) ?: return ShareResult.ImageWriteFailed.INSTANCE

        return coordinator.awaitShare(
            channel,
            ShareContent.Image(
                localPath,
                title,
                description,
                false,
            ),
        )
    }
}
