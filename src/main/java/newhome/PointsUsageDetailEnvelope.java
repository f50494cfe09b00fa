/*
 * Carries one optional PointsUsageDetailBody under the key data and serializes it with a generated
 * kotlinx.serialization serializer. The nested Serializer decodes element 0 with the body's own
 * serializer and tracks presence in a seen mask. It builds the object through the mask
 * constructor, which sets data to null when the key was absent. Writing goes through the static
 * write, which skips a null data unless the encoder asks for defaults. No ignore-unknown-keys
 * annotation is attached to the descriptor, so extra keys follow the Json format's own
 * configuration.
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

/**
 * 积分使用详情响应封装
 *
 * 封装积分使用详情数据。
 * 包含 data 字段（可空）。
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class PointsUsageDetailEnvelope implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    public final PointsUsageDetailBody data;

    /**
     * If bit 0 of seen0 is clear, the key was missing and data becomes null. With the bit set, the
     * decoded value is kept even when it is null.
     */
    public PointsUsageDetailEnvelope(int seen0, PointsUsageDetailBody data, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) != 0) {
            this.data = data;
        } else {
            this.data = null;
        }
    }

    /**
     * Only element 0 exists, and it is skipped when data is null unless shouldEncodeElementDefault
     * returns true.
     */
    public static final void write(PointsUsageDetailEnvelope self, CompositeEncoder output, SerialDescriptor structureDescriptor) {
        if (output.shouldEncodeElementDefault(structureDescriptor, 0) || self.data != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 0, PointsUsageDetailBody.PointsUsageDetailBodySerializer.INSTANCE, self.data);
        }
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof PointsUsageDetailEnvelope)) return false;
        PointsUsageDetailEnvelope that = (PointsUsageDetailEnvelope) other;
        // Equality and the hash depend only on data, with two null values counting as equal.
        return Intrinsics.areEqual(this.data, that.data);
    }

    public final PointsUsageDetailBody getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public String toString() {
        return "PointsUsageDetailEnvelope(data=" + this.data + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                    "cn.evterel.app.feature.enterprise.data.PointsUsageDetailEnvelope", INSTANCE, 1
                );
            // The element is marked optional, so a response without data decodes instead of
            // failing on a missing field.
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
            STABILITY = 8;
        }

        @Override
        public final PointsUsageDetailEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // When decoding sequentially, the single element is always read, so seen starts as
            // present.
            int seen = 1;
            PointsUsageDetailBody data;
            if (input.decodeSequentially()) {
                data = (PointsUsageDetailBody) input
                    .decodeNullableSerializableElement(serialDesc, 0, PointsUsageDetailBody.PointsUsageDetailBodySerializer.INSTANCE, null);
            } else {
                boolean reading = true;
                seen = 0;
                data = null;

                while (reading) {
                    // A return of -1 signals the end of the object and stops the loop.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index != 0) {
                            // Only index 0 is declared, so any other index aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                        // Any value already read for a repeated key is passed as the previous
                        // value before being replaced by the result.
                        data = input
                            .decodeNullableSerializableElement(serialDesc, 0, PointsUsageDetailBody.PointsUsageDetailBodySerializer.INSTANCE, data);
                        seen = 1;
                    } else {
                        reading = false;
                    }
                }
            }

            // Closes the structure opened by beginStructure; this must happen before the envelope
            // is returned.
            input.endStructure(serialDesc);
            return new PointsUsageDetailEnvelope(seen, data, null);
        }

        /**
         * Wraps the static write between beginStructure and endStructure, mirroring deserialize.
         */
        public final void write(Encoder encoder, PointsUsageDetailEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            PointsUsageDetailEnvelope.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Lists one nullable child serializer for element 0, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PointsUsageDetailBody.PointsUsageDetailBodySerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (PointsUsageDetailEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Provides serializer(), which returns the shared Serializer.INSTANCE.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
