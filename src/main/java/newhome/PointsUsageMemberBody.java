/*
 * Serializable response body with an int "total" and a member list stored under the key "list".
 * PointsUsageMemberBodySerializer.deserialize tracks in a two-bit mask which keys were present and
 * hands that mask to the synthetic constructor, which fills absent fields with 0 or an empty list.
 * write$Self encodes each field only when it differs from that default or the format asks for
 * defaults. Both directions share the list serializer, which is built lazily once and held in
 * $childSerializers.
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
public final class PointsUsageMemberBody {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    /**
     * Slot 0 is null because total uses IntSerializer directly, and slot 1 builds the
     * ArrayListSerializer on first access. PUBLICATION mode lets racing threads each build one,
     * but all of them see the first value stored.
     */
    public static final Lazy[] $childSerializers = {null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> memberListSerializer$_childSerializers_$lambda$0())};
    public final int total;
    public final List<PointsUsageMemberDto> members;

    public static final KSerializer memberListSerializer$_childSerializers_$lambda$0() {
        return new ArrayListSerializer(PointsUsageMemberDto.PointsUsageMemberDtoSerializer.INSTANCE);
    }

    /**
     * Bit 0 of seen0 marks "total" and bit 1 marks "list". For example, seen0 = 2 keeps members2
     * but sets total to 0, and seen0 = 0 yields total 0 and an empty list.
     */
    public PointsUsageMemberBody(int seen0, int total2, List members2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.total = 0;
        } else {
            this.total = total2;
        }
        if ((seen0 & 2) == 0) {
            this.members = CollectionsKt.emptyList();
        } else {
            this.members = members2;
        }
    }

    public final int getTotal() {
        return this.total;
    }

    public final List<PointsUsageMemberDto> getMembers() {
        return this.members;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsUsageMemberBody)) {
            return false;
        }
        PointsUsageMemberBody pointsUsageMemberBody = (PointsUsageMemberBody) other;
        if (this.total != pointsUsageMemberBody.total) {
            return false;
        }
        // Lists compare element by element, so equality depends on PointsUsageMemberDto's own
        // equals.
        if (!Intrinsics.areEqual(this.members, pointsUsageMemberBody.members)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the standard 31-based combination. For total 2 and an empty members list it gives 2
        // * 31 + 1 = 63, since an empty List hashes to 1.
        return (Integer.hashCode(this.total) * 31) + this.members.hashCode();
    }

    @Override
    public String toString() {
        return "PointsUsageMemberBody(total=" + this.total + ", members=" + this.members + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return PointsUsageMemberBodySerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class PointsUsageMemberBodySerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final PointsUsageMemberBodySerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            PointsUsageMemberBodySerializer pointsUsageMemberBodySerializer = new PointsUsageMemberBodySerializer();
            INSTANCE = pointsUsageMemberBodySerializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.PointsUsageMemberBody", pointsUsageMemberBodySerializer, 2);
            serialDescriptor.addElement("total", true);
            // The key is "list" although the field is named members, and both elements are
            // optional.
            serialDescriptor.addElement("list", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PointsUsageMemberBody deserialize(Decoder decoder) {
            int seen0;
            int total;
            List members;
            Decoder decoder2 = decoder;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoder3 = decoder2.beginStructure(descriptor2);
            // The array is fetched once so that both decode paths use the same lazily created list
            // serializer.
            Lazy[] childSerializers = PointsUsageMemberBody.get$childSerializers$cp();
            if (decoder3.decodeSequentially()) {
                total = decoder3.decodeIntElement(descriptor2, 0);
                members = (List) decoder3.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), (Object) null);
                // Sequential decoding reads both elements, so both bits are set (binary 11).
                seen0 = 3;
            } else {
                int seen02 = 0;
                List members2 = null;
                boolean cont = true;
                int total3 = 0;
                while (cont) {
                    int index = decoder3.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        cont = false;
                    } else if (index == 0) {
                        total3 = decoder3.decodeIntElement(descriptor2, 0);
                        seen02 |= 1;
                    } else if (index == 1) {
                        // The earlier list is passed as the old value when the key repeats.
                        members2 = decoder3.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) childSerializers[1].getValue(), members2);
                        seen02 |= 2;
                    } else {
                        // Indices other than 0 and 1 are unknown to the descriptor and stop
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                total = total3;
                seen0 = seen02;
                members = members2;
            }
            // Closes the structure before the object is built, pairing with beginStructure above.
            decoder3.endStructure(descriptor2);
            return new PointsUsageMemberBody(seen0, total, members, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, PointsUsageMemberBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            PointsUsageMemberBody.write$Self$app_huaweiRelease(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge. A value of another type throws ClassCastException.
            serialize(encoder, (PointsUsageMemberBody) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = PointsUsageMemberBody.get$childSerializers$cp();
            // Element serializers must be listed in descriptor order, with index 0 for total and
            // index 1 for the list.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
        }
    }

    public static final void write$Self$app_huaweiRelease(PointsUsageMemberBody self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = $childSerializers;
        // A total of zero is skipped unless defaults are requested. For example, total 0 is
        // omitted by default, while 5 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.getTotal() != 0) {
            output.encodeIntElement(serialDesc, 0, self.getTotal());
        }
        // The comparison is by content, so any empty list is omitted by default, not only the
        // shared empty instance.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.getMembers(), CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) childSerializers[1].getValue(), self.getMembers());
        }
    }

    /**
     * Accessor the serializer uses to reach the lazy array.
     */
    public static final Lazy[] get$childSerializers$cp() {
        return $childSerializers;
    }
}
