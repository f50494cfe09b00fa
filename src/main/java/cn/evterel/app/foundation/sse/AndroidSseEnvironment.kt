/*
 * Adapts Android connectivity and power services to the SseEnvironment contract. Network
 * reachability is a deduplicated Boolean flow fed by a default-network callback, and power saving
 * is read fresh on each access.
 */
package cn.evterel.app.foundation.sse

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.PowerManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import newhome.AppContextHolder
import newhome.SseEnvironment

object AndroidSseEnvironment : SseEnvironment {
    override val networkAvailable: Flow<Boolean> =
        callbackFlow {
            // With no context or no ConnectivityManager, the flow completes at once without
            // emitting any value.
            val connectivityManager = AppContextHolder.context?.getSystemService(ConnectivityManager::class.java)
            if (connectivityManager == null) {
                close()
                return@callbackFlow
            }

            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    // Emits true only when the default network has the internet capability;
                    // distinctUntilChanged drops repeated equal values.
                    trySend(networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                }

                override fun onLost(network: Network) {
                    trySend(false)
                }
            }
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Unregistering here stops callbacks once the collector cancels.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()

    /**
     * Device idle (Doze) or battery saver counts as power saving; a missing context or service
     * gives false.
     */
    override val isPowerSaving: Boolean
        get() = AppContextHolder.context?.getSystemService(PowerManager::class.java)?.let { powerManager ->
            powerManager.isDeviceIdleMode || powerManager.isPowerSaveMode
        } ?: false
}
