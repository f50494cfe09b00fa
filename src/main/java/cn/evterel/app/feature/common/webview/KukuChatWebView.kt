/*
 * Builds the composable that hosts the Genflow hybrid page in a WebView and loads the URL with the
 * account cookie store. Each page event goes first to the listener of the base hybrid options and
 * then to the matching caller callback. The Genflow module and any extra modules are registered in
 * one hybrid session. Senders built on that session's bridge reach callers through ready callbacks
 * and global registries, and are unregistered on disposal. Page-ready callbacks and deferred
 * scripts wait for first content, and dialog, toast and notice layers are stacked above the
 * WebView. Two helpers wrap a GenflowHost by delegation to add the notice and expert-summon
 * capabilities.
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.webview.hybrid.BindToWebView
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowCapability
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowDownloadToastHost as GenflowDownloadToast
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowHybridModule
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowNoticeHost as GenflowNotice
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteRequests
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowTextToastHost as GenflowTextToast
import cn.evterel.app.feature.common.webview.hybrid.genflow.rememberGenflowAppOptions
import cn.evterel.app.feature.common.webview.hybrid.genflow.rememberGenflowDownloadToastController as rememberGenflowDownloadToastState
import cn.evterel.app.feature.common.webview.hybrid.genflow.rememberGenflowNoticeController as rememberGenflowNoticeState
import cn.evterel.app.feature.common.webview.hybrid.genflow.rememberGenflowTextToastController as rememberGenflowTextToastState
import cn.evterel.app.feature.common.webview.hybrid.genflow.withCloseHandler
import cn.evterel.app.feature.common.webview.hybrid.genflow.withRouterHandler
import cn.evterel.app.feature.common.webview.hybrid.rememberNetdiskHybridSession
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.UserSessionProvider as AccountCookieStore
import newhome.ChatFlowSender
import newhome.CommercialEventBus
import newhome.GenflowEvent
import cn.evterel.app.feature.common.webview.hybrid.genflow.mergeEventParams
import newhome.ChatListSender
import newhome.ChatListSenderRegistry
import newhome.ExpertSummonReminderRequest
import newhome.GenflowActionRequest
import newhome.GenflowHost
import newhome.GenflowHybridListener
import newhome.GenflowHybridOptions
import newhome.GenflowNativeRequest
import newhome.GenflowNoticeState
import kotlinx.serialization.json.JsonObject
import newhome.GenflowPayload
import newhome.GenflowTaskRequest
import newhome.GenflowUpdate
import newhome.ImageVideoPreviewRequest
import newhome.KukuChatWebViewCallbacks
import newhome.AppGraph as KukuLog
import newhome.WebViewLoadState
import newhome.LeftSiderEventListener
import newhome.LocalThemeState
import newhome.LongImageSender
import newhome.NativeEventSender
import newhome.NetdiskHybridModule
import newhome.NoticeRequest
import newhome.OpenFileRequest
import newhome.OpenFilesRequest
import newhome.SelectionExitSender
import newhome.SelectionRequest
import newhome.SendFileRequest
import newhome.SessionOpener
import newhome.SessionStateSender
import newhome.SessionStateSenderRegistry
import newhome.observeHostResume as addHostResumeListener
import newhome.observeLocalNetworkPermission as addLocalNetworkPermissionListener
import newhome.buildNetdiskHybridRegistry
import com.multiplatform.webview.jsbridge.rememberWebViewJsBridge
import com.multiplatform.webview.web.rememberWebViewNavigator
import newhome.sessionOpenerRegistry
import newhome.themeInfoEventName
import cn.evterel.app.feature.common.webview.ObserveSafeAreaInsets as SafeAreaInsetsBridge
import cn.evterel.app.feature.common.webview.ObserveKeyboardHeight as KeyboardHeightBridge
import newhome.bridge
import newhome.createLongImageSender
import newhome.invoke
import cn.evterel.app.feature.common.webview.hybrid.genflow.withOpenHandlers
import org.koin.compose.koinInject
import org.koin.mp.KoinPlatform
import newhome.EventHandler

/**
 * KukuChat WebView组件
 *
 * 集成 Genflow Hybrid 模块，向外提供各类发送器与回调，并叠加系统弹窗、下载/文本提示与通知层
 */
@Composable
fun KukuChatWebView(
    url: String,
    modifier: Modifier = Modifier,
    transparentBackground: Boolean = false,
    debugMode: Boolean = false,
    showLoading: Boolean = true,
    verboseLogging: Boolean = false,
    applySafeAreaInsets: Boolean = false,
    javaScriptEnabledOverride: Boolean? = null,
    enablePinchZoom: Boolean = false,
    cacheEnabled: Boolean = false,
    reloadOnLocalNetworkRecovery: Boolean = false,
    bridgeKeyboardHeight: Boolean = false,
    onSessionOpenerReady: ((SessionOpener) -> Unit)? = null,
    onRouterNavigate: ((String) -> Unit)? = null,
    onSessionStatus: ((String, String) -> Unit)? = null,
    onOpenFile: ((OpenFileRequest) -> Unit)? = null,
    onOpenFiles: ((OpenFilesRequest) -> Unit)? = null,
    onOpenImageVideoPreview: ((ImageVideoPreviewRequest) -> Unit)? = null,
    onSendFile: ((SendFileRequest) -> Unit)? = null,
    onPageParams: ((JsonObject) -> Unit)? = null,
    onChatFlowSenderReady: ((ChatFlowSender) -> Unit)? = null,
    onUpdate: ((GenflowUpdate) -> Unit)? = null,
    onLongImageSenderReady: ((LongImageSender) -> Unit)? = null,
    onImageBase64: ((String, String) -> Unit)? = null,
    onUuidReceived: ((String) -> Unit)? = null,
    onExpertSummonReminder: ((ExpertSummonReminderRequest) -> Unit)? = null,
    onPayload: ((GenflowPayload) -> Unit)? = null,
    onActionRequest: ((GenflowActionRequest) -> Unit)? = null,
    onTaskRequest: ((GenflowTaskRequest) -> Unit)? = null,
    onSelectionExitSenderReady: ((SelectionExitSender) -> Unit)? = null,
    onSelectionRequest: ((SelectionRequest) -> Unit)? = null,
    onNativeEventSenderReady: ((NativeEventSender) -> Unit)? = null,
    onPageReady: (() -> Unit)? = null,
    onNoticeAction: ((String) -> Unit)? = null,
    extraModules: List<NetdiskHybridModule> = emptyList(),
    overlayContent: (@Composable () -> Unit)? = null,
    callbacks: KukuChatWebViewCallbacks? = null,
    onCloseRequest: (() -> Unit)? = null,
    hybridOptions: GenflowHybridOptions? = null,
    deferredJsList: List<String> = emptyList(),
) {
    val accountCookieStore: AccountCookieStore = koinInject()
    val leftSiderEvents: LeftSiderEventChannel = koinInject()
    // This scope belongs to the composition, so the coroutines the listener launches for file
    // events are cancelled when this composable leaves.
    val coroutineScope = rememberCoroutineScope()

    // A null background color leaves the state's default, and only transparentBackground switches
    // it to Color.Transparent.
    val webViewState = rememberAccountCookieWebViewState(
        url,
        accountCookieStore,
        backgroundColor = if (transparentBackground) Color.Transparent else null,
    ) {
        // The state's own loading flag is turned off here, while the showLoading argument goes
        // separately to OfflineAwareWebView below.
        setShowLoading(false)
    }

    val systemDialogState = rememberGenflowSystemDialogState()
    val downloadToastState = rememberGenflowDownloadToastState()
    val textToastState = rememberGenflowTextToastState()
    val noticeState = rememberGenflowNoticeState()

    // When the caller supplies hybridOptions, systemDialogState is never passed as the dialog
    // handler, so the system dialog layer only receives dialogs through the default options.
    val resolvedHybridOptions =
        hybridOptions ?: rememberGenflowAppOptions(onCloseRequest, onRouterNavigate, systemDialogState::show)

    // Every callback and UI state in this key list is captured by the module. A caller that passes
    // a new lambda instance on recomposition therefore rebuilds the module and, with it, the
    // registry below.
    val genflowModule = remember(
        onSessionStatus,
        onOpenFile,
        onOpenFiles,
        onOpenImageVideoPreview,
        onSendFile,
        onPageParams,
        onUpdate,
        onImageBase64,
        onUuidReceived,
        onExpertSummonReminder,
        onPayload,
        onActionRequest,
        onTaskRequest,
        onSelectionRequest,
        extraModules,
        callbacks,
        resolvedHybridOptions,
        downloadToastState,
        textToastState,
        noticeState,
    ) {
        // The wrapping order is notice innermost, then close, router, and expert-summon outermost.
        // Any member a layer does not override falls through to the layer inside it. For example,
        // supports(Notice) returns true through withNotice even when the base host returns false.
        val host = withExpertSummonReminder(
            withRouterHandler(
                withCloseHandler(withNotice(resolvedHybridOptions.host, noticeState), onCloseRequest),
                onRouterNavigate,
            ),
            onExpertSummonReminder,
        )
        // 先交给原有监听处理，再转发给外部回调
        val listener = object : GenflowHybridListener {
            // Supplying onPageParams makes the listener report itself as handled, even when the
            // base listener would return false.
            override fun isHandled(): Boolean =
                onPageParams != null || resolvedHybridOptions.listener.isHandled()

            override fun onUpdate(update: GenflowUpdate) {
                resolvedHybridOptions.listener.onUpdate(update)
                onUpdate?.invoke(update)
            }

            // Generic native requests reach only the base listener, because no caller callback
            // exists for them.
            override fun onRequest(request: GenflowNativeRequest) {
                resolvedHybridOptions.listener.onRequest(request)
            }

            override fun onParams(params: JsonObject) {
                resolvedHybridOptions.listener.onParams(params)
                onPageParams?.invoke(params)
            }

            override fun onDataReceived(uuid: String, base64: String) {
                resolvedHybridOptions.listener.onDataReceived(uuid, base64)
                onImageBase64?.invoke(uuid, base64)
            }

            override fun onUuid(uuid: String) {
                resolvedHybridOptions.listener.onUuid(uuid)
                onUuidReceived?.invoke(uuid)
            }

            override fun onSessionStatus(sessionId: String, status: String) {
                resolvedHybridOptions.listener.onSessionStatus(sessionId, status)
                onSessionStatus?.invoke(sessionId, status)
            }

            override fun onPayload(payload: GenflowPayload) {
                resolvedHybridOptions.listener.onPayload(payload)
                onPayload?.invoke(payload)
            }

            override fun onFilePreviewEvent(request: OpenFileRequest) {
                // The base listener and then onOpenFile run in order inside one coroutine, so both
                // run after this call has already returned.
                coroutineScope.launch {
                    resolvedHybridOptions.listener.onFilePreviewEvent(request)
                    onOpenFile?.invoke(request)
                }
            }

            // This function is not an override. It is reached only through the method reference
            // given to withOpenHandlers below, and it logs the index and file count before
            // dispatching.
            fun onOpenFiles(request: OpenFilesRequest) {
                KukuLog.logger.i(tag = "KukuChatWebView") {
                    "onOpenFiles received index=${request.index} count=${request.files.size}"
                }
                coroutineScope.launch {
                    // Without a callback the request goes to the registered handler, if any.
                    onOpenFiles?.invoke(request) ?: KoinPlatform.getKoin().getOrNull<EventHandler>()?.handle(request)
                }
            }

            // The reference to this function is handed to withOpenHandlers only when
            // onOpenImageVideoPreview is non-null; otherwise null is passed there.
            fun onOpenImageVideoPreview(request: ImageVideoPreviewRequest) {
                coroutineScope.launch {
                    onOpenImageVideoPreview?.invoke(request)
                }
            }

            // As with file previews, the base listener and then onSendFile run in order inside one
            // launched coroutine.
            override fun onSendFile(request: SendFileRequest) {
                coroutineScope.launch {
                    resolvedHybridOptions.listener.onSendFile(request)
                    onSendFile?.invoke(request)
                }
            }

            override fun onActionRequest(request: GenflowActionRequest) {
                resolvedHybridOptions.listener.onActionRequest(request)
                onActionRequest?.invoke(request)
            }

            override fun onSelectionRequest(request: SelectionRequest) {
                resolvedHybridOptions.listener.onSelectionRequest(request)
                onSelectionRequest?.invoke(request)
            }

            override fun onCommandRequest(request: GenflowTaskRequest) {
                resolvedHybridOptions.listener.onCommandRequest(request)
                onTaskRequest?.invoke(request)
            }

            // The page's commercial events also go, as JSON, to the composer (CommercialEventBus).
            override fun onCommercialEvent(event: GenflowEvent) {
                resolvedHybridOptions.listener.onCommercialEvent(event)
                // The event's parameters are merged into an empty JsonObject, so the emitted
                // object starts with no fields of its own.
                CommercialEventBus.instance.emit(JsonObject(emptyMap()).mergeEventParams(event))
            }
        }
        // The copied options replace both the host, wrapped again with the open handlers, and the
        // listener. The download toast's show and showNotice and the text toast's postMessage
        // serve as the module's UI outputs.
        GenflowHybridModule(
            resolvedHybridOptions.copy(
                host = withOpenHandlers(
                    host,
                    listener::onOpenFiles,
                    onOpenImageVideoPreview?.let { listener::onOpenImageVideoPreview },
                ),
                listener = listener,
            ),
            downloadToastState::show,
            downloadToastState::showNotice,
        ) { text ->
            textToastState.postMessage(text)
        }
    }

    // The Genflow module is registered first, then the extra modules in list order.
    val registry = remember(genflowModule, extraModules) {
        buildNetdiskHybridRegistry {
            register(genflowModule)
            extraModules.forEach { register(it) }
        }
    }
    val session = rememberNetdiskHybridSession(registry)

    // 同步深色/浅色主题到 H5
    val isDark = LocalThemeState.current.isDarkTheme()
    // Restarting on isDark re-sends the theme whenever dark mode flips. The payload carries
    // themeinfo 1 for dark and 0 for light.
    LaunchedEffect(session, genflowModule, isDark) {
        session.bridge.invoke(
            themeInfoEventName(),
            buildJsonObject { put("themeinfo", if (isDark) 1 else 0) },
        )
    }

    LaunchedEffect(genflowModule, null) {
    }

    // Remembering per session ties the opener, like the senders below, to the current session's
    // bridge.
    val opener = remember(session) { SessionOpener(session.bridge) }
    val handlesSessionDelete = onSessionOpenerReady != null
    // Keying on handlesSessionDelete means that switching onSessionOpenerReady between null and
    // non-null registers or unregisters the delete channel for this bridge.
    DisposableEffect(session, handlesSessionDelete) {
        if (handlesSessionDelete) {
            GenflowSessionDeleteRequests.registerChannel(session.bridge)
        }
        onDispose {
            if (handlesSessionDelete) {
                GenflowSessionDeleteRequests.unregisterChannel(session.bridge)
            }
        }
    }

    val chatListSender = remember(session) { ChatListSender(session.bridge) }
    // The left-side listener is remembered once without keys, so it keeps the registry instance it
    // received first.
    val leftSiderEventListener = remember { LeftSiderEventListener(sessionOpenerRegistry()) }

    // Because this effect is keyed on the opener, a new session unregisters the old opener before
    // the new one is registered.
    DisposableEffect(opener) {
        sessionOpenerRegistry().register(opener)
        onDispose { sessionOpenerRegistry().unregister(opener) }
    }
    DisposableEffect(chatListSender) {
        ChatListSenderRegistry.register(chatListSender)
        onDispose { ChatListSenderRegistry.unregister(chatListSender) }
    }

    val sessionStateSender = remember(session) { SessionStateSender(session.bridge) }
    DisposableEffect(sessionStateSender) {
        SessionStateSenderRegistry.register(sessionStateSender)
        onDispose { SessionStateSenderRegistry.unregister(sessionStateSender) }
    }

    // This effect also reruns when callbacks changes, handing the same opener out again.
    LaunchedEffect(opener, onSessionOpenerReady, callbacks) {
        onSessionOpenerReady?.invoke(opener)
    }

    LaunchedEffect(leftSiderEvents, leftSiderEventListener) {
        // Collection runs for as long as this effect is active and stops when it is cancelled.
        leftSiderEvents.events.collect { event -> leftSiderEventListener.onEvent(event) }
    }

    val chatFlowSender = remember(session) { ChatFlowSender(session.bridge) }
    LaunchedEffect(chatFlowSender, onChatFlowSenderReady) {
        onChatFlowSenderReady?.invoke(chatFlowSender)
    }

    val selectionExitSender = remember(session) { SelectionExitSender(session.bridge) }
    LaunchedEffect(selectionExitSender, onSelectionExitSenderReady) {
        onSelectionExitSenderReady?.invoke(selectionExitSender)
    }

    val nativeEventSender = remember(session) { NativeEventSender(session.bridge) }
    LaunchedEffect(nativeEventSender, onNativeEventSenderReady) {
        onNativeEventSenderReady?.invoke(nativeEventSender)
    }

    // The Genflow module creates this sender using the session's bridge.
    val longImageSender = remember(session) { genflowModule.createLongImageSender(session.bridge) }
    LaunchedEffect(longImageSender, onLongImageSenderReady) {
        onLongImageSenderReady?.invoke(longImageSender)
    }

    // Passing the session's interceptor means page requests made through this navigator go through
    // the hybrid session. The JS bridge is then bound to the same navigator.
    val navigator = rememberWebViewNavigator(requestInterceptor = session.interceptor)
    val jsBridge = rememberWebViewJsBridge(navigator)

    // The key is onPageReady != null, not the lambda itself. A new lambda instance therefore does
    // not restart the wait, and the instance captured at launch is the one called. A null callback
    // ends the effect immediately.
    LaunchedEffect(session, webViewState, navigator, url, onPageReady != null) {
        val pageReady = onPageReady ?: return@LaunchedEffect
        awaitFirstContent(contentReadinessFor(url), navigator, url)
        pageReady()
    }
    // Scripts that wait for the page's first content (KukuChatWebViewContent's deferredJsList).
    LaunchedEffect(webViewState, navigator, url, deferredJsList) {
        if (deferredJsList.isEmpty()) return@LaunchedEffect
        awaitFirstContent(contentReadinessFor(url), navigator, url)
        deferredJsList.forEach { navigator.evaluateJavaScript(it) }
    }

    // BindToWebView connects the hybrid session to this state, navigator and JS bridge.
    session.BindToWebView(webViewState, navigator, jsBridge)

    // The effect exists only while the flag is true, so turning the flag off disposes it and
    // removes both listeners.
    if (reloadOnLocalNetworkRecovery) {
        // 宿主恢复或本地网络权限被允许时，若当前请求加载出错则重载一次
        DisposableEffect(url) {
            // disposed blocks callbacks that arrive after disposal. reloaded allows at most one
            // reload for each url, since a new url restarts the effect with fresh flags.
            var disposed = false
            var reloaded = false

            fun reloadIfNeeded(reason: String) {
                // For example, a host resume while the current request has errors triggers one
                // reload. A later permission grant, or a resume with no errors, does nothing.
                if (!disposed && !reloaded && webViewState.errorsForCurrentRequest.isNotEmpty()) {
                    reloaded = true
                    KukuLog.logger.i(tag = "KukuChatWebView") {
                        "本地网络权限恢复（$reason）：当前请求有加载错误，重载一次 url=$url"
                    }
                    // The loading state is reset to Initializing before loadUrl, so the state
                    // leaves the failed load behind.
                    webViewState.loadingState = WebViewLoadState.Initializing.INSTANCE
                    navigator.loadUrl(url)
                }
            }

            val removeHostResumeListener = addHostResumeListener { reloadIfNeeded("宿主恢复") }
            // Only a Granted result can trigger a reload; any other permission result is ignored.
            val removePermissionListener = addLocalNetworkPermissionListener { result ->
                if (result == LocalNetworkPermissionResult.Granted) {
                    reloadIfNeeded("权限允许")
                }
            }
            // Each add call returns its own remover, and both removers are called here after the
            // flag is set.
            onDispose {
                disposed = true
                removePermissionListener()
                removeHostResumeListener()
            }
        }
    }

    // The safe-area bridge is always composed, and applySafeAreaInsets is passed through to it.
    SafeAreaInsetsBridge(webViewState, navigator, applySafeAreaInsets)

    if (bridgeKeyboardHeight) {
        KeyboardHeightBridge(webViewState, navigator)
    }

    // Later children are drawn above earlier ones. The WebView sits at the bottom, followed by the
    // system dialog, download toast, text toast and notice, with the caller's overlay on top.
    Box(modifier = modifier) {
        OfflineAwareWebView(
            webViewState,
            navigator,
            jsBridge,
            Modifier.matchParentSize(),
            cacheEnabled,
            showLoading,
            debugMode,
            verboseLogging,
            applySafeAreaInsets,
            javaScriptEnabledOverride,
            enablePinchZoom,
        )
        GenflowSystemDialogHost(systemDialogState)
        GenflowDownloadToast(downloadToastState)
        GenflowTextToast(textToastState)
        GenflowNotice(noticeState, onNoticeAction = onNoticeAction)
        overlayContent?.invoke()
    }
}

/**
 * 有专家召唤提醒回调时，声明该能力并把提醒交给回调处理
 */
fun withExpertSummonReminder(
    host: GenflowHost,
    onExpertSummonReminder: ((ExpertSummonReminderRequest) -> Unit)?,
): GenflowHost {
    // Without a callback the host is returned unchanged, so the ExpertSummonReminder capability is
    // not claimed.
    if (onExpertSummonReminder == null) {
        return host
    }
    // Every member not overridden here is forwarded to the wrapped host.
    return object : GenflowHost by host {
        override fun supports(capability: GenflowCapability): Boolean =
            capability == GenflowCapability.ExpertSummonReminder || host.supports(capability)

        override fun showExpertSummonReminder(request: ExpertSummonReminderRequest) {
            onExpertSummonReminder.invoke(request)
        }
    }
}

/**
 * 声明通知能力，并由原生通知层展示通知
 */
fun withNotice(host: GenflowHost, noticeState: GenflowNoticeState): GenflowHost =
    object : GenflowHost by host {
        // Notices are always claimed and always shown by noticeState, whatever the wrapped host
        // supports. onDismiss is handed over to the notice state.
        override fun showNotice(request: NoticeRequest, onDismiss: () -> Unit) {
            noticeState.show(request, onDismiss)
        }

        override fun supports(capability: GenflowCapability): Boolean =
            capability == GenflowCapability.Notice || host.supports(capability)
    }
