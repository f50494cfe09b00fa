package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

/** The "data" member of a rich-input content item, kept as the JSON object it came as. */
@Serializable(with = RichInputData.Serializer::class)
data class RichInputData(val json: JsonObject) {
    object Serializer : KSerializer<RichInputData> {
        override val descriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: RichInputData) =
            encoder.encodeSerializableValue(JsonObject.serializer(), value.json)

        override fun deserialize(decoder: Decoder) = RichInputData(decoder.decodeSerializableValue(JsonObject.serializer()))
    }
}
