// Stand-in for the app's own backend: the push long connection (/api/genflowprosse/call, an event
// stream as KukuPushConnection reads it: `event: connected` with the heartbeat interval, `event: ping`
// heartbeats, `event: kukupush` push signals) and the in-app message list (/api/kukupush/list) the
// app fetches on connect and on each signal. Messages are DevState.pushMessages; [publish] stands for
// the operator who sends one (no app request does): it is listed and signalled on every connection.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object PushRoutes {
    /**
     * Seconds between pings: under the app clients' socket read timeout (5 s by default, 10 s as
     * the start configures it), so an idle connection is not cut; the client's own watchdog is three.
     */
    var heartbeatSeconds = 4

    /** The frame data: type and sub_type, and the payload as a JSON text. */
    private fun frame(subType: String, payload: JsonObject) = buildJsonObject {
        put("type", "kukupush")
        put("sub_type", subType)
        put("data", payload.toString())
    }.toString()

    /** Lists [message] and signals it on every open connection. */
    fun publish(server: DevServer, message: DevPushMessage) {
        synchronized(server.state) { server.state.pushMessages.add(message) }
        val signal = frame("push", buildJsonObject {
            put("msg_id", message.msgId)
            put("event_name", message.eventName)
            put("delay_max", 0)
        })
        server.pushStreams.all().forEach { it.send(signal, "kukupush") }
    }

    fun register(server: DevServer) {
        val state = server.state
        server.route("/api/genflowprosse/call") { req ->
            val deviceId = req.str("device_id").orEmpty()
            if (deviceId.isBlank()) return@route reply(fail(2, "device_id is required"))
            DevReply.Stream { stream ->
                stream.clientId = deviceId
                server.pushStreams.add(stream)
                stream.send(frame("connected", buildJsonObject { put("heartbeat_interval", heartbeatSeconds) }), "connected")
                stream.hold(heartbeatSeconds * 1000L, "ping")
                server.pushStreams.remove(stream)
            }
        }
        // Messages still running, for one event when event_name is given; times in epoch seconds.
        server.route("/api/kukupush/list") { req ->
            val now = System.currentTimeMillis() / 1000
            val event = req.str("event_name")
            val messages = synchronized(state) {
                state.pushMessages.filter { (event == null || it.eventName == event) && (it.endTime == 0L || it.endTime > now) }
            }
            reply(buildJsonObject {
                ok().forEach { (k, v) -> put(k, v) }
                put("server_time", now)
                put("data", buildJsonObject {
                    put("list", JsonArray(messages.map {
                        buildJsonObject {
                            put("msg_id", it.msgId)
                            put("event_name", it.eventName)
                            put("main_title", it.title)
                            put("sub_title", it.subTitle)
                            put("scheme", it.scheme)
                            put("publish_time", now)
                            put("start_time", now)
                            put("end_time", it.endTime)
                        }
                    }))
                })
            })
        }
    }
}
