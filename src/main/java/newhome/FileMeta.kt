package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * One file of the cloud disk's filemetas reply (CloudFileMetasResponse): fs_id and size as the
 * server sends them (number or string), [content] the file's download link (dlink).
 */
@Serializable
data class FileMeta(
    @SerialName("fs_id") val fsId: JsonPrimitive? = null,
    val path: String? = null,
    @SerialName("server_filename") val serverFilename: String? = null,
    val md5: String? = null,
    val size: JsonPrimitive? = null,
    @SerialName("dlink") val content: JsonElement? = null,
    /** The file's play link, sent when the request asks for prelink=1. */
    val prelink: String? = null,
) {
    /** The download link as text; null when the reply carries none. */
    val dlink: String? get() = (content as? JsonPrimitive)?.contentOrNull

    /** The file's name on the cloud disk (server_filename). */
    val fileName: String? get() = serverFilename

    object Serializer : KSerializer<FileMeta> by generatedSerializer()
}

private fun generatedSerializer(): KSerializer<FileMeta> = FileMeta.serializer()
