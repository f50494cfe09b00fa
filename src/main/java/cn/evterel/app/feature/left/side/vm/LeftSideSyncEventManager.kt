/*
 * Listens to the control stream for the left-side sync events and turns each event's JSON payload
 * into a typed data object, then passes it to the matching SyncEventHandler method. The listener
 * is registered while the object is being built, so events can arrive as soon as the constructor
 * finishes. Each callback starts a coroutine in the given scope, and every handler call runs
 * through one shared single-slot dispatcher. An event is dropped with no error if its payload is
 * missing or fails to decode. stop() cancels only the registration and leaves the scope alone.
 */
package cn.evterel.app.feature.left.side.vm

import newhome.AppGraph
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

import newhome.ControlEventContext
import newhome.PanelMessageAddData
import newhome.PanelMessageModifyData
import newhome.PanelProjectAddData
import newhome.PanelProjectDelData
import newhome.PanelProjectModifyData
import newhome.PanelProjectReorderData
import newhome.PanelSessionAddData
import newhome.PanelSessionDelData
import newhome.PanelSessionModifyData
import newhome.SyncEventHandler
import newhome.leftSideSyncEvents

import org.koin.mp.KoinPlatform

class LeftSideSyncEventManager(
    private val scope: CoroutineScope,
    private val syncHandler: SyncEventHandler,
    private val controlStreamService: ControlStreamService = KoinPlatform.getKoin().get(),
) {
    private val tag = "LeftSideSyncEventManager"
    /**
     * ignoreUnknownKeys lets payloads carry fields the data classes don't declare. With
     * explicitNulls off, a missing key for a nullable property decodes as null instead of failing.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /**
     * limitedParallelism(1) allows at most one coroutine from this view to run at a time, so
     * handler calls never overlap even though Default is a thread pool.
     */
    private val serialDispatcher = Dispatchers.Default.limitedParallelism(1)

    // Server events are handled off the caller's thread on the default dispatcher, one at a time in arrival order.
    private val controlEventHandler: (JsonElement?, ControlEventContext) -> Unit = { data, ctx ->
        scope.launch(serialDispatcher) {
            handleSyncEvent(data, ctx)
        }
    }

    /**
     * Property initializers run in declaration order, so controlEventHandler must stay above this
     * line. If it were moved below, the listener would still be null when it is registered.
     */
    private val subscription = controlStreamService.addServerEventListeners(
        events = leftSideSyncEvents(),
        listener = controlEventHandler
    )


    private fun handleSyncEvent(data: JsonElement?, ctx: ControlEventContext) {
        // Raw payload and context are logged before decoding, joined with no separator, so events
        // that are later dropped still show up in the log.
        AppGraph.logger.i(tag = tag) { "$data$ctx" }
        when (ctx.event) {
            ControlServerEvent.PANEL_SESSION_ADD -> {
                // This pattern repeats in every case below. A null payload returns null from
                // inside runCatching, and a decode exception becomes null through getOrNull.
                // Either way, the elvis return leaves handleSyncEvent without calling the handler.
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelSessionAddData.PanelSessionAddDataSerializer.INSTANCE as KSerializer<PanelSessionAddData>,
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncCreate(event)
            }

            ControlServerEvent.PANEL_PROJECT_ADD -> {
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelProjectAddData.serializer(),
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncProjectCreate(event)
            }

            ControlServerEvent.PANEL_SESSION_MODIFY -> {
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelSessionModifyData.serializer(),
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncSessionModify(event)
            }

            ControlServerEvent.PANEL_PROJECT_MODIFY -> {
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelProjectModifyData.serializer(),
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncProjectModify(event)
            }

            ControlServerEvent.PANEL_PROJECT_DEL -> {
                // Project deletions marked isFromSelf are skipped, so only deletions from
                // elsewhere reach handlerSyncProjectDel. Every other case forwards events no
                // matter where they came from.
                if (!ctx.isFromSelf) {
                    val event = runCatching {
                        json.decodeFromJsonElement(
                            PanelProjectDelData.serializer(),
                            data ?: return@runCatching null
                        )
                    }.getOrNull() ?: return
                    syncHandler.handlerSyncProjectDel(event)
                }
            }

            ControlServerEvent.PANEL_SESSION_DEL -> {
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelSessionDelData.serializer(),
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncSessionDel(event)
            }

            ControlServerEvent.PANEL_MESSAGE_MODIFY -> {
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelMessageModifyData.serializer(),
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncMessageModify(event)
            }

            ControlServerEvent.PANEL_MESSAGE_ADD -> {
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelMessageAddData.Serializer.INSTANCE as KSerializer<PanelMessageAddData>,
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncMessageAdd(event)
            }


            ControlServerEvent.PANEL_SESSION_REORDER -> {
                // Session reorder reads no payload, so the handler runs even when data is null.
                syncHandler.handlerSyncSessionReorder()
            }

            ControlServerEvent.PANEL_PROJECT_REORDER -> {
                val event = runCatching {
                    json.decodeFromJsonElement(
                        PanelProjectReorderData.PanelProjectReorderDataSerializer.INSTANCE as KSerializer<PanelProjectReorderData>,
                        data ?: return@runCatching null
                    )
                }.getOrNull() ?: return
                syncHandler.handlerSyncProjectReorder(event)
            }

            else -> {
                // Any other event in the subscribed set ends here and is only logged.
                AppGraph.logger.i(tag = tag) { "handleSyncEvent don't handle event is ${ctx.event.name}" }
            }
        }

    }


    fun stop() {
        // Coroutines already launched by the listener keep running, because the scope is not
        // cancelled here.
        subscription.cancel()
    }
}
