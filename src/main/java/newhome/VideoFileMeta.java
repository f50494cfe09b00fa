/*
 * Holds the metadata of one video file as seven nullable fields, and carries the
 * kotlinx.serialization code that reads and writes it under the keys fs_id, prelink, dlink, path,
 * server_filename, size and md5. Serializer.deserialize decodes the keys into locals, records
 * which ones it saw in a bit mask, and passes both to the constructor. The constructor drops any
 * field whose bit is clear. write encodes a field only when it is non-null or when the encoder
 * asks for defaults. Element indices 0 to 6 tie the descriptor, the bit mask, deserialize and
 * write together, so all four must change in step.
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
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Marked serializable, but the serializer used is the hand-written Serializer below, reached
 * through Companion.serializer().
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class VideoFileMeta {

    /**
     * Exposes serializer(), which returns the shared Serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    public static final int stabilityVersion = 8;

    /**
     * Kept as a raw JsonPrimitive, so either a JSON number or a quoted string decodes into it. It
     * is null when fs_id is absent or JSON null.
     */
    public final JsonPrimitive fsId;

    public final String prelink;

    public final String dlink;

    public final String path;

    public final String serverFilename;

    /**
     * Like fsId, this is a JsonPrimitive that accepts a number or a string, and it is null when
     * size is absent.
     */
    public final JsonPrimitive size;

    public final String md5;

    // Each bit of seenFields tells whether the matching field was present in the input
    public VideoFileMeta(int seenFields, JsonPrimitive fsId, String prelink, String dlink, String path,
                         String serverFilename, JsonPrimitive size, String md5, SerializationConstructorMarker serializationMarker) {
        // The bits map to fields in descriptor order: 1 fs_id, 2 prelink, 4 dlink, 8 path, 0x10
        // server_filename, 0x20 size and 0x40 md5. A field whose bit is clear becomes null even if
        // a value was passed for it. For example, seenFields 5 (1|4) keeps fsId and dlink and
        // nulls the other five.
        if ((seenFields & 1) == 0) {
            this.fsId = null;
        } else {
            this.fsId = fsId;
        }
        if ((seenFields & 2) == 0) {
            this.prelink = null;
        } else {
            this.prelink = prelink;
        }
        if ((seenFields & 4) == 0) {
            this.dlink = null;
        } else {
            this.dlink = dlink;
        }
        if ((seenFields & 8) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((seenFields & 0x10) == 0) {
            this.serverFilename = null;
        } else {
            this.serverFilename = serverFilename;
        }
        if ((seenFields & 0x20) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seenFields & 0x40) == 0) {
            this.md5 = null;
            return;
        }
        this.md5 = md5;
    }

    /**
     * Two instances are equal when all seven fields match. Intrinsics.areEqual treats two nulls as
     * equal and a null against a non-null value as unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFileMeta)) {
            return false;
        }
        VideoFileMeta other = (VideoFileMeta) obj;
        return Intrinsics.areEqual(this.fsId, other.fsId) && Intrinsics.areEqual(this.prelink, other.prelink) && Intrinsics.areEqual(this.dlink, other.dlink) && Intrinsics.areEqual(this.path, other.path) && Intrinsics.areEqual(this.serverFilename, other.serverFilename) && Intrinsics.areEqual(this.size, other.size) && Intrinsics.areEqual(this.md5, other.md5);
    }

    public final String getDlink() {
        return this.dlink;
    }

    public final JsonPrimitive getFsId() {
        return this.fsId;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getServerFilename() {
        return this.serverFilename;
    }

    public final JsonPrimitive getSize() {
        return this.size;
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step, with null counting as
     * 0. An instance with every field null hashes to 0, and equal instances always give equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return ((((((((((((this.fsId == null ? 0 : this.fsId.hashCode()) * 31) + (this.prelink == null ? 0 : this.prelink.hashCode())) * 31) + (this.dlink == null ? 0 : this.dlink.hashCode())) * 31) + (this.path == null ? 0 : this.path.hashCode())) * 31) + (this.serverFilename == null ? 0 : this.serverFilename.hashCode())) * 31) + (this.size == null ? 0 : this.size.hashCode())) * 31) + (this.md5 != null ? this.md5.hashCode() : 0);
    }

    /**
     * The printed label is VideoFileMetaDto, not the class name, and every field is included, with
     * nulls printed as "null".
     */
    @Override
    public String toString() {
        return "VideoFileMetaDto(fsId=" + this.fsId + ", prelink=" + this.prelink + ", dlink=" + this.dlink + ", path=" + this.path + ", serverFilename=" + this.serverFilename + ", size=" + this.size + ", md5=" + this.md5 + ')';
    }

    /**
     * The constructor that takes a marker only delegates to the no-argument one and ignores its
     * argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Serializer for VideoFileMeta. It works on the seven elements that the descriptor defines and
     * has no type parameters.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Built once in the static block below and shared by serialize, deserialize and write.
         */
        private static final SerialDescriptor descriptor;
        public static final int stabilityVersion;

        static {
            // The elements are added in the order that fixes their indices 0 to 6. The true flag
            // marks each one optional, so any key may be absent from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoFileMetaDto", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("fs_id", true);
            pluginGeneratedSerialDescriptor.addElement("prelink", true);
            pluginGeneratedSerialDescriptor.addElement("dlink", true);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("server_filename", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("md5", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stabilityVersion = 8;
        }

        @Override
        public KSerializer[] childSerializers() {
            // One nullable serializer per element, in descriptor order. fs_id and size use the
            // JsonPrimitive serializer; the other five use the String serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure, lets write emit the fields, then closes the structure. Both
         * parameters must be non-null, or checkNotNullParameter throws.
         */
        public final void serialize(Encoder encoder, VideoFileMeta value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            VideoFileMeta.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Generic entry point that casts to VideoFileMeta; any other type throws
            // ClassCastException.
            serialize(encoder, (VideoFileMeta) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public VideoFileMeta deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // When the decoder promises every element in order, all seven are read straight
            // through. Otherwise, keys are read in whatever order they arrive.
            boolean decodeSequentially = input.decodeSequentially();
            JsonPrimitive fsId = null;
            JsonPrimitive size;
            String md5;
            int i;
            String path;
            String serverFilename;
            String dlink;
            String prelink;

            if (decodeSequentially) {
                fsId = input.decodeNullableSerializableElement(desc, 0, JsonPrimitiveSerializer.INSTANCE, null);
                prelink = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                dlink = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                path = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                serverFilename = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                size = input.decodeNullableSerializableElement(desc, 5, JsonPrimitiveSerializer.INSTANCE, null);
                md5 = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                // 127 is 0x7F, with all seven bits set, so the constructor keeps every value
                // decoded in the sequential path.
                i = 127;
            } else {
                boolean z = true;
                i = 0;
                md5 = null;
                prelink = null;
                dlink = null;
                path = null;
                serverFilename = null;
                size = null;
                // decodeElementIndex returns the index of the next key and -1 once the object
                // ends. Each case stores the value and sets that field's bit. For
                // {"path":"/a","size":12} the mask ends as 8|32 = 40, so only path and size
                // survive construction. A repeated key overwrites the earlier value.
                while (z) {
                    int elementIndex = input.decodeElementIndex(desc);
                    switch (elementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            fsId = input.decodeNullableSerializableElement(desc, 0, JsonPrimitiveSerializer.INSTANCE, fsId);
                            i |= 1;
                            break;
                        case 1:
                            prelink = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, prelink);
                            i |= 2;
                            break;
                        case 2:
                            dlink = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, dlink);
                            i |= 4;
                            break;
                        case 3:
                            path = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, path);
                            i |= 8;
                            break;
                        case 4:
                            serverFilename = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, serverFilename);
                            i |= 16;
                            break;
                        case 5:
                            size = input.decodeNullableSerializableElement(desc, 5, JsonPrimitiveSerializer.INSTANCE, size);
                            i |= 32;
                            break;
                        case 6:
                            md5 = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, md5);
                            i |= 64;
                            break;
                        default:
                            // An index outside 0 to 6 has no field here, so decoding fails with
                            // UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // The structure is closed before the object is built, so a decoder error at the end of
            // the object stops construction.
            input.endStructure(desc);
            // The mask i decides which of the decoded locals the constructor keeps. The null
            // marker only selects this constructor.
            return new VideoFileMeta(i, fsId, prelink, dlink, path, serverFilename, size, md5, null);
        }
    }

    /**
     * Each field is written when it is non-null, or when the encoder asks to include default
     * values. Every default is null, so an instance with only md5 set is written as just
     * {"md5":...} unless defaults are requested. The indices passed here must match the
     * descriptor.
     */
    public static void write(VideoFileMeta self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.fsId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, self.fsId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.prelink != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.prelink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.dlink != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.dlink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.path != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.path);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.serverFilename != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.serverFilename);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.size != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, JsonPrimitiveSerializer.INSTANCE, self.size);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.md5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.md5);
        }
    }

}
