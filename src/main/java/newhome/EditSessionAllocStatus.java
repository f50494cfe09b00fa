/*
 * Serializable value holding an integer code and a message, each optional on the wire, with
 * defaults 0 and "". The nested Serializer reads elements in sequence or by index and records
 * which ones arrived in a bit mask. The special constructor uses that mask to fill in defaults.
 * write$Self leaves out any element still at its default unless the encoder asks for defaults.
 * Companion.serializer hands out the single Serializer instance.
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
public final class EditSessionAllocStatus {
    /**
     * Holds 0 when the input had no code element.
     */
    public final int code;
    public final String msg;
    public static final Companion Companion = new Companion(null);

    /**
     * Bit 0 of seen stands for code and bit 1 for msg. For example, seen=2 keeps the decoded msg
     * and sets code to 0, and seen=1 sets msg to "" even when the msg argument is null.
     */
    public EditSessionAllocStatus(int seen, int code, String msg, SerializationConstructorMarker marker) {
        // fields absent from the input keep their defaults
        this.code = (seen & 1) == 0 ? 0 : code;
        if ((seen & 2) == 0) {
            this.msg = "";
            return;
        }
        this.msg = msg;
    }

    /**
     * With code 0 and msg "", and an encoder that skips defaults, nothing is written. Decoding
     * that empty structure gives the same defaults back, so the value survives the round trip.
     */
    public static final void write$Self(EditSessionAllocStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSessionAllocStatus)) {
            return false;
        }
        EditSessionAllocStatus other = (EditSessionAllocStatus) obj;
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
        // Agrees with equals because it combines the same two fields. For example, code 2 gives
        // 2*31 + msg.hashCode().
        return Integer.hashCode(code) * 31 + msg.hashCode();
    }

    @Override
    public String toString() {
        return "EditSessionAllocStatus(code=" + code + ", msg=" + msg + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares two elements. The true passed to addElement marks each one optional, so
            // input may leave out either key.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.session.EditSessionAllocStatus", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match element indices 0 (code) and 1 (msg).
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final EditSessionAllocStatus deserialize(Decoder decoder) {
            int code = 0;
            boolean reading;
            int seen;
            String msg;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // A sequential decoder supplies every element in order, so both bits are set at once
            // (seen = 3).
            if (input.decodeSequentially()) {
                code = input.decodeIntElement(serialDesc, 0);
                msg = input.decodeStringElement(serialDesc, 1);
                seen = 3;
            } else {
                // Stays null if msg never appears. The constructor then replaces it with ""
                // because bit 1 of seen is clear.
                String decodedMsg = null;
                reading = true;
                seen = 0;
                while (reading) {
                    // -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
                    // Each element read sets its bit in seen.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        code = input.decodeIntElement(serialDesc, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        decodedMsg = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    }
                }
                msg = decodedMsg;
            }
            // The structure is closed before the object is built. Absent elements are filled with
            // defaults by the constructor using the bits in seen.
            input.endStructure(serialDesc);
            return new EditSessionAllocStatus(seen, code, msg, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encodeValue(Encoder encoder, EditSessionAllocStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EditSessionAllocStatus.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Any value that is not an EditSessionAllocStatus fails the cast with
            // ClassCastException.
            encodeValue(encoder, (EditSessionAllocStatus) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call returns the same shared Serializer singleton.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
