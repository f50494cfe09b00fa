/*
 * Holds a list of LibraryFileResult entries and converts it to and from kotlinx.serialization
 * formats through the nested $serializer, which Companion.serializer() returns. Encoding runs
 * serialize and then write$Self, which writes the single "info" element only when it differs from
 * an empty list or the encoder asks for defaults. Decoding reads the element, records in a bitmask
 * whether it appeared, and passes that mask to the special constructor, which substitutes an empty
 * list when it did not. The list serializer is built lazily once and shared by both directions.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class LibraryFileManagerData {
    public static final Companion Companion = new Companion(null);
    public final List info;
    /**
     * Lazily built serializer for info, a list of LibraryFileResult; PUBLICATION mode lets racing
     * threads each compute it but publishes one value, so encoding and decoding share one
     * instance.
     */
    public static final Lazy[] $childSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LibraryFileManagerData::$cachedSerializer$lambda$1)};
    public static final int $stable = 8;

    /**
     * Deserialization constructor: bit 0 of seen tells whether info was read. For example seen = 0
     * (field absent) gives an empty list, while seen = 1 keeps the decoded list.
     */
    public LibraryFileManagerData(int seen, List info, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 0x01) == 0) {
            this.info = CollectionsKt.emptyList();
        } else {
            this.info = info;
        }
    }

    public static final KSerializer $cachedSerializer$lambda$1() {
        return new ArrayListSerializer(LibraryFileResult.Companion.serializer());
    }

    public static final Lazy[] get$childSerializers$cp() {
        return $childSerializers;
    }

    public static final void write$Self(LibraryFileManagerData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] $childSerializers = LibraryFileManagerData.$childSerializers;
        // Skips info when it equals the empty list unless the encoder requests defaults; the
        // constructor restores the empty list on decode, so the round trip still yields an equal
        // object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.info, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) $childSerializers[0].getValue(), self.info);
        }
    }

    public final List getInfo() {
        return this.info;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibraryFileManagerData)) return false;
        LibraryFileManagerData data = (LibraryFileManagerData) other;
        if (!Intrinsics.areEqual(this.info, data.info)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return this.info.hashCode();
    }

    public String toString() {
        return "LibraryFileManagerData(info=" + this.info + ')';
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Descriptor with exactly one element at index 0; marking it optional is what permits
            // its absence on input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryFileManagerData", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final LibraryFileManagerData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] $childSerializers = LibraryFileManagerData.get$childSerializers$cp();
            // Sequential decoders deliver every element in order, so info is read directly and
            // already counts as seen.
            int seen = 1;
            List info;
            if (compositeDecoder.decodeSequentially()) {
                info = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) $childSerializers[0].getValue(), null);
            } else {
                boolean reading = true;
                // Otherwise elements may arrive in any order or not at all, so the mask starts
                // empty and info starts null.
                seen = 0;
                info = null;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    // -1 is the decoder's end-of-structure signal (CompositeDecoder.DECODE_DONE).
                    if (index == -1) {
                        reading = false;
                    } else {
                        // Only index 0 exists; any other index is rejected rather than skipped.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }

                        // Passes the value read so far as the previous value, for the decoder to
                        // use if the key repeats.
                        info = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) $childSerializers[0].getValue(), info);
                        seen = 1;
                    }
                }
            }

            // Closes the structure opened by beginStructure before the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new LibraryFileManagerData(seen, info, null);
        }

        public final void serialize(Encoder encoder, LibraryFileManagerData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Field writing is delegated to write$Self so the default-omission rule lives in one
            // place.
            LibraryFileManagerData.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Returns the same lazily built list serializer that encoding and decoding use.
            return new KSerializer[]{(KSerializer) LibraryFileManagerData.get$childSerializers$cp()[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type throws
            // ClassCastException.
            serialize(encoder, (LibraryFileManagerData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
