package newhome;

public final class ByteSerializer implements t87 {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final vvb descriptor = new fga("kotlin.Byte", PrimitiveKind.ByteKind.INSTANCE);

    @Override
    public Byte deserialize(r52 decoder) {
        x27.i(decoder, "decoder");
        return decoder.decodeByte();
    }

    @Override
    public vvb getDescriptor() {
        return descriptor;
    }

    public void encodeValue(m24 encoder, byte b) {
        x27.i(encoder, "encoder");
        encoder.encodeByte(b);
    }

    @Override
    public void serialize(m24 encoder, Object value) {
        this.encodeValue(encoder, ((Number)value).byteValue());
    }
}
