/*
 * Carries a status reply with optional code, msg and sLogid values and converts it to and from any
 * kotlinx.serialization format. The nested Serializer singleton, reached through
 * Companion.serializer, describes three optional elements. deserialize records which of them
 * arrived in a bit mask that the mask constructor turns into values or nulls, and encode hands
 * each instance to writeSelf, which leaves out null elements unless the format asks for defaults.
 * equals, hashCode and toString cover all three fields.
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
public final class ExpertSkillStatusDto {

    /**
     * Null when the code element was missing or null in the input.
     */
    public final Integer code;

    public static final Companion Companion = new Companion(null);

    public static final class Serializer implements GeneratedSerializer {

        /**
         * Shared instance returned by Companion.serializer; it is also passed to the descriptor
         * built below.
         */
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int maskSize = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element indices follow the addElement order: code 0, msg 1, sLogid 2. The true flag
            // marks each as optional, so none of them has to appear in the input.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertSkillStatusDto", serializer, 3);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("msg", true);
            serialDescriptor.addElement("sLogid", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object self) {
            // The untyped entry point casts and delegates, so passing any other type throws
            // ClassCastException.
            encode(encoder, (ExpertSkillStatusDto) self);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Opens a structure, lets writeSelf emit the elements, then closes it; endStructure has to
         * come after writeSelf for the format to finish the object.
         */
        public final void encode(Encoder encoder, ExpertSkillStatusDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ExpertSkillStatusDto.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indices: a nullable int for code, then nullable
            // strings for msg and sLogid.
            KSerializer nullableInt = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nullableInt, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ExpertSkillStatusDto deserialize(Decoder decoder) {
            int bitMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Integer code = null;
            String msg;
            String sLogid;
            // When the format promises every element in order with no gaps, all three are read
            // directly and every presence bit is set, since 7 is 1|2|4.
            if (input.decodeSequentially()) {
                code = input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                msg = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                sLogid = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                bitMask = 7;
            } else {
                // Otherwise elements may come in any order or be skipped; each decoded index sets
                // its own bit, and -1 signals the end of the structure.
                boolean loop = true;
                bitMask = 0;
                msg = null;
                sLogid = null;
                while (loop) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            code = input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, code);
                            bitMask |= 1;
                            break;
                        case 1:
                            msg = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, msg);
                            bitMask |= 2;
                            break;
                        case 2:
                            sLogid = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, sLogid);
                            bitMask |= 4;
                            break;
                        default:
                            // An index outside 0..2 cannot be mapped to a field, so decoding stops
                            // here.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: input holding only msg leaves bitMask at 2, so code and sLogid come out
            // null.
            return new ExpertSkillStatusDto(bitMask, code, msg, sLogid, null);
        }
    }

    /**
     * Mask constructor used by deserialize: a set bit keeps the decoded argument and a clear bit
     * stores null, so bit 1 governs code, 2 msg and 4 sLogid.
     */
    public ExpertSkillStatusDto(int mask, Integer code, String msg, String sLogid, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((mask & 2) == 0) {
            this.msg = null;
        } else {
            this.msg = msg;
        }
        if ((mask & 4) == 0) {
            this.sLogid = null;
        } else {
            this.sLogid = sLogid;
        }
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    /**
     * Null when msg was absent or null in the input; getMsg returns it.
     */
    public final String msg;

    public final String sLogid;

    /**
     * Each element is written only if it is non-null or shouldEncodeElementDefault says the format
     * wants default values. Example: with code 200 and msg and sLogid null, only code is written
     * unless defaults are requested.
     */
    public static final void writeSelf(ExpertSkillStatusDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpertSkillStatusDto)) {
            return false;
        }
        ExpertSkillStatusDto expertSkillStatusDto = (ExpertSkillStatusDto) other;
        // All three fields take part, each through a null-tolerant comparison.
        if (!Intrinsics.areEqual(this.code, expertSkillStatusDto.code) || !Intrinsics.areEqual(this.msg, expertSkillStatusDto.msg) || !Intrinsics.areEqual(this.sLogid, expertSkillStatusDto.sLogid)) {
            return false;
        }
        return true;
    }

    /**
     * Example with code 1 and both strings null: 1*31 = 31, plus 0, times 31 gives 961, plus 0
     * gives 961.
     */
    @Override
    public int hashCode() {
        Integer code = this.code;
        int codeHash = code == null ? 0 : code.hashCode();
        int hashWithCode = codeHash * 31;
        String msg = this.msg;
        int msgHash = msg == null ? 0 : msg.hashCode();
        int hashWithMsg = (hashWithCode + msgHash) * 31;
        String sLogid = this.sLogid;
        return hashWithMsg + (sLogid != null ? sLogid.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ExpertSkillStatusDto(code=" + this.code + ", msg=" + this.msg + ", sLogid=" + this.sLogid + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the singleton, so every caller shares one descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
