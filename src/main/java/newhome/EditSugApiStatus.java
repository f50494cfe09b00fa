/*
 * Holds a status pair of an int code and a string msg, read and written with
 * kotlinx.serialization. Both fields are optional in the data, with defaults 0 and "". The nested
 * $serializer decodes elements into locals and sets one bit per element seen. It then hands that
 * mask to the four-argument constructor, which swaps in defaults for absent fields. On output,
 * write$Self leaves out fields equal to their defaults unless the encoder asks for defaults, and
 * Companion.serializer() returns the shared serializer instance.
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
public final class EditSugApiStatus {
    public static final Companion Companion = new Companion(null);
    public final int code;
    public final String msg;

    /**
     * Bit 1 of seen marks code and bit 2 marks msg. Example: seen = 2 gives code 0 and the decoded
     * msg; seen = 0 gives code 0 and msg "", so deserialize never leaves msg null.
     */
    public EditSugApiStatus(int seen, int code, String msg, SerializationConstructorMarker serializationConstructorMarker) {
        this.code = (seen & 1) == 0 ? 0 : code;
        if ((seen & 2) == 0) {
            this.msg = "";
            return;
        }
        this.msg = msg;
    }

    public static final void write$Self(EditSugApiStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: an instance with code 0 and msg "" writes no elements unless
        // shouldEncodeElementDefault returns true for them, so an empty object can be produced.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.code != 0) {
            output.encodeIntElement(serialDesc, 0, self.code);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.msg, "")) {
            output.encodeStringElement(serialDesc, 1, self.msg);
        }
    }

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditSugApiStatus)) {
            return false;
        }
        EditSugApiStatus other = (EditSugApiStatus) o;
        if (code != other.code) {
            return false;
        }
        if (!Intrinsics.areEqual(msg, other.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(code) is code itself, and msg is dereferenced without a null check.
        // Example: code 1 and msg "" give 1 * 31 + 0 = 31.
        return Integer.hashCode(code) * 31 + msg.hashCode();
    }

    @Override
    public String toString() {
        return "EditSugApiStatus(code=" + code + ", msg=" + msg + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Two elements, both flagged optional so input may omit either. Their positions 0 and
            // 1 are the indices used by deserialize, write$Self and childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.sug.EditSugApiStatus", INSTANCE, 2);
            serialDescriptor.addElement("code", true);
            serialDescriptor.addElement("msg", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final EditSugApiStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int code;
            String msg;
            int seen;
            // In sequential mode the decoder supplies every element in order, so both are read and
            // seen is set to 3.
            if (input.decodeSequentially()) {
                code = input.decodeIntElement(serialDescriptor, 0);
                msg = input.decodeStringElement(serialDescriptor, 1);
                seen = 3;
            } else {
                int readMore = 1;
                code = 0;
                seen = 0;
                msg = null;
                while (readMore != 0) {
                    // decodeElementIndex returns -1 when the structure is finished, and any index
                    // other than 0 or 1 throws UnknownFieldException. A repeated key overwrites
                    // the earlier value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }
                            msg = input.decodeStringElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        code = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    readMore = 0;
                }
            }
            // The decoder's structure is closed before the object is built from the collected
            // values and mask.
            input.endStructure(serialDescriptor);
            return new EditSugApiStatus(seen, code, msg, null);
        }

        public final void serialize(Encoder encoder, EditSugApiStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            EditSugApiStatus.write$Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed in element order: int for code, then string for msg.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped overload from the serializer interface; it casts and delegates, so a value
            // of another type throws ClassCastException.
            serialize(encoder, (EditSugApiStatus) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Entry point for callers that need this type's serializer; it returns the singleton every
         * time.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {}
    }
}
