/*
 * Models an API reply envelope made of an error number, a display message, a nullable status and a
 * nullable data body, together with its kotlinx.serialization serializer. Serializer.deserialize
 * reads whichever elements arrive, builds a four-bit presence mask and passes it with the values
 * to the marker constructor, which substitutes 0, "", null and null for missing ones.
 * Serializer.serialize delegates to write$Self, which skips elements still at those defaults
 * unless the encoder requests defaults. The status and body go through their own types'
 * serializers, and equals, hashCode and toString cover all four fields.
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
@StabilityInferred(parameters = 1)
public final class SaveCreditsQuotaEnvelope implements BaseApiResponse {
    public final SaveCreditsQuotaBody data;
    public final int errno;
    public final Status status;
    public final String showMsg;
    public static final Companion Companion = new Companion(null);

    /**
     * Mask bits 1, 2, 4 and 8 mark errno, show_msg, status and data as decoded. For input
     * {"errno":5,"data":{...}} the mask is 1|8 = 9, so errno is 5, showMsg "", status null and
     * data the decoded body.
     */
    public SaveCreditsQuotaEnvelope(int mask, int errno, String showMsg, Status status, SaveCreditsQuotaBody data, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = errno;
        }
        if ((mask & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
        if ((mask & 4) == 0) {
            // A missing status and an explicit JSON null both end up null here; only the mask bit
            // differs.
            this.status = null;
        } else {
            this.status = status;
        }
        if ((mask & 8) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Indices 0 to 3 must follow the descriptor order. When defaults are not requested, an
     * envelope with errno 0, showMsg "" and null status and data writes no elements at all.
     */
    public static final void write$Self(SaveCreditsQuotaEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
        // The nullable encode call lets a null status still be written when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.status != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Status.Serializer.INSTANCE, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, SaveCreditsQuotaBody.SaveCreditsQuotaBodySerializer.INSTANCE, self.data);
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

    public final SaveCreditsQuotaBody getData() {
        return this.data;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the serializer singleton created in Serializer's static block.
         */
        public final KSerializer serializer() {
            return SaveCreditsQuotaEnvelope.Serializer.INSTANCE;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveCreditsQuotaEnvelope)) {
            return false;
        }
        SaveCreditsQuotaEnvelope other = (SaveCreditsQuotaEnvelope) obj;
        // Status and body are compared through their own equals via null-safe areEqual, so two
        // nulls match.
        return this.errno == other.errno && Intrinsics.areEqual(this.showMsg, other.showMsg) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.data, other.data);
    }

    public int hashCode() {
        // Uses the 31-multiplier combination with 0 for null parts. Example: errno 1, showMsg "",
        // both nulls gives (1*31 + 0)*31 = 961, then (961 + 0)*31 = 29791, plus 0 returns 29791.
        int hashCode = ((Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode()) * 31;
        Status status = this.status;
        int statusHash = status == null ? 0 : status.hashCode();
        int result = (hashCode + statusHash) * 31;
        SaveCreditsQuotaBody saveCreditsQuotaBody = this.data;
        return result + (saveCreditsQuotaBody != null ? saveCreditsQuotaBody.hashCode() : 0);
    }

    public String toString() {
        int errno = this.errno;
        String showMsg = this.showMsg;
        Status status = this.status;
        SaveCreditsQuotaBody saveCreditsQuotaBody = this.data;
        return "SaveCreditsQuotaEnvelope(errno=" + errno + ", showMsg=" + showMsg + ", status=" + status + ", data=" + saveCreditsQuotaBody + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Four optional elements; the encoded names are errno, show_msg, status and data, so
            // show_msg is what fills showMsg.
            pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.SaveCreditsQuotaEnvelope", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        public Serializer() {
        }

        @Override
        public final SaveCreditsQuotaEnvelope deserialize(Decoder decoder) {
            SerialDescriptor descriptor2;
            Status status;
            int errno;
            SaveCreditsQuotaBody rawValues;
            int flags;
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

            // Sequential mode reads all four in order, and the nullable ones may still come back
            // null; flags 15 marks all four as present.
            if (beginStructure.decodeSequentially()) {
                int errnoElement = beginStructure.decodeIntElement(descriptor2, 0);
                String stringElement = beginStructure.decodeStringElement(descriptor2, 1);
                Status status2 = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Status.Serializer.INSTANCE, null);
                SaveCreditsQuotaBody decodeNullableSerializableElement = (SaveCreditsQuotaBody) beginStructure.decodeNullableSerializableElement(descriptor2, 3, SaveCreditsQuotaBody.SaveCreditsQuotaBodySerializer.INSTANCE, null);
                status = status2;
                rawValues = decodeNullableSerializableElement;
                errno = errnoElement;
                str = stringElement;
                flags = 15;
            } else {
                // If show_msg never arrives, str stays null, and the constructor replaces it with
                // "" because bit 2 is clear.
                errno = 0;
                str = null;
                status = null;
                rawValues = null;
                int mask = 0;
                boolean reading = true;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        errno = beginStructure.decodeIntElement(descriptor2, 0);
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        str = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                    } else if (decodeElementIndex == 2) {
                        // The current value is passed in as the previous one, and the returned
                        // value replaces it, so a repeated status key keeps its last occurrence.
                        status = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Status.Serializer.INSTANCE, status);
                        mask |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            // Any index other than -1 and 0 to 3 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        rawValues = beginStructure.decodeNullableSerializableElement(descriptor2, 3, SaveCreditsQuotaBody.SaveCreditsQuotaBodySerializer.INSTANCE, rawValues);
                        mask |= 8;
                    }
                }
                flags = mask;
            }
            // endStructure has to run after the last element and before the object is built.
            beginStructure.endStructure(descriptor2);
            return new SaveCreditsQuotaEnvelope(flags, errno, str, status, rawValues, null);
        }

        public final void serialize(Encoder encoder, SaveCreditsQuotaEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SaveCreditsQuotaEnvelope.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrappers mark status and data as accepting null, in line with the
            // nullable encode and decode calls above.
            KSerializer statusSerializer = BuiltinSerializersKt.getNullable(Status.Serializer.INSTANCE);
            KSerializer dataSerializer = BuiltinSerializersKt.getNullable(SaveCreditsQuotaBody.SaveCreditsQuotaBodySerializer.INSTANCE);
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, statusSerializer, dataSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; any value that is not a SaveCreditsQuotaEnvelope fails the cast.
            serialize(encoder, (SaveCreditsQuotaEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
