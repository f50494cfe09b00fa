/*
 * Holds an immutable record of eleven file properties and converts it to and from
 * kotlinx.serialization formats. Decoding goes through Serializer.deserialize. It reads elements
 * by index into locals, records in a bit mask which ones arrived, and passes both to the mask
 * constructor so that missing fields get defaults. Encoding goes through encodeValue, which opens
 * a structure and calls write$Self to emit only non-default fields unless the format asks for
 * defaults. The element indices 0 to 10 used in write$Self, deserialize, childSerializers and the
 * descriptor must stay in the same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class FileInfo {

    /**
     * Companion exposes serializer(), which hands out the shared Serializer instance for this
     * class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * All fields are public and final; absent decoded values become empty strings, 0 for size and
     * progress, and "done" for status.
     */
    public final String id;

    public final String kind;

    public final String name;

    public final long size;

    public final String mime;

    /**
     * Defaults to "done", not empty, both in the mask constructor and in the default check of
     * write$Self, so the two places must change together.
     */
    public final String status;

    public final int progress;

    public final String localUrl;

    public final String remoteUrl;

    public final String fsId;

    public final String content;

    // Each bit of the mask tells whether the matching field was present; missing ones take their defaults.
    public FileInfo(int mask, String id, String kind, String name, long size, String mime, String status, int progress, String localUrl, String remoteUrl, String fsId, String content, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n stands for element index n; for example, a mask of 33 (1 + 32) keeps the passed id
        // and status and gives every other field its default.
        if ((mask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 2) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((mask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 8) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((mask & 16) == 0) {
            this.mime = "";
        } else {
            this.mime = mime;
        }
        if ((mask & 32) == 0) {
            this.status = "done";
        } else {
            this.status = status;
        }
        if ((mask & 64) == 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        if ((mask & 128) == 0) {
            this.localUrl = "";
        } else {
            this.localUrl = localUrl;
        }
        if ((mask & 256) == 0) {
            this.remoteUrl = "";
        } else {
            this.remoteUrl = remoteUrl;
        }
        if ((mask & 512) == 0) {
            this.fsId = "";
        } else {
            this.fsId = fsId;
        }
        if ((mask & 1024) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
    }

    // Writes only the fields that differ from their defaults, unless the format asks for defaults too.
    public static final void write$Self(FileInfo fileInfo, CompositeEncoder output, SerialDescriptor structureDescriptor) {
        // The format's default policy is asked first; when it declines, a field equal to its
        // default is left out, and decoding later relies on the constructor mask to restore that
        // same value.
        if (output.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(fileInfo.id, "")) {
            output.encodeStringElement(structureDescriptor, 0, fileInfo.id);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(fileInfo.kind, "")) {
            output.encodeStringElement(structureDescriptor, 1, fileInfo.kind);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 2) || !Intrinsics.areEqual(fileInfo.name, "")) {
            output.encodeStringElement(structureDescriptor, 2, fileInfo.name);
        }
        // Primitive fields are compared with != since they cannot be null.
        if (output.shouldEncodeElementDefault(structureDescriptor, 3) || fileInfo.size != 0) {
            output.encodeLongElement(structureDescriptor, 3, fileInfo.size);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 4) || !Intrinsics.areEqual(fileInfo.mime, "")) {
            output.encodeStringElement(structureDescriptor, 4, fileInfo.mime);
        }
        // Status is compared against "done", so an empty status is written while "done" is
        // skipped.
        if (output.shouldEncodeElementDefault(structureDescriptor, 5) || !Intrinsics.areEqual(fileInfo.status, "done")) {
            output.encodeStringElement(structureDescriptor, 5, fileInfo.status);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 6) || fileInfo.progress != 0) {
            output.encodeIntElement(structureDescriptor, 6, fileInfo.progress);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 7) || !Intrinsics.areEqual(fileInfo.localUrl, "")) {
            output.encodeStringElement(structureDescriptor, 7, fileInfo.localUrl);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 8) || !Intrinsics.areEqual(fileInfo.remoteUrl, "")) {
            output.encodeStringElement(structureDescriptor, 8, fileInfo.remoteUrl);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 9) || !Intrinsics.areEqual(fileInfo.fsId, "")) {
            output.encodeStringElement(structureDescriptor, 9, fileInfo.fsId);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 10) || !Intrinsics.areEqual(fileInfo.content, "")) {
            output.encodeStringElement(structureDescriptor, 10, fileInfo.content);
        }
    }

    /**
     * Only some fields have getters; id, status, progress and localUrl are read through their
     * public fields.
     */
    public final String getContent() {
        return this.content;
    }

    public final String getFsId() {
        return this.fsId;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileInfo)) {
            return false;
        }
        FileInfo fileInfo = (FileInfo) obj;
        // Two records are equal only when all eleven fields match; strings compare by value
        // through Intrinsics.areEqual, which also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, fileInfo.id) || !Intrinsics.areEqual(this.kind, fileInfo.kind) || !Intrinsics.areEqual(this.name, fileInfo.name) || this.size != fileInfo.size || !Intrinsics.areEqual(this.mime, fileInfo.mime) || !Intrinsics.areEqual(this.status, fileInfo.status) || this.progress != fileInfo.progress || !Intrinsics.areEqual(this.localUrl, fileInfo.localUrl) || !Intrinsics.areEqual(this.remoteUrl, fileInfo.remoteUrl) || !Intrinsics.areEqual(this.fsId, fileInfo.fsId) || !Intrinsics.areEqual(this.content, fileInfo.content)) {
            return false;
        }
        return true;
    }

    public final String getRemoteUrl() {
        return this.remoteUrl;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        // Folds the eleven field hashes in declaration order with multiplier 31, using the same
        // fields as equals so that equal records hash alike.
        return (((((((((((((((((((this.id.hashCode() * 31) + this.kind.hashCode()) * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + this.mime.hashCode()) * 31) + this.status.hashCode()) * 31) + Integer.hashCode(this.progress)) * 31) + this.localUrl.hashCode()) * 31) + this.remoteUrl.hashCode()) * 31) + this.fsId.hashCode()) * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field, content included, so a long content string makes the output just as
        // long.
        return "FileInfo(id=" + this.id + ", kind=" + this.kind + ", name=" + this.name + ", size=" + this.size + ", mime=" + this.mime + ", status=" + this.status + ", progress=" + this.progress + ", localUrl=" + this.localUrl + ", remoteUrl=" + this.remoteUrl + ", fsId=" + this.fsId + ", content=" + this.content + ")";
    }

    /**
     * Ties the element names, types and order of FileInfo into kotlinx.serialization; INSTANCE is
     * the shared instance created in the static block.
     */
    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;

        private static final SerialDescriptor descriptor;
        public static final int fieldCount = 8;

        /**
         * Checks the arguments, opens a structure for the descriptor, lets write$Self emit the
         * elements, then closes the structure, which must follow every beginStructure.
         */
        public final void encodeValue(Encoder encoder, FileInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            FileInfo.write$Self(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final FileInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            int mask = 0;
            String id;
            String kind;
            String name;
            long size;
            String mime;
            String status;
            int progress;
            String localUrl;
            String remoteUrl;
            String fsId;
            String content;
            // Formats that guarantee element order can decode in sequence; then every element is
            // read and the mask is set to 2047, which has all eleven bits set.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(descriptor2, 0);
                kind = input.decodeStringElement(descriptor2, 1);
                name = input.decodeStringElement(descriptor2, 2);
                size = input.decodeLongElement(descriptor2, 3);
                mime = input.decodeStringElement(descriptor2, 4);
                status = input.decodeStringElement(descriptor2, 5);
                progress = input.decodeIntElement(descriptor2, 6);
                localUrl = input.decodeStringElement(descriptor2, 7);
                remoteUrl = input.decodeStringElement(descriptor2, 8);
                fsId = input.decodeStringElement(descriptor2, 9);
                content = input.decodeStringElement(descriptor2, 10);
                mask = 2047;
            } else {
                // Locals start as null or 0; only elements that arrive overwrite them, and their
                // unset mask bits make the constructor ignore these placeholders.
                id = null;
                kind = null;
                name = null;
                size = 0L;
                mime = null;
                status = null;
                progress = 0;
                localUrl = null;
                remoteUrl = null;
                fsId = null;
                content = null;
                boolean decoding = true;
                while (decoding) {
                    // Reads the next element index until -1 marks the end of the structure, and
                    // each case stores the value and sets bit 1 << index. For example, input
                    // holding only name and size ends with mask 4 | 8 = 12, so the record gets id
                    // "" and status "done".
                    int index = input.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            id = input.decodeStringElement(descriptor2, 0);
                            mask |= 1;
                            continue;
                        case 1:
                            kind = input.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            continue;
                        case 2:
                            name = input.decodeStringElement(descriptor2, 2);
                            mask |= 4;
                            continue;
                        case 3:
                            size = input.decodeLongElement(descriptor2, 3);
                            mask |= 8;
                            continue;
                        case 4:
                            mime = input.decodeStringElement(descriptor2, 4);
                            mask |= 16;
                            continue;
                        case 5:
                            status = input.decodeStringElement(descriptor2, 5);
                            mask |= 32;
                            continue;
                        case 6:
                            progress = input.decodeIntElement(descriptor2, 6);
                            mask |= 64;
                            continue;
                        case 7:
                            localUrl = input.decodeStringElement(descriptor2, 7);
                            mask |= 128;
                            continue;
                        case 8:
                            remoteUrl = input.decodeStringElement(descriptor2, 8);
                            mask |= 256;
                            continue;
                        case 9:
                            fsId = input.decodeStringElement(descriptor2, 9);
                            mask |= 512;
                            continue;
                        case 10:
                            content = input.decodeStringElement(descriptor2, 10);
                            mask |= 1024;
                            continue;
                        default:
                            // Any index outside 0 to 10 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the record is built, pairing with the beginStructure
            // above.
            input.endStructure(descriptor2);
            // The mask lets the constructor keep decoded values and substitute defaults for the
            // rest; the marker argument is passed as null.
            return new FileInfo(mask, id, kind, name, size, mime, status, progress, localUrl, remoteUrl, fsId, content, null);
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Builds the descriptor with the serial name and eleven elements; the addElement order
            // fixes the indices used by every method above.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.FileInfo", serializer, 11);
            // The true flag marks each element optional, matching the defaults that the mask
            // constructor supplies.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("mime", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("progress", true);
            pluginGeneratedSerialDescriptor.addElement("localUrl", true);
            pluginGeneratedSerialDescriptor.addElement("remoteUrl", true);
            pluginGeneratedSerialDescriptor.addElement("fsId", true);
            pluginGeneratedSerialDescriptor.addElement("content", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts to FileInfo, so passing any other type throws ClassCastException.
            encodeValue(encoder, (FileInfo) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * The marker parameter is unused; this overload only delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
