/*
 * Turns a file-metadata response into a CloudFileModel for download. The response comes either
 * from an ApiResult (unwrapResponse) or from raw JSON (decodeResponse). Both throw on any error
 * result. findFileMetaById then picks the entry for a given fs_id, and buildDownloadInfo checks
 * that entry's fields and builds the model, percent-decoding the path. The four public wrappers at
 * the top simply delegate to these steps.
 */
package newhome;

import java.util.Iterator;

import cn.evterel.app.foundation.network.ApiResult;
import io.ktor.http.CodecsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class FileMetasKt {
    /**
     * Matches one percent escape such as "%2F". It only decides whether decoding is tried.
     */
    public static final Regex PERCENT_ESCAPE_PATTERN = new Regex("%[0-9a-fA-F]{2}");

    public static final FileMeta findFileMeta(CloudFileMetasResponse cloudFileMetasResponse, String fsId) {
        return findFileMetaById(cloudFileMetasResponse, fsId);
    }

    public static final CloudFileMetasResponse toFileMetas(ApiResult apiResult) {
        return unwrapResponse(apiResult);
    }

    public static final CloudFileMetasResponse parseFileMetas(String json) {
        return decodeResponse(json);
    }

    public static final CloudFileModel toDownloadInfo(FileMeta fileMeta, String fsId) {
        return buildDownloadInfo(fileMeta, fsId);
    }

    /**
     * A value with no escape is returned as is. Otherwise it is URL-decoded as UTF-8, and any
     * failure returns the original text. Example: "a%20b" gives "a b", and "100%" matches nothing
     * and stays "100%".
     */
    public static final String decodePercent(String value) {
        Object result;
        if (!PERCENT_ESCAPE_PATTERN.containsMatchIn(value)) {
            return value;
        }
        try {
            result = CodecsKt.decodeURLPart(value, 0, value.length(), kotlin.text.Charsets.UTF_8);
        } catch (Throwable throwable) {
            // The throwable is stored as a Result failure so that the check below can fall back to
            // the input.
            result = ResultKt.createFailure(throwable);
        }
        return (result instanceof Result.Failure) ? value : (String) result;
    }

    /**
     * Scans infoList in order and returns the first entry whose fs_id text equals fsId. Entries
     * with no fs_id compare as null and do not match. If nothing matches, the first entry is still
     * returned when it has no fs_id at all. An empty list, or a first entry that carries a
     * different fs_id, throws IllegalStateException.
     */
    public static final FileMeta findFileMetaById(CloudFileMetasResponse cloudFileMetasResponse, String fsId) {
        Object candidate;
        Iterator it = cloudFileMetasResponse.getInfoList().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            JsonPrimitive candidateFsId = ((FileMeta) candidate).getFsId();
            if (Intrinsics.areEqual(candidateFsId != null ? FsIdValueKt.extractText(candidateFsId) : null, fsId)) {
                break;
            }
        }
        FileMeta fileMeta = (FileMeta) candidate;
        if (fileMeta != null) {
            return fileMeta;
        }
        FileMeta firstFileMeta = (FileMeta) CollectionsKt.firstOrNull(cloudFileMetasResponse.getInfoList());
        if (firstFileMeta != null && firstFileMeta.getFsId() == null) {
            return firstFileMeta;
        }
        throw new IllegalStateException(("filemetas response does not contain fs_id=" + fsId).toString());
    }

    /**
     * Success with null data throws. An error rethrows its cause unchanged when there is one, and
     * otherwise throws with its message or a default text. A failure throws with its description
     * or the same default. Any other ApiResult subtype ends in NoWhenBranchMatchedException.
     */
    public static final CloudFileMetasResponse unwrapResponse(ApiResult apiResult) {
        if (apiResult instanceof ApiResult.ApiSuccess) {
            CloudFileMetasResponse cloudFileMetasResponse = (CloudFileMetasResponse) ((ApiResult.ApiSuccess) apiResult).getData();
            if (cloudFileMetasResponse != null) {
                return cloudFileMetasResponse;
            }
            throw new IllegalStateException("filemetas response body is empty");
        } else if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            Exception exception = apiError.getCause();
            if (exception != null) {
                throw sneakyThrow(exception);
            }
            String message = apiError.getMessage();
            throw new IllegalStateException(message != null ? message : "filemetas request failed");
        } else {
            if (apiResult instanceof ApiResult.ApiFailure) {
                String description = ((ApiResult.ApiFailure) apiResult).getDescription();
                if (description == null) {
                    description = "filemetas request failed";
                }
                throw new IllegalStateException(description.toString());
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final CloudFileMetasResponse decodeResponse(String json) {
        // A new Json instance is configured by JsonConfig on every call, so unknown keys are
        // ignored and parsing is lenient.
        CloudFileMetasResponse cloudFileMetasResponse = (CloudFileMetasResponse) JsonKt.Json(kotlinx.serialization.json.Json.Default, JsonConfig.INSTANCE).decodeFromString(CloudFileMetasResponse.Companion.serializer(), json);
        Integer errno = cloudFileMetasResponse.getError();
        // Only a present, non-zero error code fails; a missing code or 0 passes. Example: error 2
        // with no message throws "filemetas request failed, errno=2".
        if (errno != null && errno.intValue() != 0) {
            String errmsg = cloudFileMetasResponse.getMessage();
            if (errmsg == null) {
                errmsg = "filemetas request failed, errno=" + errno;
            }
            throw new IllegalStateException(errmsg.toString());
        }
        return cloudFileMetasResponse;
    }

    /**
     * The fs_id comes from the meta when its text parses as a long, and otherwise from the fsId
     * argument. Example: meta "abc" and argument "123" give 123. Path, file name and md5 are
     * trimmed, and blank values count as missing. The path is also percent-decoded. Checks run in
     * the order fs_id, path, name, md5, and the first missing one throws IllegalArgumentException.
     * A size that is absent or not a number becomes 0.
     */
    public static final CloudFileModel buildDownloadInfo(FileMeta fileMeta, String fsId) {
        Long fsIdValue;
        Long sizeValue;
        String fsIdText;
        String sizeText;
        String trimmedMd5;
        String trimmedName;
        String trimmedPath;
        JsonPrimitive fsIdPrimitive = fileMeta.getFsId();
        if (fsIdPrimitive == null || (fsIdText = FsIdValueKt.extractText(fsIdPrimitive)) == null || (fsIdValue = StringsKt.toLongOrNull(fsIdText)) == null) {
            fsIdValue = StringsKt.toLongOrNull(fsId);
        }
        String path = fileMeta.getPath();
        String decodedPath = null;
        if (path != null && (trimmedPath = StringsKt.trim(path).toString()) != null) {
            if (!(trimmedPath.length() > 0)) {
                trimmedPath = null;
            }
            if (trimmedPath != null) {
                decodedPath = decodePercent(trimmedPath);
            }
        }
        String serverFilename = fileMeta.getServerFilename();
        String fileName = (serverFilename == null || (trimmedName = StringsKt.trim(serverFilename).toString()) == null || trimmedName.length() <= 0) ? null : trimmedName;
        String md5 = fileMeta.getMd5();
        String md5Value = (md5 == null || (trimmedMd5 = StringsKt.trim(md5).toString()) == null || trimmedMd5.length() <= 0) ? null : trimmedMd5;
        if (fsIdValue == null) {
            throw new IllegalArgumentException("file download fs_id is invalid");
        } else if (decodedPath == null) {
            throw new IllegalArgumentException("file download path is empty");
        } else if (fileName == null) {
            throw new IllegalArgumentException("file download server_filename is empty");
        } else if (md5Value == null) {
            throw new IllegalArgumentException("file download md5 is empty");
        } else {
            CloudFileModel.Companion companion = CloudFileModel.Companion;
            long longValue = fsIdValue.longValue();
            JsonPrimitive size = fileMeta.getSize();
            if (size == null || (sizeText = FsIdValueKt.extractText(size)) == null || (sizeValue = StringsKt.toLongOrNull(sizeText)) == null) {
                sizeValue = 0L;
            }
            // The same md5 value is passed in two argument slots, and the parsed size goes in its
            // own slot.
            return new CloudFileModel(longValue, decodedPath, null, fileName, null, 0L, 0L, 0L, 0L, false, 0, sizeValue.longValue(), 0, 0, md5Value, md5Value, null, null, false, false, 0, null, 0L, null, null, null, 0L, false, 268384244, null);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)". No value
        // is ever returned.
        throw (T) throwable;
    }
}
