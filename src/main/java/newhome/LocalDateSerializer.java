package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

/**
 * Encodes a LocalDate as a single string taken from toString, and reads it back from a string in
 * deserialize.
 */
public final class LocalDateSerializer implements t87 {
    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    public static final StructureDescriptor descriptor = DescriptorFactory.primitiveDescriptor("kotlinx.datetime.LocalDate", ega.i.a);

    @Override
    public StructureDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(m24 encoder, Object obj) {
        serialize(encoder, (LocalDate) obj);
    }

    public void serialize(m24 encoder, LocalDate value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.toString());
    }

    @Override
    public LocalDate deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return LocalDate.a.e(LocalDate.Companion, decoder.decodeString(), null, 2, null);
    }
}
