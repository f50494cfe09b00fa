/*
 * Classifies files either by name suffix or by a category code on the file model. The
 * CloudFileModel checks accept a matching category number, or an extension found in one of five
 * lower-case sets through hasExtensionIn. The String checks compare the end of the name, ignoring
 * case, against a single suffix or against one of the dot-prefixed lists. The sets are built once
 * at class load and hold bare extensions without dots. The list methods return dotted suffixes and
 * build a new list on each call.
 */
package newhome;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileTypes {
    /**
     * Single shared instance; the class keeps no per-instance state.
     */
    public static final FileTypes INSTANCE = new FileTypes();
    /**
     * These sets are lower-case and have no dots, so they only match through hasExtensionIn, which
     * strips the name down to its extension and lower-cases it first.
     */
    public static final Set<String> imageExtensions;
    public static final Set<String> videoExtensions;
    public static final Set<String> audioExtensions;
    public static final Set<String> installerExtensions;
    public static final Set<String> documentExtensions;

    static {
        imageExtensions = SetsKt.setOf(new String[]{"png", "jpeg", "jpg", "gif", "bmp", "cur", "svg", "svgz", "tif", "tiff", "ico", "jpe", "webp", "heic", "heif", "avci", "livp"});
        videoExtensions = SetsKt.setOf(new String[]{"flv", "mpeg4", "mpeg2", "3gp", "rm", "mov", "rmvb", "mkv", "wmv", "avi", "f4v", "mp4", "m3u8", "m3u", "asf", "3g2", "mj2", "mpeg", "ts", "m4v", "webm", "dat", "divx", "wmx", "wm", "mpg", "mpga", "qt", "wmz", "wmd", "wvx", "mts", "m2ts", "vob"});
        audioExtensions = SetsKt.setOf(new String[]{"aac", "mp3", "flac", "wma", "wav", "amr", "asx", "ra", "aac+", "eaac+", "mp2", "ogg", "aif", "mpega", "m4a", "3gpp", "ac3", "ape", "m2a", "ram"});
        installerExtensions = SetsKt.setOf(new String[]{"apk", "exe", "msi"});
        // documentExtensions also holds spreadsheet, presentation and text extensions such as xls,
        // ppt and txt. A name can therefore pass isDocumentFile and one of the more specific list
        // checks at the same time.
        documentExtensions = SetsKt.setOf(new String[]{"doc", "docx", "xls", "xlsx", "ppt", "pptx", "xlt", "xltx", "pdf", "dot", "dotx", "txt", "epub", "ods", "xhtml", "rtf", "ots", "odm", "odt", "html", "umd", "chm", "numbers", "potx", "pps", "ppsx", "pot"});
    }

    /**
     * Takes the text after the last dot, or an empty string when there is no dot, and lower-cases
     * it with Locale.ROOT so the result does not depend on the device locale. Example: "Clip.MP4"
     * gives "mp4", which is in videoExtensions. For "README" the extension is empty and matches no
     * set. Only the last segment counts, so "x.tar.gz" gives "gz".
     */
    public final boolean hasExtensionIn(String fileName, Set<String> extensions) {
        String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
        return extensions.contains(extension);
    }

    /**
     * Builds a new list of dot-prefixed suffixes on each call. .ots appears here and also in
     * wordExtensions, so an .ots name passes both isSpreadsheetFile and isWordFile.
     */
    public final List<String> spreadsheetExtensions() {
        return CollectionsKt.listOf(new String[]{".xls", ".xlsx", ".xlt", ".xltx", ".ots", ".ods", ".csv"});
    }

    public final List<String> webExtensions() {
        return CollectionsKt.listOf(new String[]{".html", ".htm"});
    }

    public final List<String> presentationExtensions() {
        return CollectionsKt.listOf(new String[]{".ppt", ".pptx", ".potx", ".pps", ".ppsx", ".pot"});
    }

    public final List<String> fontExtensions() {
        return CollectionsKt.listOf(new String[]{".ttf", ".otf", ".fnt"});
    }

    public final List<String> wordExtensions() {
        return CollectionsKt.listOf(new String[]{".doc", ".docx", ".dot", ".dotx", ".rtf", ".ots", ".odm", ".odt"});
    }

    public final List<String> archiveExtensions() {
        return CollectionsKt.listOf(new String[]{".zip", ".rar", ".7z"});
    }

    /**
     * Checks only the ending and ignores case, so "Logo.AI" is true, and so is a name that is
     * exactly ".ai".
     */
    public final boolean isAiFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".ai", true);
    }

    public final boolean isApkFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".apk", true);
    }

    /**
     * True when the name ends with any listed suffix, ignoring case. An empty collection returns
     * false at once, and the loop stops at the first match. Example: "Backup.ZIP" matches ".zip"
     * on the first pass.
     */
    public final boolean isArchiveFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable extensions = archiveExtensions();
        if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
            return false;
        }
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String extension = (String) element;
            if (StringsKt.endsWith(fileName, extension, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Category code 2 is enough on its own. Otherwise the extension decides, so a file with
     * another category but an .mp3 name still counts as audio.
     */
    public final boolean isAudioFile(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getCategory() == 2 || hasExtensionIn(file.getFileName(), audioExtensions);
    }

    public final boolean isCssFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".css", true);
    }

    /**
     * Reads the model's directory flag, while isFolder tests category code 0 instead.
     */
    public final boolean isDirectory(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.isDir();
    }

    /**
     * Category code 4, or an extension found in documentExtensions.
     */
    public final boolean isDocumentFile(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getCategory() == 4 || hasExtensionIn(file.getFileName(), documentExtensions);
    }

    public final boolean isDwgFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".dwg", true);
    }

    public final boolean isEpubFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".epub", true);
    }

    public final boolean isExeFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".exe", true);
    }

    public final boolean isFcbFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".fcb", true);
    }

    public final boolean isFolder(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getCategory() == 0;
    }

    /**
     * Runs the same suffix test as isFontFile against fontExtensions.
     */
    public final boolean isFontExtensionFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable extensions = fontExtensions();
        if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
            return false;
        }
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String extension = (String) element;
            if (StringsKt.endsWith(fileName, extension, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isFontFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable extensions = fontExtensions();
        if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
            return false;
        }
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String extension = (String) element;
            if (StringsKt.endsWith(fileName, extension, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isGeneralFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".general", true);
    }

    /**
     * Category code 3, or an image extension such as heic or webp.
     */
    public final boolean isImageFile(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getCategory() == 3 || hasExtensionIn(file.getFileName(), imageExtensions);
    }

    /**
     * Category code 5, or apk, exe or msi by extension. isApkFile and isExeFile test single
     * suffixes directly on a name string.
     */
    public final boolean isInstallerFile(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getCategory() == 5 || hasExtensionIn(file.getFileName(), installerExtensions);
    }

    public final boolean isIpaFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".ipa", true);
    }

    /**
     * Only the .js ending matches, so "app.json" is false, while "x.JS" is true because case is
     * ignored.
     */
    public final boolean isJsFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".js", true);
    }

    public final boolean isKeyFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".key", true);
    }

    public final boolean isMarkdownFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".md", true);
    }

    /**
     * ".mm" and ".mmap" are separate checks. "plan.mmap" does not end with ".mm", so only
     * isMmapFile accepts it.
     */
    public final boolean isMmFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".mm", true);
    }

    public final boolean isMmapFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".mmap", true);
    }

    public final boolean isNumbersFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".numbers", true);
    }

    public final boolean isPagesFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".pages", true);
    }

    /**
     * Case is ignored, so the mixed-case suffix also matches ".pand" and ".PAND".
     */
    public final boolean isPanDFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".PanD", true);
    }

    public final boolean isPdfFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".pdf", true);
    }

    public final boolean isPresentationFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable extensions = presentationExtensions();
        if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
            return false;
        }
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String extension = (String) element;
            if (StringsKt.endsWith(fileName, extension, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPsdFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".psd", true);
    }

    public final boolean isSketchFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".sketch", true);
    }

    /**
     * Along with the spreadsheet formats that also appear in documentExtensions, this list accepts
     * .csv.
     */
    public final boolean isSpreadsheetFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable extensions = spreadsheetExtensions();
        if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
            return false;
        }
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String extension = (String) element;
            if (StringsKt.endsWith(fileName, extension, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isTorrentFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".torrent", true);
    }

    /**
     * Ignores case on the ending. isDocumentFile also accepts txt, through documentExtensions.
     */
    public final boolean isTxtFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".txt", true);
    }

    public final boolean isVcfFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".vcf", true);
    }

    /**
     * Category code 1, or a video extension; "Movie.MKV" passes because hasExtensionIn lower-cases
     * it to "mkv" first.
     */
    public final boolean isVideoFile(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return file.getCategory() == 1 || hasExtensionIn(file.getFileName(), videoExtensions);
    }

    public final boolean isVsdFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".vsd", true);
    }

    /**
     * Both .html and .htm are listed because ".htm" is not a suffix of "page.html", so each needs
     * its own entry.
     */
    public final boolean isWebFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable extensions = webExtensions();
        if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
            return false;
        }
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String extension = (String) element;
            if (StringsKt.endsWith(fileName, extension, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list holds the Word formats plus related ones such as .rtf and .odt.
     */
    public final boolean isWordFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Iterable extensions = wordExtensions();
        if (extensions instanceof Collection && ((Collection) extensions).isEmpty()) {
            return false;
        }
        Iterator iterator = extensions.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String extension = (String) element;
            if (StringsKt.endsWith(fileName, extension, true)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isXmindFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return StringsKt.endsWith(fileName, ".xmind", true);
    }
}
