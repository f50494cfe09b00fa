/*
 * A serializable record of one member's point usage: uid, name, department name, an optional
 * department id, and the consumed and quota totals. The serializer decodes into a six-bit presence
 * mask. The mask constructor turns that mask into fields, with defaults of "" for strings, null
 * for the id and 0.0 for the totals. write leaves out each element equal to its default unless the
 * format asks for defaults. The Companion hands out the shared serializer, and equals and hashCode
 * cover all six fields.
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
public final class PointsUsageMemberDto {

    public final String businessDep;

    /**
     * The only nullable field. Null stands both for an absent element and for an explicit null in
     * the input.
     */
    public final Long businessDepId;
    public final double totalConsumed;
    public final double totalQuota;

    public final String uid;

    public final String uname;

    public static final Companion Companion = new Companion(null);

    /**
     * Each bit selects the argument or the default: 1 uid, 2 uname, 4 businessDep, 8
     * businessDepId, 16 totalConsumed, 32 totalQuota. Example: mask 17 (1+16) with uid "u1" and
     * consumed 3.5 gives uid "u1", uname "", businessDep "", businessDepId null, totalConsumed 3.5
     * and totalQuota 0.0.
     */
    public PointsUsageMemberDto(int seen1, String uidValue, String unameValue, String businessDepValue, Long businessDepIdValue, double totalConsumedValue, double totalQuotaValue, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.uid = "";
        } else {
            this.uid = uidValue;
        }
        if ((seen1 & 2) == 0) {
            this.uname = "";
        } else {
            this.uname = unameValue;
        }
        if ((seen1 & 4) == 0) {
            this.businessDep = "";
        } else {
            this.businessDep = businessDepValue;
        }
        if ((seen1 & 8) == 0) {
            this.businessDepId = null;
        } else {
            this.businessDepId = businessDepIdValue;
        }
        if ((seen1 & 16) == 0) {
            this.totalConsumed = 0.0d;
        } else {
            this.totalConsumed = totalConsumedValue;
        }
        if ((seen1 & 32) == 0) {
            this.totalQuota = 0.0d;
        } else {
            this.totalQuota = totalQuotaValue;
        }
    }

    public final double getTotalConsumed() {
        return this.totalConsumed;
    }

    public final String getBusinessDep() {
        return this.businessDep;
    }

    public final String getUname() {
        return this.uname;
    }

    public final double getTotalQuota() {
        return this.totalQuota;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * A stateless serializer shared through INSTANCE. The static block builds its descriptor once.
     */
    public static final class PointsUsageMemberDtoSerializer implements GeneratedSerializer {

        public static final PointsUsageMemberDtoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            PointsUsageMemberDtoSerializer pointsUsageMemberDtoSerializer = new PointsUsageMemberDtoSerializer();
            INSTANCE = pointsUsageMemberDtoSerializer;
            // Six elements whose indexes 0 to 5 follow the addElement order. deserialize, write
            // and childSerializers all use these same indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.PointsUsageMemberDto", pointsUsageMemberDtoSerializer, 6);
            // The true flag marks each element optional, so absent keys fall back to the
            // constructor defaults instead of failing.
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("uname", true);
            pluginGeneratedSerialDescriptor.addElement("businessDep", true);
            pluginGeneratedSerialDescriptor.addElement("businessDepId", true);
            pluginGeneratedSerialDescriptor.addElement("totalConsumed", true);
            pluginGeneratedSerialDescriptor.addElement("totalQuota", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (PointsUsageMemberDto) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encodeValue(Encoder encoder, PointsUsageMemberDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(desc);
            PointsUsageMemberDto.write(value, compositeEncoderBeginStructure, desc);
            compositeEncoderBeginStructure.endStructure(desc);
        }

        @Override
        public PointsUsageMemberDto deserialize(Decoder decoder) {
            double consumed;
            int mask;
            double quota;
            String uid;
            String uname;
            String businessDep;
            Long businessDepId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(desc);
            // In sequential mode all six elements come in index order, so mask 63 sets all six
            // bits.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                uid = compositeDecoderBeginStructure.decodeStringElement(desc, 0);
                uname = compositeDecoderBeginStructure.decodeStringElement(desc, 1);
                businessDep = compositeDecoderBeginStructure.decodeStringElement(desc, 2);
                // The nullable path accepts a null or a number, and null is passed as the previous
                // value.
                businessDepId = compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, null);
                DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
                // Doubles are read through DoubleSerializer with 0.0 as the previous value and
                // then unboxed through Number.
                consumed = ((Number) compositeDecoderBeginStructure.decodeSerializableElement(desc, 4, doubleSerializer, Double.valueOf(0.0d))).doubleValue();
                quota = ((Number) compositeDecoderBeginStructure.decodeSerializableElement(desc, 5, doubleSerializer, Double.valueOf(0.0d))).doubleValue();
                mask = 63;
            } else {
                double consumedValue = 0.0d;
                boolean reading = true;
                double quotaValue = 0.0d;
                int seenMask = 0;
                Long id = null;
                String uidValue = null;
                String unameValue = null;
                String departmentValue = null;
                while (reading) {
                    // Elements may arrive in any order until -1 ends the structure, and a repeated
                    // element replaces the earlier value.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            uidValue = compositeDecoderBeginStructure.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            unameValue = compositeDecoderBeginStructure.decodeStringElement(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            departmentValue = compositeDecoderBeginStructure.decodeStringElement(desc, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            // The id read so far is passed as the previous value for a repeated
                            // element.
                            id = compositeDecoderBeginStructure.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, id);
                            seenMask |= 8;
                            break;
                        case 4:
                            // The current total is passed as the previous value and unboxed after
                            // decoding; the same holds for the quota below.
                            consumedValue = ((Number) compositeDecoderBeginStructure.decodeSerializableElement(desc, 4, DoubleSerializer.INSTANCE, Double.valueOf(consumedValue))).doubleValue();
                            seenMask |= 16;
                            break;
                        case 5:
                            quotaValue = ((Number) compositeDecoderBeginStructure.decodeSerializableElement(desc, 5, DoubleSerializer.INSTANCE, Double.valueOf(quotaValue))).doubleValue();
                            seenMask |= 32;
                            break;
                        default:
                            // Any index outside 0 to 5 throws.
                            throw new UnknownFieldException(index);
                    }
                }
                // Absent strings are still null here. Their cleared bits make the constructor
                // store "" instead, so the string fields end up non-null on this path.
                uid = uidValue;
                uname = unameValue;
                businessDep = departmentValue;
                businessDepId = id;
                consumed = consumedValue;
                quota = quotaValue;
                mask = seenMask;
            }
            compositeDecoderBeginStructure.endStructure(desc);
            return new PointsUsageMemberDto(mask, uid, uname, businessDep, businessDepId, consumed, quota, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 3 is wrapped as nullable so its descriptor allows null; the other elements are
            // plain.
            KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, nullableLong, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }
    }

    @Override
    public String toString() {
        String uidValue = this.uid;
        String unameValue = this.uname;
        // Prints the labels name, departmentName, departmentId, consumedPoint and quotaPoint in
        // place of the field names.
        return "PointsUsageMemberDto(uid=" + uidValue + ", name=" + unameValue + ", departmentName=" + this.businessDep + ", departmentId=" + this.businessDepId + ", consumedPoint=" + this.totalConsumed + ", quotaPoint=" + this.totalQuota + ")";
    }

    @Override
    public int hashCode() {
        // Running hash with multiplier 31. A null businessDepId contributes 0.
        int iHashCode = ((((this.uid.hashCode() * 31) + this.uname.hashCode()) * 31) + this.businessDep.hashCode()) * 31;
        Long l = this.businessDepId;
        return ((((iHashCode + (l == null ? 0 : l.hashCode())) * 31) + Double.hashCode(this.totalConsumed)) * 31) + Double.hashCode(this.totalQuota);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsUsageMemberDto)) {
            return false;
        }
        PointsUsageMemberDto pointsUsageMemberDto = (PointsUsageMemberDto) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // consistent with Double.hashCode.
        if (!Intrinsics.areEqual(this.uid, pointsUsageMemberDto.uid) || !Intrinsics.areEqual(this.uname, pointsUsageMemberDto.uname) || !Intrinsics.areEqual(this.businessDep, pointsUsageMemberDto.businessDep) || !Intrinsics.areEqual(this.businessDepId, pointsUsageMemberDto.businessDepId) || Double.compare(this.totalConsumed, pointsUsageMemberDto.totalConsumed) != 0) {
            return false;
        }
        return Double.compare(this.totalQuota, pointsUsageMemberDto.totalQuota) == 0;
    }

    /**
     * Each element is written when the format asks for defaults or when the value differs from its
     * default. An all-default member therefore encodes as {} under Json's default settings.
     */
    public static final void write(PointsUsageMemberDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.uid, "")) {
            output.encodeStringElement(serialDesc, 0, self.uid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.uname, "")) {
            output.encodeStringElement(serialDesc, 1, self.uname);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.businessDep, "")) {
            output.encodeStringElement(serialDesc, 2, self.businessDep);
        }
        // A non-null id is always written. A null id is skipped unless defaults are requested, in
        // which case an explicit null is encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.businessDepId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.businessDepId);
        }
        // Double.compare against 0.0 is non-zero for -0.0 and for NaN, so those values are written
        // while 0.0 is left out. The same holds for the quota below.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || Double.compare(self.totalConsumed, 0.0d) != 0) {
            output.encodeSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, Double.valueOf(self.totalConsumed));
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || Double.compare(self.totalQuota, 0.0d) != 0) {
            output.encodeSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, Double.valueOf(self.totalQuota));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The lookup point that formats use to find this class's serializer.
         */
        public final KSerializer serializer() {
            return PointsUsageMemberDtoSerializer.INSTANCE;
        }
    }
}
