/*
 * Builds cache file names of the form id_name.ext and splits them again: buildCacheFileName cleans
 * a server name and prefixes the id, pathToFileName recovers name.ext and baseName recovers the
 * id. extensionOrDefault picks the extension, which is used both as the suffix and as the part
 * stripped from the name.
 */
package newhome;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class CacheFileNames {
    /**
     * Matches slash, backslash, the characters : * ? " < > | and the control codes 0x00-0x1F and
     * 0x7F.
     */
    public static final Regex INVALID_CHARS = new Regex("[/\\\\:*?\"<>|\\x00-\\x1F\\x7F]");

    /**
     * Example: "c/42_a_b.png" gives "42_a_b.png", then "a_b.png"; with no '_' the last segment is
     * returned whole.
     */
    public static final String pathToFileName(String localPath) {
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        String candidate = StringsKt.substringAfterLast(localPath, '/', localPath);
        return StringsKt.substringAfter(candidate, '_', candidate);
    }

    public static final String extensionOrDefault(String fileName, String defaultExtension) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(defaultExtension, "default");
        // Locale.ROOT makes the lowercasing the same in every locale; a name with no '.' yields
        // "", which falls to the default.
        String ext = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(ext, "toLowerCase(...)");
        // Accepted: 1 to 5 lowercase letters or digits, at least one of them a letter
        if (1 <= ext.length() && ext.length() < 6) {
            boolean allLetterOrDigit = true;
            for (int i = 0; i < ext.length(); i++) {
                char c = ext.charAt(i);
                if ((c < 'a' || c > 'z') && (c < '0' || c > '9')) {
                    allLetterOrDigit = false;
                    break;
                }
            }
            // "JPG" gives "jpg"; "123" (no letter) and "abcdef" (six characters) both fall to the
            // default.
            if (allLetterOrDigit) {
                for (int j = 0; j < ext.length(); j++) {
                    char c = ext.charAt(j);
                    if (c >= 'a' && c <= 'z') {
                        return ext;
                    }
                }
            }
        }
        return defaultExtension;
    }

    public static final String baseName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // "42_a.png" gives "42", the text before the first '_'; "a.png" has no '_' and gives "a".
        String base = StringsKt.substringBefore(fileName, '_', StringsKt.substringBeforeLast(fileName, '.', fileName));
        return base;
    }

    public static final String buildCacheFileName(String fsid, String serverFileName, String defaultExtension) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(serverFileName, "serverFileName");
        Intrinsics.checkNotNullParameter(defaultExtension, "defaultExtension");
        String ext = extensionOrDefault(serverFileName, defaultExtension);
        String extSuffix = "." + ext;
        String trimmedName = StringsKt.trim(serverFileName).toString();
        // Example: id "42" and "My:Pic.JPG" give ext "jpg", then ".JPG" is stripped ignoring case,
        // then "My_Pic", so the result is "42_My_Pic.jpg".
        String safeName = StringsKt.endsWith(trimmedName, extSuffix, true) ? StringsKt.dropLast(trimmedName, extSuffix.length()) : trimmedName;
        String safe = INVALID_CHARS.replace(safeName, "_");
        String trimmedSafe = StringsKt.trim(safe).toString();
        // Caps the name at 60 UTF-16 units, which can split a surrogate pair.
        String nameOnly = StringsKt.take(trimmedSafe, 60);
        Character lastChar = StringsKt.lastOrNull(nameOnly);
        // Drop a high surrogate left without its pair by the truncation
        if (lastChar != null && Character.isHighSurrogate(lastChar)) {
            nameOnly = StringsKt.dropLast(nameOnly, 1);
        }
        if (nameOnly.length() == 0) {
            // A blank name with default "bin" gives "42.bin", with no '_'.
            return fsid + "." + ext;
        }
        return fsid + "_" + nameOnly + "." + ext;
    }
}
