package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for kotlin.Short. serialize accepts any Number and narrows it with shortValue, so
 * 70000 becomes 4464.
 */
public final class rgc implements t87 {
    public static final rgc a = new rgc();
    public static final vvb b = new fga("kotlin.Short", ega.h.a);

    @Override
    public Short deserialize(r52 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeShort();
    }

    public void b(m24 encoder, short value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeShort(value);
    }

    @Override
    public vvb getDescriptor() {
        return b;
    }

    @Override
    public void serialize(m24 encoder, Object value) {
        b(encoder, ((Number) value).shortValue());
    }
}
