/*
 * Serializes plain strings with kotlinx.serialization by delegating to the encoder's and decoder's
 * string primitives, under a STRING descriptor named kotlin.String.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    /**
     * Shared by every call; the name and kind tell formats to treat the value as a primitive
     * string.
     */
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public String deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Casts the untyped value, so a non-String argument fails with ClassCastException before
        // encoding.
        encode(encoder, (String) value);
    }

    public void encode(Encoder encoder, String value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value is rejected rather than encoded.
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value);
    }
}
