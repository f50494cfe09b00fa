/*
 * Resolves a preview URL for one document and reports the outcome. run asks the view model's
 * preview repository for a URL, records a success or failure preview report for the originating
 * source, then emits either an open event carrying the URL and name or the shared failure event.
 */
package cn.evterel.app.feature.left.side.library

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import newhome.LibraryUbcReporter

/**
 * 打开文档 → 解析预览 URL 并发出 [LibraryEvent.OpenDocument] / [LibraryEvent.DocPreviewFailed]，
 * 同步上报预览结果。空白的 source 按 null 传入。
 */
internal class OpenDocumentPreview(
    private val vm: LibraryVM,
    private val fsid: String,
    private val name: String,
    private val source: String,
    private val ppt: Boolean,
    private val from: LibrarySource,
) {
    suspend fun run() {
        val url = vm.docPreviewRepository.resolveUrl(fsid, source.ifBlank { null }, ppt)
        // A null URL is the only failure signal; the report is recorded before emitting, so it
        // happens even if the emit suspends.
        if (url != null) {
            LibraryUbcReporter.reportFilePreview(from, LibraryPreviewResult.Success)
            vm.events.emit(LibraryEvent.OpenDocument(url, name))
        } else {
            LibraryUbcReporter.reportFilePreview(from, LibraryPreviewResult.Fail)
            vm.events.emit(LibraryEvent.DocPreviewFailed.INSTANCE)
        }
    }
}
