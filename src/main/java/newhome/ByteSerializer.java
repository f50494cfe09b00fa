/*
 * Serializes one byte through kotlinx.serialization. serialize narrows any Number to a byte and
 * passes it to encodeValue, which writes it with encodeByte. deserialize reads the byte back with
 * decodeByte. A shared INSTANCE and a static descriptor named kotlin.Byte, of byte kind, describe
 * the value to formats.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKind.BYTE.INSTANCE);

    @Override
    public Byte deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeByte();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void encodeValue(Encoder encoder, byte b) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(b);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Narrowing keeps only the low 8 bits, so an Integer 300 is written as 44. A value that is
        // not a Number fails the cast.
        this.encodeValue(encoder, ((Number)value).byteValue());
    }
}
