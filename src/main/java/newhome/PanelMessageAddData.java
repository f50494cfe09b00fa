/*
 * Holds six values: a message id, a session id, a session type, a status, a client type and a
 * client version. They decode from snake_case keys, with "" or 0 as defaults.
 * Serializer.deserialize collects which keys were present into a six-bit mask and passes it to the
 * mask constructor, which fills in the defaults. serialize goes through
 * write$Self$community_release, which leaves out fields equal to their defaults unless the encoder
 * asks for them. Since encoding skips defaults and decoding restores them, the same values come
 * back after a round trip. Only sessionId and status have getters; the rest are read as public
 * fields.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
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
public final class PanelMessageAddData {
    public static final Companion Companion = new Companion(null);

    /**
     * Missing strings become "" rather than null. hashCode calls hashCode on all three strings
     * directly, so they must not be null.
     */
    public final String messageId;

    public final String sessionId;

    public final int sessionType;

    public final int status;

    public final int clientType;

    public final String clientVersion;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single Serializer instance, whose descriptor this type's encoding and
         * decoding share.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Each bit of mask decides whether a field takes its argument or its default: 1 messageId, 2
     * sessionId, 4 sessionType, 8 status, 16 clientType, 32 clientVersion. Defaults are "" for
     * strings and 0 for ints. For example, input carrying only session_id and status gives mask
     * 2|8 = 10, so sessionId and status keep their values and the other four fall back.
     */
    public PanelMessageAddData(int mask, String messageId, String sessionId, int sessionType, int status, int clientType, String clientVersion, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageId;
        }
        if ((mask & 2) == 0) {
            this.sessionId = "";
        } else {
            this.sessionId = sessionId;
        }
        if ((mask & 4) == 0) {
            this.sessionType = 0;
        } else {
            this.sessionType = sessionType;
        }
        if ((mask & 8) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((mask & 16) == 0) {
            this.clientType = 0;
        } else {
            this.clientType = clientType;
        }
        if ((mask & 32) == 0) {
            this.clientVersion = "";
        } else {
            this.clientVersion = clientVersion;
        }
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final int getStatus() {
        return this.status;
    }

    /**
     * Value equality over all six fields, with strings compared through Intrinsics.areEqual and
     * ints with !=.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PanelMessageAddData)) {
            return false;
        }
        PanelMessageAddData panelMessageAddData = (PanelMessageAddData) obj;
        if (!Intrinsics.areEqual(this.messageId, panelMessageAddData.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, panelMessageAddData.sessionId)) {
            return false;
        }
        if (this.sessionType != panelMessageAddData.sessionType) {
            return false;
        }
        if (this.status != panelMessageAddData.status) {
            return false;
        }
        if (this.clientType != panelMessageAddData.clientType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientVersion, panelMessageAddData.clientVersion)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields left to right with multiplier 31, ints through Integer.hashCode. Using
     * the same fields as equals keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        return (((((((((this.messageId.hashCode() * 31) + this.sessionId.hashCode()) * 31) + Integer.hashCode(this.sessionType)) * 31) + Integer.hashCode(this.status)) * 31) + Integer.hashCode(this.clientType)) * 31) + this.clientVersion.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order.
        return "PanelMessageAddData(messageId=" + this.messageId + ", sessionId=" + this.sessionId + ", sessionType=" + this.sessionType + ", status=" + this.status
                + ", clientType=" + this.clientType + ", clientVersion=" + this.clientVersion + ")";
    }

    /**
     * Writes each element only when it differs from its default ("" or 0) or when the encoder asks
     * for defaults of that element. A status of 0 is therefore left out of the output and comes
     * back as 0 on decode, because the missing bit selects the default. Strings go through
     * encodeStringElement and ints through encodeIntElement, so element types here must match
     * childSerializers.
     */
    public static final void write$Self$community_release(PanelMessageAddData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.messageId, "")) {
            output.encodeStringElement(serialDesc, 0, self.messageId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.sessionId, "")) {
            output.encodeStringElement(serialDesc, 1, self.sessionId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.sessionType != 0) {
            output.encodeIntElement(serialDesc, 2, self.sessionType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.status != 0) {
            output.encodeIntElement(serialDesc, 3, self.status);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.clientType != 0) {
            output.encodeIntElement(serialDesc, 4, self.clientType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.clientVersion, "")) {
            output.encodeStringElement(serialDesc, 5, self.clientVersion);
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Six optional elements whose snake_case wire names map by index to the fields in
            // constructor order, from message_id for messageId to client_version for
            // clientVersion. write$Self$community_release, deserialize and childSerializers all
            // assume this index order.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.channel.sse_panel.bean.PanelMessageAddData", serializer, 6);
            pluginDescriptor.addElement("message_id", true);
            pluginDescriptor.addElement("session_id", true);
            pluginDescriptor.addElement("session_type", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("client_type", true);
            pluginDescriptor.addElement("client_version", true);
            descriptor = pluginDescriptor;
            $stable = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Checks both arguments for null, then writes all elements inside one
         * beginStructure/endStructure pair.
         */
        public final void serialize(Encoder encoder, PanelMessageAddData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            PanelMessageAddData.write$Self$community_release(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PanelMessageAddData) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Non-nullable serializers in element order: strings for 0, 1 and 5, ints for 2, 3 and
            // 4.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final PanelMessageAddData deserialize(Decoder decoder) {
            String messageId;
            String sessionId;
            String clientVersion;
            int sessionType;
            int status;
            int clientType;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // In sequential mode every element is read in order by index, and mask 63 (all six
            // bits) marks each as present.
            if (compositeDecoder.decodeSequentially()) {
                messageId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                sessionId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                sessionType = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                status = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                clientType = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                clientVersion = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                mask = 63;
            } else {
                // Locals start as null or 0. An element never read keeps that value but leaves its
                // bit clear, so the constructor stores "" instead of a null string.
                String decodedMessageId = null;
                String decodedSessionId = null;
                String decodedClientVersion = null;
                int decodedSessionType = 0;
                int decodedClientType = 0;
                int decodedStatus = 0;
                int decodedMask = 0;
                boolean reading = true;
                // Reads elements in whatever order the input gives until decodeElementIndex
                // returns -1. Each branch stores the value and sets that element's bit, and a
                // repeated key overwrites the earlier value.
                while (reading) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedMessageId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedSessionId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        decodedMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedSessionType = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        decodedMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        decodedStatus = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                        decodedMask |= 8;
                    } else if (decodeElementIndex == 4) {
                        decodedClientType = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                        decodedMask |= 16;
                    } else {
                        // Any index other than 0 to 5 has no field, so decoding ends with
                        // UnknownFieldException.
                        if (decodeElementIndex != 5) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedClientVersion = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        decodedMask |= 32;
                    }
                }
                messageId = decodedMessageId;
                sessionId = decodedSessionId;
                clientVersion = decodedClientVersion;
                sessionType = decodedSessionType;
                status = decodedStatus;
                clientType = decodedClientType;
                mask = decodedMask;
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Builds the object after the structure is closed. The mask, not the local values,
            // decides which fields keep what was read.
            return new PanelMessageAddData(mask, messageId, sessionId, sessionType, status, clientType, clientVersion, (SerializationConstructorMarker) null);
        }
    }
}
