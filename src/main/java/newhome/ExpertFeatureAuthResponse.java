/*
 * Models a response with an optional numeric errno, a display message and an ExpertSkillData
 * payload, and carries its kotlinx.serialization serializer. Decoding runs through
 * Serializer.deserialize, which records in a bit mask which of the three elements were read and
 * passes that mask to the mask constructor. Encoding runs through Serializer.serialize into
 * write$Self$community_release, which skips null fields unless the format asks for defaults. The
 * Companion exposes the single Serializer instance. equals, hashCode and toString treat the three
 * fields as the object's value.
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

@Serializable
@StabilityInferred(parameters = 1)
public final class ExpertFeatureAuthResponse {
    public static final Companion Companion = new Companion(null);

    /**
     * Every field is nullable and becomes null when its element is missing from the input, so
     * callers must handle null for each one.
     */
    public final Integer errno;

    public final String showMsg;

    public final ExpertSkillData data;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one Serializer built in its static block, so every caller shares the same
         * descriptor.
         */
        public final KSerializer serializer() {
            return ExpertFeatureAuthResponse.Serializer.INSTANCE;
        }
    }

    /**
     * Used by the serializer: bit 1 of mask marks errno as read, bit 2 showMsg and bit 4 data. An
     * unset bit leaves that field null whatever argument is passed. For example mask 5 keeps errno
     * and data and sets showMsg to null.
     */
    public ExpertFeatureAuthResponse(int mask, Integer num, String str, ExpertSkillData expertSkillData, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = num;
        }
        if ((mask & 2) == 0) {
            this.showMsg = null;
        } else {
            this.showMsg = str;
        }
        if ((mask & 4) == 0) {
            this.data = null;
        } else {
            this.data = expertSkillData;
        }
    }

    public final ExpertSkillData getData() {
        return this.data;
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    /**
     * Compares all three fields with Intrinsics.areEqual, which treats two nulls as equal and does
     * not call equals on a null field.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpertFeatureAuthResponse)) {
            return false;
        }
        ExpertFeatureAuthResponse expertFeatureAuthResponse = (ExpertFeatureAuthResponse) obj;
        if (!Intrinsics.areEqual(this.errno, expertFeatureAuthResponse.errno)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showMsg, expertFeatureAuthResponse.showMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, expertFeatureAuthResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.errno;
        // Combines the fields as (h(errno) * 31 + h(showMsg)) * 31 + h(data), with a null field
        // counting as 0, so objects equal under equals get equal hashes.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.showMsg;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        ExpertSkillData expertSkillData = this.data;
        return hashCode2 + (expertSkillData != null ? expertSkillData.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer num = this.errno;
        String str = this.showMsg;
        ExpertSkillData expertSkillData = this.data;
        return "ExpertFeatureAuthResponseDto(errno=" + num + ", showMsg=" + str + ", data=" + expertSkillData + ")";
    }

    /**
     * Writes elements 0, 1 and 2 in descriptor order. A field is written when it is non-null, or
     * when the encoder asks for default values of that element. Otherwise a null field is left
     * out, and it reads back as null because every element is optional. The indexes here must stay
     * in step with the descriptor and childSerializers.
     */
    public static final void write$Self$community_release(ExpertFeatureAuthResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.showMsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ExpertSkillData.Serializer.INSTANCE, self.data);
        }
    }

    /**
     * Singleton serializer. getDescriptor, serialize and deserialize all share the one descriptor,
     * and Companion.serializer returns INSTANCE.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Three elements, each added with optional set to true so a missing one is no error.
            // The wire names errno, show_msg and data map by index to the fields errno, showMsg
            // and data.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertFeatureAuthResponseDto", serializer, 3);
            pluginDescriptor.addElement("errno", true);
            pluginDescriptor.addElement("show_msg", true);
            pluginDescriptor.addElement("data", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Checks both arguments for null, then wraps the field writes in one
         * beginStructure/endStructure pair.
         */
        public final void serialize(Encoder encoder, ExpertFeatureAuthResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            ExpertFeatureAuthResponse.write$Self$community_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ExpertFeatureAuthResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One nullable serializer per element, in index order, matching the nullable fields.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ExpertSkillData.Serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Keeps the interface default, as the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final ExpertFeatureAuthResponse deserialize(Decoder decoder) {
            int mask;
            Integer errno;
            String showMsg;
            ExpertSkillData data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The decoder picks sequential mode when it supplies all elements in order. All three
            // are read by index, and mask 7 (1|2|4) marks each one as present.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
                String decodedShowMsg = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                data = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ExpertSkillData.Serializer.INSTANCE, null);
                showMsg = decodedShowMsg;
                mask = 7;
            } else {
                Integer decodedErrno = null;
                String decodedShowMsg = null;
                ExpertSkillData decodedData = null;
                boolean reading = true;
                int decodedMask = 0;
                // Otherwise elements arrive in any order until decodeElementIndex returns -1. Each
                // read sets its bit, so input holding only errno and data ends with mask 1|4 = 5
                // and a null showMsg. A repeated element is read again with the earlier value
                // passed as the old value, and its bit stays set.
                while (reading) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedErrno = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, decodedErrno);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedShowMsg = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedShowMsg);
                        decodedMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedData = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, ExpertSkillData.Serializer.INSTANCE, decodedData);
                        decodedMask |= 4;
                    } else {
                        // An index outside 0 to 2 matches no field, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                errno = decodedErrno;
                showMsg = decodedShowMsg;
                data = decodedData;
                mask = decodedMask;
            }
            // Closes the structure, then hands the mask to the constructor, which keeps only the
            // values whose bits are set.
            compositeDecoder.endStructure(serialDescriptor);
            return new ExpertFeatureAuthResponse(mask, errno, showMsg, data, (SerializationConstructorMarker) null);
        }
    }
}
