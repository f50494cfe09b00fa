@file:JvmName("HttpClientPlatform")

package newhome

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp

/** The platform HTTP client: Ktor over OkHttp on Android, configured by [block]. */
@JvmName("createHttpClient")
fun httpClientPlatform(block: HttpClientConfig<*>.() -> Unit = {}): HttpClient = HttpClient(OkHttp) { block() }
