/*
 * Serializes a LocalDateTime as a single string: encoding writes its ISO-8601 text and decoding
 * parses that text back with the ISO format.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDateTime;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LocalDateTimeSerializer implements KSerializer {
    public static final SerialDescriptor descriptor;
    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();

    static {
        SerialDescriptor serialDescriptor;
        // Declared as a primitive STRING kind, so formats treat the value as a plain string.
        serialDescriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.LocalDateTime", PrimitiveKind.STRING.INSTANCE);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void encodeValue(Encoder encoder, LocalDateTime value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.toString());
    }

    @Override
    public LocalDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Text not in ISO form makes the parse throw; output from encodeValue round-trips.
        return LocalDateTime.Companion.parse(decoder.decodeString(), LocalDateTime.Formats.INSTANCE.getISO());
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The generic entry point casts to LocalDateTime, so any other value fails with
        // ClassCastException.
        encodeValue(encoder, (LocalDateTime) obj);
    }
}
