/*
 * Models an API reply with four nullable fields: errno, showMsg (keyed "show_msg" in the data),
 * data and a list info; it also implements ApiResponse. Reading and writing go through the nested
 * $serializer with kotlinx.serialization. Decoding collects values and a bitmask of seen elements,
 * the mask-taking constructor nulls out absent fields, and write$Self skips null fields unless
 * defaults are requested. The list serializer for info is built lazily and kept in
 * $childSerializers, which the decoder and encoder both index by element position. getFirstInfo
 * picks a single item, preferring the nested data's list over the top-level info.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class LibraryFileMetasResponse implements ApiResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Indexed like the serial elements. Slots 0 to 2 stay null because those elements use fixed
     * serializers directly, and slot 3 holds a Lazy list serializer.
     */
    public static final Lazy[] $childSerializers;
    public final Integer errno;
    public final String showMsg;
    public final LibraryFileMetasData data;
    public final List info;

    static {
        $stable = 8;
        // PUBLICATION mode lets concurrent first callers each run createInfoSerializer, but only
        // one result is kept and returned to all of them.
        $childSerializers = new Lazy[]{null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createInfoSerializer())};
    }

    /**
     * Bits 1, 2, 4 and 8 of seen mark errno, showMsg, data and info. Example: seen = 5 keeps errno
     * and data and sets showMsg and info to null; seen = 15 keeps all four.
     */
    public LibraryFileMetasResponse(int seen, Integer errno, String showMsg, LibraryFileMetasData data, List info, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seen & 2) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((seen & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen & 8) == 0) {
            this.info = null;
            return;
        }
        this.info = info;
    }

    private static final KSerializer createInfoSerializer() {
        // Wraps the item serializer in a list serializer, so info decodes as an ArrayList of
        // LibraryFileMetaItem.
        return new ArrayListSerializer(LibraryFileMetaItem.LibraryFileMetaItemSerializer.INSTANCE);
    }

    /**
     * Gives $serializer access to the lazy array, which it reads at slot 3 for info.
     */
    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Each null field is left out unless shouldEncodeElementDefault asks for it; in that case an
     * explicit null is written through the nullable encode call.
     */
    public static final void write$Self(LibraryFileMetasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = LibraryFileMetasResponse.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, LibraryFileMetasData.LibraryFileMetasDataSerializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.info != null) {
            // Calling getValue here builds the list serializer on first use.
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy) childSerializers[3].getValue(), self.info);
        }
    }

    public final Integer getErrno() {
        return errno;
    }

    public final String getShowMsg() {
        return showMsg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryFileMetasResponse)) {
            return false;
        }
        LibraryFileMetasResponse other = (LibraryFileMetasResponse) o;
        // Intrinsics.areEqual treats two nulls as equal, so two responses with all fields absent
        // compare equal.
        if (!Intrinsics.areEqual(errno, other.errno)) {
            return false;
        }
        if (!Intrinsics.areEqual(showMsg, other.showMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(info, other.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Each null field contributes 0. Example: errno = 1 with the rest null gives 1 * 31 = 31,
        // then 31 * 31 = 961, then 961 * 31 = 29791.
        int result = (errno == null ? 0 : errno.hashCode()) * 31;
        String showMsg = this.showMsg;
        int result1 = (result + (showMsg == null ? 0 : showMsg.hashCode())) * 31;
        LibraryFileMetasData data = this.data;
        int result2 = (result1 + (data == null ? 0 : data.hashCode())) * 31;
        List info = this.info;
        return result2 + (info != null ? info.hashCode() : 0);
    }

    /**
     * 返回第一个文件的元信息：优先取 data 中的列表，其次取 info，若无则为 null
     */
    public final LibraryFileMetaItem getFirstInfo() {
        LibraryFileMetasData data = this.data;
        // An empty or missing data list, or a null first entry in it, falls through to the
        // top-level info list.
        if (data != null) {
            List list = data.getInfo();
            if (list != null) {
                LibraryFileMetaItem item = (LibraryFileMetaItem) CollectionsKt.firstOrNull(list);
                if (item != null) {
                    return item;
                }
            }
        }
        List info = this.info;
        if (info != null) {
            // firstOrNull yields null for an empty list, so an empty info also ends in null.
            return (LibraryFileMetaItem) CollectionsKt.firstOrNull(info);
        }
        return null;
    }

    @Override
    public String toString() {
        Integer errno = this.errno;
        String showMsg = this.showMsg;
        LibraryFileMetasData data = this.data;
        List info = this.info;
        return "LibraryFileMetasResponse(errno=" + errno + ", showMsg=" + showMsg + ", data=" + data + ", info=" + info + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Four optional elements. "show_msg" is the key in the data for showMsg, while the
            // other keys match their field names.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryFileMetasResponse", INSTANCE, 4);
            serialDescriptor.addElement("errno", true);
            serialDescriptor.addElement("show_msg", true);
            serialDescriptor.addElement("data", true);
            serialDescriptor.addElement("info", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final LibraryFileMetasResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = LibraryFileMetasResponse.getChildSerializers();
            boolean decodeSequentially = input.decodeSequentially();
            Integer errno = null;
            List info;
            LibraryFileMetasData data;
            int seen;
            String showMsg;
            if (decodeSequentially) {
                // Sequential mode reads all four elements in order, each possibly null, and marks
                // them all seen with 15.
                errno = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
                showMsg = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                data = (LibraryFileMetasData) input.decodeNullableSerializableElement(descriptor, 2, LibraryFileMetasData.LibraryFileMetasDataSerializer.INSTANCE, null);
                info = (List) input.decodeNullableSerializableElement(descriptor, 3, (DeserializationStrategy) childSerializers[3].getValue(), null);
                seen = 15;
            } else {
                int readMore = 1;
                seen = 0;
                showMsg = null;
                data = null;
                info = null;
                while (readMore != 0) {
                    // The loop ends when decodeElementIndex returns -1, and an unknown index
                    // throws UnknownFieldException. The value held so far is passed as the
                    // previous value to each decode call, so a repeated key hands the decoder the
                    // earlier result.
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        throw new UnknownFieldException(index);
                                    }
                                    info = input.decodeNullableSerializableElement(descriptor, 3,
                                            (DeserializationStrategy) childSerializers[3].getValue(), info);
                                    seen |= 8;
                                    continue;
                                }
                                data = input.decodeNullableSerializableElement(descriptor, 2, LibraryFileMetasData.LibraryFileMetasDataSerializer.INSTANCE, data);
                                seen |= 4;
                                continue;
                            }
                            showMsg = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, showMsg);
                            seen |= 2;
                            continue;
                        }
                        errno = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, errno);
                        seen |= 1;
                        continue;
                    }
                    readMore = 0;
                }
            }
            // The structure is closed before the response is built from the collected values and
            // mask.
            input.endStructure(descriptor);
            return new LibraryFileMetasResponse(seen, errno, showMsg, data, info, null);
        }

        public final void serialize(Encoder encoder, LibraryFileMetasResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LibraryFileMetasResponse.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = LibraryFileMetasResponse.getChildSerializers();
            // Each element serializer is wrapped with getNullable to match the nullable fields;
            // slot 3 takes the lazy list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LibraryFileMetasData.LibraryFileMetasDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[3].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface overload that casts and delegates to the typed serialize.
            serialize(encoder, (LibraryFileMetasResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the singleton serializer used for this response type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {}
    }
}
