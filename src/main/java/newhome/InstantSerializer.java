/*
 * Serializes kotlin.time.Instant as text: encode writes Instant.toString and deserialize reads the
 * string back through Instant.parse. The descriptor declares a primitive STRING kind, so formats
 * treat the value like any other string field.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Instant;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class InstantSerializer implements KSerializer {
    public static final InstantSerializer INSTANCE = new InstantSerializer();
    /**
     * Fixed serial name with the STRING kind, telling formats to expect text.
     */
    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Instant", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Casts the untyped value; a non-Instant argument throws ClassCastException.
        encode(encoder, (Instant) value);
    }

    public void encode(Encoder encoder, Instant value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.toString());
    }

    @Override
    public Instant deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String decoded = decoder.decodeString();
        // Text that Instant.parse rejects makes deserialize throw instead of returning a value.
        return Instant.Companion.parse(decoded);
    }
}
