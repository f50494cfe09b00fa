package newhome

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileResult
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.foundation.network.ApiResult

/**
 * The composer's cloud-disk access: folders, file metas and preview links, copies in from the
 * netdisk, syncs to the session's CFS and paged listings. DefaultEditCloudFileApiRepo implements it.
 */
interface EditCloudFileApiRepo {
    suspend fun createFolder(parent: String, name: String): EditCloudFileResult

    suspend fun fetchCloudFileMetas(fsIds: List<Long>): Map<Long, CloudFileModel>

    suspend fun fetchCloudFilePrelinks(fsIds: List<Long>): Map<Long, String>

    /** Netdisk path to the new cloud-disk fsId; null when the copy failed. */
    suspend fun copyFromNetdisk(items: List<CloudFileModel>): Map<String, Long>?

    /** The fsIds that failed to sync; null when the request failed. */
    suspend fun syncCloudFilesToCfs(fsIds: List<Long>, targetPath: String): List<Long>?

    suspend fun fetchPage(source: EditCloudFileSource, path: String, page: Int): ApiResult<List<CloudFileModel>>
}
