/*
 * kotlinx.serialization serializer for UInt. The value's 32 bits travel as an Int through
 * encodeInline and decodeInline on a descriptor named kotlin.UInt, so the format sees the inline
 * wrapper. decode and encode work on the raw int, while deserialize and serialize box and unbox it
 * for the generic KSerializer contract.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final SerialDescriptor descriptor = kotlinx.serialization.internal.InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntVectorConverter.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public int decode(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return kotlin.UInt.constructorImpl(decoder.decodeInline(this.getDescriptor()).decodeInt());
    }

    public void encode(Encoder encoder, int value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeInline(this.getDescriptor()).encodeInt(value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return kotlin.UInt.box(this.decode(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // An object that is not a UInt fails the cast with ClassCastException.
        this.encode(encoder, ((kotlin.UInt) obj).unbox());
    }
}
