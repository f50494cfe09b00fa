package newhome

import io.ktor.http.decodeURLQueryComponent

/**
 * Parses the app's schema links, `<scheme>://<host>/<path>?type=<n>&key=value...`, into a
 * [SchemaEntity]. Query values are URL-decoded.
 */
object SchemaParser {
    /** The schemes MainActivity's VIEW intent filter accepts. */
    val SCHEMES = setOf("sampleapp", "demoapp")

    /**
     * Null when [rawUri] is not a link of one of [SCHEMES] (protocol mismatch) or has no numeric
     * `type` parameter (parse failure).
     */
    fun parse(rawUri: String): SchemaEntity? {
        val text = rawUri.trim()
        val schemeEnd = text.indexOf("://")
        if (schemeEnd <= 0) return null
        val scheme = text.substring(0, schemeEnd).lowercase()
        if (scheme !in SCHEMES) return null
        val rest = text.substring(schemeEnd + 3)
        val queryStart = rest.indexOf('?').let { if (it < 0) rest.length else it }
        val authorityAndPath = rest.substring(0, queryStart)
        val pathStart = authorityAndPath.indexOf('/').let { if (it < 0) authorityAndPath.length else it }
        val host = authorityAndPath.substring(0, pathStart)
        val path = authorityAndPath.substring(pathStart)
        val queryParams = parseQuery(rest.substring(minOf(queryStart + 1, rest.length)))
        val type = queryParams["type"]?.trim()?.toIntOrNull() ?: return null
        return SchemaEntity(scheme, host, path, type, queryParams, rawUri)
    }

    /** `a=1&b=x%20y` to a map; a key without `=` maps to "", the first of repeated keys wins. */
    fun parseQuery(query: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val eq = pair.indexOf('=')
            val key = decode(if (eq < 0) pair else pair.substring(0, eq))
            val value = if (eq < 0) "" else decode(pair.substring(eq + 1))
            if (key.isNotEmpty() && key !in params) params[key] = value
        }
        return params
    }

    private fun decode(part: String): String =
        runCatching { part.decodeURLQueryComponent(plusIsSpace = true) }.getOrDefault(part)
}
