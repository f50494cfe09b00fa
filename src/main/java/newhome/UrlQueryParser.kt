package newhome

import java.net.URLDecoder

/** Reads the query of a URL (or of "?a=1&b=2" text) into a map of decoded names and values. */
object UrlQueryParser {
    /** A name without "=" gets "", a repeated name keeps its last value; bad escapes throw. */
    fun parseQuery(url: String): Map<String, String> {
        val query = url.substringAfter('?', "").substringBefore('#')
        val result = LinkedHashMap<String, String>()
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val name = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            if (name.isNotEmpty()) result[name] = value
        }
        return result
    }
}
