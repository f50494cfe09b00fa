/*
 * Holds one remote file entry and converts it to and from a kotlinx.serialization format. The
 * nested serializer maps sixteen wire keys such as fs_id, path and server_filename to the fields
 * by index, and the companion hands that serializer out. Decoding goes through deserialize, which
 * records in a bitmask which keys arrived and passes it to the marker constructor, so missing keys
 * fall back to zero, an empty string or null. Encoding goes through serialize into write$Self,
 * which skips fields still at those same defaults unless the format asks for them. equals,
 * hashCode and toString cover all sixteen fields.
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

/**
 * Every field is final and set once in the constructor; an absent key leaves 0, 0L or an empty
 * string, or null for thumbs.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class EditNetdiskFileResponse {
    /**
     * Lookup point for the serializer through Companion.serializer(), which returns the nested
     * singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Stability flag read by the Compose runtime, assigned in the static block below.
     */
    public static final int $stable;

    /**
     * Element 0, key fs_id; 0 when the key is absent.
     */
    public final long fsId;

    /**
     * Element 1, key path; an empty string when absent.
     */
    public final String filePath;

    /**
     * Element 2, key server_filename; an empty string when absent.
     */
    public final String fileName;

    /**
     * Element 3, key isdir; kept as an int flag rather than a boolean, 0 when absent.
     */
    public final int isDir;

    public final int category;

    /**
     * Element 5, key size; 0 when absent.
     */
    public final long size;

    /**
     * Element 6, key md5; kept as the raw string, empty when absent.
     */
    public final String md5;

    /**
     * Element 7, key dlink; an empty string when absent.
     */
    public final String dlink;

    public final long duration;

    /**
     * Element 9, key extent_int8; 0 when absent.
     */
    public final long extentLong;

    /**
     * Element 10, key server_mtime; the four time fields are plain longs with no unit conversion,
     * each 0 when absent.
     */
    public final long serviceMTime;

    public final long serviceCTime;

    public final long localMTime;

    public final long localCTime;

    /**
     * Element 14, key is_collect; an int flag, 0 when absent.
     */
    public final int isCollect;

    /**
     * Element 15, key thumbs; the only nullable field, null when absent.
     */
    public final ThumbsResponse thumbs;

    static {
        $stable = 8;
    }

    /**
     * Stateless singleton that reads and writes elements by index. Indices 0–15 must match across
     * the descriptor order, childSerializers, the decode switch, the seen bits in the constructor
     * and write$Self, or values land in the wrong fields.
     */
    public static final class EditNetdiskFileResponseSerializer implements GeneratedSerializer {
        public static final EditNetdiskFileResponseSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            final EditNetdiskFileResponseSerializer serializer = new EditNetdiskFileResponseSerializer();
            INSTANCE = serializer;
            // The element count of 16 must equal the number of addElement calls that follow.
            final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditNetdiskFileResponse", serializer, 16);
            // The second argument marks each element optional, so input without the key does not
            // fail decoding and the constructor default applies instead. The call order fixes each
            // element's index.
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
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Per-element serializers in index order. Only thumbs is wrapped with getNullable, so
            // an explicit null is accepted there, while the string and number elements expect
            // values.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ThumbsResponse.Serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EditNetdiskFileResponse deserialize(Decoder decoder) {
            // beginStructure opens the object, and endStructure at the end of this method must
            // close it.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            int seen;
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
            ThumbsResponse thumbsResponse;
            // A decoder that reports sequential mode supplies every element in index order, so all
            // sixteen are read directly without looking up indices.
            if (compositeDecoder.decodeSequentially()) {
                fsId = compositeDecoder.decodeLongElement(descriptor2, 0);
                filePath = compositeDecoder.decodeStringElement(descriptor2, 1);
                fileName = compositeDecoder.decodeStringElement(descriptor2, 2);
                isDir = compositeDecoder.decodeIntElement(descriptor2, 3);
                category = compositeDecoder.decodeIntElement(descriptor2, 4);
                size = compositeDecoder.decodeLongElement(descriptor2, 5);
                md5 = compositeDecoder.decodeStringElement(descriptor2, 6);
                dlink = compositeDecoder.decodeStringElement(descriptor2, 7);
                duration = compositeDecoder.decodeLongElement(descriptor2, 8);
                extentLong = compositeDecoder.decodeLongElement(descriptor2, 9);
                serviceMTime = compositeDecoder.decodeLongElement(descriptor2, 10);
                serviceCTime = compositeDecoder.decodeLongElement(descriptor2, 11);
                localMTime = compositeDecoder.decodeLongElement(descriptor2, 12);
                localCTime = compositeDecoder.decodeLongElement(descriptor2, 13);
                isCollect = compositeDecoder.decodeIntElement(descriptor2, 14);
                // The last argument is the previous value; null here because nothing was read
                // before.
                thumbsResponse = (ThumbsResponse) compositeDecoder.decodeNullableSerializableElement(descriptor2, 15, ThumbsResponse.Serializer.INSTANCE, null);
                // 65535 is 2^16 − 1, which sets bits 0–15 and tells the constructor that every
                // element arrived.
                seen = 65535;
            } else {
                // Keyed path: start with no bits set and placeholder values, then record each
                // element as the decoder reports it, in any order.
                seen = 0;
                fsId = 0L;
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
                thumbsResponse = null;
                boolean running = true;
                while (running) {
                    // Returns the next element's index, or -1 once the structure has no more
                    // elements.
                    int index = compositeDecoder.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            // Leaving the loop here is the only normal exit; the structure is
                            // closed after the loop.
                            running = false;
                            break;
                        case 0:
                            fsId = compositeDecoder.decodeLongElement(descriptor2, 0);
                            // Each element sets bit 1 << index; for example, element 5 (size) sets
                            // 32.
                            seen |= 1;
                            break;
                        case 1:
                            filePath = compositeDecoder.decodeStringElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            fileName = compositeDecoder.decodeStringElement(descriptor2, 2);
                            seen |= 4;
                            break;
                        case 3:
                            isDir = compositeDecoder.decodeIntElement(descriptor2, 3);
                            seen |= 8;
                            break;
                        case 4:
                            category = compositeDecoder.decodeIntElement(descriptor2, 4);
                            seen |= 16;
                            break;
                        case 5:
                            size = compositeDecoder.decodeLongElement(descriptor2, 5);
                            seen |= 32;
                            break;
                        case 6:
                            md5 = compositeDecoder.decodeStringElement(descriptor2, 6);
                            seen |= 64;
                            break;
                        case 7:
                            dlink = compositeDecoder.decodeStringElement(descriptor2, 7);
                            seen |= 128;
                            break;
                        case 8:
                            duration = compositeDecoder.decodeLongElement(descriptor2, 8);
                            seen |= 256;
                            break;
                        case 9:
                            extentLong = compositeDecoder.decodeLongElement(descriptor2, 9);
                            seen |= 512;
                            break;
                        case 10:
                            serviceMTime = compositeDecoder.decodeLongElement(descriptor2, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            serviceCTime = compositeDecoder.decodeLongElement(descriptor2, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            localMTime = compositeDecoder.decodeLongElement(descriptor2, 12);
                            seen |= 4096;
                            break;
                        case 13:
                            localCTime = compositeDecoder.decodeLongElement(descriptor2, 13);
                            seen |= 8192;
                            break;
                        case 14:
                            isCollect = compositeDecoder.decodeIntElement(descriptor2, 14);
                            seen |= 16384;
                            break;
                        case 15:
                            // Passes the current value as the previous one, so if the key repeats
                            // the serializer receives what was decoded before.
                            thumbsResponse = compositeDecoder.decodeNullableSerializableElement(descriptor2, 15, ThumbsResponse.Serializer.INSTANCE, thumbsResponse);
                            seen |= 32768;
                            break;
                        default:
                            // An index outside 0–15 that is not -1 aborts decoding without
                            // building an object.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(descriptor2);
            // For example, input with only fs_id and path gives seen = 1 | 2 = 3, so the
            // constructor keeps those two values and defaults the other fourteen.
            return new EditNetdiskFileResponse(seen, fsId, filePath, fileName, isDir, category, size, md5, dlink, duration, extentLong, serviceMTime, serviceCTime, localMTime, localCTime, isCollect, thumbsResponse, null);
        }

        /**
         * Writes one entry as a structure; the field selection happens in write$Self between
         * opening and closing.
         */
        public final void serialize(Encoder encoder, EditNetdiskFileResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            EditNetdiskFileResponse.write$Self(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails at the
            // cast.
            serialize(encoder, (EditNetdiskFileResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default applies.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Each bit of seen marks a field present in the decoded input; absent fields take their defaults.
    public EditNetdiskFileResponse(int seen, long fsId, String filePath, String fileName, int isDir, int category, long size, String md5, String dlink, long duration, long extentLong, long serviceMTime, long serviceCTime, long localMTime, long localCTime, int isCollect, ThumbsResponse thumbsResponse, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n corresponds to descriptor element n. With seen = 65535 every argument is kept;
        // with seen = 0 every argument is ignored.
        if ((seen & 1) == 0) {
            this.fsId = 0L;
        } else {
            this.fsId = fsId;
        }
        if ((seen & 2) == 0) {
            // String fields default to the empty string rather than null, so hashCode and the
            // comparisons in write$Self receive a value even when the key was missing.
            this.filePath = "";
        } else {
            this.filePath = filePath;
        }
        if ((seen & 4) == 0) {
            this.fileName = "";
        } else {
            this.fileName = fileName;
        }
        if ((seen & 8) == 0) {
            this.isDir = 0;
        } else {
            this.isDir = isDir;
        }
        if ((seen & 16) == 0) {
            this.category = 0;
        } else {
            this.category = category;
        }
        if ((seen & 32) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen & 64) == 0) {
            this.md5 = "";
        } else {
            this.md5 = md5;
        }
        if ((seen & 128) == 0) {
            this.dlink = "";
        } else {
            this.dlink = dlink;
        }
        if ((seen & 256) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((seen & 512) == 0) {
            this.extentLong = 0L;
        } else {
            this.extentLong = extentLong;
        }
        if ((seen & 1024) == 0) {
            this.serviceMTime = 0L;
        } else {
            this.serviceMTime = serviceMTime;
        }
        if ((seen & 2048) == 0) {
            this.serviceCTime = 0L;
        } else {
            this.serviceCTime = serviceCTime;
        }
        if ((seen & 4096) == 0) {
            this.localMTime = 0L;
        } else {
            this.localMTime = localMTime;
        }
        if ((seen & 8192) == 0) {
            this.localCTime = 0L;
        } else {
            this.localCTime = localCTime;
        }
        if ((seen & 16384) == 0) {
            this.isCollect = 0;
        } else {
            this.isCollect = isCollect;
        }
        if ((seen & 32768) == 0) {
            // Unlike the strings, thumbs defaults to null, matching its nullable serializer.
            this.thumbs = null;
        } else {
            this.thumbs = thumbsResponse;
        }
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void write$Self(EditNetdiskFileResponse editNetdiskFileResponse, CompositeEncoder output, SerialDescriptor structureDescriptor) {
        // shouldEncodeElementDefault lets the format force default values out. Otherwise a field
        // is written only when it differs from the constructor default, so an entry with fsId 0
        // omits fs_id and decodes back to 0.
        if (output.shouldEncodeElementDefault(structureDescriptor, 0) || editNetdiskFileResponse.fsId != 0) {
            output.encodeLongElement(structureDescriptor, 0, editNetdiskFileResponse.fsId);
        }
        // Intrinsics.areEqual is a null-tolerant equals; the value is compared with the same empty
        // string the constructor uses as its default.
        if (output.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(editNetdiskFileResponse.filePath, "")) {
            output.encodeStringElement(structureDescriptor, 1, editNetdiskFileResponse.filePath);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 2) || !Intrinsics.areEqual(editNetdiskFileResponse.fileName, "")) {
            output.encodeStringElement(structureDescriptor, 2, editNetdiskFileResponse.fileName);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 3) || editNetdiskFileResponse.isDir != 0) {
            output.encodeIntElement(structureDescriptor, 3, editNetdiskFileResponse.isDir);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 4) || editNetdiskFileResponse.category != 0) {
            output.encodeIntElement(structureDescriptor, 4, editNetdiskFileResponse.category);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 5) || editNetdiskFileResponse.size != 0) {
            output.encodeLongElement(structureDescriptor, 5, editNetdiskFileResponse.size);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 6) || !Intrinsics.areEqual(editNetdiskFileResponse.md5, "")) {
            output.encodeStringElement(structureDescriptor, 6, editNetdiskFileResponse.md5);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 7) || !Intrinsics.areEqual(editNetdiskFileResponse.dlink, "")) {
            output.encodeStringElement(structureDescriptor, 7, editNetdiskFileResponse.dlink);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 8) || editNetdiskFileResponse.duration != 0) {
            output.encodeLongElement(structureDescriptor, 8, editNetdiskFileResponse.duration);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 9) || editNetdiskFileResponse.extentLong != 0) {
            output.encodeLongElement(structureDescriptor, 9, editNetdiskFileResponse.extentLong);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 10) || editNetdiskFileResponse.serviceMTime != 0) {
            output.encodeLongElement(structureDescriptor, 10, editNetdiskFileResponse.serviceMTime);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 11) || editNetdiskFileResponse.serviceCTime != 0) {
            output.encodeLongElement(structureDescriptor, 11, editNetdiskFileResponse.serviceCTime);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 12) || editNetdiskFileResponse.localMTime != 0) {
            output.encodeLongElement(structureDescriptor, 12, editNetdiskFileResponse.localMTime);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 13) || editNetdiskFileResponse.localCTime != 0) {
            output.encodeLongElement(structureDescriptor, 13, editNetdiskFileResponse.localCTime);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 14) || editNetdiskFileResponse.isCollect != 0) {
            output.encodeIntElement(structureDescriptor, 14, editNetdiskFileResponse.isCollect);
        }
        // thumbs is written only when it is non-null, unless defaults are requested; the nullable
        // encode call accepts a null value in that case.
        if (output.shouldEncodeElementDefault(structureDescriptor, 15) || editNetdiskFileResponse.thumbs != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 15, ThumbsResponse.Serializer.INSTANCE, editNetdiskFileResponse.thumbs);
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

    /**
     * Compares all sixteen fields in declaration order and returns false at the first difference.
     * Numbers use !=, while strings and thumbs use Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditNetdiskFileResponse)) {
            return false;
        }
        EditNetdiskFileResponse that = (EditNetdiskFileResponse) other;
        if (this.fsId != that.fsId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, that.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
            return false;
        }
        if (this.isDir != that.isDir) {
            return false;
        }
        if (this.category != that.category) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.md5, that.md5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dlink, that.dlink)) {
            return false;
        }
        if (this.duration != that.duration) {
            return false;
        }
        if (this.extentLong != that.extentLong) {
            return false;
        }
        if (this.serviceMTime != that.serviceMTime) {
            return false;
        }
        if (this.serviceCTime != that.serviceCTime) {
            return false;
        }
        if (this.localMTime != that.localMTime) {
            return false;
        }
        if (this.localCTime != that.localCTime) {
            return false;
        }
        if (this.isCollect != that.isCollect) {
            return false;
        }
        // Equality of thumbs depends on how ThumbsResponse implements equals.
        if (!Intrinsics.areEqual(this.thumbs, that.thumbs)) {
            return false;
        }
        return true;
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

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + hash(field), starting
        // from Long.hashCode(fsId) and letting int overflow wrap. Long.hashCode xors the high and
        // low 32 bits, so Long.hashCode(5L) is 5. The string fields are dereferenced directly,
        // which relies on the constructor defaults keeping them non-null.
        int result = ((((((((((((((((((((((((((((Long.hashCode(this.fsId) * 31) + this.filePath.hashCode()) * 31) + this.fileName.hashCode()) * 31) + Integer.hashCode(this.isDir)) * 31) + Integer.hashCode(this.category)) * 31) + Long.hashCode(this.size)) * 31) + this.md5.hashCode()) * 31) + this.dlink.hashCode()) * 31) + Long.hashCode(this.duration)) * 31) + Long.hashCode(this.extentLong)) * 31) + Long.hashCode(this.serviceMTime)) * 31) + Long.hashCode(this.serviceCTime)) * 31) + Long.hashCode(this.localMTime)) * 31) + Long.hashCode(this.localCTime)) * 31) + Integer.hashCode(this.isCollect)) * 31;
        ThumbsResponse thumbsResponse = this.thumbs;
        // A null thumbs adds 0, so the hash stays consistent with equals, which treats two null
        // thumbs as equal.
        return result + (thumbsResponse == null ? 0 : thumbsResponse.hashCode());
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
     * Returns the raw is_collect int flag, not a boolean.
     */
    public final int isCollect() {
        return this.isCollect;
    }

    /**
     * Returns the raw isdir int flag, not a boolean.
     */
    public final int isDir() {
        return this.isDir;
    }

    @Override
    public String toString() {
        // Prints every field, including md5 and dlink, in declaration order.
        return "EditNetdiskFileResponse(fsId=" + this.fsId + ", filePath=" + this.filePath + ", fileName=" + this.fileName + ", isDir=" + this.isDir + ", category=" + this.category + ", size=" + this.size + ", md5=" + this.md5 + ", dlink=" + this.dlink + ", duration=" + this.duration + ", extentLong=" + this.extentLong + ", serviceMTime=" + this.serviceMTime + ", serviceCTime=" + this.serviceCTime + ", localMTime=" + this.localMTime + ", localCTime=" + this.localCTime + ", isCollect=" + this.isCollect + ", thumbs=" + this.thumbs + ")";
    }

    public static final class Companion {
        /**
         * The marker argument is ignored and construction is delegated to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EditNetdiskFileResponseSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
