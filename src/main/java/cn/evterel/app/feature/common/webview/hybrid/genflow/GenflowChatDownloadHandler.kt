/*
 * Saves a chat media file, identified by fsid, to the device album when the web page asks through
 * the bridge. resolve checks that fsid is present, that a media type can be worked out from type
 * and filename, and that Koin holds a ChatMediaManager. On any failure it shows a failure toast,
 * sends a FAILED save result with a reason to the listener, and stops. Otherwise saving runs on
 * the given scope and its outcome is shown through onResultToast. Both paths return Ignored.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import cn.evterel.app.feature.common.chatmedia.ChatMediaManager
import cn.evterel.app.feature.common.chatmedia.SaveResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import newhome.BridgeContext
import newhome.CallResult as BridgeResult
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.ResultProvider
import newhome.optString

class GenflowChatDownloadHandler(
    private val onResultToast: (String, Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val noticeToast: ((String) -> Unit)?,
) : ResultProvider {

    /**
     * getOrNull yields null instead of throwing when no manager is registered, and resolve treats
     * that case as a failed save.
     */
    private val chatMediaManager: ChatMediaManager? by lazy {
        KoinPlatform.getKoin().getOrNull<ChatMediaManager>()
    }

    override val items: List<ProtocolId> = listOf(JsBridgeEvents.DOWNLOAD_WPJS)

    override fun resolve(context: BridgeContext): BridgeResult {
        val args = context.params
        val sessionId = args.optString("sessionId").trim()
        val fsid = args.optString("fsid").trim()
        val filename = args.optString("filename").trim()
        val typeParam = args.optString("type").trim()
        AppGraph.logger.i(tag = "GenflowChatMedia") { "${JsBridgeEvents.DOWNLOAD_WPJS} sessionId=$sessionId fsid=$fsid type=$typeParam filename=$filename" }
        val listener = context.listener
        val type = detectMediaType(typeParam, filename)
        // An empty fsid is checked before the type, so fsid="" with an unknown type yields
        // invalid_params rather than unsupported.
        val failReason = when {
            fsid.isEmpty() -> "invalid_params"
            type == null -> "unsupported"
            else -> null
        }
        val manager = chatMediaManager
        // type == null is checked again so that type is non-null below; when only the manager is
        // missing, failReason is null and the reason sent falls back to failed.
        if (failReason != null || type == null || manager == null) {
            if (manager == null) {
                AppGraph.logger.w(tag = "GenflowChatMedia") { "ChatMediaManager 未注册，无法保存" }
            }
            val failResult = SaveResult.FAILED
            notifySaveResult(failResult)
            buildAndSendSaveResult(listener, sessionId, fsid, failResult, reason = failReason ?: "failed")
            return BridgeResult.Ignored
        }
        scope.launch {
            val noticeToast = this@GenflowChatDownloadHandler.noticeToast
            // Set once saving has finished, so the notice is skipped if it comes too late.
            var settled = false
            // With no noticeToast the no-notice save is used, so no download hook is passed.
            val result = if (noticeToast == null) {
                manager.saveMediaToAlbumNoNotice(fsid, type, sessionId.ifEmpty { null })
            } else {
                manager.saveMediaToAlbum(fsid, type, sessionId.ifEmpty { null }, onStartDownload = {
                    scope.launch {
                        if (!settled) {
                            noticeToast("正在使用流量下载")
                        }
                    }
                })
            }
            // Set before notifySaveResult, so a notice coroutine still queued at this point shows
            // nothing.
            settled = true
            notifySaveResult(result)
        }
        return BridgeResult.Ignored
    }

    /**
     * Maps each SaveResult to a message and success flag for onResultToast; DOWNLOAD_FAILED and
     * FAILED share the generic failure message, and only SAVED counts as success.
     */
    private fun notifySaveResult(result: SaveResult) {
        val message: String
        val success: Boolean
        when (result) {
            SaveResult.SAVED -> {
                message = "下载成功"
                success = true
            }
            SaveResult.PERMISSION_DENIED -> {
                message = "下载失败：无相册权限"
                success = false
            }
            SaveResult.NO_SPACE -> {
                message = "内存不足，下载失败"
                success = false
            }
            SaveResult.DOWNLOAD_FAILED,
            SaveResult.FAILED -> {
                message = "下载失败"
                success = false
            }
        }
        onResultToast(message, success)
    }
}
