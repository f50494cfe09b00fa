package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class FileIconResolver {
   public static final FileIconResolver INSTANCE = new FileIconResolver();

   /**
    * Checks run in order and the first match wins. Most checks look only at the file name.
    * Directory, video, audio, image and folder checks take the whole model.
    */
   public final ImageVector getIcon(CloudFileModel file) {
      Intrinsics.checkNotNullParameter(file, "file");
      // Directories are checked before any name-based check, so a folder named like a document
      // still gets the folder icon.
      if (FileTypes.INSTANCE.isDirectory(file)) {
         return FolderNewIcon.getFolderNewIcon();
      } else if (FileTypes.INSTANCE.isPanDFile(file.getFileName())) {
         return PandNewIcon.getPandNewIcon();
      } else if (FileTypes.INSTANCE.isWordFile(file.getFileName())) {
         return WordNewIcon.getWordNewIcon();
      } else if (FileTypes.INSTANCE.isPagesFile(file.getFileName())) {
         return Pages.getPages();
      } else if (FileTypes.INSTANCE.isPresentationFile(file.getFileName())) {
         return PptNewIcon.getPptNew();
      } else if (FileTypes.INSTANCE.isSpreadsheetFile(file.getFileName())) {
         return ExcelIconHolder.getExcelIcon();
      } else if (FileTypes.INSTANCE.isNumbersFile(file.getFileName())) {
         return NumbersIcon.numbers();
      } else if (FileTypes.INSTANCE.isPdfFile(file.getFileName())) {
         return PdfNewIcon.getPdfNew();
      } else if (FileTypes.INSTANCE.isTxtFile(file.getFileName())) {
         return TxtIcon.getTxt();
      } else if (FileTypes.INSTANCE.isEpubFile(file.getFileName())) {
         return EpubIcon.buildEpubIcon();
      } else if (FileTypes.INSTANCE.isArchiveFile(file.getFileName())) {
         return ZipNewIcon.buildZipNewIcon();
      } else if (FileTypes.INSTANCE.isWebFile(file.getFileName())) {
         return HtmlIcon.getHtml();
      } else if (FileTypes.INSTANCE.isCssFile(file.getFileName())) {
         return CssIcon.getCss();
      } else if (FileTypes.INSTANCE.isSketchFile(file.getFileName())) {
         return SketchIcons.getSketchIcon();
      } else if (FileTypes.INSTANCE.isPsdFile(file.getFileName())) {
         return PsdIcon.getPsdIcon();
      } else if (FileTypes.INSTANCE.isTorrentFile(file.getFileName())) {
         return VectorIcons.getBtIcon();
      } else if (FileTypes.INSTANCE.isExeFile(file.getFileName())) {
         return ExeIcon.getExeIcon();
      } else if (FileTypes.INSTANCE.isApkFile(file.getFileName())) {
         return ApkIcon.getApkIcon();
      } else if (FileTypes.INSTANCE.isAiFile(file.getFileName())) {
         return AiIcon.getAiIcon();
      } else if (FileTypes.INSTANCE.isMmapFile(file.getFileName())) {
         return MmapIcon.getMmapIcon();
      } else if (FileTypes.INSTANCE.isMmFile(file.getFileName())) {
         return MmIcon.getCachedIcon();
      } else if (FileTypes.INSTANCE.isJsFile(file.getFileName())) {
         return JsIcon.getJsIcon();
      } else if (FileTypes.INSTANCE.isXmindFile(file.getFileName())) {
         return XmindIcon.getXmindIcon();
      } else if (FileTypes.INSTANCE.isVideoFile(file)) {
         return VideoNewIcon.getVideoNewIcon();
      } else if (FileTypes.INSTANCE.isAudioFile(file)) {
         return AudioNewIcon.getIcon();
      } else if (FileTypes.INSTANCE.isImageFile(file)) {
         return PictureNewIcon.getPictureNewIcon();
      } else if (FileTypes.INSTANCE.isKeyFile(file.getFileName())) {
         return KeyIcons.getKeyIcon();
      } else if (FileTypes.INSTANCE.isDwgFile(file.getFileName())) {
         return DwgIcon.getDwgIcon();
      } else if (FileTypes.INSTANCE.isIpaFile(file.getFileName())) {
         return IpaIcon.getIpaIcon();
      } else if (FileTypes.INSTANCE.isFontFile(file.getFileName())) {
         return TtfIcon.getIcon();
      } else if (FileTypes.INSTANCE.isFontExtensionFile(file.getFileName())) {
         return FlaIcons.createFlaIcon();
      } else if (FileTypes.INSTANCE.isFolder(file)) {
         return MultiFileNewIcon.getIcon();
      } else {
         // Fallback for any file that no check recognised.
         return OtherNewIcons.getOtherNew();
      }
   }
}
