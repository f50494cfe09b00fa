/*
 * Generic kotlinx.serialization wrapper holding an optional status and an optional payload of type
 * T. Companion.serializer builds a Serializer around the serializer for T, which both decodes and
 * encodes the data field. deserialize records in a bitmask which fields appeared and passes it to
 * the synthetic constructor, which leaves absent fields null. writeSelf writes a field only when
 * it is non-null or when the format asks for defaults, so null fields are usually left out of the
 * output.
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

@StabilityInferred(parameters = 1)
@Serializable
public final class ExpertSkillEnvelope<T> {
    public static final Companion Companion = new Companion(null);
    public final ExpertSkillStatusDto status;
    /**
     * Stored untyped; getData casts it to T without checking, so a mismatched payload surfaces
     * only where the caller uses the value.
     */
    public final Object data;

    /**
     * Bit 1 of seen0 marks status as present and bit 2 marks data. For example, seen0 = 2 keeps
     * the decoded data and forces status to null.
     */
    public ExpertSkillEnvelope(int seen0, ExpertSkillStatusDto status, Object data, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) this.status = null;
        else this.status = status;
        if ((seen0 & 2) == 0) this.data = null;
        else this.data = data;
    }

    public final ExpertSkillStatusDto getStatus() { return this.status; }

    public final T getData() { return (T) this.data; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExpertSkillEnvelope)) return false;
        ExpertSkillEnvelope expertSkillEnvelope = (ExpertSkillEnvelope) other;
        if (!Intrinsics.areEqual(this.status, expertSkillEnvelope.status)) return false;
        if (!Intrinsics.areEqual(this.data, expertSkillEnvelope.data)) return false;
        return true;
    }

    public int hashCode() {
        ExpertSkillStatusDto expertSkillStatusDto = this.status;
        // A null field contributes 0, so two envelopes with both fields null hash to 0.
        int result = (expertSkillStatusDto == null ? 0 : expertSkillStatusDto.hashCode()) * 31;
        Object value = this.data;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        ExpertSkillStatusDto status = this.status;
        Object data = this.data;
        return "ExpertSkillEnvelope(status=" + status + ", data=" + data + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final <T> KSerializer<ExpertSkillEnvelope<T>> serializer(KSerializer<T> typeSerializer) {
            Intrinsics.checkNotNullParameter(typeSerializer, "typeSerial0");
            // Each call makes a new Serializer bound to the given element serializer; nothing is
            // cached.
            return new Serializer(typeSerializer);
        }
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertSkillEnvelope", null, 2);
        // Both elements are flagged optional, so input that lacks either key still decodes and the
        // field ends up null.
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    public static final SerialDescriptor descriptor;

    public static final class Serializer implements GeneratedSerializer {
        public KSerializer typeSerializer;
        private final SerialDescriptor descriptor;

        public Serializer(KSerializer typeSerializer) {
            // The no-argument constructor runs first to build this serializer's descriptor; the
            // element serializer is stored afterwards.
            this();
            Intrinsics.checkNotNullParameter(typeSerializer, "typeSerial0");
            this.typeSerializer = typeSerializer;
        }

        public Serializer() {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertSkillEnvelope", this, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            this.descriptor = serialDescriptor;
        }

        public void serialize(Encoder encoder, Object obj) {
            encode(encoder, (ExpertSkillEnvelope<?>) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() { return this.descriptor; }

        public final void encode(Encoder encoder, ExpertSkillEnvelope<?> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Field writing happens between beginStructure and endStructure; writeSelf decides
            // which fields to emit.
            ExpertSkillEnvelope.writeSelf(value, output, descriptor, typeSerializer);

            output.endStructure(descriptor);
        }

        public final ExpertSkillEnvelope<Object> deserialize(Decoder decoder) {
            Object data = null;
            int seen = 0;
            boolean decodeSequentially = true;
            Object status = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // In sequential mode the decoder supplies every element in order, so both fields are
            // read directly and both seen bits (3) are set together.
            if (composite.decodeSequentially()) {
                status = composite.decodeNullableSerializableElement(descriptor, 0, ExpertSkillStatusDto.Serializer.INSTANCE, null);
                data = composite.decodeNullableSerializableElement(
                        descriptor, 1, (DeserializationStrategy) this.typeSerializer, null);
                seen |= 3;
            } else {
                while (decodeSequentially) {
                    // Index mode reads keys in any order until -1. Any index other than 0 or 1
                    // throws UnknownFieldException. The earlier value is passed back, so a
                    // repeated key is decoded with the previous value available.
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case 0:
                            status = composite.decodeNullableSerializableElement(descriptor, 0, ExpertSkillStatusDto.Serializer.INSTANCE, status);
                            seen |= 1;
                            break;
                        case 1:
                            data = composite.decodeNullableSerializableElement(descriptor, 1, (DeserializationStrategy) this.typeSerializer, data);
                            seen |= 2;
                            break;
                        case -1:
                            decodeSequentially = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(descriptor);
            // The seen mask decides which decoded fields survive. For example, input holding only
            // "data" gives seen 2 and a null status.
            return new ExpertSkillEnvelope(seen, (ExpertSkillStatusDto) status, data, null);
        }

        public final KSerializer<?>[] childSerializers() {
            // Both children are wrapped as nullable to match the nullable fields and the nullable
            // element calls in encode and decode.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ExpertSkillStatusDto.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(typeSerializer)};
        }

        public final KSerializer<?>[] typeParametersSerializers() { return new KSerializer[]{typeSerializer}; }
    }

    public static final void writeSelf(ExpertSkillEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc, KSerializer typeSerial0) {
        // The default for both fields is null, so a non-null value is always written, and null is
        // written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 0,
                    ExpertSkillStatusDto.Serializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 1,
                    (SerializationStrategy) typeSerial0, self.data);
        }
    }
}
