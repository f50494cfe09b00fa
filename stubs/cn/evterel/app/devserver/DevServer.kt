// Stand-in for the app's own backend (which can't be had): a small HTTP server on this machine's
// loopback, with its state in memory, answering the paths the app calls in the shapes its data
// classes and parsers read. Started by the start command (AppDriver) and by tests.
package cn.evterel.app.devserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** One request: its path, and the query, form or JSON body fields merged (body wins). */
class DevRequest(
    val method: String, val path: String, val params: JsonObject, val cookies: Map<String, String>,
    val body: ByteArray = ByteArray(0), val contentType: String = "",
    /** Request headers by lower-case name (first value). */
    val headers: Map<String, String> = emptyMap(),
) {
    fun str(name: String): String? = (params[name] as? JsonPrimitive)?.contentOrNull

    /** A value sent in the query, form or body, else as a request header (some of the app's clients send headers). */
    fun param(name: String): String? = str(name) ?: headers[name]
    fun int(name: String, default: Int): Int =
        (params[name] as? JsonPrimitive)?.let { it.intOrNull ?: it.contentOrNull?.toIntOrNull() } ?: default
    fun obj(name: String): JsonObject? = params[name] as? JsonObject

    /** A list of numbers, sent as a JSON array or as a bracketed text such as "[2]". */
    fun ints(name: String): List<Int> = when (val value = params[name]) {
        is JsonArray -> value.mapNotNull { it.asText()?.toIntOrNull() }
        else -> value.asText()?.trim('[', ']')?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
    }
}

/** A handler's answer: a JSON body, or an open event stream that the server keeps writing to. */
sealed class DevReply {
    class Body(val json: JsonElement, val status: Int = 200) : DevReply()
    class Raw(val bytes: ByteArray, val contentType: String) : DevReply()
    class Stream(val open: (EventStream) -> Unit) : DevReply()
}

/**
 * The server. [routes] maps a path to its handler; each group of paths registers itself in
 * [start]. Listens on the loopback address only, on [port] (0 picks a free one).
 */
class DevServer private constructor(private val http: HttpServer) {
    val state = DevState(this)
    val streams = EventStreams()

    /** The open push long connections (PushRoutes). */
    val pushStreams = EventStreams()
    private val routes = LinkedHashMap<String, (DevRequest) -> DevReply>()

    val port: Int get() = http.address.port

    /** Set while the phone has no network: each request's connection is closed unanswered, as an unreachable host's. */
    @Volatile var unreachable = false

    /** What the app's base URL setting takes: scheme, loopback name and port. */
    val baseUrl: String get() = "http://localhost:$port"

    fun route(path: String, handler: (DevRequest) -> DevReply) {
        routes[path] = handler
    }

    fun paths(): Set<String> = routes.keys

    fun stop() {
        streams.closeAll()
        pushStreams.closeAll()
        http.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        if (unreachable) return exchange.close()
        try {
            // The enterprise identity plugin prefixes paths with /tob_genflow; the same state answers.
            val path = exchange.requestURI.path.removePrefix("/tob_genflow").trimEnd('/').ifEmpty { "/" }
            val body = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            val request = DevRequest(exchange.requestMethod, path, readParams(exchange, body, type), readCookies(exchange), body, type,
                exchange.requestHeaders.entries.associate { (name, values) -> name.lowercase() to values.firstOrNull().orEmpty() })
            state.lastRequest[path] = request
            val reply = if (request.cookies["BDUSS"]?.let { it in state.expiredBduss } == true) DevReply.Body(fail(-6, "login expired"))
                else routes[path]?.invoke(request) ?: DevReply.Body(fail(404, "no such path: $path"), 404)
            when (reply) {
                is DevReply.Body -> {
                    val bytes = reply.json.toString().toByteArray()
                    exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
                    exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
                is DevReply.Raw -> {
                    exchange.responseHeaders.set("Content-Type", reply.contentType)
                    exchange.sendResponseHeaders(200, reply.bytes.size.toLong())
                    exchange.responseBody.use { it.write(reply.bytes) }
                }
                is DevReply.Stream -> {
                    exchange.responseHeaders.set("Content-Type", "text/event-stream")
                    exchange.responseHeaders.set("Cache-Control", "no-cache")
                    exchange.sendResponseHeaders(200, 0)
                    reply.open(EventStream(exchange))
                }
            }
        } catch (e: Exception) {
            runCatching {
                val bytes = fail(500, e.toString()).toString().toByteArray()
                exchange.sendResponseHeaders(500, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
        }
    }

    private fun readParams(exchange: HttpExchange, bytes: ByteArray, type: String): JsonObject {
        val fields = LinkedHashMap<String, JsonElement>()
        exchange.requestURI.rawQuery?.let { parseForm(it, fields) }
        val body = if (type.startsWith("multipart/")) "" else bytes.toString(Charsets.UTF_8).trim()
        when {
            body.isEmpty() -> Unit
            body.startsWith("{") -> (runCatching { json.parseToJsonElement(body) }.getOrNull() as? JsonObject)?.let(fields::putAll)
            type.contains("form-urlencoded") || '=' in body -> parseForm(body, fields)
        }
        return JsonObject(fields)
    }

    private fun parseForm(text: String, into: MutableMap<String, JsonElement>) {
        text.split('&').filter { it.isNotEmpty() }.forEach { pair ->
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            // A form value that is itself JSON (the app posts some bodies as one field) is kept as JSON.
            into[name] = if (value.startsWith("{") || value.startsWith("[")) {
                runCatching { json.parseToJsonElement(value) }.getOrDefault(JsonPrimitive(value))
            } else {
                JsonPrimitive(value)
            }
        }
    }

    private fun readCookies(exchange: HttpExchange): Map<String, String> =
        exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .map { it.trim() }.filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }

    companion object {
        val json = Json { ignoreUnknownKeys = true; isLenient = true }

        /** Starts a server with every group of paths registered. */
        fun start(port: Int = 0): DevServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = DevServer(http)
            WorkspaceRoutes.register(server)
            SettingsRoutes.register(server)
            ChatRoutes.register(server)
            DeviceRoutes.register(server)
            DeviceDirRoutes.register(server)
            EnterpriseRoutes.register(server)
            EnterpriseDetailRoutes.register(server)
            PointsRoutes.register(server)
            ActivityRoutes.register(server)
            UserReportRoutes.register(server)
            CloudDiskRoutes.register(server)
            UploadRoutes.register(server)
            SkillRoutes.register(server)
            MemoryRoutes.register(server)
            FeedbackRoutes.register(server)
            MembershipRoutes.register(server)
            SiteRoutes.register(server)
            PushRoutes.register(server)
            ModelRoutes.register(server)
            ComposerLayoutRoutes.register(server)
            ConfigRoutes.register(server)
            PluginRoutes.register(server)
            MessageQueueRoutes.register(server)
            SessionMediaRoutes.register(server)
            FileRiskRoutes.register(server)
            CreditsQuotaRoutes.register(server)
            NetdiskRoutes.register(server)
            DocEditRoutes.register(server)
            ShareRoutes.register(server)
            LibrarySearchRoutes.register(server)
            AiNoteRoutes.register(server)
            DssRoutes.register(server)
            UpgradeRoutes.register(server)
            http.createContext("/") { server.handle(it) }
            // Daemon threads, so a run that forgets stop() still ends.
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "devserver").apply { isDaemon = true } }
            http.start()
            return server
        }

        /**
         * The envelope the app's parsers read: errno 0 is success, errmsg (msg in the enterprise
         * envelopes) and show_msg say why not, request_id names the call; the payload sits under data.
         */
        fun ok(data: JsonElement? = null): JsonObject = buildJsonObject {
            put("errno", 0)
            put("errmsg", "")
            put("msg", "")
            put("show_msg", "")
            put("request_id", System.nanoTime())
            if (data != null) put("data", data)
        }

        fun fail(errno: Int, message: String): JsonObject = buildJsonObject {
            put("errno", errno)
            put("errmsg", message)
            put("msg", message)
            put("show_msg", message)
            put("request_id", System.nanoTime())
        }

        fun reply(json: JsonElement) = DevReply.Body(json)
    }
}

/** Reads a field the app may send as a number or a string. */
internal fun JsonElement?.asText(): String? = (this as? JsonPrimitive)?.contentOrNull

internal fun JsonElement?.asBool(): Boolean? = (this as? JsonPrimitive)?.let {
    it.contentOrNull?.let { c -> c == "true" || c == "1" }
}

internal fun JsonObject.text(name: String): String? = this[name]?.let { runCatching { it.jsonPrimitive.contentOrNull }.getOrNull() }
