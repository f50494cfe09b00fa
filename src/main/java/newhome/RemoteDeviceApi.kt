package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The device list of the account and removing a device from it. */
interface RemoteDeviceApi {
    suspend fun deviceList(): ApiResult<DeviceList>

    suspend fun removeDevice(request: RemoveDeviceRequest): ApiResult<RemoveDeviceEnvelope>
}

/** The devices of the account, without those whose id is empty. */
interface RemoteDeviceRepository {
    suspend fun loadDevices(): DeviceListResult

    /** force also signs the desktop out. Throws when the server refuses. */
    suspend fun removeDevice(deviceId: String, force: Boolean)
}

/** Online and offline changes of the account's devices while an account is signed in. */
interface RemoteDevicePresenceSource {
    fun presence(): Flow<DevicePresence>
}

typealias DeviceListResult = List<RemoteDevice>

@Serializable
data class RemoveDeviceRequest(
    @SerialName("device_id") val deviceId: String,
    val force: Boolean,
)

/** The answer of getdevicelist: errno, errmsg and data.list. */
@Serializable
data class DeviceList(
    val errno: Int? = null,
    val errmsg: String? = null,
    @SerialName("data") val envelope: DeviceListData = DeviceListData(),
) : BaseApiResponse

@Serializable
data class DeviceListData(@SerialName("list") val items: List<DeviceListItem> = emptyList())

/** A device as getdevicelist sends it; status 1 is online. */
@Serializable
data class DeviceListItem(
    @SerialName("device_id") val deviceId: String = "",
    @SerialName("device_name") val deviceName: String = "",
    @SerialName("device_type") val deviceType: String = "",
    @SerialName("os_name") val osName: String = "",
    @SerialName("os_version") val osVersion: String = "",
    @SerialName("client_version") val clientVersion: String = "",
    val status: Int = 0,
    @SerialName("folder_list") val folders: List<DeviceFolder> = emptyList(),
)

@Serializable
data class DeviceFolder(
    val name: String = "",
    val path: String = "",
    @SerialName("write_auth") val writeAuth: Boolean = false,
)

/** The reply as the first commit's [DeviceApiKt.getDeviceList] reads it (a non-zero errno throws with its message). */
fun String.getDeviceList(): DeviceList = DeviceApiKt.getDeviceList(this)

/** The system and its version describe the device; a folder granted for writing authorizes it. */
fun DeviceListItem.toDomain(): RemoteDevice = RemoteDevice(
    id = deviceId,
    name = deviceName,
    deviceType = deviceType,
    version = clientVersion,
    description = listOf(osName, osVersion).filter { it.isNotBlank() }.joinToString(" "),
    authorized = folders.any { it.writeAuth },
    isOnline = status == 1,
)

/** The success's data, or an exception with the failure's message. */
fun <T> ApiResult<T>.requireSuccess(): T {
    if (this is ApiResult.ApiSuccess) return data
    throw IllegalStateException(message ?: "request failed")
}

/** The reply as [DeviceApiKt.removeDevice] reads it (a non-zero code throws with its message). */
fun String.getRemoveDeviceEnvelope(): RemoveDeviceEnvelope = DeviceApiKt.removeDevice(this)
