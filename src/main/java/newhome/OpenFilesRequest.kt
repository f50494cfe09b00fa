package newhome

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The page's `openFiles` request: the files it lists and the one tapped ([index]). */
data class OpenFilesRequest(val index: Int, val files: List<JsonObject>) {
    /** The listed files, read. */
    val items: List<OpenFileItem> get() = files.map(OpenFileItem::from)

    companion object {
        /** Reads `{"index": n, "files": [...]}` from the page's params. */
        fun from(params: JsonObject): OpenFilesRequest = OpenFilesRequest(
            index = params["index"]?.jsonPrimitive?.intOrNull ?: 0,
            files = (params["files"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>(),
        )
    }
}
