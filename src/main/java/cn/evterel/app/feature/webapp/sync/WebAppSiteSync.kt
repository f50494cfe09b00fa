/*
 * Subscribes once to the four site events on the control stream, turns each incoming frame into a
 * WebAppStatusSource and passes it to dispatch, which feeds an in-process shared flow and a system
 * notification. The listener is registered in start and again each time the stream's channel state
 * reports CONNECTED, with subscription holding the latest handle. Changes that do not come from
 * the stream can also enter through dispatch.
 */
package cn.evterel.app.feature.webapp.sync

import newhome.AppGraph
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.sse.SseConnectionState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import newhome.Cancellable
import newhome.ControlEventContext
import newhome.NotificationCenter
import newhome.WebAppStatusSource
import org.koin.core.context.GlobalContext

/**
 * Pushes real-time Web 应用站点状态变更。
 *
 * 持有 [ControlStreamService.addServerEventListeners] 返回的 [Cancellable]，
 * 并在连接恢复后重新注册站点事件监听。
 */
object WebAppSiteSync {

    /**
     * 需要订阅的站点事件。
     */
    private val siteEvents: Set<ControlServerEvent> = setOf(
        ControlServerEvent.SITE_PUBLISH,
        ControlServerEvent.SITE_ONLINE,
        ControlServerEvent.SITE_OFFLINE,
        ControlServerEvent.SITE_DELETE,
    )

    /**
     * SupervisorJob keeps one failed dispatch or collector coroutine from cancelling the others
     * launched in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * There is no replay, so changes emitted while nobody collects are lost; with DROP_OLDEST,
     * tryEmit never fails, and once 16 unread changes are buffered for a slow collector the next
     * one evicts the oldest.
     */
    private val changes = MutableSharedFlow<WebAppStatusSource>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * 统一站点变更入站流。
     */
    val sharedChanges: SharedFlow<WebAppStatusSource> = changes.asSharedFlow()

    /**
     * A non-null value means start has already run; ensureStarted and start both check only this
     * field before subscribing.
     */
    private var subscription: Cancellable? = null

    /** 幂等订阅。 */
    fun ensureStarted() {
        // Koin's global context must already be started, because the stream service is looked up
        // there.
        if (subscription == null) start(GlobalContext.get().get<ControlStreamService>())
    }

    fun start(stream: ControlStreamService) {
        if (subscription == null) {
            // The same handler instance is used for the first registration and for every later
            // one.
            val handler: (JsonObject?, ControlEventContext) -> Unit = { data, context -> onEvent(data, context) }
            subscription = stream.addServerEventListeners(siteEvents, handler)
            // 连接状态恢复为 CONNECTED 后重新注册监听。
            scope.launch {
                // Runs for the life of scope; every CONNECTED value emitted here registers the
                // listener again and overwrites subscription.
                stream.channelState.collect { state ->
                    if (state == SseConnectionState.CONNECTED) {
                        subscription = stream.addServerEventListeners(siteEvents, handler)
                        AppGraph.logger.i(tag = "WebAppSiteSync") { "site subscriptions restored after connection" }
                    }
                }
            }
            AppGraph.logger.i(tag = "WebAppSiteSync") { "start: subscribed ${siteEvents.map { it.key }}" }
        }
    }

    private fun onEvent(data: JsonObject?, context: ControlEventContext) {
        // Null means neither site_id nor siteid held a non-blank value.
        val change = parseSiteChange(context.message.frame, data)
        if (change == null) {
            AppGraph.logger.w(tag = "WebAppSiteSync") { "${context.event.key} 缺少 site_id，已忽略" }
            return
        }
        AppGraph.logger.i(tag = "WebAppSiteSync") {
            "received ${context.event.key}, self=${context.isFromSelf}, site=${change.siteId}"
        }
        // Events this client produced itself get remote = false, and all other events get remote =
        // true.
        dispatch(change.copy(remote = !context.isFromSelf))
    }

    /** 分发一份站点状态变更：入进程内共享流 + 系统通知。 */
    fun dispatch(change: WebAppStatusSource) {
        scope.launch {
            AppGraph.logger.i(tag = "WebAppSiteSync") { "dispatch $change" }
            changes.tryEmit(change)
            // 发送站点状态系统通知；失败只记日志。
            try {
                // This runs after the flow emit, so a failed notification never keeps the change
                // from collectors; cancellation is rethrown rather than logged.
                NotificationCenter.put("sitestatus:change", change.toParams())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppGraph.logger.w(tag = "WebAppSiteSync") { "site notification failed: ${e.message}" }
            }
        }
    }
}
