/*
 * A serializable paging cursor made of a message ID and a has-more flag, both optional, with
 * defaults of the empty string and false. The nested Serializer reads and writes it with
 * kotlinx.serialization. Decoding records which elements arrived in a bit mask and hands that mask
 * to the mask constructor, which fills in the defaults. Encoding calls the static write$Self
 * method, which leaves out values equal to their defaults. The Companion gives callers the single
 * Serializer instance.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class ImageVideoPreviewCursor {

    public static final Companion Companion = new Companion(null);
    public final boolean hasMore;

    /**
     * Never null: the public constructor checks it, and the decoding path falls back to the empty
     * string when the element is absent.
     */
    public final String messageId;

    /**
     * A stateless singleton; the descriptor is built once in the static block and shared by every
     * decode and encode call.
     */
    public static final class Serializer implements GeneratedSerializer<ImageVideoPreviewCursor> {

        public static final Serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Both elements are added with the optional flag set, so input may omit either one and
            // decoding still succeeds.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.ImageVideoPreviewCursor", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("messageId", true);
            pluginGeneratedSerialDescriptor.addElement("hasMore", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the element indices: a String serializer for index 0 and a Boolean
            // serializer for index 1.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final ImageVideoPreviewCursor deserialize(Decoder decoder) {
            String strDecodeStringElement;
            boolean zDecodeBooleanElement;
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2Beginstructure = decoder.beginStructure(structureDescriptor);
            // In sequential mode the decoder hands over every element in descriptor order, so both
            // are read directly and the mask is set to 3, with both bits on.
            if (compositeDecoder2Beginstructure.decodeSequentially()) {
                strDecodeStringElement = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                zDecodeBooleanElement = compositeDecoder2Beginstructure.decodeBooleanElement(structureDescriptor, 1);
                i = 3;
            } else {
                String strDecodeStringElement2 = null;
                boolean zDecodeBooleanElement2 = false;
                boolean z = true;
                i = 0;
                while (z) {
                    // Otherwise elements arrive by index in any order until -1 marks the end. Each
                    // read sets its bit, and an index beyond 1 throws UnknownFieldException. For
                    // input holding only hasMore, the mask ends as 2.
                    int iDecodeElementIndex = compositeDecoder2Beginstructure.decodeElementIndex(structureDescriptor);
                    if (iDecodeElementIndex == -1) {
                        z = false;
                    } else if (iDecodeElementIndex == 0) {
                        strDecodeStringElement2 = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                        i |= 1;
                    } else {
                        if (iDecodeElementIndex != 1) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        zDecodeBooleanElement2 = compositeDecoder2Beginstructure.decodeBooleanElement(structureDescriptor, 1);
                        i |= 2;
                    }
                }
                strDecodeStringElement = strDecodeStringElement2;
                zDecodeBooleanElement = zDecodeBooleanElement2;
            }
            compositeDecoder2Beginstructure.endStructure(structureDescriptor);
            // With mask 2 this yields messageId "" and the decoded hasMore. The null marker
            // argument only selects the mask constructor overload.
            return new ImageVideoPreviewCursor(i, strDecodeStringElement, zDecodeBooleanElement, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder2, ImageVideoPreviewCursor value) {
            Intrinsics.checkNotNullParameter(encoder2, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2Beginstructure = encoder2.beginStructure(structureDescriptor);
            // The elements are written by the static write$Self method; the structure is opened
            // before that call and closed after it.
            ImageVideoPreviewCursor.write$Self$common_navigation_release(value, compositeEncoder2Beginstructure, structureDescriptor);
            compositeEncoder2Beginstructure.endStructure(structureDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Bit n of the mask is set when element n was present in the decoded input.
    public ImageVideoPreviewCursor(int i, String str, boolean z, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 1 means messageId was absent, so str is ignored and the empty default
        // applies; bit 2 guards hasMore the same way.
        this.messageId = (i & 1) == 0 ? "" : str;
        if ((i & 2) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = z;
        }
    }

    public static final void write$Self$common_navigation_release(ImageVideoPreviewCursor imageVideoPreviewCursor, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        // A value is written when the encoder asks for defaults or when the value differs from its
        // default. A cursor of "" and false therefore encodes with no elements unless the encoder
        // requests defaults.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(imageVideoPreviewCursor.messageId, "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 0, imageVideoPreviewCursor.messageId);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || imageVideoPreviewCursor.hasMore) {
            compositeEncoder2.encodeBooleanElement(structureDescriptor, 1, imageVideoPreviewCursor.hasMore);
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVideoPreviewCursor)) {
            return false;
        }
        ImageVideoPreviewCursor imageVideoPreviewCursor = (ImageVideoPreviewCursor) other;
        return Intrinsics.areEqual(this.messageId, imageVideoPreviewCursor.messageId) && this.hasMore == imageVideoPreviewCursor.hasMore;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public int hashCode() {
        return (this.messageId.hashCode() * 31) + Boolean.hashCode(this.hasMore);
    }

    public String toString() {
        return "ImageVideoPreviewCursor(messageId=" + this.messageId + ", hasMore=" + this.hasMore + ")";
    }

    /** No cursor: no message, nothing more to load. */
    public ImageVideoPreviewCursor() {
        this("", false);
    }

    public ImageVideoPreviewCursor(String messageId, boolean z) {
        // A null messageId is rejected here, so every instance built through this constructor
        // holds a non-null ID.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.hasMore = z;
    }

    public ImageVideoPreviewCursor(String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set mask bit replaces its argument with the default. Mask 1 turns ("x", true) into
        // ("", true), and mask 3 gives ("", false).
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? false : z);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton, the entry point kotlinx.serialization callers
         * use for this type.
         */
        public final KSerializer<ImageVideoPreviewCursor> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
