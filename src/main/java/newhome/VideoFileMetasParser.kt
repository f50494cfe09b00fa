package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** Decodes the body of a video filemetas response (unknown keys ignored, lenient). */
object VideoFileMetasParser {
    private val json = Json(builderAction = JsonConfig.INSTANCE::configure)

    @Suppress("UNCHECKED_CAST")
    fun parse(body: String): VideoFileMetasResponse = json.decodeFromString(
        VideoFileMetasResponse.Companion.serializer() as KSerializer<VideoFileMetasResponse>,
        body,
    )
}
