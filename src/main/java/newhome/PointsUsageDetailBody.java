/*
 * Serializable response body with an integer total and a list of points usage records, the list
 * read from the key "list". Both fields are optional: the mask constructor fills total with 0 and
 * records with an empty list when they are absent. write$Self leaves out either field that equals
 * its default unless the format asks for defaults. The list serializer is built lazily and shared
 * through $childSerializers by the write path and by the nested serializer's childSerializers and
 * deserialize. Companion returns the singleton serializer.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class PointsUsageDetailBody {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Indexed by element position. Slot 0 (total) is null because it is written with the built-in
     * int methods, and slot 1 lazily holds the record list serializer. PUBLICATION mode lets
     * threads race to compute it, but all of them then see one published value.
     */
    public static final Lazy[] $childSerializers = {null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> $childSerializers$lambda$0())};

    /**
     * Serialized under the key "list" per the descriptor, not "records".
     */
    public final List<PointsUsageDetailDto> records;
    public final int total;

    /**
     * Deserialization constructor: bit 0 of seen1 marks total and bit 1 marks records. For
     * example, seen1=2 gives total=0 with the decoded list, and seen1=0 gives 0 with an empty
     * list.
     */
    public PointsUsageDetailBody(int seen1, int totalValue, List recordsValue, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.total = 0;
        } else {
            this.total = totalValue;
        }
        if ((seen1 & 2) == 0) {
            this.records = CollectionsKt.emptyList();
        } else {
            this.records = recordsValue;
        }
    }

    /**
     * Supplies the value for slot 1's lazy by wrapping the record serializer in a list serializer.
     */
    public static final KSerializer $childSerializers$lambda$0() {
        return new ArrayListSerializer(PointsUsageDetailDto.PointsUsageDetailDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    public static final void write$Self$app_release(PointsUsageDetailBody pointsUsageDetailBody, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyValueArr = $childSerializers;
        // Total is omitted when zero unless the format wants defaults, so total=0 normally writes
        // nothing for element 0.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || pointsUsageDetailBody.total != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 0, pointsUsageDetailBody.total);
        }
        // A records list equal to an empty list is omitted the same way; a non-empty list is
        // written through the lazily built list serializer in slot 1.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(pointsUsageDetailBody.records, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyValueArr[1].getValue(), pointsUsageDetailBody.records);
        }
    }

    public final List<PointsUsageDetailDto> getRecords() {
        return this.records;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PointsUsageDetailBody)) {
                return false;
            }
            PointsUsageDetailBody pointsUsageDetailBody = (PointsUsageDetailBody) obj;
            if (this.total != pointsUsageDetailBody.total || !Intrinsics.areEqual(this.records, pointsUsageDetailBody.records)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, using the usual 31 multiplier, so
        // equal bodies hash alike.
        return (Integer.hashCode(this.total) * 31) + this.records.hashCode();
    }

    @Override
    public String toString() {
        int totalValue = this.total;
        List recordsValue = this.records;
        return "PointsUsageDetailBody(total=" + totalValue + ", records=" + recordsValue + ")";
    }

    public static final class PointsUsageDetailBodySerializer implements GeneratedSerializer {
        public static final PointsUsageDetailBodySerializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyValueArr = PointsUsageDetailBody.$childSerializers;
            // Order must match the descriptor indices: 0 for total and 1 for the list.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazyValueArr[1].getValue()};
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
            PointsUsageDetailBodySerializer pointsUsageDetailBodySerializer = new PointsUsageDetailBodySerializer();
            INSTANCE = pointsUsageDetailBodySerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.PointsUsageDetailBody", pointsUsageDetailBodySerializer, 2);
            // Element names here are wire keys, so "list" feeds the records field; the true flag
            // marks each element optional.
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final PointsUsageDetailBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] $childSerializers = PointsUsageDetailBody.$childSerializers;
            int total = 0;
            int seen1 = 0;
            List records = null;
            boolean reading = true;
            // The sequential path reads both elements in order, so seen1 becomes 3 with both bits
            // set.
            if (beginStructure.decodeSequentially()) {
                total = beginStructure.decodeIntElement(descriptor2, 0);
                // Null is passed as the previous value because nothing has been decoded yet.
                records = (List) beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) $childSerializers[1].getValue(), null);
                seen1 = 3;
            } else {
                // The keyed path loops until decodeElementIndex returns -1. Index 0 sets bit 0,
                // index 1 sets bit 1, and any other index throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // The previous records is passed as the old value, so a repeated key
                            // gives the deserializer the earlier result.
                            records = beginStructure.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) $childSerializers[1].getValue(), records);
                            seen1 |= 2;
                        } else {
                            total = beginStructure.decodeIntElement(descriptor2, 0);
                            seen1 |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Passing seen1 lets the constructor substitute 0 or an empty list for elements the
            // input lacked.
            return new PointsUsageDetailBody(seen1, total, records, null);
        }

        public final void serialize(Encoder encoder, PointsUsageDetailBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            PointsUsageDetailBody.write$Self$app_release(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PointsUsageDetailBody) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return PointsUsageDetailBodySerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
