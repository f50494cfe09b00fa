/*
 * Serializes kotlin.UByte values as a single byte through an inline primitive descriptor.
 * serialize unwraps the boxed value and encodeUByte writes its byte, while deserialize reads the
 * byte in decodeUByte and boxes it again. Both directions use the shared descriptor, so formats
 * see the same inline kind.
 */
package newhome;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UByteSerializer implements KSerializer {
    /**
     * Named kotlin.UByte but built on the Byte serializer's descriptor, so formats store the value
     * as a plain byte.
     */
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public byte decodeUByte(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return kotlin.UByte.c(decoder.decodeInline(this.getDescriptor()).decodeByte());
    }

    public void encodeUByte(Encoder encoder, byte value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(this.getDescriptor()).encodeByte(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlin.UByte.b(decodeUByte(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a kotlin.UByte.
        encodeUByte(encoder, ((kotlin.UByte) value).g());
    }
}
