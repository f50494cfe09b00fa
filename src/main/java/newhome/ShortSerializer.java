/*
 * Serializes Short values for kotlinx.serialization: the shared INSTANCE reports a SHORT primitive
 * descriptor named kotlin.Short, reads with decodeShort and writes with encodeShort.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ShortSerializer implements KSerializer {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Short", kotlinx.serialization.descriptors.PrimitiveKind.SHORT.INSTANCE);

    @Override
    public Short deserialize(Decoder decoder) {
        // A null decoder throws here, before anything is read.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeShort();
    }

    public void encodeValue(Encoder encoder, short value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeShort(value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any Number is narrowed to its low 16 bits, so an Integer 70000 is written as 4464; a
        // value that is not a Number throws ClassCastException.
        encodeValue(encoder, ((Number) value).shortValue());
    }
}
