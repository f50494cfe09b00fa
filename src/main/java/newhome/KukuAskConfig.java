/*
 * Holds one optional JSON primitive setting read from the key kuku_ask_close_sendmsg and converts
 * it with kotlinx.serialization. The class-level JsonIgnoreUnknownKeys annotation is also pushed
 * onto the descriptor, so the Json format can skip keys it does not know instead of failing on
 * them. The nested Serializer decodes into the seen-bit constructor and encodes through writeSelf,
 * which leaves the value out when it is null and defaults are not requested.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@kotlinx.serialization.json.JsonIgnoreUnknownKeys
@StabilityInferred(parameters = 0)
@Serializable
public final class KukuAskConfig {

    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    /**
     * Kept as a JsonPrimitive, so a string, number or boolean value can be stored without fixing
     * its type here; null when the key is absent.
     */
    public final JsonPrimitive askCloseSendmsg;

    // Used by the serializer: bit 1 of seen marks askCloseSendmsg as present.
    public KukuAskConfig(int seen, JsonPrimitive askCloseSendmsg, SerializationConstructorMarker unused) {
        // Without the bit the field falls back to null, so an absent key and a decoded null
        // produce the same instance.
        if ((seen & 1) == 0) {
            this.askCloseSendmsg = null;
        } else {
            this.askCloseSendmsg = askCloseSendmsg;
        }
    }

    public static final void writeSelf(KukuAskConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Skips the element when it is null, unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.askCloseSendmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, self.askCloseSendmsg);
        }
    }

    public final JsonPrimitive getAskCloseSendmsg() {
        return this.askCloseSendmsg;
    }

    @Override
    public String toString() {
        return "KukuAskConfig(askCloseSendmsg=" + this.askCloseSendmsg + ')';
    }

    @Override
    public int hashCode() {
        JsonPrimitive sealedText = this.askCloseSendmsg;
        // A null value hashes to 0; otherwise the primitive's own hash is used, which keeps
        // hashCode in line with equals.
        if (sealedText == null) {
            return 0;
        }
        return sealedText.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KukuAskConfig)) {
            return false;
        }
        KukuAskConfig that = (KukuAskConfig) other;
        // Equality rests on the single field; areEqual treats two nulls as equal.
        return Intrinsics.areEqual(this.askCloseSendmsg, that.askCloseSendmsg);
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.amis.entity.node.KukuAskConfig", INSTANCE, 1);
            generatedDescriptor.addElement("kuku_ask_close_sendmsg", true);
            // Records the class annotation on the descriptor as an object. Its equals matches any
            // JsonIgnoreUnknownKeys instance and its hashCode is fixed at 0, so annotation
            // comparisons made through the descriptor agree.
            generatedDescriptor.pushClassAnnotation(new kotlinx.serialization.json.JsonIgnoreUnknownKeys() {
                @Override
                public final String toString() {
                    return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
                }

                @Override
                public final int hashCode() {
                    return 0;
                }

                @Override
                public final boolean equals(Object other) {
                    return other instanceof kotlinx.serialization.json.JsonIgnoreUnknownKeys;
                }

                @Override
                public final Class annotationType() {
                    return kotlinx.serialization.json.JsonIgnoreUnknownKeys.class;
                }
            });
            descriptor = generatedDescriptor;
            STABLE = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KukuAskConfig deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            boolean decoding = true;
            JsonPrimitive askCloseSendmsg = null;
            int seen = 0;
            // A sequential decoder delivers the single element directly, so seen becomes 1 without
            // running the loop.
            if (compositeDecoder.decodeSequentially()) {
                askCloseSendmsg = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, null);
                seen = 1;
            } else {
                while (decoding) {
                    // Each call returns the next known index, or -1 when the object ends; only
                    // index 0 maps to a field.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                    int index = decodeElementIndex;
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (index != 0) {
                        // Any other index is rejected with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        // A repeated key replaces the earlier value.
                        askCloseSendmsg = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, askCloseSendmsg);
                        seen = 1;
                    }
                }
            }
            // endStructure closes the object before the instance is built from seen and the
            // decoded value.
            compositeDecoder.endStructure(serialDesc);
            return new KukuAskConfig(seen, askCloseSendmsg, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The only child serializer is the nullable JsonPrimitive one, at index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        /**
         * Null-checks both arguments, then writes the structure through writeSelf between
         * beginStructure and endStructure.
         */
        public final void encodeValue(Encoder encoder, KukuAskConfig value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            KukuAskConfig.writeSelf(value, compositeEncoder, serialDesc);
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for a value of another type.
            encodeValue(encoder, (KukuAskConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
