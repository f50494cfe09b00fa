/*
 * Holds a trade API response, a PrivilegeStatus plus raw JSON data, together with its
 * kotlinx.serialization support. The nested serializer's encode hands field output to the static
 * write. deserialize reads status and data in sequential or indexed order, tracking the fields it
 * sees in a bit mask that the mask constructor uses to fill defaults. write skips a status equal
 * to the default and a null data unless defaults are requested, so decoding such output yields an
 * equal object.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Response with a status and optional data. A missing status decodes to a default PrivilegeStatus and
 * missing data to null.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class MakeTradeResponse implements ApiResponse {

    /**
     * Singleton serializer. INSTANCE is initialised before the static block, which passes it to
     * the descriptor.
     */
    public static final class MakeTradeResponseSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        public static final MakeTradeResponseSerializer INSTANCE = new MakeTradeResponseSerializer();

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Brackets write between beginStructure and endStructure on the same descriptor.
         */
        public final void encode(Encoder encoder, MakeTradeResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            MakeTradeResponse.write(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (MakeTradeResponse) value);
        }

        @Override
        public final MakeTradeResponse deserialize(Decoder decoder) {
            JsonElement data;
            PrivilegeStatus status;
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            // Sequential decoding reads status and then data, once each, and marks both present
            // with mask 3 (bits 1 and 2).
            if (composite.decodeSequentially()) {
                // Status uses the non-nullable element decoder, unlike data, so a decoded status
                // has no null form.
                PrivilegeStatus decodedStatus = (PrivilegeStatus) composite.decodeSerializableElement(descriptor2, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, null);
                status = decodedStatus;
                data = composite.decodeNullableSerializableElement(descriptor2, 1, JsonElementSerializer.INSTANCE, null);
                bitMask = 3;
            } else {
                data = null;
                PrivilegeStatus pendingStatus = null;
                boolean running = true;
                int pendingMask = 0;
                // Indexed decoding loops until -1, ORing bit 1 for status and bit 2 for data.
                // Input with only data gives mask 2 and leaves status null here for the
                // constructor to replace.
                while (running) {
                    int index = composite.decodeElementIndex(descriptor2);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        pendingStatus = composite.decodeSerializableElement(descriptor2, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, pendingStatus);
                        pendingMask |= 1;
                    } else if (index != 1) {
                        throw new UnknownFieldException(index);
                    } else {
                        data = composite.decodeNullableSerializableElement(descriptor2, 1, JsonElementSerializer.INSTANCE, data);
                        pendingMask |= 2;
                    }
                }
                status = pendingStatus;
                bitMask = pendingMask;
            }
            composite.endStructure(descriptor2);
            return new MakeTradeResponse(bitMask, status, data, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The status serializer is used as is and data's is wrapped as nullable, in element
            // order 0 then 1.
            return new KSerializer[]{PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE)};
        }

        static {
            // Element 0 is status and 1 is data, both optional; write and deserialize rely on
            // these indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.business_payment.model.MakeTradeResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }
    }

    /**
     * Companion whose serializer() returns the shared serializer INSTANCE.
     */
    public static final class MakeTradeResponseCompanion {
        public MakeTradeResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<MakeTradeResponse> serializer() {
            return MakeTradeResponseSerializer.INSTANCE;
        }

        public MakeTradeResponseCompanion() {
        }
    }

    public static final MakeTradeResponseCompanion Companion = new MakeTradeResponseCompanion(null);
    public static final int $stable = 8;

    public final PrivilegeStatus getStatus() {
        return this.status;
    }

    public final JsonElement getData() {
        return this.data;
    }

    /**
     * Raw JSON payload; null when the response carried no data.
     */
    public final JsonElement data;

    /**
     * Status is emitted unless it equals a freshly built default PrivilegeStatus while defaults
     * are not requested. Data is emitted unless it is null, under the same rule.
     */
    public static final void write(MakeTradeResponse makeTradeResponse, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(makeTradeResponse.status, new PrivilegeStatus(0, null, null, 7, null))) {
            output.encodeSerializableElement(serialDescriptor, 0, PrivilegeStatus.PrivilegeStatusSerializer.INSTANCE, makeTradeResponse.status);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || makeTradeResponse.data != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, JsonElementSerializer.INSTANCE, makeTradeResponse.data);
        }
    }

    /**
     * Bit 1 selects status and bit 2 selects data. A clear status bit builds a fresh default
     * PrivilegeStatus instead of storing null.
     */
    public MakeTradeResponse(int i, PrivilegeStatus status, JsonElement data, SerializationConstructorMarker marker) {
        if ((i & 1) == 0) {
            this.status = new PrivilegeStatus(0, null, null, 7, null);
        } else {
            this.status = status;
        }
        if ((i & 2) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
    }

    /**
     * Deserialization never leaves this null: an absent status becomes the default
     * PrivilegeStatus, and a present one comes from the non-nullable decoder.
     */
    public final PrivilegeStatus status;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeTradeResponse)) {
            return false;
        }
        MakeTradeResponse other = (MakeTradeResponse) obj;
        return Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public int hashCode() {
        // Calls status.hashCode without a null check, relying on status being set. It combines
        // h(status)*31 + h(data), with null data counting as 0.
        int hashCode = this.status.hashCode() * 31;
        JsonElement jsonElement = this.data;
        return hashCode + (jsonElement == null ? 0 : jsonElement.hashCode());
    }

    @Override
    public String toString() {
        PrivilegeStatus tradeStatus = this.status;
        JsonElement jsonElement = this.data;
        return "MakeTradeResponse(status=" + tradeStatus + ", data=" + jsonElement + ")";
    }
}
