/*
 * Holds an API reply made of an int error number, a message string and optional LibrarySearchData,
 * together with the kotlinx.serialization code that reads and writes it. The nested serializer's
 * descriptor names three optional elements, errno, show_msg and data, at indexes 0 to 2.
 * deserialize records which indexes it saw in a bit mask and passes the mask to the marker
 * constructor, which fills in defaults for the rest. writeSelf does the reverse and skips fields
 * still at their defaults unless the format asks for defaults.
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

@StabilityInferred(parameters = 0)
@Serializable
public final class LibrarySearchResponse implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);
    public final LibrarySearchData data;
    public final int errno;
    public final String showMsg;
    public static final int STABILITY = 8;

    /**
     * Bit 1 of seenMask marks errno as read, bit 2 showMsg and bit 4 data; an unset bit replaces
     * its argument with 0, "" or null. For input {"errno":5} the mask is 1, which gives errno 5,
     * showMsg "" and data null.
     */
    public LibrarySearchResponse(int seenMask, int errno, String showMsg, LibrarySearchData data, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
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

    public final int getErrno() {
        return this.errno;
    }

    public final LibrarySearchData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibrarySearchResponse)) {
            return false;
        }
        LibrarySearchResponse other = (LibrarySearchResponse) obj;
        // Compares errno, showMsg and data by value, the same three fields that hashCode combines.
        if (this.errno != other.errno || !Intrinsics.areEqual(this.showMsg, other.showMsg) || !Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode()) * 31;
        LibrarySearchData data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        int errno = this.errno;
        String showMsg = this.showMsg;
        LibrarySearchData data = this.data;
        return "LibrarySearchResponse(errno=" + errno + ", showMsg=" + showMsg + ", data=" + data + ")";
    }

    /**
     * A field is written when shouldEncodeElementDefault returns true for its index, or when the
     * field differs from the constructor's default. An object with errno 0, an empty message and
     * null data can therefore encode as an empty structure. The defaults tested here must stay
     * equal to those in the constructor, or a round trip would change values.
     */
    public static final void writeSelf(LibrarySearchResponse self, CompositeEncoder output, SerialDescriptor desc) {
        if (output.shouldEncodeElementDefault(desc, 0) || self.errno != 0) {
            output.encodeIntElement(desc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(desc, 1, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(desc, 2, LibrarySearchData.LibrarySearchDataSerializer.INSTANCE, self.data);
        }
    }

    /**
     * Holds serializer(), which returns the singleton serializer for this class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return LibrarySearchResponseSerializer.INSTANCE;
        }
    }

    public static final class LibrarySearchResponseSerializer implements GeneratedSerializer {
        public static final LibrarySearchResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public LibrarySearchResponseSerializer() {
        }

        static {
            // The serial name, the element names and their order fix the wire format. show_msg is
            // the encoded key for showMsg, and the true flag marks each element optional, so
            // absent keys are accepted.
            LibrarySearchResponseSerializer serializer = new LibrarySearchResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.search.LibrarySearchResponse", serializer, 3);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element-index order; data's serializer is wrapped as
            // nullable so a null value can be written and read.
            KSerializer nullableData = BuiltinSerializersKt.getNullable(LibrarySearchData.LibrarySearchDataSerializer.INSTANCE);
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, nullableData};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final LibrarySearchResponse deserialize(Decoder decoder) {
            int seenMask;
            int errno;
            String showMsg;
            Object data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object decodedData = null;
            // In sequential mode the format supplies every element in index order, so all three
            // are read directly and mask 7 marks them all as present.
            if (input.decodeSequentially()) {
                int decodedErrno = input.decodeIntElement(desc, 0);
                showMsg = input.decodeStringElement(desc, 1);
                seenMask = 7;
                errno = decodedErrno;
                data = input.decodeNullableSerializableElement(desc, 2, LibrarySearchData.LibrarySearchDataSerializer.INSTANCE, null);
            } else {
                int mask = 0;
                boolean hasMore = true;
                int decodedErrno = 0;
                String decodedShowMsg = null;
                // Otherwise, indexes arrive in any order until decodeElementIndex returns -1, and
                // any index outside 0 to 2 throws UnknownFieldException. If the data key repeats,
                // the earlier decodedData is handed in as the previous value.
                while (hasMore) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        hasMore = false;
                    } else if (index == 0) {
                        decodedErrno = input.decodeIntElement(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        decodedShowMsg = input.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        decodedData = input.decodeNullableSerializableElement(desc, 2, LibrarySearchData.LibrarySearchDataSerializer.INSTANCE, decodedData);
                        mask |= 4;
                    }
                }
                // A key that never appeared leaves its bit clear, so a null decodedShowMsg is
                // never stored; the constructor puts "" in its place.
                seenMask = mask;
                errno = decodedErrno;
                showMsg = decodedShowMsg;
                data = decodedData;
            }
            // endStructure must follow the reads so the decoder can finish the object; the marker
            // argument is null because it only selects this constructor.
            input.endStructure(desc);
            return new LibrarySearchResponse(seenMask, errno, showMsg, (LibrarySearchData) data, null);
        }

        /**
         * Opens a structure, lets writeSelf write the fields and closes the structure; the Object
         * overload below casts its argument and forwards here.
         */
        public final void serialize(Encoder encoder, LibrarySearchResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            LibrarySearchResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LibrarySearchResponse) value);
        }
    }

    public final String getShowMsg() {
        return this.showMsg;
    }
}
