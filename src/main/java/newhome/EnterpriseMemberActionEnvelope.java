/*
 * Holds an API reply made of an integer errno and a show_msg text, and converts it to and from any
 * kotlinx.serialization format. The nested serializer reads elements into locals and records which
 * ones appeared in a bit mask. The mask-taking constructor then fills each missing element with
 * its default: -1 for errno and the empty string for show_msg. Writing goes through writeSelf,
 * which leaves out an element equal to its default unless the format asks for defaults.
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

/**
 * Both elements are optional in the descriptor, so an empty object decodes to errno -1 and an
 * empty showMsg.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class EnterpriseMemberActionEnvelope implements BaseApiResponse {
    public static final Companion Companion = new Companion(null);

    public final int errno;

    /**
     * Text of the show_msg element, or the empty string when it was absent, so decoded values
     * never hold null here.
     */
    public final String showMsg;

    public static final class EnterpriseMemberActionEnvelopeSerializer implements GeneratedSerializer {
        public static final EnterpriseMemberActionEnvelopeSerializer INSTANCE;
        public static final int FLAG_COUNT = 8;
        private static final SerialDescriptor descriptor;

        static {
            EnterpriseMemberActionEnvelopeSerializer enterpriseMemberActionEnvelopeSerializer = new EnterpriseMemberActionEnvelopeSerializer();
            INSTANCE = enterpriseMemberActionEnvelopeSerializer;
            // The serial name and an element count of 2. The indexes 0 and 1 added below are the
            // ones deserialize switches on and writeSelf writes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseMemberActionEnvelope", enterpriseMemberActionEnvelopeSerializer, 2);
            // The true argument marks each element optional, which lets either key be missing
            // without a decode error.
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Reads one structure and returns a new envelope; the mask passed to the constructor
         * decides which decoded values are kept.
         */
        @Override
        public final EnterpriseMemberActionEnvelope deserialize(Decoder decoder) {
            boolean hasElement;
            int seenMask;
            int errno;
            String showMsg;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(structureDescriptor);
            String decodedShowMsg = null;
            // Sequential formats hand over the elements in index order with none missing, so both
            // are read directly and mask 3 marks both as present.
            if (input.decodeSequentially()) {
                errno = input.decodeIntElement(structureDescriptor, 0);
                showMsg = input.decodeStringElement(structureDescriptor, 1);
                seenMask = 3;
            } else {
                // errno needs a value before use; this 0 is discarded by the constructor when bit
                // 1 stays clear.
                errno = 0;
                int seen = 0;
                boolean reading = true;
                while (reading) {
                    // Indexes arrive in input order and keys may be missing; -1 ends the
                    // structure. Example: {"show_msg":"ok"} yields index 1 and then -1, so seen
                    // ends as 2.
                    int elementIndex = input.decodeElementIndex(structureDescriptor);
                    if (elementIndex != -1) {
                        hasElement = true;
                        if (elementIndex == 0) {
                            seen |= 1;
                            errno = input.decodeIntElement(structureDescriptor, 0);
                        } else {
                            if (elementIndex != 1) {
                                // Any index other than 0, 1 or -1 aborts the decode.
                                throw new UnknownFieldException(elementIndex);
                            }
                            decodedShowMsg = input.decodeStringElement(structureDescriptor, 1);
                            seen |= 2;
                            reading = hasElement;
                        }
                    } else {
                        hasElement = false;
                    }
                    reading = hasElement;
                }
                seenMask = seen;
                // decodedShowMsg stays null if show_msg never appeared. Bit 2 is then clear, so the
                // constructor substitutes the default.
                showMsg = decodedShowMsg;
            }
            input.endStructure(structureDescriptor);
            return new EnterpriseMemberActionEnvelope(seenMask, errno, showMsg, null);
        }

        /**
         * Encodes a typed value: it opens the structure, lets writeSelf choose which elements to
         * emit, then closes it.
         */
        public final void encodeValue(Encoder encoder, EnterpriseMemberActionEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(structureDescriptor);
            EnterpriseMemberActionEnvelope.writeSelf(value, output, structureDescriptor);
            output.endStructure(structureDescriptor);
        }

        /**
         * Per-element serializers in index order, matching the two addElement calls: int for
         * errno, string for show_msg.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (EnterpriseMemberActionEnvelope) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<EnterpriseMemberActionEnvelope> serializer() {
            return EnterpriseMemberActionEnvelopeSerializer.INSTANCE;
        }

        /**
         * Extra constructor whose marker argument is ignored; the static Companion field is
         * created through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Bit n of mask is set when element n was present in the decoded input; absent elements keep their defaults.
    public EnterpriseMemberActionEnvelope(int mask, int errno, String showMsg, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: mask 2 gives errno -1 whatever errno was passed, and keeps the showMsg
        // argument.
        this.errno = (mask & 1) == 0 ? -1 : errno;
        if ((mask & 2) == 0) {
            this.showMsg = "";
        } else {
            this.showMsg = showMsg;
        }
    }

    /**
     * Writes an element only when the format wants defaults or the value differs from its default.
     * Example: errno -1 with showMsg "" writes nothing under a format that skips defaults, and
     * decoding that empty output gives the same two values back.
     */
    public static final void writeSelf(EnterpriseMemberActionEnvelope self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != -1) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.showMsg, "")) {
            output.encodeStringElement(serialDesc, 1, self.showMsg);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    /**
     * Value equality over both fields, so two decodes of the same input compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseMemberActionEnvelope)) {
            return false;
        }
        EnterpriseMemberActionEnvelope enterpriseMemberActionEnvelope = (EnterpriseMemberActionEnvelope) other;
        return this.errno == enterpriseMemberActionEnvelope.errno && Intrinsics.areEqual(this.showMsg, enterpriseMemberActionEnvelope.showMsg);
    }

    @Override
    public int hashCode() {
        // Example: errno 1 with an empty showMsg hashes to 1 * 31 + 0 = 31. This is consistent
        // with equals, which compares the same two fields.
        return Integer.hashCode(this.errno) * 31 + this.showMsg.hashCode();
    }

    public String toString() {
        return "EnterpriseMemberActionEnvelope(errno=" + this.errno + ", showMsg=" + this.showMsg + ")";
    }
}
