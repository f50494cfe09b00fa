/*
 * Turns server DTOs into CloudFileModel rows, turns ApiResult outcomes into BatchResult or
 * NetdiskCopyState, and turns file operations into JSON array strings. The static block builds the
 * root rows and the lenient json instance before any method runs. fileModelOf decodes with that
 * instance, then repairs fsId, mtime, preview and fromtype from the raw object through parseFsid,
 * readMtime, parseTimestamp and firstNonBlank. For failed calls, errno and show_msg come only from
 * a LibraryBizException carried as the ApiError cause; any other failure maps with both absent.
 * The encode helpers just forward to the build helpers.
 */
package cn.evterel.app.feature.left.side.library.data;

import cn.evterel.app.feature.left.side.library.LibrarySubTab;

import cn.evterel.app.foundation.network.ApiResult;

import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.sequences.SequencesKt;
import kotlin.collections.ArraysKt;
import kotlin.TuplesKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementBuildersKt;

import newhome.AppGraph;
import newhome.ApiEnvelope;
import kotlinx.serialization.DeserializationStrategy;
import newhome.CloudFileModel;
import newhome.CloudFileResponse;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import newhome.FileNames;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import newhome.LibraryAiNoteBotInfo;
import newhome.LibraryAiNoteItem;
import newhome.LibraryFileManagerData;
import newhome.LibraryFileResult;
import newhome.LibraryNetdiskFileResponse;
import newhome.LibrarySiteResponse;
import kotlinx.serialization.json.JsonArrayBuilder;
import co.touchlab.kermit.BaseLogger;
import newhome.RootDirectories;
import kotlinx.serialization.json.JsonPrimitive;
import newhome.SearchPageResult;
import kotlin.text.StringsKt;
import newhome.ThumbsResponse;
import kotlin.Unit;

/**
 * 服务端 DTO -> CloudFileModel 的转换，以及批量操作请求参数 JSON 的拼装。
 */
public abstract class LibraryMapper {

    /**
     * Holds one row per name in RootDirectories, in the same order, filled once in the static
     * block.
     */
    public static final List<CloudFileModel> rootItems;
    public static final Json json;
    /**
     * readMtime tries these keys in this order and takes the first that holds a positive
     * timestamp, so modification and view times take precedence over creation times.
     */
    public static final List mtimeKeys;

    static {
        Iterable names = (Iterable) RootDirectories.INSTANCE.getNames();
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
        int index = 0;
        for (Object name : names) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The row name is the part after the last slash, or the whole path when it has none:
            // "/a/b" gives "b". The third root name gets fsId 9900000002.
            String path = (String) name;
            // 根目录条目使用固定的占位 fsId 区间
            items.add(new CloudFileModel(9900000000L + index, path, null, StringsKt.substringAfterLast(path, "/", path),
                    null, 0L, 0L, 0L, 0L, true, 0, 0L, 0, 0, null,
                    null, null, null, false, false, 0, null, 0L, null, null,
                    null, 0L, false, 268434932, null));
            index = next;
        }
        rootItems = items;
        // This is the lenient decoder used by fileModelOf. Unknown keys are skipped, and with
        // coerceInputValues a null or unknown enum value for a property that has a default takes
        // that default instead of failing.
        json = JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> configureJson(builder));
        mtimeKeys = CollectionsKt.listOf(new String[]{"server_mtime", "mtime", "local_mtime", "view_time", "server_ctime", "ctime", "local_ctime"});
    }

    /**
     * Returns the LibraryBizException only when the result is an ApiError whose cause is one; a
     * success, or any other cause, gives null.
     */
    public static final LibraryBizException findBizException(ApiResult $this$findBizException) {
        ApiResult.ApiError error = $this$findBizException instanceof ApiResult.ApiError ? (ApiResult.ApiError) $this$findBizException : null;
        Exception cause = error != null ? error.getCause() : null;
        return (cause instanceof LibraryBizException ? (LibraryBizException) cause : null);
    }

    /**
     * Builder callback for the shared json instance; it turns on the two lenient options and
     * returns Unit for the Kotlin lambda.
     */
    public static final Unit configureJson(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setCoerceInputValues(true);
        return Unit.INSTANCE;
    }

    public static final List<CloudFileModel> getRootItems() {
        return rootItems;
    }

    /**
     * Maps an AI note to a file row. The path is a fixed prefix plus the note id, and an empty
     * name falls back to the bot's meeting title and then to "". The note's ctime fills both the
     * modified and the created time slots.
     */
    public static final CloudFileModel summaryOf(LibraryAiNoteItem $this$summaryOf) {
        long fsId = $this$summaryOf.getFsId();
        String noteId = String.valueOf($this$summaryOf.getNoteId());
        String path = "/纪要/" + noteId;
        String name = $this$summaryOf.getName();
        if (name.length() == 0) {
            LibraryAiNoteBotInfo botInfo = $this$summaryOf.getBotInfo();
            String fallback = botInfo != null ? botInfo.getMeetingTitle() : null;
            if (fallback == null) {
                fallback = "";
            }
            name = fallback;
        }
        long ctime = $this$summaryOf.getCtime();
        long localCTime = $this$summaryOf.getCtime();
        int category = $this$summaryOf.getFileCategory();
        long size = $this$summaryOf.getSize();
        long duration = $this$summaryOf.getDuration();
        return new CloudFileModel(fsId, path, null, name, null, ctime, localCTime, 0L, 0L, false, category, size,
                0, 0, null, null, null, null, false, false, 0, null, 0L,
                null, null, null, duration, false, 201323412, null);
    }

    /**
     * Maps a netdisk entry. An empty file name falls back to the base name of the path, and isDir
     * and isCollect count as true only when exactly 1. The single md5 value fills both md5 slots,
     * and the preview is the first non-blank thumbnail, or "" when there are no thumbs.
     */
    public static final CloudFileModel fileItemOf(LibraryNetdiskFileResponse $this$fileItemOf) {
        long fsId = $this$fileItemOf.getFsId();
        String fullPath = $this$fileItemOf.getFilePath();
        String displayName = $this$fileItemOf.getFileName();
        if (displayName.length() == 0) {
            displayName = FileNames.INSTANCE.baseName(fullPath);
        }
        long serviceMTime = $this$fileItemOf.getServiceMTime();
        long serviceCTime = $this$fileItemOf.getServiceCTime();
        long localMTime = $this$fileItemOf.getLocalMTime();
        long localCTime = $this$fileItemOf.getLocalCTime();
        boolean isDir = $this$fileItemOf.isDir == 1;
        int category = $this$fileItemOf.getCategory();
        long size = $this$fileItemOf.getSize();
        String md5 = $this$fileItemOf.getMd5();
        String md5Server = $this$fileItemOf.getMd5();
        ThumbsResponse thumbs = $this$fileItemOf.getThumbs();
        String previewImage = thumbs != null ? firstNonBlank(thumbs) : null;
        if (previewImage == null) {
            previewImage = "";
        }
        String dlink = $this$fileItemOf.getDlink();
        return new CloudFileModel(
                fsId, fullPath, null, displayName, null,
                serviceMTime, serviceCTime, localMTime, localCTime, isDir,
                category, size, 0, 0, md5, md5Server,
                previewImage, null, false, $this$fileItemOf.isCollect == 1,
                0, dlink, $this$fileItemOf.getExtentLong(), null, null,
                null, $this$fileItemOf.getDuration(), false, 194392084, null
        );
    }

    /**
     * Maps a site entry: fsId is 0, the site id sits in the path slot and the site name in the
     * name slot, and the update and creation times fill the modified and created times.
     */
    public static final CloudFileModel entryItemOf(LibrarySiteResponse $this$entryItemOf) {
        return new CloudFileModel(0L,
                $this$entryItemOf.getSiteId(),
                null,
                $this$entryItemOf.getSiteName(),
                null,
                $this$entryItemOf.getUpdatedAt(),
                $this$entryItemOf.getCreatedAt(),
                0L, 0L, false, 0, 0L, 0, 0,
                null, null, $this$entryItemOf.getPreviewImage(),
                null, false, false, 0,
                null, 0L, null, null, null,
                0L, false, 268369812, null
        );
    }

    /**
     * Trims url1, url2, url3 and icon in that order and returns the first that is non-empty after
     * trimming. The sequence is lazy, so no later value is trimmed once one matches. With url1 "
     * " and url2 " x " the result is "x"; if all are blank or null, the result is "".
     */
    public static final String firstNonBlank(ThumbsResponse $this$firstNonBlank) {
        String first = SequencesKt.firstOrNull(SequencesKt.mapNotNull(
                ArraysKt.asSequence(new String[]{$this$firstNonBlank.getUrl1(), $this$firstNonBlank.getUrl2(),
                        $this$firstNonBlank.getUrl3(), $this$firstNonBlank.getIcon()}),
                value -> trimToNull(value)
        ));
        return first == null ? "" : first;
    }

    /**
     * Null, empty and whitespace-only input all give null; anything else comes back trimmed.
     */
    public static final String trimToNull(String $this$trimToNull) {
        if ($this$trimToNull != null) {
            String trimmed = StringsKt.trim($this$trimToNull).toString();
            if (trimmed != null && trimmed.length() > 0) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * Logs a warning. Errno 31112 maps to Conflict; any other errno, a null errno, or a failure
     * that isn't a business exception maps to Failed.
     */
    public static final NetdiskCopyState mapErrorOf(ApiResult $this$mapErrorOf, String scene) {
        LibraryBizException bizException = findBizException($this$mapErrorOf);
        Integer errno = bizException != null ? bizException.getErrno() : null;
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Warn;
        // The message is built and logged only when Warn is at or above the logger's configured
        // minimum severity.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "LibraryRepository", null, scene + " failed: errno=" + errno);
        }
        if (errno != null && errno == 31112) {
            return NetdiskCopyState.Conflict.INSTANCE;
        } else {
            return NetdiskCopyState.Failed.INSTANCE;
        }
    }

    public static final SearchPageResult pageOf(List<CloudFileModel> $this$pageOf) {
        // 满 50 条视为可能还有下一页
        return new SearchPageResult($this$pageOf, $this$pageOf.size() >= 50, null);
    }

    /**
     * Logs the unexpected source and sub-tab pair, then answers with an empty successful page
     * instead of an error.
     */
    public static final ApiResult<SearchPageResult> unsupportedTabOf(LibrarySource source, LibrarySubTab subTab) {
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Warn;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.log(severity, "LibraryRepository", null, "unexpected tab combination: source=" + source + ", subTab=" + subTab);
        }
        return emptyResult();
    }

    /**
     * A successful page with no items, the more-pages flag false and a null third field.
     */
    public static final ApiResult<SearchPageResult> emptyResult() {
        return new ApiResult.ApiSuccess(new SearchPageResult(CollectionsKt.emptyList(), false, null));
    }

    /**
     * Each of the four encode helpers only forwards to the matching build helper.
     */
    public static final String encodePaths(List<String> $this$encodePaths) {
        return buildPathsJson($this$encodePaths);
    }

    public static final String encodeItems(List<CloudFileModel> $this$encodeItems, String dest) {
        return buildItemsJson($this$encodeItems, dest);
    }

    public static final String encodeMoves(List<CloudFileModel> $this$encodeMoves, String parentPath) {
        return buildMoveJson($this$encodeMoves, parentPath);
    }

    public static final String encodeRename(String path, String newName) {
        return buildRenameJson(path, newName);
    }

    public static final String resolveDir(String $this$resolveDir, String fullPath) {
        return LibraryMapper.orRootDefault($this$resolveDir, fullPath);
    }

    /**
     * Returns the receiver unless it equals "/" or is null, in which case fullPath is used: ("/",
     * "/docs") gives "/docs", and ("/a", "/docs") gives "/a".
     */
    public static final String orRootDefault(String $this$orRootDefault, String fullPath) {
        String safe = Intrinsics.areEqual($this$orRootDefault, "/") ? null : $this$orRootDefault;
        return safe == null ? fullPath : safe;
    }

    /**
     * Reads the raw "fsid" field, first as a JSON number and then by parsing its text content. A
     * missing or non-primitive field, a JSON null, or text that is not a whole number gives 0.
     */
    public static final long parseFsid(JsonObject $this$parseFsid) {
        Object fsidValue = $this$parseFsid.get("fsid");
        Long parsed = null;
        JsonPrimitive primitive = fsidValue instanceof JsonPrimitive ? (JsonPrimitive) fsidValue : null;
        if (primitive != null) {
            Long direct = JsonElementKt.getLongOrNull(primitive);
            if (direct == null) {
                String content = JsonElementKt.getContentOrNull(primitive);
                if (content != null) {
                    parsed = StringsKt.toLongOrNull(content);
                }
            } else {
                parsed = direct;
            }
            if (parsed != null) {
                return parsed;
            }
        }
        return 0L;
    }

    /**
     * 解码单条文件 JSON；fsid/mtime 不大于 0 时回退到原始 JSON 字段解析。
     */
    public static final CloudFileModel fileModelOf(JsonObject $this$fileModelOf) {
        Intrinsics.checkNotNullParameter($this$fileModelOf, "<this>");
        CloudFileResponse response = (CloudFileResponse) json.decodeFromJsonElement(
                (DeserializationStrategy) CloudFileResponse.Companion.serializer(), $this$fileModelOf);
        CloudFileModel model = response.toCloudFile();
        Long fsId = response.getFsId();
        long fsIdValue = fsId.longValue();
        String fromType = null;
        // A decoded fsId of 0 or below is replaced by parseFsid on the raw object, which can
        // itself still give 0.
        if (fsIdValue <= 0L) {
            fsId = null;
        }
        long resolvedFsId = fsId != null ? fsId.longValue() : parseFsid($this$fileModelOf);
        Long mtime = response.getServiceMTime();
        // In the same way, a non-positive decoded server mtime falls back to readMtime, which
        // scans mtimeKeys and turns millisecond values into seconds.
        if (mtime.longValue() <= 0L) {
            mtime = null;
        }
        long resolvedMtime = mtime != null ? mtime.longValue() : readMtime($this$fileModelOf);
        ThumbsResponse thumbs = response.getThumbs();
        String previewImage = thumbs != null ? firstNonBlank(thumbs) : null;
        String safePreview = previewImage == null ? "" : previewImage;
        // fromtype is read from the raw JSON as text, so either a number or a string is accepted;
        // a missing key becomes "".
        Object fromTypeValue = $this$fileModelOf.get("fromtype");
        JsonPrimitive fromTypePrimitive = fromTypeValue instanceof JsonPrimitive ? (JsonPrimitive) fromTypeValue : null;
        if (fromTypePrimitive != null) {
            fromType = JsonElementKt.getContentOrNull(fromTypePrimitive);
        }
        // The copy keeps every other field from toCloudFile; only fsId, modified time, preview and
        // fromtype change.
        return model.copy(resolvedFsId, model.filePath, model.transId, model.fileName, model.operId, resolvedMtime,
                model.serviceCTime, model.localMTime, model.localCTime, model.isDir, model.category, model.size,
                model.isDelete, model.shareTag, model.fileMd5, model.blockListMd5, safePreview, model.localPicUrl,
                model.isLocalMotionPhoto, model.isFavorite, model.privacy, model.dLink, model.extentLong,
                model.attributes, fromType == null ? "" : fromType, model.hitTerms, model.duration, model.hitRisk);
    }

    /**
     * Reports Success when the envelope, its data or its info list is missing, or when every entry
     * has errno 0. Otherwise it reports Failure with the envelope message (only if non-blank) and
     * the errno of the first failing entry. Unlike syncStateOf, a single failure among many
     * entries still gives Failure.
     */
    public static final BatchResult batchStateOf(ApiResult $this$batchStateOf) {
        String message = null;
        if ($this$batchStateOf instanceof ApiResult.ApiSuccess) {
            ApiResult.ApiSuccess success = (ApiResult.ApiSuccess) $this$batchStateOf;
            ApiEnvelope envelope = (ApiEnvelope) success.getData();
            LibraryFileManagerData fileManager;
            List infos;
            LibraryFileResult firstFailed;
            if (envelope != null && (fileManager = (LibraryFileManagerData) envelope.getData()) != null && (infos = fileManager.getInfo()) != null) {
                Iterator iterator = infos.iterator();
                Object candidate;
                // Stops at the first entry whose errno is not 0, and leaves candidate null when
                // the list runs out.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((LibraryFileResult) candidate).getErrno() == 0);
                firstFailed = (LibraryFileResult) candidate;
            } else {
                firstFailed = null;
            }
            if (firstFailed == null) {
                return BatchResult.Success.INSTANCE;
            }
            ApiEnvelope errorEnvelope = (ApiEnvelope) success.getData();
            if (errorEnvelope != null) {
                String raw = errorEnvelope.getMessage();
                if (raw != null && !StringsKt.isBlank(raw)) {
                    message = raw;
                }
            }
            Integer errno = firstFailed.getErrno();
            return new BatchResult.Failure(message, errno);
        }
        // For a non-success result, a LibraryBizException cause supplies show_msg (blank becomes
        // null) and errno. Any other cause, or a result that is not an ApiError, gives
        // Failure(null, null).
        ApiResult.ApiError error = $this$batchStateOf instanceof ApiResult.ApiError ? (ApiResult.ApiError) $this$batchStateOf : null;
        Exception cause = error != null ? error.getCause() : null;
        LibraryBizException bizException = cause instanceof LibraryBizException ? (LibraryBizException) cause : null;
        String showMsg;
        if (bizException == null || (showMsg = bizException.getShowMsg()) == null || StringsKt.isBlank(showMsg)) {
            showMsg = null;
        }
        Integer errno = bizException != null ? bizException.getErrno() : null;
        return new BatchResult.Failure(showMsg, errno);
    }

    /**
     * Failures go to failureStateOf. On success, a missing envelope, data or info list counts as
     * an empty result list and so gives Success. Otherwise the failing entries are collected, and
     * none failing gives Success.
     */
    public static final BatchResult syncStateOf(ApiResult $this$syncStateOf) {
        if (!($this$syncStateOf instanceof ApiResult.ApiSuccess)) {
            return failureStateOf($this$syncStateOf);
        }
        ApiResult.ApiSuccess success = (ApiResult.ApiSuccess) $this$syncStateOf;
        ApiEnvelope envelope = (ApiEnvelope) success.getData();
        String message = null;
        LibraryFileManagerData fileManager;
        List results;
        if (envelope != null && (fileManager = (LibraryFileManagerData) envelope.getData()) != null) {
            results = fileManager.getInfo();
        } else {
            results = null;
        }
        if (results == null) {
            results = CollectionsKt.emptyList();
        }
        ArrayList failed = new ArrayList<>();
        for (Object item : results) {
            if (((LibraryFileResult) item).getErrno() != 0) {
                failed.add(item);
            }
        }
        if (failed.isEmpty()) {
            return BatchResult.Success.INSTANCE;
        }
        // Only when every entry failed is the whole call a Failure: 2 failed of 2 gives Failure,
        // while 1 failed of 3 gives PartialFailure(1). At this point failed is non-empty, so first
        // has an element.
        if (failed.size() == results.size()) {
            ApiEnvelope errorEnvelope = (ApiEnvelope) success.getData();
            if (errorEnvelope != null) {
                String raw = errorEnvelope.getMessage();
                if (raw != null && !StringsKt.isBlank(raw)) {
                    message = raw;
                }
            }
            Integer errno = ((LibraryFileResult) CollectionsKt.first(failed)).getErrno();
            return new BatchResult.Failure(message, errno);
        }
        return new BatchResult.PartialFailure(failed.size());
    }

    /**
     * A success maps to Success. Any other result is handled like the error branch of
     * batchStateOf: errno and non-blank show_msg come from a LibraryBizException cause, and
     * otherwise both are null.
     */
    public static final BatchResult failureStateOf(ApiResult $this$failureStateOf) {
        if ($this$failureStateOf instanceof ApiResult.ApiSuccess) {
            return BatchResult.Success.INSTANCE;
        } else {
            ApiResult.ApiError error = $this$failureStateOf instanceof ApiResult.ApiError ? (ApiResult.ApiError) $this$failureStateOf : null;
            Exception cause = error != null ? error.getCause() : null;
            LibraryBizException bizException = cause instanceof LibraryBizException ? (LibraryBizException) cause : null;
            String message = bizException != null && bizException.getShowMsg() != null && !StringsKt.isBlank(bizException.getShowMsg()) ? bizException.getShowMsg() : null;

            Integer errno = bizException != null ? bizException.getErrno() : null;
            return new BatchResult.Failure(message, errno);
        }
    }

    /**
     * Builds [{"path":p}, ...] in list order; an empty list gives "[]".
     */
    public static final String buildPathsJson(List<String> $this$buildPathsJson) {
        JsonArrayBuilder builder = new JsonArrayBuilder();
        Iterator iterator = $this$buildPathsJson.iterator();

        while (iterator.hasNext()) {
            String path = (String) iterator.next();
            JsonElementBuildersKt.addJsonObject(builder, it -> putPath(path, it));
        }

        return builder.build().toString();
    }

    public static final Unit putPath(String path, JsonObjectBuilder $this$addJsonObject) {
        Intrinsics.checkNotNullParameter($this$addJsonObject, "$this$addJsonObject");
        JsonElementBuildersKt.put($this$addJsonObject, "path", path);
        return Unit.INSTANCE;
    }

    /**
     * Builds one object with path, dest and newname per item, using the shared dest for all and
     * each item's own file name as newname; an empty list gives "[]".
     */
    public static final String buildItemsJson(List<CloudFileModel> $this$buildItemsJson, String dest) {
        JsonArrayBuilder builder = new JsonArrayBuilder();
        Iterator iterator = $this$buildItemsJson.iterator();

        while (iterator.hasNext()) {
            CloudFileModel item = (CloudFileModel) iterator.next();
            JsonElementBuildersKt.addJsonObject(builder, it -> putCopyItem(item, dest, it));
        }

        return builder.build().toString();
    }

    public static final Unit putCopyItem(CloudFileModel item, String dest, JsonObjectBuilder $this$addJsonObject) {
        Intrinsics.checkNotNullParameter($this$addJsonObject, "$this$addJsonObject");
        JsonElementBuildersKt.put($this$addJsonObject, "path", item.getFilePath());
        JsonElementBuildersKt.put($this$addJsonObject, "dest", dest);
        JsonElementBuildersKt.put($this$addJsonObject, "newname", item.getFileName());
        return Unit.INSTANCE;
    }

    /**
     * 任一条目 path 或名称为空时整体返回 null。
     */
    public static final String buildMoveJson(List<CloudFileModel> $this$buildMoveJson, String parentPath) {
        // An empty list or a blank parent path gives null. Every item is checked before any JSON
        // is built, so a single bad item yields null and never a partial array.
        if (!$this$buildMoveJson.isEmpty() && !StringsKt.isBlank(parentPath)) {
            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$buildMoveJson, 10));
            for (CloudFileModel item : $this$buildMoveJson) {
                String safeName = item.getFileName();
                if (StringsKt.isBlank(safeName)) {
                    safeName = FileNames.INSTANCE.baseName(item.getFilePath());
                }
                if (!StringsKt.isBlank(item.getFilePath()) && !StringsKt.isBlank(safeName)) {
                    // The target is the parent path with trailing slashes removed, plus "/", plus
                    // the name. Parent "/docs/" with name "b.txt" gives "/docs/b.txt", and parent
                    // "/" gives "/b.txt".
                    pairs.add(TuplesKt.to(item.getFilePath(), StringsKt.trimEnd(parentPath, '/') + "/" + safeName));
                    continue;
                }
                return null;
            }
            JsonArrayBuilder builder = new JsonArrayBuilder();
            int size = pairs.size();
            int index = 0;

            while (index < size) {
                Pair pair = (Pair) pairs.get(index);
                index++;
                String from = (String) pair.component1();
                String to = (String) pair.component2();
                JsonElementBuildersKt.addJsonObject(builder, it -> putFromTo(from, to, it));
            }

            return builder.build().toString();
        } else {
            return null;
        }
    }

    public static final Unit putFromTo(String from, String to, JsonObjectBuilder $this$addJsonObject) {
        Intrinsics.checkNotNullParameter($this$addJsonObject, "$this$addJsonObject");
        JsonElementBuildersKt.put($this$addJsonObject, "from", from);
        JsonElementBuildersKt.put($this$addJsonObject, "to", to);
        return Unit.INSTANCE;
    }

    /**
     * Produces a one-element array holding a single object with path and newname.
     */
    public static final String buildRenameJson(String path, String newName) {
        JsonArrayBuilder builder = new JsonArrayBuilder();
        JsonElementBuildersKt.addJsonObject(builder, it -> putRenameFields(path, newName, it));
        return builder.build().toString();
    }

    public static final Unit putRenameFields(String path, String newName, JsonObjectBuilder $this$addJsonObject) {
        Intrinsics.checkNotNullParameter($this$addJsonObject, "$this$addJsonObject");
        JsonElementBuildersKt.put($this$addJsonObject, "path", path);
        JsonElementBuildersKt.put($this$addJsonObject, "newname", newName);
        return Unit.INSTANCE;
    }

    /**
     * Walks mtimeKeys in order and returns the first value that parseTimestamp accepts, or 0 if
     * none does. A key holding 0, a negative number or non-numeric text is skipped rather than
     * taken.
     */
    public static final long readMtime(JsonObject $this$readMtime) {
        Iterator iterator = mtimeKeys.iterator();

        Long value;
        do {
            if (!iterator.hasNext()) {
                value = null;
                break;
            }

            String key = (String) iterator.next();
            value = parseTimestamp($this$readMtime.get(key));
        } while (value == null);

        Long v = value;
        return v != null ? v : 0L;
    }

    /**
     * 解析时间戳，毫秒级数值换算为秒；非正数视为缺失。
     */
    public static final Long parseTimestamp(JsonElement $this$parseTimestamp) {
        JsonPrimitive primitive = $this$parseTimestamp instanceof JsonPrimitive ? (JsonPrimitive) $this$parseTimestamp : null;
        if (primitive != null) {
            String content = JsonElementKt.getContentOrNull(primitive);
            if (content != null) {
                String trimmed = StringsKt.trim(content).toString();
                if (trimmed != null) {
                    // Parsing as a double accepts decimals, exponents and quoted numbers. The cast
                    // truncates toward zero, so "0.9" becomes 0 and is treated as missing.
                    Double parsed = StringsKt.toDoubleOrNull(trimmed);
                    if (parsed != null) {
                        double d = parsed;
                        long seconds = (long) d;
                        if (seconds <= 0L) {
                            return null;
                        } else {
                            // Values of at least 1000000000000 are taken as milliseconds:
                            // 1500000000000 becomes 1500000000, while 1500000000 stays as it is.
                            return seconds >= 1000000000000L ? seconds / 1000L : seconds;
                        }
                    }
                }
            }
        }

        return null;
    }
}
