/*
 * Keeps four pending parameter maps for the 30-day sign-in feature, each exposed read-only as a
 * StateFlow that is null when nothing is pending. The maps come from clipboard text through
 * handleSignInPasteboard, from a page url through handleDownloadTaskUrl, or from direct store
 * calls. The three invite and download maps get a unique entry id. Only the clipboard path also
 * keeps a PasteboardRecord. A consumer reads a flow value and later passes that same map to the
 * matching clear function. The map is cleared only if it is unchanged, and the clipboard is then
 * cleared only if it still holds the recorded content.
 */
package cn.evterel.app.feature.thirtydayssignin

import kotlin.text.CharCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.ClipboardHelper
import newhome.DebugLog

import newhome.OpenPageTarget
import newhome.UrlQueryParser
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 30天签到邀请入口 + 任务聊天 query / 任务下载 url 的参数存储。
 *
 * - [clearInviteDownloadIfSame] / [clearInviteChatIfSame] / [clearDownloadDataIfSame] 仅在当前值与传入值一致时清空，
 *   且记录一致时再尝试清掉剪贴板；
 * - [handleDownloadTaskUrl] 解析带 `task_event=30signin_DOWNLOAD_TASK` 的页面 url。
 */
internal object SignInInviteStore {
    private val inviteDownloadParams: MutableStateFlow<Map<String, String>?> = MutableStateFlow(null)
    val inviteDownloadParamsFlow: StateFlow<Map<String, String>?> = inviteDownloadParams.asStateFlow()

    private val inviteChatParams: MutableStateFlow<Map<String, String>?> = MutableStateFlow(null)
    val inviteChatParamsFlow: StateFlow<Map<String, String>?> = inviteChatParams.asStateFlow()

    private val downloadParams: MutableStateFlow<Map<String, String>?> = MutableStateFlow(null)
    val downloadParamsFlow: StateFlow<Map<String, String>?> = downloadParams.asStateFlow()

    private val taskChatQueryParams: MutableStateFlow<Map<String, String>?> = MutableStateFlow(null)
    val taskChatQueryParamsFlow: StateFlow<Map<String, String>?> = taskChatQueryParams.asStateFlow()

    /**
     * Shared by the three stores that add an entry id, so ids are unique across all of them.
     */
    private val entryIdCounter: MutableStateFlow<Long> = MutableStateFlow(0L)

    /**
     * The data field holds the parsed clipboard parameters without the entry id, and stamp is null
     * when the clipboard stamp could not be read.
     */
    class PasteboardRecord(val data: Map<String, String>, val stamp: String?)

    /**
     * A record is set only by handleSignInPasteboard, right after the matching store call. Any
     * store call or a matching clear resets it to null.
     */
    private var inviteDownloadRecord: PasteboardRecord? = null
    private var inviteChatRecord: PasteboardRecord? = null
    private var downloadRecord: PasteboardRecord? = null

    /** 为参数附加自增的 entry id */
    private fun withEntryId(params: Map<String, String>): Map<String, String> {
        var previous: Long
        var id: Long
        // The compare-and-set loop retries if another thread changed the counter in between. For
        // example, with the counter at 4 the map gets "_na_invite_entry_id" = "5". Because map
        // plus replaces an existing key, any incoming value for that key is overwritten.
        do {
            previous = entryIdCounter.value
            id = previous + 1L
        } while (!entryIdCounter.compareAndSet(previous, id))
        return params + ("_na_invite_entry_id" to id.toString())
    }

    fun storeInviteDownloadParams(params: Map<String, String>) {
        inviteDownloadParams.value = withEntryId(params)
        // Parameters stored directly do not come from the clipboard, so there is nothing to clear
        // there later.
        inviteDownloadRecord = null
        AppGraph.logger.i(tag = Tag) { "invite_download 参数已记录" }
    }

    fun storeInviteChatParams(params: Map<String, String>) {
        inviteChatParams.value = withEntryId(params)
        inviteChatRecord = null
        AppGraph.logger.i(tag = Tag) { "invite_chat 参数已记录" }
    }

    fun storeDownloadParams(params: Map<String, String>) {
        downloadParams.value = withEntryId(params)
        downloadRecord = null
        AppGraph.logger.i(tag = Tag) { "download 参数已记录" }
    }

    fun storeTaskChatQueryParams(params: Map<String, String>) {
        // No entry id is added here, and there is no clipboard record for this map.
        taskChatQueryParams.value = params.toMap()
        AppGraph.logger.i(tag = Tag) { "task_chat_query 参数已记录" }
    }

    suspend fun clearInviteDownloadIfSame(expected: Map<String, String>): Boolean = withContext(NonCancellable + Dispatchers.IO) {
        // The map is cleared only if the current value equals expected, including its entry id. If
        // a newer store replaced the value, nothing is cleared and false is returned.
        // NonCancellable lets the clipboard step finish even if the caller is cancelled.
        val cleared = inviteDownloadParams.compareAndSet(expected, null)
        val record = inviteDownloadRecord
        // Drop the entry id from expected before comparing, because record.data never contains it.
        if (cleared && record != null && record.data == expected - "_na_invite_entry_id") {
            inviteDownloadRecord = null
            clearPasteboardIfMatches(record)
        }
        cleared
    }

    suspend fun clearInviteChatIfSame(expected: Map<String, String>): Boolean = withContext(NonCancellable + Dispatchers.IO) {
        val cleared = inviteChatParams.compareAndSet(expected, null)
        val record = inviteChatRecord
        // Same rule as the invite download case, applied to the chat map and record.
        if (cleared && record != null && record.data == expected - "_na_invite_entry_id") {
            inviteChatRecord = null
            clearPasteboardIfMatches(record)
        }
        cleared
    }

    suspend fun clearDownloadDataIfSame(expected: Map<String, String>): Boolean = withContext(NonCancellable + Dispatchers.IO) {
        val cleared = downloadParams.compareAndSet(expected, null)
        val record = downloadRecord
        // Same rule, applied to the download map and record.
        if (cleared && record != null && record.data == expected - "_na_invite_entry_id") {
            downloadRecord = null
            clearPasteboardIfMatches(record)
        }
        cleared
    }

    suspend fun clearTaskChatQueryIfSame(expected: Map<String, String>): Boolean = withContext(NonCancellable + Dispatchers.IO) {
        taskChatQueryParams.compareAndSet(expected, null)
    }

    /**
     * 上报成功后清剪贴板：
     * - 记录的 stamp 与当前 stamp 都存在时，按 stamp 比对
     * - 否则读取当前剪贴板内容，按解析出的参数比对
     */
    private fun clearPasteboardIfMatches(record: PasteboardRecord) {
        try {
            val current = ClipboardHelper.getClipboardStamp()
            // When both stamps exist, only the stamps decide. Otherwise the current text is
            // parsed. Empty or non-sign-in text yields null, which never equals the non-null
            // record.data, so the clipboard is kept.
            val stampEqual = if (record.stamp != null && current != null) {
                current == record.stamp
            } else {
                val currentText = ClipboardHelper.readClipboardText()
                val currentParams = currentText?.let(::parsePasteboardParams)
                currentParams == record.data
            }
            if (stampEqual) {
                ClipboardHelper.clearClipboard()
                AppGraph.logger.i(tag = Tag) { "pasteboard cleared after report" }
            } else {
                AppGraph.logger.d(tag = Tag) { "pasteboard changed since recorded, keep it" }
            }
        } catch (t: Throwable) {
            // The stored map has already been cleared, so a clipboard failure is only logged and
            // does not change the caller's result.
            AppGraph.logger.w(t, tag = Tag) { "clear pasteboard after report failed" }
        }
    }

    internal fun parsePasteboardParams(text: String): Map<String, String>? {
        // The clipboard holds a bare query such as "event=download&...". Prefixing "?" makes the
        // parser read the whole trimmed text as a query.
        val queryText = "?" + text.trim()
        val query = try {
            UrlQueryParser.parseQuery(queryText)
        } catch (t: Throwable) {
            AppGraph.logger.w(t, tag = Tag) { "pasteboard query parse failed" }
            if (DebugLog.isEnabled()) {
                AppGraph.logger.d(tag = Tag) {
                    "unparsable pasteboard (length=${text.length}): ${escapeForLog(text)}"
                }
            }
            return null
        }
        // The text is accepted only if the type key equals the exact marker. Parseable text of any
        // other type gives null.
        val matched = query.takeIf { it["kuku_pasteboard_type"] == "evterel_30_days_sign_in" }
        if (matched == null && DebugLog.isEnabled()) {
            AppGraph.logger.d(tag = Tag) {
                val snippet = text.length.let { len ->
                    "type=${query["kuku_pasteboard_type"]?.let { escapeForLog(it) }} " +
                        "keys=${query.keys.map { escapeForLog(it) }} " +
                        "length=$len " +
                        "text=${escapeForLog(text)}"
                }
                "not sign-in pasteboard: $snippet"
            }
        }
        return matched
    }

    /**
     * 把可疑 query 片段转换为可安全贴进日志的字符串：
     * - 控制字符、格式字符、除普通空格外的空白字符 → `\uXXXX`
     * - 其余字符（含普通空格）原样保留
     */
    internal fun escapeForLog(s: String): String = buildString {
        for (ch in s) {
            when {
                ch.isISOControl() ||
                    ch.category == CharCategory.FORMAT ||
                    (ch.isWhitespace() && ch != ' ') -> {
                    append("\\u")
                    append(ch.code.toString(16).padStart(4, '0'))
                }
                else -> append(ch)
            }
        }
    }

    internal fun parseOpenPageTarget(text: String): OpenPageTarget? {
        val params = parsePasteboardParams(text) ?: return null
        // The after-login url takes priority. A blank or whitespace-only value falls through to
        // open_page_url.
        getNonBlankValue(params, "open_page_url_after_login")?.let {
            return OpenPageTarget(url = it, afterLogin = true)
        }
        getNonBlankValue(params, "open_page_url")?.let {
            return OpenPageTarget(url = it, afterLogin = false)
        }
        if (DebugLog.isEnabled()) {
            AppGraph.logger.d(tag = Tag) { "sign-in pasteboard has no open page url" }
        }
        return null
    }

    private fun getNonBlankValue(params: Map<String, String>, key: String): String? {
        // Values are trimmed, so "  " counts as absent and " a " becomes "a".
        return params[key]?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun handleSignInPasteboard(text: String): Boolean {
        val params = parsePasteboardParams(text) ?: return false
        // A failed stamp read is treated as no stamp, so a later clear falls back to comparing
        // clipboard content.
        val stamp = try {
            ClipboardHelper.getClipboardStamp()
        } catch (t: Throwable) {
            null
        }
        if (DebugLog.isEnabled()) {
            AppGraph.logger.d(tag = Tag) {
                "pasteboard matched sign-in type, event=${params["event"]} stamp=$stamp"
            }
        }
        return when (params["event"]) {
            "invite_download" -> {
                storeInviteDownloadParams(params)
                // This must run after the store call, because the store resets the record to null.
                // The record keeps params without the entry id that the store added.
                inviteDownloadRecord = PasteboardRecord(params.toMap(), stamp)
                true
            }
            "invite_chat" -> {
                storeInviteChatParams(params)
                inviteChatRecord = PasteboardRecord(params.toMap(), stamp)
                true
            }
            "download" -> {
                storeDownloadParams(params)
                downloadRecord = PasteboardRecord(params.toMap(), stamp)
                true
            }
            else -> {
                if (DebugLog.isEnabled()) {
                    AppGraph.logger.d(tag = Tag) {
                        "pasteboard event not recognized: ${params["event"]?.let { escapeForLog(it) }}"
                    }
                }
                false
            }
        }
    }

    fun handleDownloadTaskUrl(url: String): Boolean {
        val query = try {
            // The url is passed as-is, with no "?" prefix, unlike clipboard text.
            UrlQueryParser.parseQuery(url)
        } catch (t: Throwable) {
            AppGraph.logger.w(t, tag = Tag) { "page url query parse failed" }
            return false
        }
        val taskEvent = getNonBlankValue(query, "task_event")
        // The match is exact and case-sensitive after trimming. The whole query, including
        // task_event, is stored. No record is made, so clearing this map later leaves the
        // clipboard alone.
        if (taskEvent != "30signin_DOWNLOAD_TASK") return false
        storeDownloadParams(query)
        return true
    }

    /**
     * Log tag shared by every message from this store.
     */
    private const val Tag = "SignInInvite"
}
