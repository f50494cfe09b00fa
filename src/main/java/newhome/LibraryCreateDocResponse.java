/*
 * Models a server reply with an error number, a message to show and an optional
 * LibraryCreateDocData payload, read and written through kotlinx.serialization under errno,
 * show_msg and data. Serializer.deserialize gathers the three elements with a presence mask and
 * passes them to the mask-aware constructor, while Serializer.encode delegates field output to
 * write$Self. Missing keys fall back to errno 0, an empty showMsg and a null data, and data is the
 * only field that can be null after decoding.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 1)
@Serializable
public final class LibraryCreateDocResponse implements ApiResponse {
    /**
     * Lets the serialization runtime look up Serializer.INSTANCE for this class.
     */
    public static final Companion Companion = new Companion(null);
    public final int errno;
    public final String showMsg;
    /**
     * Nullable payload, null both when the key is absent and when the input carries an explicit
     * null.
     */
    public final LibraryCreateDocData data;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Shared stateless serializer mapping indexes 0, 1 and 2 to errno, showMsg and data.
     */
    public static final class Serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final Serializer INSTANCE;
        public static final int stability;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares three elements; the names added next are the keys matched in the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryCreateDocResponse", serializer, 3);
            // Each element is flagged optional (true), so input without it still decodes.
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stability = 8;
        }

        @Override
        public final LibraryCreateDocResponse deserialize(Decoder decoder) {
            int errno;
            LibraryCreateDocData data;
            String showMsg;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            // Sequential path: the format supplies every element in declared order, so each is
            // read once and the mask becomes 7.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeIntElement(structureDescriptor, 0);
                showMsg = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                // The nested object is decoded by LibraryCreateDocData's own serializer, with null
                // passed as the previous value.
                data = (LibraryCreateDocData) compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, LibraryCreateDocData.Serializer.INSTANCE, null);
                seenMask = 7;
            } else {
                boolean reading = true;
                // Placeholders for keys that never appear; the constructor replaces them with
                // defaults by mask anyway.
                errno = 0;
                showMsg = null;
                data = null;
                seenMask = 0;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(structureDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        errno = compositeDecoder.decodeIntElement(structureDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        showMsg = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        if (index != 2) {
                            // Indexes outside 0 to 2 stop decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // Unlike the sequential path, the value read so far is passed as the
                        // previous value.
                        data = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, LibraryCreateDocData.Serializer.INSTANCE, data);
                        seenMask |= 4;
                    }
                }
            }
            compositeDecoder.endStructure(structureDescriptor);
            // Example: input {"errno": 5} sets only bit 1, so the constructor keeps errno 5, sets
            // showMsg to "" and data to null.
            return new LibraryCreateDocResponse(seenMask, errno, showMsg, data, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (LibraryCreateDocResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The third child serializer is wrapped as nullable so a null data element is
            // accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LibraryCreateDocData.Serializer.INSTANCE)};
        }

        public final void encode(Encoder encoder, LibraryCreateDocResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(structureDescriptor);
            LibraryCreateDocResponse.write$Self(value, compositeEncoderBeginStructure, structureDescriptor);
            compositeEncoderBeginStructure.endStructure(structureDescriptor);
        }
    }

    // Fields whose bit is not set in seenMask were absent from the input and take their defaults.
    public LibraryCreateDocResponse(int seenMask, int errno, String showMsg, LibraryCreateDocData data, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            // Bit 1 is errno, bit 2 showMsg, bit 4 data; each clear bit selects that field's
            // default.
            this.errno = 0;
        } else {
            this.errno = errno;
        }
        if ((seenMask & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    // Fields still holding their default value are written only when the format asks for defaults.
    public static final void write$Self(LibraryCreateDocResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: errno 0 is left out when the format skips defaults, and decoding that output
        // yields 0 again.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        // A non-null payload is always written; a null one only when defaults are encoded, as an
        // explicit null element.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LibraryCreateDocData.Serializer.INSTANCE, self.data);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final LibraryCreateDocData getData() {
        return this.data;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryCreateDocResponse)) {
            return false;
        }
        LibraryCreateDocResponse libraryCreateDocResponse = (LibraryCreateDocResponse) other;
        // data is compared through LibraryCreateDocData.equals, and areEqual counts two null
        // payloads as equal.
        return this.errno == libraryCreateDocResponse.errno && Intrinsics.areEqual(this.showMsg, libraryCreateDocResponse.showMsg) && Intrinsics.areEqual(this.data, libraryCreateDocResponse.data);
    }

    @Override
    public int hashCode() {
        // Combines errno and showMsg with the factor 31 before the payload is added.
        int hashCode = ((Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode()) * 31;
        LibraryCreateDocData libraryCreateDocData = this.data;
        // A null payload contributes 0, in line with equals treating two nulls as equal.
        return hashCode + (libraryCreateDocData == null ? 0 : libraryCreateDocData.hashCode());
    }

    @Override
    public String toString() {
        return "LibraryCreateDocResponse(errno=" + this.errno + ", showMsg=" + this.showMsg + ", data=" + this.data + ')';
    }
}
