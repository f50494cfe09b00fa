/*
 * Models an API response envelope holding an error number, a display message, a status and a data
 * payload, and supplies the kotlinx.serialization serializer that reads and writes it.
 * Serializer.deserialize records each element it reads in a bit mask and passes that mask to the
 * synthetic constructor. There, absent elements fall back to defaults: 0, an empty string, null
 * and null. Serializer.encode goes through the static write method, which skips elements holding
 * those same defaults unless the format asks for defaults. Status and Payload are handled by their
 * own serializers, wrapped as nullable.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class CreditsQuotaEnvelope implements BaseApiResponse {
    /**
     * Exposes the generated serializer, so callers reach it as
     * CreditsQuotaEnvelope.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_PARAMS = 8;
    public final int errno;
    public final String showMsg;
    public final Status status;
    public final Payload data;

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

    public static final class Serializer implements GeneratedSerializer {
        /**
         * Created once in the static initializer; Companion.serializer returns this shared
         * instance.
         */
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_PARAMS;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor lists four elements whose positions 0 to 3 are the indices used by
            // deserialize, write and childSerializers. The true flag marks each element as
            // optional, so input lacking any of them still decodes. Element 1 is named show_msg in
            // the serialized form, while the field is showMsg.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.CreditsQuotaEnvelope", serializer, 4);
            generatedDescriptor.addElement("errno", true);
            generatedDescriptor.addElement("show_msg", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
            STABILITY_PARAMS = 8;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final CreditsQuotaEnvelope deserialize(Decoder decoder) {
            int errno;
            int seen;
            Payload payload;
            Status status;
            String showMsg;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structure = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(structure);
            // When the decoder reports that the elements arrive complete and in order, all four
            // are read directly. The mask is then set to 15 (binary 1111), marking every element
            // as present.
            if (composite.decodeSequentially()) {
                errno = composite.decodeIntElement(structure, 0);
                showMsg = composite.decodeStringElement(structure, 1);
                status = composite.decodeNullableSerializableElement(structure, 2, Status.Serializer.INSTANCE, null);
                payload = composite.decodeNullableSerializableElement(structure, 3, Payload.Serializer.INSTANCE, null);
                seen = 15;
            } else {
                payload = null;
                status = null;
                showMsg = null;
                errno = 0;
                // Otherwise elements may arrive in any order or be missing. Each read sets its own
                // bit in seen: 1 for errno, 2 for show_msg, 4 for status and 8 for data.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(structure);
                    // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once no
                    // elements remain, which ends the loop.
                    if (index != -1) {
                        if (index == 0) {
                            errno = composite.decodeIntElement(structure, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            showMsg = composite.decodeStringElement(structure, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            // The status decoded so far is passed in as the old value in case the
                            // element appears more than once.
                            status = composite.decodeNullableSerializableElement(structure, 2, Status.Serializer.INSTANCE, status);
                            seen |= 4;
                        } else {
                            if (index != 3) {
                                // Any index outside 0 to 3 fails decoding rather than being
                                // skipped.
                                throw new UnknownFieldException(index);
                            }
                            payload = composite.decodeNullableSerializableElement(structure, 3, Payload.Serializer.INSTANCE, payload);
                            seen |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
            // endStructure has to follow all element reads so the decoder can finish the object
            // before the instance is built.
            composite.endStructure(structure);
            // Example: input with only errno and data gives seen = 1 | 8 = 9, so the constructor
            // sets showMsg to an empty string and status to null.
            return new CreditsQuotaEnvelope(seen, errno, showMsg, status, payload, null);
        }

        public final void encode(Encoder encoder, CreditsQuotaEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structure = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(structure);
            // Element writing is delegated to the static write method, placed between
            // beginStructure and endStructure.
            CreditsQuotaEnvelope.write(value, composite, structure);
            composite.endStructure(structure);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (CreditsQuotaEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order has to match the descriptor's element indices: int, string, then the
            // nullable status serializer and the nullable payload serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Status.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(Payload.Serializer.INSTANCE)};
        }
    }

    // The bits of "seen" mark which fields were present in the decoded input.
    public CreditsQuotaEnvelope(int seen, int errno, String showMsg, Status status, Payload payload, SerializationConstructorMarker marker) {
        // Each field takes the passed value only when its bit is set, and otherwise gets its
        // default: 0 for errno and an empty string for showMsg.
        this.errno = (seen & 1) == 0 ? 0 : errno;
        this.showMsg = (seen & 2) == 0 ? "" : showMsg;
        if ((seen & 4) == 0) {
            status = null;
        }
        this.status = status;
        if ((seen & 8) == 0) {
            payload = null;
        }
        this.data = payload;
    }

    /**
     * Writes an element only when it differs from the constructor's default or when the encoder's
     * shouldEncodeElementDefault asks for it. Elements equal to 0, an empty string or null are
     * therefore normally left out of the output, and decoding that output restores the same
     * defaults.
     */
    public static final void write(CreditsQuotaEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0)
                || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1)
                || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2)
                || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Status.Serializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3)
                || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, Payload.Serializer.INSTANCE, self.data);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    public final Status getStatus() {
        return this.status;
    }

    public final Payload getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditsQuotaEnvelope)) {
            return false;
        }
        CreditsQuotaEnvelope envelope = (CreditsQuotaEnvelope) other;
        // Compares all four fields; Intrinsics.areEqual treats two nulls as equal.
        return this.errno == envelope.errno
                && Intrinsics.areEqual(this.showMsg, envelope.showMsg)
                && Intrinsics.areEqual(this.status, envelope.status)
                && Intrinsics.areEqual(this.data, envelope.data);
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 scheme; a null status
        // or data contributes 0.
        int hash = ((Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode()) * 31;
        Status status = this.status;
        int hashWithStatus = (hash + (status == null ? 0 : status.hashCode())) * 31;
        Payload payload = this.data;
        return hashWithStatus + (payload != null ? payload.hashCode() : 0);
    }

    @Override
    public String toString() {
        int errno = this.errno;
        String showMsg = this.showMsg;
        Status status = this.status;
        Payload payload = this.data;
        return "CreditsQuotaEnvelope(errno=" + errno + ", showMsg=" + showMsg + ", status=" + status + ", data=" + payload + ")";
    }
}
