/*
 * Assembles the ordered list of bridge handlers that a Genflow WebView page can call, and ties
 * per-channel subscriptions to the host's channel callbacks. The handler list is built once at
 * construction from the options, the shared page-state storage, the session store and several
 * coroutine scopes, and getHandlers returns that same list each time. onAttach subscribes a
 * channel to media-save forwarding and app lifecycle events and keeps both per channel. onConnect
 * closes those subscriptions and releases session, delete-request and chat protocol state, while
 * onDetach does only the releases. openStream hands stream creation to the chat protocol module.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import newhome.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.AppLifecycle
import newhome.BridgeHandler
import newhome.FunctionInvoker as BridgeListener
import newhome.CardHandlerHost
import newhome.CenterPutHandler
import newhome.ChannelDispatcher
import newhome.ChatSession
import newhome.ClientInfoInterceptor
import newhome.CloseWebViewHandler
import newhome.ExpertHandler
import newhome.ExpertSummonReminderHandler
import newhome.FeedbackHandler
import newhome.FileOpenHandler
import newhome.GenflowHybridHandler
import newhome.GenflowOpenFullScreenHandler
import newhome.GenflowHybridOptions
import newhome.GenflowHybridRouter
import newhome.GenflowOpenHalfScreenHandler
import newhome.GenflowPageHandler
import newhome.GenflowScreenInfoHandler
import newhome.GenflowSearchHandler
import newhome.GenflowToastHandler
import newhome.HistorySessionHandler
import newhome.LifecycleObserver
import newhome.LifecycleProtocol
import newhome.LoginStateHandler
import newhome.ModelSelectHandler
import newhome.NameAwareToolProvider
import newhome.PageForwardHandler
import newhome.PageStateReducer
import newhome.AiQueryHelper as PageStateStorage
import newhome.ProceedHandler
import newhome.Resource
import newhome.SendMessageHandler
import newhome.SessionHandler
import newhome.NotificationCenter as SessionStore
import newhome.ShareProtocolHandler
import newhome.StateUpdateHandler
import newhome.StatusHandler

/**
 * Genflow WebView 模块聚合器。
 *
 * 把 Handler 按固定顺序装配成 [handlers]，并为每个通道管理生命周期与媒体事件订阅。
 */
class GenflowHybridModule(
    private val options: GenflowHybridOptions = GenflowHybridOptions(),
    /** 宿主注入的下载回调；为 null 时使用默认实现，且不向下载处理器传入 [onGenerate]。 */
    private val onDownload: ((String, Boolean) -> Unit)? = null,
    /** 下载处理器使用的生成回调，仅在提供 [onDownload] 时生效。 */
    private val onGenerate: ((String) -> Unit)? = null,
    /** 传给 [SendMessageHandler] 的发送回调。 */
    private val onSend: ((String) -> Unit)? = null,
) : CardHandlerHost {

    private val tag = "genflow"
    /**
     * One storage instance goes to both PageStateReducer and StateUpdateHandler, so updates
     * written by one are visible to the other.
     */
    private val storage = PageStateStorage(options.autoQuery)
    /**
     * Each scope uses a SupervisorJob, so a failed child coroutine does not cancel its siblings;
     * separate scopes keep config, purchase, client-info, media and vip work apart.
     */
    private val configScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val chatProtocol = GenflowChatProtocolModule(options.listener)
    /**
     * The same store object is passed to SessionHandler, NameAwareToolProvider and
     * CenterPutHandler, and is released per channel in onDetach and onConnect.
     */
    private val sessions = SessionStore
    /**
     * Keyed by channel, this map makes the lifecycle subscription in onAttach happen once per
     * channel; only onConnect removes and closes entries.
     */
    private val sessionJobs = mutableMapOf<BridgeListener, Resource>()
    private val iapScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val clientInfoScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mediaScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Media-save forwarding jobs per channel, cancelled and removed in onConnect so a later
     * onAttach can start a new one.
     */
    private val mediaJobs = mutableMapOf<BridgeListener, Job>()
    private val vipScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun getHandlers(): List<BridgeHandler> = handlerList

    /**
     * Property initializers run in declaration order, so every field this builder uses (storage,
     * the scopes, chatProtocol, sessions) must be declared above it, or it would be read as null
     * during construction.
     */
    private val handlerList: List<BridgeHandler> = buildList {
        add(PageStateReducer(storage, options.logSource))
        add(
            LifecycleObserver(
                ChannelDispatcher.get(),
                { channel ->
                    scope.launch(start = CoroutineStart.UNDISPATCHED) {
                        // Registration starts undispatched, so it runs in the caller before the
                        // callback returns.
                        GenflowSessionDeleteRequests.registerChannel(channel)
                    }
                },
            ),
        )

        add(GenflowToastHandler(options.host))
        add(ModelSelectHandler(options.host, scope))
        // The chat protocol module's handlers are inserted at this fixed position in the list,
        // between model selection and message sending.
        addAll(chatProtocol.handlers)
        add(SendMessageHandler(
            options.listener,
            options.host,
            onSend,
        ))
        add(StatusHandler())
        add(StateUpdateHandler(storage))
        add(ProceedHandler())
        add(ShareProtocolHandler(options.listener))

        add(GenflowOpenFullScreenHandler(options.host, scope))
        add(GenflowPageHandler(options.host, scope))
        add(GenflowOpenHalfScreenHandler(options.host, scope))
        add(CloseWebViewHandler(options.host, scope))
        add(HistorySessionHandler(options.host, scope))
        add(GenflowSearchHandler(options.host, scope))
        add(GenflowHybridHandler(options.host))
        add(FileOpenHandler(options.host))
        add(GenflowScreenInfoHandler(options.host))
        add(GenflowSystemDialogHandler(options.host, scope))
        add(GenflowSessionDeleteResultHandler(scope))
        add(LoginStateHandler(options.host))
        add(GenflowPersonalConfigPutHandler(options.host, configScope))
        add(GenflowPersonalConfigGetHandler(options.host, configScope))
        add(SessionHandler(sessions))
        add(NameAwareToolProvider(sessions))
        add(CenterPutHandler(sessions))

        add(ExpertSummonReminderHandler(options.host))
        add(ExpertHandler(options.listener))
        add(FeedbackHandler(options.host, scope))
        add(GenflowIapPurchaseHandler(iapScope))
        add(GenflowVipRefreshHandler(vipScope))
        add(GenflowTokenRefreshHandler(vipScope))
        add(PageForwardHandler(options.host, scope))
        add(ClientInfoInterceptor())
        add(GenflowActivityTaskCompleteHandler(scope))
        add(GenflowChatEnterpriseNavHandler(options.host, scope))
        add(GenflowClientInfoAndRandHandler(clientInfoScope))
        add(GenflowActivityGotoTaskHandler(options.host, scope))

        add(GenflowActivityGotoLoginHandler(scope))
        // Example: with onDownload null and onGenerate set, the download handler gets the toast
        // handler and a null generate callback; with both set, it gets both as given.
        val downloadHandler: (String, Boolean) -> Unit = onDownload ?: createToastHandler(options.host)
        val generateHandler: ((String) -> Unit)? = if (onDownload != null) onGenerate else null
        add(GenflowChatDownloadHandler(downloadHandler, scope, generateHandler))
        add(GenflowChatGetDownloadStatusHandler(scope))
    }

    /**
     * Release runs in the same order as in onConnect. chatProtocol.release() takes no channel, so
     * it resets the whole module, not just this channel. The entries in sessionJobs and mediaJobs
     * are untouched here.
     */
    override fun onDetach(channel: BridgeListener) {
        sessions.release(channel)
        GenflowSessionDeleteRequests.unregisterChannel(channel)
        chatProtocol.release()
    }

    /**
     * Closes the lifecycle observer and cancels media forwarding before releasing state. Because
     * both map entries are removed, the next onAttach for this channel subscribes afresh.
     */
    override fun onConnect(channel: BridgeListener) {
        sessionJobs.remove(channel)?.close()
        mediaJobs.remove(channel)?.cancel()
        sessions.release(channel)
        GenflowSessionDeleteRequests.unregisterChannel(channel)
        chatProtocol.release()
    }

    /**
     * Only logs and asks the router to run a refresh check for this channel; no subscription state
     * changes.
     */
    override fun onDisconnect(channel: BridgeListener) {
        AppGraph.logger.i(tag = "GenflowHybrid") {
            "WebView 会话回到栈顶，检查 refreshWebPage"
        }
        GenflowHybridRouter.notifyExecuteRefresh(channel)
    }

    override fun onAttach(channel: BridgeListener) {
        // This check is separate from the sessionJobs check below: if forwardChatMediaSaveEvents
        // returned null, nothing is stored, so a later attach tries again.
        if (mediaJobs[channel] == null) {
            forwardChatMediaSaveEvents(channel, mediaScope)?.let { mediaJobs[channel] = it }
        }
        if (sessionJobs.containsKey(channel)) return
        // Captured per observer and null at first, so the first event never triggers a refresh.
        // Example: Background then Foreground refreshes; Foreground as the first event does not.
        var lastState: AppLifecycleState? = null
        sessionJobs[channel] = AppLifecycle.get().addObserver { state: AppLifecycleState ->
            AppGraph.logger.i(tag = "GenflowHybrid") {
                "生命周期事件转发到 WebView: state=${state.protocolValue}"
            }
            // Each lifecycle change is pushed to the page as the lifecycle protocol event with a
            // body of {"state": protocolValue}.
            channel.invoke(
                LifecycleProtocol.eventName(),
                buildJsonObject { put("state", state.protocolValue) },
                false, true, false,
            )
            // 从后台回到前台时检查是否需要刷新页面
            if (lastState == AppLifecycleState.Background && state == AppLifecycleState.Foreground) {
                GenflowHybridRouter.notifyExecuteRefresh(channel)
            }
            // Updated after the comparison, so the next event is compared with the previous state
            // rather than itself.
            lastState = state
        }
    }

    /**
     * 通过聊天协议模块为 [channel] 创建流式会话，[onGenerate] 默认不做任何处理。
     */
    fun openStream(channel: BridgeListener, onGenerate: (String) -> Unit = {}): ChatSession? =
        chatProtocol.createChatSession(channel, onGenerate)
}
