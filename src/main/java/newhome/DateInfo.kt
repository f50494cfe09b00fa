package newhome

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The local calendar day a picked medium was taken on; serialized as "yyyy-MM-dd". */
@Serializable(with = DateInfo.DateInfoSerializer::class)
data class DateInfo(val year: Int, val month: Int, val day: Int) {

    object DateInfoSerializer : KSerializer<DateInfo> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("newhome.DateInfo", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: DateInfo) {
            encoder.encodeString("%04d-%02d-%02d".format(value.year, value.month, value.day))
        }

        override fun deserialize(decoder: Decoder): DateInfo {
            val (year, month, day) = decoder.decodeString().split('-').map { it.toInt() }
            return DateInfo(year, month, day)
        }
    }
}
