package newhome

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * One file of the page's `openFiles` request: its cloud id, name, extension (a dotted suffix such
 * as ".png", the name itself when the page sends none) and local path when it is on the device.
 */
data class OpenFileItem(
    val fsid: String?,
    val name: String?,
    val extension: String?,
    val localPath: String?,
) {
    companion object {
        fun from(file: JsonObject): OpenFileItem {
            fun text(vararg keys: String) = keys.firstNotNullOfOrNull { (file[it] as? JsonPrimitive)?.contentOrNull }
            val name = text("name", "filename", "server_filename")
            return OpenFileItem(
                fsid = text("fsid", "fs_id", "fsId"),
                name = name,
                extension = text("extension", "ext") ?: name,
                localPath = text("localPath", "local_path"),
            )
        }
    }
}
