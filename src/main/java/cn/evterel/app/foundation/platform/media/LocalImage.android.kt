package cn.evterel.app.foundation.platform.media

import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.AppContextHolder

suspend fun readLocalImageBytes(mediaId: String): ByteArray? = withContext(Dispatchers.IO) {
    val context = AppContextHolder.context ?: return@withContext null
    // Any failure opening or reading the URI yields null instead of throwing. A plain file path (the
    // camera's photo) is read as a file URI.
    val uri = Uri.parse(mediaId).let { if (it.scheme == null) Uri.fromFile(File(mediaId)) else it }
    runCatching {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull()
}
