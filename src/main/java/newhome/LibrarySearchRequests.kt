package newhome

import cn.evterel.app.feature.left.side.library.data.LibrarySource

/** The library file search's request fields and its reply log. */
object LibrarySearchRequests {
    /**
     * `query`, `source` ("clouddisk" for My files, "netdisk" for the netdisk), plus the extensions
     * and attributes (a JSON list, "[3]") to limit to when given. They travel as the GET's query:
     * Ktor's OkHttp engine sends no body with a GET (it kept only the body's Content-Length, so the
     * server waited for a body that never came).
     */
    fun buildParams(query: String, source: LibrarySource, exts: String?, attrs: List<Int>?): List<Pair<String, String>> =
        listOfNotNull(
            "query" to query,
            "source" to if (source == LibrarySource.Netdisk) "netdisk" else "clouddisk",
            exts?.let { "exts" to it },
            attrs?.let { "attrs" to it.joinToString(",", "[", "]") },
        )

    /** Logs a reply whose errno is not 0. */
    fun onResponse(errno: Int, message: String?) = logServerResponse(errno, message, "search file")
}
