/*
 * Models an API response envelope with an optional error number, an error message and a display
 * message, a Status, a Data payload, and flat items and update_time strings. All seven fields are
 * nullable and optional in the input. Serializer decodes them into local values plus a bitmask of
 * which ones appeared, and the mask constructor keeps only the seen values and leaves the rest
 * null. Encoding through write$Self$biz_api_impl_defaultExternalRelease skips null fields unless
 * the format asks for defaults. getDataOrDefault gives callers a Data whether the payload arrived
 * nested under data or as top-level items and update_time.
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
public final class MemoryEnvelope implements BaseApiResponse {

    /**
     * Companion.serializer is the entry point to Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each field is nullable and becomes null when its key is absent from the input.
     */
    public final Integer errno;

    public final String errmsg;

    public final String showMsg;

    public final Status status;

    public final Data data;

    /**
     * items and updateTime are kept apart from data so that getDataOrDefault can build a Data from
     * them when data is missing.
     */
    public final String items;

    public final String updateTime;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Declared before the static block so that it is already set when the block hands it to
         * the descriptor; placed below, the block would pass null.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int BITS = 8;

        static {
            // Declares seven optional elements in order. Indices 0 to 6 here must match the case
            // labels in deserialize, the mask bits in the constructor and the element indices in
            // the writer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.setting.data.MemoryEnvelope", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            pluginGeneratedSerialDescriptor.addElement("update_time", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final MemoryEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            Integer errno = null;
            String updateTime;
            String items;
            Status status;
            Data data;
            String showMsg;
            String errmsg;
            int mask;
            // Sequential mode reads all seven elements in index order and sets mask 127, binary
            // 1111111, marking every field as present even when its value decodes as null.
            if (compositeDecoder.decodeSequentially()) {
                // The last argument is the element's previous value, and in sequential mode there
                // is none, so null is passed.
                errno = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                errmsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
                showMsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                status = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, Status.Serializer.INSTANCE, null);
                data = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, Data.Serializer.INSTANCE, null);
                items = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                updateTime = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, stringSerializer, null);
                mask = 127;
            } else {
                boolean decoding = true;
                mask = 0;
                updateTime = null;
                errmsg = null;
                showMsg = null;
                status = null;
                data = null;
                items = null;
                // Otherwise indices are read in input order until -1. Each one ORs bit 1 << index
                // into mask, and an index outside 0 to 6 throws UnknownFieldException.
                while (decoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (elementIndex) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current value goes in as the previous value for this element,
                            // which only matters when the same key appears more than once.
                            errno = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, errno);
                            mask |= 1;
                            break;
                        case 1:
                            errmsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, errmsg);
                            mask |= 2;
                            break;
                        case 2:
                            showMsg = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, showMsg);
                            mask |= 4;
                            break;
                        case 3:
                            status = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, Status.Serializer.INSTANCE, status);
                            mask |= 8;
                            break;
                        case 4:
                            data = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, Data.Serializer.INSTANCE, data);
                            mask |= 16;
                            break;
                        case 5:
                            items = compositeDecoder.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, items);
                            mask |= 32;
                            break;
                        case 6:
                            updateTime = compositeDecoder.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, updateTime);
                            mask |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Both decoding paths reach endStructure, which closes the structure before the object
            // is built.
            compositeDecoder.endStructure(descriptor2);
            // Example: input with only errno and update_time sets bits 1 and 64, so mask is 65 and
            // the other five fields become null.
            return new MemoryEnvelope(mask, errno, errmsg, showMsg, status, data, items, updateTime, null);
        }

        /**
         * Opens a structure, delegates each field to the static writer, then closes the structure,
         * mirroring deserialize.
         */
        public final void serializeValue(Encoder encoder, MemoryEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            MemoryEnvelope.write$Self$biz_api_impl_defaultExternalRelease(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Each child serializer is wrapped as nullable and listed in element order, matching
            // the seven nullable fields.
            KSerializer errnoSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{errnoSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Status.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(Data.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The untyped entry point casts its argument, so a value of any other type throws
            // ClassCastException.
            serializeValue(encoder, (MemoryEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Bit i of seenMask guards field i, and a clear bit forces null whatever argument is passed.
     * Example: mask 4 keeps only showMsg.
     */
    public MemoryEnvelope(int seenMask, Integer errno, String errmsg, String showMsg, Status status, Data data, String items, String updateTime, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seenMask & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((seenMask & 4) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = showMsg;
        }
        if ((seenMask & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenMask & 16) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seenMask & 32) == 0) {
            this.items = null;
        } else {
            this.items = items;
        }
        if ((seenMask & 64) == 0) {
            this.updateTime = null;
        } else {
            this.updateTime = updateTime;
        }
    }

    public static final void write$Self$biz_api_impl_defaultExternalRelease(MemoryEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each field is written only when it is non-null or the encoder asks for defaults, so null
        // fields are left out of the output and, being optional, decode back to null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, Status.Serializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, Data.Serializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.items != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.items);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.updateTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.updateTime);
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryEnvelope)) {
            return false;
        }
        MemoryEnvelope memoryEnvelope = (MemoryEnvelope) other;
        // Compares all seven fields, including items and updateTime even when data is set.
        return Intrinsics.areEqual(this.errno, memoryEnvelope.errno) && Intrinsics.areEqual(this.errmsg, memoryEnvelope.errmsg) && Intrinsics.areEqual(this.showMsg, memoryEnvelope.showMsg) && Intrinsics.areEqual(this.status, memoryEnvelope.status) && Intrinsics.areEqual(this.data, memoryEnvelope.data) && Intrinsics.areEqual(this.items, memoryEnvelope.items) && Intrinsics.areEqual(this.updateTime, memoryEnvelope.updateTime);
    }

    public final Data getDataOrDefault() {
        Data data = this.data;
        // Prefers the nested data. Only when data is null does it build a new Data from items and
        // updateTime, which may themselves be null, and it builds a new object on each such call.
        return data == null ? new Data(this.items, this.updateTime) : data;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Folds all seven fields with multiplier 31, using 0 for each null, in step with equals.
        // Example: errno 1 with every other field null yields 31^6 = 887503681.
        int result = (errno == null ? 0 : errno.hashCode()) * 31;
        String errmsg = this.errmsg;
        result = (result + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
        String showMsg = this.showMsg;
        result = (result + (showMsg == null ? 0 : showMsg.hashCode())) * 31;
        Status status = this.status;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        Data data = this.data;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        String items = this.items;
        result = (result + (items == null ? 0 : items.hashCode())) * 31;
        String updateTime = this.updateTime;
        return result + (updateTime != null ? updateTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MemoryEnvelope(errno=" + this.errno + ", errmsg=" + this.errmsg + ", showMsg=" + this.showMsg + ", status=" + this.status + ", data=" + this.data + ", items=" + this.items + ", updateTime=" + this.updateTime + ")";
    }

}
