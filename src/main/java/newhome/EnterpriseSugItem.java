/*
 * Models one suggestion entry holding a single string, plus a kotlinx.serialization serializer
 * that maps the word field to the serial element named "q". Decoding runs through deserialize,
 * which collects the element and a presence bit mask and hands both to the mask-taking
 * constructor. That constructor substitutes an empty string when the element was absent. Encoding
 * runs through serialize, which opens a structure and delegates to writeSelf. The Companion's
 * serializer method returns the shared serializer singleton.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 1)
@Serializable
public final class EnterpriseSugItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the decoded "q" value, or an empty string when "q" was missing; writeSelf treats the
     * empty string as the default.
     */
    public final String word;

    public static final class EnterpriseSugItemSerializer implements GeneratedSerializer {
        public static final EnterpriseSugItemSerializer INSTANCE = new EnterpriseSugItemSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        static {
            // One element; the true flag on "q" marks it optional, so input without it decodes
            // instead of failing.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseSugItem", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("q", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EnterpriseSugItem obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            EnterpriseSugItem.writeSelf(obj, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EnterpriseSugItem) obj);
        }

        @Override
        public final EnterpriseSugItem deserialize(Decoder decoder) {
            String strDecodeStringElement;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            // Sequential mode is a fast path the format chooses when elements arrive in index
            // order with none missing, so the single element is read directly and marked present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                i = 1;
            } else {
                strDecodeStringElement = null;
                boolean z = true;
                i = 0;
                // Otherwise elements are read in whatever order the format reports, until it
                // returns DECODE_DONE (-1).
                while (z) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else {
                        // Only index 0 exists, so any other index makes decoding fail.
                        if (iDecodeElementIndex != 0) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        // Bit 0 records that "q" was seen; a repeated "q" just overwrites the
                        // value.
                        i |= 1;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Passing the mask lets the constructor tell an absent "q" (mask 0) from a present one
            // (mask 1).
            return new EnterpriseSugItem(i, strDecodeStringElement, null);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return EnterpriseSugItemSerializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Deserialization constructor: when bit 0 of i is clear, "q" was absent, so the empty-string
     * default is used and str is ignored. The marker parameter only sets this signature apart.
     */
    public EnterpriseSugItem(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.word = "";
        } else {
            this.word = str;
        }
    }

    public final String getWord() {
        return this.word;
    }

    public static final void writeSelf(EnterpriseSugItem enterpriseSugItem, CompositeEncoder compositeEncoder, SerialDescriptor descriptor) {
        // Skips the element when it equals the empty-string default, unless the encoder asks for
        // defaults to be written; for example, word "" is omitted by default, while word "abc" is
        // always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(enterpriseSugItem.word, "")) {
            compositeEncoder.encodeStringElement(descriptor, 0, enterpriseSugItem.word);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterpriseSugItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.word, ((EnterpriseSugItem) obj).word);
    }

    @Override
    public int hashCode() {
        return this.word.hashCode();
    }

    @Override
    public String toString() {
        return "EnterpriseSugItem(word=" + this.word + ")";
    }
}
