/*
 * Holds eighteen values, mostly nullable Long and String, and converts them to and from a
 * kotlinx.serialization structure of 18 optional named elements. The nested Serializer builds a
 * descriptor that lists the wire names in index order. Its serialize opens a structure and hands
 * off to writeSelf, which writes each element unless it equals its default and the format does not
 * ask for defaults. Its deserialize either reads all 18 elements in order or loops over the
 * element indexes the format reports, recording each one in a bit mask, then passes the values and
 * the mask to the serialization constructor, which substitutes defaults for unset bits. Each
 * property's element index must agree across the descriptor, childSerializers, writeSelf,
 * deserialize and the constructor's bit positions.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every element is registered as optional in the descriptor, so input that lacks any key still
 * decodes and no field is required.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class CloudFileDetail {
    /**
     * Single shared Companion, built through the marker constructor with null; its serializer()
     * returns the Serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_BITS = 8;
    /**
     * Wire name fs_id; null when absent from input, and null is also the default that writeSelf
     * leaves out.
     */
    public final Long fsId;
    /**
     * One of five String fields (with fileName, md5, dlink and prelink) that default to the empty
     * string instead of null and are never null after decoding.
     */
    public final String path;
    /**
     * Read from and written as server_filename, not fileName.
     */
    public final String fileName;
    public final Long isdir;
    public final Long category;
    public final Long size;
    public final Long serverMTime;
    public final Long serverCTime;
    public final Long localMTime;
    public final Long localCTime;
    public final String md5;
    public final String dlink;
    public final Long duration;
    /**
     * Maps to the wire name extent_int8.
     */
    public final Long extentLong;
    /**
     * Maps to the wire name fromtype.
     */
    public final Long fromType;
    public final String prelink;
    /**
     * Nested structure handled by ExtraInfo.Serializer; nullable, with a default of null.
     */
    public final ExtraInfo thumbs;
    /**
     * Wire name picdocpreview; unlike the other String fields it is nullable and defaults to null.
     */
    public final String picdocPreview;

    /**
     * Writes each of the 18 elements at its descriptor index. An element is skipped only when it
     * still equals its default (null, or the empty string for the five plain String fields) and
     * shouldEncodeElementDefault returns false, so a format set to encode defaults writes every
     * element. The caller must open the structure before this call and close it afterwards, as
     * Serializer.serialize does.
     */
    public static final void writeSelf(CloudFileDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: with fsId null and defaults not requested, fs_id is left out entirely rather
        // than written as a null value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.fsId != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.fsId);
        }

        // String elements are compared with the empty string; an empty path is dropped unless
        // defaults are requested, and it decodes back to the same value through the constructor's
        // default.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.path, "")) {
            output.encodeStringElement(serialDesc, 1, self.path);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.fileName, "")) {
            output.encodeStringElement(serialDesc, 2, self.fileName);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.isdir != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.isdir);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.category != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, self.category);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.size != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, self.size);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.serverMTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, self.serverMTime);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.serverCTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, self.serverCTime);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.localMTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, self.localMTime);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.localCTime != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, self.localCTime);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.md5, "")) {
            output.encodeStringElement(serialDesc, 10, self.md5);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.dlink, "")) {
            output.encodeStringElement(serialDesc, 11, self.dlink);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.duration != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, LongSerializer.INSTANCE, self.duration);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.extentLong != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, self.extentLong);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.fromType != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, LongSerializer.INSTANCE, self.fromType);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 15) || !Intrinsics.areEqual(self.prelink, "")) {
            output.encodeStringElement(serialDesc, 15, self.prelink);
        }

        // thumbs is written through ExtraInfo.Serializer as a nullable element, so a null value is
        // written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.thumbs != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, ExtraInfo.Serializer.INSTANCE, self.thumbs);
        }

        // picdocPreview is the one String element checked against null rather than the empty
        // string, matching its nullable declaration and null default.
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.picdocPreview != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, self.picdocPreview);
        }

    }

    /**
     * The getters below return the fields unchanged; the same fields are also public and final.
     */
    public final Long getCategory() {
        return this.category;
    }

    public final String getDlink() {
        return this.dlink;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Long getExtentLong() {
        return this.extentLong;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final Long getFromType() {
        return this.fromType;
    }

    public final Long getFsId() {
        return this.fsId;
    }

    public final Long getIsdir() {
        return this.isdir;
    }

    public final Long getLocalCTime() {
        return this.localCTime;
    }

    public final Long getLocalMTime() {
        return this.localMTime;
    }

    public final String getMd5() {
        return this.md5;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getPicdocPreview() {
        return this.picdocPreview;
    }

    public final String getPrelink() {
        return this.prelink;
    }

    public final Long getServerCTime() {
        return this.serverCTime;
    }

    public final Long getServerMTime() {
        return this.serverMTime;
    }

    public final Long getSize() {
        return this.size;
    }

    public final ExtraInfo getThumbs() {
        return this.thumbs;
    }

    /**
     * Prints all 18 fields in declaration order as name=value pairs, with null values shown as
     * null.
     */
    @Override
    public String toString() {
        return "EditCloudFileMeta(fsId=" + this.fsId + ", path=" + this.path + ", fileName=" + this.fileName + ", isdir=" + this.isdir + ", category=" + this.category + ", size=" + this.size + ", serverMTime=" + this.serverMTime + ", serverCTime=" + this.serverCTime + ", localMTime=" + this.localMTime + ", localCTime=" + this.localCTime + ", md5=" + this.md5 + ", dlink=" + this.dlink + ", duration=" + this.duration + ", extentLong=" + this.extentLong + ", fromType=" + this.fromType + ", prelink=" + this.prelink + ", thumbs=" + this.thumbs + ", picdocPreview=" + this.picdocPreview + ")";
    }

    /**
     * Folds every field into one int with the multiply-by-31 scheme, counting null as 0, so two
     * objects that are equal under equals always hash alike.
     */
    @Override
    public int hashCode() {
        // path and fileName are hashed without a null check because the constructor gives them the
        // empty string when absent and decodeStringElement returns a String when present.
        int result = (((this.fsId == null ? 0 : this.fsId.hashCode()) * 31 + this.path.hashCode()) * 31 + this.fileName.hashCode()) * 31;
        result = (result + (this.isdir == null ? 0 : this.isdir.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.size == null ? 0 : this.size.hashCode())) * 31;
        result = (result + (this.serverMTime == null ? 0 : this.serverMTime.hashCode())) * 31;
        result = (result + (this.serverCTime == null ? 0 : this.serverCTime.hashCode())) * 31;
        result = (result + (this.localMTime == null ? 0 : this.localMTime.hashCode())) * 31;
        // Folds three fields in one expression: localCTime, then md5, then dlink, each followed by
        // a multiply by 31; int overflow just wraps.
        result = (((result + (this.localCTime == null ? 0 : this.localCTime.hashCode())) * 31 + this.md5.hashCode()) * 31 + this.dlink.hashCode()) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.extentLong == null ? 0 : this.extentLong.hashCode())) * 31;
        result = ((result + (this.fromType == null ? 0 : this.fromType.hashCode())) * 31 + this.prelink.hashCode()) * 31;
        result = (result + (this.thumbs == null ? 0 : this.thumbs.hashCode())) * 31;
        return result + (this.picdocPreview == null ? 0 : this.picdocPreview.hashCode());
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so thumbs relies
     * on ExtraInfo's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloudFileDetail)) {
            return false;
        } else {
            CloudFileDetail that = (CloudFileDetail) other;
            if (!Intrinsics.areEqual(this.fsId, that.fsId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileName, that.fileName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isdir, that.isdir)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.size, that.size)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serverMTime, that.serverMTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.serverCTime, that.serverCTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localMTime, that.localMTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.localCTime, that.localCTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.md5, that.md5)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dlink, that.dlink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, that.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extentLong, that.extentLong)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fromType, that.fromType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.prelink, that.prelink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbs, that.thumbs)) {
                return false;
            } else {
                // Once the other 17 fields have matched, picdocPreview alone decides the result.
                return Intrinsics.areEqual(this.picdocPreview, that.picdocPreview);
            }
        }
    }

    // Each bit of seen1 tells whether the matching property was present; absent ones take their defaults.
    public CloudFileDetail(int seen1, Long fsId, String path, String fileName, Long isdir, Long category, Long size, Long serverMTime, Long serverCTime, Long localMTime, Long localCTime, String md5, String dlink, Long duration, Long extentLong, Long fromType, String prelink, ExtraInfo thumbs, String picdocPreview, SerializationConstructorMarker serializationConstructorMarker) {
        // Worked example: input holding only fs_id, path and md5 gives seen1 = 1 | 2 | 1024 =
        // 1027; those three fields take the passed values, fileName, dlink and prelink get the
        // empty string, and the rest get null. Arguments for clear bits are ignored, so the
        // decoder may pass null for them.
        if ((seen1 & 1) == 0) {
            this.fsId = null;
        } else {
            this.fsId = fsId;
        }

        if ((seen1 & 2) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }

        if ((seen1 & 4) == 0) {
            this.fileName = "";
        } else {
            this.fileName = fileName;
        }

        if ((seen1 & 8) == 0) {
            this.isdir = null;
        } else {
            this.isdir = isdir;
        }

        if ((seen1 & 16) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }

        if ((seen1 & 32) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }

        if ((seen1 & 64) == 0) {
            this.serverMTime = null;
        } else {
            this.serverMTime = serverMTime;
        }

        if ((seen1 & 128) == 0) {
            this.serverCTime = null;
        } else {
            this.serverCTime = serverCTime;
        }

        if ((seen1 & 256) == 0) {
            this.localMTime = null;
        } else {
            this.localMTime = localMTime;
        }

        if ((seen1 & 512) == 0) {
            this.localCTime = null;
        } else {
            this.localCTime = localCTime;
        }

        if ((seen1 & 1024) == 0) {
            this.md5 = "";
        } else {
            this.md5 = md5;
        }

        if ((seen1 & 2048) == 0) {
            this.dlink = "";
        } else {
            this.dlink = dlink;
        }

        if ((seen1 & 4096) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }

        if ((seen1 & 8192) == 0) {
            this.extentLong = null;
        } else {
            this.extentLong = extentLong;
        }

        if ((seen1 & 16384) == 0) {
            this.fromType = null;
        } else {
            this.fromType = fromType;
        }

        // Bits 15, 16 and 17 (32768, 65536, 131072) cover the last three elements; bit 17 is the
        // highest used, one bit per each of the 18 elements.
        if ((32768 & seen1) == 0) {
            this.prelink = "";
        } else {
            this.prelink = prelink;
        }

        if ((65536 & seen1) == 0) {
            this.thumbs = null;
        } else {
            this.thumbs = thumbs;
        }

        if ((131072 & seen1) == 0) {
            this.picdocPreview = null;
        } else {
            this.picdocPreview = picdocPreview;
        }

    }

    /**
     * Gives access to the Serializer singleton through serializer().
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * The marker is ignored; this form only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Stateless serializer shared through INSTANCE; the descriptor it exposes is built once in the
     * static initializer below.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final int STABILITY_BITS = 8;
        /**
         * Holds the 18 wire names in index order; index i here is the same property as index i in
         * childSerializers, writeSelf and deserialize.
         */
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE;

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor order: plain String for the five
            // non-null text elements, and nullable wrappers for the Long elements, thumbs and
            // picdocPreview.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer nullableFsId = BuiltinSerializersKt.getNullable(longSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array must keep 18 entries in the order of the addElement calls, because
            // position alone ties an element to its serializer.
            return new KSerializer[]{nullableFsId, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), stringSerializer, BuiltinSerializersKt.getNullable(ExtraInfo.Serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Opens the structure, lets writeSelf emit the elements, then closes it, so the format
         * sees a complete object.
         */
        public final void serialize(Encoder encoder, CloudFileDetail value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            CloudFileDetail.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Bridge for the untyped interface method; a value of any other type fails with
         * ClassCastException at the cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CloudFileDetail) value);
        }

        /**
         * Builds an instance in one of two modes, then in both goes through the serialization
         * constructor with a bit mask of the elements actually read.
         */
        @Override
        public final CloudFileDetail deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // When the format reports sequential decoding, every element is read in index order
            // with no index loop.
            boolean sequential = input.decodeSequentially();
            // fsId starts as null for both branches; in the loop branch it is also the previous
            // value passed when element 0 is read.
            Long fsId = null;
            String path;
            String fileName;
            Long isdir;
            Long category;
            Long size;
            Long serverMTime;
            Long serverCTime;
            Long localMTime;
            Long localCTime;
            String md5;
            String dlink;
            Long duration;
            Long extentLong;
            Long fromType;
            String prelink;
            ExtraInfo thumbs;
            String picdocPreview;
            int seen;
            if (sequential) {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                // Sequential mode reads every element in index order with no earlier value to pass
                // on, so null is given as the previous value.
                fsId = input.decodeNullableSerializableElement(serialDesc, 0, longSerializer, null);
                path = input.decodeStringElement(serialDesc, 1);
                fileName = input.decodeStringElement(serialDesc, 2);
                isdir = input.decodeNullableSerializableElement(serialDesc, 3, longSerializer, null);
                category = input.decodeNullableSerializableElement(serialDesc, 4, longSerializer, null);
                size = input.decodeNullableSerializableElement(serialDesc, 5, longSerializer, null);
                serverMTime = input.decodeNullableSerializableElement(serialDesc, 6, longSerializer, null);
                serverCTime = input.decodeNullableSerializableElement(serialDesc, 7, longSerializer, null);
                localMTime = input.decodeNullableSerializableElement(serialDesc, 8, longSerializer, null);
                localCTime = input.decodeNullableSerializableElement(serialDesc, 9, longSerializer, null);
                md5 = input.decodeStringElement(serialDesc, 10);
                dlink = input.decodeStringElement(serialDesc, 11);
                duration = input.decodeNullableSerializableElement(serialDesc, 12, longSerializer, null);
                extentLong = input.decodeNullableSerializableElement(serialDesc, 13, longSerializer, null);
                fromType = input.decodeNullableSerializableElement(serialDesc, 14, longSerializer, null);
                prelink = input.decodeStringElement(serialDesc, 15);
                thumbs = input.decodeNullableSerializableElement(serialDesc, 16, ExtraInfo.Serializer.INSTANCE, null);
                picdocPreview = input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, null);
                // 262143 is 2^18 - 1, so all 18 bits are set and the constructor keeps every
                // decoded value.
                seen = 262143;
            } else {
                // Index loop: the format reports which element comes next, in any order, and each
                // case records its bit in seen.
                boolean decoding = true;
                seen = 0;
                // Starting values for unread elements are never used, because their bits stay
                // clear and the constructor puts in the defaults instead.
                path = null;
                fileName = null;
                isdir = null;
                category = null;
                size = null;
                serverMTime = null;
                serverCTime = null;
                localMTime = null;
                localCTime = null;
                md5 = null;
                dlink = null;
                duration = null;
                extentLong = null;
                fromType = null;
                prelink = null;
                thumbs = null;
                picdocPreview = null;

                while (decoding) {
                    // Yields an element index, or -1 once the structure has no more elements.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 ends the loop; elements never reported keep their bits clear.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value; if the same
                            // element appears twice, the later read is what ends up in fsId, and
                            // setting the bit again changes nothing.
                            fsId = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, fsId);
                            seen |= 1;
                            break;
                        case 1:
                            // String elements are read with decodeStringElement, which returns a
                            // String, keeping these fields non-null once their bit is set.
                            path = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            fileName = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            break;
                        case 3:
                            isdir = input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, isdir);
                            seen |= 8;
                            break;
                        case 4:
                            category = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, category);
                            seen |= 16;
                            break;
                        case 5:
                            size = input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, size);
                            seen |= 32;
                            break;
                        case 6:
                            serverMTime = input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, serverMTime);
                            seen |= 64;
                            break;
                        case 7:
                            serverCTime = input.decodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, serverCTime);
                            seen |= 128;
                            break;
                        case 8:
                            localMTime = input.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, localMTime);
                            seen |= 256;
                            break;
                        case 9:
                            localCTime = input.decodeNullableSerializableElement(serialDesc, 9, LongSerializer.INSTANCE, localCTime);
                            seen |= 512;
                            break;
                        case 10:
                            md5 = input.decodeStringElement(serialDesc, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            dlink = input.decodeStringElement(serialDesc, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            duration = input.decodeNullableSerializableElement(serialDesc, 12, LongSerializer.INSTANCE, duration);
                            seen |= 4096;
                            break;
                        case 13:
                            extentLong = input.decodeNullableSerializableElement(serialDesc, 13, LongSerializer.INSTANCE, extentLong);
                            seen |= 8192;
                            break;
                        case 14:
                            fromType = input.decodeNullableSerializableElement(serialDesc, 14, LongSerializer.INSTANCE, fromType);
                            seen |= 16384;
                            break;
                        case 15:
                            prelink = input.decodeStringElement(serialDesc, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            // thumbs is decoded through ExtraInfo.Serializer and receives its
                            // current value as the previous value.
                            thumbs = input.decodeNullableSerializableElement(serialDesc, 16, ExtraInfo.Serializer.INSTANCE, thumbs);
                            seen |= 65536;
                            break;
                        case 17:
                            picdocPreview = input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, picdocPreview);
                            seen |= 131072;
                            break;
                        // Any index other than -1 and 0 through 17 stops decoding with an
                        // UnknownFieldException that carries that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure comes after all reads and before the object is built, in both modes.
            input.endStructure(serialDesc);
            // The mask decides field by field between the decoded value and the default; the
            // trailing marker only selects this constructor's signature and is passed as null.
            return new CloudFileDetail(seen, fsId, path, fileName, isdir, category, size, serverMTime, serverCTime, localMTime, localCTime, md5, dlink, duration, extentLong, fromType, prelink, thumbs, picdocPreview, null);
        }

        /**
         * Returns the shared descriptor built once in the static initializer.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * CloudFileDetail has no type parameters, so the interface's default implementation is
         * used.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // INSTANCE is set before the descriptor is built because the descriptor is given this
            // serializer instance.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The descriptor is created with room for 18 elements, one for each addElement call
            // below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileMeta", serializer, 18);
            // The second argument marks the element optional; all 18 are optional, which is why
            // deserialize never reports a missing field.
            serialDescriptor.addElement("fs_id", true);
            serialDescriptor.addElement("path", true);
            // Wire names are the keys in the encoded form and can differ from field names:
            // server_filename for fileName, and below extent_int8 for extentLong, fromtype for
            // fromType and picdocpreview for picdocPreview.
            serialDescriptor.addElement("server_filename", true);
            serialDescriptor.addElement("isdir", true);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("server_mtime", true);
            serialDescriptor.addElement("server_ctime", true);
            serialDescriptor.addElement("local_mtime", true);
            serialDescriptor.addElement("local_ctime", true);
            serialDescriptor.addElement("md5", true);
            serialDescriptor.addElement("dlink", true);
            serialDescriptor.addElement("duration", true);
            serialDescriptor.addElement("extent_int8", true);
            serialDescriptor.addElement("fromtype", true);
            serialDescriptor.addElement("prelink", true);
            serialDescriptor.addElement("thumbs", true);
            serialDescriptor.addElement("picdocpreview", true);
            // The descriptor is published only after every element has been added, so
            // getDescriptor and serialize see the finished element list.
            descriptor = serialDescriptor;
        }
    }
}
