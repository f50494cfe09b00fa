package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes an unsigned byte inline over its raw byte value.
 */
public final class UByteSerializer implements t87 {
    public static final vvb descriptor = vz6.a("kotlin.UByte", me0.z(vf0.a));

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public byte decodeUByte(r52 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The inline decoder must come from this same descriptor before decodeByte, matching
        // encodeInline in encodeUByte.
        return kme.c(decoder.decodeInline(this.getDescriptor()).decodeByte());
    }

    public void encodeUByte(m24 encoder, byte value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(this.getDescriptor()).encodeByte(value);
    }

    @Override
    public Object deserialize(r52 decoder) {
        return kme.b(decodeUByte(decoder));
    }

    @Override
    public vvb getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(m24 encoder, Object value) {
        encodeUByte(encoder, ((kme) value).g());
    }
}
