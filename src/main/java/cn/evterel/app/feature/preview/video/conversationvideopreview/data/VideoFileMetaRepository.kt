/*
 * Builds a playable cloud-file source from a file id by fetching file metadata, picking the entry
 * that matches the id, and wrapping its download link and fields in a CloudFileModel. Each call
 * fetches afresh and keeps nothing between calls. A missing link, an unparseable fs_id, or a blank
 * path, server filename or md5 stops the call with an exception instead of returning a partial
 * result.
 */
package cn.evterel.app.feature.preview.video.conversationvideopreview.data

import newhome.CloudFileModel
import newhome.DebugMode
import newhome.FileMetadataFetcher
import newhome.PercentDecoder
import newhome.ResolvedFile
import newhome.number
import org.koin.core.annotation.Factory

/**
 * 实时在线播放的数据仓库。Layer 1 data — 基于 [FileMetadataFetcher] 组装播放源。
 *
 * 仅做实时在线播放一种源：[FileMetadataFetcher.fileMetas] →
 * fs_id / path / server_filename / md5 / size / dlink → 建 [CloudFileModel]。
 *
 * 职责：
 * - 前置校验 fsid 不空；
 * - 调用 [FileMetadataFetcher.fileMetas] 并找出对应的文件元数据；成功时实时拿到 dlink；
 * - 组装为 [ResolvedFile] 返回。
 *
 * **Hit 语义：** 任何错误路径都抛异常；
 * 成功一律从新 dlink 现场拼 [CloudFileModel]，不存—不读缓存。
 */
@Factory
class VideoFileMetaRepository(
    private val fileMetaApi: FileMetadataFetcher,
) {

    /**
     * @param fsId 必填；fs_id 数字串
     * @param dir  可空
     */
    suspend fun resolve(fsId: String, dir: String? = null): ResolvedFile {
        // A blank id is rejected here, before any network request is made.
        require(fsId.isNotBlank()) { "video preview fsid is blank" }

        val fileMetas = fileMetaApi.fileMetas(safeFsId = fsId, dir = dir)

        val meta = PercentDecoder.toFileMetas(fileMetas)
            .let { PercentDecoder.findFileMeta(it, fsId) }
        // The link is trimmed, and an all-whitespace value counts as missing; error throws
        // IllegalStateException.
        val dlink = meta.dlink?.trim()?.takeIf { it.isNotEmpty() }
            ?: error("video preview dlink is empty")
        if (DebugMode.isEnabled) {
            logDlinkProbe(dir, fsId, dlink)
        }

        // fs_id 优先取元数据内的，回退外层传入的 fsId
        val resolvedFsId = meta.fsId?.number?.toLongOrNull()
            ?: fsId.toLongOrNull()
            ?: throw IllegalArgumentException("video preview fs_id is invalid")
        // Percent-decoding runs only on a trimmed, non-blank path, so a blank path stays null and
        // is rejected below.
        val resolvedPath = meta.path?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { PercentDecoder.safeDecodePercent(it) }
        val serverFilename = meta.serverFilename?.trim()?.takeIf { it.isNotEmpty() }
        val fileMd5 = meta.md5?.trim()?.takeIf { it.isNotEmpty() }

        // These checks run after the fs_id check, so an unparseable fs_id is reported ahead of a
        // blank path, filename or md5.
        if (resolvedPath == null) throw IllegalArgumentException("video preview path is empty")
        if (serverFilename == null) throw IllegalArgumentException("video preview server_filename is empty")
        if (fileMd5 == null) throw IllegalArgumentException("video preview md5 is empty")

        // A missing or non-numeric size becomes 0; for example, "abc" gives 0L rather than an
        // error.
        val size = meta.size?.number?.toLongOrNull() ?: 0L
        // The md5 is passed in two argument positions; the other arguments not taken from metadata
        // are fixed constants.
        val model = CloudFileModel(
            resolvedFsId,
            resolvedPath,
            "", serverFilename, "", 0L, 0L, 0L, 0L, false, 0,
            size,
            0, 0, fileMd5,
            fileMd5, "", "", false, false, 0, "", 0L, null, "", emptyList(), 0L, false,
        )
        // The same trimmed link is returned as both the decoded and the final link.
        return ResolvedFile(decodedDlink = dlink, finalDlink = dlink, cloudFile = model)
    }
}
