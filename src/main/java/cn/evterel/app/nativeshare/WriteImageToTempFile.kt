/*
 * Writes the bytes to a file with the given name in the activity cache, overwriting any existing
 * file, and returns its path or null on failure.
 */
package cn.evterel.app.nativeshare

import android.app.Activity
import java.io.File

internal fun writeImageToTempFile(activity: Activity, fileName: String, bytes: ByteArray): String? {
    return try {
        val file = File(activity.cacheDir, fileName)
        file.writeBytes(bytes)
        file.absolutePath
    } catch (e: Throwable) {
        null
    }
}
