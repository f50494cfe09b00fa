package newhome

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** The library file search's request body and its reply log. */
object LibrarySearchRequests {
    /**
     * `{"query", "source"}` ("clouddisk" for My files, "netdisk" for the netdisk), plus the
     * extensions and attributes to limit to when given.
     */
    fun buildBody(query: String, source: LibrarySource, exts: String?, attrs: List<Int>?): String = buildJsonObject {
        put("query", query)
        put("source", if (source == LibrarySource.Netdisk) "netdisk" else "clouddisk")
        exts?.let { put("exts", it) }
        attrs?.let { list -> putJsonArray("attrs") { list.forEach { add(it) } } }
    }.toString()

    /** Logs a reply whose errno is not 0. */
    fun onResponse(errno: Int, message: String?) = logServerResponse(errno, message, "search file")
}
