/*
 * Serializes boolean arrays through the kotlinx.serialization primitive-array support, handing the
 * built-in Boolean serializer to the base class as the element serializer. The untyped base hooks
 * (collectionSize, readElement, toBuilder, writeContent) cast their arguments and forward to typed
 * helpers. Decoding appends each element to a BooleanArrayBuilder seeded from an existing array.
 * Encoding writes the first size elements in index order. A shared INSTANCE is provided, so
 * callers need not allocate their own.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanArrayBuilder;

public final class BooleanArraySerializer extends kotlinx.serialization.internal.PrimitiveArraySerializer implements KSerializer {

    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer();

    public BooleanArraySerializer() {
        super(BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE));
    }

    @Override
    public int collectionSize(Object array) {
        return size((boolean[]) array);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        decodeElement(decoder, index, (BooleanArrayBuilder) builder, checkIndex);
    }

    @Override
    public Object toBuilder(Object array) {
        return createBuilder((boolean[]) array);
    }

    @Override
    public void writeContent(CompositeEncoder encoder, Object content, int size) {
        writeElements(encoder, (boolean[]) content, size);
    }

    public int size(boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public boolean[] empty() {
        // Returns a fresh zero-length array on each call.
        return new boolean[0];
    }

    public void decodeElement(CompositeDecoder decoder, int index, BooleanArrayBuilder builder, boolean checkIndex) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each decoded boolean is appended, so the builder's order follows the order in which
        // elements arrive.
        builder.append$kotlinx_serialization_core(decoder.decodeBooleanElement(getDescriptor(), index));
    }

    public BooleanArrayBuilder createBuilder(boolean[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new BooleanArrayBuilder(array);
    }

    public void writeElements(CompositeEncoder encoder, boolean[] content, int size) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        int i = 0;
        // Only the first size entries are written, and size must not exceed content.length or the
        // indexing throws ArrayIndexOutOfBoundsException.
        while (i < size) {
            encoder.encodeBooleanElement(getDescriptor(), i, content[i]);
            i++;
        }
    }
}
