/*
 * Models a request carrying one required session id and serializes it with kotlinx.serialization
 * under the element name session_id. The nested serializer decodes either sequentially or by
 * looping over element indices. Each element it reads is recorded as a bit in a seen mask, which
 * it passes to the marker constructor, and that constructor throws a missing-field exception when
 * the id was absent. Encoding goes through writeSelf, which always writes the id. The public
 * constructor is for application code and rejects null.
 */
package newhome;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MessageListRequest {
    public static final MessageListRequest.Companion Companion = new MessageListRequest.Companion(null);
    /**
     * Set once by either constructor; hashCode dereferences it directly.
     */
    public final String sessionId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return MessageListRequest.MessageListRequestSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class MessageListRequestSerializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        /**
         * Initialized in its declaration, which runs before the static block below, so INSTANCE is
         * already set when the descriptor is built with it.
         */
        public static final MessageListRequestSerializer INSTANCE = new MessageListRequestSerializer();
        public static final int $stable = 8;

        @Override
        public final MessageListRequest deserialize(Decoder decoder) {
            String sessionId;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Non-sequential formats report elements by index in any order, so the loop reads
            // until the end marker -1.
            if (!composite.decodeSequentially()) {
                String decoded = null;
                int seenSoFar = 0;
                boolean reading = true;
                // The top of each pass copies the loop variables into sessionId and seen, so after
                // the break they hold the last decoded value and mask.
                while (true) {
                    sessionId = decoded;
                    seen = seenSoFar;
                    if (!reading) {
                        break;
                    }
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        // End of structure: the loop variables are restored unchanged and the next
                        // pass exits.
                        case -1:
                            reading = false;
                            decoded = sessionId;
                            seenSoFar = seen;
                            break;
                        case 0:
                            decoded = composite.decodeStringElement(desc, 0);
                            // Bit 1 marks element 0 as read; a repeated session_id overwrites the
                            // earlier value and leaves the mask at 1.
                            seenSoFar = seen | 1;
                            break;
                        default:
                            // Any index other than 0 or -1 fails decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential decoding supplies every element in order, so the mask is set to 1
                // directly.
                sessionId = composite.decodeStringElement(desc, 0);
                seen = 1;
            }
            composite.endStructure(desc);
            return new MessageListRequest(seen, sessionId, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public MessageListRequestSerializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Position 0 lines up with the session_id element in the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final void encode(Encoder encoder, MessageListRequest messageListRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(messageListRequest, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            MessageListRequest.writeSelf(messageListRequest, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (MessageListRequest) value);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.MessageListRequest", INSTANCE, 1);
            // false marks the element as not optional, so the mask check in the constructor
            // requires it.
            pluginGeneratedSerialDescriptor.addElement("session_id", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Deserialization constructor: session_id is required
    public MessageListRequest(int seen, String sessionId, SerializationConstructorMarker marker) {
        // For example, input without session_id leaves seen at 0, and 0 & 1 is 0. The call then
        // throws with seen 0 and required mask 1 instead of building an object with a null id.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, MessageListRequestSerializer.INSTANCE.getDescriptor());
        }
        this.sessionId = sessionId;
    }

    public static final void writeSelf(MessageListRequest messageListRequest, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
        // There is no default check: the id is written every time because it has no default value.
        compositeEncoder.encodeStringElement(serialDesc, 0, messageListRequest.sessionId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageListRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.sessionId, ((MessageListRequest) other).sessionId);
    }

    @Override
    public int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        String sessionId = this.sessionId;
        return "MessageListRequest(sessionId=" + sessionId + ")";
    }

    public MessageListRequest(String sessionId) {
        // Rejects null before assignment, matching the non-null assumption in hashCode.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }
}
