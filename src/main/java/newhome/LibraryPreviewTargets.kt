package newhome

import cn.evterel.app.feature.data.FileCategory
import cn.evterel.app.feature.left.side.library.LibraryFilePreviewSource
import cn.evterel.app.feature.left.side.library.data.LibrarySource

// How a tapped library file is previewed. The search page asks these in order: a media dialog
// (animSharePreviewOf), a hint for a file with no fsid (manualFsidHintOf), then a doc preview
// (documentTargetOf) or a file-meta link (otherDocumentOf); a file none of them takes is unsupported.

/** The preview's source as the preview endpoints take it: My files is "yunpan", the netdisk "wangpan". */
fun attributionOf(source: LibrarySource): LibraryFilePreviewSource = when (source) {
    LibrarySource.MyFiles -> LibraryFilePreviewSource.Yunpan
    LibrarySource.Netdisk -> LibraryFilePreviewSource.Wangpan
}

/** The channel name a preview hint names: "我的文件" or "网盘". */
fun previewHintChannelOf(source: LibrarySource): String = when (source) {
    LibrarySource.MyFiles -> "我的文件"
    LibrarySource.Netdisk -> "网盘"
}

private fun CloudFileModel.hasFsid(): Boolean = !isDir && fsId != 0L

private fun CloudFileModel.isCategory(vararg categories: FileCategory): Boolean =
    categories.any { it.value == category }

private fun CloudFileModel.target(attribution: LibraryFilePreviewSource, htmlPpt: Boolean = false) =
    LibraryDocumentTarget(fsId.toString(), fileName, attribution.value, htmlPpt)

/** An image or video opens in the media preview dialog. */
fun animSharePreviewOf(file: CloudFileModel, attribution: LibraryFilePreviewSource): LibraryDocumentTarget? =
    if (file.hasFsid() && file.isCategory(FileCategory.Image, FileCategory.Video)) file.target(attribution) else null

/** A file without an fsid can't be previewed: the hint to show instead, naming its channel. */
fun manualFsidHintOf(file: CloudFileModel, channel: String): String? =
    if (!file.isDir && file.fsId == 0L) "${channel}中的「${file.fileName}」暂不支持预览" else null

/** A document opens as a doc preview; a .ppt/.pptx goes to the PPT preview. */
fun documentTargetOf(file: CloudFileModel, attribution: LibraryFilePreviewSource): LibraryDocumentTarget? {
    if (!file.hasFsid() || !file.isCategory(FileCategory.File)) return null
    val ext = file.fileName.substringAfterLast('.', "").lowercase()
    return file.target(attribution, htmlPpt = ext == "ppt" || ext == "pptx")
}

/** Audio and other files open through their file-meta link; apps are not previewed. */
fun otherDocumentOf(file: CloudFileModel, attribution: LibraryFilePreviewSource): LibraryDocumentTarget? =
    if (file.hasFsid() && file.isCategory(FileCategory.Sound, FileCategory.Other, FileCategory.Reserved)) file.target(attribution)
    else null
