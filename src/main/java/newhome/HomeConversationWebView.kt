package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.ui.SharePanelHost
import cn.evterel.app.feature.common.webview.KukuChatWebView
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore
import kotlinx.serialization.json.JsonObject
import org.koin.compose.koinInject

/** The home chat page's address (the old home slot's). */
private const val HOME_CHAT_URL = "https://webapp.example/chat"

/**
 * The home page's chat page: a [KukuChatWebView] whose senders become the home page's handles
 * (session opener, command channel, message panel, site events, long image, selection exit) and whose page events
 * go to the home callbacks (status frames, share, long image, selection, edit, notices, image/video
 * preview); a file the page opens (na.file.open, chat.openFile) opens its image, video or audio
 * preview ([openConversationMediaPreview]). The ask module and the web app feature are its extra bridge modules; the share panel
 * for the page's share payload is drawn over it.
 *
 * KukuChatWebView does not hand on a long image failure, the page's selection edit requests, or a
 * notice for the host to show (it shows notices in its own bar): until it does,
 * [onLongImageFailed], [onSelectionEditRequest] and [onComposerNoticeChange] are not called.
 */
@Composable
fun HomeConversationWebView(
    appNavigator: AppNavigator,
    onSessionOpenerReady: (OpenedSession?) -> Unit,
    onMessagePanelHandleReady: (MessagePanelHandle?) -> Unit,
    onChatFlowReady: (SessionCommandSender?) -> Unit,
    onStatusChange: (GenflowChatStatusUpdate) -> Unit,
    onShareRequest: (JsonObject) -> Unit,
    onLongImageHandleReady: (LongImageHandle?) -> Unit,
    onGenerateLongImage: () -> Unit,
    onLongImageReady: (String, String) -> Unit,
    onLongImageFailed: (String) -> Unit,
    onSelectionChange: (SelectionRequest) -> Unit,
    onSelectionEditRequest: (SelectionEditRequest) -> Unit,
    onSelectionExitHandleReady: (SelectionExitHandle?) -> Unit,
    onSiteEventHandleReady: (SiteEventHandle?) -> Unit,
    onComposerNoticeChange: (GenflowComposerNotice) -> Unit,
    onOpenImageVideoPreview: (OpenPreviewRequest) -> Unit,
    askModule: AskCardManager,
    sharePanelState: VisibilityState,
    shareContent: ShareContent?,
    onSharePanelDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list, including a new GenflowWebAppFeature, is rebuilt only when askModule changes.
    val extraModules = remember(askModule) { listOf(askModule, GenflowWebAppFeature()) }
    val imagePreviewStore: ImagePreviewRequestStore = koinInject()
    val openFile: (FilePreviewEvent) -> Unit = remember(appNavigator, imagePreviewStore) {
        { event -> openConversationMediaPreview(imagePreviewStore, appNavigator, MediaPreviewRequest(event.fsId, event.filename)) }
    }
    KukuChatWebView(
        url = HOME_CHAT_URL,
        modifier = modifier,
        onSessionOpenerReady = onSessionOpenerReady,
        onRouterNavigate = appNavigator::navigate,
        onOpenFile = openFile,
        onOpenImageVideoPreview = onOpenImageVideoPreview,
        onPageParams = onShareRequest,
        onChatFlowSenderReady = onChatFlowReady,
        onUpdate = onStatusChange,
        onLongImageSenderReady = onLongImageHandleReady,
        onImageBase64 = onLongImageReady,
        onSelectionExitSenderReady = onSelectionExitHandleReady,
        onSelectionRequest = onSelectionChange,
        onNativeEventSenderReady = { sender ->
            onMessagePanelHandleReady(sender)
            onSiteEventHandleReady(sender)
        },
        extraModules = extraModules,
        overlayContent = {
            // The page's share panel and its toast.
            val shareToastState = rememberShareToastState()
            if (shareContent != null) {
                SharePanelHost(
                    sharePanelState,
                    shareContent,
                    onSharePanelDismissed,
                    onGenerateLongImage,
                    toast = shareToastState,
                )
            }
            ShareToastHost(shareToastState)
        },
    )
}
