package cn.evterel.app.foundation.platform.media

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.AppContextHolder

suspend fun readLocalImageBytes(mediaId: String): ByteArray? = withContext(Dispatchers.IO) {
    val context = AppContextHolder.context ?: return@withContext null
    // Any failure opening or reading the URI yields null instead of throwing.
    runCatching {
        context.contentResolver.openInputStream(Uri.parse(mediaId))?.use { it.readBytes() }
    }.getOrNull()
}
