/*
 * Holds an API reply made of a PrivilegeStatus and optional VipGuideIdentityData, together with
 * its kotlinx.serialization code. The nested serializer's descriptor defines two optional
 * elements, status at index 0 and data at index 1. deserialize tracks which ones it read in a bit
 * mask and hands the mask to the marker constructor, which puts defaults in place of the rest.
 * writeSelf leaves out a field equal to its default unless the format requests defaults.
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

@StabilityInferred(parameters = 0)
@Serializable
public final class VipGuideIdentityResponse implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);
    public final VipGuideIdentityData data;
    public final PrivilegeStatus status;
    public static final int STABILITY = 8;

    /**
     * Bit 1 of seenMask marks status as read and bit 2 data; an unset bit replaces its argument.
     * For example, {"data":null} gives mask 2, a newly built default PrivilegeStatus and null
     * data. The default status object is created separately for each instance, not shared.
     */
    public VipGuideIdentityResponse(int seenMask, PrivilegeStatus status, VipGuideIdentityData data, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.status = new PrivilegeStatus(0, null, null, 7, null);
        } else {
            this.status = status;
        }
        if ((seenMask & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    public final PrivilegeStatus getStatus() {
        return this.status;
    }

    public final VipGuideIdentityData getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipGuideIdentityResponse)) {
            return false;
        }
        VipGuideIdentityResponse other = (VipGuideIdentityResponse) obj;
        // Both fields are compared with equals; hashCode combines them the same way, and a null
        // data adds 0.
        if (!Intrinsics.areEqual(this.status, other.status) || !Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.status.hashCode() * 31;
        VipGuideIdentityData data = this.data;
        return result + (data == null ? 0 : data.hashCode());
    }

    @Override
    public String toString() {
        PrivilegeStatus status = this.status;
        VipGuideIdentityData data = this.data;
        return "VipGuideIdentityResponse(status=" + status + ", data=" + data + ")";
    }

    public static final void writeSelf(VipGuideIdentityResponse self, CompositeEncoder output, SerialDescriptor desc) {
        // A new PrivilegeStatus built with the constructor's arguments is the default to compare
        // against. status is skipped only when PrivilegeStatus.equals reports it equal to that
        // object. These arguments must stay the same as in the constructor.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.status, new PrivilegeStatus(0, null, null, 7, null))) {
            output.encodeSerializableElement(desc, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, self.status);
        }
        // data is written when it is non-null or when the format wants defaults, through the call
        // that accepts null values.
        if (output.shouldEncodeElementDefault(desc, 1) || self.data != null) {
            output.encodeNullableSerializableElement(desc, 1, VipGuideIdentityData.VipGuideIdentityDataSerializer.INSTANCE, self.data);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return VipGuideIdentityResponseSerializer.INSTANCE;
        }
    }

    public static final class VipGuideIdentityResponseSerializer implements GeneratedSerializer {
        public static final VipGuideIdentityResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public VipGuideIdentityResponseSerializer() {
        }

        static {
            // The element names and their order fix the wire keys "status" and "data" and their
            // indexes; the true flag makes each element optional, so a missing key is accepted.
            VipGuideIdentityResponseSerializer serializer = new VipGuideIdentityResponseSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.privilege.model.VipGuideIdentityResponse", serializer, 2);
            serialDescriptor.addElement("status", true);
            serialDescriptor.addElement("data", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indexes; only data's serializer is wrapped as
            // nullable, because status is declared non-null.
            KSerializer nullableData = BuiltinSerializersKt.getNullable(VipGuideIdentityData.VipGuideIdentityDataSerializer.INSTANCE);
            return new KSerializer[]{PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, nullableData};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final VipGuideIdentityResponse deserialize(Decoder decoder) {
            int seenMask;
            Object status;
            Object data;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential mode reads both elements in index order and sets mask 3, marking status
            // and data as present.
            if (input.decodeSequentially()) {
                status = input.decodeSerializableElement(desc, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, null);
                data = input.decodeNullableSerializableElement(desc, 1, VipGuideIdentityData.VipGuideIdentityDataSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                boolean hasMore = true;
                int mask = 0;
                Object decodedData = null;
                Object decodedStatus = null;
                // Otherwise, keys are read until decodeElementIndex returns -1, and any index
                // other than 0 or 1 throws UnknownFieldException. Each decode receives the value
                // read so far for its key as the previous value.
                while (hasMore) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        hasMore = false;
                    } else if (index == 0) {
                        decodedStatus = input.decodeSerializableElement(desc, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, decodedStatus);
                        mask |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedData = input.decodeNullableSerializableElement(desc, 1, VipGuideIdentityData.VipGuideIdentityDataSerializer.INSTANCE, decodedData);
                        mask |= 2;
                    }
                }
                // If status never appeared, its bit stays clear, so the constructor uses the
                // default instead of storing the null decodedStatus.
                seenMask = mask;
                status = decodedStatus;
                data = decodedData;
            }
            // endStructure closes the object before construction; the casts are needed because the
            // element decode calls return Object.
            input.endStructure(desc);
            return new VipGuideIdentityResponse(seenMask, (PrivilegeStatus) status, (VipGuideIdentityData) data, null);
        }

        /**
         * Opens the structure, lets writeSelf write the fields and closes the structure; the
         * Object overload casts its argument and forwards here.
         */
        public final void serialize(Encoder encoder, VipGuideIdentityResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            VipGuideIdentityResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VipGuideIdentityResponse) value);
        }
    }
}
