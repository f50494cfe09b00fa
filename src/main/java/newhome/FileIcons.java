package newhome;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.compose.resources.DrawableResource;

public abstract class FileIcons {
    /**
     * The first match wins. Order: folders, then an extension table for non-media files, then
     * name-based checks, then media checks on the model, then general, then the fallback.
     */
    public static final DrawableResource getFileIcon(CloudFileModel file) {
        Intrinsics.checkNotNullParameter(file, "file");
        if (file.isDir()) {
            // Directories always get the folder icon, regardless of name.
            return LeftSideDrawables.getFileIconFolder(SingletonHolderB.instance);
        }
        String fileName = file.getFileName();
        FileTypes fileTypes = FileTypes.INSTANCE;
        // Media files skip the extension table and fall through to the type checks below.
        if (!fileTypes.isVideoFile(file) && !fileTypes.isAudioFile(file) && !fileTypes.isImageFile(file)) {
            // Case-insensitive with locale-independent lowering. A name without a dot gives "" and
            // matches no case. For example, "Notes.MD" becomes "md".
            String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            switch (extension) {
                case "js":
                case "jsx":
                    return LeftSideDrawables.getFileIconJavascript(SingletonHolderB.instance);
                case "md":
                case "markdown":
                    return LeftSideDrawables.getFileIconMarkdown(SingletonHolderB.instance);
                case "py":
                    return LeftSideDrawables.getFileIconPython(SingletonHolderB.instance);
                case "ts":
                case "tsx":
                    return LeftSideDrawables.getFileIconTypescript(SingletonHolderB.instance);
                case "css":
                    return LeftSideDrawables.getFileIconCss(SingletonHolderB.instance);
                case "csv":
                    return LeftSideDrawables.getFileIconCsv(SingletonHolderB.instance);
                case "fla":
                case "swf":
                    return LeftSideDrawables.getFileIconFlash(SingletonHolderB.instance);
                case "htm":
                case "html":
                    return LeftSideDrawables.getFileIconHtml(SingletonHolderB.instance);
                case "sql":
                    return LeftSideDrawables.getFileIconSql(SingletonHolderB.instance);
                case "url":
                    return LeftSideDrawables.getFileIconUrl(SingletonHolderB.instance);
                case "web":
                    return LeftSideDrawables.getFileIconWeb(SingletonHolderB.instance);
                case "yml":
                case "yaml":
                    return LeftSideDrawables.getFileIconYaml(SingletonHolderB.instance);
                case "json":
                    return LeftSideDrawables.getFileIconJson(SingletonHolderB.instance);
                default:
                    // Unlisted extensions fall through to the name-based checks below.
                    break;
            }
        }
        // Order matters: a name that satisfies several predicates gets the icon of the earliest
        // check.
        if (fileTypes.isPanDFile(fileName)) {
            return LeftSideDrawables.getFileIconPanD(SingletonHolderB.instance);
        }
        if (fileTypes.isFcbFile(fileName)) {
            return LeftSideDrawables.getFileIconFcb(SingletonHolderB.instance);
        }
        if (fileTypes.isWordFile(fileName)) {
            return LeftSideDrawables.getFileIconWord(SingletonHolderB.instance);
        }
        if (fileTypes.isPagesFile(fileName)) {
            return LeftSideDrawables.getFileIconPages(SingletonHolderB.instance);
        }
        if (fileTypes.isPresentationFile(fileName)) {
            return LeftSideDrawables.getFileIconPpt(SingletonHolderB.instance);
        }
        if (fileTypes.isSpreadsheetFile(fileName)) {
            return LeftSideDrawables.getFileIconExcel(SingletonHolderB.instance);
        }
        if (fileTypes.isNumbersFile(fileName)) {
            return LeftSideDrawables.getFileIconNumbers(SingletonHolderB.instance);
        }
        if (fileTypes.isPdfFile(fileName)) {
            return LeftSideDrawables.getFileIconPdf(SingletonHolderB.instance);
        }
        if (fileTypes.isTxtFile(fileName)) {
            return LeftSideDrawables.getFileIconTxt(SingletonHolderB.instance);
        }
        if (fileTypes.isEpubFile(fileName)) {
            return LeftSideDrawables.getFileIconEpub(SingletonHolderB.instance);
        }
        if (fileTypes.isArchiveFile(fileName)) {
            return LeftSideDrawables.getFileIconArchive(SingletonHolderB.instance);
        }
        if (fileTypes.isSketchFile(fileName)) {
            return LeftSideDrawables.getFileIconSketch(SingletonHolderB.instance);
        }
        if (fileTypes.isPsdFile(fileName)) {
            return LeftSideDrawables.getFileIconPsd(SingletonHolderB.instance);
        }
        if (fileTypes.isTorrentFile(fileName)) {
            return LeftSideDrawables.getFileIconBt(SingletonHolderB.instance);
        }
        if (fileTypes.isExeFile(fileName)) {
            return LeftSideDrawables.getFileIconExe(SingletonHolderB.instance);
        }
        if (fileTypes.isApkFile(fileName)) {
            return LeftSideDrawables.getFileIconApk(SingletonHolderB.instance);
        }
        if (fileTypes.isIpaFile(fileName)) {
            return LeftSideDrawables.getFileIconIpa(SingletonHolderB.instance);
        }
        if (fileTypes.isAiFile(fileName)) {
            return LeftSideDrawables.getFileIconAi(SingletonHolderB.instance);
        }
        if (fileTypes.isMmapFile(fileName)) {
            return LeftSideDrawables.getFileIconMmap(SingletonHolderB.instance);
        }
        if (fileTypes.isMmFile(fileName)) {
            return LeftSideDrawables.getFileIconMm(SingletonHolderB.instance);
        }
        if (fileTypes.isXmindFile(fileName)) {
            return LeftSideDrawables.getFileIconXmind(SingletonHolderB.instance);
        }
        if (fileTypes.isDwgFile(fileName)) {
            return LeftSideDrawables.getFileIconCad(SingletonHolderB.instance);
        }
        if (fileTypes.isVsdFile(fileName)) {
            return LeftSideDrawables.getFileIconVisio(SingletonHolderB.instance);
        }
        if (fileTypes.isVcfFile(fileName)) {
            return LeftSideDrawables.getFileIconVcard(SingletonHolderB.instance);
        }
        if (fileTypes.isKeyFile(fileName)) {
            return LeftSideDrawables.getFileIconKeynote(SingletonHolderB.instance);
        }
        if (fileTypes.isFontFile(fileName)) {
            return LeftSideDrawables.getFileIconFont(SingletonHolderB.instance);
        }
        // Media types are judged from the file model, not the name, and only after every
        // name-based check has missed.
        if (fileTypes.isVideoFile(file)) {
            return LeftSideDrawables.getFileIconVideo(SingletonHolderB.instance);
        }
        if (fileTypes.isAudioFile(file)) {
            return LeftSideDrawables.getFileIconAudio(SingletonHolderB.instance);
        }
        if (fileTypes.isImageFile(file)) {
            return LeftSideDrawables.getFileIconImage(SingletonHolderB.instance);
        }
        // Media files returned above, so they never receive the general icon.
        if (fileTypes.isGeneralFile(fileName)) {
            return LeftSideDrawables.getFileIconGeneralType(SingletonHolderB.instance);
        }
        // Fallback when no check matches.
        return LeftSideDrawables.getFileIconOther(SingletonHolderB.instance);
    }
}
