package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The account's desktop devices and their folders. Each operation returns a Flow of one result
 * (typed here so the project selection can read the devices and folders it gets).
 */
interface DeviceStorage {

    fun deviceDirs(deviceId: String, folderId: Long, path: String): Flow<ApiResult<List<DeviceDir>>>

    fun remoteDevices(): Flow<ApiResult<List<RemoteDeviceRes>>>

    fun createDeviceDir(deviceId: String, folderId: Long, path: String, dirName: String): Flow<ApiResult<DirCreateResponse>>
}
