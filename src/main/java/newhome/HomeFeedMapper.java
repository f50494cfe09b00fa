/*
 * Turns a media-metadata API result into a list of preview items for the home feed.
 * toHomeItemsResult turns errors and replies with a nonzero errno into ApiError, and otherwise
 * hands the returned metadata list to buildHomeItems. buildHomeItems indexes the entries by
 * trimmed fs id and walks the requested id list in order, calling toHomeItem for each match.
 * toHomeItem keeps only non-directory entries of an allowed category and fills missing strings
 * with empty text. mapHomeItemsResult is a plain alias for toHomeItemsResult.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.evterel.app.foundation.network.ApiResult;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class HomeFeedMapper {
    public static final ApiResult mapHomeItemsResult(ApiResult result, List metas, String parentPath) {
        return toHomeItemsResult(result, metas, parentPath);
    }

    /**
     * Returns null, dropping the entry, when the trimmed category is not in ResponseMapper's
     * allowed set (a missing category counts as "") or when isDir trims to exactly "1"; any other
     * isDir value, including null or "0", is kept.
     */
    public static final ImageVideoPreviewItem toHomeItem(MediaFileMeta meta, String metaId, String parentPath) {
        JsonPrimitive categoryValue = meta.getCategory();
        String decodedPath = null;
        String categoryText;
        String category;
        if (categoryValue != null && (categoryText = JsonElementKt.getContentOrNull(categoryValue)) != null) {
            category = StringsKt.trim(categoryText).toString();
        } else {
            category = null;
        }
        if (category == null) {
            category = "";
        }
        if (ResponseMapper.getAllowedTypes().contains(category)) {
            JsonPrimitive isDirValue = meta.getIsDir();
            String isDirText;
            String isDir;
            if (isDirValue != null && (isDirText = JsonElementKt.getContentOrNull(isDirValue)) != null) {
                isDir = StringsKt.trim(isDirText).toString();
            } else {
                isDir = null;
            }
            // directories are skipped
            if (!Intrinsics.areEqual(isDir, "1")) {
                // Filename and prelink are passed untrimmed, while dlink and md5 are trimmed; each
                // falls back to "" when absent.
                String serverFilename = meta.getServerFilename();
                String filename = serverFilename == null ? "" : serverFilename;
                String rawPrelink = meta.getPrelink();
                String prelink = rawPrelink == null ? "" : rawPrelink;
                String rawDlink = meta.getDlink();
                String trimmedDlink;
                if (rawDlink != null) {
                    trimmedDlink = StringsKt.trim(rawDlink).toString();
                } else {
                    trimmedDlink = null;
                }
                String dlink = trimmedDlink == null ? "" : trimmedDlink;
                JsonPrimitive durationValue = meta.getDuration();
                // Duration and size are parsed from the primitive's text by ResponseMapper
                // helpers; a missing primitive passes null to them.
                long duration = ResponseMapper.ceilLong(durationValue != null ? JsonElementKt.getContentOrNull(durationValue) : null);
                String rawMd5 = meta.getMd5();
                String trimmedMd5;
                if (rawMd5 != null) {
                    trimmedMd5 = StringsKt.trim(rawMd5).toString();
                } else {
                    trimmedMd5 = null;
                }
                String md5 = trimmedMd5 == null ? "" : trimmedMd5;
                JsonPrimitive sizeValue = meta.getSize();
                long size = ResponseMapper.toLong(sizeValue != null ? JsonElementKt.getContentOrNull(sizeValue) : null);
                String rawPath = meta.getPath();
                // The path is trimmed before percent decoding; a missing path gives an empty
                // filePath.
                if (rawPath != null) {
                    String trimmedPath = StringsKt.trim(rawPath).toString();
                    if (trimmedPath != null) {
                        decodedPath = PercentDecoding.safeDecodePercent(trimmedPath);
                    }
                }
                String filePath = decodedPath == null ? "" : decodedPath;
                return new ImageVideoPreviewItem(metaId, filename, category, prelink, parentPath, 0L, dlink, duration,
                        md5, size, filePath, 32, null);
            }
        }
        return null;
    }

    /**
     * Builds a map from trimmed fs id to meta, skipping entries whose id is missing or only
     * whitespace; when two entries share an id, Kotlin's toMap keeps the later one. Output follows
     * the order of the metas id list, not the response, and ids with no match or rejected by
     * toHomeItem are dropped, so duplicate ids in metas yield duplicate items. Example: items with
     * ids A and B and metas [B, C, A] give items for B then A.
     */
    public static final List buildHomeItems(List items, List metas, String parentPath) {
        List pairs = new ArrayList<>();
        for (Object item : (Iterable) items) {
            MediaFileMeta meta = (MediaFileMeta) item;
            Pair pair = null;
            JsonPrimitive fsIdValue = meta.getFsId();
            String fsIdText;
            CharSequence fsId;
            if (fsIdValue != null && (fsIdText = JsonElementKt.getContentOrNull(fsIdValue)) != null) {
                fsId = StringsKt.trim(fsIdText).toString();
            } else {
                fsId = null;
            }
            if (fsId != null && fsId.length() != 0) {
                pair = TuplesKt.to(fsId, meta);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        Map metaByFsId = MapsKt.toMap(pairs);
        List previewItems = new ArrayList<>();
        for (String metaId : (Iterable<String>) metas) {
            MediaFileMeta meta = (MediaFileMeta) metaByFsId.get(metaId);
            ImageVideoPreviewItem previewItem;
            if (meta != null) {
                previewItem = toHomeItem(meta, metaId, parentPath);
            } else {
                previewItem = null;
            }
            if (previewItem != null) {
                previewItems.add(previewItem);
            }
        }
        return previewItems;
    }

    /**
     * A success whose body has a nonzero errno becomes an ApiError carrying that errno; a null
     * body, or an errno of null or 0, counts as success, and a null list maps to an empty item
     * list.
     */
    public static final ApiResult toHomeItemsResult(ApiResult result, List metas, String parentPath) {
        if (result instanceof ApiResult.ApiSuccess) {
            MediaMetaResponse response = (MediaMetaResponse) ((ApiResult.ApiSuccess) result).getData();
            String message = null;
            List list = null;
            Integer errno;
            if (response != null) {
                errno = response.getErrno();
            } else {
                errno = null;
            }
            if (errno != null && errno.intValue() != 0) {
                // Prefers errorMessage unless it is null or blank, then falls back to message;
                // errno 5 with errorMessage " " reports getMessage().
                String errorMessage = response.getErrorMessage();
                if (errorMessage != null) {
                    if (!StringsKt.isBlank(errorMessage)) {
                        message = errorMessage;
                    }
                    if (message == null) {
                        message = response.getMessage();
                    }
                } else {
                    message = response.getMessage();
                }
                return new ApiResult.ApiError(errno, message, null, 4, null);
            }
            if (response != null) {
                list = response.getList();
            }
            return new ApiResult.ApiSuccess(buildHomeItems(list == null ? CollectionsKt.emptyList() : list, metas,
                    parentPath));
        }
        if (result instanceof ApiResult.ApiError) {
            // Rebuilt from errno and message alone, the same constructor form used for the nonzero
            // errno case above.
            ApiResult.ApiError error = (ApiResult.ApiError) result;
            return new ApiResult.ApiError(error.getErrno(), error.getMessage(), null, 4, null);
        }
        if (!(result instanceof ApiResult.ApiError)) {
            throw new NoWhenBranchMatchedException();
        }
        ApiResult.ApiError failure = (ApiResult.ApiError) result;
        return new ApiResult.ApiError(failure.getMessage(), failure.getCause());
    }
}
