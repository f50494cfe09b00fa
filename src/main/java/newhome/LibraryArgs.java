/*
 * Gives an argument class with no fields a kotlinx.serialization serializer, so it can be encoded
 * and decoded as an empty structure. The companion hands out the single serializer instance.
 * Encoding opens a structure, lets writeSelf write nothing and closes it. Decoding opens a
 * structure, accepts only the end marker and builds the object through the marker constructor.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class LibraryArgs {
    public static final LibraryArgs.Companion Companion = new LibraryArgs.Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared INSTANCE rather than a new serializer, so every caller gets the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return LibraryArgs.LibraryArgsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class LibraryArgsSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;
        public static final LibraryArgsSerializer INSTANCE;

        @Override
        public final LibraryArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            // In sequential mode the decoder supplies elements in declaration order without
            // indices, and with zero elements there is nothing to read.
            if (!beginStructure.decodeSequentially()) {
                // The class has no fields, so any index other than "done" is unknown
                int decodeElementIndex = beginStructure.decodeElementIndex(desc);
                if (decodeElementIndex != -1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(desc);
            // A seen mask of 0 is acceptable here because no element is required.
            return new LibraryArgs(0, null);
        }

        public final void encode(Encoder encoder, LibraryArgs libraryArgs) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(libraryArgs, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            LibraryArgs.writeSelf(libraryArgs, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Empty because the descriptor declares zero elements.
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (LibraryArgs) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // INSTANCE is assigned first because the descriptor constructor on the next line
            // receives it; swapping the two lines would pass null.
            INSTANCE = new LibraryArgsSerializer();
            // The trailing 0 is the element count and must agree with childSerializers and
            // writeSelf.
            descriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.LibraryArgs", INSTANCE, 0);
        }

        public LibraryArgsSerializer() {
        }
    }

    public LibraryArgs() {
    }

    /**
     * Called by deserialize; both arguments are ignored since there are no fields to fill.
     */
    public LibraryArgs(int seen, SerializationConstructorMarker marker) {
    }

    /**
     * Writes nothing; encode still calls it between beginStructure and endStructure.
     */
    public static final void writeSelf(LibraryArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
