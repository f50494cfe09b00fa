/*
 * Holds one file or directory record decoded with kotlinx.serialization from a structure whose
 * keys are snake_case names such as "fs_id" and "server_filename", and turns it into a
 * CloudFileModel. Decoding runs through CloudFileResponseSerializer.deserialize, which gathers the
 * element values plus a presence bitmask and hands both to the masked constructor. Encoding runs
 * through write$Self$app_release, which skips elements still equal to their defaults unless the
 * format asks for defaults. Every one of the 24 elements is optional: ints and longs default to 0,
 * strings to "", and thumbs to null. equals, hashCode and toString each cover all 24 fields.
 */
package newhome;

import androidx.compose.runtime.Immutable;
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
 * All fields are public and final and are assigned only in the masked constructor, so there is no
 * setter path. Code elsewhere reads most values directly from the fields rather than through
 * accessors.
 */
@Serializable
@Immutable
public final class CloudFileResponse {
    /**
     * Holds the single Companion whose serializer() returns the shared CloudFileResponseSerializer
     * instance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, key "category". It is passed straight through to CloudFileModel.
     */
    public final int category;
    /**
     * Element 1, key "fs_id". It becomes the first CloudFileModel argument and is one of the three
     * fields with an accessor.
     */
    public final long fsId;
    /**
     * Element 2, read from key "extent_int8" and passed on to CloudFileModel.
     */
    public final long extentLong;
    public final String fileTag;
    public final String fromType;
    public final int isScene;
    /**
     * Element 6, key "isdir". toCloudFile treats only the value 1 as a directory; 0, 2 or a
     * negative value all map to false.
     */
    public final int isDir;
    /**
     * Elements 7 to 11 come from keys "server_atime", "server_mtime", "server_ctime",
     * "local_mtime" and "local_ctime". The field prefix differs from the key prefix.
     */
    public final long serviceATime;
    public final long serviceMTime;
    public final long serviceCTime;
    public final long localMTime;
    public final long localCTime;
    public final String md5;
    /**
     * Element 13, read from key "oper_id". toCloudFile does not pass it on.
     */
    public final long operatorUK;
    public final String filePath;
    /**
     * Element 15, key "server_filename". When it is empty, toCloudFile derives the display name
     * from filePath instead.
     */
    public final String fileName;
    public final long size;
    /**
     * Element 17 is the only element whose default is null. It is encoded and decoded through
     * ThumbsResponse's own serializer.
     */
    public final ThumbsResponse thumbs;
    /**
     * Element 18, read from key "datetaken".
     */
    public final long dateTakenInSec;
    public final String dlink;
    public final long duration;
    public final int width;
    public final int height;
    /**
     * Element 23, key "is_collect". As with isDir, only 1 counts as true in toCloudFile.
     */
    public final int isCollect;

    // Bit n of seen is set when element n was present; absent elements get their defaults.
    public CloudFileResponse(int seen, int category, long fsId, long extentLong, String fileTag, String fromType, int isScene, int isDir, long serviceATime, long serviceMTime, long serviceCTime, long localMTime, long localCTime, String md5, long operatorUK, String filePath, String fileName, long size, ThumbsResponse thumbs, long dateTakenInSec, String dlink, long duration, int width, int height, int isCollect, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen = 5 (binary 101) keeps category and extentLong from the arguments. fsId is
        // reset to 0L even if a non-zero value was passed, because bit 1 is clear.
        if ((seen & 1) == 0) {
            this.category = 0;
        } else {
            this.category = category;
        }
        if ((seen & 2) == 0) {
            this.fsId = 0L;
        } else {
            this.fsId = fsId;
        }
        if ((seen & 4) == 0) {
            this.extentLong = 0L;
        } else {
            this.extentLong = extentLong;
        }
        if ((seen & 8) == 0) {
            // String defaults are "" rather than null. This is why the encoder compares strings
            // against "" when deciding whether to skip them.
            this.fileTag = "";
        } else {
            this.fileTag = fileTag;
        }
        if ((seen & 16) == 0) {
            this.fromType = "";
        } else {
            this.fromType = fromType;
        }
        if ((seen & 32) == 0) {
            this.isScene = 0;
        } else {
            this.isScene = isScene;
        }
        if ((seen & 64) == 0) {
            this.isDir = 0;
        } else {
            this.isDir = isDir;
        }
        if ((seen & 128) == 0) {
            this.serviceATime = 0L;
        } else {
            this.serviceATime = serviceATime;
        }
        if ((seen & 256) == 0) {
            this.serviceMTime = 0L;
        } else {
            this.serviceMTime = serviceMTime;
        }
        if ((seen & 512) == 0) {
            this.serviceCTime = 0L;
        } else {
            this.serviceCTime = serviceCTime;
        }
        if ((seen & 1024) == 0) {
            this.localMTime = 0L;
        } else {
            this.localMTime = localMTime;
        }
        if ((seen & 2048) == 0) {
            this.localCTime = 0L;
        } else {
            this.localCTime = localCTime;
        }
        if ((seen & 4096) == 0) {
            this.md5 = "";
        } else {
            this.md5 = md5;
        }
        if ((seen & 8192) == 0) {
            this.operatorUK = 0L;
        } else {
            this.operatorUK = operatorUK;
        }
        if ((seen & 16384) == 0) {
            this.filePath = "";
        } else {
            this.filePath = filePath;
        }
        if ((seen & 32768) == 0) {
            this.fileName = "";
        } else {
            this.fileName = fileName;
        }
        if ((seen & 65536) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        // An absent thumbs stays null. A present one may also be null, since element 17 is decoded
        // as nullable.
        if ((seen & 131072) == 0) {
            this.thumbs = null;
        } else {
            this.thumbs = thumbs;
        }
        if ((seen & 262144) == 0) {
            this.dateTakenInSec = 0L;
        } else {
            this.dateTakenInSec = dateTakenInSec;
        }
        if ((seen & 524288) == 0) {
            this.dlink = "";
        } else {
            this.dlink = dlink;
        }
        if ((seen & 1048576) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((seen & 2097152) == 0) {
            this.width = 0;
        } else {
            this.width = width;
        }
        if ((seen & 4194304) == 0) {
            this.height = 0;
        } else {
            this.height = height;
        }
        // Bit 23 is the highest bit used, so a mask with all elements present is 2^24 - 1 =
        // 16777215. The sequential decode path passes exactly that value.
        if ((seen & 8388608) == 0) {
            this.isCollect = 0;
            return;
        }
        this.isCollect = isCollect;
    }

    /**
     * Writes elements in index order 0 to 23. Each one is written when the encoder's
     * shouldEncodeElementDefault says so for that index, or when the value differs from the
     * default the constructor assigns on absence. An omitted element therefore decodes back to the
     * same value. Example: with defaults off, category 0 is skipped, and decoding restores 0
     * because bit 0 stays clear.
     */
    public static final void write$Self$app_release(CloudFileResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.category != 0) {
            output.encodeIntElement(serialDesc, 0, self.category);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.fsId != 0L) {
            output.encodeLongElement(serialDesc, 1, self.fsId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.extentLong != 0L) {
            output.encodeLongElement(serialDesc, 2, self.extentLong);
        }
        // Intrinsics.areEqual compares by equals and tolerates null on either side. A fileTag of
        // "" is therefore skipped like any other default.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.fileTag, "")) {
            output.encodeStringElement(serialDesc, 3, self.fileTag);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.fromType, "")) {
            output.encodeStringElement(serialDesc, 4, self.fromType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.isScene != 0) {
            output.encodeIntElement(serialDesc, 5, self.isScene);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.isDir != 0) {
            output.encodeIntElement(serialDesc, 6, self.isDir);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.serviceATime != 0L) {
            output.encodeLongElement(serialDesc, 7, self.serviceATime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.serviceMTime != 0L) {
            output.encodeLongElement(serialDesc, 8, self.serviceMTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.serviceCTime != 0L) {
            output.encodeLongElement(serialDesc, 9, self.serviceCTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.localMTime != 0L) {
            output.encodeLongElement(serialDesc, 10, self.localMTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.localCTime != 0L) {
            output.encodeLongElement(serialDesc, 11, self.localCTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.md5, "")) {
            output.encodeStringElement(serialDesc, 12, self.md5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.operatorUK != 0L) {
            output.encodeLongElement(serialDesc, 13, self.operatorUK);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(self.filePath, "")) {
            output.encodeStringElement(serialDesc, 14, self.filePath);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || !Intrinsics.areEqual(self.fileName, "")) {
            output.encodeStringElement(serialDesc, 15, self.fileName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.size != 0L) {
            output.encodeLongElement(serialDesc, 16, self.size);
        }
        // With defaults off, thumbs is written only when non-null. When the format encodes
        // defaults, a null thumbs is still written, through the nullable element encoder.
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.thumbs != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, ThumbsResponse.Serializer.INSTANCE, self.thumbs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.dateTakenInSec != 0L) {
            output.encodeLongElement(serialDesc, 18, self.dateTakenInSec);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.dlink, "")) {
            output.encodeStringElement(serialDesc, 19, self.dlink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.duration != 0L) {
            output.encodeLongElement(serialDesc, 20, self.duration);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || self.width != 0) {
            output.encodeIntElement(serialDesc, 21, self.width);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || self.height != 0) {
            output.encodeIntElement(serialDesc, 22, self.height);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.isCollect != 0) {
            output.encodeIntElement(serialDesc, 23, self.isCollect);
        }
    }

    /**
     * Only fsId, serviceMTime and thumbs have accessors.
     */
    public final long getFsId() {
        return fsId;
    }

    public final long getServiceMTime() {
        return serviceMTime;
    }

    public final ThumbsResponse getThumbs() {
        return thumbs;
    }

    /**
     * Maps the response onto a CloudFileModel by position. The name comes from fileName, or from
     * FileNames.baseName(filePath) when fileName is empty. isDir and isCollect become booleans by
     * comparing with 1, and md5 fills two argument slots. Example: isDir = 1, isCollect = 0 and
     * fileName "" give a directory that is not collected, named by baseName of the path.
     */
    public final CloudFileModel toCloudFile() {
        // Only an empty fileName triggers the fallback. A name made of spaces is kept as it is.
        String name = fileName.length() == 0 ? FileNames.INSTANCE.baseName(filePath) : fileName;
        boolean directory = isDir == 1;
        boolean collected = isCollect == 1;
        // 194457620 marks the constructor arguments left at their defaults
        return new CloudFileModel(fsId, filePath, null, name, null, serviceMTime, serviceCTime, localMTime, localCTime,
                directory, category, size, 0, 0, md5, md5, null, null, false, collected, 0, dlink, extentLong,
                null, null, null, duration, false, 194457620, null);
    }

    /**
     * Compares all 24 fields in declaration order and stops at the first difference. Primitives
     * are compared with !=, references with Intrinsics.areEqual, so two null thumbs count as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for null, so no null check is needed before the
        // cast.
        if (!(other instanceof CloudFileResponse)) {
            return false;
        }
        CloudFileResponse response = (CloudFileResponse) other;
        if (category != response.category) {
            return false;
        }
        if (fsId != response.fsId) {
            return false;
        }
        if (extentLong != response.extentLong) {
            return false;
        }
        if (!Intrinsics.areEqual(fileTag, response.fileTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromType, response.fromType)) {
            return false;
        }
        if (isScene != response.isScene) {
            return false;
        }
        if (isDir != response.isDir) {
            return false;
        }
        if (serviceATime != response.serviceATime) {
            return false;
        }
        if (serviceMTime != response.serviceMTime) {
            return false;
        }
        if (serviceCTime != response.serviceCTime) {
            return false;
        }
        if (localMTime != response.localMTime) {
            return false;
        }
        if (localCTime != response.localCTime) {
            return false;
        }
        if (!Intrinsics.areEqual(md5, response.md5)) {
            return false;
        }
        if (operatorUK != response.operatorUK) {
            return false;
        }
        if (!Intrinsics.areEqual(filePath, response.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, response.fileName)) {
            return false;
        }
        if (size != response.size) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbs, response.thumbs)) {
            return false;
        }
        if (dateTakenInSec != response.dateTakenInSec) {
            return false;
        }
        if (!Intrinsics.areEqual(dlink, response.dlink)) {
            return false;
        }
        if (duration != response.duration) {
            return false;
        }
        if (width != response.width) {
            return false;
        }
        if (height != response.height) {
            return false;
        }
        return isCollect == response.isCollect;
    }

    /**
     * Folds the same 24 fields that equals compares into a running value, using the multiplier 31
     * in the same order. Objects that are equal under equals therefore produce the same hash.
     * Integer overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // String fields are hashed with their own hashCode() without a null check, unlike thumbs
        // below, which is checked.
        int result = ((((((((((((((((Integer.hashCode(category) * 31 + Long.hashCode(fsId)) * 31 + Long.hashCode(extentLong)) * 31
                + fileTag.hashCode()) * 31 + fromType.hashCode()) * 31 + Integer.hashCode(isScene)) * 31 + Integer.hashCode(isDir)) * 31
                + Long.hashCode(serviceATime)) * 31 + Long.hashCode(serviceMTime)) * 31 + Long.hashCode(serviceCTime)) * 31 + Long.hashCode(localMTime)) * 31
                + Long.hashCode(localCTime)) * 31 + md5.hashCode()) * 31 + Long.hashCode(operatorUK)) * 31 + filePath.hashCode()) * 31
                + fileName.hashCode()) * 31 + Long.hashCode(size)) * 31;
        // thumbs is copied to a local so the null test and the hashCode call read the same
        // reference. A null thumbs contributes 0.
        ThumbsResponse thumbs = this.thumbs;
        return ((((((result + (thumbs == null ? 0 : thumbs.hashCode())) * 31 + Long.hashCode(dateTakenInSec)) * 31 + dlink.hashCode()) * 31
                + Long.hashCode(duration)) * 31 + Integer.hashCode(width)) * 31 + Integer.hashCode(height)) * 31 + Integer.hashCode(isCollect);
    }

    /**
     * Prints all fields by their Java field names, not by their serial keys. thumbs appears
     * through its own toString, or as "null".
     */
    @Override
    public String toString() {
        return "CloudFileResponse(category=" + category + ", fsId=" + fsId + ", extentLong=" + extentLong + ", fileTag=" + fileTag
                + ", fromType=" + fromType + ", isScene=" + isScene + ", isDir=" + isDir + ", serviceATime=" + serviceATime + ", serviceMTime=" + serviceMTime
                + ", serviceCTime=" + serviceCTime + ", localMTime=" + localMTime + ", localCTime=" + localCTime + ", md5=" + md5 + ", operatorUK=" + operatorUK
                + ", filePath=" + filePath + ", fileName=" + fileName + ", size=" + size + ", thumbs=" + thumbs + ", dateTakenInSec=" + dateTakenInSec
                + ", dlink=" + dlink + ", duration=" + duration + ", width=" + width + ", height=" + height + ", isCollect=" + isCollect + ")";
    }

    /**
     * Converts CloudFileResponse to and from kotlinx.serialization formats. The descriptor built
     * once below fixes element indexes 0 to 23. deserialize, write$Self$app_release,
     * childSerializers and the constructor's bitmask all rely on those indexes.
     */
    public static final class CloudFileResponseSerializer implements GeneratedSerializer {
        /**
         * Shared stateless instance. Companion.serializer() and the descriptor's own constructor
         * call both use it.
         */
        public static final CloudFileResponseSerializer INSTANCE = new CloudFileResponseSerializer();
        private static final SerialDescriptor descriptor;

        static {
            // The element count of 24 must match the number of addElement calls, the size of
            // childSerializers, and the bits handled by the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.data.CloudFileResponse", INSTANCE, 24);
            // The order of addElement calls defines element indexes: the nth call is index n and
            // constructor bit 1 << n. Reordering these lines without changing the other
            // index-based code would swap values between fields. The true argument marks each
            // element optional, so a missing key decodes to its default instead of failing.
            pluginGeneratedSerialDescriptor.addElement("category", true);
            pluginGeneratedSerialDescriptor.addElement("fs_id", true);
            pluginGeneratedSerialDescriptor.addElement("extent_int8", true);
            pluginGeneratedSerialDescriptor.addElement("file_tag", true);
            pluginGeneratedSerialDescriptor.addElement("from_type", true);
            pluginGeneratedSerialDescriptor.addElement("is_scene", true);
            pluginGeneratedSerialDescriptor.addElement("isdir", true);
            pluginGeneratedSerialDescriptor.addElement("server_atime", true);
            pluginGeneratedSerialDescriptor.addElement("server_mtime", true);
            pluginGeneratedSerialDescriptor.addElement("server_ctime", true);
            pluginGeneratedSerialDescriptor.addElement("local_mtime", true);
            pluginGeneratedSerialDescriptor.addElement("local_ctime", true);
            pluginGeneratedSerialDescriptor.addElement("md5", true);
            pluginGeneratedSerialDescriptor.addElement("oper_id", true);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("server_filename", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("thumbs", true);
            pluginGeneratedSerialDescriptor.addElement("datetaken", true);
            pluginGeneratedSerialDescriptor.addElement("dlink", true);
            pluginGeneratedSerialDescriptor.addElement("duration", true);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
            pluginGeneratedSerialDescriptor.addElement("is_collect", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Reads one structure in either of two ways. In sequential mode, the decoder supplies
         * every element in index order. Otherwise it loops over whatever indexes the decoder
         * reports, recording each one in seen. Both paths end by calling the masked constructor,
         * which swaps in defaults for unseen elements.
         */
        @Override
        public final CloudFileResponse deserialize(Decoder decoder) {
            // Rejects a null decoder before beginStructure is reached.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure must be paired with the endStructure call after reading. The
            // composite decoder is used for every element read in between.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int category;
            long fsId;
            long extentLong;
            String fileTag;
            String fromType;
            int isScene;
            int isDir;
            long serviceATime;
            long serviceMTime;
            long serviceCTime;
            long localMTime;
            long localCTime;
            String md5;
            long operatorUK;
            String filePath;
            String fileName;
            long size;
            ThumbsResponse thumbs;
            long dateTakenInSec;
            String dlink;
            long duration;
            int width;
            int height;
            int isCollect;
            int seen;
            // When the decoder reports sequential decoding, all 24 elements are read in order.
            // seen is then set to 0xFFFFFF, so the constructor keeps every value.
            if (composite.decodeSequentially()) {
                category = composite.decodeIntElement(serialDescriptor, 0);
                fsId = composite.decodeLongElement(serialDescriptor, 1);
                extentLong = composite.decodeLongElement(serialDescriptor, 2);
                fileTag = composite.decodeStringElement(serialDescriptor, 3);
                fromType = composite.decodeStringElement(serialDescriptor, 4);
                isScene = composite.decodeIntElement(serialDescriptor, 5);
                isDir = composite.decodeIntElement(serialDescriptor, 6);
                serviceATime = composite.decodeLongElement(serialDescriptor, 7);
                serviceMTime = composite.decodeLongElement(serialDescriptor, 8);
                serviceCTime = composite.decodeLongElement(serialDescriptor, 9);
                localMTime = composite.decodeLongElement(serialDescriptor, 10);
                localCTime = composite.decodeLongElement(serialDescriptor, 11);
                md5 = composite.decodeStringElement(serialDescriptor, 12);
                operatorUK = composite.decodeLongElement(serialDescriptor, 13);
                filePath = composite.decodeStringElement(serialDescriptor, 14);
                fileName = composite.decodeStringElement(serialDescriptor, 15);
                size = composite.decodeLongElement(serialDescriptor, 16);
                // null is passed as the previous value because nothing has been read for this
                // element yet.
                thumbs = (ThumbsResponse) composite.decodeNullableSerializableElement(serialDescriptor, 17, ThumbsResponse.Serializer.INSTANCE, null);
                dateTakenInSec = composite.decodeLongElement(serialDescriptor, 18);
                dlink = composite.decodeStringElement(serialDescriptor, 19);
                duration = composite.decodeLongElement(serialDescriptor, 20);
                width = composite.decodeIntElement(serialDescriptor, 21);
                height = composite.decodeIntElement(serialDescriptor, 22);
                isCollect = composite.decodeIntElement(serialDescriptor, 23);
                seen = 16777215;
            } else {
                // Placeholder starting values. String locals start as null, but any string whose
                // bit stays clear is replaced with "" by the constructor, so these nulls never
                // reach a field.
                width = 0;
                isScene = 0;
                isDir = 0;
                boolean reading = true;
                fileTag = null;
                fromType = null;
                md5 = null;
                filePath = null;
                fileName = null;
                dlink = null;
                fsId = 0L;
                dateTakenInSec = 0L;
                localCTime = 0L;
                serviceCTime = 0L;
                duration = 0L;
                operatorUK = 0L;
                extentLong = 0L;
                serviceATime = 0L;
                serviceMTime = 0L;
                localMTime = 0L;
                size = 0L;
                seen = 0;
                category = 0;
                height = 0;
                isCollect = 0;
                thumbs = null;
                while (reading) {
                    // Returns the index of the next element present in the input, or -1 when the
                    // structure has no more elements.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    int bit;
                    switch (index) {
                        // End of input. Clearing reading stops the loop, and continue skips the
                        // shared bit update further down.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            category = composite.decodeIntElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            fsId = composite.decodeLongElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            extentLong = composite.decodeLongElement(serialDescriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            fileTag = composite.decodeStringElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            fromType = composite.decodeStringElement(serialDescriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            isScene = composite.decodeIntElement(serialDescriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            isDir = composite.decodeIntElement(serialDescriptor, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            serviceATime = composite.decodeLongElement(serialDescriptor, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            serviceMTime = composite.decodeLongElement(serialDescriptor, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            serviceCTime = composite.decodeLongElement(serialDescriptor, 9);
                            seen |= 512;
                            continue;
                        case 10:
                            localMTime = composite.decodeLongElement(serialDescriptor, 10);
                            seen |= 1024;
                            continue;
                        case 11:
                            localCTime = composite.decodeLongElement(serialDescriptor, 11);
                            seen |= 2048;
                            continue;
                        case 12:
                            md5 = composite.decodeStringElement(serialDescriptor, 12);
                            seen |= 4096;
                            continue;
                        case 13:
                            operatorUK = composite.decodeLongElement(serialDescriptor, 13);
                            seen |= 8192;
                            continue;
                        case 14:
                            filePath = composite.decodeStringElement(serialDescriptor, 14);
                            seen |= 16384;
                            continue;
                        case 15:
                            fileName = composite.decodeStringElement(serialDescriptor, 15);
                            seen |= 32768;
                            continue;
                        case 16:
                            size = composite.decodeLongElement(serialDescriptor, 16);
                            seen |= 65536;
                            continue;
                        case 17:
                            // The current thumbs is passed as the previous value. If the key
                            // appears twice, the later decode receives the earlier result, and
                            // setting bit 17 again changes nothing.
                            thumbs = composite.decodeNullableSerializableElement(serialDescriptor, 17, ThumbsResponse.Serializer.INSTANCE, thumbs);
                            seen |= 131072;
                            continue;
                        case 18:
                            dateTakenInSec = composite.decodeLongElement(serialDescriptor, 18);
                            seen |= 262144;
                            continue;
                        case 19:
                            dlink = composite.decodeStringElement(serialDescriptor, 19);
                            seen |= 524288;
                            continue;
                        case 20:
                            // Cases 20 to 23 set a local bit and break to the shared update below.
                            // Cases 0 to 19 OR their bit in directly and continue. Both routes
                            // give the same mask.
                            duration = composite.decodeLongElement(serialDescriptor, 20);
                            bit = 1048576;
                            break;
                        case 21:
                            width = composite.decodeIntElement(serialDescriptor, 21);
                            bit = 2097152;
                            break;
                        case 22:
                            height = composite.decodeIntElement(serialDescriptor, 22);
                            bit = 4194304;
                            break;
                        case 23:
                            isCollect = composite.decodeIntElement(serialDescriptor, 23);
                            bit = 8388608;
                            break;
                        // Any index outside 0 to 23 or -1 aborts decoding with
                        // UnknownFieldException, before endStructure or the constructor runs.
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Reached only by cases 20 to 23. Example: after reading width, seen gains
                    // 2097152 (bit 21).
                    seen |= bit;
                }
            }
            // Ends the structure only after the loop or the sequential reads, so the decoder sees
            // the whole object consumed before the instance is built.
            composite.endStructure(serialDescriptor);
            // The final null fills the marker parameter that keeps this constructor's signature
            // separate from any other.
            return new CloudFileResponse(seen, category, fsId, extentLong, fileTag, fromType, isScene, isDir, serviceATime, serviceMTime, serviceCTime, localMTime, localCTime, md5, operatorUK, filePath, fileName, size, thumbs, dateTakenInSec, dlink, duration, width, height, isCollect, null);
        }

        /**
         * Checks both arguments, opens a structure, and lets write$Self$app_release decide which
         * elements to write before closing the structure.
         */
        public final void serialize(Encoder encoder, CloudFileResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            CloudFileResponse.write$Self$app_release(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        /**
         * Returns one serializer per element, in descriptor order. Slot i must match the type read
         * and written at index i. Only slot 17 is wrapped as nullable, matching the nullable
         * thumbs element.
         */
        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper around ThumbsResponse's serializer is built once per call and
            // placed only in slot 17.
            KSerializer kSerializer = BuiltinSerializersKt.getNullable(ThumbsResponse.Serializer.INSTANCE);
            KSerializer[] kSerializerArr = new KSerializer[24];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            kSerializerArr[0] = intSerializer;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            kSerializerArr[1] = longSerializer;
            kSerializerArr[2] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = stringSerializer;
            kSerializerArr[5] = intSerializer;
            kSerializerArr[6] = intSerializer;
            kSerializerArr[7] = longSerializer;
            kSerializerArr[8] = longSerializer;
            kSerializerArr[9] = longSerializer;
            kSerializerArr[10] = longSerializer;
            kSerializerArr[11] = longSerializer;
            kSerializerArr[12] = stringSerializer;
            kSerializerArr[13] = longSerializer;
            kSerializerArr[14] = stringSerializer;
            kSerializerArr[15] = stringSerializer;
            kSerializerArr[16] = longSerializer;
            kSerializerArr[17] = kSerializer;
            kSerializerArr[18] = longSerializer;
            kSerializerArr[19] = stringSerializer;
            kSerializerArr[20] = longSerializer;
            kSerializerArr[21] = intSerializer;
            kSerializerArr[22] = intSerializer;
            kSerializerArr[23] = intSerializer;
            return kSerializerArr;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped bridge that casts and then delegates. Passing any other type fails with
         * ClassCastException before anything is encoded.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CloudFileResponse) value);
        }

        /**
         * Returns the interface default, since CloudFileResponse has no type parameters needing
         * serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        /**
         * The marker argument is ignored, and construction delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Entry point for obtaining this class's serializer. It returns the shared singleton, not
         * a new instance.
         */
        public final KSerializer serializer() {
            return CloudFileResponseSerializer.INSTANCE;
        }

        public Companion() {}
    }
}
