/*
 * Holds an optional list of ImagePreviewFile entries and provides a kotlinx.serialization
 * serializer for it with one element named "info". The Companion returns the nested serializer.
 * Encoding runs encodeValue, then write$Self; decoding runs deserialize, then the bitmask
 * constructor. The list serializer for element 0 is built lazily, once, and shared through the
 * childSerializers array by write$Self, deserialize and the serializer's childSerializers. Input
 * without "info" decodes to a null list instead of failing, because the descriptor marks that
 * element optional.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class ImagePreviewFileMetaData {
    public static final Companion Companion;
    /**
     * Slot 0 holds the list serializer for info. PUBLICATION mode may let racing threads each run
     * the initializer, but all of them then see the first value stored.
     */
    public static final Lazy[] childSerializers;
    public static final int STABILITY_BITS = 8;

    public final List<ImagePreviewFile> info;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return ImagePreviewFileMetaDataSerializer.INSTANCE;
        }
    }

    static {
        // Companion is assigned before the lazy array is built. The lambda runs only on the first
        // getValue, so createInfoSerializer is not called during class initialization.
        Companion companion = new Companion((DefaultConstructorMarker) null);
        Companion = companion;
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ImagePreviewFileMetaData.createInfoSerializer())};
    }

    /**
     * Bit 0 of i records whether info was present in the input; when it is clear, info is null
     * whatever list holds. Example: i = 1 with a two-item list keeps both items, while i = 0
     * discards the list.
     */
    public ImagePreviewFileMetaData(int i, List list, SerializationConstructorMarker marker) {
        if ((i & 1) == 0) {
            this.info = null;
        } else {
            this.info = list;
        }
    }

    public static final KSerializer createInfoSerializer() {
        return new ArrayListSerializer(ImagePreviewFile.ImagePreviewFileSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * A null info is left out entirely unless the format asks for default values to be encoded;
     * otherwise it is written as a nullable element. A non-null list is always written.
     */
    public static final void write$Self(ImagePreviewFileMetaData imagePreviewFileMetaData, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Lazy[] serializers = childSerializers;
        if (!output.shouldEncodeElementDefault(serialDescriptor, 0) && imagePreviewFileMetaData.info == null) {
            return;
        }
        output.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) serializers[0].getValue(), imagePreviewFileMetaData.info);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ImagePreviewFileMetaData) && Intrinsics.areEqual(this.info, ((ImagePreviewFileMetaData) obj).info);
    }

    public final List<ImagePreviewFile> getInfo() {
        return this.info;
    }

    public int hashCode() {
        List<ImagePreviewFile> list = this.info;
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public String toString() {
        return "ImagePreviewFileMetaData(info=" + this.info + ')';
    }

    public static final class ImagePreviewFileMetaDataSerializer implements GeneratedSerializer {
        public static final ImagePreviewFileMetaDataSerializer INSTANCE = new ImagePreviewFileMetaDataSerializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_BITS;

        static {
            // One element; the true flag on addElement marks "info" optional, so decoding may end
            // without it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewFileMetaData", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY_BITS = 8;
        }

        @Override
        public final ImagePreviewFileMetaData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] childSerializers = ImagePreviewFileMetaData.getChildSerializers();
            // i is the presence mask passed to the constructor. Sequential decoding reads element
            // 0 unconditionally, so the mask starts at 1.
            int i = 1;
            List list;
            if (beginStructure.decodeSequentially()) {
                list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            } else {
                list = null;
                i = 0;
                boolean decoding = true;
                // Reads until decodeElementIndex returns -1; any index other than 0 raises
                // UnknownFieldException. The list from an earlier occurrence is passed as the
                // previous value, and any occurrence sets the presence bit.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else {
                        if (decodeElementIndex != 0) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                        i = 1;
                    }
                }
            }
            // endStructure must close the structure before the object is built and returned.
            beginStructure.endStructure(descriptor2);
            return new ImagePreviewFileMetaData(i, list, (SerializationConstructorMarker) null);
        }

        public final void encodeValue(Encoder encoder, ImagePreviewFileMetaData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ImagePreviewFileMetaData.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The shared serializer is wrapped as nullable to match the nullable element that
            // write$Self and deserialize use.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ImagePreviewFileMetaData.getChildSerializers()[0].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Unchecked cast: a value of any other type throws ClassCastException.
            encodeValue(encoder, (ImagePreviewFileMetaData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
