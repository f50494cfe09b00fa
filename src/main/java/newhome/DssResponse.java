/*
 * Models a response with an optional error code and message, a request id kept as raw JSON, and a
 * device id and token, together with its kotlinx.serialization serializer. DssResponseSerializer
 * reads the snake_case keys into element indices and records each key it sees in a bit mask. It
 * then hands that mask to the synthetic constructor, and encoding goes back through write$Self.
 * Every field is nullable and optional, so an empty JSON object decodes to a response with all
 * fields null, which isSuccess reports as successful.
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
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class DssResponse {
    /**
     * Entry point for callers that need the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    public final Integer errorCode;
    public final String errorMessage;
    public final JsonElement requestId;
    public final String deviceId;
    public final String deviceToken;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return DssResponseSerializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor: bit n of seenMask says whether element n was present in the
     * input, and any element whose bit is clear becomes null. For example, seenMask 5 (1|4) keeps
     * errorCode and requestId and nulls the other three fields.
     */
    public DssResponse(int seenMask, Integer errorCode, String errorMessage, JsonElement requestId, String deviceId, String deviceToken, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.errorCode = null;
        } else {
            this.errorCode = errorCode;
        }
        if ((seenMask & 2) == 0) {
            this.errorMessage = null;
        } else {
            this.errorMessage = errorMessage;
        }
        if ((seenMask & 4) == 0) {
            this.requestId = null;
        } else {
            this.requestId = requestId;
        }
        if ((seenMask & 8) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seenMask & 16) == 0) {
            this.deviceToken = null;
        } else {
            this.deviceToken = deviceToken;
        }
    }

    /**
     * Each element is written only when the encoder asks for defaults or the field is non-null, so
     * null fields are otherwise left out of the output. The indices 0 to 4 must match the order in
     * the descriptor.
     */
    public static final void write$Self(DssResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errorCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errorCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errorMessage != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errorMessage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.requestId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, JsonElementSerializer.INSTANCE, self.requestId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.deviceId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.deviceId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.deviceToken != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.deviceToken);
        }
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * A missing code or a code of 0 counts as success. For example, a null errorCode gives true, 0
     * gives true and 500 gives false.
     */
    public final boolean isSuccess() {
        Integer code = this.errorCode;
        return code == null || (code != null && code.intValue() == 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DssResponse)) {
            return false;
        }
        DssResponse other = (DssResponse) obj;
        // All five fields are compared with null-safe equality, so two responses decoded from the
        // same JSON are equal.
        return Intrinsics.areEqual(this.errorCode, other.errorCode) && Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.requestId, other.requestId) && Intrinsics.areEqual(this.deviceId, other.deviceId) && Intrinsics.areEqual(this.deviceToken, other.deviceToken);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold over the fields in declaration order, with 0 standing
        // in for a null field, which keeps it consistent with equals.
        Integer code = this.errorCode;
        int hashCode = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.errorMessage;
        int hashCode2 = (hashCode + (message == null ? 0 : message.hashCode())) * 31;
        JsonElement request = this.requestId;
        int hashCode3 = (hashCode2 + (request == null ? 0 : request.hashCode())) * 31;
        String device = this.deviceId;
        int hashCode4 = (hashCode3 + (device == null ? 0 : device.hashCode())) * 31;
        String token = this.deviceToken;
        return hashCode4 + (token != null ? token.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer code = this.errorCode;
        String message = this.errorMessage;
        JsonElement request = this.requestId;
        String device = this.deviceId;
        String token = this.deviceToken;
        return "DssResponse(errorCode=" + code + ", errorMessage=" + message + ", requestId=" + request + ", deviceId=" + device + ", deviceToken=" + token + ")";
    }

    /**
     * Singleton serializer whose descriptor lists the five wire keys in field order.
     */
    public static final class DssResponseSerializer implements GeneratedSerializer {
        public static final DssResponseSerializer INSTANCE;
        public static final int stabilityBits = 8;
        private static final SerialDescriptor descriptor;

        static {
            DssResponseSerializer dssResponseSerializer = new DssResponseSerializer();
            INSTANCE = dssResponseSerializer;
            // The descriptor declares five elements, and the addElement calls below fill indices 0
            // to 4 in that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.foundation.push.DssResponse", dssResponseSerializer, 5);
            // The true flag marks each element optional, so an absent key is accepted and its
            // field stays null instead of failing decoding.
            pluginGeneratedSerialDescriptor.addElement("error_code", true);
            pluginGeneratedSerialDescriptor.addElement("error_msg", true);
            pluginGeneratedSerialDescriptor.addElement("request_id", true);
            pluginGeneratedSerialDescriptor.addElement("device_id", true);
            pluginGeneratedSerialDescriptor.addElement("device_token", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final DssResponse deserialize(Decoder decoder) {
            String deviceId;
            int seenMask;
            Integer errorCode;
            JsonElement requestId;
            String deviceToken;
            String errorMessage;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            // In sequential mode the format guarantees every element arrives once and in order, so
            // each is read directly and all five bits are marked as seen.
            if (beginStructure.decodeSequentially()) {
                Integer decodedErrorCode = beginStructure.decodeNullableSerializableElement(structureDescriptor, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedErrorMessage = beginStructure.decodeNullableSerializableElement(structureDescriptor, 1, stringSerializer, null);
                JsonElement decodedRequestId = beginStructure.decodeNullableSerializableElement(structureDescriptor, 2, JsonElementSerializer.INSTANCE, null);
                String decodedDeviceId = beginStructure.decodeNullableSerializableElement(structureDescriptor, 3, stringSerializer, null);
                deviceToken = beginStructure.decodeNullableSerializableElement(structureDescriptor, 4, stringSerializer, null);
                // 31 is binary 11111, which means all five elements are present.
                seenMask = 31;
                deviceId = decodedDeviceId;
                requestId = decodedRequestId;
                errorMessage = decodedErrorMessage;
                errorCode = decodedErrorCode;
            } else {
                Integer currentErrorCode = null;
                String currentErrorMessage = null;
                JsonElement currentRequestId = null;
                String currentDeviceId = null;
                String currentDeviceToken = null;
                int currentMask = 0;
                boolean decoding = true;
                // In the general case keys may come in any order. decodeElementIndex returns -1
                // when the structure is exhausted, and each known index stores its value and sets
                // its bit. The current value is passed in as the previous one, and if a key
                // repeats, the last value read is kept.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        currentErrorCode = beginStructure.decodeNullableSerializableElement(structureDescriptor, 0, IntSerializer.INSTANCE, currentErrorCode);
                        currentMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        currentErrorMessage = beginStructure.decodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, currentErrorMessage);
                        currentMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        currentRequestId = beginStructure.decodeNullableSerializableElement(structureDescriptor, 2, JsonElementSerializer.INSTANCE, currentRequestId);
                        currentMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        currentDeviceId = beginStructure.decodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, currentDeviceId);
                        currentMask |= 8;
                    } else if (decodeElementIndex == 4) {
                        currentDeviceToken = beginStructure.decodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, currentDeviceToken);
                        currentMask |= 16;
                    } else {
                        // Any index other than -1 or 0 to 4 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seenMask = currentMask;
                errorCode = currentErrorCode;
                requestId = currentRequestId;
                deviceId = currentDeviceId;
                deviceToken = currentDeviceToken;
                errorMessage = currentErrorMessage;
            }
            // The structure has to be closed after all elements are read and before the object is
            // built.
            beginStructure.endStructure(structureDescriptor);
            return new DssResponse(seenMask, errorCode, errorMessage, requestId, deviceId, deviceToken, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Public typed entry point. It rejects a null encoder or value, then delegates the element
         * writes to write$Self inside one structure.
         */
        public final void encode(Encoder encoder, DssResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            DssResponse.write$Self(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        /**
         * Bridges the untyped interface method to encode. A value of another type fails with a
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (DssResponse) value);
        }

        /**
         * Child serializers in descriptor index order, each wrapped as nullable to match the
         * fields.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
