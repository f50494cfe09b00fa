/*
 * Serializable body with one optional, nullable status, paired with a kotlinx.serialization
 * serializer. serialize delegates field writing to write$Self. deserialize reads the single
 * element and records in a bit mask whether it appeared, and the mask constructor turns a missing
 * status into null. The Companion exposes the serializer instance, and equals, hashCode and
 * toString depend only on status.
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
@StabilityInferred(parameters = 1)
public final class SaveCreditsQuotaBody {
    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the input omits status and when it carries an explicit null.
     */
    public final Status status;

    public static final void write$Self$cn_evterel_app_inject(SaveCreditsQuotaBody saveCreditsQuotaBody, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        // Status is written when non-null, or when null only if the encoder asks for default
        // values too; otherwise it is left out of the output.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 0) || saveCreditsQuotaBody.status != null) {
            compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 0, Status.Serializer.INSTANCE, saveCreditsQuotaBody.status);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCreditsQuotaBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, ((SaveCreditsQuotaBody) obj).status);
    }

    public final Status getStatus() {
        return this.status;
    }

    public int hashCode() {
        Status status = this.status;
        // A null status hashes to 0, matching equals, which treats two null statuses as equal.
        if (status == null) {
            return 0;
        }
        return status.hashCode();
    }

    public String toString() {
        return "SaveCreditsQuotaBody(status=" + this.status + ")";
    }

    public static final class SaveCreditsQuotaBodySerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final SaveCreditsQuotaBodySerializer INSTANCE = new SaveCreditsQuotaBodySerializer();
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            // The single child serializer is the nullable wrapper of Status.Serializer, matching
            // the nullable element in the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Status.Serializer.INSTANCE)};
        }

        @Override
        public SaveCreditsQuotaBody deserialize(Decoder decoder) {
            Status status;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // Sequential decoding reads element 0 unconditionally, so the field counts as present
            // with mask 1.
            int seenMask = 1;
            if (compositeDecoder.decodeSequentially()) {
                status = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, Status.Serializer.INSTANCE, null);
            } else {
                Status decodedStatus = null;
                boolean reading = true;
                // Outside sequential mode the mask starts at 0 and becomes 1 only if element 0 is
                // actually read; an input with no fields keeps 0 and ends with a null status.
                seenMask = 0;
                while (reading) {
                    int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                    if (elementIndex != -1) {
                        if (elementIndex != 0) {
                            // Any index other than 0 or the end marker -1 is rejected as an
                            // unknown field.
                            throw new UnknownFieldException(elementIndex);
                        }
                        // The earlier value is passed in, so a repeated status key can merge into
                        // or replace it.
                        decodedStatus = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, Status.Serializer.INSTANCE, decodedStatus);
                        seenMask = 1;
                    } else {
                        reading = false;
                    }
                }
                status = decodedStatus;
            }
            // endStructure must follow the reads so the decoder can finish the object.
            compositeDecoder.endStructure(descriptor2);
            return new SaveCreditsQuotaBody(seenMask, status, (SerializationConstructorMarker) null);
        }

        public final void serialize(Encoder encoder, SaveCreditsQuotaBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            SaveCreditsQuotaBody.write$Self$cn_evterel_app_inject(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SaveCreditsQuotaBody) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.SaveCreditsQuotaBody", INSTANCE, 1);
            // The status element is marked optional, so inputs without it still decode.
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point for callers that need this type's serializer.
         */
        public final KSerializer serializer() {
            return SaveCreditsQuotaBodySerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public SaveCreditsQuotaBody(int seenMask, Status status, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 of seenMask tells whether status was decoded; when clear, the field is null
        // whatever value was passed.
        if ((seenMask & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
    }
}
