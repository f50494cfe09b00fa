/*
 * Holds one immutable record of a cloud-stored file or folder and converts it to and from
 * kotlinx.serialization formats. The record carries identity, timestamps, size, hashes, image and
 * link strings, flags and search-hit terms. Writing goes through $serializer.serialize, which
 * opens a structure and passes the fields to write$Self. Reading goes through
 * $serializer.deserialize, which collects elements plus a presence bitmask and then calls the
 * bitmask constructor, which fills in defaults for absent elements. Only 25 of the 28 fields are
 * serialized, so transId, localPicUrl and attributes come back as "", "" and null after a round
 * trip. Two bitmask layouts exist, one indexed by constructor parameter and one by serialized
 * element, and they differ for every field after filePath.
 */
package newhome;

import androidx.compose.runtime.Immutable;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
@Immutable
public final class CloudFileModel {
    /**
     * A single shared Companion instance. Its only job is to hand out the serializer.
     */
    public static final Companion Companion = new Companion(null);

    // Only the hitTerms element (index 22) needs a non-primitive serializer
    public static final Lazy[] childSerializers = {
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createHitTermsSerializer()),
        null,
        null
    }
;

    /**
     * fsId and filePath together are the identity that isSameFile checks. They are also the only
     * two elements the descriptor marks as required, and the decoding constructor checks both
     * through seen & 3.
     */
    public final long fsId;

    /**
     * filePath is serialized element 1 and is always written. The defaults constructor never
     * replaces it, because its mask value 2 is not consulted there.
     */
    @NotNull
    public final String filePath;

    /**
     * transId has no serialized element. Decoding always leaves it as "", even when the encoded
     * model had a different value.
     */
    @NotNull
    public final String transId;

    /**
     * fileName is element 2. It is omitted on output when empty, and on input it becomes "" when
     * absent.
     */
    @NotNull
    public final String fileName;

    /**
     * operId is element 3. Like the other optional strings, it defaults to "" rather than staying
     * null when missing from input.
     */
    @NotNull
    public final String operId;
    /**
     * The four time fields are plain longs with no unit conversion in this class. Each defaults to
     * 0 when absent from input and is left out of output when 0, unless the format asks for
     * defaults.
     */
    public final long serviceMTime;
    public final long serviceCTime;
    public final long localMTime;
    public final long localCTime;
    /**
     * isDir is read through isDir(). It defaults to false and is written only when true, or when
     * defaults are forced.
     */
    public final boolean isDir;
    /**
     * category is element 9, an int that defaults to 0. No range is enforced; any int is stored
     * and serialized unchanged.
     */
    public final int category;
    /**
     * size is a long element that defaults to 0. Negative values are stored and written like any
     * other nonzero value.
     */
    public final long size;
    /**
     * isDelete is an int rather than a boolean, so any nonzero value counts as non-default and is
     * written.
     */
    public final int isDelete;
    /**
     * shareTag is element 12, an int that defaults to 0. It is written only when nonzero or when
     * defaults are forced.
     */
    public final int shareTag;

    /**
     * fileMd5 and blockListMd5 are held as opaque strings. Nothing here checks their format or
     * length, and both default to "".
     */
    @NotNull
    public final String fileMd5;

    @NotNull
    public final String blockListMd5;

    /**
     * picUrl is serialized as element 15, but localPicUrl right after it is not serialized.
     */
    @NotNull
    public final String picUrl;

    /**
     * localPicUrl is never serialized, so a decoded instance always has "" here.
     */
    @NotNull
    public final String localPicUrl;
    /**
     * isLocalMotionPhoto is element 16 and isFavorite is element 17. Both are written only when
     * true, unless the format encodes defaults.
     */
    public final boolean isLocalMotionPhoto;
    public final boolean isFavorite;
    /**
     * privacy is element 18, an int that defaults to 0 and is written only when nonzero.
     */
    public final int privacy;

    /**
     * dLink is element 19. It is an opaque string that defaults to "" and also appears in toString
     * output.
     */
    @NotNull
    public final String dLink;
    /**
     * extentLong is element 20, a long that defaults to 0.
     */
    public final long extentLong;

    /**
     * attributes is untyped and nullable, and it is the only field not serialized that can hold
     * null. A decoded instance always has null here, and hashCode maps null to 0.
     */
    @Nullable
    public final Object attributes;

    /**
     * fromType is element 21, a string that defaults to "".
     */
    @NotNull
    public final String fromType;

    /**
     * hitTerms is the only collection field. It is serialized as element 22 through the lazily
     * built list-of-strings serializer and defaults to an empty list.
     */
    @NotNull
    public final List<String> hitTerms;
    /**
     * duration is element 23, a long that defaults to 0.
     */
    public final long duration;
    /**
     * hitRisk is the last element, index 24. That is why the full-presence mask in deserialize
     * spans 25 bits.
     */
    public final boolean hitRisk;

    /**
     * Returns the stored reference exactly as held. For any instance produced by deserialize, this
     * is null.
     */
    @Nullable
    public final Object getAttributes() {
        return this.attributes;
    }

    /**
     * Looser than equals: only fsId and filePath are compared. For example, two models with fsId 7
     * and filePath "/a" but different names, sizes or flags count as the same file. A null
     * argument fails the parameter check before any comparison.
     */
    public final boolean isSameFile(@NotNull CloudFileModel fileModel) {
        Intrinsics.checkNotNullParameter(fileModel, "fileModel");
        // The cheap long comparison comes first, so the string comparison runs only when the ids
        // match.
        return this.fsId == fileModel.fsId && Intrinsics.areEqual(this.filePath, fileModel.filePath);
    }

    public final long getFsId() {
        return this.fsId;
    }

    @NotNull
    public final String getFilePath() {
        return this.filePath;
    }

    @NotNull
    public final String getFileName() {
        return this.fileName;
    }

    @NotNull
    public final String getOperId() {
        return this.operId;
    }

    public final long getServiceMTime() {
        return this.serviceMTime;
    }

    public final int getPrivacy() {
        return this.privacy;
    }

    public final int getIsDelete() {
        return this.isDelete;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    @NotNull
    public final String getPicUrl() {
        return this.picUrl;
    }

    public final long getLocalMTime() {
        return this.localMTime;
    }

    public final int getCategory() {
        return this.category;
    }

    public final long getExtentLong() {
        return this.extentLong;
    }

    public final long getDuration() {
        return this.duration;
    }

    @NotNull
    public final String getFromType() {
        return this.fromType;
    }

    public final long getServiceCTime() {
        return this.serviceCTime;
    }

    public final long getLocalCTime() {
        return this.localCTime;
    }

    @NotNull
    public final String getFileMd5() {
        return this.fileMd5;
    }

    @NotNull
    public final String getBlockListMd5() {
        return this.blockListMd5;
    }

    @NotNull
    public final String getLocalPicUrl() {
        return this.localPicUrl;
    }

    @NotNull
    public final String getDLink() {
        return this.dLink;
    }

    /**
     * Each non-null reference parameter is checked before any field is assigned, so a null
     * argument throws without producing a half-built object. attributes is the only reference
     * parameter allowed to be null.
     */
    public CloudFileModel(long fsId, @NotNull String filePath, @NotNull String transId,
            @NotNull String fileName, @NotNull String operId, long serviceMTime, long serviceCTime,
            long localMTime, long localCTime, boolean isDir, int category, long size, int isDelete,
            int shareTag, @NotNull String fileMd5, @NotNull String blockListMd5,
            @NotNull String picUrl, @NotNull String localPicUrl, boolean isLocalMotionPhoto,
            boolean isFavorite, int privacy, @NotNull String dLink, long extentLong,
            @Nullable Object attributes, @NotNull String fromType, @NotNull List<String> hitTerms,
            long duration, boolean hitRisk) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(operId, "operId");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(blockListMd5, "blockListMd5");
        Intrinsics.checkNotNullParameter(picUrl, "picUrl");
        Intrinsics.checkNotNullParameter(localPicUrl, "localPicUrl");
        Intrinsics.checkNotNullParameter(dLink, "dLink");
        Intrinsics.checkNotNullParameter(fromType, "fromType");
        Intrinsics.checkNotNullParameter(hitTerms, "hitTerms");
        // Every field is assigned exactly once. The list and the attributes object are stored by
        // reference.
        this.fsId = fsId;
        this.filePath = filePath;
        this.transId = transId;
        this.fileName = fileName;
        this.operId = operId;
        this.serviceMTime = serviceMTime;
        this.serviceCTime = serviceCTime;
        this.localMTime = localMTime;
        this.localCTime = localCTime;
        this.isDir = isDir;
        this.category = category;
        this.size = size;
        this.isDelete = isDelete;
        this.shareTag = shareTag;
        this.fileMd5 = fileMd5;
        this.blockListMd5 = blockListMd5;
        this.picUrl = picUrl;
        this.localPicUrl = localPicUrl;
        this.isLocalMotionPhoto = isLocalMotionPhoto;
        this.isFavorite = isFavorite;
        this.privacy = privacy;
        this.dLink = dLink;
        this.extentLong = extentLong;
        this.attributes = attributes;
        this.fromType = fromType;
        this.hitTerms = hitTerms;
        this.duration = duration;
        this.hitRisk = hitRisk;
    }

    /**
     * Lists all 28 fields in declaration order, including the hash and link strings. hitTerms is
     * printed through the list's own toString.
     */
    @Override
    public String toString() {
        long fsId = this.fsId;
        String filePath = this.filePath;
        String transId = this.transId;
        String fileName = this.fileName;
        String operId = this.operId;
        long serviceMTime = this.serviceMTime;
        long serviceCTime = this.serviceCTime;
        long localMTime = this.localMTime;
        long localCTime = this.localCTime;
        boolean isDir = this.isDir;
        int category = this.category;
        long size = this.size;
        int isDelete = this.isDelete;
        int shareTag = this.shareTag;
        String fileMd5 = this.fileMd5;
        String blockListMd5 = this.blockListMd5;
        String picUrl = this.picUrl;
        String localPicUrl = this.localPicUrl;
        boolean isLocalMotionPhoto = this.isLocalMotionPhoto;
        boolean isFavorite = this.isFavorite;
        int privacy = this.privacy;
        String dLink = this.dLink;
        long extentLong = this.extentLong;
        Object attributes = this.attributes;
        String fromType = this.fromType;
        List hitTerms = this.hitTerms;
        long duration = this.duration;
        boolean hitRisk = this.hitRisk;
        // The locals only hold the fields; the output is the plain "Name(field=value, ...)" form
        // with no truncation.
        return "CloudFileModel(fsId=" + fsId + ", filePath=" + filePath + ", transId=" + transId +
                ", fileName=" + fileName + ", operId=" + operId + ", serviceMTime=" + serviceMTime +
                ", serviceCTime=" + serviceCTime + ", localMTime=" + localMTime + ", localCTime=" +
                localCTime + ", isDir=" + isDir + ", category=" + category + ", size=" + size +
                ", isDelete=" + isDelete + ", shareTag=" + shareTag + ", fileMd5=" + fileMd5 +
                ", blockListMd5=" + blockListMd5 + ", picUrl=" + picUrl + ", localPicUrl=" + localPicUrl
                + ", isLocalMotionPhoto=" + isLocalMotionPhoto + ", isFavorite=" + isFavorite +
                ", privacy=" + privacy + ", dLink=" + dLink + ", extentLong=" + extentLong +
                ", attributes=" + attributes + ", fromType=" + fromType + ", hitTerms=" + hitTerms +
                ", duration=" + duration + ", hitRisk=" + hitRisk + ")";
    }

    /**
     * Folds every field in declaration order as h = h * 31 + fieldHash, letting int overflow wrap.
     * It uses the same 28 fields as equals, so equal models hash equally. For example, fsId 1 and
     * filePath "" give 1 * 31 + 0 = 31 after the first step.
     */
    @Override
    public int hashCode() {
        // The trailing * 31 prepares the partial result for the attributes term that follows.
        int result = ((((((((((((((((((((((Long.hashCode(this.fsId) * 31 + this.filePath.hashCode()) * 31
                + this.transId.hashCode()) * 31 + this.fileName.hashCode()) * 31 + this.operId.hashCode()) * 31
                + Long.hashCode(this.serviceMTime)) * 31 + Long.hashCode(this.serviceCTime)) * 31
                + Long.hashCode(this.localMTime)) * 31 + Long.hashCode(this.localCTime)) * 31
                + Boolean.hashCode(this.isDir)) * 31 + Integer.hashCode(this.category)) * 31
                + Long.hashCode(this.size)) * 31 + Integer.hashCode(this.isDelete)) * 31
                + Integer.hashCode(this.shareTag)) * 31 + this.fileMd5.hashCode()) * 31
                + this.blockListMd5.hashCode()) * 31 + this.picUrl.hashCode()) * 31
                + this.localPicUrl.hashCode()) * 31 + Boolean.hashCode(this.isLocalMotionPhoto)) * 31
                + Boolean.hashCode(this.isFavorite)) * 31 + Integer.hashCode(this.privacy)) * 31
                + this.dLink.hashCode()) * 31 + Long.hashCode(this.extentLong)) * 31;
        // attributes is the only field that can be null, so it contributes 0 instead of calling
        // hashCode on null.
        Object attributes = this.attributes;
        // hitTerms contributes its content-based list hash, so two different list objects with the
        // same strings hash the same.
        return ((((result + (attributes == null ? 0 : attributes.hashCode())) * 31 + this.fromType.hashCode()) * 31
                + this.hitTerms.hashCode()) * 31 + Long.hashCode(this.duration)) * 31 + Boolean.hashCode(this.hitRisk);
    }

    /**
     * Compares all 28 fields, including the unserialized ones. A decoded copy of a model with a
     * non-empty transId, localPicUrl or a non-null attributes is therefore not equal to the
     * original.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // The identity check lets the same reference return true before any field work.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof CloudFileModel)) {
            return false;
        }
        CloudFileModel model = (CloudFileModel) other;
        // Longs, ints and booleans use ==. Strings, the list and attributes go through
        // Intrinsics.areEqual, a null-safe equals.
        if (this.fsId != model.fsId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, model.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transId, model.transId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, model.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operId, model.operId)) {
            return false;
        }
        if (this.serviceMTime != model.serviceMTime) {
            return false;
        }
        if (this.serviceCTime != model.serviceCTime) {
            return false;
        }
        if (this.localMTime != model.localMTime) {
            return false;
        }
        if (this.localCTime != model.localCTime) {
            return false;
        }
        if (this.isDir != model.isDir) {
            return false;
        }
        if (this.category != model.category) {
            return false;
        }
        if (this.size != model.size) {
            return false;
        }
        if (this.isDelete != model.isDelete) {
            return false;
        }
        if (this.shareTag != model.shareTag) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileMd5, model.fileMd5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockListMd5, model.blockListMd5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picUrl, model.picUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPicUrl, model.localPicUrl)) {
            return false;
        }
        if (this.isLocalMotionPhoto != model.isLocalMotionPhoto) {
            return false;
        }
        if (this.isFavorite != model.isFavorite) {
            return false;
        }
        if (this.privacy != model.privacy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dLink, model.dLink)) {
            return false;
        }
        if (this.extentLong != model.extentLong) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, model.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromType, model.fromType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hitTerms, model.hitTerms)) {
            return false;
        }
        if (this.duration != model.duration) {
            return false;
        }
        // The last field decides the result once all earlier ones have matched.
        return this.hitRisk == model.hitRisk;
    }

    /**
     * Each mask bit stands for one parameter of the main constructor: value 1 << k is parameter k,
     * counted from 0. A set bit replaces the argument with its default ("", 0, false, null or an
     * empty list). Mask values 1 and 2 are never read, so fsId and filePath must always be
     * supplied. For example, mask 12 (4 | 8) blanks transId and fileName and keeps everything
     * else. The marker argument is ignored.
     */
    public CloudFileModel(long fsId, String filePath, String transId, String fileName, String operId, long serviceMTime, long serviceCTime, long localMTime, long localCTime, boolean isDir, int category, long size, int isDelete, int shareTag, String fileMd5, String blockListMd5, String picUrl, String localPicUrl, boolean isLocalMotionPhoto, boolean isFavorite, int privacy, String dLink, long extentLong, Object attributes, String fromType, List hitTerms, long duration, boolean hitRisk, int mask, @Nullable DefaultConstructorMarker defaultConstructorMarker) {
        // Masked string arguments may be null here, because the default replaces them before the
        // main constructor's null checks run. Unmasked ones must still be non-null.
        this(fsId, filePath, (mask & 4) != 0 ? "" : transId, (mask & 8) != 0 ? "" : fileName, (mask & 16) != 0 ? "" : operId, (mask & 32) != 0 ? 0L : serviceMTime, (mask & 64) != 0 ? 0L : serviceCTime, (mask & 128) != 0 ? 0L : localMTime, (mask & 256) != 0 ? 0L : localCTime, (mask & 512) != 0 ? false : isDir, (mask & 1024) != 0 ? 0 : category, (mask & 2048) != 0 ? 0L : size, (mask & 4096) != 0 ? 0 : isDelete, (mask & 8192) != 0 ? 0 : shareTag, (mask & 16384) != 0 ? "" : fileMd5, (mask & 32768) != 0 ? "" : blockListMd5, (mask & 65536) != 0 ? "" : picUrl, (mask & 131072) != 0 ? "" : localPicUrl, (mask & 262144) != 0 ? false : isLocalMotionPhoto, (mask & 524288) != 0 ? false : isFavorite, (mask & 1048576) != 0 ? 0 : privacy, (mask & 2097152) != 0 ? "" : dLink, (mask & 4194304) != 0 ? 0L : extentLong, (mask & 8388608) != 0 ? null : attributes, (mask & 16777216) != 0 ? "" : fromType, (mask & 33554432) != 0 ? CollectionsKt.emptyList() : hitTerms, (67108864 & mask) != 0 ? 0L : duration, (mask & 134217728) != 0 ? false : hitRisk);
    }

    public final long getSize() {
        return this.size;
    }

    public final int getShareTag() {
        return this.shareTag;
    }

    @NotNull
    public final String getTransId() {
        return this.transId;
    }

    public final boolean isDir() {
        return this.isDir;
    }

    /**
     * Uses the same parameter-indexed bit layout as the defaults constructor, but a set bit keeps
     * the value from model instead of the argument. For example, mask 268435453, which is all 28
     * bits except value 2, copies everything from model and takes only filePath from the
     * arguments. The marker is unused. The merged values go through copy, so its null checks still
     * apply.
     */
    public static CloudFileModel copyWithDefaults(CloudFileModel model, long fsId, String filePath, String transId,
            String fileName, String operId, long serviceMTime, long serviceCTime, long localMTime, long localCTime,
            boolean isDir, int category, long size, int isDelete, int shareTag, String fileMd5, String blockListMd5,
            String picUrl, String localPicUrl, boolean isLocalMotionPhoto, boolean isFavorite, int privacy,
            String dLink, long extentLong, Object attributes, String fromType, List hitTerms, long duration,
            boolean hitRisk, int mask, @Nullable Object marker) {
        String newFilePath;
        // Mask value 1 is read here for fsId, unlike the defaults constructor, which skips it.
        long newFsId = (mask & 1) != 0 ? model.fsId : fsId;
        if ((mask & 2) != 0) {
            newFilePath = model.filePath;
        } else {
            newFilePath = filePath;
        }
        String newTransId;
        if ((mask & 4) != 0) {
            newTransId = model.transId;
        } else {
            newTransId = transId;
        }
        String newFileName;
        if ((mask & 8) != 0) {
            newFileName = model.fileName;
        } else {
            newFileName = fileName;
        }
        String newOperId;
        if ((mask & 16) != 0) {
            newOperId = model.operId;
        } else {
            newOperId = operId;
        }
        long newServiceMTime = (mask & 32) != 0 ? model.serviceMTime : serviceMTime;
        long newServiceCTime = (mask & 64) != 0 ? model.serviceCTime : serviceCTime;
        long newLocalMTime = (mask & 128) != 0 ? model.localMTime : localMTime;
        long newLocalCTime = (mask & 256) != 0 ? model.localCTime : localCTime;
        boolean newIsDir = (mask & 512) != 0 ? model.isDir : isDir;
        int newCategory = (mask & 1024) != 0 ? model.category : category;
        long newSize = (mask & 2048) != 0 ? model.size : size;
        int newIsDelete = (mask & 4096) != 0 ? model.isDelete : isDelete;
        int newShareTag = (mask & 8192) != 0 ? model.shareTag : shareTag;
        String newFileMd5;
        if ((mask & 16384) != 0) {
            newFileMd5 = model.fileMd5;
        } else {
            newFileMd5 = fileMd5;
        }
        String newBlockListMd5;
        if ((mask & 32768) != 0) {
            newBlockListMd5 = model.blockListMd5;
        } else {
            newBlockListMd5 = blockListMd5;
        }
        String newPicUrl;
        if ((mask & 65536) != 0) {
            newPicUrl = model.picUrl;
        } else {
            newPicUrl = picUrl;
        }
        String newLocalPicUrl;
        if ((mask & 131072) != 0) {
            newLocalPicUrl = model.localPicUrl;
        } else {
            newLocalPicUrl = localPicUrl;
        }
        // The last ten values are chosen inline with the same keep-from-model rule. hitTerms and
        // attributes are carried over by reference when kept.
        return model.copy(newFsId, newFilePath, newTransId, newFileName, newOperId, newServiceMTime, newServiceCTime,
                newLocalMTime, newLocalCTime, newIsDir, newCategory, newSize, newIsDelete, newShareTag, newFileMd5,
                newBlockListMd5, newPicUrl, newLocalPicUrl,
                (mask & 262144) != 0 ? model.isLocalMotionPhoto : isLocalMotionPhoto,
                (mask & 524288) != 0 ? model.isFavorite : isFavorite,
                (mask & 1048576) != 0 ? model.privacy : privacy, (mask & 2097152) != 0 ? model.dLink : dLink,
                (mask & 4194304) != 0 ? model.extentLong : extentLong,
                (mask & 8388608) != 0 ? model.attributes : attributes,
                (mask & 16777216) != 0 ? model.fromType : fromType, (mask & 33554432) != 0 ? model.hitTerms : hitTerms,
                (mask & 67108864) != 0 ? model.duration : duration, (mask & 134217728) != 0 ? model.hitRisk : hitRisk);
    }

    /**
     * Builds a new instance from the arguments alone; the receiver's fields are not consulted. The
     * repeated null checks make a null argument fail before construction.
     */
    @NotNull
    public final CloudFileModel copy(long fsId, @NotNull String filePath, @NotNull String transId,
            @NotNull String fileName, @NotNull String operId, long serviceMTime, long serviceCTime,
            long localMTime, long localCTime, boolean isDir, int category, long size, int isDelete,
            int shareTag, @NotNull String fileMd5, @NotNull String blockListMd5,
            @NotNull String picUrl, @NotNull String localPicUrl, boolean isLocalMotionPhoto,
            boolean isFavorite, int privacy, @NotNull String dLink, long extentLong,
            @Nullable Object attributes, @NotNull String fromType, @NotNull List<String> hitTerms,
            long duration, boolean hitRisk) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(transId, "transId");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(operId, "operId");
        Intrinsics.checkNotNullParameter(fileMd5, "fileMd5");
        Intrinsics.checkNotNullParameter(blockListMd5, "blockListMd5");
        Intrinsics.checkNotNullParameter(picUrl, "picUrl");
        Intrinsics.checkNotNullParameter(localPicUrl, "localPicUrl");
        Intrinsics.checkNotNullParameter(dLink, "dLink");
        Intrinsics.checkNotNullParameter(fromType, "fromType");
        Intrinsics.checkNotNullParameter(hitTerms, "hitTerms");
        // Delegating to the main constructor keeps copies under the same checks as directly built
        // instances.
        return new CloudFileModel(fsId, filePath, transId, fileName, operId, serviceMTime, serviceCTime,
                localMTime, localCTime, isDir, category, size, isDelete, shareTag, fileMd5, blockListMd5, picUrl,
                localPicUrl, isLocalMotionPhoto, isFavorite, privacy, dLink, extentLong, attributes, fromType,
                hitTerms, duration, hitRisk);
    }

    // Used by the deserializer; seen holds one bit per serialized element that was present.
    // transId, localPicUrl and attributes are not part of the serialized form.
    public CloudFileModel(int seen, long fsId, String filePath, String fileName, String operId, long serviceMTime,
            long serviceCTime, long localMTime, long localCTime, boolean isDir, int category, long size,
            int isDelete, int shareTag, String fileMd5, String blockListMd5, String picUrl,
            boolean isLocalMotionPhoto, boolean isFavorite, int privacy, String dLink, long extentLong,
            String fromType, List list, long duration, boolean hitRisk,
            SerializationConstructorMarker serializationConstructorMarker) {
        // The value 3 covers elements 0 and 1, which are fsId and filePath. If either is missing,
        // throwMissingFieldException raises an error built from the descriptor. For example, input
        // with only fsId gives seen = 1, and 1 & 3 = 1 is not 3, so decoding fails.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.fsId = fsId;
        this.filePath = filePath;
        // transId has no serialized element, so it is set to "" whatever seen holds.
        this.transId = "";
        // From here, bit k of seen is descriptor element k, not constructor parameter k. fileName
        // is value 4 here but value 8 in the defaults constructor. An absent string arrives as
        // null from deserialize, and these branches turn it into "".
        if ((seen & 4) == 0) {
            this.fileName = "";
        } else {
            this.fileName = fileName;
        }
        if ((seen & 8) == 0) {
            this.operId = "";
        } else {
            this.operId = operId;
        }
        if ((seen & 16) == 0) {
            this.serviceMTime = 0L;
        } else {
            this.serviceMTime = serviceMTime;
        }
        if ((seen & 32) == 0) {
            this.serviceCTime = 0L;
        } else {
            this.serviceCTime = serviceCTime;
        }
        if ((seen & 64) == 0) {
            this.localMTime = 0L;
        } else {
            this.localMTime = localMTime;
        }
        if ((seen & 128) == 0) {
            this.localCTime = 0L;
        } else {
            this.localCTime = localCTime;
        }
        if ((seen & 256) == 0) {
            this.isDir = false;
        } else {
            this.isDir = isDir;
        }
        if ((seen & 512) == 0) {
            this.category = 0;
        } else {
            this.category = category;
        }
        if ((seen & 1024) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen & 2048) == 0) {
            this.isDelete = 0;
        } else {
            this.isDelete = isDelete;
        }
        if ((seen & 4096) == 0) {
            this.shareTag = 0;
        } else {
            this.shareTag = shareTag;
        }
        if ((seen & 8192) == 0) {
            this.fileMd5 = "";
        } else {
            this.fileMd5 = fileMd5;
        }
        if ((seen & 16384) == 0) {
            this.blockListMd5 = "";
        } else {
            this.blockListMd5 = blockListMd5;
        }
        if ((seen & 32768) == 0) {
            this.picUrl = "";
        } else {
            this.picUrl = picUrl;
        }
        // localPicUrl is not serialized, so it is fixed to "", just as transId is.
        this.localPicUrl = "";
        if ((seen & 65536) == 0) {
            this.isLocalMotionPhoto = false;
        } else {
            this.isLocalMotionPhoto = isLocalMotionPhoto;
        }
        if ((seen & 131072) == 0) {
            this.isFavorite = false;
        } else {
            this.isFavorite = isFavorite;
        }
        if ((seen & 262144) == 0) {
            this.privacy = 0;
        } else {
            this.privacy = privacy;
        }
        if ((seen & 524288) == 0) {
            this.dLink = "";
        } else {
            this.dLink = dLink;
        }
        if ((seen & 1048576) == 0) {
            this.extentLong = 0L;
        } else {
            this.extentLong = extentLong;
        }
        // attributes cannot be read from input and always starts as null on a decoded instance.
        this.attributes = null;
        if ((seen & 2097152) == 0) {
            this.fromType = "";
        } else {
            this.fromType = fromType;
        }
        // An absent hitTerms arrives as null from deserialize, so it is replaced by an empty list.
        // The field therefore never holds null after decoding.
        if ((seen & 4194304) == 0) {
            List emptyList = CollectionsKt.emptyList();
            this.hitTerms = emptyList;
        } else {
            this.hitTerms = list;
        }
        if ((seen & 8388608) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((seen & 16777216) == 0) {
            this.hitRisk = false;
        } else {
            this.hitRisk = hitRisk;
        }
    }

    // Elements equal to their default are skipped unless the format asks for defaults
    public static final void write$Self(CloudFileModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Fetched so element 22 can use the lazily created list serializer. All other elements use
        // typed primitive encode calls.
        Lazy[] serializers = childSerializers;
        // fsId and filePath are written unconditionally because reading requires them.
        output.encodeLongElement(serialDesc, 0, self.fsId);
        output.encodeStringElement(serialDesc, 1, self.filePath);
        // shouldEncodeElementDefault lets the format force defaults out. Otherwise an empty
        // fileName is skipped, and reading restores "", so the skip loses nothing.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.fileName, "")) {
            output.encodeStringElement(serialDesc, 2, self.fileName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.operId, "")) {
            output.encodeStringElement(serialDesc, 3, self.operId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.serviceMTime != 0L) {
            output.encodeLongElement(serialDesc, 4, self.serviceMTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.serviceCTime != 0L) {
            output.encodeLongElement(serialDesc, 5, self.serviceCTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.localMTime != 0L) {
            output.encodeLongElement(serialDesc, 6, self.localMTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.localCTime != 0L) {
            output.encodeLongElement(serialDesc, 7, self.localCTime);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.isDir) {
            output.encodeBooleanElement(serialDesc, 8, self.isDir);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.category != 0) {
            output.encodeIntElement(serialDesc, 9, self.category);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.size != 0L) {
            output.encodeLongElement(serialDesc, 10, self.size);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || self.isDelete != 0) {
            output.encodeIntElement(serialDesc, 11, self.isDelete);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.shareTag != 0) {
            output.encodeIntElement(serialDesc, 12, self.shareTag);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.fileMd5, "")) {
            output.encodeStringElement(serialDesc, 13, self.fileMd5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(self.blockListMd5, "")) {
            output.encodeStringElement(serialDesc, 14, self.blockListMd5);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || !Intrinsics.areEqual(self.picUrl, "")) {
            output.encodeStringElement(serialDesc, 15, self.picUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.isLocalMotionPhoto) {
            output.encodeBooleanElement(serialDesc, 16, self.isLocalMotionPhoto);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.isFavorite) {
            output.encodeBooleanElement(serialDesc, 17, self.isFavorite);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.privacy != 0) {
            output.encodeIntElement(serialDesc, 18, self.privacy);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.dLink, "")) {
            output.encodeStringElement(serialDesc, 19, self.dLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.extentLong != 0L) {
            output.encodeLongElement(serialDesc, 20, self.extentLong);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || !Intrinsics.areEqual(self.fromType, "")) {
            output.encodeStringElement(serialDesc, 21, self.fromType);
        }
        // The comparison is list equality, so any empty list, whatever its implementation, counts
        // as the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 22)
                || !Intrinsics.areEqual(self.hitTerms, CollectionsKt.emptyList())) {
            // The lazy is resolved here on first use, so the list serializer is created only when
            // a non-empty list, or a forced default, is written.
            output.encodeSerializableElement(serialDesc, 22, (SerializationStrategy) serializers[22].getValue(),
                    self.hitTerms);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.duration != 0L) {
            output.encodeLongElement(serialDesc, 23, self.duration);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 24) || self.hitRisk) {
            output.encodeBooleanElement(serialDesc, 24, self.hitRisk);
        }
    }

    /**
     * Builds a serializer for a list whose items are strings. It is reached through the
     * PUBLICATION-mode lazy, which may run it more than once under contention but stores a single
     * result.
     */
    public static final KSerializer createHitTermsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Shared by write$Self, deserialize and $serializer.childSerializers, so all three see the
     * same lazy for element 22.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * A singleton serializer whose descriptor is built once, in the static initializer. The
     * element order set there fixes the indices used by write$Self, the deserialize switch,
     * childSerializers and the seen bits.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares 25 elements, one per serialized field. The string is the serial name that
            // formats use for this type.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.data.CloudFileModel", INSTANCE, 25);
            // The second argument marks an element as optional. Only fsId and filePath are false,
            // which matches the seen & 3 check in the decoding constructor.
            serialDescriptor.addElement("fsId", false);
            serialDescriptor.addElement("filePath", false);
            // Elements are added in index order, and that order must match the index passed in
            // every encode and decode call. Reordering these lines without updating those calls
            // would mix up fields.
            serialDescriptor.addElement("fileName", true);
            serialDescriptor.addElement("operId", true);
            serialDescriptor.addElement("serviceMTime", true);
            serialDescriptor.addElement("serviceCTime", true);
            serialDescriptor.addElement("localMTime", true);
            serialDescriptor.addElement("localCTime", true);
            serialDescriptor.addElement("isDir", true);
            serialDescriptor.addElement("category", true);
            serialDescriptor.addElement("size", true);
            serialDescriptor.addElement("isDelete", true);
            serialDescriptor.addElement("shareTag", true);
            serialDescriptor.addElement("fileMd5", true);
            serialDescriptor.addElement("blockListMd5", true);
            serialDescriptor.addElement("picUrl", true);
            serialDescriptor.addElement("isLocalMotionPhoto", true);
            serialDescriptor.addElement("isFavorite", true);
            serialDescriptor.addElement("privacy", true);
            serialDescriptor.addElement("dLink", true);
            serialDescriptor.addElement("extentLong", true);
            serialDescriptor.addElement("fromType", true);
            serialDescriptor.addElement("hitTerms", true);
            serialDescriptor.addElement("duration", true);
            serialDescriptor.addElement("hitRisk", true);
            descriptor = serialDescriptor;
        }

        /**
         * Reads either in fixed order or by index, depending on the format. In both paths it ends
         * by calling the decoding constructor with the presence mask.
         */
        @Override
        public final CloudFileModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            // beginStructure must be paired with the endStructure call after reading, and the same
            // descriptor is passed to every element call.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // The same lazy array as write$Self, so both directions share one list serializer for
            // hitTerms.
            Lazy[] serializers = CloudFileModel.getChildSerializers();
            List hitTerms;
            int privacy;
            boolean hitRisk;
            String operId;
            boolean isDir;
            int category;
            String fileName;
            long duration;
            int shareTag;
            long size;
            int isDelete;
            long localMTime;
            boolean isFavorite;
            boolean isLocalMotionPhoto;
            String picUrl;
            String blockListMd5;
            String fileMd5;
            int seen;
            String dLink;
            String filePath;
            long fsId;
            long serviceCTime;
            long localCTime;
            long extentLong;
            String fromType;
            long serviceMTime;
            // When the format reports sequential decoding, every element is read by its fixed
            // index with no index lookups.
            if (input.decodeSequentially()) {
                fsId = input.decodeLongElement(serialDesc, 0);
                filePath = input.decodeStringElement(serialDesc, 1);
                fileName = input.decodeStringElement(serialDesc, 2);
                operId = input.decodeStringElement(serialDesc, 3);
                serviceMTime = input.decodeLongElement(serialDesc, 4);
                serviceCTime = input.decodeLongElement(serialDesc, 5);
                localMTime = input.decodeLongElement(serialDesc, 6);
                localCTime = input.decodeLongElement(serialDesc, 7);
                isDir = input.decodeBooleanElement(serialDesc, 8);
                category = input.decodeIntElement(serialDesc, 9);
                size = input.decodeLongElement(serialDesc, 10);
                isDelete = input.decodeIntElement(serialDesc, 11);
                shareTag = input.decodeIntElement(serialDesc, 12);
                fileMd5 = input.decodeStringElement(serialDesc, 13);
                blockListMd5 = input.decodeStringElement(serialDesc, 14);
                picUrl = input.decodeStringElement(serialDesc, 15);
                isLocalMotionPhoto = input.decodeBooleanElement(serialDesc, 16);
                isFavorite = input.decodeBooleanElement(serialDesc, 17);
                privacy = input.decodeIntElement(serialDesc, 18);
                dLink = input.decodeStringElement(serialDesc, 19);
                extentLong = input.decodeLongElement(serialDesc, 20);
                fromType = input.decodeStringElement(serialDesc, 21);
                hitTerms = (List) input.decodeSerializableElement(serialDesc, 22,
                        (DeserializationStrategy) serializers[22].getValue(), null);
                duration = input.decodeLongElement(serialDesc, 23);
                hitRisk = input.decodeBooleanElement(serialDesc, 24);
                // 33554431 is 2^25 - 1, with all 25 element bits set, so the constructor keeps
                // every decoded value.
                seen = 33554431;
            } else {
                // In the indexed path, primitives start at their defaults and references at null.
                // The constructor replaces any element whose bit stays clear, so these starting
                // values never reach a field for an absent element.
                isLocalMotionPhoto = false;
                privacy = 0;
                category = 0;
                shareTag = 0;
                isDelete = 0;
                // reading acts as a loop flag and is cleared only by the end-of-structure index.
                int reading = 1;
                filePath = null;
                fileName = null;
                operId = null;
                fileMd5 = null;
                blockListMd5 = null;
                picUrl = null;
                dLink = null;
                fromType = null;
                serviceMTime = 0L;
                duration = 0L;
                size = 0L;
                localMTime = 0L;
                fsId = 0L;
                serviceCTime = 0L;
                localCTime = 0L;
                extentLong = 0L;
                seen = 0;
                isFavorite = false;
                hitRisk = false;
                isDir = false;
                hitTerms = null;
                // Elements may arrive in any order. If one appears twice, a later value overwrites
                // the earlier one, except hitTerms, which is handed its previous value.
                while (reading != 0) {
                    // Returns the next element's index, or -1 when the structure has no more
                    // elements.
                    int index = input.decodeElementIndex(serialDesc);
                    int highBit;
                    int elementBit;
                    switch (index) {
                        // -1 clears reading, and continue then re-tests the loop condition, which
                        // ends the loop.
                        case -1:
                            reading = 0;
                            continue;
                        case 0:
                            fsId = input.decodeLongElement(serialDesc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            filePath = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            fileName = input.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            operId = input.decodeStringElement(serialDesc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            serviceMTime = input.decodeLongElement(serialDesc, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            serviceCTime = input.decodeLongElement(serialDesc, 5);
                            seen |= 0x20;
                            continue;
                        case 6:
                            localMTime = input.decodeLongElement(serialDesc, 6);
                            seen |= 0x40;
                            continue;
                        case 7:
                            localCTime = input.decodeLongElement(serialDesc, 7);
                            seen |= 0x80;
                            continue;
                        case 8:
                            isDir = input.decodeBooleanElement(serialDesc, 8);
                            seen |= 0x100;
                            continue;
                        case 9:
                            category = input.decodeIntElement(serialDesc, 9);
                            seen |= 0x200;
                            continue;
                        case 10:
                            size = input.decodeLongElement(serialDesc, 10);
                            seen |= 0x400;
                            continue;
                        case 11:
                            isDelete = input.decodeIntElement(serialDesc, 11);
                            seen |= 0x800;
                            continue;
                        case 12:
                            shareTag = input.decodeIntElement(serialDesc, 12);
                            seen |= 0x1000;
                            continue;
                        case 13:
                            fileMd5 = input.decodeStringElement(serialDesc, 13);
                            seen |= 0x2000;
                            continue;
                        case 14:
                            blockListMd5 = input.decodeStringElement(serialDesc, 14);
                            seen |= 0x4000;
                            continue;
                        case 15:
                            picUrl = input.decodeStringElement(serialDesc, 15);
                            seen |= 0x8000;
                            continue;
                        case 16:
                            isLocalMotionPhoto = input.decodeBooleanElement(serialDesc, 16);
                            seen |= 0x10000;
                            continue;
                        case 17:
                            isFavorite = input.decodeBooleanElement(serialDesc, 17);
                            seen |= 0x20000;
                            continue;
                        case 18:
                            privacy = input.decodeIntElement(serialDesc, 18);
                            seen |= 0x40000;
                            continue;
                        case 19:
                            dLink = input.decodeStringElement(serialDesc, 19);
                            // Cases 19 to 22 record their bit in elementBit and break to the
                            // shared OR after the switch. The other cases OR inside the case and
                            // continue. Both routes set bit 1 << index.
                            elementBit = 524288;
                            break;
                        case 20:
                            extentLong = input.decodeLongElement(serialDesc, 20);
                            elementBit = 1048576;
                            break;
                        case 21:
                            fromType = input.decodeStringElement(serialDesc, 21);
                            elementBit = 2097152;
                            break;
                        case 22:
                            // The list decoded so far is passed as the previous value, so a
                            // repeated hitTerms element is decoded with the earlier list available
                            // to the list serializer.
                            hitTerms = input.decodeSerializableElement(serialDesc, 22,
                                    (DeserializationStrategy) serializers[22].getValue(), hitTerms);
                            elementBit = 4194304;
                            break;
                        case 23:
                            duration = input.decodeLongElement(serialDesc, 23);
                            highBit = 8388608;
                            seen |= highBit;
                            continue;
                        case 24:
                            hitRisk = input.decodeBooleanElement(serialDesc, 24);
                            highBit = 16777216;
                            seen |= highBit;
                            continue;
                        // Any index outside 0..24 ends decoding with UnknownFieldException naming
                        // that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Only reached through the break in cases 19 to 22; every other case continues
                    // past this line.
                    seen |= elementBit;
                }
            }
            // endStructure is called before construction, so a missing required field is reported
            // only after the whole input has been consumed.
            input.endStructure(serialDesc);
            // References still null for absent elements are passed through as is. The constructor
            // then swaps in defaults using seen.
            return new CloudFileModel(seen, fsId, filePath, fileName, operId, serviceMTime, serviceCTime, localMTime,
                    localCTime, isDir, category, size, isDelete, shareTag, fileMd5, blockListMd5, picUrl,
                    isLocalMotionPhoto, isFavorite, privacy, dLink, extentLong, fromType, hitTerms, duration, hitRisk,
                    null);
        }

        /**
         * Opens a structure, lets write$Self decide which elements to emit, then closes it. A null
         * encoder or value is rejected first.
         */
        public final void serialize(Encoder encoder, CloudFileModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Writing is delegated so the per-element default skipping lives in one place.
            CloudFileModel.write$Self(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Returns serializers in descriptor order, one per element. Index 22 forces the lazy list
         * serializer, and the other slots use the shared primitive instances.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = CloudFileModel.getChildSerializers();
            Object[] serializers = new KSerializer[25];
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            serializers[0] = longSerializer;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = longSerializer;
            serializers[5] = longSerializer;
            serializers[6] = longSerializer;
            serializers[7] = longSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[8] = booleanSerializer;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[9] = intSerializer;
            serializers[10] = longSerializer;
            serializers[11] = intSerializer;
            serializers[12] = intSerializer;
            serializers[13] = stringSerializer;
            serializers[14] = stringSerializer;
            serializers[15] = stringSerializer;
            serializers[16] = booleanSerializer;
            serializers[17] = booleanSerializer;
            serializers[18] = intSerializer;
            serializers[19] = stringSerializer;
            serializers[20] = longSerializer;
            serializers[21] = stringSerializer;
            // Resolving the lazy here is the first use of the list serializer when no encode or
            // decode has run yet.
            serializers[22] = lazySerializers[22].getValue();
            serializers[23] = longSerializer;
            serializers[24] = booleanSerializer;
            // The array was created as KSerializer[], so this cast always succeeds.
            return (KSerializer[]) serializers;
        }

        /**
         * Returns the single descriptor built in the static initializer.
         */
        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * A bridge for callers holding an untyped serializer. A value that is not a CloudFileModel
         * fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CloudFileModel) value);
        }

        /**
         * The class has no type parameters, so the interface's default answer is used unchanged.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * A static holder for serializer lookup; it has no state of its own.
     */
    public static final class Companion {
        /**
         * The marker argument is ignored. This constructor only forwards to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always returns the same $serializer singleton. It never creates a new serializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {}
    }
}
