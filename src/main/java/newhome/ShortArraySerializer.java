/*
 * kotlinx.serialization serializer for short[] built on PrimitiveArraySerializer. The Object-typed
 * overrides cast their arguments and delegate to typed versions. Decoding appends each short read
 * to a ShortArrayBuilder, and encoding writes elements one at a time under this serializer's
 * descriptor.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ShortCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class ShortArraySerializer extends PrimitiveArraySerializer implements KSerializer {

    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer();

    public ShortArraySerializer() {
        // The base class is given the built-in Short serializer for the elements.
        super(BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE));
    }

    public int sizeOf(short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public void readElement(CompositeDecoder input, int i, Object builder, boolean z) {
        // Each Object-typed override casts to short[] or ShortArrayBuilder, so an argument of the
        // wrong type throws ClassCastException.
        this.readInto(input, i, (ShortArrayBuilder) builder, z);
    }

    @Override
    public Object toBuilder(Object object) {
        return this.toBuilder(((short[])object));
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object object, int i) {
        this.writeContent(encoder, ((short[])object), i);
    }

    @Override
    public int sizeOf(Object object) {
        return this.sizeOf(((short[])object));
    }

    @Override
    public short[] empty() {
        // Returns a new zero-length array on each call.
        return new short[0];
    }

    public void readInto(CompositeDecoder decoder, int index, ShortArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // index only tells the decoder which element to read. The value is appended at the
        // builder's end, and checkIndex is not used.
        builder.append(decoder.decodeShortElement(this.getDescriptor(), index));
    }

    public ShortArrayBuilder toBuilder(short[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new ShortArrayBuilder(array);
    }

    public void writeContent(CompositeEncoder encoder, short[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        int index = 0;
        // size bounds the loop, not content.length. For example, size 3 writes indices 0, 1 and 2;
        // a size larger than the array throws ArrayIndexOutOfBoundsException.
        while(index < size) {
            encoder.encodeShortElement(this.getDescriptor(), index, content[index]);
            ++index;
        }
    }
}
