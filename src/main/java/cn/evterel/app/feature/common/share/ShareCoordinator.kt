/*
 * Tracks share requests from launch until they finish and reports each stage to a shared event
 * stream and to the caller's optional listener. share registers a request with a five-minute
 * timeout and hands it to the platform bridge, whose callbacks are moved onto the main dispatcher
 * before being matched by request id. A request ends on the first of three things: a COMPLETED
 * platform event, the timeout, or the foreground recovery that follows a background-to-foreground
 * round trip. In the last two cases a COMPLETED event with an UNKNOWN outcome is emitted for it.
 */
package cn.evterel.app.feature.common.share

import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.platform.ShareStage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.InFlightRequest
import newhome.ShareBridge
import newhome.ShareBridgeFactory
import newhome.ShareEvents
import newhome.ShareRequest
import newhome.SharePlatformEvent
import java.util.Locale
import kotlin.time.TimeSource
import org.koin.core.annotation.Single

@Single
class ShareCoordinator {
    init {
        ShareLifecycle.init()
    }

    private val scope = MainScope()
    private val bridge: ShareBridge = ShareBridgeFactory.create()
    /**
     * One counter is shared by all channels, so ids stay unique across them; the third request
     * overall ends in "-3" whatever its channel.
     */
    private var sequence = 0L
    private val inFlightRequests = mutableMapOf<String, InFlightRequest>()
    private var launchingRequestId: String? = null
    private var foregroundRecoveryJob: Job? = null
    /**
     * Set only when the app goes to the background while requests are pending; cleared on
     * foreground or once the last request is removed.
     */
    private var appWentToBackground = false

    private fun nextRequestId(channel: ShareChannel): String {
        val channelName = channel.name.lowercase(Locale.ROOT)
        sequence += 1
        return "share-$channelName-$sequence"
    }

    /**
     * Removing the last pending request also cancels any scheduled recovery, so that recovery
     * cannot outlive the requests it was meant for.
     */
    private fun discardInFlight(requestId: String) {
        val removed = inFlightRequests.remove(requestId) ?: return
        removed.timeoutJob?.cancel()
        if (inFlightRequests.isEmpty()) {
            foregroundRecoveryJob?.cancel()
            foregroundRecoveryJob = null
            appWentToBackground = false
        }
    }

    // Reports a request as completed with an unknown outcome when no platform callback arrived.
    private fun finishInFlight(requestId: String, errorKey: String?) {
        // Requests already ended by a callback, timeout or recovery are ignored here, so no second
        // COMPLETED event is sent.
        val removed = inFlightRequests[requestId] ?: return
        discardInFlight(requestId)
        val event = SharePlatformEvent(
            requestId,
            ShareStage.COMPLETED,
            ShareOutcome.UNKNOWN,
            errorKey,
        )
        ShareEvents.publish(event)
        removed.onStage?.invoke(event)
    }

    private fun handlePlatformEvent(event: SharePlatformEvent) {
        AppGraph.logger.i(tag = "ShareResult") {
            "event request=${event.requestId} stage=${event.stage} outcome=${event.outcome}"
        }
        // Events for unknown or already finished ids are logged but not forwarded.
        val inFlight = inFlightRequests[event.requestId] ?: return
        // Non-final stages keep the request and its timeout alive.
        if (event.stage == ShareStage.COMPLETED) {
            discardInFlight(event.requestId)
        }
        ShareEvents.publish(event)
        inFlight.onStage?.invoke(event)
    }

    internal fun onPlatformEvent(event: SharePlatformEvent) {
        // Main.immediate runs the handler inline when already on the main thread and otherwise
        // posts it there.
        scope.launch(Dispatchers.Main.immediate) {
            handlePlatformEvent(event)
        }
    }

    val events get() = ShareEvents.events

    fun onAppBackground() {
        foregroundRecoveryJob?.cancel()
        if (inFlightRequests.isNotEmpty()) {
            appWentToBackground = true
        }
    }

    fun onAppForeground() {
        if (!appWentToBackground) return
        appWentToBackground = false
        if (inFlightRequests.isEmpty()) return

        // Taking a snapshot here keeps requests started after the return out of this recovery.
        val requestIds = inFlightRequests.keys.toList()

        foregroundRecoveryJob?.cancel()
        // After returning from the share target, give the platform a moment to deliver its
        // callback before treating the pending requests as finished.
        foregroundRecoveryJob = scope.launch {
            delay(800)
            // Checks again in case the app left once more during the 800 ms wait.
            if (appWentToBackground) return@launch
            requestIds.forEach { requestId ->
                finishInFlight(requestId, "share_foreground_recovery")
            }
        }
    }

    suspend fun availability(channel: ShareChannel) = bridge.checkAvailability(channel)

    /**
     * Matches by reference, releases only the first match, and emits no event, so the listener is
     * never called for it.
     */
    fun releaseIfPendingListener(onStage: (SharePlatformEvent) -> Unit): Boolean {
        val requestId = inFlightRequests.entries
            .firstOrNull { it.value.onStage === onStage }
            ?.key
            ?: return false
        discardInFlight(requestId)
        return true
    }

    fun share(
        channel: ShareChannel,
        payload: ShareContent,
        onStage: ((SharePlatformEvent) -> Unit)? = null,
    ): Boolean {
        // Rejects a share started while the bridge is still launching another one; no request is
        // created.
        if (launchingRequestId != null) return false

        val requestId = nextRequestId(channel)
        val inFlight = InFlightRequest(onStage, TimeSource.Monotonic.markNow())

        // Registered before the bridge call so that a synchronous callback can find it.
        inFlightRequests[requestId] = inFlight
        // Gives up on the platform callback after five minutes.
        inFlight.timeoutJob = scope.launch {
            delay(300_000)
            finishInFlight(requestId, "share_callback_timeout")
        }

        launchingRequestId = requestId
        try {
            bridge.share(ShareRequest(requestId, channel, payload), ::onPlatformEvent)
        } finally {
            // Cleared even if bridge.share throws, so later shares are not blocked.
            if (launchingRequestId == requestId) launchingRequestId = null
        }
        return true
    }
}
