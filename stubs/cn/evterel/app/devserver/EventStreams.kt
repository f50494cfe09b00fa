// Stand-in for the app's own backend: the server-sent event streams of the control channel
// (/wenchain/genflowpro/sse/msgexchange), framed as the app's SSE collector reads them.
package cn.evterel.app.devserver

import com.sun.net.httpserver.HttpExchange
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One open stream. Frames are "event:" (for control frames), "id:" and "data:" lines, then a blank line. */
class EventStream(private val exchange: HttpExchange) {
    private val closed = CountDownLatch(1)
    private var nextId = 0L

    var clientId: String = ""

    val isOpen: Boolean get() = closed.count > 0

    @Synchronized
    fun send(data: String, event: String? = null): Boolean {
        if (!isOpen) return false
        val frame = buildString {
            if (event != null) append("event: ").append(event).append('\n')
            append("id: ").append(++nextId).append('\n')
            data.lines().forEach { append("data: ").append(it).append('\n') }
            append('\n')
        }
        return try {
            exchange.responseBody.write(frame.toByteArray())
            exchange.responseBody.flush()
            true
        } catch (e: IOException) {
            close()
            false
        }
    }

    /** A business frame: type and sub_type name the event, data is its payload. */
    fun sendEvent(type: String, subType: String, data: JsonObject): Boolean =
        send(buildJsonObject {
            put("type", type)
            put("sub_type", subType)
            put("data", data)
        }.toString())

    fun close() {
        if (closed.count == 0L) return
        closed.countDown()
        runCatching { exchange.close() }
    }

    /** Holds the handler's thread, with a heartbeat [event] every [heartbeatMillis], until the stream ends. */
    fun hold(heartbeatMillis: Long, event: String = "heartbeat") {
        while (!closed.await(heartbeatMillis, TimeUnit.MILLISECONDS)) {
            if (!send("{}", event)) break
        }
    }
}

/** The open streams, each under the client_session_id it opened with. */
class EventStreams {
    private val open = CopyOnWriteArrayList<EventStream>()

    fun add(stream: EventStream) {
        open.add(stream)
    }

    fun remove(stream: EventStream) {
        open.remove(stream)
    }

    /** Every open stream; the stand-in has one user, so each device of it hears each event. */
    fun all(): List<EventStream> = open.filter { it.isOpen }

    fun broadcast(type: String, subType: String, data: JsonObject) {
        all().forEach { it.sendEvent(type, subType, data) }
    }

    fun closeAll() {
        open.forEach { it.close() }
        open.clear()
    }
}
