/*
 * Carries a member key and a selected department id, both longs defaulting to 0, and converts them
 * to and from kotlinx.serialization form through the nested serializer. encodeValue opens a
 * structure and hands it to write$Self, which writes a field only when it is nonzero or the
 * encoder asks for defaults. deserialize reads fields in order or by index, sets one bit per field
 * it meets, and passes those bits to the seen1 constructor, which puts 0 in any field whose bit is
 * clear. This way an encoded value that left out zero fields decodes back to an equal object.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 1)
public final class EnterpriseDepartmentPickArgs {
    /**
     * Holds serializer(), which returns the single serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public final long memberUk;
    public final long selectedDepartmentId;

    /**
     * Stateless singleton whose descriptor puts memberUk at element 0 and selectedDepartmentId at
     * element 1. deserialize and write$Self both depend on that numbering.
     */
    public static final class EnterpriseDepartmentPickArgsSerializer implements GeneratedSerializer {
        public static final EnterpriseDepartmentPickArgsSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int allFieldsMask;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            EnterpriseDepartmentPickArgsSerializer serializer = new EnterpriseDepartmentPickArgsSerializer();
            INSTANCE = serializer;
            // The element count of 2 must match the addElement calls. Both elements are optional,
            // so input may leave either one out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.view.EnterpriseDepartmentPickArgs", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("memberUk", true);
            pluginGeneratedSerialDescriptor.addElement("selectedDepartmentId", true);
            descriptor = pluginGeneratedSerialDescriptor;
            allFieldsMask = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // The entries are in index order, and both are long serializers.
            return new KSerializer[]{longSerializer, longSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (EnterpriseDepartmentPickArgs) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EnterpriseDepartmentPickArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            // In sequential mode the decoder supplies every element in index order, so both are
            // read directly and the seen mask is 3.
            if (beginStructure.decodeSequentially()) {
                long memberUk = beginStructure.decodeLongElement(structureDescriptor, 0);
                long selectedDepartmentId = beginStructure.decodeLongElement(structureDescriptor, 1);
                beginStructure.endStructure(structureDescriptor);
                return new EnterpriseDepartmentPickArgs(3, memberUk, selectedDepartmentId, null);
            }
            // Both locals start at 0, which is also the default, so an absent field ends up as 0
            // either way.
            long memberUk = 0;
            int seen = 0;
            boolean reading = true;
            long selectedDepartmentId = memberUk;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure. Any
                // other index beyond 1 is rejected as an unknown field.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    memberUk = beginStructure.decodeLongElement(structureDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    selectedDepartmentId = beginStructure.decodeLongElement(structureDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(structureDescriptor);
            // For example, input with only selectedDepartmentId = 7 gives seen = 2, producing
            // memberUk 0 and selectedDepartmentId 7.
            return new EnterpriseDepartmentPickArgs(seen, memberUk, selectedDepartmentId, null);
        }

        public final void encodeValue(Encoder encoder, EnterpriseDepartmentPickArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            EnterpriseDepartmentPickArgs.write$Self(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }
    }

    // Bits of seen1 tell which fields were present in the decoded input.
    public EnterpriseDepartmentPickArgs(int seen1, long memberUk, long selectedDepartmentId, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit means the element was absent from the input, so the field falls back to 0.
        if ((seen1 & 1) == 0) {
            this.memberUk = 0;
        } else {
            this.memberUk = memberUk;
        }
        if ((seen1 & 2) == 0) {
            this.selectedDepartmentId = 0;
        } else {
            this.selectedDepartmentId = selectedDepartmentId;
        }
    }

    public final long getMemberUk() {
        return this.memberUk;
    }

    public final long getSelectedDepartmentId() {
        return this.selectedDepartmentId;
    }

    /**
     * Accepts any long, including negative values. Only 0 is treated as the default when encoding.
     */
    public EnterpriseDepartmentPickArgs(long memberUk, long selectedDepartmentId) {
        this.memberUk = memberUk;
        this.selectedDepartmentId = selectedDepartmentId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EnterpriseDepartmentPickArgsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseDepartmentPickArgs)) {
            return false;
        }
        EnterpriseDepartmentPickArgs enterpriseDepartmentPickArgs = (EnterpriseDepartmentPickArgs) other;
        // Equality is field by field on the two longs, in the same order that hashCode uses.
        if (this.memberUk != enterpriseDepartmentPickArgs.memberUk) {
            return false;
        }
        if (this.selectedDepartmentId != enterpriseDepartmentPickArgs.selectedDepartmentId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together. The result is memberUk's hash *
        // 31 + selectedDepartmentId's hash.
        int result = Long.hashCode(this.memberUk);
        return (result * 31) + Long.hashCode(this.selectedDepartmentId);
    }

    @Override
    public String toString() {
        return "EnterpriseDepartmentPickArgs(memberUk=" + this.memberUk + ", selectedDepartmentId=" + this.selectedDepartmentId + ")";
    }

    // Bits of mask pick the default for the matching argument.
    public EnterpriseDepartmentPickArgs(long memberUk, long selectedDepartmentId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 zeroes memberUk and bit 2 zeroes selectedDepartmentId. For example, mask 1 with
        // arguments (9, 4) gives (0, 4).
        this((mask & 1) != 0 ? 0 : memberUk, (mask & 2) != 0 ? 0 : selectedDepartmentId);
    }

    public static final void write$Self(EnterpriseDepartmentPickArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A zero field is omitted unless the encoder asks for defaults. For example, (0, 5) writes
        // only element 1, and decoding it back yields (0, 5) again.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.memberUk != 0) {
            output.encodeLongElement(serialDesc, 0, self.memberUk);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.selectedDepartmentId != 0) {
            output.encodeLongElement(serialDesc, 1, self.selectedDepartmentId);
        }
    }
}
