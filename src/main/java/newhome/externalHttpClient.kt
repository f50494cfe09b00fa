package newhome

import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.HttpClient

/** A client for third-party URLs: the app's network setup without its identity plugin. */
fun externalHttpClient(): HttpClient = NetworkContext.defaultClient
