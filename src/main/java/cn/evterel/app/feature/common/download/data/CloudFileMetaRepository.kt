package cn.evterel.app.feature.common.download.data

import newhome.DownloadInfo
import newhome.DownloadLinkResult
import newhome.FileMeta
import newhome.FileMetaApi
import kotlinx.serialization.json.JsonPrimitive
import newhome.findFileMeta
import newhome.textOrNull
import newhome.toDownloadInfo
import newhome.toFileMetas
import org.koin.core.annotation.Factory

@Factory
class CloudFileMetaRepository(
    private val api: FileMetaApi,
) {
    suspend fun resolveDownloadFile(fsid: String): DownloadInfo {
        val meta = resolveMeta(fsid)
        return meta.toDownloadInfo(fsid)
    }

    suspend fun resolveDownloadLink(fsid: String): DownloadLinkResult {
        val meta = resolveMeta(fsid)
        // Only SealedText content yields a link; other content, or text blank after trimming,
        // fails the require below with IllegalArgumentException.
        val dlink = (meta.content as? JsonPrimitive)?.textOrNull()?.trim()
        val hasDlink = !dlink.isNullOrEmpty()
        require(hasDlink) { "file download dlink is empty" }
        return DownloadLinkResult(
            file = meta.toDownloadInfo(fsid),
            dlink = dlink,
        )
    }

    private suspend fun resolveMeta(fsid: String): FileMeta {
        val hasFsid = fsid.isNotBlank()
        // Checked before any network call, so a blank fsid never reaches the API.
        require(hasFsid) { "file download fsid is blank" }
        val result = api.fileMetas(fsid)
        val content = result.toFileMetas()
        return content.findFileMeta(fsid)
    }
}
