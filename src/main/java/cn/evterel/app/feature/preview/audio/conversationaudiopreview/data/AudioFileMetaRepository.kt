/*
 * Fetches one file's metadata through the injected provider and turns it into a
 * ResolvedAudioPlayerSource for audio preview. The prelink is required and is passed first, and
 * the dlink is optional. A CloudFileModel is filled from fs_id, path, server filename, size and
 * md5, with fixed defaults in every other slot. A missing required field throws instead of
 * producing a partial source.
 */
package cn.evterel.app.feature.preview.audio.conversationaudiopreview.data

import newhome.CloudFileModel
import newhome.FileMetaProvider2
import newhome.ResolvedAudioPlayerSource
import newhome.normalizePath
import newhome.stringValue
import newhome.toMeta
import newhome.unwrap
import org.koin.core.annotation.Factory

@Factory
class AudioFileMetaRepository(
    private val fileMetaApi: FileMetaProvider2,
) {
    suspend fun resolve(fsid: String, source: String? = null): ResolvedAudioPlayerSource {
        // A blank fsid is rejected with IllegalArgumentException before any request is made.
        require(!fsid.isBlank()) { "audio preview fsid is blank" }

        val meta = fileMetaApi.fileMetas(fsid = fsid, source = source).unwrap().toMeta(fsid)
        // Null and whitespace-only prelinks both become an empty string, which takeIf turns into
        // null, so error throws IllegalStateException.
        val prelink = meta.prelink
            ?.trim()
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?: error("audio preview prelink is empty")

        // A dlink that trims to empty is passed as null. Size falls back to 0L when it is missing
        // or can't be parsed as a Long. The md5 is required and also fills the slot after it.
        return ResolvedAudioPlayerSource(
            prelink,
            meta.dlink?.trim().takeIf { it.isNullOrEmpty().not() },
            CloudFileModel(
                // Falls back to the requested fsid when the response carries no usable fs_id.
                meta.fsId?.stringValue()?.toLongOrNull() ?: fsid.toLongOrNull()
                    ?: throw IllegalArgumentException("audio preview fs_id is invalid"),
                requireNotNull(meta.path?.trim()?.takeIf { it.isNotEmpty() }?.normalizePath()) {
                    "audio preview path is empty"
                },
                "",
                requireNotNull(meta.serverFilename?.trim()?.takeIf { it.isNotEmpty() }) {
                    "audio preview server_filename is empty"
                },
                "", 0L, 0L, 0L, 0L, false, 0,
                meta.size?.stringValue()?.toLongOrNull() ?: 0L,
                0, 0,
                requireNotNull(meta.md5?.trim()?.takeIf { it.isNotEmpty() }) { "audio preview md5 is empty" },
                meta.md5?.trim().orEmpty(),
                "", "", false, false, 0, "", 0L, null, "", emptyList(), 0L, false,
            ),
        )
    }
}
