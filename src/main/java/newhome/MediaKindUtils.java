/*
 * Classifies a cloud file as "svg", "image" or "file" from its extension and FileTypes. The file
 * name is used unless it is blank, in which case the path is used. The svg check runs first and
 * isImage excludes svgs, so an svg is never reported as an image.
 */
package newhome;

import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaKindUtils {

    public static final Set SVG_EXTENSIONS = SetsKt.setOf(new String[]{"svg", "svgz"});

    public static final String getMediaKind(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String fileName = file.getFileName();
        if (isSvg(StringsKt.isBlank(fileName) ? file.getFilePath() : fileName)) {
            return "svg";
        }
        if (MediaKindUtils.isImage(file)) {
            return "image";
        }
        return "file";
    }

    public static final boolean isSvg(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Takes the text after the last dot and lowercases it with Locale.ROOT. A name with no dot
        // gives "" and returns false; "Logo.SVGZ" gives "svgz" and returns true.
        String lowerCase = StringsKt.substringAfterLast(str, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return SVG_EXTENSIONS.contains(lowerCase);
    }

    public static final boolean isImage(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String fileName = file.getFileName();
        return !isSvg(StringsKt.isBlank(fileName) ? file.getFilePath() : fileName) && FileTypes.INSTANCE.isImageFile(file);
    }
}
