/*
 * Builds a KSerializer for a two-part JSON envelope out of one serializer for the status part, one
 * for the data part, and three functions that build the target and read its parts. Deserializing
 * reads the whole value as a JsonObject and decodes each present, non-null part with its own
 * serializer, passing null to create for a part that is missing. Serializing builds a JsonObject
 * holding only the non-null parts. Both directions cast to the JSON decoder or encoder, so only
 * the Json format can drive it.
 */
package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject

/**
 * Serializer of a `{"status": …, "data": …}` server envelope whose two parts have their own
 * serializers; either part may be missing or null.
 */
@Suppress("UNCHECKED_CAST")
internal fun <E, S, D> envelopeSerializer(
    status: KSerializer<*>,
    data: KSerializer<*>,
    create: (S?, D?) -> E,
    statusOf: (E) -> S?,
    dataOf: (E) -> D?,
): KSerializer<E> = object : KSerializer<E> {
    // The descriptor is borrowed from JsonObject, so the elements it describes do not list status
    // and data.
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): E {
        val input = decoder as JsonDecoder
        val fields = input.decodeJsonElement() as JsonObject
        // A missing key and an explicit JSON null both yield null, and keys other than these two
        // are ignored.
        val s = fields["status"]?.takeIf { it != JsonNull }
            ?.let { input.json.decodeFromJsonElement(status as KSerializer<S>, it) }
        val d = fields["data"]?.takeIf { it != JsonNull }
            ?.let { input.json.decodeFromJsonElement(data as KSerializer<D>, it) }
        return create(s, d)
    }

    override fun serialize(encoder: Encoder, value: E) {
        val output = encoder as JsonEncoder
        output.encodeJsonElement(buildJsonObject {
            // A null part is left out rather than written as JSON null, and deserialize reads that
            // absence back as null.
            statusOf(value)?.let { put("status", output.json.encodeToJsonElement(status as KSerializer<S>, it)) }
            dataOf(value)?.let { put("data", output.json.encodeToJsonElement(data as KSerializer<D>, it)) }
        })
    }
}
