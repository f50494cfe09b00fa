/*
 * Formats HTTP header values. needsQuoting says a value must be quoted when it is empty or holds
 * any token separator, unless it is already a well-formed quoted string. quote and appendQuoted
 * wrap a value in double quotes and escape backslash, quote, tab, CR and LF. quoteIfNeeded and
 * isQuoteRequired build on needsQuoting, and appendHeader stores a HeaderValue's string form under
 * a name.
 */
package newhome;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HttpHeaderUtil {
    /**
     * Any one of these characters anywhere in a value that is not already quoted forces quoting,
     * so a b (with its space) or x=y is quoted while abc is not.
     */
    public static final Set<Character> tokenSeparators = SetsKt.setOf(new Character[]{'(', ')', '<', '>', '@', ',', ';', ':', '\\', '\"', '/', '[', ']', '?', '=', '{', '}', ' ', '\t', '\n', '\r'});

    public static final boolean isQuoteRequired(String value) {
        return needsQuoting(value);
    }

    public static final void appendHeader(StringValues stringValues, String name, HeaderValue value) {
        Intrinsics.checkNotNullParameter(stringValues, "<this>");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        stringValues.set(name, value.toString());
    }

    public static final String quoteIfNeeded(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        // Input that is already a valid quoted string comes back unchanged, because needsQuoting
        // is false for it, so it is never quoted twice.
        return needsQuoting(value) ? quote(value) : value;
    }

    // True when the value is wrapped in quotes and every inner quote is escaped
    public static final boolean isQuotedString(String value) {
        if (value.length() < 2 || StringsKt.first(value) != '\"' || StringsKt.last(value) != '\"') {
            return false;
        }
        for (int i = 1; i < value.length(); i++) {
            // The last quote always matches, so quoteIndex is never -1 here.
            int quoteIndex = StringsKt.indexOf(value, '\"', i, false);
            if (quoteIndex != StringsKt.getLastIndex(value)) {
                // For an inner quote, this counts the backslashes right before it. An even count,
                // including zero, means the quote is not escaped and the value is rejected. One
                // backslash before an inner quote passes; two fail.
                int backslashCount = 0;
                int scanIndex = quoteIndex - 1;
                // The scan cannot run past the start, because index 0 holds the opening quote, not
                // a backslash.
                while ('\\' == value.charAt(scanIndex)) {
                    backslashCount++;
                    scanIndex--;
                }
                if (backslashCount % 2 == 0) {
                    return false;
                }
            } else {
                // Reaching the closing quote with every inner quote escaped means the value is
                // well formed.
                return true;
            }
        }
        return true;
    }

    public static final boolean needsQuoting(String value) {
        if (value.length() == 0) {
            // An empty value is always quoted, so it is written as two quote characters.
            return true;
        }
        if (isQuotedString(value)) {
            return false;
        }
        int length = value.length();
        boolean hasSeparator = false;
        // The loop stops at the first separator found.
        for (int i = 0; !hasSeparator && i < length; i++) {
            hasSeparator = tokenSeparators.contains(Character.valueOf(value.charAt(i)));
        }
        return hasSeparator;
    }

    public static final String quote(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        StringBuilder sb = new StringBuilder();
        appendQuoted(value, sb);
        return sb.toString();
    }

    public static final void appendQuoted(String value, StringBuilder sb) {
        sb.append("\"");
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char ch = value.charAt(i);
            // Each special character becomes a two-character escape. For example, a"b becomes
            // a\"b, with the outer quotes added before and after the loop. appendQuoted never
            // checks whether the value is already quoted.
            if (ch != '\t') {
                if (ch != '\n') {
                    if (ch != '\r') {
                        if (ch != '\"') {
                            if (ch != '\\') {
                                sb.append(ch);
                            } else {
                                sb.append("\\\\");
                            }
                        } else {
                            sb.append("\\\"");
                        }
                    } else {
                        sb.append("\\r");
                    }
                } else {
                    sb.append("\\n");
                }
            } else {
                sb.append("\\t");
            }
        }
        sb.append("\"");
    }
}
