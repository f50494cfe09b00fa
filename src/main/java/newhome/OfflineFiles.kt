/*
 * Takes a file's name from the path's last segment and its MIME type from the extension, checking
 * a fixed table first and then the JDK's name-based guess.
 */
package newhome

import java.net.URLConnection

/** A file's name and MIME type, as an offline entry carries them. */
object OfflineFiles {
    fun nameOf(path: String): String = path.substringAfterLast('/')

    /**
     * Case-insensitive, so "App.JS" gives "js". A name with no dot gives "" and falls through to
     * the guess, then to application/octet-stream.
     */
    fun typeOf(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
        "html", "htm" -> "text/html"
        "js", "mjs" -> "application/javascript"
        "css" -> "text/css"
        "json" -> "application/json"
        "svg" -> "image/svg+xml"
        "webp" -> "image/webp"
        "woff2" -> "font/woff2"
        "woff" -> "font/woff"
        "ttf" -> "font/ttf"
        else -> URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
    }
}
