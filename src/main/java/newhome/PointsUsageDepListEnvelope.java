/*
 * Response wrapper holding one optional PointsUsageDep under the key "data", with a
 * kotlinx.serialization serializer. Decoding goes through
 * PointsUsageDepListEnvelopeSerializer.deserialize, which records in a bitmask whether "data"
 * appeared and passes that mask to the synthetic constructor. Encoding goes through write$Self,
 * which leaves out a null "data" unless the format asks for defaults. equals, hashCode and
 * toString depend only on data.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class PointsUsageDepListEnvelope implements ApiResponse {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    public final PointsUsageDep data;

    /**
     * The serializer calls this constructor, and bit 0 of seen0 tells whether "data" was decoded.
     * When that bit is clear the field becomes null whatever argument was passed, so seen0 = 0
     * gives data = null.
     */
    public PointsUsageDepListEnvelope(int seen0, PointsUsageDep data, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public final PointsUsageDep getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsUsageDepListEnvelope)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((PointsUsageDepListEnvelope) other).data);
    }

    @Override
    public int hashCode() {
        PointsUsageDep pointsUsageDep = this.data;
        // A null data hashes to 0, which is consistent with equals treating two envelopes with
        // null data as equal.
        if (pointsUsageDep == null) {
            return 0;
        }
        return pointsUsageDep.hashCode();
    }

    @Override
    public String toString() {
        return "PointsUsageDepListEnvelope(data=" + this.data + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return PointsUsageDepListEnvelopeSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class PointsUsageDepListEnvelopeSerializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final PointsUsageDepListEnvelopeSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            PointsUsageDepListEnvelopeSerializer pointsUsageDepListEnvelopeSerializer = new PointsUsageDepListEnvelopeSerializer();
            INSTANCE = pointsUsageDepListEnvelopeSerializer;
            // The descriptor has one element, "data", marked optional so that input without it
            // still decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.PointsUsageDepListEnvelope", pointsUsageDepListEnvelopeSerializer, 1);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final PointsUsageDepListEnvelope deserialize(Decoder decoder) {
            PointsUsageDep data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            // The mask starts at 1 because sequential decoding always reads element 0. The loop
            // path resets it to 0 and sets bit 0 only when the field arrives.
            int i = 1;
            // Sequential mode means the format supplies elements in declared order with none
            // missing, so no index loop is needed.
            if (decoder2.decodeSequentially()) {
                data = (PointsUsageDep) decoder2.decodeNullableSerializableElement(descriptor2, 0, PointsUsageDep.PointsUsageDepSerializer.INSTANCE, (Object) null);
            } else {
                i = 0;
                boolean cont = true;
                PointsUsageDep data3 = null;
                while (cont) {
                    int index = decoder2.decodeElementIndex(descriptor2);
                    // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the object.
                    if (index == -1) {
                        cont = false;
                    } else if (index != 0) {
                        // Any index other than 0 is outside the descriptor and aborts decoding.
                        throw new UnknownFieldException(index);
                    } else {
                        // The previous value is passed in, so a repeated "data" key is decoded
                        // with the earlier result as the old value.
                        data3 = decoder2.decodeNullableSerializableElement(descriptor2, 0, PointsUsageDep.PointsUsageDepSerializer.INSTANCE, data3);
                        i |= 1;
                    }
                }
                data = data3;
            }
            // endStructure must pair with beginStructure before returning, so the format can
            // consume and check the end of the object.
            decoder2.endStructure(descriptor2);
            return new PointsUsageDepListEnvelope(i, data, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, PointsUsageDepListEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Field writing is delegated to write$Self so that the decision to omit defaults is
            // made in one place.
            PointsUsageDepListEnvelope.write$Self$app_huaweiRelease(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value of another type throws
            // ClassCastException.
            serialize(encoder, (PointsUsageDepListEnvelope) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The element serializer is wrapped as nullable to match the null default of data.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PointsUsageDep.PointsUsageDepSerializer.INSTANCE)};
        }
    }

    public static final void write$Self$app_huaweiRelease(PointsUsageDepListEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes data when it is non-null or when the encoder asks to emit defaults. With default
        // settings, for example, a null data yields an empty object.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, PointsUsageDep.PointsUsageDepSerializer.INSTANCE, self.data);
        }
    }
}
