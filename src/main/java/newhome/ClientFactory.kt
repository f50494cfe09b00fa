package newhome

import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.HttpClient
import io.ktor.client.plugins.sse.SSE

/** A new client for the control stream: the app's configured client with server-sent events on. */
object ClientFactory {
    fun create(): HttpClient = NetworkContext.instance.createClient().config {
        install(SSE)
    }
}
