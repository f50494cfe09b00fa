/*
 * Holds a skill id, a status and a creator string, and converts them to and from
 * kotlinx.serialization formats under the keys skill_id, status and creator_uk. Decoding goes
 * through Serializer.deserialize, which collects the values plus a bit mask of the keys that
 * arrived and hands both to the mask-aware constructor. Encoding goes through Serializer.encode,
 * which opens a structure and lets write$Self emit each field. Every key is optional, so absent
 * input leaves 0, 0 and an empty string.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 1)
@Serializable
public final class EditSkillDetailData {
    /**
     * Entry point the serialization runtime uses to find Serializer.INSTANCE for this type.
     */
    public static final Companion Companion = new Companion(null);
    public final String creatorUk;
    public final int status;
    public final long skillId;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared Serializer; no new instance is made per call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer whose element indexes 0, 1 and 2 map to skillId, status and creatorUk
     * in both directions.
     */
    public static final class Serializer implements GeneratedSerializer {

        private static final SerialDescriptor descriptor;

        public static final Serializer INSTANCE;
        public static final int stability;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Serial name and element count; the count 3 must match the three addElement calls
            // that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.sug.EditSkillDetailData", serializer, 3);
            // The order of addElement sets the indexes used in deserialize and write$Self, and the
            // true flag marks each element optional, which is why missing keys are accepted.
            pluginGeneratedSerialDescriptor.addElement("skill_id", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("creator_uk", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stability = 8;
        }

        @Override
        public final EditSkillDetailData deserialize(Decoder decoder) {
            int status;
            String creatorUk;
            int seenMask;
            long skillId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            // Formats that promise every element in declared order take this fast path, so all
            // three are read and the mask is 7 (1|2|4).
            if (compositeDecoder.decodeSequentially()) {
                skillId = compositeDecoder.decodeLongElement(structureDescriptor, 0);
                status = compositeDecoder.decodeIntElement(structureDescriptor, 1);
                creatorUk = compositeDecoder.decodeStringElement(structureDescriptor, 2);
                seenMask = 7;
            } else {
                // Start from defaults and an empty mask; each element read below sets its own bit.
                boolean reading = true;
                skillId = 0L;
                creatorUk = null;
                status = 0;
                seenMask = 0;
                while (reading) {
                    // Yields the index of the next key present in the input, or -1 when the
                    // structure ends.
                    int index = compositeDecoder.decodeElementIndex(structureDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        skillId = compositeDecoder.decodeLongElement(structureDescriptor, 0);
                        seenMask |= 1;
                    } else if (index == 1) {
                        status = compositeDecoder.decodeIntElement(structureDescriptor, 1);
                        seenMask |= 2;
                    } else {
                        // Any index beyond the three declared elements is rejected instead of
                        // skipped.
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        creatorUk = compositeDecoder.decodeStringElement(structureDescriptor, 2);
                        seenMask |= 4;
                    }
                }
            }
            // endStructure must follow the last read so the decoder can close the object.
            compositeDecoder.endStructure(structureDescriptor);
            // Example: input holding only status and creator_uk gives mask 2|4 = 6, so the
            // constructor resets skillId to 0.
            return new EditSkillDetailData(seenMask, skillId, status, creatorUk, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge from the untyped interface method; a value of another type fails the cast
            // with ClassCastException.
            encode(encoder, (EditSkillDetailData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The type has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers listed in element order; this order must match the descriptor
            // indexes.
            return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        public final void encode(Encoder encoder, EditSkillDetailData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(structureDescriptor);
            // write$Self decides per field whether to emit it; encode only brackets it with begin
            // and end of the structure.
            EditSkillDetailData.write$Self(value, compositeEncoderBeginStructure, structureDescriptor);
            compositeEncoderBeginStructure.endStructure(structureDescriptor);
        }
    }

    // Fields whose bit is not set in seenMask were absent from the input and take their defaults.
    public EditSkillDetailData(int seenMask, long skillId, int status, String creatorUk, SerializationConstructorMarker marker) {
        // Bit 1 is skillId, bit 2 status, bit 4 creatorUk; a clear bit means the key was missing.
        if ((seenMask & 1) == 0) {
            this.skillId = 0L;
        } else {
            this.skillId = skillId;
        }
        if ((seenMask & 2) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((seenMask & 4) == 0) {
            // A missing creator_uk becomes an empty string, so creatorUk is non-null after
            // decoding input without it.
            this.creatorUk = "";
        } else {
            this.creatorUk = creatorUk;
        }
    }

    // Fields still holding their default value are written only when the format asks for defaults.
    public static final void write$Self(EditSkillDetailData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: skillId 0 with a format that drops defaults writes nothing for skill_id, and
        // decoding that output restores 0 through the mask.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.skillId != 0) {
            output.encodeLongElement(serialDesc, 0, self.skillId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != 0) {
            output.encodeIntElement(serialDesc, 1, self.status);
        }
        // The default compared here is the same empty string the constructor uses, so a round trip
        // keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.creatorUk, "")) {
            output.encodeStringElement(serialDesc, 2, self.creatorUk);
        }
    }

    public final String getCreatorUk() {
        return this.creatorUk;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        // Identical references skip the field checks and fall through to true; otherwise all three
        // fields must match.
        if (this != other) {
            if (!(other instanceof EditSkillDetailData)) {
                return false;
            }
            EditSkillDetailData editSkillDetailData = (EditSkillDetailData) other;
            if (this.skillId != editSkillDetailData.skillId) {
                return false;
            }
            if (this.status != editSkillDetailData.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.creatorUk, editSkillDetailData.creatorUk)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds skillId, status and creatorUk with the usual factor 31, using the same fields as
        // equals.
        return (((Long.hashCode(this.skillId) * 31) + Integer.hashCode(this.status)) * 31) + this.creatorUk.hashCode();
    }

    @Override
    public String toString() {
        return "EditSkillDetailData(skillId=" + this.skillId + ", status=" + this.status + ", creatorUk=" + this.creatorUk + ')';
    }
}
