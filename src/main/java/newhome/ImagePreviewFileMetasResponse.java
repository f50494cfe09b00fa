/*
 * Models a response carrying an error code, an error message, a nested data object and a top-level
 * list of file metadata, all optional and nullable, together with its kotlinx.serialization
 * serializer. Deserialization records which of the four elements were present in a bit mask and
 * passes it to the mask-taking constructor, which leaves each absent field null. Serialization
 * goes through writeSelf, which writes only non-null fields unless the encoder asks for defaults.
 * The list serializer is built lazily once and shared through SERIALIZERS by childSerializers,
 * deserialize and writeSelf. getFileMetas chooses which of the two lists callers receive.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@StabilityInferred(parameters = 0)
@Serializable
public final class ImagePreviewFileMetasResponse implements DispatchQueueSerializable {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Indexed by serial element: only index 3 (info) needs a constructed serializer, while the
     * others use singleton serializers directly and stay null. PUBLICATION mode lets concurrent
     * first accesses each compute a value while one is kept, which is harmless because each
     * computation builds the same kind of list serializer.
     */
    public static final Lazy[] SERIALIZERS = {null, null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SERIALIZERS$lambda$0())};
    /**
     * Serial indices differ from this declaration order: errno is 0, errmsg 1, data 2 and info 3.
     */
    public final ImagePreviewFileMetaData data;
    public final Integer errno;
    public final String errmsg;
    public final List<ImagePreviewFileMeta> info;

    public static final class ImagePreviewFileMetasResponseSerializer implements GeneratedSerializer {
        public static final ImagePreviewFileMetasResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor's element indices (errno, errmsg, data, info).
            // Each serializer is wrapped as nullable so an explicit null in the input decodes.
            Lazy[] serializers = ImagePreviewFileMetasResponse.getSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ImagePreviewFileMetaData.ImagePreviewFileMetaDataSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue())};
        }

        static {
            ImagePreviewFileMetasResponseSerializer imagePreviewFileMetasResponseSerializer = new ImagePreviewFileMetasResponseSerializer();
            INSTANCE = imagePreviewFileMetasResponseSerializer;
            // All four elements are added with the optional flag, so input missing any of them
            // still decodes; each index follows the addElement order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewFileMetasResponse", imagePreviewFileMetasResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("info", true);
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

        public final void serialize(Encoder encoder, ImagePreviewFileMetasResponse obj) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(obj, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            ImagePreviewFileMetasResponse.writeSelf(obj, compositeEncoderBeginStructure, descriptor2);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ImagePreviewFileMetasResponse) obj);
        }

        @Override
        public final ImagePreviewFileMetasResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            Lazy[] serializers = ImagePreviewFileMetasResponse.getSerializers();
            Integer errno = null;
            String errmsg;
            ImagePreviewFileMetaData data;
            List info;
            int i;
            // In sequential mode all four elements are read in index order, so the mask is 15,
            // with bits 1, 2, 4 and 8 all set.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                errno = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                errmsg = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                data = (ImagePreviewFileMetaData) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, ImagePreviewFileMetaData.ImagePreviewFileMetaDataSerializer.INSTANCE, null);
                info = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) serializers[3].getValue(), null);
                i = 15;
            } else {
                errmsg = null;
                data = null;
                info = null;
                boolean z = true;
                int i2 = 0;
                while (z) {
                    // Each reported index sets its own bit (0 to 1, 1 to 2, 2 to 4, 3 to 8), and
                    // the value decoded so far is handed back as the previous value.
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                    switch (iDecodeElementIndex) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            errno = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, errno);
                            i2 |= 1;
                            break;
                        case 1:
                            errmsg = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, errmsg);
                            i2 |= 2;
                            break;
                        case 2:
                            data = (ImagePreviewFileMetaData) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, ImagePreviewFileMetaData.ImagePreviewFileMetaDataSerializer.INSTANCE, data);
                            i2 |= 4;
                            break;
                        case 3:
                            info = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, (DeserializationStrategy) serializers[3].getValue(), info);
                            i2 |= 8;
                            break;
                        default:
                            // An index outside 0 to 3 does not belong to this descriptor, so
                            // decoding stops with an exception.
                            throw new UnknownFieldException(iDecodeElementIndex);
                    }
                }
                // For example, input with only errno and info yields mask 1 | 8 = 9.
                i = i2;
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            return new ImagePreviewFileMetasResponse(i, errno, errmsg, data, info, null);
        }
    }

    public static final Lazy[] getSerializers() {
        return SERIALIZERS;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ImagePreviewFileMetasResponseSerializer.INSTANCE;
        }
    }

    /**
     * Deserialization constructor: each mask bit chooses between the decoded argument and null.
     * With mask 9, errno and info keep their arguments, while errmsg and data become null even if
     * non-null arguments were passed.
     */
    public ImagePreviewFileMetasResponse(int i, Integer num, String str, ImagePreviewFileMetaData imagePreviewFileMetaData, List list, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = num;
        }
        if ((i & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = str;
        }
        if ((i & 4) == 0) {
            this.data = null;
        } else {
            this.data = imagePreviewFileMetaData;
        }
        if ((i & 8) == 0) {
            this.info = null;
        } else {
            this.info = list;
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    public final ImagePreviewFileMetaData getData() {
        return this.data;
    }

    public final List<ImagePreviewFileMeta> getInfo() {
        return this.info;
    }

    /**
     * Builds the ArrayList serializer for the info list on the first read of SERIALIZERS[3].
     */
    private static final KSerializer SERIALIZERS$lambda$0() {
        return new ArrayListSerializer(ImagePreviewFileMeta.ImagePreviewFileMetaSerializer.INSTANCE);
    }

    // Prefers the non-empty list inside data, falling back to the top-level info list.
    public final List<ImagePreviewFileMeta> getFileMetas() {
        List listA;
        ImagePreviewFileMetaData imagePreviewFileMetaData = this.data;
        // A missing data object and a null inner list both collapse to null here.
        if (imagePreviewFileMetaData == null || (listA = imagePreviewFileMetaData.getInfo()) == null) {
            listA = null;
        }
        // An empty inner list counts as absent, so data holding [] and info holding two entries
        // returns the two info entries.
        if (listA != null && !listA.isEmpty()) {
            return listA;
        }
        List<ImagePreviewFileMeta> list = this.info;
        // Falls back to an empty list when neither source has entries, so this method never
        // returns null.
        return list == null ? CollectionsKt.emptyList() : list;
    }

    /**
     * Writes each non-null field under its index. A null field is skipped unless
     * shouldEncodeElementDefault reports that the format wants defaults, in which case an explicit
     * null is written. The list serializer comes from SERIALIZERS, so it matches the one
     * deserialize uses.
     */
    public static final void writeSelf(ImagePreviewFileMetasResponse imagePreviewFileMetasResponse, CompositeEncoder compositeEncoder, SerialDescriptor descriptor) {
        Lazy[] serializers = SERIALIZERS;
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || imagePreviewFileMetasResponse.errno != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, imagePreviewFileMetasResponse.errno);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || imagePreviewFileMetasResponse.errmsg != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, imagePreviewFileMetasResponse.errmsg);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || imagePreviewFileMetasResponse.data != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, ImagePreviewFileMetaData.ImagePreviewFileMetaDataSerializer.INSTANCE, imagePreviewFileMetasResponse.data);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || imagePreviewFileMetasResponse.info != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, (SerializationStrategy) serializers[3].getValue(), imagePreviewFileMetasResponse.info);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagePreviewFileMetasResponse)) {
            return false;
        }
        ImagePreviewFileMetasResponse imagePreviewFileMetasResponse = (ImagePreviewFileMetasResponse) obj;
        // Compares all four fields null-safely through Intrinsics.areEqual; the info lists compare
        // element by element through List.equals.
        return Intrinsics.areEqual(this.errno, imagePreviewFileMetasResponse.errno) && Intrinsics.areEqual(this.errmsg, imagePreviewFileMetasResponse.errmsg) && Intrinsics.areEqual(this.data, imagePreviewFileMetasResponse.data) && Intrinsics.areEqual(this.info, imagePreviewFileMetasResponse.info);
    }

    @Override
    public int hashCode() {
        Integer num = this.errno;
        // Combines the fields with multiplier 31 in the order errno, errmsg, data, info, using 0
        // for null, which keeps it consistent with equals.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.errmsg;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ImagePreviewFileMetaData imagePreviewFileMetaData = this.data;
        int iHashCode3 = (iHashCode2 + (imagePreviewFileMetaData == null ? 0 : imagePreviewFileMetaData.hashCode())) * 31;
        List<ImagePreviewFileMeta> list = this.info;
        return iHashCode3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer num = this.errno;
        String str = this.errmsg;
        ImagePreviewFileMetaData imagePreviewFileMetaData = this.data;
        List<ImagePreviewFileMeta> list = this.info;
        return "ImagePreviewFileMetasResponse(errno=" + num + ", errmsg=" + str + ", data=" + imagePreviewFileMetaData + ", info=" + list + ")";
    }
}
