package newhome

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** The send-file host's name for a page's `sendFile` request. */
typealias FileSendRequest = SendFileRequest

/**
 * A chat page's request to send a file (`sendFile`), with the page's params as it sent them; the
 * file's fields are read from those params by name (null when absent or not a plain value).
 */
data class SendFileRequest(val params: JsonObject) {
    val fsid: String? get() = field("fsid")
    val fileName: String? get() = field("fileName")
    val serverPath: String? get() = field("serverPath")
    val path: String? get() = field("path")
    val size: String? get() = field("size")

    private fun field(name: String): String? = (params[name] as? JsonPrimitive)?.contentOrNull
}
