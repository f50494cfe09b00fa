package newhome

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskImportFailure
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskImportProgress
import cn.evterel.app.foundation.network.ApiResult

/**
 * What the netdisk file picker reads and starts: one page of a netdisk folder (null when the
 * request failed), a copy task into the cloud disk (its id, null on failure) and that task's state.
 */
interface NetdiskFileSource {
    suspend fun fetchPage(dir: String, page: Int): List<CloudFileModel>?

    suspend fun submitImport(items: List<NetdiskImportItem>): String?

    suspend fun queryImportTask(taskId: String): NetdiskImportProgress
}

/** [NetdiskFileSource] over the netdisk API (`/api/list`, `clouddisk/copyfromnd`, `clouddisk/querytask`). */
class DefaultNetdiskFileSource(private val api: FilePickerNetdiskApi) : NetdiskFileSource {
    override suspend fun fetchPage(dir: String, page: Int): List<CloudFileModel>? =
        (api.getList(dir, page) as? ApiResult.ApiSuccess)?.data?.list?.map { entry ->
            CloudFileModel(
                entry.fsId, entry.path, "", entry.serverFilename, "", entry.serverMtime, 0L, 0L, 0L,
                entry.isdir == 1, 0, entry.size, 0, 0, "", "", "", "", false, false, 0, "", 0L, null, "",
                emptyList<String>(), 0L, false,
            )
        }

    override suspend fun submitImport(items: List<NetdiskImportItem>): String? =
        (api.copyFromNetdisk(items) as? ApiResult.ApiSuccess)?.data?.taskId?.takeIf { it.isNotBlank() }

    override suspend fun queryImportTask(taskId: String): NetdiskImportProgress {
        val result = api.queryTask(taskId) as? ApiResult.ApiSuccess
            ?: return NetdiskImportProgress.Failed(NetdiskImportFailure.GENERIC)
        return when (result.data.status) {
            "success" -> NetdiskImportProgress.Succeeded.INSTANCE
            "failed" -> NetdiskImportProgress.Failed(NetdiskImportFailure.GENERIC)
            else -> NetdiskImportProgress.Running.INSTANCE
        }
    }
}
