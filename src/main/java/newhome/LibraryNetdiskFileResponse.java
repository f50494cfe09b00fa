/*
 * Model of one netdisk file entry for kotlinx.serialization, with sixteen properties mapped to
 * snake_case serial names such as fs_id and server_filename. Serializer.deserialize collects the
 * values plus a presence bit mask and hands both to the mask-taking constructor, where each absent
 * property falls back to 0, an empty string or null. encode and writeSelf skip properties still at
 * those same defaults unless the encoder asks for defaults. Element indices 0 to 15 tie the
 * descriptor, childSerializers, deserialize, writeSelf and the mask bits together, so all must
 * change in step.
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
@StabilityInferred(parameters = 0)
public final class LibraryNetdiskFileResponse {
    /**
     * Static entry point for the serializer; serializer() always returns the single Serializer
     * instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS = 8;
    public final int category;
    public final String dlink;
    public final long duration;
    /**
     * Serialized under the name extent_int8 at element index 9.
     */
    public final long extentLong;
    public final String fileName;
    public final String filePath;
    public final long fsId;
    public final int isCollect;
    public final int isDir;
    public final long localCTime;
    public final long localMTime;
    public final String md5;
    public final long serviceCTime;
    public final long serviceMTime;
    public final long size;
    /**
     * The only nullable property; it is null when thumbs is absent from the input or given as
     * null.
     */
    public final ThumbsResponse thumbs;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor is built once in the static initializer and shared by
     * every decode and encode call.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int STABILITY_BITS;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            STABILITY_BITS = 8;
            // Sixteen elements are declared, and the order of the addElement calls fixes each
            // name's index, so fs_id is 0 and thumbs is 15.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryNetdiskFileResponse", serializer, 16);
            // The true argument marks each element optional, so input missing a key decodes
            // without error and the constructor supplies the default.
            pluginGeneratedSerialDescriptor.addElement("fs_id", true);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("server_filename", true);
            pluginGeneratedSerialDescriptor.addElement("isdir", true);
            pluginGeneratedSerialDescriptor.addElement("category", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("md5", true);
            pluginGeneratedSerialDescriptor.addElement("dlink", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("extent_int8", true);
            pluginGeneratedSerialDescriptor.addElement("server_mtime", true);
            pluginGeneratedSerialDescriptor.addElement("server_ctime", true);
            pluginGeneratedSerialDescriptor.addElement("local_mtime", true);
            pluginGeneratedSerialDescriptor.addElement("local_ctime", true);
            pluginGeneratedSerialDescriptor.addElement("is_collect", true);
            pluginGeneratedSerialDescriptor.addElement("thumbs", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapping with getNullable lets element 15 accept a null value.
            KSerializer thumbsSerializer = BuiltinSerializersKt.getNullable(ThumbsResponse.Serializer.INSTANCE);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Positions must match the descriptor indices; for example index 3 (isdir) is an int
            // and index 9 (extent_int8) is a long.
            return new KSerializer[]{longSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, intSerializer, intSerializer, longSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer, intSerializer, thumbsSerializer};
        }

        @Override
        public final LibraryNetdiskFileResponse deserialize(Decoder decoder) {
            // Bit i is set once element i has been read; the constructor uses it to choose between
            // the decoded value and the default.
            int seenMask;
            long fsId;
            String filePath;
            String fileName;
            int isDir;
            int category;
            long size;
            String md5;
            String dlink;
            long duration;
            long extentLong;
            long serviceMTime;
            long serviceCTime;
            long localMTime;
            long localCTime;
            int isCollect;
            ThumbsResponse thumbs;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            // When the format promises every element in index order, all sixteen are read directly
            // with no index lookups.
            if (compositeDecoder.decodeSequentially()) {
                fsId = compositeDecoder.decodeLongElement(structureDescriptor, 0);
                filePath = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                fileName = compositeDecoder.decodeStringElement(structureDescriptor, 2);
                isDir = compositeDecoder.decodeIntElement(structureDescriptor, 3);
                category = compositeDecoder.decodeIntElement(structureDescriptor, 4);
                size = compositeDecoder.decodeLongElement(structureDescriptor, 5);
                md5 = compositeDecoder.decodeStringElement(structureDescriptor, 6);
                dlink = compositeDecoder.decodeStringElement(structureDescriptor, 7);
                duration = compositeDecoder.decodeLongElement(structureDescriptor, 8);
                extentLong = compositeDecoder.decodeLongElement(structureDescriptor, 9);
                serviceMTime = compositeDecoder.decodeLongElement(structureDescriptor, 10);
                serviceCTime = compositeDecoder.decodeLongElement(structureDescriptor, 11);
                localMTime = compositeDecoder.decodeLongElement(structureDescriptor, 12);
                localCTime = compositeDecoder.decodeLongElement(structureDescriptor, 13);
                isCollect = compositeDecoder.decodeIntElement(structureDescriptor, 14);
                thumbs = (ThumbsResponse) compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 15, ThumbsResponse.Serializer.INSTANCE, null);
                // 65535 is 0xFFFF, the sixteen low bits set, so the constructor keeps every
                // decoded value.
                seenMask = 65535;
            } else {
                // Otherwise elements may arrive in any order or be missing, so each pass asks the
                // decoder for the next index.
                boolean continueDecoding = true;
                seenMask = 0;
                fsId = 0L;
                // Strings start null but are used only if their bit gets set, because the
                // constructor substitutes an empty string for each unset bit.
                filePath = null;
                fileName = null;
                isDir = 0;
                category = 0;
                size = 0L;
                md5 = null;
                dlink = null;
                duration = 0L;
                extentLong = 0L;
                serviceMTime = 0L;
                serviceCTime = 0L;
                localMTime = 0L;
                localCTime = 0L;
                isCollect = 0;
                thumbs = null;
                while (continueDecoding) {
                    int elementIndex = compositeDecoder.decodeElementIndex(structureDescriptor);
                    switch (elementIndex) {
                        // -1 is the decoder's end-of-structure signal and ends the loop.
                        case -1:
                            continueDecoding = false;
                            break;
                        case 0:
                            fsId = compositeDecoder.decodeLongElement(structureDescriptor, 0);
                            // Bits follow index order as 1 shifted left by the index: index 0 sets
                            // 1, index 5 sets 32, index 15 sets 32768.
                            seenMask |= 1;
                            break;
                        case 1:
                            filePath = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            fileName = compositeDecoder.decodeStringElement(structureDescriptor, 2);
                            seenMask |= 4;
                            break;
                        case 3:
                            isDir = compositeDecoder.decodeIntElement(structureDescriptor, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            category = compositeDecoder.decodeIntElement(structureDescriptor, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            size = compositeDecoder.decodeLongElement(structureDescriptor, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            md5 = compositeDecoder.decodeStringElement(structureDescriptor, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            dlink = compositeDecoder.decodeStringElement(structureDescriptor, 7);
                            seenMask |= 128;
                            break;
                        case 8:
                            duration = compositeDecoder.decodeLongElement(structureDescriptor, 8);
                            seenMask |= 256;
                            break;
                        case 9:
                            extentLong = compositeDecoder.decodeLongElement(structureDescriptor, 9);
                            seenMask |= 512;
                            break;
                        case 10:
                            serviceMTime = compositeDecoder.decodeLongElement(structureDescriptor, 10);
                            seenMask |= 1024;
                            break;
                        case 11:
                            serviceCTime = compositeDecoder.decodeLongElement(structureDescriptor, 11);
                            seenMask |= 2048;
                            break;
                        case 12:
                            localMTime = compositeDecoder.decodeLongElement(structureDescriptor, 12);
                            seenMask |= 4096;
                            break;
                        case 13:
                            localCTime = compositeDecoder.decodeLongElement(structureDescriptor, 13);
                            seenMask |= 8192;
                            break;
                        case 14:
                            isCollect = compositeDecoder.decodeIntElement(structureDescriptor, 14);
                            seenMask |= 16384;
                            break;
                        case 15:
                            // Unlike the sequential branch, which passes null, the value decoded
                            // so far is passed as the previous-value argument when a thumbs key is
                            // read.
                            thumbs = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 15, ThumbsResponse.Serializer.INSTANCE, thumbs);
                            seenMask |= 32768;
                            break;
                        default:
                            // Any index other than -1 and 0 to 15 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // The structure is closed after every element has been consumed and before the object
            // is built.
            compositeDecoder.endStructure(structureDescriptor);
            // The trailing null fills the SerializationConstructorMarker parameter, which gives
            // this mask-taking constructor its distinct signature.
            return new LibraryNetdiskFileResponse(seenMask, fsId, filePath, fileName, isDir, category, size, md5, dlink, duration, extentLong, serviceMTime, serviceCTime, localMTime, localCTime, isCollect, thumbs, null);
        }

        /**
         * Wraps writeSelf between beginStructure and endStructure on the shared descriptor; a null
         * encoder or value fails the parameter checks first.
         */
        public final void encode(Encoder encoder, LibraryNetdiskFileResponse libraryNetdiskFileResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(libraryNetdiskFileResponse, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            LibraryNetdiskFileResponse.writeSelf(libraryNetdiskFileResponse, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (LibraryNetdiskFileResponse) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Each bit of seenMask marks a property that was present in the decoded input; absent ones take their defaults.
    public LibraryNetdiskFileResponse(int seenMask, long fsId, String filePath, String fileName, int isDir, int category, long size, String md5, String dlink, long duration, long extentLong, long serviceMTime, long serviceCTime, long localMTime, long localCTime, int isCollect, ThumbsResponse thumbs, SerializationConstructorMarker marker) {
        // Example: seenMask 5 (bits 1 and 4) keeps the passed fsId and fileName, while filePath
        // becomes an empty string, the remaining numbers 0 and thumbs null.
        if ((seenMask & 1) == 0) {
            this.fsId = 0L;
        } else {
            this.fsId = fsId;
        }
        if ((seenMask & 2) == 0) {
            this.filePath = "";
        } else {
            this.filePath = filePath;
        }
        if ((seenMask & 4) == 0) {
            this.fileName = "";
        } else {
            this.fileName = fileName;
        }
        if ((seenMask & 8) == 0) {
            this.isDir = 0;
        } else {
            this.isDir = isDir;
        }
        if ((seenMask & 16) == 0) {
            this.category = 0;
        } else {
            this.category = category;
        }
        if ((seenMask & 32) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seenMask & 64) == 0) {
            this.md5 = "";
        } else {
            this.md5 = md5;
        }
        if ((seenMask & 128) == 0) {
            this.dlink = "";
        } else {
            this.dlink = dlink;
        }
        if ((seenMask & 256) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((seenMask & 512) == 0) {
            this.extentLong = 0L;
        } else {
            this.extentLong = extentLong;
        }
        if ((seenMask & 1024) == 0) {
            this.serviceMTime = 0L;
        } else {
            this.serviceMTime = serviceMTime;
        }
        if ((seenMask & 2048) == 0) {
            this.serviceCTime = 0L;
        } else {
            this.serviceCTime = serviceCTime;
        }
        if ((seenMask & 4096) == 0) {
            this.localMTime = 0L;
        } else {
            this.localMTime = localMTime;
        }
        if ((seenMask & 8192) == 0) {
            this.localCTime = 0L;
        } else {
            this.localCTime = localCTime;
        }
        if ((seenMask & 16384) == 0) {
            this.isCollect = 0;
        } else {
            this.isCollect = isCollect;
        }
        // thumbs defaults to null, matching the null test writeSelf uses to skip it.
        this.thumbs = (seenMask & 32768) == 0 ? null : thumbs;
    }

    /**
     * Writes each element only if the encoder wants defaults for it or the value differs from the
     * constructor default, so with defaults skipped an instance holding only defaults writes an
     * empty structure. The defaults tested here must match those in the mask constructor, or
     * values would change across an encode and decode round trip.
     */
    public static final void writeSelf(LibraryNetdiskFileResponse libraryNetdiskFileResponse, CompositeEncoder compositeEncoder, SerialDescriptor structureDescriptor) {
        // An fsId of 0 counts as the default and is omitted, so after decoding fsId is 0 whether
        // the key was absent or sent as 0.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 0) || libraryNetdiskFileResponse.fsId != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 0, libraryNetdiskFileResponse.fsId);
        }
        // Strings are compared to the empty string by value, so an empty path is omitted just like
        // a missing one.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(libraryNetdiskFileResponse.filePath, "")) {
            compositeEncoder.encodeStringElement(structureDescriptor, 1, libraryNetdiskFileResponse.filePath);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 2) || !Intrinsics.areEqual(libraryNetdiskFileResponse.fileName, "")) {
            compositeEncoder.encodeStringElement(structureDescriptor, 2, libraryNetdiskFileResponse.fileName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 3) || libraryNetdiskFileResponse.isDir != 0) {
            compositeEncoder.encodeIntElement(structureDescriptor, 3, libraryNetdiskFileResponse.isDir);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 4) || libraryNetdiskFileResponse.category != 0) {
            compositeEncoder.encodeIntElement(structureDescriptor, 4, libraryNetdiskFileResponse.category);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 5) || libraryNetdiskFileResponse.size != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 5, libraryNetdiskFileResponse.size);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 6) || !Intrinsics.areEqual(libraryNetdiskFileResponse.md5, "")) {
            compositeEncoder.encodeStringElement(structureDescriptor, 6, libraryNetdiskFileResponse.md5);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 7) || !Intrinsics.areEqual(libraryNetdiskFileResponse.dlink, "")) {
            compositeEncoder.encodeStringElement(structureDescriptor, 7, libraryNetdiskFileResponse.dlink);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 8) || libraryNetdiskFileResponse.duration != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 8, libraryNetdiskFileResponse.duration);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 9) || libraryNetdiskFileResponse.extentLong != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 9, libraryNetdiskFileResponse.extentLong);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 10) || libraryNetdiskFileResponse.serviceMTime != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 10, libraryNetdiskFileResponse.serviceMTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 11) || libraryNetdiskFileResponse.serviceCTime != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 11, libraryNetdiskFileResponse.serviceCTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 12) || libraryNetdiskFileResponse.localMTime != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 12, libraryNetdiskFileResponse.localMTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 13) || libraryNetdiskFileResponse.localCTime != 0) {
            compositeEncoder.encodeLongElement(structureDescriptor, 13, libraryNetdiskFileResponse.localCTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 14) || libraryNetdiskFileResponse.isCollect != 0) {
            compositeEncoder.encodeIntElement(structureDescriptor, 14, libraryNetdiskFileResponse.isCollect);
        }
        // A null thumbs is skipped unless defaults are requested, in which case null is written
        // explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 15) || libraryNetdiskFileResponse.thumbs != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 15, ThumbsResponse.Serializer.INSTANCE, libraryNetdiskFileResponse.thumbs);
        }
    }

    public final int getCategory() {
        return this.category;
    }

    public final String getDlink() {
        return this.dlink;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getExtentLong() {
        return this.extentLong;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final long getFsId() {
        return this.fsId;
    }

    public final long getLocalCTime() {
        return this.localCTime;
    }

    public final long getLocalMTime() {
        return this.localMTime;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final long getServiceCTime() {
        return this.serviceCTime;
    }

    public final long getServiceMTime() {
        return this.serviceMTime;
    }

    public final long getSize() {
        return this.size;
    }

    public final ThumbsResponse getThumbs() {
        return this.thumbs;
    }

    /**
     * Returns the raw int received for is_collect; the class does not turn it into a boolean.
     */
    public final int isCollect() {
        return this.isCollect;
    }

    public final int isDir() {
        return this.isDir;
    }

    /**
     * Compares every property in declaration order and returns false at the first difference:
     * primitives by value, strings and thumbs through the null-safe Intrinsics.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryNetdiskFileResponse)) {
            return false;
        }
        LibraryNetdiskFileResponse response = (LibraryNetdiskFileResponse) other;
        if (this.fsId != response.fsId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, response.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, response.fileName)) {
            return false;
        }
        if (this.isDir != response.isDir) {
            return false;
        }
        if (this.category != response.category) {
            return false;
        }
        if (this.size != response.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, response.md5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dlink, response.dlink)) {
            return false;
        }
        if (this.duration != response.duration) {
            return false;
        }
        if (this.extentLong != response.extentLong) {
            return false;
        }
        if (this.serviceMTime != response.serviceMTime) {
            return false;
        }
        if (this.serviceCTime != response.serviceCTime) {
            return false;
        }
        if (this.localMTime != response.localMTime) {
            return false;
        }
        if (this.localCTime != response.localCTime) {
            return false;
        }
        if (this.isCollect != response.isCollect) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbs, response.thumbs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the first fifteen properties with the multiplier 31 in the same order equals
        // checks them, then adds thumbs last, so equal objects hash alike.
        int result = ((((((((((((((Long.hashCode(this.fsId) * 31 + this.filePath.hashCode()) * 31 + this.fileName.hashCode()) * 31 + Integer.hashCode(this.isDir))
                * 31 + Integer.hashCode(this.category)) * 31 + Long.hashCode(this.size)) * 31 + this.md5.hashCode()) * 31 + this.dlink.hashCode()) * 31
                + Long.hashCode(this.duration)) * 31 + Long.hashCode(this.extentLong)) * 31 + Long.hashCode(this.serviceMTime)) * 31 + Long.hashCode(this.serviceCTime)) * 31
                + Long.hashCode(this.localMTime)) * 31 + Long.hashCode(this.localCTime)) * 31 + Integer.hashCode(this.isCollect)) * 31;
        ThumbsResponse thumbs = this.thumbs;
        // A null thumbs contributes 0.
        return result + (thumbs == null ? 0 : thumbs.hashCode());
    }

    @Override
    public String toString() {
        long fsId = this.fsId;
        String filePath = this.filePath;
        String fileName = this.fileName;
        int isDir = this.isDir;
        int category = this.category;
        long size = this.size;
        String md5 = this.md5;
        String dlink = this.dlink;
        long duration = this.duration;
        long extentLong = this.extentLong;
        long serviceMTime = this.serviceMTime;
        long serviceCTime = this.serviceCTime;
        long localMTime = this.localMTime;
        long localCTime = this.localCTime;
        int isCollect = this.isCollect;
        ThumbsResponse thumbs = this.thumbs;
        // Lists each property under its field name rather than its serial name, for example fsId
        // instead of fs_id.
        return "LibraryNetdiskFileResponse(fsId=" + fsId + ", filePath=" + filePath + ", fileName=" + fileName + ", isDir=" + isDir + ", category=" + category + ", size=" + size + ", md5=" + md5 + ", dlink=" + dlink + ", duration=" + duration + ", extentLong=" + extentLong + ", serviceMTime=" + serviceMTime + ", serviceCTime=" + serviceCTime + ", localMTime=" + localMTime + ", localCTime=" + localCTime + ", isCollect=" + isCollect + ", thumbs=" + thumbs + ")";
    }
}
