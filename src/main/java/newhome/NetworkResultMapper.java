/*
 * Maps network results and server file records into CloudFileModel values and log text.
 * rejectBadDir turns a business error on an invalid directory into an empty successful list, and
 * describeResultDetail renders any ApiResult as a line for logs. The three toEntity methods
 * delegate to builders that read EditCloudFileMeta, CloudFileResponse or EditNetdiskFileResponse.
 * These builders use toIntOrZero, toLongOrZero and firstNonBlankText to coerce loose JSON and
 * thumbnail values. buildEntity is the one path that can return null, when no positive id or no
 * file name can be found.
 */
package newhome;

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileBizException;

import cn.evterel.app.foundation.network.ApiResult;
import co.touchlab.kermit.BaseLogger;

import co.touchlab.kermit.Severity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class NetworkResultMapper {

    /**
     * Typed entry point over rejectBadDir, which works on the raw ApiResult.
     */
    public static final <T> ApiResult<T> fixEmptyDirResult(ApiResult<T> result, String dir) {
        return rejectBadDir(result, dir);
    }

    /**
     * The result is replaced only when all three hold: it is an ApiError, its cause is an
     * EditCloudFileBizException, and EditPathCheck.isInvalidDir accepts the directory. Every other
     * result, including successes and server failures, is returned unchanged.
     */
    public static final ApiResult rejectBadDir(ApiResult result, String dir) {
        ApiResult.ApiError error = result instanceof ApiResult.ApiError ? (ApiResult.ApiError) result : null;
        Exception ex = error != null ? error.getCause() : null;
        EditCloudFileBizException bizEx = ex instanceof EditCloudFileBizException ? (EditCloudFileBizException) ex : null;
        if (bizEx != null && EditPathCheck.isInvalidDir(dir)) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            // Severity values are ordered, so the warning is built and logged only when the
            // configured minimum is Warn or lower.
            if (logger.getConfig().getMinSeverity().compareTo(Severity.Warn) <= 0) {
                logger.log(Severity.Warn, "edit-attach", (Throwable) null,
                        "clouddisk list fixed dir rejected, show empty: dir=" + dir + " errno=" + bizEx.getErrno());
            }
            // The error becomes a success holding an empty list, so the caller shows an empty
            // directory instead of an error.
            return new ApiResult.ApiSuccess(CollectionsKt.emptyList());
        }
        return result;
    }

    public static final String describeResult(ApiResult result) {
        return describeResultDetail(result);
    }

    public static final String describeResultDetail(ApiResult result) {
        // Unlike NetworkResultJson, an ApiError here shows the cause's message rather than its
        // class name.
        if (result instanceof ApiResult.ApiSuccess) {
            return "success";
        } else if (result instanceof ApiResult.ApiFailure) {
            ApiResult.ApiFailure failure = (ApiResult.ApiFailure) result;
            return "serverError errno=" + failure.getCode() + " errMsg=" + failure.getDescription();
        } else if (result instanceof ApiResult.ApiError) {
            ApiResult.ApiError error = (ApiResult.ApiError) result;
            Throwable cause = error.getCause();
            // A missing cause prints as "cause=null".
            return "unknownError errMsg=" + error.getReason() + " cause=" + (cause != null ? cause.getMessage() : null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * 将 EditCloudFileMeta 转换为 CloudFileModel
     */
    public static final CloudFileModel toEntity(EditCloudFileMeta meta, long fallbackFsId) {
        return buildEntity(meta, fallbackFsId);
    }

    public static final CloudFileModel toEntityFromWrapper(CloudFileResponse wrapper) {
        return buildEntityFromWrapper(wrapper);
    }

    /**
     * 将 EditNetdiskFileResponse 转换为 CloudFileModel
     */

    public static final CloudFileModel toEntityFromRecord(EditNetdiskFileResponse record) {
        return buildEntityFromRecord(record);
    }

    /**
     * 为空时自动tozero
     */
    public static final int toIntOrZero(JsonPrimitive value) {
        // Tries the primitive's own integer value first, then parses its text. A null value, an
        // unparsable text such as "abc", or a number beyond Int range all give 0.
        if (value != null) {
            Integer intValue = FsIdValueKt.intValue(value);
            if (intValue == null) {
                String strValue = FsIdValueKt.extractText(value);
                intValue = strValue != null ? StringsKt.toIntOrNull(strValue) : null;
            }
            if (intValue != null) {
                return intValue;
            }
        }
        return 0;
    }

    /**
     * 为空时自动tozero
     */
    public static final long toLongOrZero(JsonPrimitive value) {
        // Same fallback chain as toIntOrZero, but with Long parsing, so null or unparsable input
        // gives 0L.
        if (value != null) {
            Long longValue = FsIdValueKt.getLong(value);
            if (longValue == null) {
                String strValue = FsIdValueKt.extractText(value);
                longValue = strValue != null ? StringsKt.toLongOrNull(strValue) : null;
            }
            if (longValue != null) {
                return longValue;
            }
        }
        return 0L;
    }

    public static final String firstNonBlankText(ThumbsResponse thumbs) {
        // Candidates are checked in the order url1, url2, url3, icon. The sequence is lazy, so
        // trimming stops at the first non-empty one; for example, url1 "  " and url2 " x " give
        // "x".
        Sequence candidates = kotlin.collections.ArraysKt.asSequence(new String[]{thumbs.getUrl1(), thumbs.getUrl2(), thumbs.getUrl3(), thumbs.getIcon()});
        String result = (String) kotlin.sequences.SequencesKt.firstOrNull(kotlin.sequences.SequencesKt.mapNotNull(candidates, obj -> {
            return trimToNull((String) obj);
        }));
        // When no candidate has visible text, the result is "" rather than null.
        return result == null ? "" : result;
    }

    public static final String trimToNull(String text) {
        // Text made only of whitespace trims to nothing and is returned as null, the same as null
        // input.
        if (text != null) {
            String trimmed = StringsKt.trim((CharSequence) text).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    public static final CloudFileModel buildEntity(EditCloudFileMeta meta, long fallbackFsId) {
        String fileName;
        String thumbs;
        // A positive fallbackFsId wins. Zero or a negative value falls back to parsing
        // meta.getFsId(), and if that yields no positive number the whole entity is dropped.
        Long fsIdLong = fallbackFsId > 0 ? Long.valueOf(fallbackFsId) : null;
        Long fsId = fsIdLong;
        if (fsIdLong == null && (fsId = LongValueUtil.parsePositiveLong(meta.getFsId())) == null) {
            return null;
        }
        long fsIdValue = fsId.longValue();
        String name = meta.getFileName();
        // With a blank name, the text after the last '/' of the path is used, or the whole path
        // when it has no '/'. For example, "/a/b.txt" gives "b.txt".
        if (StringsKt.isBlank(name)) {
            fileName = StringsKt.substringAfterLast(meta.getPath(), '/', meta.getPath());
        } else {
            fileName = name;
        }
        // A path ending in '/' gives an empty name here, and the entity is dropped.
        if (StringsKt.isBlank(fileName)) {
            return null;
        }
        String path = meta.getPath();
        long serverMTime = toLongOrZero(meta.getServerMTime());
        long serverCTime = toLongOrZero(meta.getServerCTime());
        long localMTime = toLongOrZero(meta.getLocalMTime());
        long localCTime = toLongOrZero(meta.getLocalCTime());
        // Only the value 1 marks a directory; 0, unparsable or missing values count as a file.
        boolean isDir = toIntOrZero(meta.getIsdir()) == 1;
        int category = toIntOrZero(meta.getCategory());
        long size = toLongOrZero(meta.getSize());
        String md5 = meta.getMd5();
        String fileMd5 = meta.getMd5();
        String prelink = meta.getPrelink();
        // Thumbnail choice runs as a chain: a non-blank prelink, then the first non-blank thumbs
        // URL, then picdocPreview, and finally "".
        if (StringsKt.isBlank(prelink)) {
            ThumbsResponse thumbsResp = meta.getThumbs();
            if (thumbsResp != null) {
                prelink = firstNonBlankText(thumbsResp);
            } else {
                prelink = null;
            }
            if (prelink == null) {
                prelink = "";
            }
        }
        if (StringsKt.isBlank(prelink)) {
            String picdocPreview = meta.getPicdocPreview();
            if (picdocPreview == null) {
                picdocPreview = "";
            }
            thumbs = picdocPreview;
        } else {
            thumbs = prelink;
        }
        String dlink = meta.getDlink();
        long extentLong = toLongOrZero(meta.getExtentLong());
        JsonPrimitive fromTypeValue = meta.getFromType();
        // A missing fromType, or one without text, becomes "" so the model receives non-null text.
        String fromType = fromTypeValue != null ? FsIdValueKt.extractText(fromTypeValue) : null;
        if (fromType == null) {
            fromType = "";
        }
        long duration = toLongOrZero(meta.getDuration());

        return new CloudFileModel(fsIdValue, path, null, fileName, null, serverMTime, serverCTime, localMTime, localCTime, isDir, category, size, 0, 0,
                md5, fileMd5, thumbs, null, false, false, 0, dlink, extentLong, null, fromType, null, duration, false, 178139156, null);
    }

    public static final CloudFileModel buildEntityFromWrapper(CloudFileResponse wrapper) {
        // The base model comes from the wrapper's own conversion; only the thumbnail URL is
        // computed here, as the first non-blank thumbs entry or "", and passed into
        // copyWithDefaults.
        CloudFileModel base = wrapper.toCloudFile();
        ThumbsResponse thumbs = wrapper.getThumbs();
        String thumbUrl = thumbs != null ? firstNonBlankText(thumbs) : null;
        if (thumbUrl == null) {
            thumbUrl = "";
        }
        return CloudFileModel.copyWithDefaults(base, 0L, null, null, null, null, 0L, 0L, 0L,
                0L, false, 0, 0L, 0, 0, null, null, thumbUrl,
                null, false, false, 0, null, 0L,
                null, null, null, 0L, false, 268369919, null);
    }

    public static final CloudFileModel buildEntityFromRecord(EditNetdiskFileResponse record) {
        long fsId = record.getFsId();
        String path = record.getFilePath();
        String fileName = record.getFileName();
        // Only a zero-length name triggers FileNameResolver; a name made of spaces is kept as it
        // is.
        if (fileName.length() == 0) {
            FileNameResolver resolver = FileNameResolver.INSTANCE;
            fileName = resolver.resolve(record.getFilePath());
        }
        String name = fileName;
        long serverMTime = record.getServiceMTime();
        long serverCTime = record.getServiceCTime();
        long localMTime = record.getLocalMTime();
        long localCTime = record.getLocalCTime();
        // Both flags are true only for the value 1. Unlike buildEntity, this path takes fsId as
        // given and does not return null.
        boolean isDir = record.isDir() == 1;
        int category = record.getCategory();
        long size = record.getSize();
        String md5 = record.getMd5();
        String fileMd5 = record.getMd5();
        ThumbsResponse thumbsResp = record.getThumbs();
        String thumbs = thumbsResp != null ? firstNonBlankText(thumbsResp) : null;
        if (thumbs == null) {
            thumbs = "";
        }
        String dlink = record.getDlink();
        long extentLong = record.getExtentLong();
        long duration = record.getDuration();
        boolean isCollect = record.isCollect() == 1;

        return new CloudFileModel(fsId, path, null, name, null, serverMTime, serverCTime, localMTime, localCTime, isDir, category, size, 0, 0,
                md5, fileMd5, thumbs, null, false, isCollect, 0, dlink, extentLong, null, null, null, duration, false, 194392084, null);
    }
}
