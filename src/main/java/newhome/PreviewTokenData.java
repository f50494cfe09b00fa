/*
 * Holds an optional preview token and converts it to and from kotlinx.serialization formats under
 * the element name pr_token. Serializer.deserialize reads the structure and tracks in a bit mask
 * whether the field appeared. It hands the value and mask to the marker constructor, which keeps
 * the token only when its bit is set. Serializer.serialize opens a structure and lets writeSelf
 * decide whether to emit the field. Companion.serializer returns the single Serializer instance,
 * and equals, hashCode and toString all depend on the token alone.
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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class PreviewTokenData implements ApiModel {
    public static final Companion Companion = new Companion(null);

    /**
     * Null both when the input lacked pr_token and when it carried an explicit null.
     */
    public final String prToken;

    public static final void writeSelf(PreviewTokenData previewTokenData, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        // A null token is left out unless the encoder is set to encode defaults, so a null token
        // normally produces an empty structure while "abc" is written as the pr_token element.
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 0) || previewTokenData.prToken != null) {
            compositeEncoder2.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, previewTokenData.prToken);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewTokenData)) {
            return false;
        }
        String token = this.prToken;
        return Intrinsics.areEqual(token, ((PreviewTokenData) other).prToken);
    }

    @Override
    public int hashCode() {
        String token = this.prToken;
        // A null token hashes to 0, consistent with equals treating two null tokens as equal.
        if (token == null) {
            return 0;
        }
        return token.hashCode();
    }

    @Override
    public String toString() {
        return "PreviewTokenData(prToken=" + ((Object) this.prToken) + ')';
    }

    // Bit 1 of seen tells whether pr_token was present in the input
    public PreviewTokenData(int seen, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: decoding an empty structure leaves seen at 0 and prToken null; decoding
        // pr_token "abc" sets seen to 1 and prToken to "abc".
        if ((seen & 1) == 0) {
            this.prToken = null;
        } else {
            this.prToken = str;
        }
    }

    public final String getPrToken() {
        return this.prToken;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int maskSerialized = 8;

        static {
            // Descriptor with one element; the true passed to addElement marks pr_token optional,
            // so input may omit it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.webapp.data.PreviewTokenData", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("pr_token", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, PreviewTokenData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            // beginStructure and endStructure must bracket writeSelf, since elements are written
            // through the CompositeEncoder they open and close.
            CompositeEncoder compositeOutputBeginStructure = encoder.beginStructure(descriptor2);
            PreviewTokenData.writeSelf(value, compositeOutputBeginStructure, descriptor2);
            compositeOutputBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PreviewTokenData) value);
        }

        @Override
        public final PreviewTokenData deserialize(Decoder decoder) {
            String strDecodeNullableSerializableElement;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeInputBeginStructure = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format delivers elements in descriptor order, so element 0 is
            // read once and marked seen without asking for indexes.
            if (compositeInputBeginStructure.decodeSequentially()) {
                strDecodeNullableSerializableElement = compositeInputBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                i = 1;
            } else {
                strDecodeNullableSerializableElement = null;
                i = 0;
                boolean decoding = true;
                while (decoding) {
                    int iDecodeElementIndex = compositeInputBeginStructure.decodeElementIndex(serialDescriptor);
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0
                    // is not a known field and aborts with UnknownFieldException.
                    if (iDecodeElementIndex == -1) {
                        decoding = false;
                    } else {
                        if (iDecodeElementIndex != 0) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        // The previous value is passed along, and a repeated pr_token ends with
                        // the last one decoded.
                        strDecodeNullableSerializableElement = compositeInputBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, strDecodeNullableSerializableElement);
                        i |= 1;
                    }
                }
            }
            // Closes the structure opened above before the object is built from the collected
            // value and mask.
            compositeInputBeginStructure.endStructure(serialDescriptor);
            return new PreviewTokenData(i, strDecodeNullableSerializableElement, null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Declares a nullable String serializer for the single element, matching the
            // StringSerializer used in the nullable encode and decode calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Defers to the interface default, since the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
