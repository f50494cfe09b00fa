/*
 * Serializes long[] values with kotlinx.serialization by filling in the hooks of
 * PrimitiveArraySerializer, built over the library's Long element serializer. The base class
 * drives the work; each overridden hook only casts its Object argument to long[] or
 * LongArrayBuilder and hands off to a typed helper, so a wrong type fails with ClassCastException.
 * Decoding appends each long to a builder in arrival order. Encoding writes the first size
 * elements, each under its own index, against this serializer's descriptor.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LongArraySerializer extends kotlinx.serialization.internal.PrimitiveArraySerializer implements KSerializer {
    /**
     * One shared instance, so callers need not construct their own.
     */
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    public LongArraySerializer() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }

    @Override
    public int collectionSize(Object array) {
        return sizeOf((long[]) array);
    }

    @Override
    public void decodeElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, (LongArrayBuilder) builder, checkIndex);
    }

    @Override
    public Object builderOf(Object array) {
        return toBuilder((long[]) array);
    }

    @Override
    public void encodeContent(CompositeEncoder encoder, Object content, int size) {
        writeContent(encoder, (long[]) content, size);
    }

    public int sizeOf(long[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public long[] emptyArray() {
        return new long[0];
    }

    public void readElement(CompositeDecoder decoder, int index,
                            LongArrayBuilder builder,
                            boolean checkIndex) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Appends in call order and does not read checkIndex; index is only forwarded to the
        // decoder, so the builder's order is the order in which elements are decoded.
        builder.append(decoder.decodeLongElement(this.getDescriptor(), index));
    }

    public LongArrayBuilder toBuilder(long[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new LongArrayBuilder(array);
    }

    public void writeContent(CompositeEncoder encoder, long[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");

        // Writes indices 0 to size-1, so size 0 writes nothing; a size larger than content.length
        // throws ArrayIndexOutOfBoundsException.
        for(int i = 0; i < size; ++i) {
            encoder.encodeLongElement(this.getDescriptor(), i, content[i]);
        }
    }
}
