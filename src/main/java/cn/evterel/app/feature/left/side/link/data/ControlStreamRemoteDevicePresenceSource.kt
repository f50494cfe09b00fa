/*
 * Turns control-stream events about panel devices going online or offline into DevicePresence
 * values, listening only while an account is signed in. Each new account value cancels the
 * previous block, and its finally releases that listener.
 */
package cn.evterel.app.feature.left.side.link.data

import org.koin.mp.KoinPlatform
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService
import kotlinx.coroutines.awaitCancellation
import newhome.ControlEventKeys
import newhome.DevicePresence
import kotlinx.coroutines.flow.Flow
import newhome.RemoteDevicePresenceSource
import newhome.UserSessionProvider
import kotlinx.coroutines.flow.collectLatest as collectWhile
import kotlinx.coroutines.flow.channelFlow as flowBuilder
import org.koin.core.annotation.Single

@Single(
    binds = [RemoteDevicePresenceSource::class],
)
class ControlStreamRemoteDevicePresenceSource : RemoteDevicePresenceSource {
    /**
     * Both dependencies come from the Koin root scope when the instance is built, so they must
     * already be registered.
     */
    private val controlStreamService: ControlStreamService =
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(ControlStreamService::class, null, null)
    private val accountStateProvider: UserSessionProvider =
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(UserSessionProvider::class, null, null)

    override fun presence(): Flow<DevicePresence> = flowBuilder {
        accountStateProvider.accountFlow.collectWhile { account ->
            // No signed-in account: nothing to listen for.
            if (account == null) return@collectWhile
            val subscription = controlStreamService.addServerEventListeners(
                ControlEventKeys.events(),
            ) { _, message ->
                val deviceId = message.resolveValue(keys = ControlEventKeys.list()) ?: return@addServerEventListeners
                val online = when (message.event) {
                    ControlServerEvent.PANEL_DEVICE_ONLINE -> true
                    ControlServerEvent.PANEL_DEVICE_OFFLINE -> false
                    else -> return@addServerEventListeners
                }
                // trySend never suspends inside the callback, and its result is ignored.
                trySend(DevicePresence(deviceId, online))
            }
            try {
                // Holds the listener until a new account arrives or collection stops, and either
                // one cancels here.
                awaitCancellation()
            } finally {
                subscription.cancel()
            }
        }
    }
}
