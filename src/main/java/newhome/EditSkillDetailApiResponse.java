/*
 * Holds an API response with a nullable status and a nullable data payload, together with its
 * kotlinx.serialization serializer. Decoding goes through Serializer.deserialize, which records in
 * a bit mask which fields appeared and hands that mask to the marker constructor, so absent fields
 * become null. Encoding goes through encodeValue and write$Self, which leave out null fields
 * unless the format asks for defaults. Companion.serializer returns the single Serializer
 * instance.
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
@StabilityInferred(parameters = 1)
public final class EditSkillDetailApiResponse implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);
    public final EditSkillDetailData data;
    public final EditSugApiStatus status;

    @Override
    public String toString() {
        return "EditSkillDetailApiResponse(status=" + this.status + ", data=" + this.data + ")";
    }

    public final EditSugApiStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        EditSugApiStatus status = this.status;
        // Hash is status * 31 + data, with null counting as 0; this matches equals below, which
        // compares both fields with null-safe equality.
        int hash = (status == null ? 0 : status.hashCode()) * 31;
        EditSkillDetailData data = this.data;
        return hash + (data != null ? data.hashCode() : 0);
    }

    public final EditSkillDetailData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditSkillDetailApiResponse)) {
            return false;
        }
        EditSkillDetailApiResponse response = (EditSkillDetailApiResponse) other;
        return Intrinsics.areEqual(this.status, response.status) && Intrinsics.areEqual(this.data, response.data);
    }

    /**
     * Bit 1 of seenFields marks status and bit 2 marks data; a clear bit sets that field to null
     * whatever argument is passed. Example: a mask of 2 keeps data and nulls status.
     */
    public EditSkillDetailApiResponse(int seenFields, EditSugApiStatus status, EditSkillDetailData data, SerializationConstructorMarker marker) {
        if ((seenFields & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seenFields & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final void write$Self$newhome_newhome(EditSkillDetailApiResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A field is written when the format wants defaults encoded or the value differs from its
        // null default, so a null field is normally omitted from the output.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, EditSugApiStatus.$serializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, EditSkillDetailData.Serializer.INSTANCE, self.data);
        }
    }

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
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Declares two elements in index order, status at 0 and data at 1; the true flag marks
            // each as optional, so input lacking either still decodes. The element names are the
            // keys read and written, so renaming them changes the encoded form.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.sug.EditSkillDetailApiResponse", INSTANCE, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public EditSkillDetailApiResponse deserialize(Decoder decoder) {
            EditSugApiStatus editSugApiStatus;
            EditSkillDetailData editSkillDetailData;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential mode reads the elements in descriptor order without indices, so both
            // count as present and the mask is 3, both bits set.
            if (input.decodeSequentially()) {
                editSugApiStatus = (EditSugApiStatus) input.decodeNullableSerializableElement(desc, 0, EditSugApiStatus.$serializer.INSTANCE, null);
                editSkillDetailData = (EditSkillDetailData) input.decodeNullableSerializableElement(desc, 1, EditSkillDetailData.Serializer.INSTANCE, null);
                seenFields = 3;
            } else {
                editSugApiStatus = null;
                editSkillDetailData = null;
                seenFields = 0;
                boolean reading = true;
                while (reading) {
                    // Otherwise indices arrive in any order until -1 ends the object; each known
                    // index decodes its element, passing the earlier value as the old one, and
                    // sets its bit. Any other index throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        editSugApiStatus = input.decodeNullableSerializableElement(desc, 0, EditSugApiStatus.$serializer.INSTANCE, editSugApiStatus);
                        seenFields |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        editSkillDetailData = input.decodeNullableSerializableElement(desc, 1, EditSkillDetailData.Serializer.INSTANCE, editSkillDetailData);
                        seenFields |= 2;
                    }
                }
            }
            // endStructure runs only after every element is read, closing the structure opened by
            // beginStructure.
            input.endStructure(desc);
            return new EditSkillDetailApiResponse(seenFields, editSugApiStatus, editSkillDetailData, null);
        }

        public final void encodeValue(Encoder encoder, EditSkillDetailApiResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // write$Self runs between beginStructure and endStructure, so its element calls land
            // inside this object's structure.
            EditSkillDetailApiResponse.write$Self$newhome_newhome(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast means a value of any other type fails here with ClassCastException.
            encodeValue(encoder, (EditSkillDetailApiResponse) value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both element serializers are wrapped as nullable, matching the nullable fields and
            // the nullable element calls used when reading and writing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(EditSugApiStatus.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(EditSkillDetailData.Serializer.INSTANCE)};
        }
    }
}
