package newhome

import kotlinx.serialization.json.Json

/** The download-link reply from its JSON text, read like the cloud disk's other replies. */
@Suppress("UNCHECKED_CAST")
fun parseDlink(json: String): DownloadEnvelope =
    Json(Json.Default, JsonConfig.INSTANCE as (kotlinx.serialization.json.JsonBuilder) -> Unit)
        .decodeFromString(DownloadEnvelope.Companion.serializer(), json)
