/*
 * Generic wrapper for a nullable status and a nullable payload, serialized with both elements
 * optional. The payload's serializer comes from outside: Companion.serializer(typeSerial0) builds
 * a SkillEnvelopeSerializer that holds it, and both writeSelf and deserialize use that same
 * serializer for element 1. The status element always goes through
 * SkillStatusDto.Serializer.instance. Deserialization records which elements appeared in a
 * bitmask, and the serializer constructor stores null for any that did not. As a result, an absent
 * element and an explicit null give equal envelopes.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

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
 * The data field is typed Object rather than T, so callers cast the payload themselves; equals,
 * hashCode and toString all accept null in either field.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class SkillEnvelope<T> implements ApiResponse {
    public final SkillStatusDto status;

    public final Object data;

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Built without an owning serializer, separately from the descriptor that each
     * SkillEnvelopeSerializer instance creates.
     */
    public static final SerialDescriptor cachedDescriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.feature.edit.data.SkillEnvelope", null, 2);
        // true marks the element optional, so input may omit either element without error.
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("data", true);
        cachedDescriptor = serialDescriptor;
    }

    // Used by the serializer; properties missing from the input stay null.
    public SkillEnvelope(int seen, SkillStatusDto status, Object data, SerializationConstructorMarker marker) {
        // Bit 0 (value 1) is status and bit 1 (value 2) is data. For example, seen = 2 keeps data
        // and stores null for status, even if a non-null status was passed in.
        if((seen & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if((seen & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public static final void writeSelf(SkillEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer typeSerial0) {
        // An element is written if the format asks for defaults or the value is non-null.
        // Otherwise a null field is skipped, and it decodes back to null through the constructor
        // above.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, SkillStatusDto.Serializer.instance, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            // The caller-supplied serializer is used for the payload and must match the runtime
            // type of data.
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy) typeSerial0, self.data);
        }
    }

    public final SkillStatusDto getStatus() {
        return this.status;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SkillEnvelope)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise.
        if(!Intrinsics.areEqual(this.status, ((SkillEnvelope)other).status)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.data, ((SkillEnvelope)other).data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; for example, a null status and data hashing to 7 give 0 * 31 + 7
        // = 7.
        SkillStatusDto statusValue = this.status;
        int dataHash = 0;
        int statusHash = statusValue == null ? 0 : statusValue.hashCode();
        Object dataValue = this.data;
        if(dataValue != null) {
            dataHash = dataValue.hashCode();
        }
        return statusHash * 0x1F + dataHash;
    }

    @Override
    public String toString() {
        return "SkillEnvelope(status=" + this.status + ", data=" + this.data + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns a new serializer bound to the given payload serializer; a null
         * argument throws before one is built.
         */
        public final <T> KSerializer serializer(KSerializer typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new SkillEnvelopeSerializer(typeSerial0);
        }

        public Companion() {}
    }

    public static final class SkillEnvelopeSerializer implements GeneratedSerializer {
        private final SerialDescriptor descriptor;
        /**
         * Payload serializer, used for element 1 in both directions and reported by
         * typeParametersSerializers.
         */
        public KSerializer typeSerial0;

        /**
         * Builds this instance's own descriptor with itself as owner.
         */
        public SkillEnvelopeSerializer() {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.feature.edit.data.SkillEnvelope", this, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            this.descriptor = serialDescriptor;
        }

        /**
         * Calls this() first so the descriptor exists before the payload serializer is stored.
         */
        public SkillEnvelopeSerializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final SkillEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            SkillStatusDto status;
            Object data;
            int seen;
            // In sequential mode both elements are read in order and both bits are set (3), so
            // nulls come straight from the input.
            if (input.decodeSequentially()) {
                status = (SkillStatusDto) input.decodeNullableSerializableElement(descriptor, 0, SkillStatusDto.Serializer.instance, null);
                data = input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) typeSerial0, null);
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                status = null;
                data = null;
                // Indexes arrive until -1; any element not read keeps null and its bit stays
                // clear.
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        status = input.decodeNullableSerializableElement(descriptor, 0, SkillStatusDto.Serializer.instance, status);
                        seen |= 1;
                    } else if (index == 1) {
                        data = input.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) typeSerial0, data);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor applies the mask; the diamond operator infers the generic type, and
            // no payload type check happens here.
            return new SkillEnvelope<>(seen, status, data, null);
        }

        public final void serializeValue(Encoder encoder, SkillEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Passes the stored payload serializer through, so encoding and decoding use the same
            // one.
            SkillEnvelope.writeSelf(value, output, descriptor, typeSerial0);
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both children are wrapped as nullable, matching the nullable element reads and
            // writes.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(SkillStatusDto.Serializer.instance), BuiltinSerializersKt.getNullable(this.typeSerial0)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serializeValue(encoder, (SkillEnvelope) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // Reports the single type argument's serializer.
            return new KSerializer[]{typeSerial0};
        }
    }
}
