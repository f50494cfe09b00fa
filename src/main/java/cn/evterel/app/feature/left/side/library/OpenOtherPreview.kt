/*
 * Runs the same preview path as the plain document case, but for a target from the Other tab. It
 * calls resolveOtherUrl with only the fsid and source, with no ppt flag, and takes the display
 * name from the target's filename.
 */
package cn.evterel.app.feature.left.side.library

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import newhome.LibraryUbcReporter
import newhome.LibraryDocumentTarget

/**
 * 打开「其它」Tab 的文档 → 解析预览 URL，
 * 发出 [LibraryEvent.OpenDocument] / [LibraryEvent.DocPreviewFailed]，并上报预览结果。
 */
internal class OpenOtherPreview(
    private val vm: LibraryVM,
    private val doc: LibraryDocumentTarget,
    private val from: LibrarySource,
) {
    suspend fun run() {
        // A blank source is passed as null, matching the plain document path.
        val url = vm.docPreviewRepository.resolveOtherUrl(doc.fsid, doc.source.ifBlank { null })
        if (url != null) {
            LibraryUbcReporter.reportFilePreview(from, LibraryPreviewResult.Success)
            vm.events.emit(LibraryEvent.OpenDocument(url, doc.filename))
        } else {
            LibraryUbcReporter.reportFilePreview(from, LibraryPreviewResult.Fail)
            vm.events.emit(LibraryEvent.DocPreviewFailed.INSTANCE)
        }
    }
}
