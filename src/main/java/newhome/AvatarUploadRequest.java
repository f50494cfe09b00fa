/*
 * Holds one base64 image string and converts it to and from a kotlinx.serialization structure
 * whose single element is named image_base64 rather than imageBase64. The nested Serializer builds
 * its descriptor once in a static block. encodeValue opens a structure, lets the static write
 * method fill it and then closes it. deserialize reads the element either in order or by index and
 * passes a presence bit to the marker constructor, which rejects input that lacks the image.
 * Equality, hashing and toString all rest on that one field.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class AvatarUploadRequest {
    public static final Companion Companion = new Companion(null);
    /**
     * Non-null when built through the public constructor; the serializer constructor stores
     * whatever string was decoded.
     */
    public final String imageBase64;

    /**
     * Writes the only element at index 0 with no default check, so the image is always emitted;
     * the caller opens the structure before this call and closes it afterwards.
     */
    public static final void write(AvatarUploadRequest avatarUploadRequest, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        compositeEncoder2.encodeStringElement(structureDescriptor, 0, avatarUploadRequest.imageBase64);
    }

    public final static class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int bitmask;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (AvatarUploadRequest) obj);
        }

        static {
            // The element count of 1 matches the single addElement below, and index 0 in write and
            // deserialize refers to that element; false marks it as required rather than optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.profile.data.AvatarUploadRequest", INSTANCE, 1);
            serialDescriptor.addElement("image_base64", false);
            descriptor = serialDescriptor;
            bitmask = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AvatarUploadRequest deserialize(Decoder decoder) {
            int i;
            String imageBase64;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2Beginstructure = decoder.beginStructure(structureDescriptor);
            // When the format promises elements in declaration order, the one element is read
            // directly and marked as seen with bit value 1.
            if (compositeDecoder2Beginstructure.decodeSequentially()) {
                imageBase64 = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                i = 1;
            } else {
                int decoding = 1;
                i = 0;
                String decodedImage = null;
                while (decoding != 0) {
                    // -1 signals the end of the structure, and any index other than 0 has no
                    // element here, so it aborts with UnknownFieldException. If the input holds no
                    // image element, the loop ends with i still 0 and the constructor below throws
                    // a missing-field error. A repeated key overwrites the earlier string.
                    int elementIndex = compositeDecoder2Beginstructure.decodeElementIndex(structureDescriptor);
                    if (elementIndex == -1) {
                        decoding = 0;
                    } else {
                        if (elementIndex != 0) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        decodedImage = compositeDecoder2Beginstructure.decodeStringElement(structureDescriptor, 0);
                        i |= 1;
                    }
                }
                imageBase64 = decodedImage;
            }
            // Closes the structure opened above; it must follow the last element read and come
            // before the object is returned.
            compositeDecoder2Beginstructure.endStructure(structureDescriptor);
            return new AvatarUploadRequest(i, imageBase64, null);
        }

        public final void encodeValue(Encoder encoder, AvatarUploadRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2Beginstructure = encoder.beginStructure(structureDescriptor);
            AvatarUploadRequest.write(value, compositeEncoder2Beginstructure, structureDescriptor);
            compositeEncoder2Beginstructure.endStructure(structureDescriptor);
        }
    }

    @Override
    public String toString() {
        return "AvatarUploadRequest(imageBase64=" + this.imageBase64 + ")";
    }

    @Override
    public int hashCode() {
        return this.imageBase64.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarUploadRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBase64, ((AvatarUploadRequest) other).imageBase64)) {
            return false;
        }
        return true;
    }

    // Used by the serializer: bit 0 of seen marks that the image was present in the input.
    public AvatarUploadRequest(int seen, String imageBase64, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen 1 passes because 1 & 1 == 1, while seen 0 fails and the error names the
        // missing element through the descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.imageBase64 = imageBase64;
    }

    public AvatarUploadRequest(String imageBase64) {
        Intrinsics.checkNotNullParameter(imageBase64, "imageBase64");
        this.imageBase64 = imageBase64;
    }

    public final static class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared singleton, so every caller uses the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
