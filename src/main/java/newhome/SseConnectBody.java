/*
 * A serializable connection body with a required client session ID and device type, plus an
 * optional, nullable send ID and ext string. These are written under snake_case names such as
 * client_session_id. The nested Serializer decodes elements into locals and records each arrival
 * in a bit mask. The mask constructor then rejects input missing either required element and sets
 * absent optional ones to null. Encoding goes through the static write$Self method, which always
 * writes the required pair and skips null optional values unless the encoder asks for defaults.
 * The Companion exposes the single Serializer instance.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class SseConnectBody {

    public static final Companion Companion = new Companion(null);
    /**
     * Null both when the element is absent from decoded input and when null is passed in.
     */
    public final String ext;

    public final String clientSessionId;

    public final String sendId;

    /**
     * An int with no range check anywhere in this class.
     */
    public final int deviceType;

    /**
     * A stateless singleton whose descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class Serializer implements GeneratedSerializer<SseConnectBody> {

        public static final Serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.foundation.sse.SseConnectBody", serializer, 4);
            // The element order fixes the indices used everywhere below: 0 is client_session_id, 1
            // is device_type, 2 is send_id and 3 is ext. The first two are required and the last
            // two are optional.
            pluginGeneratedSerialDescriptor.addElement("client_session_id", false);
            pluginGeneratedSerialDescriptor.addElement("device_type", false);
            pluginGeneratedSerialDescriptor.addElement("send_id", true);
            pluginGeneratedSerialDescriptor.addElement("ext", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indices 2 and 3 use nullable wrappers of the String serializer, so an explicit null
            // can be read and written.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SseConnectBody deserialize(Decoder decoder) {
            int deviceType;
            int seen;
            String sendId;
            String ext;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2Beginstructure = decoder.beginStructure(structureDescriptor);
            String clientSessionId = null;
            // Sequential mode supplies all four elements in index order, so they are read directly
            // with mask 15, every bit set. The optional ones pass null as the previous value.
            if (compositeDecoder2Beginstructure.decodeSequentially()) {
                String decodedClientSessionId = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                int decodedDeviceType = compositeDecoder2Beginstructure.decodeIntElement(structureDescriptor, 1);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                sendId = compositeDecoder2Beginstructure.decodeNullableSerializableElement(structureDescriptor, 2, stringSerializer, null);
                ext = compositeDecoder2Beginstructure.decodeNullableSerializableElement(structureDescriptor, 3, stringSerializer, null);
                seen = 15;
                deviceType = decodedDeviceType;
                clientSessionId = decodedClientSessionId;
            } else {
                String decodedExt = null;
                String decodedSendId = null;
                deviceType = 0;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    // Elements arrive by index in any order until -1. Each read sets bit 1, 2, 4
                    // or 8, and an index past 3 throws UnknownFieldException.
                    int index = compositeDecoder2Beginstructure.decodeElementIndex(structureDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        clientSessionId = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        deviceType = compositeDecoder2Beginstructure.decodeIntElement(structureDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The value read so far is handed to the decoder as the previous value;
                        // ext below is handled the same way.
                        decodedSendId = compositeDecoder2Beginstructure.decodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, decodedSendId);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            throw new UnknownFieldException(index);
                        }
                        decodedExt = compositeDecoder2Beginstructure.decodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, decodedExt);
                        seen |= 8;
                    }
                }
                sendId = decodedSendId;
                ext = decodedExt;
            }
            compositeDecoder2Beginstructure.endStructure(structureDescriptor);
            // For input holding only client_session_id and send_id, seen is 1|4 = 5, and the
            // constructor throws because device_type is missing.
            return new SseConnectBody(seen, clientSessionId, deviceType, sendId, ext, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder2, SseConnectBody value) {
            Intrinsics.checkNotNullParameter(encoder2, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2Beginstructure = encoder2.beginStructure(structureDescriptor);
            // The elements are written between beginStructure and endStructure by the static
            // write$Self method.
            SseConnectBody.write$Self$foundation_release(value, compositeEncoder2Beginstructure, structureDescriptor);
            compositeEncoder2Beginstructure.endStructure(structureDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default applies.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final void write$Self$foundation_release(SseConnectBody sseConnectBody, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        // The required pair is always written first. The optional ones follow only when non-null
        // or when the encoder asks for defaults, so a body with sendId null and ext "a" writes
        // client_session_id, device_type and ext.
        compositeEncoder2.encodeStringElement(structureDescriptor, 0, sseConnectBody.clientSessionId);
        compositeEncoder2.encodeIntElement(structureDescriptor, 1, sseConnectBody.deviceType);
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 2) || sseConnectBody.sendId != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, sseConnectBody.sendId);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 3) || sseConnectBody.ext != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, sseConnectBody.ext);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SseConnectBody)) {
            return false;
        }
        SseConnectBody sseConnectBody = (SseConnectBody) other;
        // Compares all four fields, with the nullable ones compared through the null-aware
        // areEqual.
        return Intrinsics.areEqual(this.clientSessionId, sseConnectBody.clientSessionId) && this.deviceType == sseConnectBody.deviceType && Intrinsics.areEqual(this.sendId, sseConnectBody.sendId) && Intrinsics.areEqual(this.ext, sseConnectBody.ext);
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31, counting a null sendId or ext as 0.
        int hashWithDeviceType = ((this.clientSessionId.hashCode() * 31) + Integer.hashCode(this.deviceType)) * 31;
        String sendId = this.sendId;
        int hashWithSendId = (hashWithDeviceType + (sendId == null ? 0 : sendId.hashCode())) * 31;
        String ext = this.ext;
        return hashWithSendId + (ext != null ? ext.hashCode() : 0);
    }

    public String toString() {
        return "SseConnectBody(clientSessionId=" + this.clientSessionId + ", deviceType=" + this.deviceType + ", sendId=" + this.sendId + ", ext=" + this.ext + ")";
    }

    /**
     * Only clientSessionId is checked for null; sendId and ext may be null.
     */
    public SseConnectBody(String clientSessionId, int deviceType, String sendId, String ext) {
        Intrinsics.checkNotNullParameter(clientSessionId, "clientSessionId");
        this.clientSessionId = clientSessionId;
        this.deviceType = deviceType;
        this.sendId = sendId;
        this.ext = ext;
    }

    public SseConnectBody(String clientSessionId, int deviceType, String sendId, String ext, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 4 forces sendId to null and bit 8 forces ext to null. The required arguments
        // pass through whatever the mask holds.
        this(clientSessionId, deviceType, (mask & 4) != 0 ? null : sendId, (mask & 8) != 0 ? null : ext);
    }

    // Bit n of the mask is set when element n was present in the decoded input.
    public SseConnectBody(int seen, String clientSessionId, int deviceType, String sendId, String ext, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1 and 2 must both be set. A seen of 5 gives 5 & 3 = 1, so the missing-field
        // exception is thrown before any field is assigned.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.clientSessionId = clientSessionId;
        this.deviceType = deviceType;
        // A clear optional bit means the element was absent, so the field becomes null and the
        // argument is ignored.
        if ((seen & 4) == 0) {
            this.sendId = null;
        } else {
            this.sendId = sendId;
        }
        if ((seen & 8) == 0) {
            this.ext = null;
        } else {
            this.ext = ext;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton for callers that need this type's serializer.
         */
        public final KSerializer<SseConnectBody> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
