/*
 * Maps raw web-app data to UI enums. A status string becomes a WebAppPublishStatus, and an
 * exception message becomes Duplicate or Other for name updates. The two public entry points only
 * delegate to the parse methods. Both sides lower-case with Locale.ROOT, so matching ignores case
 * and does not change with the device locale.
 */
package newhome;

import cn.evterel.app.feature.webapp.data.WebAppDataException;
import cn.evterel.app.feature.webapp.data.WebAppPublishStatus;
import cn.evterel.app.feature.webapp.ui.WebAppNameUpdateError;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class WebAppStatusMapper {
    public static final WebAppPublishStatus publishStatusOf(WebAppStatusSource webAppStatusSource) {
        return parsePublishStatus(webAppStatusSource);
    }

    public static final WebAppNameUpdateError toNameUpdateError(WebAppDataException webAppDataException) {
        return parseNameError(webAppDataException);
    }

    public static final WebAppPublishStatus parsePublishStatus(WebAppStatusSource webAppStatusSource) {
        String status = webAppStatusSource.getStatus();
        String lowerCase;
        if (status != null) {
            lowerCase = status.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        } else {
            lowerCase = null;
        }
        // Null or unrecognised statuses fall through to null, so callers must handle a null
        // result. Example: "Online" becomes "online" and maps to Published, while "draft" maps to
        // null.
        if (lowerCase != null) {
            switch (lowerCase) {
                case "online":
                case "published":
                    return WebAppPublishStatus.Published;
                case "offline":
                    return WebAppPublishStatus.Offlined;
                case "blocked":
                    return WebAppPublishStatus.Paused;
                case "deleting":
                case "deleted":
                    return WebAppPublishStatus.Deleted;
                case "unpublish":
                case "unpublished":
                    return WebAppPublishStatus.Unpublished;
            }
        }
        return null;
    }

    public static final WebAppNameUpdateError parseNameError(WebAppDataException webAppDataException) {
        String message;
        if (webAppDataException != null) {
            message = webAppDataException.getMessage();
        } else {
            message = null;
        }
        // A null exception or message becomes empty text, which contains no marker and yields
        // Other.
        if (message == null) {
            message = "";
        }
        String lowerCase = message.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Escaped conflict words, scanned until the first one found in the message.
        String[] chineseConflictWords = {"\u5df2\u5b58\u5728", "\u5b58\u5728", "\u91cd\u590d", "\u91cd\u540d", "\u5360\u7528", "\u5df2\u4f7f\u7528", "\u5df2\u88ab\u4f7f\u7528", "\u51b2\u7a81"};
        Iterable chineseConflictList = CollectionsKt.listOf(chineseConflictWords);
        boolean chineseMatch = false;
        if (!(chineseConflictList instanceof Collection) || !((Collection) chineseConflictList).isEmpty()) {
            Iterator chineseIterator = chineseConflictList.iterator();
            while (true) {
                if (!chineseIterator.hasNext()) {
                    break;
                }
                if (StringsKt.contains(lowerCase, (String) chineseIterator.next(), false)) {
                    chineseMatch = true;
                    break;
                }
            }
        }
        // English conflict words are matched as substrings, so "exist" also hits "exists" and
        // "existing".
        String[] englishConflictWords = {"exist", "duplicate", "taken", "already", "conflict"};
        Iterable englishConflictList = CollectionsKt.listOf(englishConflictWords);
        boolean englishMatch = false;
        if (!(englishConflictList instanceof Collection) || !((Collection) englishConflictList).isEmpty()) {
            Iterator englishIterator = englishConflictList.iterator();
            while (true) {
                if (!englishIterator.hasNext()) {
                    break;
                }
                // A case-sensitive check is enough because the message is already lower-cased and
                // the words are lower-case.
                if (StringsKt.contains(lowerCase, (String) englishIterator.next(), false)) {
                    englishMatch = true;
                    break;
                }
            }
        }
        // Duplicate needs a name marker and a conflict word from the same list. "name already
        // exists" has "name" and "already" and gives Duplicate. "already exists" alone, or "name"
        // with only an escaped conflict word, gives Other.
        if ((StringsKt.contains(lowerCase, "\u540d\u79f0", false) && chineseMatch) || (StringsKt.contains(lowerCase, "name", false) && englishMatch)) {
            return WebAppNameUpdateError.Duplicate;
        }
        return WebAppNameUpdateError.Other;
    }
}
