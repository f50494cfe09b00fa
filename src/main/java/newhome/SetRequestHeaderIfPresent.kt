package newhome

import io.ktor.client.request.HttpRequestBuilder

/** Kotlin callers' form of [RequestExtensionsKt.setRequestHeaderIfPresent]: a null value adds nothing. */
fun HttpRequestBuilder.setRequestHeaderIfPresent(key: String, value: Any?) =
    RequestExtensionsKt.setRequestHeaderIfPresent(this, key, value)
