/*
 * A serializable status value with an int code and a string msg. Both are optional in encoded
 * form, with defaults 0 and "". The nested serializer records which fields it decoded in a seen
 * bitmask, and the synthetic constructor uses that mask to choose between the supplied values and
 * the defaults. Encoding goes through writeSelf, which skips fields that equal their defaults
 * unless the format asks for defaults. The Companion returns the single serializer instance.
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
public final class EditModelApiStatus {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public final int code;
    public final String msg;

    /**
     * Bit 0 of seen marks code as present and bit 1 marks msg; a cleared bit replaces the argument
     * with the default. Example: seen=2, code=5, msg="x" gives code 0 and msg "x".
     */
    public EditModelApiStatus(
            int seen,
            int code,
            String msg,
            SerializationConstructorMarker serializationConstructorMarker
    ) {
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
    }

    /**
     * Each field is written only when the encoder wants defaults for that index or the value
     * differs from its default. Under settings that skip defaults, code 0 with msg "" encodes as
     * an empty structure.
     */
    public static final void writeSelf(
            EditModelApiStatus editModelApiStatus,
            CompositeEncoder compositeEncoder2,
            SerialDescriptor structureDescriptor
    ) {
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || editModelApiStatus.code != 0) {
            compositeEncoder2.encodeIntElement(structureDescriptor, 0, editModelApiStatus.code);
        }

        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(editModelApiStatus.msg, "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 1, editModelApiStatus.msg);
        }
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditModelApiStatus)) {
            return false;
        }

        EditModelApiStatus that = (EditModelApiStatus) other;
        if (this.code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msg, that.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, as code's hash times 31 plus msg's
        // hash, so equal instances hash alike.
        return (Integer.hashCode(this.code) * 31) + this.msg.hashCode();
    }

    @Override
    public String toString() {
        return "EditModelApiStatus(code=" + this.code + ", msg=" + this.msg + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EditModelApiStatus.EditModelApiStatusSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class EditModelApiStatusSerializer implements GeneratedSerializer {
        public static final EditModelApiStatus.EditModelApiStatusSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int SERIAL_FLAGS = 8;

        static {
            EditModelApiStatus.EditModelApiStatusSerializer editModelApiStatusSerializer = new EditModelApiStatus.EditModelApiStatusSerializer();
            INSTANCE = editModelApiStatusSerializer;
            // The two elements are marked optional, which lets decoders accept input that omits
            // them. Index 0 is code and index 1 is msg, and deserialize, writeSelf and
            // childSerializers all rely on that order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.model.EditModelApiStatus", editModelApiStatusSerializer, 2);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            pluginGeneratedSerialDescriptor.addElement("msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final EditModelApiStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2 = decoder.beginStructure(structureDescriptor);
            int code;
            int seen;
            String msg;
            // In sequential mode the format supplies every element in index order, so both are
            // read directly and seen becomes 3, meaning both bits are set.
            if (compositeDecoder2.decodeSequentially()) {
                code = compositeDecoder2.decodeIntElement(structureDescriptor, 0);
                msg = compositeDecoder2.decodeStringElement(structureDescriptor, 1);
                seen = 3;
            } else {
                boolean decoding = true;
                code = 0;
                seen = 0;
                // msg can stay null only if index 1 never arrives; its bit is then clear, so the
                // constructor substitutes "".
                msg = null;

                // Elements arrive in any order until the index -1 ends the loop. Each element read
                // sets its bit, and a repeated index overwrites the earlier value. Any index other
                // than 0 or 1 throws UnknownFieldException.
                while (decoding) {
                    int elementIndex = compositeDecoder2.decodeElementIndex(structureDescriptor);
                    if (elementIndex == -1) {
                        decoding = false;
                    } else if (elementIndex == 0) {
                        code = compositeDecoder2.decodeIntElement(structureDescriptor, 0);
                        seen |= 1;
                    } else if (elementIndex == 1) {
                        msg = compositeDecoder2.decodeStringElement(structureDescriptor, 1);
                        seen |= 2;
                    } else {
                        throw new UnknownFieldException(elementIndex);
                    }
                }
            }

            // endStructure must close the structure opened by beginStructure before the value is
            // built.
            compositeDecoder2.endStructure(structureDescriptor);
            return new EditModelApiStatus(seen, code, msg, null);
        }

        public final void encodeValue(Encoder encoder, EditModelApiStatus editModelApiStatus) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(editModelApiStatus, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2 = encoder.beginStructure(structureDescriptor);
            EditModelApiStatus.writeSelf(editModelApiStatus, compositeEncoder2, structureDescriptor);
            compositeEncoder2.endStructure(structureDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The array order must match the descriptor's element indexes: an int serializer at 0
            // and a string serializer at 1.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The untyped entry point casts its argument, so passing any other type throws
            // ClassCastException.
            encodeValue(encoder, (EditModelApiStatus) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Delegates to the interface default, since the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
