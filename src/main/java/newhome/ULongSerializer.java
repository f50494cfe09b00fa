/*
 * Serializes kotlin.ULong as an inline value with the serial name "kotlin.ULong", whose wire form
 * is that of the signed long serializer. decodeValue reads a long through decodeInline and returns
 * it via kotlin.ULong.c, and deserialize passes that result to kotlin.ULong.b. serialize takes the
 * long from the value's h and writes it unchanged through encodeInline.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer INSTANCE = new ULongSerializer();

    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));

    public long decodeValue(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return kotlin.ULong.c(decoder.decodeInline(getDescriptor()).decodeLong());
    }

    public void encodeValue(Encoder encoder, long value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(getDescriptor()).encodeLong(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlin.ULong.b(decodeValue(decoder));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value that is not a kotlin.ULong fails this cast with ClassCastException.
        encodeValue(encoder, ((kotlin.ULong) value).h());
    }
}
