/*
 * Holds an optional skill identifier, status and deleted flag, and converts them to and from a
 * structured format through kotlinx.serialization. The nested Serializer describes three optional
 * elements, indexed 0 to 2. Its decoding loop and the static write method both address elements by
 * those indexes, so the descriptor, the child serializer list, the constructor mask bits and the
 * write order must stay in step. Decoding collects the values plus a bitmask of the elements it
 * saw, then passes both to the mask constructor. Encoding runs beginStructure, then write, then
 * endStructure. Equality, hashing and the text form cover all three fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 1)
public final class ExpertSkillActionDataDto {

    /**
     * Exposes serializer() so callers can get the shared Serializer instance without naming the
     * nested class.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * All three fields are nullable; null means the element was absent from the input or was
     * decoded as null.
     */
    public final Boolean deleted;
    public final Integer skillId;
    public final Integer status;

    /**
     * Bit 1 of mask marks skillId as present, bit 2 marks status and bit 4 marks deleted; a
     * cleared bit stores null whatever argument was passed. For example, mask 5 keeps skillId and
     * deleted and sets status to null. The marker argument is not read in the body.
     */
    public ExpertSkillActionDataDto(int mask, Integer skillId, Integer status, Boolean deleted, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.skillId = null;
        } else {
            this.skillId = skillId;
        }
        if ((mask & 2) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 4) == 0) {
            this.deleted = null;
        } else {
            this.deleted = deleted;
        }
    }

    // Null fields are written only when the format asks for default values.
    public static final void write(ExpertSkillActionDataDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.skillId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.skillId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.deleted != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, self.deleted);
        }
    }

    /**
     * Converts between the DTO and an encoder or decoder, using one descriptor that the static
     * block builds once.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            // Entries follow descriptor index order (skill_id, status, deleted), and each is
            // wrapped as nullable so a null element is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor is created with three element slots, matching the three addElement
            // calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertSkillActionDataDto", serializer, 3);
            // The true argument marks each element optional, so an input that lacks that key still
            // decodes and leaves the field null.
            pluginGeneratedSerialDescriptor.addElement("skill_id", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("deleted", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final ExpertSkillActionDataDto deserialize(Decoder decoder) {
            int mask;
            Boolean deleted;
            Integer status;
            Integer skillId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                // Sequential mode reads the three elements in index order with no key lookup, so
                // all of them count as present and mask becomes 7 (1 | 2 | 4).
                Integer decodedSkillId = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                Integer decodedStatus = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, null);
                deleted = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, null);
                skillId = decodedSkillId;
                status = decodedStatus;
                mask = 7;
            } else {
                Integer readSkillId = null;
                boolean reading = true;
                Integer readStatus = null;
                Boolean readDeleted = null;
                int readMask = 0;
                while (reading) {
                    // A return of -1 signals the end of the structure; any index other than 0, 1
                    // or 2 is rejected with UnknownFieldException.
                    int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        // If the same key appears twice, the earlier value is passed in as the
                        // previous value and the later decode replaces it; setting the bit a
                        // second time changes nothing.
                        readSkillId = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, readSkillId);
                        readMask |= 1;
                    } else if (elementIndex == 1) {
                        readStatus = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, readStatus);
                        readMask |= 2;
                    } else {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        readDeleted = compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, readDeleted);
                        readMask |= 4;
                    }
                }
                mask = readMask;
                deleted = readDeleted;
                status = readStatus;
                skillId = readSkillId;
            }
            // endStructure must follow the last element read so the decoder can close the
            // structure before the object is built.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            return new ExpertSkillActionDataDto(mask, skillId, status, deleted, null);
        }

        /**
         * Opens a structure, hands field output to write, then closes it; skipping endStructure
         * would leave the structure open in the encoder.
         */
        public final void serialize(Encoder encoder, ExpertSkillActionDataDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            ExpertSkillActionDataDto.write(value, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped serializer interface; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (ExpertSkillActionDataDto) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Called from the static Companion field initialiser; the marker parameter is ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public String toString() {
        return "ExpertSkillActionDataDto(skillId=" + this.skillId + ", status=" + this.status + ", deleted=" + this.deleted + ")";
    }

    public int hashCode() {
        Integer skillId = this.skillId;
        // Combines the fields with the usual multiply-by-31 scheme, counting null as 0. For
        // skillId 1, status 2 and deleted null, the result is (1 * 31 + 2) * 31 + 0 = 1023.
        int hash = (skillId == null ? 0 : skillId.hashCode()) * 31;
        Integer status = this.status;
        int hashWithStatus = (hash + (status == null ? 0 : status.hashCode())) * 31;
        Boolean deleted = this.deleted;
        return hashWithStatus + (deleted != null ? deleted.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSkillActionDataDto)) {
            return false;
        }
        ExpertSkillActionDataDto expertSkillActionDataDto = (ExpertSkillActionDataDto) other;
        // Compares each field with null-aware equality, so two instances whose fields are all null
        // are equal.
        return Intrinsics.areEqual(this.skillId, expertSkillActionDataDto.skillId) && Intrinsics.areEqual(this.status, expertSkillActionDataDto.status) && Intrinsics.areEqual(this.deleted, expertSkillActionDataDto.deleted);
    }

    public final Integer getSkillId() {
        return this.skillId;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final Boolean getDeleted() {
        return this.deleted;
    }
}
