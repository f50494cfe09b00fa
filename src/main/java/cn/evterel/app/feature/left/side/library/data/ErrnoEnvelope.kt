/*
 * Builds a serializer that works only with Json for a reply type E. Decoding reads the whole
 * object and passes errno, show_msg and the decoded data part to create. Encoding takes the three
 * back out through parts and writes one object. The decoder and encoder are cast, so they must be
 * Json ones.
 */
package cn.evterel.app.feature.left.side.library.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Serializer of the cloud disk's `{"errno": …, "show_msg": …, "data": …}` reply whose data part
 * has its own serializer; any part may be missing (errno 0, show_msg "", data null).
 */
@Suppress("UNCHECKED_CAST")
internal fun <E, D> errnoEnvelope(
    data: KSerializer<*>,
    create: (Int, String, D?) -> E,
    parts: (E) -> Triple<Int, String, D?>,
): KSerializer<E> = object : KSerializer<E> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): E {
        val input = decoder as JsonDecoder
        val fields = input.decodeJsonElement() as JsonObject
        // An absent, null, object or non-integer errno (such as "x" or 1.5) reads as 0.
        val errno = (fields["errno"] as? kotlinx.serialization.json.JsonPrimitive)?.intOrNull ?: 0
        val showMsg = (fields["show_msg"] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull.orEmpty()
        // A missing key and an explicit null both give null data, and the data serializer is never
        // called for them.
        val d = fields["data"]?.takeIf { it != JsonNull }
            ?.let { input.json.decodeFromJsonElement(data as KSerializer<D>, it) }
        return create(errno, showMsg, d)
    }

    override fun serialize(encoder: Encoder, value: E) {
        val output = encoder as JsonEncoder
        val (errno, showMsg, d) = parts(value)
        output.encodeJsonElement(buildJsonObject {
            put("errno", errno)
            put("show_msg", showMsg)
            // Null data leaves the key out, so decoding this output gives null again.
            d?.let { put("data", output.json.encodeToJsonElement(data as KSerializer<D>, it)) }
        })
    }
}
