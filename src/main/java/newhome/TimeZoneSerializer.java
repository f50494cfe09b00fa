/*
 * Serializes kotlinx-datetime TimeZone values as their string id under a primitive string
 * descriptor, and rebuilds them by looking up the decoded id with TimeZone.of. The untyped
 * serialize override casts and delegates, so passing a non-TimeZone throws ClassCastException.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TimeZoneSerializer implements KSerializer {
    public static final SerialDescriptor descriptor;
    public static final TimeZoneSerializer INSTANCE = new TimeZoneSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PrimitiveKind owner = PrimitiveKind.STRING.INSTANCE;
        // INSTANCE is created before this block assigns descriptor, which is harmless because the
        // implicit constructor never reads it.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.datetime.TimeZone", owner);
    }

    @Override
    public kotlinx.datetime.TimeZone deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // An id the library does not recognize makes this lookup throw instead of returning a
        // zone.
        return kotlinx.datetime.TimeZone.Companion.of(decoder.decodeString());
    }

    public void serialize(Encoder encoder, kotlinx.datetime.TimeZone value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: a zone whose id is "Europe/Paris" is written as exactly that string, and
        // decoding it looks the same id up again.
        encoder.encodeString(value.getId());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (kotlinx.datetime.TimeZone) value);
    }
}
