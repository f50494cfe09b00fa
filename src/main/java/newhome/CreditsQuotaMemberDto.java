/*
 * Holds one member's credit quota record and converts it to and from any kotlinx.serialization
 * format under the wire keys uid, uname, avatar, businessDepId, businessDep, allPoint, consumPoint
 * and leftPoint. The nested serializer decodes the elements either sequentially or by element
 * index. It records each key it sees as one bit of a mask and passes that mask to the marker
 * constructor, which gives every absent field its default. write$Self does the reverse and skips
 * any field still at its default unless the format asks for defaults. Companion hands out the
 * single serializer instance.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class CreditsQuotaMemberDto {
    public static final Companion Companion = new Companion(null);
    public final String uid;
    public final String name;
    public final String avatarUrl;
    /**
     * Nullable, read from the "businessDepId" key; null both when the key is absent and when the
     * input holds null.
     */
    public final Long departmentId;
    public final String departmentName;
    /**
     * Read from "allPoint"; the Kotlin property names differ from the wire keys, so renaming a
     * property leaves the format unchanged, but editing an addElement string does not.
     */
    public final double quotaPoint;
    /**
     * Read from "consumPoint".
     */
    public final double usedPoint;
    public final double leftPoint;

    public static final class CreditsQuotaMemberDtoSerializer implements GeneratedSerializer {
        public static final CreditsQuotaMemberDtoSerializer INSTANCE = new CreditsQuotaMemberDtoSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Element order here fixes indices 0 to 7, which every decode, encode and mask bit in
            // this class relies on, so reordering these calls silently remaps fields; the true
            // flag marks each key optional, so missing keys do not fail decoding.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.CreditsQuotaMemberDto", INSTANCE, 8);
            serialDescriptor.addElement("uid", true);
            serialDescriptor.addElement("uname", true);
            serialDescriptor.addElement("avatar", true);
            serialDescriptor.addElement("businessDepId", true);
            serialDescriptor.addElement("businessDep", true);
            serialDescriptor.addElement("allPoint", true);
            serialDescriptor.addElement("consumPoint", true);
            serialDescriptor.addElement("leftPoint", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Must list serializers in descriptor index order: indices 2 to 4 are nullable, and
            // indices 5 to 7 share one Double serializer.
            KSerializer serializer1 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer serializer2 = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer serializer3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            KSerializer serializer4 = DoubleSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, serializer1, serializer2, serializer3, serializer4, serializer4, serializer4};
        }

        @Override
        public final CreditsQuotaMemberDto deserialize(Decoder decoder) {
            int i;
            String uid = null;
            String name;
            String avatarUrl;
            Long departmentId;
            String departmentName;
            double quotaPoint;
            double usedPoint;
            double leftPoint;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            CompositeDecoder inputCompositeDecoder = decoder.beginStructure(descriptor);
            // When the format promises every element in index order, each is read exactly once and
            // no index loop is needed.
            if (inputCompositeDecoder.decodeSequentially()) {
                uid = inputCompositeDecoder.decodeStringElement(descriptor, 0);
                name = inputCompositeDecoder.decodeStringElement(descriptor, 1);
                avatarUrl = inputCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                departmentId = inputCompositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, null);
                departmentName = inputCompositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                quotaPoint = ((Number) inputCompositeDecoder.decodeSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, Double.valueOf(0.0d))).doubleValue();
                usedPoint = ((Number) inputCompositeDecoder.decodeSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, Double.valueOf(0.0d))).doubleValue();
                leftPoint = ((Number) inputCompositeDecoder.decodeSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, Double.valueOf(0.0d))).doubleValue();
                // 255 sets bits 0 to 7, telling the constructor that all eight values were read
                // and none should be replaced by a default.
                i = 255;
            } else {
                // Index-driven path: fields start at their defaults and the loop reads keys in
                // whatever order the input gives until decodeElementIndex returns -1.
                boolean reading = true;
                i = 0;
                name = null;
                avatarUrl = null;
                departmentId = null;
                departmentName = null;
                quotaPoint = 0.0d;
                usedPoint = 0.0d;
                leftPoint = 0.0d;
                while (reading) {
                    int elementIndex = inputCompositeDecoder.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            uid = inputCompositeDecoder.decodeStringElement(descriptor, 0);
                            // Each case ORs in its own bit; for example input holding only uid and
                            // allPoint yields i = 1 | 32 = 33, so the constructor keeps uid and
                            // quotaPoint and defaults the other six.
                            i |= 1;
                            continue;
                        case 1:
                            name = inputCompositeDecoder.decodeStringElement(descriptor, 1);
                            i |= 2;
                            continue;
                        case 2:
                            // The current value is passed as the previous value, so a key that
                            // appears twice ends with the later occurrence.
                            avatarUrl = inputCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, avatarUrl);
                            i |= 4;
                            continue;
                        case 3:
                            departmentId = inputCompositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, departmentId);
                            i |= 8;
                            continue;
                        case 4:
                            departmentName = inputCompositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, departmentName);
                            i |= 16;
                            continue;
                        case 5:
                            quotaPoint = ((Number) inputCompositeDecoder.decodeSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, quotaPoint)).doubleValue();
                            i |= 32;
                            continue;
                        case 6:
                            usedPoint = ((Number) inputCompositeDecoder.decodeSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, usedPoint)).doubleValue();
                            i |= 64;
                            continue;
                        case 7:
                            leftPoint = ((Number) inputCompositeDecoder.decodeSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, leftPoint)).doubleValue();
                            i |= 128;
                            continue;
                        default:
                            // Any index outside 0 to 7 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // The structure is closed only after all elements are consumed and before the object
            // is built.
            inputCompositeDecoder.endStructure(descriptor);
            // The trailing null fills the marker parameter that selects the mask-taking
            // constructor.
            return new CreditsQuotaMemberDto(i, uid, name, avatarUrl, departmentId, departmentName, quotaPoint, usedPoint, leftPoint, null);
        }

        /**
         * Opens a structure, delegates field writing to write$Self, then closes it; encoding a
         * null value throws at the parameter check.
         */
        public final void serialize(Encoder encoder, CreditsQuotaMemberDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            CompositeEncoder outputCompositeEncoder = encoder.beginStructure(descriptor);
            CreditsQuotaMemberDto.write$Self(value, outputCompositeEncoder, descriptor);
            outputCompositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CreditsQuotaMemberDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        /**
         * Used by the static Companion field; it only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return CreditsQuotaMemberDtoSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    // Bits of i tell which fields were present in the decoded input.
    public CreditsQuotaMemberDto(int i, String uid, String name, String avatarUrl, Long departmentId, String departmentName, double quotaPoint, double usedPoint, double leftPoint, SerializationConstructorMarker serializationConstructorMarker) {
        // uid and name fall back to an empty string rather than null, which hashCode relies on
        // when it calls hashCode on them without a null check.
        if ((i & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.avatarUrl = null;
        } else {
            this.avatarUrl = avatarUrl;
        }
        if ((i & 8) == 0) {
            this.departmentId = null;
        } else {
            this.departmentId = departmentId;
        }
        if ((i & 16) == 0) {
            this.departmentName = null;
        } else {
            this.departmentName = departmentName;
        }
        // A missing point value becomes 0.0, so it cannot be told apart from an explicit zero
        // after decoding.
        if ((i & 32) == 0) {
            this.quotaPoint = 0.0d;
        } else {
            this.quotaPoint = quotaPoint;
        }
        if ((i & 64) == 0) {
            this.usedPoint = 0.0d;
        } else {
            this.usedPoint = usedPoint;
        }
        if ((i & 128) == 0) {
            this.leftPoint = 0.0d;
        } else {
            this.leftPoint = leftPoint;
        }
    }

    /**
     * For each index, the value is written when the format requests defaults or when it differs
     * from the default the constructor would substitute; a record holding only defaults therefore
     * encodes as an empty structure in formats that omit defaults.
     */
    public static final void write$Self(CreditsQuotaMemberDto self, CompositeEncoder output, SerialDescriptor descriptor) {
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(self.uid, "")) {
            output.encodeStringElement(descriptor, 0, self.uid);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(descriptor, 1, self.name);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.avatarUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.avatarUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.departmentId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, self.departmentId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.departmentName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.departmentName);
        }
        // Double.compare counts -0.0 and NaN as different from 0.0, so both are still written.
        if (output.shouldEncodeElementDefault(descriptor, 5) || Double.compare(self.quotaPoint, 0.0d) != 0) {
            output.encodeSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, self.quotaPoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || Double.compare(self.usedPoint, 0.0d) != 0) {
            output.encodeSerializableElement(descriptor, 6, DoubleSerializer.INSTANCE, self.usedPoint);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || Double.compare(self.leftPoint, 0.0d) != 0) {
            output.encodeSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, self.leftPoint);
        }
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public final double getLeftPoint() {
        return this.leftPoint;
    }

    public final String getName() {
        return this.name;
    }

    public final double getQuotaPoint() {
        return this.quotaPoint;
    }

    public final String getUid() {
        return this.uid;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditsQuotaMemberDto)) {
            return false;
        }
        CreditsQuotaMemberDto other = (CreditsQuotaMemberDto) obj;
        if (!Intrinsics.areEqual(this.uid, other.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentId, other.departmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentName, other.departmentName)) {
            return false;
        }
        if (Double.compare(this.quotaPoint, other.quotaPoint) != 0) {
            return false;
        }
        if (Double.compare(this.usedPoint, other.usedPoint) != 0) {
            return false;
        }
        return Double.compare(this.leftPoint, other.leftPoint) == 0;
    }

    public final double getUsedPoint() {
        return this.usedPoint;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order as equals; each null nullable
        // field contributes 0.
        int hash = ((this.uid.hashCode() * 31) + this.name.hashCode()) * 31;
        String avatarUrl = this.avatarUrl;
        int hash2 = (hash + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
        Long departmentId = this.departmentId;
        int hash3 = (hash2 + (departmentId == null ? 0 : departmentId.hashCode())) * 31;
        String departmentName = this.departmentName;
        return ((((((hash3 + (departmentName != null ? departmentName.hashCode() : 0)) * 31) + Double.hashCode(this.quotaPoint)) * 31) + Double.hashCode(this.usedPoint)) * 31) + Double.hashCode(this.leftPoint);
    }

    @Override
    public String toString() {
        String uid = this.uid;
        String name = this.name;
        String avatarUrl = this.avatarUrl;
        Long departmentId = this.departmentId;
        String departmentName = this.departmentName;
        double quotaPoint = this.quotaPoint;
        double usedPoint = this.usedPoint;
        double leftPoint = this.leftPoint;
        // Prints the Kotlin property names, not the wire keys.
        return "CreditsQuotaMemberDto(uid=" + uid + ", name=" + name + ", avatarUrl=" + avatarUrl + ", departmentId=" + departmentId + ", departmentName=" + departmentName + ", quotaPoint=" + quotaPoint + ", usedPoint=" + usedPoint + ", leftPoint=" + leftPoint + ")";
    }
}
