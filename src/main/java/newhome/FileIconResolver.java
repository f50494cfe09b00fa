/*
 * Maps a cloud file to a Compose ImageVector by running an ordered chain of FileTypes checks and
 * returning the icon of the first check that matches, or a generic icon when none do. Most checks
 * look only at the file name, while the directory, video, audio, image and folder checks receive
 * the whole file model. Because the first match wins, the order of the branches decides the icon
 * for any file that more than one check accepts.
 */
package newhome;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class FileIconResolver {
   public static final FileIconResolver INSTANCE = new FileIconResolver();

   public final ImageVector getIcon(CloudFileModel file) {
      Intrinsics.checkNotNullParameter(file, "file");
      // The directory test runs first, so a directory gets the folder icon even if its name
      // matches a name-based check below.
      if (FileTypes.INSTANCE.isDirectory(file)) {
         return FolderNewIcon.getFolderNewIcon();
      } else if (FileTypes.INSTANCE.isPanDFile(file.getFileName())) {
         return PandNewIconKt.getPandNewIcon();
      } else if (FileTypes.INSTANCE.isWordFile(file.getFileName())) {
         return WordNewIconKtKt.getWordNewIcon();
      } else if (FileTypes.INSTANCE.isPagesFile(file.getFileName())) {
         return PagesIconKtKt.getPages();
      } else if (FileTypes.INSTANCE.isPresentationFile(file.getFileName())) {
         return PptNewIconKt.getPptNewIcon();
      } else if (FileTypes.INSTANCE.isSpreadsheetFile(file.getFileName())) {
         return ExcelIconHolder.INSTANCE.getExcelIcon();
      } else if (FileTypes.INSTANCE.isNumbersFile(file.getFileName())) {
         return NumbersIconKt.getNumbers();
      } else if (FileTypes.INSTANCE.isPdfFile(file.getFileName())) {
         return PdfNewIcon.INSTANCE.getPdfNew();
      } else if (FileTypes.INSTANCE.isTxtFile(file.getFileName())) {
         return TxtIconKt.getTxt();
      } else if (FileTypes.INSTANCE.isEpubFile(file.getFileName())) {
         return EpubIcon.INSTANCE.buildEpubIcon();
      } else if (FileTypes.INSTANCE.isArchiveFile(file.getFileName())) {
         return ZipNewIconKt.getZipNewIcon();
      } else if (FileTypes.INSTANCE.isWebFile(file.getFileName())) {
         return HtmlIconKt.getHtml();
      } else if (FileTypes.INSTANCE.isCssFile(file.getFileName())) {
         return CssIconKt.getCss();
      } else if (FileTypes.INSTANCE.isSketchFile(file.getFileName())) {
         return SketchIconsKt.getSketchIcon();
      } else if (FileTypes.INSTANCE.isPsdFile(file.getFileName())) {
         return PsdIconKt.getPsdIcon();
      } else if (FileTypes.INSTANCE.isTorrentFile(file.getFileName())) {
         return VectorIcons.INSTANCE.getBt();
      } else if (FileTypes.INSTANCE.isExeFile(file.getFileName())) {
         return ExeIconKt.getExeIcon();
      } else if (FileTypes.INSTANCE.isApkFile(file.getFileName())) {
         return ApkIconKt.getApk();
      } else if (FileTypes.INSTANCE.isAiFile(file.getFileName())) {
         return AiIcon.INSTANCE.getAiIcon();
      } else if (FileTypes.INSTANCE.isMmapFile(file.getFileName())) {
         return MmapIcon.getMmapIcon();
      } else if (FileTypes.INSTANCE.isMmFile(file.getFileName())) {
         return MmIconKt.getMmIcon();
      } else if (FileTypes.INSTANCE.isJsFile(file.getFileName())) {
         return JsIcon.getJsIcon();
      } else if (FileTypes.INSTANCE.isXmindFile(file.getFileName())) {
         return XmindIcon.getXmindIcon();
      } else if (FileTypes.INSTANCE.isVideoFile(file)) {
         return VideoNewIcon.getVideoNewIcon();
      } else if (FileTypes.INSTANCE.isAudioFile(file)) {
         return AudioNewIconKt.getAudioNew();
      } else if (FileTypes.INSTANCE.isImageFile(file)) {
         return PictureNewIconKt.getPictureNewIcon();
      } else if (FileTypes.INSTANCE.isKeyFile(file.getFileName())) {
         return KeyIconsKt.getKey();
      } else if (FileTypes.INSTANCE.isDwgFile(file.getFileName())) {
         return DwgIcon.getDwgIcon();
      } else if (FileTypes.INSTANCE.isIpaFile(file.getFileName())) {
         return IpaIconKtKt.getIpaIcon();
      } else if (FileTypes.INSTANCE.isFontFile(file.getFileName())) {
         return TtfIcon.INSTANCE.getIcon();
      } else if (FileTypes.INSTANCE.isFontExtensionFile(file.getFileName())) {
         return FlaIcons.INSTANCE.createFlaIcon();
      } else if (FileTypes.INSTANCE.isFolder(file)) {
         return MultiFileNewIconKt.getMultiFileNew();
      } else {
         // Any file that no check accepts gets the generic icon; a new type must go above any
         // broader check that would also accept it.
         return OtherNewIconsKt.getOtherNew();
      }
   }
}
