/*
 * Holds an API reply with an error number, an optional error message and a raw JSON text, and maps
 * it to and from kotlinx.serialization formats. Only errno and errmsg are part of the serial form.
 * The nested Serializer reads them through the seen-bit constructor and writes them through
 * writeSelf, so jsonString is never written and every decoded instance carries an empty
 * jsonString. Companion.serializer hands out the single Serializer instance. equals, hashCode,
 * toString and copy cover all three fields.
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
public final class AmisResponse implements BaseApiResponse {

    public static final Companion Companion = new Companion(null);

    /**
     * Error number; writeSelf compares it with 0 and leaves it out at that value unless the
     * encoder asks for defaults.
     */
    public final int errno;
    public final String errmsg;
    /**
     * Raw JSON text kept beside the parsed fields; it has no descriptor element, so it never
     * reaches the encoder or decoder.
     */
    public final String jsonString;

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public AmisResponse(int seen, int errno, String errmsg, SerializationConstructorMarker unused) {
        // Bit 0 covers errno; an absent errno becomes 0, the same value writeSelf treats as the
        // default.
        this.errno = (seen & 0b1) == 0 ? 0 : errno;
        if ((seen & 0b10) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        // The serial form has no element for jsonString, so every decoded instance starts with an
        // empty one; copy or copy$default can set it afterwards.
        this.jsonString = "";
    }

    /**
     * Writes each element only when it differs from its default or shouldEncodeElementDefault asks
     * for defaults; for example errno 0 with a null errmsg produces an empty structure under an
     * encoder that omits defaults. jsonString is never written here.
     */
    public static final void writeSelf(AmisResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != 0) {
            output.encodeIntElement(serialDesc, 0, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final String getJsonString() {
        return this.jsonString;
    }

    public final AmisResponse copy(int errno, String errmsg, String jsonString) {
        return new AmisResponse(errno, errmsg, jsonString);
    }

    public AmisResponse(int errno, String errmsg, String jsonString) {
        this.errno = errno;
        this.errmsg = errmsg;
        this.jsonString = jsonString;
    }

    // Each set bit of mask keeps the matching value of source instead of the given one.
    public static AmisResponse copy$default(AmisResponse source, int errno, String errmsg, String jsonString, int mask, Object marker) {
        // Example: mask 6 sets bits 2 and 4, so the result keeps source's errmsg and jsonString
        // and takes only the new errno; the marker argument is not read.
        if ((mask & 1) != 0) {
            errno = source.errno;
        }
        if ((mask & 2) != 0) {
            errmsg = source.errmsg;
        }
        if ((mask & 4) != 0) {
            jsonString = source.jsonString;
        }
        return source.copy(errno, errmsg, jsonString);
    }

    @Override
    public String toString() {
        return "AmisResponse(errno=" + this.errno + ", errmsg=" + this.errmsg + ", jsonString=" + this.jsonString + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * (31 * hash(errno) + hash(errmsg)) + hash(jsonString), with a
        // null errmsg counting as 0; for errno 2 and a null errmsg that is 31 * 62 = 1922 plus the
        // jsonString hash.
        int hashCodeDerived = Integer.hashCode(this.errno) * 31;
        String errmsg = this.errmsg;
        int errmsgHash = 0;
        if (errmsg != null) {
            errmsgHash = errmsg.hashCode();
        }
        return ((hashCodeDerived + errmsgHash) * 31) + this.jsonString.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmisResponse)) {
            return false;
        }
        AmisResponse o = (AmisResponse) other;
        // All three fields take part, jsonString included, so a decoded reply differs from one
        // built with the same errno and errmsg but other text.
        if (this.errno != o.errno) {
            return false;
        }
        // areEqual treats two null messages as equal and calls equals otherwise.
        if (!Intrinsics.areEqual(this.errmsg, o.errmsg)) {
            return false;
        }
        return Intrinsics.areEqual(this.jsonString, o.jsonString);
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

    /**
     * Singleton that maps AmisResponse to and from any kotlinx.serialization format using a
     * two-element descriptor.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABLE;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.amis.data.AmisResponse", INSTANCE, 2);
            // The true flag marks each element optional, so input without it is accepted and the
            // seen bits decide the default.
            generatedDescriptor.addElement("errno", true);
            generatedDescriptor.addElement("errmsg", true);
            descriptor = generatedDescriptor;
            STABLE = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public AmisResponse deserialize(Decoder decoder) {
            String errmsg;
            int errno;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Formats that decode sequentially deliver every element in index order, so both are
            // read directly and seen is 3, marking errno and errmsg as present.
            if (compositeDecoder.decodeSequentially()) {
                errno = compositeDecoder.decodeIntElement(serialDesc, 0);
                errmsg = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                int errnoValue = 0;
                boolean decoding = true;
                int seenMask = 0;
                String errmsgValue = null;
                while (decoding) {
                    // Keys may arrive in any order or not at all; -1 (DECODE_DONE) ends the loop,
                    // and each index read sets its bit in seenMask.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                    int index = decodeElementIndex;
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        seenMask |= 0b1;
                        errnoValue = compositeDecoder.decodeIntElement(serialDesc, 0);
                    } else if (index != 1) {
                        // An index other than 0 or 1 has no field to fill, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // If the key repeats, the later value replaces the earlier one.
                        errmsgValue = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, errmsgValue);
                        seenMask |= 0b10;
                    }
                }
                seen = seenMask;
                errmsg = errmsgValue;
                errno = errnoValue;
            }
            // endStructure closes the object after the last element is read and before the
            // instance is built from the seen bits.
            compositeDecoder.endStructure(serialDesc);
            return new AmisResponse(seen, errno, errmsg, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the descriptor indices: index 0 is a plain Int, index 1 a nullable
            // String.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        /**
         * Both null checks throw before anything is written; writeSelf then emits the fields
         * between beginStructure and endStructure.
         */
        public final void encodeValue(Encoder encoder, AmisResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            AmisResponse.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for any value that is not an AmisResponse.
            encodeValue(encoder, (AmisResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
