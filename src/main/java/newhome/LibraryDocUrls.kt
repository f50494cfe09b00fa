package newhome

import java.net.URLEncoder

/** The web editor address of a doc that createdoc made for a library file. */
object LibraryDocUrls {
    /**
     * The doc's url, carrying its access token as the `token` query parameter when the reply gives
     * one; null when the reply has no url.
     */
    fun resolve(data: LibraryCreateDocData): String? {
        val url = data.url.trim()
        if (url.isEmpty()) return null
        val token = data.token.trim()
        if (token.isEmpty() || url.contains("token=")) return url
        val separator = if (url.contains('?')) "&" else "?"
        return url + separator + "token=" + URLEncoder.encode(token, "UTF-8")
    }
}
