package newhome;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class HttpHeaderUtil {
    /**
     * Any of these characters forces quoting, including space, tab, CR and LF.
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

    public static final String quoteIfNeeded(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Returns the value unchanged unless it needs quoting, so a b becomes "a b".
        return needsQuoting(str) ? quote(str) : str;
    }

    // True when the value is wrapped in quotes and every inner quote is escaped
    public static final boolean isQuotedString(String str) {
        if (str.length() < 2 || StringsKt.first(str) != '\"' || StringsKt.last(str) != '\"') {
            return false;
        }
        for (int i = 1; i < str.length(); i++) {
            // The last quote always matches, so m0 is never -1 here.
            int m0 = StringsKt.indexOf(str, '\"', i, false);
            if (m0 != StringsKt.getLastIndex(str)) {
                int i2 = 0;
                int i3 = m0 - 1;
                // Counts the backslashes right before the quote. The opening quote at index 0
                // stops the scan.
                while ('\\' == str.charAt(i3)) {
                    i2++;
                    i3--;
                }
                // An even count means the quote is not escaped and ends the value early.
                if (i2 % 2 == 0) {
                    return false;
                }
            } else {
                return true;
            }
        }
        return true;
    }

    public static final boolean needsQuoting(String str) {
        if (str.length() == 0) {
            // An empty value must be sent as "" to stay visible.
            return true;
        }
        if (isQuotedString(str)) {
            // An already quoted value is not wrapped again.
            return false;
        }
        int length = str.length();
        boolean z = false;
        // Stops at the first separator found.
        for (int i = 0; !z && i < length; i++) {
            z = tokenSeparators.contains(Character.valueOf(str.charAt(i)));
        }
        return z;
    }

    public static final String quote(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        StringBuilder sb = new StringBuilder();
        appendQuoted(str, sb);
        return sb.toString();
    }

    /**
     * Quote and backslash get a backslash, and tab, CR and LF become \t, \r and \n. So a"b becomes
     * "a\"b".
     */
    public static final void appendQuoted(String str, StringBuilder sb) {
        sb.append("\"");
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\t') {
                if (charAt != '\n') {
                    if (charAt != '\r') {
                        if (charAt != '\"') {
                            if (charAt != '\\') {
                                sb.append(charAt);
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
