/*
 * Adds the is_activity_new_user=1 query parameter to a URL string, placing it before any #
 * fragment.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ActivityNewUserUrl {
    public static final String withNewUserFlag(String original) {
        return appendNewUserFlag(original);
    }

    // Adds the flag to the query part, keeping any fragment at the end.
    public static final String appendNewUserFlag(String str) {
        // Only the first '#' counts; a negative index means no fragment, so the split point is the
        // string's end and the fragment is empty.
        Integer hashIndex = StringsKt.indexOf(str, '#', 0, false);
        if (hashIndex.intValue() < 0) {
            hashIndex = null;
        }
        int index = hashIndex != null ? hashIndex.intValue() : str.length();
        String urlWithoutFragment = str.substring(0, index);
        Intrinsics.checkNotNullExpressionValue(urlWithoutFragment, "substring(...)");
        String fragment = str.substring(index);
        Intrinsics.checkNotNullExpressionValue(fragment, "substring(...)");
        // No '?' gives "?", a URL ending in '?' or '&' gets no separator, otherwise "&"; example:
        // "a?x=1#top" becomes "a?x=1&is_activity_new_user=1#top".
        String separator = StringsKt.contains(urlWithoutFragment, '?', false) ? (StringsKt.endsWith(urlWithoutFragment, '?', false) || StringsKt.endsWith(urlWithoutFragment, '&', false)) ? "" : "&" : "?";
        return urlWithoutFragment + separator + "is_activity_new_user=1" + fragment;
    }
}
