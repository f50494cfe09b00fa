/*
 * Lowercases strings and chars, returning the same String instance when nothing changes, and wraps
 * strings as ktor CaseInsensitiveString.
 */
package newhome;

import io.ktor.util.CaseInsensitiveString;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class StringCase {

    // Lowercases ASCII letters directly, other ASCII as is, the rest through Character.
    public static final char lowerCaseChar(char c) {
        // '[' comes right after 'Z', so the range is 'A'..'Z'. Adding ' ' (32) maps, for example,
        // 'C' (67) to 'c' (99).
        if ('A' <= c && c < '[') {
            return (char) (c + ' ');
        }
        if (c < 0 || c >= 128) {
            return Character.toLowerCase(c);
        }
        return c;
    }

    public static final CaseInsensitiveString wrap(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return new CaseInsensitiveString(str);
    }

    public static final String lowerCase(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int length = str.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            } else if (lowerCaseChar(str.charAt(i)) != str.charAt(i)) {
                break;
            } else {
                i++;
            }
        }
        // -1 means no char changes, so the original instance is returned without allocating a new
        // string.
        if (i == -1) {
            return str;
        }
        // Copies the unchanged prefix, then lowers each char from the first changing one onward.
        // For example, "abC1" stops the scan at index 2 and yields "ab" + "c1".
        StringBuilder sb = new StringBuilder(str.length());
        sb.append(str, 0, i);
        int lastIndex = StringsKt.getLastIndex(str);
        if (i <= lastIndex) {
            while (true) {
                sb.append(lowerCaseChar(str.charAt(i)));
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return sb.toString();
    }
}
