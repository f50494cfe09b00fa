/*
 * Hosts the home screen's main WebView, or a centered two-line placeholder when the home address
 * is blank. It looks up an image preview request store in a navigation-scoped Koin scope and pairs
 * it with the navigator, so file-open requests from the page become conversation media previews.
 * The ask module and a Genflow web app feature together form the native bridge module list. The
 * page callbacks are passed straight through to the WebView content. Above the scroll-to-top area
 * it adds a share panel, shown only when share content is non-null, and a toast host that always
 * renders and shares toast state with that panel.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.ui.SharePanelHost
import cn.evterel.app.feature.common.webview.KukuChatWebViewContent
import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * 首页 WebView 占位：首页地址为空时展示。
 */
@Composable
private fun HomeWebViewPlaceholder(modifier: Modifier = Modifier) {
    // Both text colors come from the palette supplied through composition, so the caller must
    // provide LocalKukuChatWebPalette above this composable.
    val colors = LocalKukuChatWebPalette.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The headline spans the full width with 16dp horizontal padding, using a 26dp font on a
        // 34dp line height.
        MarsText(
            text = "库库干活 你放心",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = colors.textPrimary,
            fontSize = 26.dp,
            lineHeight = 34.dp,
        )
        // The secondary line is centered and padded 16dp on every side, in a smaller 13dp font.
        MarsText(
            text = "首页 WebView 待接入（地址待提供）",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = colors.textSecondary,
            fontSize = 13.dp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * 首页主 WebView Slot。
 *
 * @param askModule 问答能力模块，作为原生桥接模块之一交给 WebView。
 * @param sharePanelState 分享面板可见性状态。
 * @param shareContent 当前待分享内容；为 null 时不渲染分享面板。
 * @param onSharePanelDismissed 分享面板关闭回调。
 */
@Composable
fun HomeWebViewSlot(
    appNavigator: AppNavigator,
    onSessionOpenerReady: ((suspend (String, String?) -> Unit)?) -> Unit,
    onChatFlowSenderReady: (((String?) -> Unit)?) -> Unit,
    onChatStatusChange: (String) -> Unit,
    onPageEvent: ((WebViewPageEvent) -> Unit)?,
    onLongImageSenderReady: ((suspend (String?) -> Unit)?) -> Unit,
    onGenerateLongImage: () -> Unit,
    onLongImageReady: (String, String) -> Unit,
    onLongImageFailed: (String) -> Unit,
    onSelectionChanged: (WebViewSelectionEvent) -> Unit,
    onSelectionEditRequest: (WebViewSelectionEditBaseEvent) -> Unit,
    onSelectionExitSenderReady: (((String) -> Unit)?) -> Unit,
    onNativeEventSenderReady: (((String) -> Unit)?) -> Unit,
    onOpenLongImage: (WebViewOpenLongImageEvent) -> Unit = {},
    onOpenImageVideoPreview: (((String) -> Unit)?) -> Unit,
    askModule: AskCardManager,
    sharePanelState: VisibilityState,
    shareContent: ShareContent?,
    onSharePanelDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val url = "https://webapp.example/chat"

    // 没有首页地址时只展示占位
    if (url.isBlank()) {
        HomeWebViewPlaceholder(modifier = modifier)
        // Returning here skips the Koin lookup and never creates the WebView, so the placeholder
        // path builds no bridge modules.
        return
    }

    val koinScope = koinNavScoped()
    // Keying on the scope means the store is resolved once per scope instance instead of on every
    // recomposition.
    val imageFsPreviewModule: ImagePreviewRequestStore = remember(null, koinScope) {
        koinScope.get(ImagePreviewRequestStore::class, null)
    }

    // The list is rebuilt only when askModule changes, and each rebuild creates a fresh
    // GenflowWebAppFeature instance.
    val nativeBridgeModules = remember(askModule) {
        listOf(askModule, GenflowWebAppFeature())
    }

    // Remembering the lambda keeps the same callback instance across recompositions until the
    // navigator or the store changes.
    val handleOpenImageVideoPreview: (MediaPreviewRequest) -> Unit =
        remember(appNavigator, imageFsPreviewModule) {
            { request: MediaPreviewRequest ->
                openConversationMediaPreview(
                    store = imageFsPreviewModule,
                    appNavigator = appNavigator,
                    request = request,
                )
            }
        }
    // onOpenFile receives the preview handler built above, while onOpenImageVideoPreview is the
    // caller's sender-ready callback, forwarded unchanged.
    KukuChatWebViewContent(
        url = url,
        modifier = modifier,
        debugQa = true,
        onSessionOpenerReady = onSessionOpenerReady,
        onOpenFile = handleOpenImageVideoPreview,
        onOpenImageVideoPreview = onOpenImageVideoPreview,
        onPageEvent = onPageEvent,
        onChatFlowSenderReady = onChatFlowSenderReady,
        onChatStatusChange = onChatStatusChange,
        onLongImageSenderReady = onLongImageSenderReady,
        onLongImageReady = onLongImageReady,
        onLongImageFailed = onLongImageFailed,
        onSelectionChanged = onSelectionChanged,
        onSelectionEditRequest = onSelectionEditRequest,
        onSelectionExitSenderReady = onSelectionExitSenderReady,
        onNativeEventSenderReady = onNativeEventSenderReady,
        onOpenLongImage = onOpenLongImage,
        nativeBridgeModules = nativeBridgeModules,
        scrollToTopExtraContent = {
            // 首页分享面板及其 Toast
            val shareToastState = rememberShareToastState()
            when (shareContent) {
                // With no share content the panel is not composed, but the toast host below still
                // renders.
                null -> Unit
                else -> {
                    // The panel and the ShareToastHost below receive the same remembered toast
                    // state.
                    SharePanelHost(
                        sharePanelState = sharePanelState,
                        shareContent = shareContent,
                        onGenerateLongImage = onGenerateLongImage,
                        onSharePanelDismissed = onSharePanelDismissed,
                        toastState = shareToastState,
                    )
                }
            }
            ShareToastHost(state = shareToastState)
        },
    )
}
