/*
 * Serializable holder for a thumbnail icon and three URLs, all nullable strings, with a
 * kotlinx.serialization serializer. Serializer.deserialize reads the fields either in order or by
 * index and records which ones appeared in a bit mask. It then passes the mask to the synthetic
 * constructor, which sets absent fields to null. Serializer.serialize calls write$Self, which
 * skips a null field unless the encoder asks for default values. Companion.serializer returns the
 * single Serializer instance.
 */
package newhome;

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
public final class ThumbsResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * All four fields are optional in the descriptor and are null when missing from the input.
     */
    public final String icon;
    public final String url1;
    public final String url2;
    public final String url3;

    public final String getIcon() {
        return this.icon;
    }

    public final String getUrl1() {
        return this.url1;
    }

    public final String getUrl2() {
        return this.url2;
    }

    public final String getUrl3() {
        return this.url3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThumbsResponse)) {
            return false;
        }
        ThumbsResponse thumbsResponse = (ThumbsResponse) other;
        return Intrinsics.areEqual(this.icon, thumbsResponse.icon)
                && Intrinsics.areEqual(this.url1, thumbsResponse.url1)
                && Intrinsics.areEqual(this.url2, thumbsResponse.url2)
                && Intrinsics.areEqual(this.url3, thumbsResponse.url3);
    }

    @Override
    public int hashCode() {
        String icon = this.icon;
        // Null-safe 31-multiplier fold in the order icon, url1, url2, url3, counting null as 0,
        // over the same fields that equals compares.
        int hash = (icon == null ? 0 : icon.hashCode()) * 31;
        String url1 = this.url1;
        int hashWithUrl1 = (hash + (url1 == null ? 0 : url1.hashCode())) * 31;
        String url2 = this.url2;
        int hashWithUrl2 = (hashWithUrl1 + (url2 == null ? 0 : url2.hashCode())) * 31;
        String url3 = this.url3;
        return hashWithUrl2 + (url3 != null ? url3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ThumbsResponse(icon=" + this.icon + ", url1=" + this.url1 + ", url2=" + this.url2 + ", url3=" + this.url3 + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name and the order of addElement calls fix the indices 0 to 3 that
            // deserialize and write$Self use, so reordering them would send values to the wrong
            // fields. The true flag marks each element optional, so the input may leave any of
            // them out.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.data.ThumbsResponse", INSTANCE, 4);
            serialDesc.addElement("icon", true);
            serialDesc.addElement("url1", true);
            serialDesc.addElement("url2", true);
            serialDesc.addElement("url3", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ThumbsResponse deserialize(Decoder decoder) {
            String url3;
            int mask;
            String icon;
            String url2;
            String url1;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String decodedIcon = null;
            // The decoder chooses sequential mode. Elements then arrive in descriptor order
            // without index lookups, so all four are read and the mask is 15, with every bit set.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String sequentialIcon = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                String sequentialUrl1 = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                String sequentialUrl2 = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                String sequentialUrl3 = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                mask = 15;
                url3 = sequentialUrl3;
                url2 = sequentialUrl2;
                url1 = sequentialUrl1;
                icon = sequentialIcon;
            } else {
                boolean reading = true;
                int decodedMask = 0;
                String decodedUrl1 = null;
                String decodedUrl2 = null;
                String decodedUrl3 = null;
                // Index loop: the decoder returns element indices until -1 marks the end, and each
                // field seen sets its bit. Example: input with only icon and url2 gives mask 1|4 =
                // 5. An index above 3 throws UnknownFieldException.
                while (reading) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        // The earlier value is passed back in, and a repeated key is simply
                        // decoded again, so the later value wins.
                        decodedIcon = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, decodedIcon);
                        decodedMask |= 1;
                    } else if (decodeElementIndex == 1) {
                        decodedUrl1 = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, decodedUrl1);
                        decodedMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedUrl2 = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedUrl2);
                        decodedMask |= 4;
                    } else if (decodeElementIndex == 3) {
                        decodedUrl3 = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, decodedUrl3);
                        decodedMask |= 8;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                String iconValue = decodedIcon;
                url3 = decodedUrl3;
                icon = iconValue;
                mask = decodedMask;
                url2 = decodedUrl2;
                url1 = decodedUrl1;
            }
            // endStructure must come after the reads so the decoder can finish the object. The
            // mask then tells the constructor which fields were present.
            input.endStructure(serialDesc);
            return new ThumbsResponse(mask, icon, url1, url2, url3, null);
        }

        public final void serialize(Encoder encoder, ThumbsResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Fields are written between beginStructure and endStructure by the static write$Self
            // helper.
            ThumbsResponse.write$Self$feature_productRelease(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a ThumbsResponse fails
            // the cast with ClassCastException.
            serialize(encoder, (ThumbsResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer instance.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Synthetic constructor used by deserialize. Bit 1 is icon, 2 is url1, 4 is url2 and 8 is
     * url3. A cleared bit sets that field to null whatever argument is passed. Example: mask 5
     * keeps icon and url2 and sets url1 and url3 to null.
     */
    public ThumbsResponse(int mask, String icon, String url1, String url2, String url3, SerializationConstructorMarker serializationConstructorMarker) {
        if ((mask & 1) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((mask & 2) == 0) {
            this.url1 = null;
        } else {
            this.url1 = url1;
        }
        if ((mask & 4) == 0) {
            this.url2 = null;
        } else {
            this.url2 = url2;
        }
        if ((mask & 8) == 0) {
            this.url3 = null;
        } else {
            this.url3 = url3;
        }
    }

    /**
     * Each field is written only when it is non-null or when shouldEncodeElementDefault says the
     * encoder wants default values. If the encoder declines defaults, a response with only url1
     * set encodes just url1.
     */
    public static final void write$Self$feature_productRelease(ThumbsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.icon != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.icon);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.url1 != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.url1);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.url2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.url2);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.url3 != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.url3);
        }
    }
}
