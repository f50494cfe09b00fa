/*
 * Wraps the optional expert feature-auth flag and gives it a hand-written serializer. Its class
 * descriptor has one optional, nullable element named "expert". Decoding loops over element
 * indexes until done and fills that one field. Encoding writes the element only when it is
 * non-null or the format asks for defaults.
 */
package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The `data` object of the featureauth reply ([ExpertFeatureAuthResponse]): the [expert] switch. */
data class ExpertSkillData(val expert: ExpertFeatureAuthDto? = null) {
    /** Same shape as the Java serializers beside it: one optional element, a missing key stays null. */
    object Serializer : KSerializer<ExpertSkillData> {
        @Suppress("UNCHECKED_CAST")
        private val flag = ExpertFeatureAuthDto.ExpertFeatureAuthDtoSerializer.INSTANCE as KSerializer<ExpertFeatureAuthDto>

        override val descriptor = buildClassSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertSkillData") {
            // Marked optional, so input without the key decodes without error and keeps expert as
            // null.
            element("expert", flag.nullable.descriptor, isOptional = true)
        }

        override fun deserialize(decoder: Decoder): ExpertSkillData = decoder.decodeStructure(descriptor) {
            var expert: ExpertFeatureAuthDto? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The previous value is passed in, and a repeated key is decoded again with
                    // that value passed along.
                    0 -> expert = decodeNullableSerializableElement(descriptor, 0, flag, expert)
                    else -> throw SerializationException("$index is not an element of ${descriptor.serialName}")
                }
            }
            ExpertSkillData(expert)
        }

        override fun serialize(encoder: Encoder, value: ExpertSkillData) = encoder.encodeStructure(descriptor) {
            // A null expert is left out unless the format encodes defaults, and deserialize reads
            // the absent key back as null.
            if (shouldEncodeElementDefault(descriptor, 0) || value.expert != null) {
                encodeNullableSerializableElement(descriptor, 0, flag, value.expert)
            }
        }
    }
}
