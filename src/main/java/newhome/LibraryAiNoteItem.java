/*
 * Holds one AI note entry and its kotlinx.serialization serializer. Every serialized element is
 * optional: deserialize records which elements arrived in a bit mask, the mask constructor fills
 * the missing ones with 0, "" or null, and writeSelf leaves out values equal to those defaults
 * unless the format asks for defaults to be encoded. Serialized keys are snake_case, so the fsId
 * field travels as "fsid" and botInfo as "bot_info". Element indices 0 to 7 must stay the same in
 * the descriptor, childSerializers, deserialize, the constructor mask and writeSelf.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class LibraryAiNoteItem {
    /**
     * Entry point used to obtain the serializer for this class.
     */
    public static final Companion Companion = new Companion(null);
    public final LibraryAiNoteBotInfo botInfo;
    public final long ctime;
    public final long duration;
    public final int fileCategory;
    public final long fsId;
    public final String name;
    public final long noteId;
    public final long size;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer serializer() {
            return LibraryAiNoteItemSerializer.INSTANCE;
        }
    }

    /**
     * Single shared serializer. The descriptor is built once in the static block, with eight
     * elements all flagged optional.
     */
    public static final class LibraryAiNoteItemSerializer implements GeneratedSerializer {
        public static final LibraryAiNoteItemSerializer INSTANCE;
        public static final int fieldCount;
        private static final SerialDescriptor descriptor;

        static {
            LibraryAiNoteItemSerializer obj = new LibraryAiNoteItemSerializer();
            INSTANCE = obj;
            PluginGeneratedSerialDescriptor descriptorVar = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryAiNoteItem", obj, 8);
            descriptorVar.addElement("note_id", true);
            descriptorVar.addElement("name", true);
            descriptorVar.addElement("fsid", true);
            descriptorVar.addElement("duration", true);
            descriptorVar.addElement("ctime", true);
            descriptorVar.addElement("file_category", true);
            descriptorVar.addElement("size", true);
            descriptorVar.addElement("bot_info", true);
            descriptor = descriptorVar;
            fieldCount = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order. Only bot_info may be null.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LibraryAiNoteBotInfo.Serializer.INSTANCE)};
        }

        /**
         * Wraps the fields in one structure. writeSelf decides which elements are actually
         * written.
         */
        public final void serialize(Encoder encoder, LibraryAiNoteItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            LibraryAiNoteItem.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LibraryAiNoteItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final LibraryAiNoteItem deserialize(Decoder decoder) {
            String name;
            LibraryAiNoteBotInfo botInfo;
            int seen;
            int fileCategory;
            long ctime;
            long fsId;
            long noteId;
            long duration;
            long size;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format supplies every element in index order, so all eight
            // are read and the mask 255 marks all eight bits as present.
            if (input.decodeSequentially()) {
                noteId = input.decodeLongElement(descriptor, 0);
                name = input.decodeStringElement(descriptor, 1);
                fsId = input.decodeLongElement(descriptor, 2);
                duration = input.decodeLongElement(descriptor, 3);
                ctime = input.decodeLongElement(descriptor, 4);
                fileCategory = input.decodeIntElement(descriptor, 5);
                size = input.decodeLongElement(descriptor, 6);
                botInfo = (LibraryAiNoteBotInfo) input.decodeNullableSerializableElement(descriptor, 7, LibraryAiNoteBotInfo.Serializer.INSTANCE, null);
                seen = 255;
            } else {
                ctime = 0L;
                boolean z = true;
                seen = 0;
                name = null;
                fsId = 0L;
                noteId = 0L;
                duration = 0L;
                size = 0L;
                fileCategory = 0;
                botInfo = null;
                while (z) {
                    // -1 signals the end of the structure. Indices 0 to 7 set bits 1, 2, 4 through
                    // 128. Any other index throws UnknownFieldException. Example: input with only
                    // note_id and name leaves seen at 3.
                    int elementIndex = input.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            z = false;
                            continue;
                        case 0:
                            noteId = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            fsId = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            duration = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            ctime = input.decodeLongElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            fileCategory = input.decodeIntElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            size = input.decodeLongElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            // The current botInfo is passed as the previous value for the decoder
                            // to use if bot_info appears more than once.
                            botInfo = input.decodeNullableSerializableElement(descriptor, 7, LibraryAiNoteBotInfo.Serializer.INSTANCE, botInfo);
                            seen |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(descriptor);
            return new LibraryAiNoteItem(seen, noteId, name, fsId, duration, ctime, fileCategory, size, botInfo, null);
        }
    }

    /**
     * Mask constructor used by deserialize. A field whose bit in seen0 is clear takes its default
     * whatever argument is passed. Example: seen0 = 3 keeps noteId and name and zeroes every other
     * field.
     */
    public LibraryAiNoteItem(int seen0, long noteId, String name, long fsId, long duration, long ctime, int fileCategory, long size, LibraryAiNoteBotInfo botInfo, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen0 & 1) == 0) {
            this.noteId = 0L;
        } else {
            this.noteId = noteId;
        }
        this.name = (seen0 & 2) == 0 ? "" : name;
        if ((seen0 & 4) == 0) {
            this.fsId = 0L;
        } else {
            this.fsId = fsId;
        }
        if ((seen0 & 8) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((seen0 & 16) == 0) {
            this.ctime = 0L;
        } else {
            this.ctime = ctime;
        }
        if ((seen0 & 32) == 0) {
            this.fileCategory = 0;
        } else {
            this.fileCategory = fileCategory;
        }
        if ((seen0 & 64) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen0 & 128) == 0) {
            this.botInfo = null;
        } else {
            this.botInfo = botInfo;
        }
    }

    /**
     * Writes each element only if it differs from its default (0, "" or null) or the output is set
     * to encode defaults. This mirrors the constructor, so round-tripping restores the same
     * values.
     */
    public static final void writeSelf(LibraryAiNoteItem libraryAiNoteItem, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || libraryAiNoteItem.noteId != 0) {
            output.encodeLongElement(serialDesc, 0, libraryAiNoteItem.noteId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(libraryAiNoteItem.name, "")) {
            output.encodeStringElement(serialDesc, 1, libraryAiNoteItem.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || libraryAiNoteItem.fsId != 0) {
            output.encodeLongElement(serialDesc, 2, libraryAiNoteItem.fsId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || libraryAiNoteItem.duration != 0) {
            output.encodeLongElement(serialDesc, 3, libraryAiNoteItem.duration);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || libraryAiNoteItem.ctime != 0) {
            output.encodeLongElement(serialDesc, 4, libraryAiNoteItem.ctime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || libraryAiNoteItem.fileCategory != 0) {
            output.encodeIntElement(serialDesc, 5, libraryAiNoteItem.fileCategory);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || libraryAiNoteItem.size != 0) {
            output.encodeLongElement(serialDesc, 6, libraryAiNoteItem.size);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || libraryAiNoteItem.botInfo != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, LibraryAiNoteBotInfo.Serializer.INSTANCE, libraryAiNoteItem.botInfo);
        }
    }

    public final LibraryAiNoteBotInfo getBotInfo() {
        return this.botInfo;
    }

    public final long getCtime() {
        return this.ctime;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getFileCategory() {
        return this.fileCategory;
    }

    public final long getFsId() {
        return this.fsId;
    }

    public final String getName() {
        return this.name;
    }

    public final long getNoteId() {
        return this.noteId;
    }

    public final long getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryAiNoteItem)) {
            return false;
        }
        LibraryAiNoteItem libraryAiNoteItem = (LibraryAiNoteItem) other;
        if (this.noteId != libraryAiNoteItem.noteId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, libraryAiNoteItem.name)) {
            return false;
        }
        if (this.fsId != libraryAiNoteItem.fsId) {
            return false;
        }
        if (this.duration != libraryAiNoteItem.duration) {
            return false;
        }
        if (this.ctime != libraryAiNoteItem.ctime) {
            return false;
        }
        if (this.fileCategory != libraryAiNoteItem.fileCategory) {
            return false;
        }
        if (this.size != libraryAiNoteItem.size) {
            return false;
        }
        return Intrinsics.areEqual(this.botInfo, libraryAiNoteItem.botInfo);
    }

    @Override
    public int hashCode() {
        // Folds the seven non-null fields with multiplier 31. A null botInfo adds 0.
        int hash = ((((((((((((Long.hashCode(this.noteId) * 31) + this.name.hashCode()) * 31) + Long.hashCode(this.fsId)) * 31) + Long.hashCode(this.duration)) * 31) + Long.hashCode(this.ctime)) * 31) + Integer.hashCode(this.fileCategory)) * 31) + Long.hashCode(this.size)) * 31;
        LibraryAiNoteBotInfo libraryAiNoteBotInfo = this.botInfo;
        return hash + (libraryAiNoteBotInfo == null ? 0 : libraryAiNoteBotInfo.hashCode());
    }

    @Override
    public String toString() {
        return "LibraryAiNoteItem(noteId=" + this.noteId + ", name=" + this.name + ", fsId=" + this.fsId + ", duration=" + this.duration + ", ctime=" + this.ctime + ", fileCategory=" + this.fileCategory + ", size=" + this.size + ", botInfo=" + this.botInfo + ")";
    }
}
