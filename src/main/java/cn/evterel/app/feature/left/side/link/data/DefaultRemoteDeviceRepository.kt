/*
 * Wraps RemoteDeviceApi calls and unwraps each ApiResult with requireSuccess. For the device list,
 * it also maps the DTOs to domain objects.
 */
package cn.evterel.app.feature.left.side.link.data

import newhome.DeviceListResult
import newhome.RemoteDeviceApi
import newhome.RemoteDeviceRepository
import newhome.RemoveDeviceRequest
import newhome.requireSuccess
import newhome.toDomain
import org.koin.core.annotation.Factory

/**
 * 网络层仓库实现，data 只负责"DTO -> domain"映射。
 */
@Factory(binds = [RemoteDeviceRepository::class])
class DefaultRemoteDeviceRepository(
    private val api: RemoteDeviceApi,
) : RemoteDeviceRepository {

    override suspend fun loadDevices(): DeviceListResult {
        val envelope = api.deviceList().requireSuccess()
        // Items with an empty deviceId are dropped before mapping. For example, three items where
        // one has an empty ID yield two domain entries.
        val domain = envelope.envelope.items
            .filter { it.deviceId.isNotEmpty() }
            .map { it.toDomain() }
        return domain
    }

    override suspend fun removeDevice(deviceId: String, force: Boolean) {
        // The call is only checked for success, and its envelope is discarded.
        api.removeDevice(RemoveDeviceRequest(deviceId, force)).requireSuccess()
    }
}
