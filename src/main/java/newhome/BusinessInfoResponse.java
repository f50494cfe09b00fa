/*
 * Serializable response carrying a privilege status and optional business info, with a
 * kotlinx.serialization serializer for it. Decoding records which fields were present in a
 * bitmask, and the mask constructor replaces any absent field with its default. Encoding goes
 * through write$Self, which leaves out values equal to those defaults unless the encoder asks for
 * defaults. Companion.serializer() hands out the one shared Serializer instance.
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
public final class BusinessInfoResponse implements BaseApiResponse {
    /**
     * Kotlin-style companion; callers reach the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    public final BusinessInfoData data;
    /**
     * Never assigned null by the mask constructor: absent input gives a new default
     * PrivilegeStatus.
     */
    public final PrivilegeStatus status;

    /**
     * Bit 1 of i marks status as present and bit 2 marks data. For example, i = 2 (only data
     * decoded) keeps businessInfoData and builds a fresh default PrivilegeStatus for status. The
     * marker parameter only keeps this signature apart from any ordinary constructor.
     */
    public BusinessInfoResponse(int i, PrivilegeStatus privilegeStatus, BusinessInfoData businessInfoData, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.status = new PrivilegeStatus(0, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
        } else {
            this.status = privilegeStatus;
        }
        if ((i & 2) == 0) {
            this.data = null;
        } else {
            this.data = businessInfoData;
        }
    }

    public static final void write$Self(BusinessInfoResponse businessInfoResponse, CompositeEncoder compositeEncoder2, SerialDescriptor originSerialDescriptor) {
        // Status is compared by equals against a freshly built default, so a status equal to the
        // default is omitted under default Json settings, and on decode the constructor rebuilds
        // that same default.
        if (compositeEncoder2.shouldEncodeElementDefault(originSerialDescriptor, 0) || !Intrinsics.areEqual(businessInfoResponse.status, new PrivilegeStatus(0, (String) null, (String) null, 7, (DefaultConstructorMarker) null))) {
            compositeEncoder2.encodeSerializableElement(originSerialDescriptor, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, businessInfoResponse.status);
        }
        // A null data is omitted unless defaults are requested; on decode its absent bit leaves
        // data null again.
        if (compositeEncoder2.shouldEncodeElementDefault(originSerialDescriptor, 1) || businessInfoResponse.data != null) {
            compositeEncoder2.encodeNullableSerializableElement(originSerialDescriptor, 1, BusinessInfoData.BusinessInfoDataSerializer.INSTANCE, businessInfoResponse.data);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusinessInfoResponse)) {
            return false;
        }
        BusinessInfoResponse businessInfoResponse = (BusinessInfoResponse) obj;
        if (!Intrinsics.areEqual(this.status, businessInfoResponse.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, businessInfoResponse.data)) {
            return false;
        }
        return true;
    }

    public final BusinessInfoData getData() {
        return this.data;
    }

    public final PrivilegeStatus getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // A null data adds 0; for example, a status hashing to 5 with null data gives 5 * 31 + 0 =
        // 155.
        int iHashCode = this.status.hashCode() * 31;
        BusinessInfoData businessInfoData = this.data;
        return iHashCode + (businessInfoData == null ? 0 : businessInfoData.hashCode());
    }

    @Override
    public String toString() {
        PrivilegeStatus privilegeStatus = this.status;
        BusinessInfoData businessInfoData = this.data;
        return "BusinessInfoResponse(status=" + privilegeStatus + ", data=" + businessInfoData + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Two elements, both added as optional, so either key may be missing from the input
            // without a decoding error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.privilege.model.BusinessInfoResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Data goes through a nullable wrapper to match the nullable element read at index 1.
            KSerializer uSerializer = BuiltinSerializersKt.getNullable(BusinessInfoData.BusinessInfoDataSerializer.INSTANCE);
            return new KSerializer[]{PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, uSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final BusinessInfoResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2BeginStructure = decoder.beginStructure(structureDescriptor);
            PrivilegeStatus privilegeStatus = null;
            BusinessInfoData businessInfoData = null;
            int iDecodeElementIndex = 0;
            // In sequential mode the decoder gives both elements in order, so the mask is set to 3
            // (both present) without a loop.
            if (compositeDecoder2BeginStructure.decodeSequentially()) {
                privilegeStatus = (PrivilegeStatus) compositeDecoder2BeginStructure.decodeSerializableElement(structureDescriptor, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, null);
                businessInfoData = (BusinessInfoData) compositeDecoder2BeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, BusinessInfoData.BusinessInfoDataSerializer.INSTANCE, null);
                iDecodeElementIndex = 3;
            } else {
                boolean z = true;
                while (z) {
                    // Loops until decodeElementIndex returns -1 (done), ORing a bit into
                    // iDecodeElementIndex for each element seen.
                    int iDecodeElementIndex3 = compositeDecoder2BeginStructure.decodeElementIndex(structureDescriptor);
                    if (iDecodeElementIndex3 == -1) {
                        z = false;
                    } else if (iDecodeElementIndex3 == 0) {
                        // The current value is passed in as the previous value, so a repeated key
                        // is handed the earlier result.
                        privilegeStatus = compositeDecoder2BeginStructure.decodeSerializableElement(structureDescriptor, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, privilegeStatus);
                        iDecodeElementIndex |= 1;
                    } else {
                        if (iDecodeElementIndex3 != 1) {
                            // Any index other than 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(iDecodeElementIndex3);
                        }
                        businessInfoData = compositeDecoder2BeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, BusinessInfoData.BusinessInfoDataSerializer.INSTANCE, businessInfoData);
                        iDecodeElementIndex |= 2;
                    }
                }
            }
            compositeDecoder2BeginStructure.endStructure(structureDescriptor);
            // Missing elements are filled in by the mask constructor, not here: a bit left clear
            // picks the default.
            return new BusinessInfoResponse(iDecodeElementIndex, privilegeStatus, businessInfoData, null);
        }

        public final void encode(Encoder encoder, BusinessInfoResponse businessInfoResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(businessInfoResponse, "value");
            SerialDescriptor structureDescriptor = descriptor;
            // Output must be opened with beginStructure before write$Self and closed with
            // endStructure after it, in that order.
            CompositeEncoder compositeEncoder2BeginStructure = encoder.beginStructure(structureDescriptor);
            BusinessInfoResponse.write$Self(businessInfoResponse, compositeEncoder2BeginStructure, structureDescriptor);
            compositeEncoder2BeginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; a non-BusinessInfoResponse argument throws
            // ClassCastException.
            encode(encoder, (BusinessInfoResponse) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
