package cn.evterel.app.feature.setting.media

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private val client by lazy { OkHttpClient() }

/** Downloads an image (the WeChat group QR code) to save it: its bytes, or null when the request fails. */
suspend fun loadRemoteImageBytes(context: Context, url: String): ByteArray? = withContext(Dispatchers.IO) {
    runCatching {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body?.bytes()?.takeIf { it.isNotEmpty() } else null
        }
    }.getOrNull()
}
