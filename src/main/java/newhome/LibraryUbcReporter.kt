/*
 * Builds and sends analytics events for the library screen, which has two sources: the user's own
 * files and the netdisk. Each public report method picks an event code, a value string and a page
 * name, then writes its event-specific fields into a JSON builder. logUbc then adds the value to
 * those fields, writes a debug log line, and hands them to UbcTracker as the ext payload, with the
 * value, page and type as params. Private helpers turn enums, upload tasks and file models into
 * the string codes the events carry. The object keeps no state, so the methods can be called in
 * any order.
 */
package newhome

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.LibraryDisplayFrom
import cn.evterel.app.feature.left.side.library.LibraryFileAction
import cn.evterel.app.feature.left.side.library.LibraryFileType
import cn.evterel.app.feature.left.side.library.LibraryPreviewResult
import cn.evterel.app.feature.left.side.library.LibraryStorageFullPrompt
import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.LibraryUbcResult
import cn.evterel.app.feature.left.side.library.LibraryUploadSource
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.feature.left.side.library.data.ViewInChatResult
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putFrom
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putSource
import cn.evterel.app.foundation.ubc.putType
import cn.evterel.app.foundation.ubc.putValue

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal object LibraryUbcReporter {
    fun reportLibraryDisplay(
        source: LibrarySource,
        from: LibraryDisplayFrom,
        authStatus: NetdiskAuthStatus,
        netdiskAuthorizing: Boolean
    ) {
        // Display events use code 9345, which logUbc reports with type "show". Every other code
        // here, 9346, gets "clk".
        logUbc("9345", "library_page_display", subPageName(source)) {
            put("from", from.value)
            // For MyFiles, both space fields are always sent as -1 rather than real usage figures.
            if (source == LibrarySource.MyFiles) {
                put("space_used", -1L)
                put("space_size", -1L)
            }
            // auth_status is added only for Netdisk, and only when netdiskAuthStage returns
            // non-null. If the status is neither AUTHORIZED nor UNAUTHORIZED and no authorization
            // is running, the key is left out.
            if (source == LibrarySource.Netdisk) {
                netdiskAuthStage(
                    netdiskAuthStatus = authStatus,
                    netdiskAuthorizing = netdiskAuthorizing
                )?.let { put("auth_status", it) }
            }
        }
    }

    fun reportFilePreview(source: LibrarySource, result: LibraryPreviewResult) {
        // This is also a display event, but the page is fixed and "from" carries sourceName
        // ("my_file" or "netdisk") rather than a LibraryDisplayFrom value.
        logUbc("9345", "library_page_display", "file_preview_page") {
            put("from", sourceName(source))
            put("preview_result", result.value)
        }
    }

    fun reportSubTabClick(source: LibrarySource, tab: LibrarySubTab) {
        logUbc("9346", "library_page_click", subPageName(source)) {
            put("click_type", "sub_tab")
            put("click_content", subTabName(tab))
        }
    }

    fun reportBatchFileIds(files: List<CloudFileModel>) {
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            // The ids keep list order and any duplicates. Through fileId(), each entry is either a
            // numeric fs id or a path.
            putJsonArray("file_id") {
                files.forEach { add(it.fileId()) }
            }
            // file_type is deduplicated while select_count counts every file. For example, three
            // PDFs give ["pdf"] and 3.
            putFileTypes(files)
            put("select_count", files.size)
        }
    }

    fun reportNetdiskFileClick(file: CloudFileModel) {
        logUbc("9346", "library_page_click", "netdisk_sub_page") {
            put("click_type", if (file.isDir) "folder" else "file")
            put("file_id", file.fileId())
        }
    }

    fun reportUploadButtonClick() {
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            put("click_type", "upload_button")
        }
    }

    fun reportUploadSourceClick(source: LibraryUploadSource) {
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            put("click_type", "app_upload_source_icon")
            put("click_content", source.ubcUploadSource())
        }
    }

    fun reportBatchUploadClick(count: Int) {
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            put("click_type", "batch_bar_upload_to_netdisk")
            put("select_count", count)
        }
    }

    fun reportAskKukuFiles(source: LibrarySource, subTab: LibrarySubTab, files: List<CloudFileModel>) {
        logUbc("9346", "library_page_click", subPageName(source)) {
            put("click_type", "batch_bar_ask_kuku")
            put("tab_name", subTabName(subTab))
            putFileTypes(files)
            put("select_count", files.size)
        }
    }

    fun reportFileAction(action: LibraryFileAction) {
        // Rename is reported only through reportRenameResult, with its result, so it is dropped
        // here. ClearRecord maps to null and is dropped by the next line.
        if (action == LibraryFileAction.Rename) return
        val clickContent = action.ubcClickContent() ?: return
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            put("click_type", "batch_bar")
            put("click_content", clickContent)
        }
    }

    fun reportViewInChat(result: ViewInChatResult) {
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            put("click_type", "batch_bar_view_in_chat")
            // NotFound adds no chat_status key at all, so the event then carries only click_type.
            when (result) {
                ViewInChatResult.Deleted -> put("chat_status", "deleted")
                is ViewInChatResult.Found -> put("chat_status", "normal")
                ViewInChatResult.NotFound -> Unit
            }
        }
    }

    fun reportAuthButtonClick() {
        logUbc("9346", "library_page_click", "netdisk_sub_page") {
            // Unlike the other click events, this one sends click_content without a click_type.
            put("click_content", "auth_button")
        }
    }

    fun reportUpgradeVipClick() {
        logUbc("9346", "app_expand_space_modal_click", "my_file_sub_page") {
            put("click_type", "upgrade_to_vip_button")
        }
    }

    fun reportStorageFullPrompt(prompt: LibraryStorageFullPrompt) {
        // vip_guide is 1 only for OpenVip and 0 for every other prompt. Because the code is 9346,
        // this display event still goes out with type "clk".
        logUbc("9346", "app_expand_space_modal_display", "my_file_sub_page") {
            put("vip_guide", if (prompt == LibraryStorageFullPrompt.OpenVip) 1 else 0)
        }
    }

    fun reportClearRecordResult(success: Boolean, count: Int) {
        logUbc("9346", "library_page_execute", "my_file_sub_page") {
            put("tab_name", subTabName(LibrarySubTab.Recent))
            put("execute_type", "clear_record")
            put("result", (if (success) LibraryUbcResult.Success else LibraryUbcResult.Fail).value)
            put("select_count", count)
        }
    }

    fun reportUploadResult(
        tasks: List<UploadTask>,
        cancelled: Boolean = false
    ) {
        // Only the first failed task's error, in list order, is kept. Any later failures do not
        // affect fail_reason.
        val failureError = tasks.firstNotNullOfOrNull { (it.state as? UploadState.Finished.Failed)?.error }
        // The cancelled flag wins over everything, and one success outranks any failures. For
        // example, one success plus one failure gives Success, yet fail_reason is still added
        // because failureError is set. An empty list, or tasks with neither outcome, gives Cancel.
        val result = when {
            cancelled -> LibraryUbcResult.Cancel
            tasks.any { it.state is UploadState.Finished.Success } -> LibraryUbcResult.Success
            failureError != null -> LibraryUbcResult.Fail
            else -> LibraryUbcResult.Cancel
        }
        logUbc("9346", "library_page_execute", "my_file_sub_page") {
            put("execute_type", "file_upload_result")
            put("result", result.value)
            if (failureError != null) {
                put("fail_reason", failureError.ubcFailReason())
            }
            // Keys are list positions as strings ("0", "1", …), and each value is that task's size
            // from ubcFileSizeKb.
            putJsonObject("upload_file") {
                tasks.forEachIndexed { index, task ->
                    put(index.toString(), task.ubcFileSizeKb())
                }
            }
        }
    }

    fun reportFilterClick(source: LibrarySource, subTab: LibrarySubTab, selected: Set<LibraryFileType>) {
        logUbc("9346", "library_page_click", subPageName(source)) {
            put("click_type", "filter_icon")
            putJsonArray("filter_type") {
                // Iterating entries rather than the set keeps the output in enum order whatever
                // the selection order. Each type contributes the value of its first category.
                LibraryFileType.entries.filter { it in selected }.forEach { add(it.categories.first().value) }
            }
            // filter_tab is sent only for MyFiles. Netdisk filters omit it even though subTab is
            // passed in.
            if (source == LibrarySource.MyFiles) {
                put("filter_tab", subTabName(subTab))
            }
        }
    }

    fun reportSearch(source: LibrarySource, subTab: LibrarySubTab, count: Int) {
        logUbc("9346", "library_page_execute", subPageName(source)) {
            put("execute_type", "search")
            put("tab_name", subTabName(subTab))
            put("result_count", count)
        }
    }

    fun reportNewFolderClick() {
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            put("click_type", "new_folder_button")
        }
    }

    fun reportNewFolderResult(result: LibraryUbcResult) {
        logUbc("9346", "library_page_execute", "my_file_sub_page") {
            put("execute_type", "new_folder_result")
            put("result", result.value)
        }
    }

    fun reportRenameResult(result: LibraryUbcResult) {
        logUbc("9346", "library_page_click", "my_file_sub_page") {
            put("click_type", "batch_bar")
            // Rename always maps to "rename", so this call never gets null from ubcClickContent.
            put("click_content", LibraryFileAction.Rename.ubcClickContent())
            put("result", result.value)
        }
    }

    fun reportRefreshClick() {
        logUbc("9346", "library_page_click", "netdisk_sub_page") {
            put("click_type", "refresh_icon")
            put("refresh_type", "pull")
        }
    }

    private fun JsonObjectBuilder.putFileTypes(files: List<CloudFileModel>) {
        putJsonArray("file_type") {
            // distinct() keeps the first-seen order of the type codes.
            files.map { it.fileTypeValue() }.distinct().forEach { add(it) }
        }
    }

    /**
     * An fsId of 0 counts as no id, and the file path is sent instead.
     */
    private fun CloudFileModel.fileId(): String =
        fsId.takeIf { it != 0L }?.toString() ?: filePath

    private fun CloudFileModel.fileTypeValue(): String {
        val fileName = fileName
        return with(FileTypes.INSTANCE) {
            // The first matching branch wins. isDir is checked first, so folders are never
            // classified by name. The name-based checks run before the last five, which receive
            // the whole model through this@fileTypeValue. A file that matches none of them is
            // "other".
            when {
                isDir -> "folder"
                isPanDFile(fileName) -> "pand"
                isFcbFile(fileName) -> "fcb"
                isWordFile(fileName) -> "word"
                isPagesFile(fileName) -> "pages"
                isPresentationFile(fileName) -> "ppt"
                isSpreadsheetFile(fileName) -> "excel"
                isNumbersFile(fileName) -> "numbers"
                isPdfFile(fileName) -> "pdf"
                isTxtFile(fileName) -> "txt"
                isEpubFile(fileName) -> "epub"
                isMarkdownFile(fileName) -> "markdown"
                isArchiveFile(fileName) -> "zip"
                isWebFile(fileName) -> "html"
                isCssFile(fileName) -> "css"
                isJsFile(fileName) -> "js"
                isSketchFile(fileName) -> "sketch"
                isPsdFile(fileName) -> "psd"
                isTorrentFile(fileName) -> "bt"
                isExeFile(fileName) -> "exe"
                isApkFile(fileName) -> "apk"
                isIpaFile(fileName) -> "ipa"
                isAiFile(fileName) -> "ai"
                isMmapFile(fileName) -> "mmap"
                isMmFile(fileName) -> "mm"
                isXmindFile(fileName) -> "xmind"
                isDwgFile(fileName) -> "dwg"
                isVsdFile(fileName) -> "vsd"
                isVcfFile(fileName) -> "vcf"
                isKeyFile(fileName) -> "key"
                isFontFile(fileName) -> "ttf"
                isVideoFile(this@fileTypeValue) -> "video"
                isAudioFile(this@fileTypeValue) -> "audio"
                isImageFile(this@fileTypeValue) -> "image"
                isDocumentFile(this@fileTypeValue) -> "doc"
                isInstallerFile(this@fileTypeValue) -> "app"
                else -> "other"
            }
        }
    }

    // Size in KB, rounded up; -1 when no positive size is known.
    private fun UploadTask.ubcFileSizeKb(): Long {
        // The finished size is used only when it is positive; otherwise the model's totalBytes is
        // used. Division rounds up: 1025 bytes gives (1025+1023)/1024 = 2, 1024 gives 1, and 0 or
        // less gives -1.
        val fileSize = (state as? UploadState.Finished.Success)?.size?.takeIf { it > 0 } ?: model.totalBytes
        return if (fileSize > 0) (fileSize + 1023) / 1024 else -1
    }

    /**
     * Server errors report their errno as a string. Any DownloadError subtype not listed here
     * becomes "other".
     */
    private fun DownloadError.ubcFailReason(): String {
        return when (this) {
            is DownloadError.Server -> errno.toString()
            is DownloadError.InsufficientStorage -> "local_storage_not_enough"
            is DownloadError.Network -> "network"
            is DownloadError.SourceDownload -> "source_download"
            is DownloadError.SourceUnavailable -> "source_unavailable"
            else -> "other"
        }
    }

    private fun subPageName(source: LibrarySource): String {
        return when (source) {
            LibrarySource.MyFiles -> "my_file_sub_page"
            LibrarySource.Netdisk -> "netdisk_sub_page"
        }
    }

    private fun LibraryFileAction.ubcClickContent(): String? {
        return when (this) {
            LibraryFileAction.AskKuku -> "ask_kuku"
            LibraryFileAction.Download -> "download"
            LibraryFileAction.Delete -> "delete"
            LibraryFileAction.Move -> "move"
            LibraryFileAction.Rename -> "rename"
            LibraryFileAction.UploadToNetdisk -> "upload_to_netdisk"
            LibraryFileAction.ViewInChat -> "view_in_chat"
            LibraryFileAction.ClearRecord -> null
        }
    }

    private fun LibraryUploadSource.ubcUploadSource(): String {
        return when (this) {
            LibraryUploadSource.Camera -> "camera"
            LibraryUploadSource.PhotoVideo -> "album"
            LibraryUploadSource.Wechat -> "wechat"
            LibraryUploadSource.Phone -> "phone"
        }
    }

    private fun subTabName(subTab: LibrarySubTab): String {
        return when (subTab) {
            LibrarySubTab.All -> "all"
            LibrarySubTab.Recent -> "recent"
            LibrarySubTab.Project -> "project"
            LibrarySubTab.Chat -> "chat"
            LibrarySubTab.Minutes -> "minutes"
            LibrarySubTab.App -> "app"
            LibrarySubTab.Document -> "doc"
            LibrarySubTab.Image -> "image"
            LibrarySubTab.Video -> "video"
        }
    }

    private fun sourceName(source: LibrarySource): String {
        return when (source) {
            LibrarySource.MyFiles -> "my_file"
            LibrarySource.Netdisk -> "netdisk"
        }
    }

    private fun logUbc(
        eventCode: String,
        value: String,
        page: String,
        extras: JsonObjectBuilder.() -> Unit
    ) {
        // "value" is written into ext as well as into params. The caller's extras run after it,
        // inside the same builder.
        val ext = buildJsonObject {
            put("value", value)
            extras()
        }
        // The message is built in a lambda, so the string is only formatted if the logger
        // evaluates it.
        AppGraph.logger.d(tag = "LibraryUbc") { "ubcId=$eventCode value=$value page=$page ext=$ext" }
        // Only value, page and type vary per event. from and source are always the literal strings
        // shown here.
        UbcTracker.logEvent(
            ubcId = eventCode,
            params = {
                putValue(value)
                putPage(page)
                putFrom("from")
                putSource("source")
                putType(if (eventCode == "9345") "show" else "clk")
            },
            ext = { fillExtras(ext) }
        )
    }
}

/**
 * Copies each entry of the prebuilt object into the tracker's ext builder, keeping keys and values
 * as they are.
 */
private fun JsonObjectBuilder.fillExtras(extras: JsonObject) {
    extras.forEach { (key, value) -> put(key, value) }
}

private fun netdiskAuthStage(
    netdiskAuthStatus: NetdiskAuthStatus,
    netdiskAuthorizing: Boolean
): String? {
    // An authorization in progress outranks the stored status. For example, UNAUTHORIZED with
    // netdiskAuthorizing true gives "authorizing".
    return when {
        netdiskAuthorizing -> "authorizing"
        netdiskAuthStatus == NetdiskAuthStatus.AUTHORIZED -> "authorized"
        netdiskAuthStatus == NetdiskAuthStatus.UNAUTHORIZED -> "unauthorized"
        else -> null
    }
}
