/*
 * Models a move carrying a reply id and a long score, with kotlinx.serialization support. Encoding
 * goes through the nested serializer's write, which opens a structure and calls writeSelf to emit
 * both elements. Decoding reads the elements in order or by index, records which ones arrived in a
 * bitmask and passes it to the marker constructor, which throws if either is missing. The
 * descriptor fixes element names and indices, and writeSelf, deserialize and childSerializers must
 * all agree with it.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class BootSequenceMove {

    public static final Companion Companion = new Companion(null);
    public final String replyId;
    public final long score;

    /**
     * Used by deserialization: bit 1 of seen0 marks replyId and bit 2 marks score. Both fields are
     * required, so any value without both bits set raises a missing-field error before either
     * field is assigned.
     */
    public BootSequenceMove(int seen0, String replyId, long score, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen0=1 (only reply_id read) gives 3 != 1 and throws, while seen0=3 passes.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, BootSequenceMoveSerializer.INSTANCE.getDescriptor());
        }

        this.replyId = replyId;
        this.score = score;
    }

    /**
     * Rejects a null replyId; score may be any long, including zero or negative values.
     */
    public BootSequenceMove(String replyId, long score) {
        Intrinsics.checkNotNullParameter(replyId, "replyId");
        this.replyId = replyId;
        this.score = score;
    }

    /**
     * Always writes both elements, index 0 then index 1, in descriptor order. Neither field is
     * optional, so nothing is skipped.
     */
    public static final void writeSelf(BootSequenceMove self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.replyId);
        output.encodeLongElement(serialDesc, 1, self.score);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BootSequenceMove)) {
            return false;
        } else {
            BootSequenceMove move = (BootSequenceMove)other;
            if (!Intrinsics.areEqual(this.replyId, move.replyId)) {
                return false;
            } else {
                return this.score == move.score;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two fields with multiplier 31, consistent with equals. For example, replyId
        // "a" (hash 97) and score 2 give 97*31+2 = 3009.
        return (this.replyId.hashCode() * 31 + Long.hashCode(this.score));
    }

    @Override
    public String toString() {
        return "BootSequenceMove(replyId=" + this.replyId + ", score=" + this.score + ')';
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return BootSequenceMoveSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Singleton serializer whose static block builds the descriptor once, together with INSTANCE.
     */
    public static final class BootSequenceMoveSerializer implements GeneratedSerializer {
        public static final BootSequenceMoveSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            BootSequenceMoveSerializer serializer = new BootSequenceMoveSerializer();
            INSTANCE = serializer;
            // Declares two elements. The position of each addElement call is the index used in
            // writeSelf and deserialize, so reordering these calls breaks both.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.BootSequenceMove", serializer, 2);
            // false marks the element as required, which matches the seen0 check in the marker
            // constructor.
            serialDescriptor.addElement("reply_id", false);
            serialDescriptor.addElement("score", false);
            descriptor = serialDescriptor;
            STABILITY = 8;
        }

        public final void write(Encoder encoder, BootSequenceMove value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeOutput = encoder.beginStructure(serialDesc);
            BootSequenceMove.writeSelf(value, compositeOutput, serialDesc);
            compositeOutput.endStructure(serialDesc);
        }

        @Override
        public final BootSequenceMove deserialize(Decoder decoder) {
            // score starts at 0 so it always has a value, even if the input lacks the element; the
            // constructor then throws for the missing bit anyway.
            long score = 0L;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeInput = decoder.beginStructure(serialDesc);
            int seen0;
            String replyId;
            // In sequential mode the decoder supplies elements in declaration order, so both are
            // read directly and marked as seen (3).
            if (compositeInput.decodeSequentially()) {
                replyId = compositeInput.decodeStringElement(serialDesc, 0);
                score = compositeInput.decodeLongElement(serialDesc, 1);
                seen0 = 3;
            } else {
                boolean decoding = true;
                seen0 = 0;
                replyId = null;

                // Otherwise elements may come in any order. Each index read sets its bit, and a
                // repeated index overwrites the earlier value.
                while(decoding) {
                    int index = compositeInput.decodeElementIndex(serialDesc);
                    switch(index) {
                        // -1 means the structure has no more elements.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            replyId = compositeInput.decodeStringElement(serialDesc, 0);
                            seen0 |= 1;
                            break;
                        case 1:
                            score = compositeInput.decodeLongElement(serialDesc, 1);
                            seen0 |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeInput.endStructure(serialDesc);
            // Elements that never arrived leave their bits unset, so the constructor reports them
            // as missing.
            return new BootSequenceMove(seen0, replyId, score, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder output, Object value) {
            this.write(output, (BootSequenceMove) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order: a string serializer for reply_id and a long
            // serializer for score.
            return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)LongSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
