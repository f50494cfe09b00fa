/*
 * Serializable pair of a long skill id and an int status, read and written through the nested
 * Serializer. Decoding collects the fields present into a bit mask, which the synthetic
 * constructor uses to zero any missing field. Encoding goes through write$Self, which skips zero
 * fields unless the encoder asks for defaults. Companion.serializer returns the shared Serializer.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class EditSugActivateData {
    public static final Companion Companion = new Companion(null);
    /**
     * Stored as 0 when absent from the input; it has no getter here, so callers read the public
     * field.
     */
    public final long skillId;
    public final int status;

    public final int getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditSugActivateData)) {
            return false;
        }
        EditSugActivateData editSugActivateData = (EditSugActivateData) o;
        if (this.skillId != editSugActivateData.skillId || this.status != editSugActivateData.status) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: skillId 1 and status 2 give 1*31 + 2 = 33, since Long.hashCode(1) is 1.
        return (Long.hashCode(this.skillId) * 31) + Integer.hashCode(this.status);
    }

    @Override
    public String toString() {
        long j = this.skillId;
        int i = this.status;
        return "EditSugActivateData(skillId=" + j + ", status=" + i + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int stabilityBits;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches element indices 0 and 1; both are non-null primitives.
            return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final EditSugActivateData deserialize(Decoder decoder) {
            long skillId;
            int status;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            // 3 sets both bits, because the sequential path reads both elements unconditionally.
            int seen = 3;
            if (beginStructure.decodeSequentially()) {
                skillId = beginStructure.decodeLongElement(serialDesc, 0);
                status = beginStructure.decodeIntElement(serialDesc, 1);
            } else {
                // Starting at 0 means fields missing from the input hold the same value the
                // constructor would give them.
                skillId = 0;
                status = 0;
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    // Reads until -1, the decoder's end signal; any index other than 0 or 1 throws
                    // UnknownFieldException.
                    int index = beginStructure.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        skillId = beginStructure.decodeLongElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        status = beginStructure.decodeIntElement(serialDesc, 1);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                // Example: input with only status 2 yields mask 2, so the constructor keeps status
                // 2 and sets skillId to 0.
                seen = mask;
            }
            // endStructure closes what beginStructure opened and must come after all element
            // reads.
            beginStructure.endStructure(serialDesc);
            return new EditSugActivateData(seen, skillId, status, null);
        }

        public final void encode(Encoder encoder, EditSugActivateData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            EditSugActivateData.write$Self(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Any other type passed as value fails with ClassCastException.
            encode(encoder, (EditSugActivateData) value);
        }

        static {
            // Two elements, skill_id at index 0 and status at index 1, both marked optional so a
            // missing key does not fail decoding.
            kotlinx.serialization.internal.PluginGeneratedSerialDescriptor classSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.sug.EditSugActivateData", INSTANCE, 2);
            classSerialDescriptor.addElement("skill_id", true);
            classSerialDescriptor.addElement("status", true);
            descriptor = classSerialDescriptor;
            stabilityBits = 8;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Deserialization constructor: each bit of the mask marks a field present in the input.
    public EditSugActivateData(int seen, long skillId, int status, SerializationConstructorMarker serializationMarker) {
        // Bit 1 guards skillId and bit 2 guards status; a cleared bit discards the passed value.
        this.skillId = (seen & 1) == 0 ? 0L : skillId;
        if ((seen & 2) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
    }

    public static final void write$Self(EditSugActivateData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A zero field is written only when shouldEncodeElementDefault is true; since decoding a
        // missing key also gives 0, skipping it round-trips to the same value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.skillId != 0) {
            output.encodeLongElement(serialDesc, 0, self.skillId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.status != 0) {
            output.encodeIntElement(serialDesc, 1, self.status);
        }
    }
}
