package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The file picker's netdisk calls: list a folder, grant/revoke/read the app's netdisk access, copy
 * picked files into the app's cloud disk and poll that copy task.
 */
interface FilePickerNetdiskApi {
    suspend fun getList(dir: String, page: Int): ApiResult<NetdiskFileListData>

    suspend fun authorizeNetdisk(): ApiResult<NetdiskResponse>

    suspend fun deauthorizeNetdisk(): ApiResult<NetdiskResponse>

    suspend fun getFeatureAuth(): ApiResult<NetdiskResponse>

    suspend fun copyFromNetdisk(list: List<NetdiskImportItem>): ApiResult<NetdiskCopyResponse>

    suspend fun queryTask(taskId: String): ApiResult<NetdiskImportTaskInfo>
}
