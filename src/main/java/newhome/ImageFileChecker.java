/*
 * Turns an open-file record into an image preview item when its trimmed name is non-empty and its
 * extension ends in a listed image suffix, and returns null otherwise. toImageFileInfo only
 * delegates to parseImageFileInfo, which trims both strings, keeps the text after the last dot of
 * the extension and lowercases it with Locale.ROOT before looking it up.
 */
package newhome;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ImageFileChecker {

    public static final Set IMAGE_EXTENSIONS = SetsKt.setOf(new String[]{"avif", "bmp", "gif", "heic", "jpeg", "jpg", "png", "svg", "webp"});

    public static final ImagePreviewItem toImageFileInfo(OpenFileItem fileInfo) {
        return parseImageFileInfo(fileInfo);
    }

    public static final ImagePreviewItem parseImageFileInfo(OpenFileItem fileInfo) {
        String name = fileInfo.getName();
        String trimmedName = name != null ? StringsKt.trim(name).toString() : null;
        if (trimmedName == null) {
            trimmedName = "";
        }
        String extension = fileInfo.getExtension();
        String trimmedExtension = extension != null ? StringsKt.trim(extension).toString() : null;
        if (trimmedExtension == null) {
            trimmedExtension = "";
        }
        // Example: " .JPG" trims to ".JPG" and yields "jpg", which is in the set. An extension
        // with no dot yields "", which is not in the set, so the result is null.
        String afterDot = StringsKt.substringAfterLast(trimmedExtension, '.', "");
        String lowerSuffix = afterDot.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerSuffix, "toLowerCase(...)");
        // A null fsid becomes an empty string in the preview item.
        return trimmedName.length() == 0 || !IMAGE_EXTENSIONS.contains(lowerSuffix) ? null : new ImagePreviewItem(fileInfo.getFsid() != null ? fileInfo.getFsid() : "", trimmedName);
    }
}
