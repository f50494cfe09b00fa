/*
 * Models one media-file metadata record that kotlinx.serialization reads and writes, with ten
 * nullable fields keyed fs_id, category, server_filename, path, prelink, dlink, duration, md5,
 * size and isdir. The nested serializer's descriptor gives each key an index, and deserialize,
 * writeSelf, childSerializers and the constructor's seenFields bits all follow that one index
 * order. Decoding gathers values into locals, records in a bitmask which keys appeared and passes
 * both to the marker constructor. Encoding opens a structure, lets writeSelf emit the fields and
 * closes it. Equality, hashing and toString cover all ten fields.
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

@Serializable
@StabilityInferred(parameters = 0)
public final class MediaFileMeta {
    /**
     * This is the static entry point to the generated serializer, and its serializer() hands out
     * the shared MediaFileMetaSerializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    public static final int SIZE_HINT = 8;

    /**
     * JsonPrimitive lets fs_id arrive as either a JSON number or a JSON string without failing the
     * decode. The same holds for category, duration, size and isdir.
     */
    public final JsonPrimitive fsId;
    public final JsonPrimitive category;
    /**
     * serverFilename, path, prelink, dlink and md5 are decoded with StringSerializer at indices 2,
     * 3, 4, 5 and 7.
     */
    public final String serverFilename;
    public final String path;
    public final String prelink;
    public final String dlink;
    public final JsonPrimitive duration;
    public final String md5;
    public final JsonPrimitive size;
    public final JsonPrimitive isDir;

    // Each bit of seenFields marks a field that was present in the decoded input; absent ones stay null.
    public MediaFileMeta(int seenFields,
                         JsonPrimitive fsId,
                         JsonPrimitive category,
                         String serverFilename,
                         String path,
                         String prelink,
                         String dlink,
                         JsonPrimitive duration,
                         String md5,
                         JsonPrimitive size,
                         JsonPrimitive isDir,
                         SerializationConstructorMarker marker) {
        // Bit n matches descriptor index n: 1 is fs_id, 0x10 is prelink and 0x200 is isdir.
        // Example: seenFields 0x5 keeps fsId and serverFilename and nulls the other eight, even if
        // non-null arguments were passed for them. The marker argument is never read.
        if ((seenFields & 1) == 0) {
            this.fsId = null;
        } else {
            this.fsId = fsId;
        }
        if ((seenFields & 2) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((seenFields & 4) == 0) {
            this.serverFilename = null;
        } else {
            this.serverFilename = serverFilename;
        }
        if ((seenFields & 8) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((seenFields & 0x10) == 0) {
            this.prelink = null;
        } else {
            this.prelink = prelink;
        }
        if ((seenFields & 0x20) == 0) {
            this.dlink = null;
        } else {
            this.dlink = dlink;
        }
        if ((seenFields & 0x40) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((seenFields & 0x80) == 0) {
            this.md5 = null;
        } else {
            this.md5 = md5;
        }
        if ((seenFields & 0x100) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        // The early return still leaves isDir assigned exactly once on each path, as a final field
        // requires.
        if ((seenFields & 0x200) == 0) {
            this.isDir = null;
            return;
        }
        this.isDir = isDir;
    }

    /**
     * Getters return the stored fields as they are. A null means the key was absent from the input
     * or was given as an explicit null.
     */
    public final JsonPrimitive getCategory() {
        return this.category;
    }

    public final String getDlink() {
        return this.dlink;
    }

    public final JsonPrimitive getDuration() {
        return this.duration;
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

    public final String getPrelink() {
        return this.prelink;
    }

    public final String getServerFilename() {
        return this.serverFilename;
    }

    public final JsonPrimitive getSize() {
        return this.size;
    }

    /**
     * Returns the raw primitive, so the caller decides whether it holds a number, a boolean or a
     * string.
     */
    public final JsonPrimitive isDir() {
        return this.isDir;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFileMeta)) {
            return false;
        }
        MediaFileMeta mediaFileMeta = (MediaFileMeta) other;
        // All ten fields are compared null-safely. Inputs that differ only in an absent key versus
        // an explicit null compare equal, because both end up as null.
        return Intrinsics.areEqual(this.fsId, mediaFileMeta.fsId) && Intrinsics.areEqual(this.category, mediaFileMeta.category) && Intrinsics.areEqual(this.serverFilename, mediaFileMeta.serverFilename) && Intrinsics.areEqual(this.path, mediaFileMeta.path) && Intrinsics.areEqual(this.prelink, mediaFileMeta.prelink) && Intrinsics.areEqual(this.dlink, mediaFileMeta.dlink) && Intrinsics.areEqual(this.duration, mediaFileMeta.duration) && Intrinsics.areEqual(this.md5, mediaFileMeta.md5) && Intrinsics.areEqual(this.size, mediaFileMeta.size) && Intrinsics.areEqual(this.isDir, mediaFileMeta.isDir);
    }

    @Override
    public int hashCode() {
        JsonPrimitive fsIdValue = this.fsId;
        // This is a 31-multiplier fold that counts 0 for null fields. Example: if fsId hashes to 5
        // and every other field is null, each later step adds 0 and multiplies by 31, and the last
        // adds 0 without multiplying. The result is 5 × 31^9, wrapped to int.
        int hash = (fsIdValue == null ? 0 : fsIdValue.hashCode()) * 31;
        JsonPrimitive categoryValue = this.category;
        int hash2 = (hash + (categoryValue == null ? 0 : categoryValue.hashCode())) * 31;
        String serverFilenameValue = this.serverFilename;
        int hash3 = (hash2 + (serverFilenameValue == null ? 0 : serverFilenameValue.hashCode())) * 31;
        String pathValue = this.path;
        int hash4 = (hash3 + (pathValue == null ? 0 : pathValue.hashCode())) * 31;
        String prelinkValue = this.prelink;
        int hash5 = (hash4 + (prelinkValue == null ? 0 : prelinkValue.hashCode())) * 31;
        String dlinkValue = this.dlink;
        int hash6 = (hash5 + (dlinkValue == null ? 0 : dlinkValue.hashCode())) * 31;
        JsonPrimitive durationValue = this.duration;
        int hash7 = (hash6 + (durationValue == null ? 0 : durationValue.hashCode())) * 31;
        String md5Value = this.md5;
        int hash8 = (hash7 + (md5Value == null ? 0 : md5Value.hashCode())) * 31;
        JsonPrimitive sizeValue = this.size;
        int hash9 = (hash8 + (sizeValue == null ? 0 : sizeValue.hashCode())) * 31;
        JsonPrimitive isDirValue = this.isDir;
        return hash9 + (isDirValue != null ? isDirValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text is labelled QueryMediaFileMetaDto rather than with this class's name, which
        // matches the last segment of the descriptor's serial name.
        return "QueryMediaFileMetaDto(fsId=" + this.fsId + ", category=" + this.category + ", serverFilename=" + this.serverFilename + ", path=" + this.path + ", prelink=" + this.prelink + ", dlink=" + this.dlink + ", duration=" + this.duration + ", md5=" + this.md5 + ", size=" + this.size + ", isDir=" + this.isDir + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker; the static Companion
         * field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same singleton on each call, so it can be passed to a format's encode or
         * decode function.
         */
        public final KSerializer serializer() {
            return MediaFileMetaSerializer.INSTANCE;
        }
    }

    /**
     * This generated serializer decodes and encodes MediaFileMeta against one static descriptor.
     * It has no instance fields, so INSTANCE can be shared across calls.
     */
    public static final class MediaFileMetaSerializer implements GeneratedSerializer {

        public static final MediaFileMetaSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY = 8;

        static {
            // INSTANCE is assigned first because the descriptor constructor takes the serializer.
            // The count 10 matches the number of addElement calls that follow.
            MediaFileMetaSerializer mediaFileMetaSerializer = new MediaFileMetaSerializer();
            INSTANCE = mediaFileMetaSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.imagevideo.data.QueryMediaFileMetaDto", mediaFileMetaSerializer, 10);
            // Each addElement call takes the next index in call order, from fs_id at 0 to isdir at
            // 9. The true flag marks the key optional, so input that lacks it still decodes and
            // leaves the field null. Reordering these calls would shift every index used in
            // deserialize, writeSelf and childSerializers.
            pluginGeneratedSerialDescriptor.addElement("fs_id", true);
            pluginGeneratedSerialDescriptor.addElement("category", true);
            pluginGeneratedSerialDescriptor.addElement("server_filename", true);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("prelink", true);
            pluginGeneratedSerialDescriptor.addElement("dlink", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("md5", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("isdir", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public MediaFileMeta deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // beginStructure opens the object, and endStructure below closes it once all elements
            // are read.
            CompositeDecoder structure = decoder.beginStructure(serialDesc);
            JsonPrimitive fsId = null;
            JsonPrimitive category;
            String serverFilename;
            String path;
            String prelink;
            String dlink;
            JsonPrimitive duration;
            String md5;
            JsonPrimitive size;
            JsonPrimitive isDir;
            int seenFields;
            // Sequential mode is taken only when the decoder reports that it supplies every
            // element in index order. Each element is then read once by index, and seenFields is
            // set to 1023, which is all ten bits (0x3FF).
            if (structure.decodeSequentially()) {
                JsonPrimitiveSerializer valueSerializer = JsonPrimitiveSerializer.INSTANCE;
                // The index and serializer pairs here must match childSerializers and writeSelf.
                // Passing null as the previous value means no earlier value is merged.
                fsId = structure.decodeNullableSerializableElement(serialDesc, 0, valueSerializer, null);
                category = structure.decodeNullableSerializableElement(serialDesc, 1, valueSerializer, null);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                serverFilename = structure.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                path = structure.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                prelink = structure.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                dlink = structure.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                duration = structure.decodeNullableSerializableElement(serialDesc, 6, valueSerializer, null);
                md5 = structure.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
                size = structure.decodeNullableSerializableElement(serialDesc, 8, valueSerializer, null);
                isDir = structure.decodeNullableSerializableElement(serialDesc, 9, valueSerializer, null);
                seenFields = 1023;
            } else {
                // In indexed mode the decoder names each key as it reads it, so keys may come in
                // any order or not at all. Every local starts null, and its bit is set only when
                // its key is met.
                boolean reading = true;
                seenFields = 0;
                isDir = null;
                size = null;
                duration = null;
                md5 = null;
                dlink = null;
                prelink = null;
                path = null;
                category = null;
                serverFilename = null;
                while (reading) {
                    // decodeElementIndex returns -1 when the object ends, which stops the loop. A
                    // key that appears twice overwrites the local with the later decode result.
                    int elementIndex = structure.decodeElementIndex(serialDesc);
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The current local is passed as the previous value. The bit for index
                            // 0 is 1, and each later case uses the next power of two, up to 512
                            // for index 9.
                            fsId = structure.decodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, fsId);
                            seenFields |= 1;
                            continue;
                        case 1:
                            category = structure.decodeNullableSerializableElement(serialDesc, 1, JsonPrimitiveSerializer.INSTANCE, category);
                            seenFields |= 2;
                            continue;
                        case 2:
                            serverFilename = structure.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, serverFilename);
                            seenFields |= 4;
                            continue;
                        case 3:
                            path = structure.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, path);
                            seenFields |= 8;
                            continue;
                        case 4:
                            prelink = structure.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, prelink);
                            seenFields |= 16;
                            continue;
                        case 5:
                            dlink = structure.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, dlink);
                            seenFields |= 32;
                            continue;
                        case 6:
                            duration = structure.decodeNullableSerializableElement(serialDesc, 6, JsonPrimitiveSerializer.INSTANCE, duration);
                            seenFields |= 64;
                            continue;
                        case 7:
                            md5 = structure.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, md5);
                            seenFields |= 128;
                            continue;
                        case 8:
                            size = structure.decodeNullableSerializableElement(serialDesc, 8, JsonPrimitiveSerializer.INSTANCE, size);
                            seenFields |= 256;
                            continue;
                        case 9:
                            isDir = structure.decodeNullableSerializableElement(serialDesc, 9, JsonPrimitiveSerializer.INSTANCE, isDir);
                            seenFields |= 512;
                            continue;
                        default:
                            // Any index other than -1 or 0 to 9 ends decoding with an
                            // UnknownFieldException that carries that index.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // endStructure runs in both modes after reading finishes. No try block guards it, so
            // it is skipped if a decode call throws.
            structure.endStructure(serialDesc);
            // The marker argument is null. The seenFields bitmask, not the locals, decides which
            // fields the constructor keeps.
            return new MediaFileMeta(seenFields, fsId, category, serverFilename, path, prelink, dlink, duration, md5, size, isDir, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure, lets writeSelf write the fields and then closes it. endStructure has
         * to follow writeSelf for the format to finish the object.
         */
        public final void serialize(Encoder encoder, MediaFileMeta value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder structure = encoder.beginStructure(serialDesc);
            MediaFileMeta.writeSelf(value, structure, serialDesc);
            structure.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload. A value of another type
            // fails the cast with a ClassCastException.
            serialize(encoder, (MediaFileMeta) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // MediaFileMeta has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single static descriptor, the same instance that deserialize and
            // serialize work against.
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Builds one nullable serializer per element in descriptor index order: JsonPrimitive
            // for indices 0, 1, 6, 8 and 9, and String for 2 to 5 and 7. This array must line up
            // with the addElement order.
            KSerializer sealedTextNullable = BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE);
            KSerializer sealedTextNullable1 = BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer stringNullable = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer stringNullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer stringNullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer stringNullable4 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer sealedTextNullable2 = BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE);
            KSerializer stringNullable5 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer sealedTextNullable3 = BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE);
            return new KSerializer[]{sealedTextNullable, sealedTextNullable1, stringNullable, stringNullable2, stringNullable3, stringNullable4, sealedTextNullable2, stringNullable5, sealedTextNullable3, BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }
    }

    // Writes only the fields that are non-null or that the format wants written even at their default.
    public static final void writeSelf(MediaFileMeta self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: under a format that does not encode defaults, a record whose only non-null
        // field is md5 writes just the md5 key. Under a format that does encode defaults, all ten
        // keys are written, nulls included.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.fsId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, JsonPrimitiveSerializer.INSTANCE, self.fsId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.category != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, JsonPrimitiveSerializer.INSTANCE, self.category);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.serverFilename != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.serverFilename);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.path != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.path);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.prelink != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.prelink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.dlink != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.dlink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.duration != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, JsonPrimitiveSerializer.INSTANCE, self.duration);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.md5 != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.md5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.size != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, JsonPrimitiveSerializer.INSTANCE, self.size);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.isDir != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, JsonPrimitiveSerializer.INSTANCE, self.isDir);
        }
    }
}
