/*
 * Response model for the cloud-file metadata call. It carries errno, show_msg, errmsg, an optional
 * data object and a top-level info list, and is converted by a kotlinx.serialization generated
 * serializer. Decoding records which elements appeared in a bit mask and passes it to the
 * synthetic constructor. That constructor gives each missing field its default: null, empty
 * string, empty string, null and empty list. Encoding through write$Self skips fields still at
 * those defaults unless the format asks for defaults, and getInfoList then chooses between the
 * nested and top-level lists.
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
public final class EditCloudFileMetasResponse implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    // Only the "info" element (index 4) needs a lazily created serializer
    public static final Lazy[] LAZY_SERIALIZERS = new Lazy[]{null, null, null, null,
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createInfoSerializer())};
    /**
     * Stays null both when the key is absent and when it is decoded as null.
     */
    public final Integer errno;
    public final String errMsg;
    public final String showMsg;
    /**
     * Optional nested payload; getInfoList prefers its info list when that list is non-empty.
     */
    public final EditCloudFileMetasData data;
    /**
     * Defaults to an empty list when the key is absent, and serves as the fallback in getInfoList.
     */
    public final List<EditCloudFileMeta> info;

    /**
     * Builds the list serializer from the element type's serializer. Under PUBLICATION mode this
     * may run more than once under contention, but every caller sees the first stored result.
     */
    private static final KSerializer createInfoSerializer() {
        return new ArrayListSerializer(EditCloudFileMeta.Companion.serializer());
    }

    /**
     * Accessor used by childSerializers and deserialize; write$Self reads the array field
     * directly.
     */
    public static final Lazy[] getLAZY_SERIALIZERS() {
        return LAZY_SERIALIZERS;
    }

    /**
     * Companion exposing the shared serializer instance; the marker constructor only delegates to
     * the no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EditCloudFileMetasResponse.Serializer.INSTANCE;
        }

        public Companion() {}
    }

    /**
     * Generated serializer in which element indices 0 to 4 are errno, show_msg, errmsg, data and
     * info. The index constants in every decode and encode call follow that order.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final EditCloudFileMetasResponse.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = EditCloudFileMetasResponse.getLAZY_SERIALIZERS();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(EditCloudFileMetasData.EditCloudFileMetasDataSerializer.INSTANCE), (KSerializer) lazySerializers[4].getValue()};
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
        public final EditCloudFileMetasResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = EditCloudFileMetasResponse.Serializer.descriptor;
            // beginStructure opens the object, and endStructure below must close it after all
            // elements are read.
            CompositeDecoder desc = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = EditCloudFileMetasResponse.getLAZY_SERIALIZERS();
            Integer errno = null;
            String showMsg;
            String errMsg;
            EditCloudFileMetasData data;
            List info;
            // Bit mask of the elements present in the input
            int seen;
            // Formats that decode sequentially deliver all five elements in order, so every
            // presence bit is set: 1+2+4+8+16 = 31.
            if (desc.decodeSequentially()) {
                errno = desc.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
                showMsg = desc.decodeStringElement(descriptor, 1);
                errMsg = desc.decodeStringElement(descriptor, 2);
                data = (EditCloudFileMetasData) desc.decodeNullableSerializableElement(descriptor, 3, EditCloudFileMetasData.EditCloudFileMetasDataSerializer.INSTANCE, null);
                info = (List) desc.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), null);
                seen = 31;
            } else {
                boolean reading = true;
                seen = 0;
                showMsg = null;
                errMsg = null;
                data = null;
                info = null;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1, and
                // each case sets its own bit. A JSON object holding only errno yields seen = 1,
                // and the rest take their defaults.
                while (reading) {
                    int index = desc.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            break;
                        }
                        case 0: {
                            // The value decoded so far is passed as the previous value, so a
                            // repeated key decodes with the earlier value available to the
                            // decoder.
                            errno = desc.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, errno);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            showMsg = desc.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            errMsg = desc.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            data = desc.decodeNullableSerializableElement(descriptor, 3, EditCloudFileMetasData.EditCloudFileMetasDataSerializer.INSTANCE, data);
                            seen |= 8;
                            break;
                        }
                        case 4: {
                            info = desc.decodeSerializableElement(descriptor, 4, (DeserializationStrategy) lazySerializers[4].getValue(), info);
                            seen |= 16;
                            break;
                        }
                        default: {
                            // Any other index aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            desc.endStructure(descriptor);
            // The last argument is only the serialization marker; the constructor applies defaults
            // based on seen.
            return new EditCloudFileMetasResponse(seen, errno, showMsg, errMsg, data, info, null);
        }

        /**
         * Checks its arguments, then writes the fields via write$Self between beginStructure and
         * endStructure.
         */
        public final void encodeValue(Encoder encoder, EditCloudFileMetasResponse editCloudFileMetasResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(editCloudFileMetasResponse, "value");
            SerialDescriptor descriptor = EditCloudFileMetasResponse.Serializer.descriptor;
            CompositeEncoder desc = encoder.beginStructure(descriptor);
            EditCloudFileMetasResponse.write$Self(editCloudFileMetasResponse, desc, descriptor);
            desc.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException if a value of another type is passed.
            encodeValue(encoder, (EditCloudFileMetasResponse) value);
        }

        static {
            EditCloudFileMetasResponse.Serializer serializer = new EditCloudFileMetasResponse.Serializer();
            INSTANCE = serializer;
            // Each of the five elements is registered as optional, matching the defaults the
            // constructor supplies for absent keys.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileMetasResponse", serializer, 5);
            // The serial names are the keys in the encoded form. showMsg maps to show_msg and
            // errMsg maps to errmsg.
            generatedDescriptor.addElement("errno", true);
            generatedDescriptor.addElement("show_msg", true);
            generatedDescriptor.addElement("errmsg", true);
            generatedDescriptor.addElement("data", true);
            generatedDescriptor.addElement("info", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }
    }

    // Bits of seen1 mark the fields present in the input; absent ones take their defaults
    public EditCloudFileMetasResponse(int seen1, Integer errno, String showMsg, String errMsg, EditCloudFileMetasData data, List info, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen1 = 9 (bits 1 and 8) keeps errno and data. Both messages become empty
        // strings and info becomes an empty list.
        if ((seen1 & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seen1 & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((seen1 & 4) == 0) {
            this.errMsg = "";
        } else {
            this.errMsg = errMsg;
        }
        if ((seen1 & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seen1 & 16) == 0) {
            // Returning here skips the assignment below, so info is assigned exactly once.
            this.info = CollectionsKt.emptyList();
            return;
        }
        this.info = info;
    }

    /**
     * Writes each element only when the format requests defaults or the value differs from its
     * constructor default. An empty info list is therefore omitted by default, and decoding
     * restores it.
     */
    public static final void write$Self(EditCloudFileMetasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazySerializers = EditCloudFileMetasResponse.LAZY_SERIALIZERS;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.errMsg, "")) {
            output.encodeStringElement(serialDesc, 2, self.errMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, EditCloudFileMetasData.EditCloudFileMetasDataSerializer.INSTANCE, self.data);
        }
        // Any empty list equals emptyList(), so this compares content rather than identity.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.info, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 4, (SerializationStrategy) lazySerializers[4].getValue(), self.info);
        }
    }

    /**
     * Plain accessors for the two message fields.
     */
    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object other) {
        // Compares all five properties field by field, consistent with hashCode below.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditCloudFileMetasResponse)) {
            return false;
        }
        EditCloudFileMetasResponse that = (EditCloudFileMetasResponse) other;
        if (!Intrinsics.areEqual(this.errno, that.errno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showMsg, that.showMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errMsg, that.errMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, that.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31; a null errno or data contributes 0.
        int result = (this.errno == null ? 0 : this.errno.hashCode());
        result = result * 31 + this.showMsg.hashCode();
        result = result * 31 + this.errMsg.hashCode();
        result = result * 31 + (this.data == null ? 0 : this.data.hashCode());
        return result * 31 + this.info.hashCode();
    }

    // Prefers the non-empty list inside data, otherwise the top-level info list
    public final List<EditCloudFileMeta> getInfoList() {
        // Example: data holding [] with info holding [a] returns [a], and data holding [x] returns
        // [x]. A null data or a null nested list also falls back to info.
        EditCloudFileMetasData data = this.data;
        if (data != null) {
            List<EditCloudFileMeta> list = data.getInfo();
            if (list != null) {
                if (list.isEmpty()) {
                    list = null;
                }
                if (list != null) {
                    return list;
                }
            }
        }
        return this.info;
    }

    @Override
    public String toString() {
        return "EditCloudFileMetasResponse(errno=" + this.errno + ", showMsg=" + this.showMsg + ", errMsg=" + this.errMsg + ", data=" + this.data + ", info=" + this.info + ')';
    }
}
