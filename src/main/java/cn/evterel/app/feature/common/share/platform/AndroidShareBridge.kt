/*
 * Carries share requests from the shared layer out to Android and reports progress back through
 * the onEvent callback. Clipboard requests are handled in place by writing text to the system
 * clipboard. Every other channel is first checked for a supported payload, then flattened into a
 * NativeShareRequest and passed to NativeShareBridge from a coroutine on the main dispatcher. A
 * request that passes its checks gets a LAUNCHED event with UNKNOWN outcome and then one COMPLETED
 * event. A rejected request gets only a COMPLETED/FAILED event whose reason is a short snake_case
 * string.
 */
package cn.evterel.app.feature.common.share.platform

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Base64
import cn.evterel.app.nativeshare.NativeShareBridge
import cn.evterel.app.nativeshare.NativeShareChannel
import cn.evterel.app.nativeshare.NativeShareResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.AppContextHolder
import newhome.NativeShareFile
import newhome.NativeShareRequest
import newhome.ShareBridge
import newhome.ShareChannelAvailability
import newhome.SharePlatformEvent
import newhome.ShareRequest

/**
 * Android implementation of the Kotlin-owned share bridge and availability source.
 */
class AndroidShareBridge : ShareBridge {
    /**
     * SupervisorJob keeps one failed share coroutine from cancelling the others. Main.immediate
     * runs the block without redispatch when share is already called on the main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun share(
        request: ShareRequest,
        onEvent: (SharePlatformEvent) -> Unit,
    ) {
        // Clipboard is checked before payload validation because it has its own payload rules and
        // never reaches the native bridge.
        if (request.channel == ShareChannel.CLIPBOARD) {
            shareViaClipboard(request, onEvent)
            return
        }

        // Only Files payloads are rejected here. On SYSTEM_FALLBACK they fail only when the list
        // is empty, since takeIf yields null for a non-empty list. On any other channel they
        // always fail, for example WECHAT_FRIEND gives "wechat_payload_unsupported".
        val invalidReason = when (val payload = request.payload) {
            is ShareContent.Files -> when (request.channel) {
                ShareChannel.SYSTEM_FALLBACK -> payload.files.takeIf { it.isEmpty() }?.let { "empty_payload" }
                else -> "${channelName(request.channel)}_payload_unsupported"
            }
            else -> null
        }
        // A rejected request reports COMPLETED without ever sending LAUNCHED.
        if (invalidReason != null) {
            onEvent(
                SharePlatformEvent(
                    request.requestId,
                    ShareStage.COMPLETED,
                    ShareOutcome.FAILED,
                    invalidReason,
                ),
            )
            return
        }

        // LAUNCHED is sent synchronously before the coroutine starts, so the caller always sees it
        // before the COMPLETED event built from the native result.
        onEvent(launchedEvent(request))
        scope.launch {
            // Only the second component of the returned value feeds the completion event.
            val result = NativeShareBridge.instance.shareRequest(buildNativeRequest(request))
            onEvent(buildResultEvent(request, result.second))
        }
    }

    /**
     * Clipboard availability depends only on whether an app context is held: available with a null
     * reason, or unavailable with SDK_NOT_READY.
     */
    override suspend fun checkAvailability(channel: ShareChannel): ShareChannelAvailability {
        if (channel == ShareChannel.CLIPBOARD) {
            return ShareChannelAvailability(
                AppContextHolder.context != null,
                ShareUnavailableReason.SDK_NOT_READY.takeIf {
                    AppContextHolder.context == null
                },
            )
        }
        // Any negative answer from the native bridge is reported as APP_NOT_INSTALLED, whatever
        // the underlying cause.
        return if (NativeShareBridge.instance.isChannelAvailable(channel.toNativeChannel())) {
            ShareChannelAvailability(true, null)
        } else {
            ShareChannelAvailability(
                false,
                ShareUnavailableReason.APP_NOT_INSTALLED,
            )
        }
    }

    companion object {
        /**
         * Kept in the companion object because it uses no instance state. It emits a single
         * COMPLETED/FAILED event carrying the given reason.
         */
        private fun reportFailure(onEvent: (SharePlatformEvent) -> Unit, request: ShareRequest, row: String) {
            onEvent(
                SharePlatformEvent(
                    request.requestId,
                    ShareStage.COMPLETED,
                    ShareOutcome.FAILED,
                    row,
                ),
            )
        }
    }

    private fun shareViaClipboard(request: ShareRequest, onEvent: (SharePlatformEvent) -> Unit) {
        // Links prefer copyText and fall back to url. Image and file payloads fail before any
        // LAUNCHED event.
        val text = when (val payload = request.payload) {
            is ShareContent.Text -> payload.text
            is ShareContent.Link -> payload.copyText ?: payload.url
            is ShareContent.Image,
            is ShareContent.File,
            is ShareContent.Files,
            -> {
                reportFailure(onEvent, request, "clipboard_payload_unsupported")
                return
            }
        }
        if (text.isEmpty()) {
            reportFailure(onEvent, request, "empty_payload")
            return
        }
        // This is null when no context is held or the service cannot be obtained; both cases
        // report clipboard_unavailable.
        val clipboardManager = AppContextHolder.context
            ?.getSystemService(ClipboardManager::class.java)
        if (clipboardManager == null) {
            reportFailure(onEvent, request, "clipboard_unavailable")
            return
        }
        // LAUNCHED is sent only after every precondition passes, so it always marks an actual
        // clipboard write attempt.
        onEvent(launchedEvent(request))
        // runCatching turns an exception from setPrimaryClip into a clipboard_write_failed
        // completion instead of letting it reach the caller.
        runCatching {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("share_link", text))
        }.onSuccess {
            onEvent(
                SharePlatformEvent(
                    request.requestId,
                    ShareStage.COMPLETED,
                    ShareOutcome.SUCCESS,
                    null,
                ),
            )
        }.onFailure {
            reportFailure(onEvent, request, "clipboard_write_failed")
        }
    }

    /**
     * Arguments are positional. The channel list always holds the one requested channel, and the
     * file flag is true for both File and Files.
     */
    private fun buildNativeRequest(request: ShareRequest): NativeShareRequest {
        return NativeShareRequest(
            request.payload.getMainText(),
            request.payload.extractText(),
            request.payload.getSubtitle() ?: "",
            request.payload.getTextPayload(),
            request.payload.getLinkUrl(),
            listOf(request.channel.toNativeChannel()),
            request.payload.encodeFileBase64(),
            request.payload.imageUrl(),
            request.payload.imageTitle(),
            request.payload.imageExtra(),
            null,
            null,
            (request.payload as? ShareContent.Link)?.useAppIconAsThumbnail ?: false,
            request.payload is ShareContent.File || request.payload is ShareContent.Files,
            (request.payload as? ShareContent.Image)?.useContentUriOnAndroidQQ ?: false,
            request.payload.toImageList(),
        )
    }

    /**
     * The reason is the lowercased result name even on success, for example PANEL_SHOWN gives
     * SUCCESS with "panel_shown".
     */
    private fun buildResultEvent(request: ShareRequest, result: NativeShareResult): SharePlatformEvent {
        return SharePlatformEvent(
            request.requestId,
            ShareStage.COMPLETED,
            result.toOutcome(),
            result.name.lowercase(),
        )
    }

    /**
     * Both WeChat channels share the "wechat" prefix, so their payload-rejection reasons are
     * identical.
     */
    private fun channelName(channel: ShareChannel): String {
        return when (channel) {
            ShareChannel.WECHAT_FRIEND, ShareChannel.WECHAT_MOMENTS -> "wechat"
            ShareChannel.XIAOHONGSHU -> "xhs"
            ShareChannel.QQ -> "qq"
            ShareChannel.WEIBO -> "weibo"
            ShareChannel.RULIU -> "ruliu"
            ShareChannel.SYSTEM_FALLBACK -> "system"
            ShareChannel.CLIPBOARD -> "clipboard"
        }
    }

    private fun launchedEvent(request: ShareRequest): SharePlatformEvent {
        return SharePlatformEvent(
            request.requestId,
            ShareStage.LAUNCHED,
            ShareOutcome.UNKNOWN,
            null,
        )
    }

    /**
     * For Files, the first file's name is used, or empty text when the list is empty.
     */
    private fun ShareContent.getMainText(): String {
        return when (this) {
            is ShareContent.Text -> text
            is ShareContent.Link -> title
                ?: ""
            is ShareContent.Image -> title ?: ""
            is ShareContent.File -> fileName
            is ShareContent.Files -> files.firstOrNull()?.fileName ?: ""
        }
    }

    /**
     * A Link with no description falls back to its title.
     */
    private fun ShareContent.extractText(): String {
        return when (this) {
            is ShareContent.Text -> text
            is ShareContent.Link -> description ?: title ?: ""
            is ShareContent.Image -> description ?: ""
            is ShareContent.File, is ShareContent.Files -> ""
        }
    }

    /**
     * An Image contributes its URL here only when it is http(s), matching getLinkUrl.
     */
    private fun ShareContent.getSubtitle(): String? {
        return when (this) {
            is ShareContent.Text -> ""
            is ShareContent.Link -> url
            is ShareContent.Image -> if (imageUrl.isHttpUrl()) imageUrl else ""
            is ShareContent.File, is ShareContent.Files -> ""
        }
    }

    private fun ShareContent.getTextPayload(): String? {
        return (this as? ShareContent.Text)?.text
    }

    /**
     * This is non-null only for http(s) images. encodeFileBase64 covers the non-http case, so an
     * image is sent either as a link or inline, never both.
     */
    private fun ShareContent.getLinkUrl(): String? {
        return when (this) {
            is ShareContent.Image -> if (imageUrl.isHttpUrl()) imageUrl else null
            else -> null
        }
    }

    // Only local image paths are inlined; http(s) images are passed through as link URLs.
    private fun ShareContent.encodeFileBase64(): String? {
        val image = this as? ShareContent.Image ?: return null
        val raw = image.imageUrl ?: return null
        // A path that is not http(s) is read as a local file; a missing path, a directory or a
        // file that cannot be read gives null.
        val file = File(raw.takeIf { !it.isHttpUrl() } ?: return null)
        return file.takeIf { it.isFile }
            ?.let { runCatching { it.readBytes() }.getOrNull() }
            ?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
    }

    /**
     * This reads the File payload's filePath and is null for every other payload, including Image.
     */
    private fun ShareContent.imageUrl(): String? = (this as? ShareContent.File)?.filePath

    private fun ShareContent.imageTitle(): String? = (this as? ShareContent.File)?.fileName

    private fun ShareContent.imageExtra(): String? = (this as? ShareContent.File)?.mimeType

    /**
     * Only Files payloads produce entries, each keeping path, name and MIME type; any other
     * payload gives an empty list.
     */
    private fun ShareContent.toImageList(): List<NativeShareFile> {
        return (this as? ShareContent.Files)?.files
            ?.map { NativeShareFile(it.filePath, it.fileName, it.mimeType) }
            ?: emptyList()
    }

    private fun String?.isHttpUrl(): Boolean {
        val normalized = this?.trim()?.lowercase() ?: return false
        return normalized.startsWith("http://") || normalized.startsWith("https://")
    }

    private fun ShareChannel.toNativeChannel(): NativeShareChannel {
        return when (this) {
            ShareChannel.WECHAT_FRIEND -> NativeShareChannel.WECHAT_FRIEND
            ShareChannel.WECHAT_MOMENTS -> NativeShareChannel.WECHAT_MOMENTS
            ShareChannel.XIAOHONGSHU -> NativeShareChannel.XIAOHONGSHU
            ShareChannel.QQ -> NativeShareChannel.QQ
            ShareChannel.WEIBO -> NativeShareChannel.WEIBO
            ShareChannel.RULIU -> NativeShareChannel.RULIU
            ShareChannel.SYSTEM_FALLBACK -> NativeShareChannel.SYSTEM_FALLBACK
            // The when must be exhaustive. Both callers return early for CLIPBOARD before reaching
            // this mapping.
            ShareChannel.CLIPBOARD -> NativeShareChannel.SYSTEM_FALLBACK
        }
    }

    /**
     * PANEL_SHOWN counts as success; any result not listed here becomes FAILED.
     */
    private fun NativeShareResult.toOutcome(): ShareOutcome {
        return when (this) {
            NativeShareResult.SUCCESS,
            NativeShareResult.PANEL_SHOWN,
            -> ShareOutcome.SUCCESS

            NativeShareResult.CANCELLED -> ShareOutcome.CANCELLED
            NativeShareResult.UNKNOWN -> ShareOutcome.UNKNOWN
            else -> ShareOutcome.FAILED
        }
    }
}
