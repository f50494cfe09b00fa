/*
 * Models an API response with four optional fields, errno, errmsg, data and info, together with
 * the kotlinx.serialization code that reads and writes it. Decoding runs through the nested
 * serializer, which collects up to four values and records in a bitmask which indexes appeared. It
 * hands both to the mask constructor, which sets to null every field whose bit is missing.
 * Encoding goes through writeSelf, which writes elements 0 to 3 in order. Element indexes 0 to 3,
 * mask bits 1, 2, 4 and 8, and the slots of SERIALIZERS refer to the same fields in that order, so
 * they must change together.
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

@Serializable
@StabilityInferred(parameters = 0)
public final class VideoFileMetasResponse implements ApiResponse {
    public static final VideoFileMetasResponseCompanion Companion = new VideoFileMetasResponseCompanion(null);
    public static final int FIELD_COUNT;
    /**
     * Only slot 3, the lazily built list serializer for info, is read, by deserialize,
     * childSerializers and writeSelf; the other slots stay null.
     */
    public static final Lazy[] SERIALIZERS;
    public final Integer errno;
    public final String errmsg;
    public final VideoFileMetasData data;
    public final List info;

    static {
        // The list serializer for "info" is created on first use.
        Lazy infoSerializer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createInfoSerializer());
        FIELD_COUNT = 8;
        SERIALIZERS = new Lazy[]{null, null, null, infoSerializer};
    }

    private static final KSerializer createInfoSerializer() {
        // Wraps the VideoFileMeta element serializer in a list serializer, so info is decoded as a
        // list of VideoFileMeta values.
        return new ArrayListSerializer(VideoFileMeta.Serializer.INSTANCE);
    }

    public static final class VideoFileMetasResponseSerializer implements GeneratedSerializer {
        public static final VideoFileMetasResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int FIELD_COUNT;

        static {
            VideoFileMetasResponseSerializer videoFileMetasResponseSerializer = new VideoFileMetasResponseSerializer();
            INSTANCE = videoFileMetasResponseSerializer;
            // Four elements are registered, each with true for optional, so any of them may be
            // absent from input; their order here fixes the indexes used when decoding and
            // encoding.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoFileMetasResponse", videoFileMetasResponseSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("errmsg", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            descriptor = pluginGeneratedSerialDescriptor;
            FIELD_COUNT = 8;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure for the descriptor, lets writeSelf write the elements and closes the
         * structure on the same descriptor.
         */
        public final void serialize(Encoder encoder, VideoFileMetasResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            VideoFileMetasResponse.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast comes first, so a value of another type throws ClassCastException before
            // anything is written.
            serialize(encoder, (VideoFileMetasResponse) value);
        }

        @Override
        public final VideoFileMetasResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] serializers = VideoFileMetasResponse.getSerializers();
            Object errnoElement;
            Object errmsgElement;
            Object dataElement;
            Object infoElement;
            int seenMask;
            // When the decoder reads elements in order, all four are read by index and seenMask
            // becomes 15 with every bit set, so the constructor keeps whatever each read returned.
            if (input.decodeSequentially()) {
                errnoElement = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
                errmsgElement = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                dataElement = input.decodeNullableSerializableElement(desc, 2, VideoFileMetasData.Serializer.INSTANCE, null);
                infoElement = input.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(), null);
                seenMask = 15;
            } else {
                errnoElement = null;
                errmsgElement = null;
                dataElement = null;
                infoElement = null;
                seenMask = 0;
                boolean decoding = true;
                while (decoding) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    int elementIndex = input.decodeElementIndex(desc);
                    if (elementIndex != -1) {
                        if (elementIndex == 0) {
                            // The value read so far is passed in as the previous value for this
                            // element, and each branch sets that field's bit in seenMask.
                            errnoElement = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, errnoElement);
                            seenMask |= 1;
                        } else if (elementIndex == 1) {
                            errmsgElement = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, errmsgElement);
                            seenMask |= 2;
                        } else if (elementIndex == 2) {
                            dataElement = input.decodeNullableSerializableElement(desc, 2, VideoFileMetasData.Serializer.INSTANCE, dataElement);
                            seenMask |= 4;
                        } else {
                            if (elementIndex != 3) {
                                // Any index outside 0 to 3 throws UnknownFieldException and stops
                                // decoding.
                                throw new UnknownFieldException(elementIndex);
                            }
                            infoElement = input.decodeNullableSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(), infoElement);
                            seenMask |= 8;
                        }
                    } else {
                        decoding = false;
                    }
                }
            }
            // endStructure runs before the object is built. For input holding only errmsg and
            // info, seenMask is 2 | 8 = 10, so the constructor keeps those two fields and sets
            // errno and data to null.
            input.endStructure(desc);
            return new VideoFileMetasResponse(seenMask, (Integer) errnoElement, (String) errmsgElement, (VideoFileMetasData) dataElement, (List) infoElement, (SerializationConstructorMarker) null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Nullable wrappers in index order, matching the nullable reads and writes; filling
            // slot 3 forces the lazy list serializer to be built.
            KSerializer[] childSerializers = new KSerializer[4];
            childSerializers[0] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            childSerializers[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            childSerializers[2] = BuiltinSerializersKt.getNullable(VideoFileMetasData.Serializer.INSTANCE);
            Lazy[] serializers = VideoFileMetasResponse.getSerializers();
            childSerializers[3] = BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue());
            return childSerializers;
        }
    }

    /**
     * Keeps a field only when its bit is set in seenMask: 1 errno, 2 errmsg, 4 data, 8 info. For
     * example, a mask of 5 keeps errno and data and leaves errmsg and info null, whatever was
     * passed in. The marker argument is unused.
     */
    public VideoFileMetasResponse(int seenMask, Integer errno, String errmsg, VideoFileMetasData data, List info, SerializationConstructorMarker marker) {
        if ((seenMask & 1) == 0) {
            this.errno = null;
        } else {
            this.errno = errno;
        }
        if ((seenMask & 2) == 0) {
            this.errmsg = null;
        } else {
            this.errmsg = errmsg;
        }
        if ((seenMask & 4) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }
        if ((seenMask & 8) == 0) {
            this.info = null;
        } else {
            this.info = info;
        }
    }

    public final Integer getErrno() {
        return this.errno;
    }

    public final String getErrmsg() {
        return this.errmsg;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoFileMetasResponse)) {
            return false;
        }
        VideoFileMetasResponse videoFileMetasResponse = (VideoFileMetasResponse) other;
        // Equal only when all four fields match, with two nulls counting as equal.
        return Intrinsics.areEqual(this.errno, videoFileMetasResponse.errno) && Intrinsics.areEqual(this.errmsg, videoFileMetasResponse.errmsg) && Intrinsics.areEqual(this.data, videoFileMetasResponse.data) && Intrinsics.areEqual(this.info, videoFileMetasResponse.info);
    }

    @Override
    public int hashCode() {
        Integer errno = this.errno;
        // Each null field adds 0, so a response with all four fields null hashes to 0.
        int hashWithErrno = (errno == null ? 0 : errno.hashCode()) * 31;
        String errmsg = this.errmsg;
        int hashWithErrmsg = (hashWithErrno + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
        VideoFileMetasData data = this.data;
        int hashWithData = (hashWithErrmsg + (data == null ? 0 : data.hashCode())) * 31;
        List info = this.info;
        return hashWithData + (info != null ? info.hashCode() : 0);
    }

    // Prefers the non-empty list inside data, otherwise falls back to info.
    public final List getInfoOrEmpty() {
        List fileMetas;
        VideoFileMetasData data = this.data;
        // If data holds an empty list and info holds two entries, those two entries are returned;
        // if both are missing, an empty list comes back instead of null.
        List nonEmptyFileMetas = (data == null || (fileMetas = data.getFileMetas()) == null || fileMetas.isEmpty()) ? null : fileMetas;
        if (nonEmptyFileMetas != null) {
            return nonEmptyFileMetas;
        }
        List info = this.info;
        return info == null ? CollectionsKt.emptyList() : info;
    }

    @Override
    public String toString() {
        Integer errno = this.errno;
        String errmsg = this.errmsg;
        VideoFileMetasData data = this.data;
        List info = this.info;
        StringBuilder sb = new StringBuilder();
        sb.append("VideoFileMetasResponse(errno=");
        sb.append(errno);
        sb.append(", errmsg=");
        sb.append(errmsg);
        sb.append(", data=");
        sb.append(data);
        sb.append(", info=");
        sb.append(info);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Exposes the generated serializer; the DefaultConstructorMarker overload ignores its argument.
     */
    public static final class VideoFileMetasResponseCompanion {
        public VideoFileMetasResponseCompanion() {
        }

        public VideoFileMetasResponseCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the one shared serializer instance held in INSTANCE.
         */
        public final KSerializer serializer() {
            return VideoFileMetasResponseSerializer.INSTANCE;
        }
    }

    public static final Lazy[] getSerializers() {
        return SERIALIZERS;
    }

    /**
     * Each element is written when it is non-null or when shouldEncodeElementDefault returns true;
     * otherwise a null field is left out of the output entirely.
     */
    public static final void writeSelf(VideoFileMetasResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = getSerializers();
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, VideoFileMetasData.Serializer.INSTANCE, self.data);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.info != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, (SerializationStrategy) serializers[3].getValue(), self.info);
        }
    }
}
