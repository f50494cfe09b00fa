/*
 * Helpers for URL percent-decoding and for reading video file metadata out of an API result.
 * safeDecodePercent decodes only when the string holds at least one %XX escape, and it returns the
 * input unchanged if decoding throws. unwrapFileMetas turns an ApiResult into its
 * VideoFileMetasResponse or throws. findFileMetaByFsId picks the entry whose fs_id content equals
 * the requested id, with a fallback for a single entry that has no fs_id. toFileMetas and
 * findFileMeta simply forward to those two.
 */
package newhome;

import java.util.Iterator;

import cn.evterel.app.foundation.network.ApiResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class PercentDecoder {
    /**
     * Matches a percent sign followed by exactly two hex digits, in either case.
     */
    public static final Regex PERCENT_ESCAPE_REGEX = new Regex("%[0-9a-fA-F]{2}");

    public static final String safeDecodePercent(String str) {
        Object result;
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Strings with no valid escape skip decoding, so "100%" or "a%zz" come back exactly as
        // given.
        if (!PERCENT_ESCAPE_REGEX.containsMatchIn(str)) {
            return str;
        }
        try {
            Result.Companion companion = Result.Companion;
            // Decodes the whole string as UTF-8 with Ktor's decodeURLPart. The result is held as
            // an Object so that a failure marker can take its place.
            result = io.ktor.http.CodecsKt.decodeURLPart(str, 0, str.length(), kotlin.text.Charsets.UTF_8);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // A throwable from decoding, such as a malformed escape later in the string, falls back to
        // the original input, so decoding errors do not reach the caller.
        if ((result instanceof Result.Failure)) {
            result = str;
        }
        return (String) result;
    }

    public static final VideoFileMetasResponse toFileMetas(ApiResult apiResult) {
        return unwrapFileMetas(apiResult);
    }

    public static final VideoFileMeta findFileMeta(VideoFileMetasResponse videoFileMetasResponse, String str) {
        return findFileMetaByFsId(videoFileMetasResponse, str);
    }

    public static final VideoFileMeta findFileMetaByFsId(VideoFileMetasResponse videoFileMetasResponse, String str) {
        Object next;
        // Linear scan in list order; when several entries share an fs_id, the first one wins.
        Iterator it = ((Iterable) videoFileMetasResponse.getInfoOrEmpty()).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            JsonPrimitive fsId = ((VideoFileMeta) next).getFsId();
            // An entry with a null fs_id compares as null here, so it matches only when str is
            // null.
            if (Intrinsics.areEqual(fsId != null ? fsId.getContent() : null, str)) {
                break;
            }
        }
        VideoFileMeta videoFileMeta = (VideoFileMeta) next;
        if (videoFileMeta != null) {
            return videoFileMeta;
        }
        // Fall back to a lone entry that carries no fs_id
        VideoFileMeta singleMeta = (VideoFileMeta) CollectionsKt.singleOrNull(videoFileMetasResponse.getInfoOrEmpty());
        // singleOrNull returns null for zero entries or for more than one, so with two entries and
        // no match the method throws even if one of them lacks an fs_id.
        if (singleMeta != null && singleMeta.getFsId() == null) {
            if (singleMeta != null) {
                return singleMeta;
            }
        }
        // Reached when nothing matches and the fallback does not apply, for example with an empty
        // list.
        throw new IllegalStateException(("filemetas response does not contain fs_id=" + str).toString());
    }

    /**
     * ApiSuccess with non-null data returns that data; null data, ApiError and ApiFailure all
     * throw. ApiError rethrows its own cause when present, and otherwise uses its message or a
     * default text. ApiFailure uses its description or the same default.
     */
    public static final VideoFileMetasResponse unwrapFileMetas(ApiResult apiResult) {
        try {
            if (apiResult instanceof ApiResult.ApiSuccess) {
                VideoFileMetasResponse videoFileMetasResponse = (VideoFileMetasResponse) ((ApiResult.ApiSuccess) apiResult).getData();
                if (videoFileMetasResponse != null) {
                    return videoFileMetasResponse;
                }
                throw new IllegalStateException("filemetas response body is empty");
            }
            if (apiResult instanceof ApiResult.ApiError) {
                ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
                Exception cause = apiError.getCause();
                if (cause != null) {
                    throw cause;
                }
                String message = apiError.getMessage();
                if (message == null) {
                    message = "filemetas request failed";
                }
                throw new IllegalStateException(message);
            }
            if (apiResult instanceof ApiResult.ApiFailure) {
                String description = ((ApiResult.ApiFailure) apiResult).getDescription();
                if (description == null) {
                    description = "filemetas request failed";
                }
                throw new IllegalStateException(description.toString());
            }
            throw new NoWhenBranchMatchedException();
        } catch (Throwable th) {
            // Every throwable, including the IllegalStateExceptions built above, leaves through
            // rethrow unchanged, with no wrapping.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // At the call site T is inferred as unchecked, so the cast does nothing at runtime and the
        // original throwable propagates. The return type only lets callers write throw.
        throw (T) th;
    }
}
