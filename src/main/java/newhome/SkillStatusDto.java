/*
 * Holds a status reply with an optional integer code, message and sLogid, and converts it with
 * kotlinx.serialization. Serializer.deserialize reads elements by index into locals and records
 * each one found in a seen bit set; the synthetic constructor then nulls every field whose bit is
 * missing. Encoding goes through writeSelf, which leaves out null fields unless the encoder asks
 * for defaults. equals, hashCode and toString all use the three fields.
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

@Serializable
@StabilityInferred(parameters = 1)
public final class SkillStatusDto {
    /**
     * Its serializer() returns Serializer.instance.
     */
    public static final Companion Companion = new Companion(null);
    public final Integer code;
    public final String msg;
    public final String sLogid;

    /**
     * Deserialization constructor: seen bit 0 keeps code, bit 1 msg and bit 2 sLogid. Example:
     * seen = 5 keeps code and sLogid and sets msg to null. The marker argument is not read.
     */
    public SkillStatusDto(int seen, Integer code, String msg, String sLogid, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.msg = null;
        } else {
            this.msg = msg;
        }
        if ((seen & 4) == 0) {
            this.sLogid = null;
        } else {
            this.sLogid = sLogid;
        }
    }

    /**
     * Writes an element when its value is non-null or when shouldEncodeElementDefault returns
     * true; since null is the default for all three, an object with only msg set emits just
     * element 1 when defaults are not requested.
     */
    public static final void writeSelf(SkillStatusDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.msg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.msg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.sLogid != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.sLogid);
        }
    }

    public final Integer getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared pairwise with Intrinsics.areEqual, so null matches only null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillStatusDto)) {
            return false;
        }
        SkillStatusDto that = (SkillStatusDto) other;
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(msg, that.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(sLogid, that.sLogid)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer code = this.code;
        // Computes ((h(code) * 31) + h(msg)) * 31 + h(sLogid) with 0 for null; all three null
        // gives 0.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        String msg = this.msg;
        int result2 = (result + (msg == null ? 0 : msg.hashCode())) * 31;
        String sLogid = this.sLogid;
        return result2 + (sLogid != null ? sLogid.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SkillStatusDto(code=" + this.code + ", msg=" + this.msg + ", sLogid=" + this.sLogid + ")";
    }

    /**
     * The single instance is shared; the descriptor marks all three elements optional, so input
     * may omit any key.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer instance = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Element order here fixes indexes 0, 1 and 2 used by deserialize, writeSelf and
            // childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.SkillStatusDto", instance, 3);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("msg", true);
            serialDescriptor.addElement("sLogid", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final SkillStatusDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Sequential mode reads all three elements in order and marks them all seen (7 sets
            // bits 0 to 2); otherwise indexes arrive in any order until -1, DECODE_DONE.
            boolean decodeSequentially = composite.decodeSequentially();
            Integer code = null;
            String msg;
            String sLogid;
            int seen;
            if (decodeSequentially) {
                code = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
                msg = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                sLogid = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean decoding = true;
                seen = 0;
                msg = null;
                sLogid = null;
                while (decoding) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        // A key met twice is decoded again and replaces the earlier value.
                        code = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, code);
                        seen |= 1;
                    } else if (index == 1) {
                        msg = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, msg);
                        seen |= 2;
                    } else if (index == 2) {
                        sLogid = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, sLogid);
                        seen |= 4;
                    } else {
                        // Any index other than 0, 1, 2 or -1 stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed after all reads and before the object is built from the seen
            // bits.
            composite.endStructure(desc);
            return new SkillStatusDto(seen, code, msg, sLogid, null);
        }

        public final void serialize(Encoder encoder, SkillStatusDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf output is framed by beginStructure and endStructure on the same
            // descriptor.
            SkillStatusDto.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers follow the descriptor's element order, so any element may hold
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails at the cast.
            serialize(encoder, (SkillStatusDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        /**
         * Used for the static Companion field; delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.instance;
        }

        public Companion() {
        }
    }
}
