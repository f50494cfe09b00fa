/*
 * Turns control stream device status events into a flow of online/offline presence, keeping one
 * listener registered while a user account is present. Each new account emission cancels the
 * previous block, whose finally removes its listener; a null account leaves none active.
 */
package cn.evterel.app.feature.edit.data.device

import org.koin.mp.KoinPlatform
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService

import kotlinx.coroutines.awaitCancellation

import newhome.DeviceEventConstants
import newhome.DevicePresence
import newhome.DevicePresenceSource
import kotlinx.coroutines.flow.Flow
import newhome.UserSessionProvider
import kotlinx.coroutines.flow.collectLatest as collectWhile
import kotlinx.coroutines.flow.channelFlow as flowBuilder

import org.koin.core.annotation.Single

/**
 * 表示一组“设备在线状态”事件源（基于控制 SSE）。
 */
@Single(binds = [DevicePresenceSource::class])
internal class ControlStreamDevicePresenceSource : DevicePresenceSource {
    private val controlStreamService = KoinPlatform.getKoin().get<ControlStreamService>()
    private val accountStateProvider = KoinPlatform.getKoin().get<UserSessionProvider>()

    override fun presence(): Flow<DevicePresence> = flowBuilder {
        // 控制 SSE presence 为用户级别作用域：只要用户还在，就应该一直保持监听。
        accountStateProvider.accountFlow.collectWhile { account ->
            if (account == null) return@collectWhile

            // Events lacking a device id under any of the id keys are skipped.
            val listenerHandle = controlStreamService.addServerEventListeners(DeviceEventConstants.deviceStatusEvents) { _, context ->
                val deviceSn = context.resolveValue(keys = DeviceEventConstants.deviceIdKeys) ?: return@addServerEventListeners
                // Only online and offline events set presence; other status events are ignored.
                val online = when (context.event) {
                    ControlServerEvent.PANEL_DEVICE_ONLINE -> true
                    ControlServerEvent.PANEL_DEVICE_OFFLINE -> false
                    else -> return@addServerEventListeners
                }
                // trySend does not suspend; when the channel buffer is full the update is dropped.
                trySend(DevicePresence(deviceSn, online))
            }

            // 保持监听直到被取消，然后注销监听器
            try {
                // Suspends until collectLatest cancels this block for a new account or collection
                // ends.
                awaitCancellation()
            } finally {
                listenerHandle.cancel()
            }
        }
    }
}
