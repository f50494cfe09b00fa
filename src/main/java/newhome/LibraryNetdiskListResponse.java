/*
 * Holds a response made of an error number, a message and two lists of file entries, together with
 * the kotlinx.serialization serializer that reads and writes it. Reading goes through
 * Serializer.deserialize, which records in a bit mask which of the four elements arrived and
 * passes that mask to the constructor, where absent elements take defaults. Writing goes through
 * writeSelf, which leaves out elements still at those defaults unless the encoder asks for them.
 * Both list elements share the lazily built serializers in lazySerializers, looked up by element
 * index.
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

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class LibraryNetdiskListResponse implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    // Serializers for the "list" and "info" elements, created on first use
    public static final Lazy[] lazySerializers = {null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> listSerializer()), kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> infoSerializer())};
    /**
     * Element 0 of the descriptor; set to 0 when the input lacks it, and written out only when
     * nonzero unless the encoder requests defaults.
     */
    public final int errno;

    /**
     * Element 3; becomes an empty list when absent, decoded with the same element serializer as
     * list.
     */
    public final List<LibraryNetdiskFileResponse> info;

    public final List<LibraryNetdiskFileResponse> list;

    /**
     * Element 1, read from and written to the "show_msg" key; becomes "" when the input lacks it.
     */
    public final String showMsg;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The order of the addElement calls fixes indexes 0 to 3, which every decode and
            // encode call and every bit of the seen-fields mask rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryNetdiskListResponse", serializer, 4);
            // Passing true marks the element optional, so input missing this key decodes without
            // error and the constructor supplies the default.
            generatedDescriptor.addElement("errno", true);
            generatedDescriptor.addElement("show_msg", true);
            generatedDescriptor.addElement("list", true);
            generatedDescriptor.addElement("info", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = LibraryNetdiskListResponse.lazySerializers;
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue()};
        }

        @Override
        public final LibraryNetdiskListResponse deserialize(Decoder decoder) {
            int errno;
            String showMsg;
            List list;
            List info;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = LibraryNetdiskListResponse.getLazySerializers();
            // When the format promises every element in index order, all four are read without
            // looking up indexes, so every field counts as present.
            if (input.decodeSequentially()) {
                int decodedErrno = input.decodeIntElement(desc, 0);
                String decodedShowMsg = input.decodeStringElement(desc, 1);
                List decodedList = (List) input.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), null);
                showMsg = decodedShowMsg;
                info = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), null);
                list = decodedList;
                errno = decodedErrno;
                // 15 is 1|2|4|8, the mask with all four element bits set.
                seenFields = 15;
            } else {
                boolean decoding = true;
                String decodedShowMsg = null;
                List decodedInfo = null;
                List decodedList = null;
                // Bit 1 is errno, 2 showMsg, 4 list, 8 info; the constructor tests these same
                // bits.
                int seen = 0;
                errno = 0;
                while (decoding) {
                    int index = input.decodeElementIndex(desc);
                    // -1 is the decoder's end-of-structure signal, which stops the loop.
                    if (index == -1) {
                        decoding = false;
                    } else if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index outside 0 to 3 cannot match any element, so
                                    // decoding fails instead of dropping data.
                                    throw new UnknownFieldException(index);
                                }
                                // The value decoded so far is passed as the previous value, so a
                                // repeated key gives the serializer what it already built.
                                decodedInfo = input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazySerializers[3].getValue(), decodedInfo);
                                seen |= 8;
                            } else {
                                decodedList = input.decodeSerializableElement(desc, 2, (DeserializationStrategy) lazySerializers[2].getValue(), decodedList);
                                seen |= 4;
                            }
                        } else {
                            decodedShowMsg = input.decodeStringElement(desc, 1);
                            seen |= 2;
                        }
                    } else {
                        errno = input.decodeIntElement(desc, 0);
                        seen |= 1;
                    }
                }
                showMsg = decodedShowMsg;
                list = decodedList;
                info = decodedInfo;
                seenFields = seen;
            }
            input.endStructure(desc);
            // Example: input carrying only errno and list leaves seen at 1|4 = 5, so the
            // constructor sets showMsg to "" and info to an empty list.
            return new LibraryNetdiskListResponse(seenFields, errno, showMsg, list, info, null);
        }

        public final void serialize(Encoder encoder, LibraryNetdiskListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            LibraryNetdiskListResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LibraryNetdiskListResponse) value);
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
         * Lookup point for the serializer; always the single shared Serializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * A clear bit means the argument is ignored and the default is used, so null arguments for
     * unseen elements never reach the fields.
     */
    public LibraryNetdiskListResponse(int seenFields, int errno, String showMsg, List list, List info, DefaultConstructorMarker marker) {
        if ((seenFields & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errno;
        }
        if ((seenFields & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((seenFields & 4) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
        if ((seenFields & 8) == 0) {
            this.info = CollectionsKt.emptyList();
        } else {
            this.info = info;
        }
    }

    private static KSerializer listSerializer() {
        return new ArrayListSerializer(LibraryNetdiskFileResponse.Serializer.INSTANCE);
    }

    private static KSerializer infoSerializer() {
        return new ArrayListSerializer(LibraryNetdiskFileResponse.Serializer.INSTANCE);
    }

    public static final Lazy[] getLazySerializers() {
        return lazySerializers;
    }

    /**
     * Example: a value with errno 0, showMsg "" and both lists empty writes no elements under
     * default encoder settings, and reads back equal because the constructor restores the same
     * defaults.
     */
    public static final void writeSelf(LibraryNetdiskListResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = lazySerializers;

        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }

        // areEqual compares list contents, so any empty list, not just the shared emptyList
        // instance, counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, (kotlinx.serialization.SerializationStrategy) serializers[2].getValue(), self.list);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.info, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 3, (kotlinx.serialization.SerializationStrategy) serializers[3].getValue(), self.info);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LibraryNetdiskListResponse)) return false;

        LibraryNetdiskListResponse that = (LibraryNetdiskListResponse) other;

        if (this.errno != that.errno) return false;
        if (!Intrinsics.areEqual(this.showMsg, that.showMsg)) return false;
        if (!Intrinsics.areEqual(this.list, that.list)) return false;
        if (!Intrinsics.areEqual(this.info, that.info)) return false;

        return true;
    }

    public final int getErrno() {
        return this.errno;
    }

    public final List<LibraryNetdiskFileResponse> getInfo() {
        return this.info;
    }

    public final List<LibraryNetdiskFileResponse> getList() {
        return this.list;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public int hashCode() {
        // Assumes showMsg, list and info are non-null, which the constructor ensures for absent
        // elements through its defaults.
        return ((Integer.hashCode(this.errno) * 31 + this.showMsg.hashCode()) * 31 + this.list.hashCode()) * 31 + this.info.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryNetdiskListResponse(errno=" + this.errno + ", showMsg=" + this.showMsg + ", list=" + this.list + ", info=" + this.info + ")";
    }
}
