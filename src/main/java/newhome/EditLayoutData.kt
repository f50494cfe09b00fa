/*
 * Reads and writes the layout as one JSON object whose "office", "academic" and "finance" keys
 * each hold a config encoded with EditLayoutConfig's serializer. Decoding takes each of those keys
 * that is present and ignores any other key. Encoding writes only the non-null configs, so a scene
 * without a config is left out and reads back as null.
 */
package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/**
 * The composer layout: for each suggestion scene, the shortcuts (skill ids) and experts it shows.
 * A scene the server leaves out has no config.
 */
@Serializable(with = EditLayoutData.Serializer::class)
data class EditLayoutData(
    val officeConfig: EditLayoutConfig? = null,
    val academicConfig: EditLayoutConfig? = null,
    val financeConfig: EditLayoutConfig? = null,
) {
    object Serializer : KSerializer<EditLayoutData> {
        private const val OFFICE = "office"
        private const val ACADEMIC = "academic"
        private const val FINANCE = "finance"

        /**
         * EditLayoutConfig's serializer is a Java singleton, cast here to its typed form.
         */
        @Suppress("UNCHECKED_CAST")
        private val config = EditLayoutConfig.Serializer.INSTANCE as KSerializer<EditLayoutConfig>

        /**
         * The descriptor is JsonObject's, and both methods cast to the JSON decoder and encoder.
         * So this serializer runs only under a Json format, and any other format fails the cast.
         */
        override val descriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): EditLayoutData {
            val input = decoder as JsonDecoder
            val fields = input.decodeJsonElement().jsonObject
            // A missing key gives null without calling the config serializer.
            fun scene(key: String) = fields[key]?.let { input.json.decodeFromJsonElement(config, it) }
            return EditLayoutData(scene(OFFICE), scene(ACADEMIC), scene(FINANCE))
        }

        override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: EditLayoutData) {
            val output = encoder as JsonEncoder
            output.encodeJsonElement(buildJsonObject {
                value.officeConfig?.let { put(OFFICE, output.json.encodeToJsonElement(config, it)) }
                value.academicConfig?.let { put(ACADEMIC, output.json.encodeToJsonElement(config, it)) }
                value.financeConfig?.let { put(FINANCE, output.json.encodeToJsonElement(config, it)) }
            })
        }
    }
}

/** The layout payload the layout repository hands to the suggestion presenter. */
typealias LayoutPayload = EditLayoutData

typealias EditSugLayout = EditLayoutData
