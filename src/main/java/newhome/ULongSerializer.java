package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the value as an inline long under the serial name "kotlin.ULong".
 */
public final class ULongSerializer implements t87 {
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    public static final vvb descriptor = vz6.a("kotlin.ULong", me0.E(uh8.a));

    /**
     * The decoded long passes through ume.c before deserialize boxes it with ume.b.
     */
    public long decodeValue(r52 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return ume.c(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    public void encodeValue(m24 encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }

    @Override
    public Object deserialize(r52 decoder) {
        return ume.b(decodeValue(decoder));
    }

    @Override
    public vvb getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(m24 encoder, Object value) {
        // value must be a ume. Any other type fails the cast.
        encodeValue(encoder, ((ume) value).h());
    }
}
