/*
 * Looks up cloud file metadata by fsid and turns it into download info, optionally with its
 * download URL. Both public calls go through resolveMeta, which rejects a blank fsid, fetches the
 * metas, parses them and picks the entry for that fsid.
 */
package cn.evterel.app.feature.common.download.data

import newhome.CloudFileModel as DownloadInfo
import newhome.DownloadLinkResult
import newhome.FileMeta
import newhome.FileMetaApi
import kotlinx.serialization.json.JsonPrimitive
import newhome.FileMetasKt
import newhome.textOrNull
import org.koin.core.annotation.Factory

@Factory
class CloudFileMetaRepository(
    private val api: FileMetaApi,
) {
    suspend fun resolveDownloadFile(fsid: String): DownloadInfo {
        val meta = resolveMeta(fsid)
        return FileMetasKt.toDownloadInfo(meta, fsid)
    }

    suspend fun resolveDownloadLink(fsid: String): DownloadLinkResult {
        val meta = resolveMeta(fsid)
        // The link comes from content only when it is a JSON primitive. Trimming means an
        // all-whitespace value counts as empty, and the require then throws
        // IllegalArgumentException.
        val dlink = (meta.content as? JsonPrimitive)?.textOrNull()?.trim()
        val hasDlink = !dlink.isNullOrEmpty()
        require(hasDlink) { "file download dlink is empty" }
        return DownloadLinkResult(
            meta = FileMetasKt.toDownloadInfo(meta, fsid),
            url = dlink,
        )
    }

    private suspend fun resolveMeta(fsid: String): FileMeta {
        val hasFsid = fsid.isNotBlank()
        require(hasFsid) { "file download fsid is blank" }
        val result = api.fileMetas(fsid)
        val content = FileMetasKt.toFileMetas(result)
        return FileMetasKt.findFileMeta(content, fsid)
    }
}
