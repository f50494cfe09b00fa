/*
 * Holds a department id and name as an immutable value with equality, hashing and a
 * kotlinx.serialization serializer. Serializer.INSTANCE, reached through Companion.serializer(),
 * encodes through writeSelf and decodes into the seenFields constructor, which substitutes 0 and
 * "" for any element absent from the input. Both elements are declared optional, so decoding
 * accepts them missing. Encoding omits values equal to their defaults unless the encoder asks for
 * defaults. All three constructors share the defaults 0L for departmentId and "" for
 * departmentName.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class EnterpriseMemberManageArgs {
    public final long departmentId;
    public final String departmentName;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the generated serializer; bits in seenFields mark which fields were decoded.
    public EnterpriseMemberManageArgs(int seenFields, long departmentId, String departmentName, SerializationConstructorMarker marker) {
        this.departmentId = (seenFields & 1) == 0 ? 0L : departmentId;
        this.departmentName = (seenFields & 2) == 0 ? "" : departmentName;
    }

    public EnterpriseMemberManageArgs(long departmentId, String departmentName) {
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        this.departmentId = departmentId;
        this.departmentName = departmentName;
    }

    /**
     * Bit 1 of defaultsMask replaces departmentId with 0L and bit 2 replaces departmentName with
     * "". For example, a mask of 2 keeps the given id and uses an empty name.
     */
    public EnterpriseMemberManageArgs(long departmentId, String departmentName, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 0L : departmentId, (defaultsMask & 2) != 0 ? "" : departmentName);
    }

    /**
     * Each element is written only when the encoder asks for defaults or the value differs from
     * its default, so (0, "") encodes as an empty structure unless defaults are requested. The
     * defaults compared here have to match those the decoding constructor fills in, or a round
     * trip changes the value.
     */
    public static final void writeSelf(EnterpriseMemberManageArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.departmentId != 0L) {
            output.encodeLongElement(serialDesc, 0, self.departmentId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.departmentName, "")) {
            output.encodeStringElement(serialDesc, 1, self.departmentName);
        }
    }

    public final long getDepartmentId() {
        return this.departmentId;
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseMemberManageArgs)) {
            return false;
        }
        EnterpriseMemberManageArgs enterpriseMemberManageArgs = (EnterpriseMemberManageArgs) other;
        if (this.departmentId != enterpriseMemberManageArgs.departmentId) {
            return false;
        }
        if (Intrinsics.areEqual(this.departmentName, enterpriseMemberManageArgs.departmentName)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances get equal hash
        // codes.
        return (Long.hashCode(this.departmentId) * 31) + this.departmentName.hashCode();
    }

    public String toString() {
        return "EnterpriseMemberManageArgs(departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // This serial name, not the Java class name, identifies the type in encoded form.
            // Index 0 is departmentId and index 1 is departmentName, and both are added as
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.view.EnterpriseMemberManageArgs", serializer, 2);
            serialDescriptor.addElement("departmentId", true);
            serialDescriptor.addElement("departmentName", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final EnterpriseMemberManageArgs deserialize(Decoder decoder) {
            long departmentId;
            String departmentName;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor2);
            // In sequential mode the decoder supplies every element in index order, so both are
            // read directly and seenFields is set to 3 (both bits).
            if (structure.decodeSequentially()) {
                departmentId = structure.decodeLongElement(descriptor2, 0);
                departmentName = structure.decodeStringElement(descriptor2, 1);
                seenFields = 3;
            } else {
                departmentName = null;
                departmentId = 0L;
                seenFields = 0;
                boolean reading = true;
                // Otherwise elements arrive by index in any order until -1 marks the end. Index 0
                // sets bit 1, index 1 sets bit 2, and any other index throws
                // UnknownFieldException. Input holding only departmentName leaves seenFields at 2,
                // so the constructor gives departmentId 0.
                while (reading) {
                    int index = structure.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        departmentId = structure.decodeLongElement(descriptor2, 0);
                        seenFields |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        departmentName = structure.decodeStringElement(descriptor2, 1);
                        seenFields |= 2;
                    }
                }
            }
            // The structure is closed after all elements are read and before the instance is
            // built; beginStructure and endStructure pair on the same descriptor.
            structure.endStructure(descriptor2);
            return new EnterpriseMemberManageArgs(seenFields, departmentId, departmentName, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EnterpriseMemberManageArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(descriptor2);
            // writeSelf runs between beginStructure and endStructure so both elements land inside
            // one structure.
            EnterpriseMemberManageArgs.writeSelf(value, structure, descriptor2);
            structure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EnterpriseMemberManageArgs) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers are listed in descriptor index order: Long for departmentId,
            // String for departmentName.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
