/*
 * Holds one process-wide network setup: a config changed through init and configureIdentityPlugin,
 * and Ktor clients built from it on demand. Every client starts from config.httpClient() and gets
 * the same stack: an optional identity plugin, a default base URL, status validation, library
 * retry, a JSON response observer that can flag an expired session, a hook plugin that forwards
 * traffic to the installed decorator, and any extra config plugins. globalClient and scoped
 * clients carry the identity plugin; defaultClient does not. Config is read when a client is
 * built, so later changes don't reach clients that already exist.
 */
package cn.evterel.app.foundation.network

import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.ClientDecorator
import newhome.SessionExpiredSignalBus
import newhome.ResponseBodyInspector

object NetworkContext {

    /** The single context, for callers that reach it as `NetworkContext.instance`. */
    val instance: NetworkContext get() = this

    /**
     * Replaced only by init and configureIdentityPlugin; read on every client build and by
     * serverApiAsFlowBlock.
     */
    var config: ClientConfig = ClientConfigBuilder().build()
        private set

    /**
     * Set when globalClient is first built; it only drives the warning in checkNotInitialized and
     * blocks nothing.
     */
    @Volatile
    private var globalClientCreated = false

    /**
     * Read on every request and response by the common plugin, so a decorator installed later
     * still affects clients that already exist.
     */
    @Volatile
    private var decorator: ClientDecorator? = null

    /**
     * Keyed by the exact base URL string; guarded by clientMutex, and entries are never removed.
     */
    private val clientCache = LinkedHashMap<String, HttpClient>()
    private val clientMutex = Mutex()

    val defaultClient: HttpClient by lazy { createDefaultClient() }
    val globalClient: HttpClient by lazy { createGlobalClient() }

    // Built from the current config but without the identity plugin.
    private fun createDefaultClient(): HttpClient = createClientWithPlugin(baseUrl = "", plugin = null)

    private fun createGlobalClient(): HttpClient {
        globalClientCreated = true
        return createClient()
    }

    /**
     * Replaces config with one built from block and combined with the current config through
     * withDefaults; after globalClient exists this still happens, with an error logged.
     */
    fun init(block: ClientConfigBuilder.() -> Unit) {
        checkNotInitialized("init")
        config = buildConfig(block).withDefaults(config)
    }

    fun installDecorator(decorator: ClientDecorator) {
        this.decorator = decorator
    }

    suspend fun scopedClient(baseUrl: String): HttpClient {
        if (baseUrl.isBlank()) return globalClient
        clientMutex.withLock {
            return clientCache.getOrPut(baseUrl) { createClient(baseUrl) }
        }
    }

    private fun checkNotInitialized(caller: String) {
        if (globalClientCreated) {
            Logger.withTag("Network").e {
                "$caller called after the global client was already created; " +
                "build-time config (plugins {} such as sandbox injection) won't apply to the " +
                "existing client. Move whatever sent the first request until after NetworkContext.init."
            }
        }
    }

    private fun buildConfig(block: ClientConfigBuilder.() -> Unit): ClientConfig =
        ClientConfigBuilder().apply(block).build()

    /**
     * Swaps the plugin that createClient installs, which covers globalClient and scoped clients
     * but not defaultClient.
     */
    fun configureIdentityPlugin(plugin: HttpClientPlugin<*, *>) {
        checkNotInitialized("configureIdentityPlugin")
        config = config.withPlugin(plugin)
    }

    fun createClient(baseUrl: String = ""): HttpClient =
        createClientWithPlugin(baseUrl = baseUrl, plugin = config.plugin)

    /**
     * Each call builds a new client; nothing here caches it.
     */
    fun createClientWithPlugin(baseUrl: String, plugin: HttpClientPlugin<*, *>?): HttpClient =
        config.httpClient().config {
            configureClient(
                plugin = plugin,
                baseUrl = baseUrl,
            )
        }

    private fun HttpClientConfig<*>.configureClient(
        plugin: HttpClientPlugin<*, *>?,
        baseUrl: String,
    ) {
        plugin?.let { install(it) }
        defaultRequest {
            configureDefaultRequest(baseUrl = baseUrl)
        }
        HttpResponseValidator { configureResponseValidator() }
        // Library default retry policy.
        install(HttpRequestRetry) { }
        install(ResponseObserver) { configureResponseObserver() }
        install(createClientPlugin("CommonParamPlugin") {
            configureCommonPlugin()
        })
        // Extra config plugins go in last, after the built-in ones.
        config.plugins()?.forEach { install(it) }
    }

    private fun DefaultRequest.DefaultRequestBuilder.configureDefaultRequest(baseUrl: String) {
        // A blank baseUrl falls back to the config's base URL.
        url(baseUrl.ifBlank { config.baseUrl() })
    }

    private fun HttpCallValidatorConfig.configureResponseValidator() {
        // Any 4xx or 5xx status becomes an exception; other statuses, 3xx included, pass through.
        validateResponse { response ->
            val statusCode = response.status.value
            when (statusCode) {
                in 400..499 -> throw ClientRequestException(response, "Client error")
                in 500..599 -> throw ServerResponseException(response, "Server error")
            }
        }
    }

    private fun ResponseObserverConfig.configureResponseObserver() {
        filter { call -> call.isJsonResponse() }
        onResponse { response ->
            val body = runCatching { response.bodyAsText() }.getOrNull() ?: return@onResponse
            // When the inspector flags the body, the session is marked expired and then the signal
            // is emitted on the bus.
            if (ResponseBodyInspector.shouldSignal(body)) { newhome.UserSessionProvider.markExpired(); SessionExpiredSignalBus.INSTANCE.emitSignal() }
        }
    }

    private fun HttpClientCall.isJsonResponse(): Boolean {
        val contentType = response.headers[HttpHeaders.ContentType]
        // Also matches values such as "application/json; charset=utf-8"; a missing header gives
        // false.
        return contentType?.contains("application/json", ignoreCase = true) == true
    }

    // Forwards every request and response to the installed decorator's hooks.
    private fun ClientPluginBuilder<Unit>.configureCommonPlugin() {
        // The null-safe calls make both hooks no-ops until a decorator providing them is
        // installed.
        onRequest { request, _ -> decorator?.requestHook?.invoke(request) }
        onResponse { response -> decorator?.responseHook?.invoke(response) }
    }

}
