/*
 * Holds a nullable list of file metadata items, under the name info, with kotlinx.serialization
 * support. The element serializer for the list is built lazily once and shared through the
 * serializers array. The write method, the deserializer and childSerializers all read it at index
 * 0. Deserialization records which fields were present in a bit mask and passes it to the
 * synthetic constructor. Encoding skips a null info unless the format asks for defaults.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class LibraryFileMetasData {

    public static final LibraryFileMetasDataCompanion Companion = new LibraryFileMetasDataCompanion(null);
    public static final int PARAMETER_COUNT = 8;
    /**
     * Holds one lazily built serializer per property, indexed by property position. Only index 0,
     * for info, exists.
     */
    public static final Lazy[] serializers;
    public final List info;

    static {
        // In PUBLICATION mode, concurrent first calls may each build a serializer, but every
        // reader then sees the single value that was published first.
        serializers = new Lazy[]{
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
                return LibraryFileMetasData.createInfoSerializer();
            })
        };
    }

    public static final KSerializer createInfoSerializer() {
        // Serializes info as an ArrayList whose elements use the metadata item serializer.
        return new ArrayListSerializer(LibraryFileMetaItem.LibraryFileMetaItemSerializer.INSTANCE);
    }

    public static final Lazy[] get_serializers() {
        return serializers;
    }

    /**
     * Synthetic constructor used by deserialization. Bit 0 of i tells whether info was read, so i
     * = 0 gives null info even if list is non-null, while i = 1 keeps list.
     */
    public LibraryFileMetasData(int i, List list, SerializationConstructorMarker serializationconstructormarker) {
        if ((i & 1) == 0) {
            this.info = null;
        } else {
            this.info = list;
        }
    }

    /**
     * Writes info as element 0 of a structure the caller has already opened. encodeValue calls it
     * between beginStructure and endStructure.
     */
    public static final void write$Self$app_release(LibraryFileMetasData libraryfilemetasdata, CompositeEncoder compositeencoder2, SerialDescriptor structuredescriptor) {
        Lazy[] alazyvalue = get_serializers();

        // A null info is written only when the encoder asks to encode defaults. In a format that
        // skips defaults, a null info produces an empty object.
        if (compositeencoder2.shouldEncodeElementDefault(structuredescriptor, 0) || libraryfilemetasdata.info != null) {
            compositeencoder2.encodeNullableSerializableElement(structuredescriptor, 0, (SerializationStrategy) alazyvalue[0].getValue(), libraryfilemetasdata.info);
        }

    }

    public final List getInfo() {
        return this.info;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LibraryFileMetasData)) {
            return false;
        } else {
            LibraryFileMetasData libraryfilemetasdata = (LibraryFileMetasData) object;

            // Equality depends only on info, so two instances that both hold null info are equal.
            return Intrinsics.areEqual(this.info, libraryfilemetasdata.info);
        }
    }

    public int hashCode() {
        Object object = this.info;

        // A null info hashes to 0, which is consistent with equals.
        return object == null ? 0 : object.hashCode();
    }

    public String toString() {
        List list = this.info;

        return "LibraryFileMetasData(info=" + list + ")";
    }

    public static final class LibraryFileMetasDataSerializer implements GeneratedSerializer {

        public static final LibraryFileMetasDataSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FIELD_COUNT = 8;

        static {
            LibraryFileMetasDataSerializer cloudnativelibraryfilemetasdataserializer = new LibraryFileMetasDataSerializer();

            INSTANCE = cloudnativelibraryfilemetasdataserializer;
            // The descriptor declares one element, info, and the true flag marks it optional, so
            // input without it is accepted.
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryFileMetasData", cloudnativelibraryfilemetasdataserializer, 1);
            plugingeneratedserialdescriptor.addElement("info", true);
            descriptor = plugingeneratedserialdescriptor;
        }
        @Override
        public final LibraryFileMetasData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structuredescriptor = descriptor;
            CompositeDecoder compositedecoder2 = decoder.beginStructure(structuredescriptor);
            Lazy[] alazyvalue = LibraryFileMetasData.get_serializers();

            int i = 0;

            Object object;

            int j;

            // Sequential decoding reads element 0 directly and sets the mask to 1 without looping.
            if (compositedecoder2.decodeSequentially()) {
                object = compositedecoder2.decodeNullableSerializableElement(structuredescriptor, 0, (DeserializationStrategy) alazyvalue[0].getValue(), null);
                j = 1;
            } else {
                boolean flag = true;

                Object object1 = null;

                while (flag) {
                    // Otherwise the decoder reports element indexes one at a time until -1, the
                    // done marker, ends the loop.
                    int k = compositedecoder2.decodeElementIndex(structuredescriptor);

                    if (k == -1) {
                        flag = false;
                    } else {
                        // Any index other than 0 is rejected with UnknownFieldException.
                        if (k != 0) {
                            throw new UnknownFieldException(k);
                        }

                        // The previous value is passed back in, so a repeated info key decodes
                        // over it, and bit 0 records that info was seen.
                        object1 = compositedecoder2.decodeNullableSerializableElement(structuredescriptor, 0, (DeserializationStrategy) alazyvalue[0].getValue(), object1);
                        i |= 1;
                    }
                }

                object = object1;
                j = i;
            }

            // Closes the structure opened above before the object is built.
            compositedecoder2.endStructure(structuredescriptor);
            // A mask of 0, meaning info was absent, yields null info through the synthetic
            // constructor.
            return new LibraryFileMetasData(j, (List) object, null);
        }

        /**
         * Opens the structure, hands the element writes to write$Self$app_release, then closes the
         * structure.
         */
        public final void encodeValue(Encoder encoder, LibraryFileMetasData libraryfilemetasdata) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(libraryfilemetasdata, "value");
            SerialDescriptor structuredescriptor = LibraryFileMetasData.LibraryFileMetasDataSerializer.descriptor;
            CompositeEncoder compositeencoder2 = encoder.beginStructure(structuredescriptor);

            LibraryFileMetasData.write$Self$app_release(libraryfilemetasdata, compositeencoder2, structuredescriptor);
            compositeencoder2.endStructure(structuredescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] alazyvalue = LibraryFileMetasData.get_serializers();

            // Wraps the list serializer as nullable to match the nullable info property.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) alazyvalue[0].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return LibraryFileMetasData.LibraryFileMetasDataSerializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object object) {
            this.encodeValue(encoder, (LibraryFileMetasData) object);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Lets callers obtain the serializer through Companion.serializer().
     */
    public static final class LibraryFileMetasDataCompanion {

        /**
         * Marker overload used by the Companion field initializer. It only calls the plain
         * constructor.
         */
        public LibraryFileMetasDataCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public LibraryFileMetasDataCompanion() {}

        public final KSerializer serializer() {
            return LibraryFileMetasData.LibraryFileMetasDataSerializer.INSTANCE;
        }
    }
}
