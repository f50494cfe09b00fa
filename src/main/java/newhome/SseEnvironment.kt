package newhome

import kotlinx.coroutines.flow.Flow

/**
 * What the control stream asks of the platform: whether the network is up, and whether the device
 * saves power (then the stream holds back its reconnects).
 */
interface SseEnvironment {
    val networkAvailable: Flow<Boolean>

    val isPowerSaving: Boolean
}
