/*
 * Represents a status reply with a required numeric code, a message that defaults to empty and an
 * optional log id, and converts it with kotlinx.serialization. The nested Serializer decodes input
 * into the seen-bit constructor, which rejects input lacking code and fills defaults for the other
 * two. writeSelf writes code every time and skips msg and sLogid when they hold their defaults.
 * Companion.serializer returns the shared Serializer, and equals, hashCode and toString compare or
 * print all three fields.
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

@StabilityInferred(parameters = 1)
@Serializable
public final class BootSequenceApiStatus {

    public static final Companion Companion = new Companion(null);

    /**
     * Required element: with no default, decoding without it fails and encoding always includes
     * it.
     */
    public final int code;
    public final String msg;
    /**
     * Carried in the serial form under the key s_logid; null when the input omits it.
     */
    public final String sLogid;

    public static final void writeSelf(BootSequenceApiStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // code has no default, so it is written without consulting shouldEncodeElementDefault.
        output.encodeIntElement(serialDesc, 0, self.code);
        // msg is written only when it differs from its default or the encoder wants defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.msg, "")) {
            output.encodeStringElement(serialDesc, 1, self.msg);
        }
        // A null sLogid equals its default and is skipped under the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.sLogid != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.sLogid);
        }
    }

    public final int getCode() {
        return this.code;
    }

    // Used by the serializer: code is required, the other fields fall back to defaults when their bit is unset.
    public BootSequenceApiStatus(int seen, int code, String msg, String sLogid, SerializationConstructorMarker unused) {
        // Bit 0 is the one required bit; when it is unset the helper throws a missing-field
        // exception built from the descriptor, so no instance is created.
        if (1 != (seen & 0b1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        // In the keyed path an absent msg arrives as null, and this branch puts the default in its
        // place so msg is never null.
        if ((seen & 0b10) == 0) {
            this.msg = "";
        } else {
            this.msg = msg;
        }
        if ((seen & 0b100) == 0) {
            this.sLogid = null;
        } else {
            this.sLogid = sLogid;
        }
    }

    @Override
    public String toString() {
        return "BootSequenceApiStatus(code=" + this.code + ", msg=" + this.msg + ", sLogid=" + this.sLogid + ')';
    }

    @Override
    public int hashCode() {
        int hashCodeDerived = Integer.hashCode(this.code) * 31;
        // Example: code 1 gives 31, then (31 + hash(msg)) * 31, plus hash(sLogid) or 0 when sLogid
        // is null.
        int result = (hashCodeDerived + this.msg.hashCode()) * 31;
        String logId = this.sLogid;
        return result + (logId != null ? logId.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootSequenceApiStatus)) {
            return false;
        }
        BootSequenceApiStatus that = (BootSequenceApiStatus) other;
        // Compares code, msg and sLogid in turn and returns false at the first difference; two
        // null sLogid values count as equal.
        if (this.code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
        }
        return Intrinsics.areEqual(this.sLogid, that.sLogid);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.BootSequenceApiStatus", INSTANCE, 3);
            // false marks code as required, which is why the constructor checks bit 0; msg and
            // s_logid are optional.
            generatedDescriptor.addElement("code", false);
            generatedDescriptor.addElement("msg", true);
            generatedDescriptor.addElement("s_logid", true);
            descriptor = generatedDescriptor;
            STABLE = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public BootSequenceApiStatus deserialize(Decoder decoder) {
            String sLogid;
            String msg;
            int code;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Sequential formats supply all three elements in order, so seen is 7, with bits 0 to
            // 2 set.
            if (compositeDecoder.decodeSequentially()) {
                code = compositeDecoder.decodeIntElement(serialDesc, 0);
                msg = compositeDecoder.decodeStringElement(serialDesc, 1);
                sLogid = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seen = 7;
            } else {
                String msgValue = null;
                boolean decoding = true;
                int seenMask = 0;
                int codeValue = 0;
                String sLogidValue = null;
                while (decoding) {
                    // Keyed formats may send elements in any order or skip them; each read sets
                    // its bit, and -1 ends the loop.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                    int index = decodeElementIndex;
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        codeValue = compositeDecoder.decodeIntElement(serialDesc, 0);
                        seenMask |= 0b1;
                    } else if (index == 1) {
                        msgValue = compositeDecoder.decodeStringElement(serialDesc, 1);
                        seenMask |= 0b10;
                    } else if (index != 2) {
                        // Any index beyond 2 is rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        sLogidValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, sLogidValue);
                        seenMask |= 0b100;
                    }
                }
                sLogid = sLogidValue;
                msg = msgValue;
                code = codeValue;
                seen = seenMask;
            }
            // The structure is closed before construction, so a missing code is reported by the
            // constructor after the whole object has been read.
            compositeDecoder.endStructure(serialDesc);
            return new BootSequenceApiStatus(seen, code, msg, sLogid, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Indices match the descriptor: an Int code, a non-null String msg and a nullable
            // String for s_logid.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Null-checks both arguments, then wraps writeSelf between beginStructure and
         * endStructure.
         */
        public final void encodeValue(Encoder encoder, BootSequenceApiStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            BootSequenceApiStatus.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast fails for a value of any other type.
            encodeValue(encoder, (BootSequenceApiStatus) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
