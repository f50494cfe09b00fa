/*
 * Holds a status reply with an integer code, a message and a log id, and serializes it through a
 * kotlinx.serialization serializer defined beside it. Deserialization records which elements
 * arrived in a bit mask and passes it to the marker constructor, which substitutes 0 or an empty
 * string for each missing element. Serialization goes through writeSelf, which omits any element
 * equal to its default unless the encoder asks for defaults. The Java field logId appears on the
 * wire as sLogid.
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

@StabilityInferred(parameters = 1)
@Serializable
public final class VipRemainStatus {
    /**
     * Companion exposes serializer(), the entry point kotlinx.serialization uses to find
     * VipRemainStatusSerializer.
     */
    public static final Companion Companion = new Companion(null);
    public final int code;
    public final String msg;
    public final String logId;

    /**
     * deserialize calls this with a mask where bit 1 marks code, bit 2 msg and bit 4 logId, and a
     * clear bit means the argument is ignored. For input carrying only code 5, seen is 1, giving
     * code 5, msg "" and logId "".
     */
    public VipRemainStatus(int seen, int code, String msg, String logId, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.msg = "";
        } else {
            this.msg = msg;
        }
        if ((seen & 4) == 0) {
            this.logId = "";
        } else {
            this.logId = logId;
        }
    }

    /**
     * Called by serialize between beginStructure and endStructure; element indexes 0, 1 and 2 must
     * match the descriptor's addElement order.
     */
    public static final void writeSelf(VipRemainStatus vipRemainStatus, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        // With default settings, an instance with code 0 writes no code element at all; readers
        // then restore 0 because its bit is missing.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 0) || vipRemainStatus.code != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor, 0, vipRemainStatus.code);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(vipRemainStatus.msg, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor, 1, vipRemainStatus.msg);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(vipRemainStatus.logId, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor, 2, vipRemainStatus.logId);
        }
    }

    public final int getCode() {
        return this.code;
    }

    public final String getLogId() {
        return this.logId;
    }

    @Override
    public boolean equals(Object result) {
        if (this == result) {
            return true;
        }
        if (!(result instanceof VipRemainStatus)) {
            return false;
        }
        VipRemainStatus vipRemainStatus = (VipRemainStatus) result;
        if (this.code != vipRemainStatus.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, vipRemainStatus.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logId, vipRemainStatus.logId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over code, msg and logId, consistent with equals
        // comparing the same three fields.
        return (((Integer.hashCode(this.code) * 31) + this.msg.hashCode()) * 31) + this.logId.hashCode();
    }

    @Override
    public String toString() {
        int code = this.code;
        String msg = this.msg;
        String logId = this.logId;
        return "VipRemainStatus(code=" + code + ", msg=" + msg + ", logId=" + logId + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return VipRemainStatusSerializer.INSTANCE;
        }
    }

    public static final class VipRemainStatusSerializer implements GeneratedSerializer {
        public static final VipRemainStatusSerializer INSTANCE = new VipRemainStatusSerializer();
        /**
         * Built once in the static block and shared by every serialize and deserialize call.
         */
        private static final SerialDescriptor descriptor;
        public static final int stability;

        static {
            // Declares three elements under the class's fully qualified serial name; passing
            // INSTANCE lets the descriptor obtain element serializers from childSerializers().
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.VipRemainStatus", INSTANCE, 3);
            // The true flag marks each element optional, which is why missing elements decode to
            // defaults instead of failing.
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("msg", true);
            // The wire name sLogid differs from the field name logId, so JSON carrying a logId key
            // does not fill this field.
            pluginGeneratedSerialDescriptor.addElement("sLogid", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stability = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indexes: an Int for code, then Strings for msg and
            // sLogid.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final VipRemainStatus deserialize(Decoder decoder) {
            // bit mask of the elements that were read
            int seen;
            int code;
            String msg;
            String logId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Sequential mode reads all three elements in order with no index lookup, so every bit
            // is marked present (7 = 1|2|4).
            if (beginStructure.decodeSequentially()) {
                code = beginStructure.decodeIntElement(serialDescriptor, 0);
                msg = beginStructure.decodeStringElement(serialDescriptor, 1);
                logId = beginStructure.decodeStringElement(serialDescriptor, 2);
                seen = 7;
            } else {
                // Otherwise elements may arrive in any order or be absent, so the loop asks for
                // the next index until the decoder reports -1, meaning no more elements.
                int reading = 1;
                seen = 0;
                code = 0;
                // msg and logId start as null here; if never read, their bits stay clear and the
                // constructor swaps in empty strings.
                msg = null;
                logId = null;
                while (reading != 0) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            code = beginStructure.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            msg = beginStructure.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                        } else {
                            // An index outside 0..2 means the input and the descriptor disagree,
                            // reported as UnknownFieldException.
                            if (decodeElementIndex != 2) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            logId = beginStructure.decodeStringElement(serialDescriptor, 2);
                            seen |= 4;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new VipRemainStatus(seen, code, msg, logId, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VipRemainStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            VipRemainStatus.writeSelf(value, beginStructure, serialDescriptor);
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * Untyped bridge for the KSerializer interface; a value that is not a VipRemainStatus
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (VipRemainStatus) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Delegates to the interface default, as this class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
