package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** The device calls: the account's device list, a folder's entries (one page) and a new folder. */
interface DeviceApi {
    fun deviceList(): Flow<ApiResult<DeviceListResponse>>

    fun dirList(deviceId: String, folderId: Long, path: String, page: Int): Flow<ApiResult<DirListResponse>>

    fun dirCreate(deviceId: String, folderId: Long, path: String, dirName: String): Flow<ApiResult<DirCreateResponse>>
}
