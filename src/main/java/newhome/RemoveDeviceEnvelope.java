/*
 * Holds a nullable code and message that kotlinx.serialization reads and writes under the serial
 * names errno and errmsg. The nested Serializer builds its descriptor once in a static block.
 * deserialize gathers the fields into locals along with a bit mask of which ones arrived, and the
 * mask-taking constructor turns any missing field into null. Encoding goes through write, which
 * skips null fields unless the format asks for defaults, and Companion.serializer hands out the
 * single Serializer instance.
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

@StabilityInferred(parameters = 1)
@Serializable
public final class RemoveDeviceEnvelope implements BaseApiResponse {
    /**
     * Single Companion whose serializer() returns the shared Serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final Integer code;
    public final String message;

    /**
     * seen bit 1 marks code as present and bit 2 marks message. For input holding only errmsg,
     * seen is 2, so code is stored as null whatever value is passed; marker is not read.
     */
    public RemoveDeviceEnvelope(int seen, Integer code, String message, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Compares both fields with the null-safe areEqual, so two instances whose fields are both
     * null are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveDeviceEnvelope)) {
            return false;
        }
        RemoveDeviceEnvelope that = (RemoveDeviceEnvelope) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0: code 5 with a null message gives 5 * 31 + 0 = 155.
        int result = (this.code == null ? 0 : this.code.hashCode()) * 31;
        return result + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the serial names errno and errmsg rather than the field names.
        Integer code = this.code;
        String str = this.message;
        return "RemoveDeviceEnvelope(errno=" + code + ", errmsg=" + str + ")";
    }

    /**
     * A null field is written only if the format asks to encode defaults, so by default an
     * instance with both fields null encodes as an empty structure.
     */
    public static final void write(RemoveDeviceEnvelope self, CompositeEncoder output, SerialDescriptor sd) {
        if (output.shouldEncodeElementDefault(sd, 0) || self.code != null) {
            output.encodeNullableSerializableElement(sd, 0, IntSerializer.INSTANCE, self.code);
        }
        if (output.shouldEncodeElementDefault(sd, 1) || self.message != null) {
            output.encodeNullableSerializableElement(sd, 1, StringSerializer.INSTANCE, self.message);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int DEFAULT_SIZE;

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches element indexes 0 and 1 in the descriptor; both are nullable
            // because either field may be absent or null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final RemoveDeviceEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor sd = descriptor;
            // Paired with endStructure below; an UnknownFieldException leaves the loop before that
            // call.
            CompositeDecoder cd = decoder.beginStructure(sd);
            int seen;
            Integer code;
            String message;
            // In sequential mode the format supplies every element in index order, so each field
            // is read once and seen becomes 3, with both bits set.
            if (cd.decodeSequentially()) {
                code = cd.decodeNullableSerializableElement(sd, 0, IntSerializer.INSTANCE, null);
                message = cd.decodeNullableSerializableElement(sd, 1, StringSerializer.INSTANCE, null);
                seen = 3;
            } else {
                boolean reading = true;
                seen = 0;
                code = null;
                message = null;
                while (reading) {
                    int decodeElementIndex = cd.decodeElementIndex(sd);
                    // -1 marks the end of the structure. Each index read sets its bit, and a
                    // repeated index passes the earlier value in as the previous value.
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        code = cd.decodeNullableSerializableElement(sd, 0, IntSerializer.INSTANCE, code);
                        seen |= 1;
                    } else if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        message = cd.decodeNullableSerializableElement(sd, 1, StringSerializer.INSTANCE, message);
                        seen |= 2;
                    }
                }
            }
            cd.endStructure(sd);
            // The mask goes to the constructor so that fields which never arrived become null.
            return new RemoveDeviceEnvelope(seen, code, message, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The unchecked cast throws ClassCastException for any other type.
            encodeValue(encoder, (RemoveDeviceEnvelope) value);
        }

        public final void encodeValue(Encoder encoder, RemoveDeviceEnvelope removeDeviceEnvelope) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(removeDeviceEnvelope, "value");
            SerialDescriptor sd = descriptor;
            CompositeEncoder output = encoder.beginStructure(sd);
            RemoveDeviceEnvelope.write(removeDeviceEnvelope, output, sd);
            output.endStructure(sd);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // INSTANCE is created before the descriptor that refers to it. Both elements are added
            // with the optional flag true, so input that lacks errno or errmsg still decodes.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.link.data.RemoveDeviceEnvelope", serializer, 2);
            pluginClass.addElement("errno", true);
            pluginClass.addElement("errmsg", true);
            descriptor = pluginClass;
            DEFAULT_SIZE = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Uses the interface default, since this type has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
