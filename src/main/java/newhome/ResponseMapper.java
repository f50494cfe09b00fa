/*
 * Converts the raw session media files API result into a paged list of preview items.
 * normalizeResult, reached directly or through normalize, turns a non-zero error code inside a
 * successful response into a failure. Otherwise toPage sorts the media groups by creation time,
 * flattens each group's files through toItems, and maps the previous and next cursor blocks
 * through toPriceInfo. parseCeilLong and parseLong turn loosely formatted numeric strings into
 * longs and use 0 for anything they cannot parse.
 */
package newhome;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import cn.evterel.app.foundation.network.ApiResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class ResponseMapper {

    // File categories that are turned into preview items.
    public static final List allowedTypes = CollectionsKt.listOf(new String[]{"1", "3"});

    public static final ApiResult normalize(ApiResult apiResult) {
        return normalizeResult(apiResult);
    }

    public static final List getAllowedTypes() {
        return allowedTypes;
    }

    /**
     * A null cursor block or null id gives an empty id. The flag is true only when hasMore is
     * exactly TRUE and the id is not blank, so hasMore true with id "  " yields the untrimmed "  "
     * and false.
     */
    public static final PageCursor toPriceInfo(CursorInfo cursorInfo) {
        String cursorId = cursorInfo != null ? cursorInfo.getCursorId() : null;
        if (cursorId == null) {
            cursorId = "";
        }
        boolean z = false;
        if (cursorInfo != null ? Intrinsics.areEqual(cursorInfo.getHasMore(), Boolean.TRUE) : false) {
            String cursorId2 = cursorInfo.getCursorId();
            if (cursorId2 != null && !StringsKt.isBlank(cursorId2)) {
                z = true;
            }
        }
        return new PageCursor(cursorId, z);
    }

    /**
     * Trims, parses as a double and rounds up: " 2.1 " gives 3 and "-2.5" gives -2, while null,
     * text, NaN or Infinity give 0; values beyond the long range saturate through the narrowing
     * cast.
     */
    public static final long parseCeilLong(String str) {
        if (str != null) {
            String string = StringsKt.trim(str).toString();
            if (string != null) {
                Double parseOrNull = StringsKt.toDoubleOrNull(string);
                if (parseOrNull != null) {
                    // Infinite and NaN values are treated as missing.
                    if (!(Math.abs(parseOrNull.doubleValue()) <= Double.MAX_VALUE)) {
                        parseOrNull = null;
                    }
                    if (parseOrNull != null) {
                        return (long) Math.ceil(RangesKt.orDefault(parseOrNull, 0.0d));
                    }
                }
            }
        }
        return 0L;
    }

    /**
     * Trims and parses as an integer only: " 42 " gives 42, while "12.5", null, text or a value
     * past the long range give 0.
     */
    public static final long parseLong(String str) {
        String str2 = str;
        long j = 0;
        if (str2 != null) {
            String string = StringsKt.trim(str2).toString();
            if (string != null) {
                Long parseOrNull = StringsKt.toLongOrNull(string);
                if (parseOrNull != null) {
                    j = RangesKt.orDefault(parseOrNull, 0L);
                }
                return j;
            }
        }
        return 0L;
    }

    /**
     * Builds one preview item per usable file and stamps each with the group's message id and
     * creation time, using an empty string and 0 when these are missing; a null file list produces
     * an empty list.
     */
    public static final List toItems(SessionMediaGroup sessionMediaGroup) {
        List files;
        String messageId = sessionMediaGroup.getMessageId();
        if (messageId == null) {
            messageId = "";
        }
        String str = messageId;
        Long ctime = sessionMediaGroup.getCtime();
        long jLongValue = ctime != null ? ctime.longValue() : 0L;
        List files2 = sessionMediaGroup.getFiles();
        if (files2 == null) {
            files = CollectionsKt.emptyList();
        } else {
            files = files2;
        }
        final Iterable iterable = (Iterable) files;
        ArrayList arrayList = new ArrayList();
        for (Object t : iterable) {
            MediaFile mediaFile = (MediaFile) t;
            String fsid = mediaFile.getFsid();
            // The trimmed id and category are what the item stores and what the type check sees.
            if (fsid == null || (fsid = StringsKt.trim(fsid).toString()) == null) {
                fsid = "";
            }
            String category = mediaFile.getCategory();
            if (category == null || (category = StringsKt.trim(category).toString()) == null) {
                category = "";
            }
            String str2 = category;
            ImageVideoPreviewItem imageVideoPreviewItem = null;
            // A file whose id is blank, or whose category is not "1" or "3" after trimming, is
            // skipped without failing the whole group.
            if (fsid.length() != 0 && getAllowedTypes().contains(str2)) {
                // Filename and prelink keep their original spacing, unlike the id, category, dlink
                // and md5.
                String filename = mediaFile.getFilename();
                if (filename == null) {
                    filename = "";
                }
                String str3 = filename;
                String prelink = mediaFile.getPrelink();
                if (prelink == null) {
                    prelink = "";
                }
                String str4 = prelink;
                String dlink = mediaFile.getDlink();
                if (dlink == null || (dlink = StringsKt.trim(dlink).toString()) == null) {
                    dlink = "";
                }
                String str5 = dlink;
                long jParseCeilLong = parseCeilLong(mediaFile.getDurationSeconds());
                String md5 = mediaFile.getMd5();
                if (md5 == null || (md5 = StringsKt.trim(md5).toString()) == null) {
                    md5 = "";
                }
                String str6 = md5;
                FsIdValue obj = mediaFile.getSize();
                // The size is read as text and parsed with parseLong, so a missing or fractional
                // size becomes 0.
                String strStringValue = obj != null ? FsIdValueKt.stringValue(obj) : null;
                String str7 = strStringValue;
                long jParseLong = parseLong(str7);
                imageVideoPreviewItem = new ImageVideoPreviewItem(fsid, str3, str2, str4, str, jLongValue, str5, jParseCeilLong, str6, jParseLong, null, 1024, null);
            }
            if (imageVideoPreviewItem != null) {
                arrayList.add(imageVideoPreviewItem);
            }
        }
        return arrayList;
    }

    public static final SessionMediaPage toPage(MediaPageResponse mediaPageResponse) {
        List groups = mediaPageResponse.getGroups();
        if (groups == null) {
            groups = CollectionsKt.emptyList();
        }
        // Sorts oldest first by ctime, counting a null ctime as 0; the sort is stable, so groups
        // with equal times keep their response order.
        final Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) groups, new Comparator() {
            @Override
            public final int compare(Object t, Object t2) {
                Long ctime = ((SessionMediaGroup) t).getCtime();
                long jLongValue = ctime != null ? ctime.longValue() : 0L;
                Long ctime2 = ((SessionMediaGroup) t2).getCtime();
                return Intrinsics.compare(jLongValue, ctime2 != null ? ctime2.longValue() : 0L);
            }
        });
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Items are appended group by group, so the page is ordered by group time first and
            // then by file order within each group.
            CollectionsKt.addAll(arrayList, (Iterable) toItems((SessionMediaGroup) it.next()));
        }
        PageCursors cursorInfo = mediaPageResponse.getCursorInfo();
        // Previous and next cursors are mapped independently, and a missing cursor block yields an
        // empty id with the flag false.
        PageCursor priceInfo = toPriceInfo(cursorInfo != null ? cursorInfo.getPrevious() : null);
        PageCursors cursorInfo2 = mediaPageResponse.getCursorInfo();
        return new SessionMediaPage(arrayList, priceInfo, toPriceInfo(cursorInfo2 != null ? cursorInfo2.getNext() : null));
    }

    public static final ApiResult normalizeResult(ApiResult apiResult) {
        String string;
        if (apiResult instanceof ApiResult.ApiSuccess) {
            SessionMediaFilesResponse sessionMediaFilesResponse = (SessionMediaFilesResponse) ((ApiResult.ApiSuccess) apiResult).getData();
            Integer errno = sessionMediaFilesResponse != null ? sessionMediaFilesResponse.getErrno() : null;
            // A null errno or errno 0 counts as success; any other value becomes a failure
            // carrying that code.
            if (errno != null && errno.intValue() != 0) {
                // Prefer the user-facing message, fall back to the raw error message.
                String msg = sessionMediaFilesResponse.getShowMessage();
                if (msg != null && !StringsKt.isBlank(msg)) {
                    string = msg;
                } else {
                    // Used when the show message is null, empty or whitespace only; this value may
                    // itself be null.
                    string = sessionMediaFilesResponse.getErrmsg();
                }
                return new ApiResult.ApiFailure(errno, string, null);
            }
            MediaPageResponse data = sessionMediaFilesResponse != null ? sessionMediaFilesResponse.getData() : null;
            MediaPageResponse mediaPageResponse = data;
            // A null response body or null data gives a success holding null, not an empty page.
            return new ApiResult.ApiSuccess(mediaPageResponse != null ? toPage(mediaPageResponse) : null);
        }
        // Failures and errors are rebuilt from their code and description, or their reason and
        // cause, and a failure's third argument is set to null.
        if (apiResult instanceof ApiResult.ApiFailure) {
            ApiResult.ApiFailure apiFailure = (ApiResult.ApiFailure) apiResult;
            return new ApiResult.ApiFailure(apiFailure.getCode(), apiFailure.getDescription(), null);
        }
        if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            return new ApiResult.ApiError(apiError.getReason(), apiError.getCause());
        }
        // Reached only by an ApiResult that is none of the three handled kinds.
        throw new NoWhenBranchMatchedException();
    }
}
