/*
 * Holds one immutable points-usage record and converts it to and from a kotlinx.serialization
 * format. Decoding runs through PointsUsageDetailDtoSerializer, which reads elements by index and
 * sets one bit in a presence mask for each element it sees. It then passes the values and the mask
 * to the mask-taking constructor, which stores a default for every bit left clear. Encoding runs
 * the other way through writeSelf, which skips any field still holding its default unless the
 * format asks for defaults. The element order fixed in the serializer's static block is shared by
 * deserialize, writeSelf and childSerializers, so a change to one must be made in all of them.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class PointsUsageDetailDto {

    /**
     * Element 0, with wire key requstID; it becomes "" when absent from the input.
     */
    public final String requestId;
    /**
     * Element 1 (wire key point) and element 2 (wire key totalPoint) are doubles that become 0.0
     * when absent.
     */
    public final double consumedPoint;
    public final double quotaPoint;
    public final String uid;
    /**
     * Wire key uname; element 3 above it uses the key uid.
     */
    public final String name;

    /**
     * Wire key businessDep; element 5.
     */
    public final String departmentName;

    /**
     * The only nullable field (wire key businessDepId). It is null when absent, hashCode turns
     * null into 0, and writeSelf omits it while it is null.
     */
    public final Long departmentId;

    /**
     * Element 7, wire key creatEndTime, handled as a plain long that becomes 0 when absent.
     */
    public final long consumedAtSeconds;

    public final String modelName;



    /**
     * Element 9 (wire key type) is an int that becomes 0 when absent, and element 10 (wire key
     * typeValue) becomes "".
     */
    public final int type;

    public final String typeLabel;

    public final String getRequestId() {
        return this.requestId;
    }

    public final double getConsumedPoint() {
        return this.consumedPoint;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public final long getConsumedAtSeconds() {
        return this.consumedAtSeconds;
    }

    public final String getTypeLabel() {
        return this.typeLabel;
    }


    @Override
    public String toString() {
        return "PointsUsageDetailDto(requestId=" + requestId + ", consumedPoint=" + consumedPoint + ", quotaPoint=" + quotaPoint + ", uid=" + uid + ", name=" + name + ", departmentName=" + departmentName + ", departmentId=" + departmentId + ", consumedAtSeconds=" + consumedAtSeconds + ", modelName=" + modelName + ", type=" + type + ", typeLabel=" + typeLabel + ")";
    }

    /**
     * Compares the fields in element order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointsUsageDetailDto)) {
            return false;
        }
        PointsUsageDetailDto other = (PointsUsageDetailDto) o;
        if (!Intrinsics.areEqual(requestId, other.requestId)) {
            return false;
        }
        // Double.compare treats two NaN values as equal and 0.0 and -0.0 as different. This
        // matches Double.hashCode, so equal objects still get equal hashes.
        if (Double.compare(consumedPoint, other.consumedPoint) != 0) {
            return false;
        }
        if (Double.compare(quotaPoint, other.quotaPoint) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(uid, other.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(departmentName, other.departmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(departmentId, other.departmentId)) {
            return false;
        }
        if (consumedAtSeconds != other.consumedAtSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(modelName, other.modelName)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(typeLabel, other.typeLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in element order with multiplier 31. departmentId is the one field
        // checked for null, and a null adds 0 before the next multiply.
        int result = (((((requestId.hashCode() * 31 + Double.hashCode(consumedPoint)) * 31 + Double.hashCode(quotaPoint)) * 31 + uid.hashCode()) * 31
                + name.hashCode()) * 31 + departmentName.hashCode()) * 31;
        Long departmentId = this.departmentId;
        return ((((result + (departmentId == null ? 0 : departmentId.hashCode())) * 31 + Long.hashCode(consumedAtSeconds)) * 31 + modelName.hashCode()) * 31
                + Integer.hashCode(type)) * 31 + typeLabel.hashCode();
    }


    /**
     * Shared singleton whose serializer() method hands out the nested serializer.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Bit i of $mask stands for element i, from 0x1 for element 0 up to 0x400 for element 10. A
     * clear bit discards the matching argument and stores the default instead. Example: input
     * holding only point=5 and uid="u1" gives mask 0x2|0x8 = 0x0A. The constructor keeps
     * consumedPoint=5.0 and uid="u1", and every other field gets "", 0.0, 0, 0L or null.
     */
    public PointsUsageDetailDto(int $mask, String requestId, double consumedPoint, double quotaPoint, String uid, String name, String departmentName, Long departmentId, long consumedAtSeconds, String modelName, int type, String typeLabel, SerializationConstructorMarker serializationConstructorMarker) {
        if (($mask & 0x1) == 0) {
            this.requestId = "";
        } else {
            this.requestId = requestId;
        }

        if (($mask & 0x2) == 0) {
            this.consumedPoint = 0.0;
        } else {
            this.consumedPoint = consumedPoint;
        }

        if (($mask & 0x4) == 0) {
            this.quotaPoint = 0.0;
        } else {
            this.quotaPoint = quotaPoint;
        }

        if (($mask & 0x8) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }

        if (($mask & 0x10) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if (($mask & 0x20) == 0) {
            this.departmentName = "";
        } else {
            this.departmentName = departmentName;
        }

        // Unlike the string fields, which default to "", a missing departmentId stays null.
        if (($mask & 0x40) == 0) {
            this.departmentId = null;
        } else {
            this.departmentId = departmentId;
        }

        if (($mask & 0x80) == 0) {
            this.consumedAtSeconds = 0L;
        } else {
            this.consumedAtSeconds = consumedAtSeconds;
        }

        if (($mask & 0x100) == 0) {
            this.modelName = "";
        } else {
            this.modelName = modelName;
        }



        if (($mask & 0x200) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }

        if (($mask & 0x400) == 0) {
            this.typeLabel = "";
        } else {
            this.typeLabel = typeLabel;
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the same INSTANCE on every call.
         */
        public final KSerializer serializer() {
            return PointsUsageDetailDtoSerializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps PointsUsageDetailDto to its eleven descriptor elements in both
     * directions.
     */
    public static final class PointsUsageDetailDtoSerializer implements GeneratedSerializer {
        public static final PointsUsageDetailDtoSerializer INSTANCE = new PointsUsageDetailDtoSerializer();
        /**
         * Assigned once in the static block below and shared by every decode and encode call.
         */
        private static final SerialDescriptor descriptor;
        public static final int defaultMask = 0x8;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Decodes one record. Locals start at the same defaults the constructor uses, mask records
         * which elements were read, and the constructor resolves what is missing.
         */
        @Override
        public final PointsUsageDetailDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            double consumedPoint = 0.0;
            double quotaPoint = 0.0;
            String uid = null;
            String name = null;
            String departmentName = null;
            Long departmentId = null;
            long consumedAtSeconds = 0L;
            String modelName = null;
            int type = 0;
            String typeLabel = null;
            int mask = 0;

            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // If the decoder declares sequential mode, all eleven elements are read in index order
            // 0 to 10 and every mask bit is set, so the constructor applies no defaults.
            boolean decodeSequentially = composite.decodeSequentially();
            String requestId;

            if (decodeSequentially) {
                requestId = composite.decodeStringElement(descriptor, 0);
                mask |= 0x1;
                consumedPoint = ((Number) composite.decodeSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, 0.0)).doubleValue();
                mask |= 0x2;
                quotaPoint = ((Number) composite.decodeSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, 0.0)).doubleValue();
                mask |= 0x4;
                uid = composite.decodeStringElement(descriptor, 3);
                mask |= 0x8;
                name = composite.decodeStringElement(descriptor, 4);
                mask |= 0x10;
                departmentName = composite.decodeStringElement(descriptor, 5);
                mask |= 0x20;
                departmentId = composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, null);
                mask |= 0x40;
                consumedAtSeconds = composite.decodeLongElement(descriptor, 7);
                mask |= 0x80;
                modelName = composite.decodeStringElement(descriptor, 8);
                mask |= 0x100;
                type = composite.decodeIntElement(descriptor, 9);
                mask |= 0x200;
                typeLabel = composite.decodeStringElement(descriptor, 10);
                mask |= 0x400;
            } else {
                // requestId stays null until index 0 arrives. If it never arrives, bit 0x1 stays
                // clear and the constructor replaces the null with "".
                requestId = null;
                boolean continueDecoding = true;
                while (continueDecoding) {
                    // -1 means no elements are left and ends the loop. An index outside 0 to 10
                    // throws UnknownFieldException. If an index repeats, the later value
                    // overwrites the earlier one and the bit is simply set again.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            continueDecoding = false;
                            break;
                        case 0:
                            requestId = composite.decodeStringElement(descriptor, 0);
                            mask |= 0x1;
                            break;
                        case 1:
                            consumedPoint = ((Number) composite.decodeSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, consumedPoint)).doubleValue();
                            mask |= 0x2;
                            break;
                        case 2:
                            quotaPoint = ((Number) composite.decodeSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, quotaPoint)).doubleValue();
                            mask |= 0x4;
                            break;
                        case 3:
                            uid = composite.decodeStringElement(descriptor, 3);
                            mask |= 0x8;
                            break;
                        case 4:
                            name = composite.decodeStringElement(descriptor, 4);
                            mask |= 0x10;
                            break;
                        case 5:
                            departmentName = composite.decodeStringElement(descriptor, 5);
                            mask |= 0x20;
                            break;
                        case 6:
                            // The value decoded so far is passed as the previous value, and an
                            // explicit null in the input is stored as null.
                            departmentId = composite.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, departmentId);
                            mask |= 0x40;
                            break;
                        case 7:
                            consumedAtSeconds = composite.decodeLongElement(descriptor, 7);
                            mask |= 0x80;
                            break;
                        case 8:
                            modelName = composite.decodeStringElement(descriptor, 8);
                            mask |= 0x100;
                            break;
                        case 9:
                            type = composite.decodeIntElement(descriptor, 9);
                            mask |= 0x200;
                            break;
                        case 10:
                            typeLabel = composite.decodeStringElement(descriptor, 10);
                            mask |= 0x400;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure after every element is read and before the object is built, so
            // the decoder finishes its bookkeeping first.
            composite.endStructure(descriptor);
            return new PointsUsageDetailDto(mask, requestId, consumedPoint, quotaPoint, uid, name, departmentName, departmentId, consumedAtSeconds, modelName, type, typeLabel, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the value, so a value of any other class fails with ClassCastException before
            // anything is written.
            encodeValue(encoder, (PointsUsageDetailDto) value);
        }

        /**
         * Checks both arguments for null, then opens one structure and writes the fields through
         * writeSelf. It must close that same structure afterwards.
         */
        public final void encodeValue(Encoder encoder, PointsUsageDetailDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            PointsUsageDetailDto.writeSelf(value, composite, descriptor);
            composite.endStructure(descriptor);
        }

        /**
         * Returns one serializer per element index, in descriptor order. Only element 6 is wrapped
         * as nullable, to match the Long field that may hold null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullableString = StringSerializer.INSTANCE;
            KSerializer nullableDouble = DoubleSerializer.INSTANCE;
            KSerializer nullableLong = LongSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, nullableDouble, nullableDouble, nullableString, nullableString, nullableString, BuiltinSerializersKt.getNullable(nullableLong), nullableLong, nullableString, IntSerializer.INSTANCE, nullableString};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // Builds a descriptor with eleven elements whose indices follow the order of the
            // addElement calls. Each element is marked optional, so any key may be missing from
            // the input and its default is used instead.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.PointsUsageDetailDto", INSTANCE, 11);
            serialDescriptor.addElement("requstID", true);
            serialDescriptor.addElement("point", true);
            serialDescriptor.addElement("totalPoint", true);
            serialDescriptor.addElement("uid", true);
            serialDescriptor.addElement("uname", true);
            serialDescriptor.addElement("businessDep", true);
            serialDescriptor.addElement("businessDepId", true);
            serialDescriptor.addElement("creatEndTime", true);
            serialDescriptor.addElement("modelName", true);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("typeValue", true);
            descriptor = serialDescriptor;
        }
    }

    // Writes a field only when it differs from its default or the format asks for defaults.
    public static final void writeSelf(PointsUsageDetailDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each element is written if the format wants defaults or the value differs from its
        // default. Example: with defaults off, an empty requestId writes no requstID key, and
        // decoding that output restores "" through the mask constructor.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.requestId, "")) {
            output.encodeStringElement(serialDesc, 0, self.requestId);
        }
        // The check uses Double.compare, so -0.0 counts as not equal to 0.0 and is written, while
        // 0.0 is left out when defaults are off.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || Double.compare(self.consumedPoint, 0.0) != 0) {
            output.encodeSerializableElement(serialDesc, 1, DoubleSerializer.INSTANCE, self.consumedPoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(self.quotaPoint, 0.0) != 0) {
            output.encodeSerializableElement(serialDesc, 2, DoubleSerializer.INSTANCE, self.quotaPoint);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.uid, "")) {
            output.encodeStringElement(serialDesc, 3, self.uid);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(serialDesc, 4, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.departmentName, "")) {
            output.encodeStringElement(serialDesc, 5, self.departmentName);
        }
        // A null departmentId is left out unless defaults are requested. In that case the null
        // itself is written through the nullable element encoder.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.departmentId != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.departmentId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.consumedAtSeconds != 0L) {
            output.encodeLongElement(serialDesc, 7, self.consumedAtSeconds);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.modelName, "")) {
            output.encodeStringElement(serialDesc, 8, self.modelName);
        }
        // A type of 0 and an empty typeLabel below are both treated as defaults and left out when
        // the format skips defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.type != 0) {
            output.encodeIntElement(serialDesc, 9, self.type);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.typeLabel, "")) {
            output.encodeStringElement(serialDesc, 10, self.typeLabel);
        }
    }



}
