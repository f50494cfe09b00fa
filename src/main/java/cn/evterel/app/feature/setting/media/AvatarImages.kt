package cn.evterel.app.feature.setting.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.net.URL
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.NormalizedRect

/** The avatar crop page's image work: fetching a remote avatar, shrinking and cropping to JPEG. */

private const val JPEG_QUALITY = 90

/** The bytes behind a remote avatar url; null when it can't be read. */
suspend fun readAvatarFileBytes(url: String): ByteArray? = withContext(Dispatchers.IO) {
    if (url.isBlank()) return@withContext null
    runCatching { URL(url).openStream().use { it.readBytes() } }.getOrNull()
}

/** The picture as JPEG with its longer edge at most [maxEdge] pixels; null when it can't be decoded. */
fun scaleImageToJpeg(bytes: ByteArray, maxEdge: Int): ByteArray? {
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    val edge = max(bitmap.width, bitmap.height)
    val scaled = if (edge <= maxEdge) bitmap else {
        val ratio = maxEdge.toFloat() / edge
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).roundToInt().coerceAtLeast(1), (bitmap.height * ratio).roundToInt().coerceAtLeast(1), true)
    }
    return scaled.toJpeg()
}

/**
 * The part of the picture that [rect] marks (fractions of its width and height), as a square JPEG
 * of [size] pixels; null when the picture can't be decoded or the part is empty.
 */
suspend fun cropImageToJpeg(bytes: ByteArray, rect: NormalizedRect, size: Int): ByteArray? = withContext(Dispatchers.Default) {
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return@withContext null
    val left = (rect.left * bitmap.width).roundToInt().coerceIn(0, bitmap.width - 1)
    val top = (rect.top * bitmap.height).roundToInt().coerceIn(0, bitmap.height - 1)
    val width = (rect.width * bitmap.width).roundToInt().coerceAtMost(bitmap.width - left)
    val height = (rect.height * bitmap.height).roundToInt().coerceAtMost(bitmap.height - top)
    if (width <= 0 || height <= 0) return@withContext null
    val part = Bitmap.createBitmap(bitmap, left, top, width, height)
    Bitmap.createScaledBitmap(part, size, size, true).toJpeg()
}

private fun Bitmap.toJpeg(): ByteArray =
    ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }.toByteArray()
