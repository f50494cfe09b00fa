/*
 * Immutable request pairing a session id with a list of moves, serialized by kotlinx.serialization
 * as session_id and moves. Both fields are required: the mask constructor used by deserialization
 * throws a missing-field exception unless both were read. The list's serializer is created lazily
 * from BootSequenceMove's serializer and kept in $childSerializers. writeSelf, deserialize and
 * childSerializers all read it from there, so they share one instance.
 */
package newhome;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MessageMoveRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by element. Slot 0 is null because the string field uses StringSerializer directly,
     * and slot 1 builds the list serializer on first access. PUBLICATION mode lets concurrent
     * first calls each compute it but publishes a single value.
     */
    public static final Lazy[] $childSerializers = {null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> $childSerializers$lambda$0())};
    public final String sessionId;
    public final List moves;

    /**
     * seen0 must have both bit 1 (sessionId) and bit 2 (moves). For example, input with only
     * session_id gives seen0 = 1, and since 3 != 1 the missing-field exception is raised before
     * any field is assigned.
     */
    public MessageMoveRequest(int seen0, String sessionId, List moves, SerializationConstructorMarker marker) {
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.sessionId = sessionId;
        this.moves = moves;
    }

    public static final KSerializer $childSerializers$lambda$0() {
        // Moves are encoded as a list whose elements use BootSequenceMove's own serializer.
        return new ArrayListSerializer(BootSequenceMove.BootSequenceMoveSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Both elements are always written, with no default check, because neither field is optional.
     */
    public static final void writeSelf(MessageMoveRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = MessageMoveRequest.$childSerializers;
        output.encodeStringElement(serialDesc, 0, self.sessionId);
        output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) serializers[1].getValue(), self.moves);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageMoveRequest)) {
            return false;
        }
        MessageMoveRequest other = (MessageMoveRequest) o;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moves, other.moves)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the multiply-by-31 scheme, matching equals, which compares the
        // same two fields.
        return this.sessionId.hashCode() * 31 + this.moves.hashCode();
    }

    @Override
    public String toString() {
        return "MessageMoveRequest(sessionId=" + this.sessionId + ", moves=" + this.moves + ")";
    }

    /**
     * Constructor for building a request in code; null arguments fail the Intrinsics checks.
     */
    public MessageMoveRequest(String sessionId, List moves) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(moves, "moves");
        this.sessionId = sessionId;
        this.moves = moves;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int mask;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.MessageMoveRequest", INSTANCE, 2);
            // false marks each element required, which matches the missing-field check in the mask
            // constructor.
            pluginGeneratedSerialDescriptor.addElement("session_id", false);
            pluginGeneratedSerialDescriptor.addElement("moves", false);
            descriptor = pluginGeneratedSerialDescriptor;
            mask = 8;
        }

        @Override
        public final MessageMoveRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = MessageMoveRequest.getChildSerializers();
            int seen;
            String sessionId;
            List moves;
            // Ordered decoding reads both elements directly and reports seen as 3.
            if (input.decodeSequentially()) {
                sessionId = input.decodeStringElement(serialDescriptor, 0);
                moves = (List) input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                seen = 3;
            } else {
                String readSessionId = null;
                List readMoves = null;
                boolean decoding = true;
                int readMask = 0;
                while (decoding) {
                    // Unordered decoding loops until -1, setting bit 1 for session_id and bit 2
                    // for moves. The moves read so far are passed back into
                    // decodeSerializableElement as its previous value, and an unknown index throws
                    // UnknownFieldException.
                    int decodeElementIndex = input.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            readMoves = input.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), readMoves);
                            readMask |= 2;
                        } else {
                            readSessionId = input.decodeStringElement(serialDescriptor, 0);
                            readMask |= 1;
                        }
                    } else {
                        decoding = false;
                    }
                }
                seen = readMask;
                sessionId = readSessionId;
                moves = readMoves;
            }
            input.endStructure(serialDescriptor);
            // A missing element surfaces here, when the mask constructor checks seen.
            return new MessageMoveRequest(seen, sessionId, moves, null);
        }

        public final void encodeValue(Encoder encoder, MessageMoveRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            MessageMoveRequest.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = MessageMoveRequest.getChildSerializers();
            // Resolves the lazy list serializer, so the first call here may be what creates it.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (MessageMoveRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton for this class.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
