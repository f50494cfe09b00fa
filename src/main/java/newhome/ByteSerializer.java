package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class ByteSerializer implements t87 {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final vvb descriptor = new fga("kotlin.Byte", PrimitiveKind.ByteKind.INSTANCE);

    @Override
    public Byte deserialize(r52 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return decoder.decodeByte();
    }

    @Override
    public vvb getDescriptor() {
        return descriptor;
    }

    public void encodeValue(m24 encoder, byte b) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeByte(b);
    }

    @Override
    public void serialize(m24 encoder, Object value) {
        this.encodeValue(encoder, ((Number)value).byteValue());
    }
}
