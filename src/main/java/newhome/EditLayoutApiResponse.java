/*
 * Models an API response with two optional fields, status and data, and carries a generated
 * kotlinx serializer for it. Encoding goes through encodeValue, which opens a structure, lets
 * write2 emit each field that is non-null or that the encoder wants as a default, then closes it.
 * Decoding reads the fields in either order, records each one seen in a bitmask, and passes that
 * mask to the synthetic constructor, which leaves any unseen field null. Equality, hashing and
 * toString cover both fields.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class EditLayoutApiResponse implements BaseApiResponse {
    public final EditLayoutStatus getStatus() {
        return status;
    }

    /**
     * Null when the key was absent from the input or decoded as null; only the constructor assigns
     * it.
     */
    public final EditLayoutStatus status;
    public final EditLayoutData data;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int STABILITY_BITS = 8;

    /**
     * Exposes serializer() so the serialization runtime can find the singleton below for this
     * class.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return EditLayoutApiResponseSerializer.INSTANCE;
        }
    }

    public final EditLayoutData getData() {
        return this.data;
    }

    public static final class EditLayoutApiResponseSerializer implements GeneratedSerializer {
        public static final EditLayoutApiResponseSerializer INSTANCE = new EditLayoutApiResponseSerializer();
        /**
         * Built in the static block; element index 0 is status and 1 is data, matching
         * childSerializers and every encode and decode call.
         */
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS;

        @Override
        public final KSerializer[] childSerializers() {
            // Both child serializers are wrapped as nullable, so an explicit null in the input
            // decodes to null instead of failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(EditLayoutStatus.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(EditLayoutData.Serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (EditLayoutApiResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.layout.EditLayoutApiResponse", INSTANCE, 2);
            // The true flag marks the element optional, so input missing this key still decodes
            // and leaves the field null.
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
            STABILITY_BITS = 8;
        }

        /**
         * endStructure must follow write2 on the same descriptor to close the structure that
         * beginStructure opened.
         */
        public final void encodeValue(Encoder encoder, EditLayoutApiResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor origDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(origDesc);
            EditLayoutApiResponse.write2(value, output, origDesc);
            output.endStructure(origDesc);
        }

        @Override
        public final EditLayoutApiResponse deserialize(Decoder decoder) {
            int seen2;
            int seen1;
            EditLayoutData local1;
            EditLayoutStatus local0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the decoder yields every element in index order, so both are read
            // and the seen mask is 3, with both bits set.
            if (composite.decodeSequentially()) {
                seen2 = 3;
                local0 = composite.decodeNullableSerializableElement(desc, 0, EditLayoutStatus.Serializer.INSTANCE, null);
                local1 = composite.decodeNullableSerializableElement(desc, 1, EditLayoutData.Serializer.INSTANCE, null);
            } else {
                EditLayoutData editLayoutData = null;
                boolean reading = true;
                seen1 = 0;
                EditLayoutStatus editLayoutStatus = null;
                while (reading) {
                    // A result of -1 signals the end of the structure and stops the loop; 0 and 1
                    // select status and data.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The earlier value is passed in as the old value, and the newly
                            // decoded result replaces it, so a repeated key keeps its last value.
                            editLayoutStatus = composite.decodeNullableSerializableElement(desc, 0, EditLayoutStatus.Serializer.INSTANCE, editLayoutStatus);
                            // Bit 1 marks status seen and bit 2 marks data; input holding only
                            // data ends with a mask of 2.
                            seen1 |= 1;
                            break;
                        case 1:
                            editLayoutData = composite.decodeNullableSerializableElement(desc, 1, EditLayoutData.Serializer.INSTANCE, editLayoutData);
                            seen1 |= 2;
                            break;
                        default:
                            // Any index other than -1, 0 or 1 fails the whole decode.
                            throw new UnknownFieldException(index);
                    }
                }
                seen2 = seen1;
                local0 = editLayoutStatus;
                local1 = editLayoutData;
            }
            composite.endStructure(desc);
            // The structure is closed before the object is built; the mask decides which decoded
            // values are kept.
            return new EditLayoutApiResponse(seen2, local0, local1, (SerializationConstructorMarker) null);
        }
    }

    /**
     * A field is written when the encoder asks for defaults at that index or the field is
     * non-null; with status null, data set and no default request, only data is emitted.
     */
    public static final void write2(EditLayoutApiResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, EditLayoutStatus.Serializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, EditLayoutData.Serializer.INSTANCE, self.data);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditLayoutApiResponse)) return false;
        EditLayoutApiResponse editLayoutApiResponse = (EditLayoutApiResponse) obj;
        if (!Intrinsics.areEqual(this.status, editLayoutApiResponse.status)) return false;
        if (!Intrinsics.areEqual(this.data, editLayoutApiResponse.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        EditLayoutStatus editLayoutStatus = this.status;
        // Null fields hash as 0; the result is 31 times the status hash plus the data hash, so
        // both null gives 0.
        int hashCode = (editLayoutStatus == null ? 0 : editLayoutStatus.hashCode()) * 31;
        EditLayoutData editLayoutData = this.data;
        return hashCode + (editLayoutData != null ? editLayoutData.hashCode() : 0);
    }

    @Override
    public String toString() {
        EditLayoutStatus editLayoutStatus = this.status;
        EditLayoutData editLayoutData = this.data;
        return "EditLayoutApiResponse(status=" + editLayoutStatus + ", data=" + editLayoutData + ")";
    }

    /**
     * Keeps a value only when its bit is set in seen0: with mask 2, a non-null status argument is
     * still stored as null.
     */
    public EditLayoutApiResponse(int seen0, EditLayoutStatus status, EditLayoutData data, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen0 & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }
}
