/*
 * Wraps one optional PointsUsageMemberBody under the key "data" and supplies its
 * kotlinx.serialization serializer. On decoding, Serializer.deserialize records in a seen bitmask
 * whether the key appeared and passes that mask to the synthetic constructor, where an absent key
 * leaves data null. On encoding, Serializer.serialize opens a structure and delegates to the
 * static write method to emit the field. The companion hands out the single serializer instance,
 * and equality, hashing and text form depend only on data.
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
public final class PointsUsageMemberEnvelope implements PointsUsageMemberPayload {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS = 8;
    /**
     * Null when the key was absent or decoded as null; nothing guarantees a body is present.
     */
    public final PointsUsageMemberBody data;

    /**
     * Bit 1 of seen0 means element 0 was decoded. When that bit is clear, the passed data is
     * ignored and the field is null, so seen0 of 0 always yields null data.
     */
    public PointsUsageMemberEnvelope(int seen0, PointsUsageMemberBody data, SerializationConstructorMarker ignored) {
        if ((seen0 & 1) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final void write(PointsUsageMemberEnvelope self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // A non-null body is always written. Null data is written only when the format asks for
        // default values to be encoded, so by default a null body produces no "data" key at all.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.data != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, PointsUsageMemberBody.PointsUsageMemberBodySerializer.INSTANCE, self.data);
        }
    }

    public final PointsUsageMemberBody getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointsUsageMemberEnvelope o)) {
            return false;
        }
        // Null-safe, so two envelopes whose data are both null compare equal.
        return Intrinsics.areEqual(this.data, o.data);
    }

    public int hashCode() {
        // Null data hashes to 0, which matches equals treating two nulls as equal.
        return this.data == null ? 0 : this.data.hashCode();
    }

    public String toString() {
        return "PointsUsageMemberEnvelope(data=" + this.data + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS = 8;

        /**
         * Lists one nullable body serializer, in the same position as the descriptor's only
         * element.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(PointsUsageMemberBody.PointsUsageMemberBodySerializer.INSTANCE)};
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // One element, and the true passed to addElement marks it optional, so input without a
            // "data" key decodes without a missing-field error.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.PointsUsageMemberEnvelope", serializer, 1);
            descriptor2.addElement("data", true);
            descriptor = descriptor2;
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public PointsUsageMemberEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            PointsUsageMemberBody data = null;
            int seen1;
            // In sequential mode the format guarantees elements arrive in order, so element 0 is
            // read once without asking for an index and is counted as seen.
            if (input.decodeSequentially()) {
                data = (PointsUsageMemberBody) input.decodeNullableSerializableElement(descriptor2, 0, PointsUsageMemberBody.PointsUsageMemberBodySerializer.INSTANCE, null);
                seen1 = 1;
            } else {
                boolean decodingComplete = true;
                seen1 = 0;
                // Loops until decodeElementIndex returns -1, which signals the end of the object.
                // Each read passes the current data as the previous value.
                while (decodingComplete) {
                    int i = input.decodeElementIndex(descriptor2);
                    if (i != -1) {
                        if (i == 0) {
                            data = input.decodeNullableSerializableElement(descriptor2, 0, PointsUsageMemberBody.PointsUsageMemberBodySerializer.INSTANCE, data);
                            seen1 = 1;
                        } else {
                            // This descriptor has only index 0, so any other index aborts decoding
                            // with UnknownFieldException.
                            throw new UnknownFieldException(i);
                        }
                    } else {
                        decodingComplete = false;
                    }
                }
            }
            // endStructure has to come after the last element read so the decoder can close the
            // object before the envelope is built.
            input.endStructure(descriptor2);
            // seen1 stays 0 only when the loop ended without meeting element 0, which leads to
            // null data.
            return new PointsUsageMemberEnvelope(seen1, data, null);
        }

        public final void serialize(Encoder encoder, PointsUsageMemberEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            PointsUsageMemberEnvelope.write(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (PointsUsageMemberEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, since the envelope has no type parameters to supply
            // serializers for.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
