/*
 * Keeps a server-to-client control stream connected while a user is signed in, and posts client
 * events to the server over HTTP. start() launches collectors on the shared scope. Account
 * emissions connect or disconnect the channel client, a will-logout event disconnects it and
 * clears the event hub, and a regained network triggers a reconnect. Server-event listeners are
 * registered on the hub that the channel client also holds. Outgoing events are built around the
 * client's id and posted to a path chosen by the event's group, with any failure returned as null.
 */
package cn.evterel.app.foundation.sse

import newhome.AppGraph
import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import newhome.ControlEventContext
import newhome.ControlEventHub
import newhome.ControlEventRegistration
import newhome.ControlEventRegistry
import newhome.ControlUplinkBuilder
import newhome.ControlUplinkContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import newhome.SseEnvironment
import newhome.SseEnvironmentProvider
import newhome.UserSessionProvider

class ControlStreamService(
    private val accountStateProvider: UserSessionProvider,
    private val environment: SseEnvironment = SseEnvironmentProvider.getCurrentEnvironment(),
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) {
    private val eventHub = ControlEventHub()
    private val channelClient = ControlChannelClient(scope, eventHub, environment)
    /**
     * Makes repeated start() calls launch no second set of collectors; stop() never resets it.
     */
    private var started = false

    val channelId: String
        get() = channelClient.clientId

    val channelState
        get() = channelClient.connectionState

    fun start() {
        if (started) return
        started = true
        observeAccountState()
        observeNetwork()
    }

    /**
     * Only the connection is closed: the collectors from start() keep running, so a later login
     * emission can connect again.
     */
    fun stop() {
        scope.launch {
            channelClient.disconnect()
        }
    }

    private fun observeAccountState() {
        scope.launch {
            // A non-null account means signed in, so every emission either connects or
            // disconnects.
            accountStateProvider.accountFlow.collect { account ->
                if (account != null) {
                    AppGraph.logger.i(tag = "SseService") { "检测到已登录，建立控制流连接" }
                    channelClient.connect()
                } else {
                    AppGraph.logger.i(tag = "SseService") { "检测到未登录，断开控制流连接" }
                    channelClient.disconnect()
                }
            }
        }
        scope.launch {
            accountStateProvider.eventFlow
                .filter { it.phase == AccountChangePhase.WILL_LOGOUT }
                .collect {
                    // Runs on the will-logout phase, so the stream closes and the hub is cleared
                    // before the account goes away.
                    channelClient.disconnect()
                    eventHub.clear()
                }
        }
    }

    private fun observeNetwork() {
        scope.launch {
            environment.networkAvailable.filter { it }.collect {
                // Only a client already in RECONNECTING gets the immediate retry; connected or
                // idle clients are left to their own state.
                if (channelClient.connectionState.value != SseConnectionState.RECONNECTING) return@collect
                if (!accountStateProvider.isLoggedIn()) return@collect
                AppGraph.logger.i(tag = "SseService") { "网络恢复，立即重连" }
                channelClient.reconnect()
            }
        }
    }

    fun addServerEventListener(
        event: ControlServerEvent,
        listener: (JsonObject, ControlEventContext) -> Unit
    ): ControlEventRegistration {
        return eventHub.addListener(event, listener)
    }

    fun addServerEventListeners(
        events: Set<ControlServerEvent>,
        listener: (JsonObject, ControlEventContext) -> Unit
    ): ControlEventRegistration {
        return eventHub.addListeners(events, listener)
    }

    /**
     * Returns the response body text, or null when building the request, posting it or reading the
     * body fails.
     */
    suspend fun sendEvent(
        event: ControlClientEvent,
        data: JsonObject?,
        context: ControlUplinkContext = ControlUplinkContext(0L, "", false, null, null),
        from: String? = null,
        to: String? = null
    ): String? {
        // The envelope always carries this client's channel id, whether or not the caller sets
        // from and to.
        val uplinkData = ControlUplinkBuilder.build(event, channelClient.clientId, data, context, from, to)
        return runCatching {
            val client = NetworkContext.instance.globalClient
            val path = ControlEventRegistry.getPathForGroup(event.group)
            val statement = client.preparePost(path) {
                contentType(ContentType.Application.Json)
                setBody(uplinkData)
            }
            statement.execute().bodyAsText()
        }.onFailure { error ->
            if (error is CancellationException) throw error
            AppGraph.logger.w(error, tag = "SseService") { "上行提交失败: ${event.key}" }
        }.getOrNull()
    }

    /**
     * An uplink about one session (and one reply): their ids go into the data as "session_id" and
     * "reply_id" unless the data already holds them.
     */
    @JvmName("sendSessionEvent")
    suspend fun sendEvent(
        event: ControlClientEvent,
        data: JsonObject?,
        uplinkContext: ControlUplinkContext,
        sessionId: String,
        replyId: String? = null,
    ): String? {
        // Copying keeps the caller's key order and leaves their object unchanged; null data starts
        // an empty map.
        val fields = LinkedHashMap(data.orEmpty())
        // getOrPut lets the caller's own value win: with data {"session_id":"a"} and sessionId
        // "b", "a" is sent.
        fields.getOrPut("session_id") { JsonPrimitive(sessionId) }
        if (replyId != null) fields.getOrPut("reply_id") { JsonPrimitive(replyId) }
        return sendEvent(event, JsonObject(fields), uplinkContext)
    }
}
