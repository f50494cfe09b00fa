/*
 * Holds the home screen's state: the suggestion round and its flags, the scene, the visible
 * suggestion types, composer input requests, the share payload, a pending long-image request and
 * the back-exit hint, each kept in a private MutableStateFlow and exposed read-only. init starts
 * four coroutines in viewModelScope: one routes account events to AccountChangeCollector, one
 * routes left-sider events to SuggestionEventCollector, one routes capability changes to
 * SuggestionsUpdateCollector, and one allocates a session at once if the user is already logged
 * in. Those collectors call back into the public methods, and one of them writes the internal
 * flows directly. Every send path clears CurrentSessionStore, closes ChannelSink and stops
 * loading, while allocSessionForNewChat fills SessionAllocation and ChannelSink again.
 */
package cn.evterel.app.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.privilege.VipGuideRepository
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.edit.ui.screen.EditSugScene
import cn.evterel.app.feature.home.suggestion.SuggestionPicker
import cn.evterel.app.feature.home.suggestion.SuggestionType
import cn.evterel.app.foundation.network.ApiResult
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.UserSessionProvider
import newhome.CurrentSessionStore
import newhome.AppGraph
import newhome.ComposerInput
import newhome.EntryCapabilitiesSource
import newhome.HomeBackExitUiState
import newhome.HomeComposerUiState
import newhome.HomeDisplaySourceStore
import newhome.SuggestionSelected
import newhome.HomeLongImageUiState
import newhome.HomeShareUiState
import newhome.HomeSuggestionUiState
import newhome.EditSendPayload
import newhome.EditSessionAllocRepo
import newhome.SessionAllocation
import newhome.SharedCounter
import newhome.SuggestionRound
import newhome.VipGuideState
import newhome.VipUbcLogger
import kotlin.random.Random
import org.koin.core.annotation.Provided

class HomeViewModel(
    private val accountService: UserSessionProvider,
    private val leftSiderEventChannel: LeftSiderEventChannel,
    private val sessionAllocRepo: EditSessionAllocRepo,
    private val entryCapabilities: EntryCapabilitiesSource,
    @Provided private val vipGuideRepository: VipGuideRepository,
) : ViewModel() {

    /** VIP 引导状态流。 */
    val vipGuideState = vipGuideRepository.observeGuide()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VipGuideState())

    /** 展示来源跟踪器。 */
    val displayTracker = HomeDisplaySourceStore()

    /**
     * The first round is of the Work type, which matches the Office scene that sugSceneFlow starts
     * with, because toSuggestionType maps Office to Work.
     */
    private val suggestionStateFlow = MutableStateFlow(
        HomeSuggestionUiState(
            round = suggestionRoundSource().batchFor(SuggestionType.Work),
        ),
    )
    /**
     * Holds at most one pending input request; requestComposerInput replaces the whole state, so
     * an unconsumed request is overwritten by the next one.
     */
    private val composerStateFlow = MutableStateFlow(HomeComposerUiState())
    /**
     * Internal so that SuggestionsUpdateCollector can read the scene directly.
     */
    internal val sugSceneFlow = MutableStateFlow(EditSugScene.Office)
    /**
     * Starts true when capabilities are disabled at construction, so the first enabled capability
     * change runs applySuggestionEnabled; SuggestionsUpdateCollector sets and clears this flag.
     */
    internal var suggestionRefreshPending = !entryCapabilities.current().enabled()
    /**
     * Rewritten by SuggestionsUpdateCollector on every capability change.
     */
    internal val visibleSuggestionTypesFlow = MutableStateFlow(
        SuggestionType.fromList(entryCapabilities.current().types())
    )
    private val shareStateFlow = MutableStateFlow(HomeShareUiState(null))
    private val longImageStateFlow = MutableStateFlow(HomeLongImageUiState(null, null))
    private val backExitStateFlow = MutableStateFlow(HomeBackExitUiState())

    val suggestionUiState = suggestionStateFlow.asStateFlow()
    val composerUiState = composerStateFlow.asStateFlow()
    val sugScene = sugSceneFlow.asStateFlow()
    val visibleSuggestionTypes = visibleSuggestionTypesFlow.asStateFlow()
    val shareUiState = shareStateFlow.asStateFlow()
    val longImageUiState = longImageStateFlow.asStateFlow()
    val backExitUiState = backExitStateFlow.asStateFlow()
    /**
     * With no replay, a payload emitted while nobody collects is dropped; the buffer only lets
     * tryEmit succeed without suspending while up to 8 values wait for a slow collector.
     */
    private val composerSubmitFlow = MutableSharedFlow<EditSendPayload>(extraBufferCapacity = 8)
    private val composerStopFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** Payloads and stop requests from the composer, which the home screen hands to the chat page. */
    val composerSubmits = composerSubmitFlow.asSharedFlow()
    val composerStops = composerStopFlow.asSharedFlow()

    /**
     * Increased before each blur request, so the first request carries 1, the next 2, and so on,
     * and no two blur requests are identical.
     */
    private var dismissFocusCount = 0L
    // 去重轮次记录：同一轮曝光只上报一次
    private var lastExposedRoundId: Long? = null

    /** 长图生成的超时 Job：60s 内未完成即清除 pending 并提示失败。 */
    private var longImageJob: Job? = null

    /**
     * 后退两段退出提示的复位 Job，对应 onBackPressedAtHome 的"首次按提示、二次按退"逻辑。
     */
    private var backExitJob: Job? = null

    /**
     * 为新会话向后端换取 session 的异步 Job。
     * 重复触发会被 cancel 旧 Job 后重启，仅保留最新一次的 alloc 结果。
     */
    private var allocSessionJob: Job? = null


    init {
        viewModelScope.launch {
            // Each collector keeps a reference to this ViewModel and runs until viewModelScope is
            // cancelled.
            accountService.eventFlow.collect(AccountChangeCollector(this@HomeViewModel))
        }
        viewModelScope.launch {
            AppGraph.logger.i(tag = "accountService") { "accountService: ${accountService.isLoggedIn()} " }
            // Only covers a user who is already logged in at construction; later logins reach
            // allocSessionForNewChat through AccountChangeCollector.
            if (accountService.isLoggedIn()) {
                AppGraph.logger.i(tag = "accountService") { "accountService: kaishi" }
                allocSessionForNewChat()
            }
        }
        viewModelScope.launch {
            leftSiderEventChannel.events.collect(SuggestionEventCollector(this@HomeViewModel))
        }
        viewModelScope.launch {
            entryCapabilities.changes.collect(SuggestionsUpdateCollector(this@HomeViewModel))
        }
    }

    /**
     * Creates a new picker on every call from the capability types current at that moment, using
     * the default Random, so a capability change affects the next batch generated.
     */
    fun suggestionRoundSource(): SuggestionPicker = SuggestionPicker(entryCapabilities.current().types(), Random)

    fun dismissVipGuide() {
        vipGuideRepository.dismissTip()
    }

    fun onVipGuideHomeEnter() {
        viewModelScope.launch {
            vipGuideRepository.onHomeEnter()
        }
    }

    /** 把 scene 复位到办公并重建一轮推荐，同时进入 loading。 */
    fun resetSuggestionsToWork() {
        sugSceneFlow.value = EditSugScene.Office
        val round = suggestionRoundSource().generateBatch(SuggestionType.Work)
        // Unlike the scene-switch and refresh paths, this also turns loading on;
        // stopSuggestionLoading clears it after a send, or when a non-new session is opened.
        suggestionStateFlow.update {
            it.copy(
                round = round,
                loading = true,
            )
        }
    }
/** 用户切换 scene（下拉选择）时调用，同步刷新对应的推荐轮次。 */
    fun onSuggestionSceneSelected(scene: EditSugScene) {
        // The scene is stored and logged before the comparison, so selecting a scene whose type is
        // already shown (Office while the round is Work) still logs, but keeps the current round.
        sugSceneFlow.value = scene
        val type = toSuggestionType(scene)
        VipUbcLogger.logSuggestionType(type)
        val currentRound = suggestionStateFlow.value.round
        if (currentRound.type != type) {
            val round = suggestionRoundSource().generateBatch(type)
            suggestionStateFlow.update { it.copy(round = round) }
        }
    }

    /** 标签刷新：按当前轮次的类型重建一轮（无需发会话）。 */
    fun onSuggestionRefresh() {
        // Keeps the current round's type and does not touch the loading flag.
        VipUbcLogger.logRefreshClick()
        val currentType = suggestionStateFlow.value.round.type
        val round = suggestionRoundSource().generateBatch(currentType)
        suggestionStateFlow.update { it.copy(round = round) }
    }

    /** 推荐词发送：与输入框发送的处理一致。 */
    fun onSuggestionSend() {
        onComposerSend()
    }

    fun onSuggestionsExposed(round: SuggestionRound) {
        // Only the last reported id is kept: exposing round 7 twice logs once, exposing round 8
        // logs again, and going back to round 7 logs a third time.
        if (round.id != lastExposedRoundId) {
            lastExposedRoundId = round.id
            VipUbcLogger.logRoundExposure(round)
        }
    }


    fun applySuggestionEnabled(enabled: Boolean) {
        // Returns early when the round's enterprise flag already equals the argument, or when the
        // type of the current scene is not in SuggestionType.fromList of the argument; otherwise
        // it builds a new batch for the scene's type.
        val scene = toSuggestionType(sugSceneFlow.value)
        val current = suggestionStateFlow.value
        if (current.round.enterprise == enabled) return
        if (!SuggestionType.fromList(enabled).contains(scene)) return
        val round = suggestionRoundSource().generateBatch(scene)
        suggestionStateFlow.update { it.copy(round = round) }
    }

    fun startSuggestionLoading() {
        // Returns the same state object when loading is already on, so no change is made.
        suggestionStateFlow.update { if (it.loading) it else it.copy(loading = true) }
    }

    fun stopSuggestionLoading() {
        suggestionStateFlow.update { if (!it.loading) it else it.copy(loading = false) }
    }

    fun requestComposerInput(input: ComposerInput) {
        // Assigns a fresh state, which drops any other field of the previous composer state along
        // with its pending request.
        composerStateFlow.value = HomeComposerUiState(inputRequest = input)
    }

    fun requestClearComposer() {
        // Another name for requestComposerClear.
        requestComposerClear()
    }

    fun requestComposerClear() {
        requestComposerInput(ComposerInput(clearRequested = true))
    }

    fun requestComposerFocus() {
        requestComposerInput(ComposerInput(focusRequested = true))
    }

    fun requestComposerDismissFocus() {
        dismissFocusCount += 1
        requestComposerInput(
            ComposerInput(
                blurRequested = true,
                dismissFocusCount = dismissFocusCount,
            ),
        )
    }

    fun consumeComposerInput() {
        // Resets only when some request is pending, by comparing against a default ComposerInput,
        // so consuming twice makes no change.
        if (composerStateFlow.value.inputRequest != ComposerInput()) {
            composerStateFlow.value = HomeComposerUiState()
        }
    }

    fun resetSceneToOffice() {
        // When the scene is already Office this returns without checking whether the round's type
        // is Work.
        if (sugSceneFlow.value == EditSugScene.Office) return
        sugSceneFlow.value = EditSugScene.Office
        // The round is rebuilt only when its type is not already Work, so an existing Work round
        // and its id are kept.
        if (suggestionStateFlow.value.round.type != SuggestionType.Work) {
            val round = suggestionRoundSource().generateBatch(SuggestionType.Work)
            suggestionStateFlow.update { it.copy(round = round) }
        }
    }

    fun onComposerSend() {
        // The steps shared by every send: clear the current session, close ChannelSink, then stop
        // loading; the composer itself is not touched.
        CurrentSessionStore.clearSession()
        ChannelSink.close()
        stopSuggestionLoading()
    }

    /** The composer's send: the payload goes to the chat page (see [composerSubmits]), then the steps of [onComposerSend]. */
    fun onComposerSubmit(payload: EditSendPayload) {
        // The payload is emitted before the session is cleared; the result of tryEmit is not
        // checked.
        composerSubmitFlow.tryEmit(payload)
        onComposerSend()
    }

    /** The composer's stop button: the chat page stops the answer it is generating. */
    fun onComposerStop() {
        composerStopFlow.tryEmit(Unit)
    }

    /** A scene picked for one message ends with it: back to Office once it is sent. */
    fun clearSugScene() = resetSceneToOffice()

    fun onComposerTextPresenceChanged(present: Boolean) {
        // Writes only when the presence flag actually changes.
        suggestionStateFlow.update { if (it.present == present) it else it.copy(present = present) }
    }

    fun onSuggestionClick(payload: SuggestionSelected, sendChat: (String) -> Boolean) {
        // The click is logged before the login check, so a logged-out click is still logged, opens
        // login and sends nothing.
        VipUbcLogger.logSuggestionClick(
            index = payload.index,
            text = payload.text,
        )
        if (!accountService.isLoggedIn()) {
            accountService.login()
            return
        }
        // 发送前带上当前会话的 session_id / reply_id / project_id 给后端。
        val sessionIds = SessionAllocation.current().value
        // Null ids are left out of the object rather than written as JSON null, and show_text, a
        // JSON document carried as a string, is left out when buildShowText returns null.
        val userMessage = buildJsonObject {
            sessionIds.sessionId?.let { sessionId -> put("session_id", sessionId) }
            sessionIds.replyId?.let { replyId -> put("reply_id", replyId) }
            sessionIds.projectId?.let { projectId -> put("project_id", projectId) }
            put("type", payload.type)
            put("text", payload.text)
            buildShowText(payload.text, sessionIds.projectId)?.let { showText -> put("show_text", showText) }
            put("source", payload.scene)
            put("rich_input_params", buildJsonArray { })
        }.toString()
        // The session is cleared and SharedCounter incremented even when sendChat reports that
        // nothing was dispatched.
        CurrentSessionStore.clearSession()
        SharedCounter.increment()
        val dispatched = sendChat(userMessage)
        // Only a dispatched message closes ChannelSink, stops loading and asks the composer to
        // send.
        if (dispatched) {
            ChannelSink.close()
            stopSuggestionLoading()
            requestComposerInput(ComposerInput(sendRequested = true))
        }
        AppGraph.logger.i(tag = "home") {
            "suggestion clicked: type=${payload.type}, text=${payload.text}, source=${payload.scene}, " +
                "session=${sessionIds.sessionId}, dispatched=$dispatched"
        }
    }

    /** 生成推荐词发送时用户可见的 show_text；构建失败时返回 null。 */
    fun buildShowText(text: String, projectId: String?): String? =
        runCatching {
            // Keys keep their insertion order: text "hi" with no project gives
            // {"skills":[],"experts":[],"richInputContent":[{"type":"text","text":"hi"}],"fileInfo":[]},
            // and projectId "p1" adds "project_id":"p1" after experts.
            buildJsonObject {
                put("skills", buildJsonArray { })
                put("experts", buildJsonArray { })
                projectId?.let { id -> put("project_id", id) }
                put(
                    "richInputContent",
                    buildJsonArray {
                        add(
                            buildJsonObject {
                                put("type", "text")
                                put("text", text)
                            },
                        )
                    },
                )
                put("fileInfo", buildJsonArray { })
            }.toString()
        }.onFailure { e ->
            AppGraph.logger.w(tag = "home") {
                "suggestion show_text build failed: $e"
            }
        }.getOrNull()

    fun showSharePayload(payload: ShareContent.Link) {
        // The first copy parameter is passed positionally, so this replaces the payload.
        shareStateFlow.update { it.copy(payload) }
    }

    fun clearSharePayload() {
        shareStateFlow.update { it.copy(null) }
    }

    @OptIn(ExperimentalUuidApi::class)
    fun startLongImageGeneration(): String {
        // The returned uuid is what onLongImageReady and onLongImageFailed must match; starting a
        // new generation makes any earlier uuid stale.
        val uuid = Uuid.random().toString()
        // Cancelling the previous timer stops it from acting on this new request.
        longImageJob?.cancel()
        // Marks this uuid as pending and keeps any toast that has not yet been shown.
        longImageStateFlow.update { it.copy(uuid, it.toast) }
        longImageJob = viewModelScope.launch {
            delay(LONG_IMAGE_WAIT_TIMEOUT_MS)
            var isStillPending = false
            // The check runs inside update, so isStillPending reflects the state that was actually
            // written. If A is started and then B, A's timer is cancelled; if B completes at 10 s,
            // pending is null at 60 s and no toast appears.
            longImageStateFlow.update { state ->
                isStillPending = state.pendingLongImageUuid == uuid
                if (isStillPending) {
                    state.copy(null, LONG_IMAGE_FAIL_MESSAGE)
                } else {
                    state
                }
            }
            if (isStillPending) {
                AppGraph.logger.w(tag = LONG_IMAGE_LOG_TAG) {
                    "\u957f\u56fe\u751f\u6210\u8d85\u65f6\uff08${LONG_IMAGE_WAIT_TIMEOUT_MS}ms\uff09uuid=$uuid"
                }
            }
        }
        return uuid
    }

    fun onLongImageReady(uuid: String): Boolean {
        // Read before completion only so that a rejected uuid can be logged next to the pending
        // one.
        val pending = longImageStateFlow.value.pendingLongImageUuid
        val ok = completePendingLongImage(uuid)
        if (!ok) {
            AppGraph.logger.w(tag = LONG_IMAGE_LOG_TAG) {
                "\u5ffd\u7565\u975e\u5f53\u524d\u957f\u56fe\u7ed3\u679c uuid=$uuid pending=$pending"
            }
        }
        return ok
    }

    fun onLongImageFailed(uuid: String): Boolean {
        val pending = longImageStateFlow.value.pendingLongImageUuid
        // A failure clears the pending uuid just as a success does; no toast is set here, so the
        // user-facing message only comes from the timeout.
        val ok = completePendingLongImage(uuid)
        if (ok) {
            AppGraph.logger.w(tag = LONG_IMAGE_LOG_TAG) {
                "FE 长图生成失败 uuid=$uuid"
            }
        } else {
            AppGraph.logger.w(tag = LONG_IMAGE_LOG_TAG) {
                "忽略非当前长图失败 uuid=$uuid pending=$pending"
            }
        }
        return ok
    }

    fun consumeLongImageToast() {
        // Clears only the toast and keeps any pending uuid.
        longImageStateFlow.update { if (it.toast == null) it else it.copy(it.pendingLongImageUuid, null) }
    }

    /** 为新会话换取 session；调 [SessionAllocRepository.allocSession] 拿到 chatId/queryId，
     *  写入 [SessionAllocation] 与 [ChannelSink]。 */
    fun allocSessionForNewChat() {
        // Cancelling first means that only the latest request can write SessionAllocation and
        // ChannelSink.
        allocSessionJob?.cancel()
        allocSessionJob = viewModelScope.launch {
            when (val result = sessionAllocRepo.allocSession()) {
                is ApiResult.ApiSuccess -> {
                    // A success without data ends silently, leaving the previous allocation and
                    // ChannelSink as they were.
                    val allocation = result.data ?: return@launch
                    SessionAllocation.updateState(allocation.chatId, null, allocation.queryId)
                    ChannelSink.setSource(allocation.chatId, allocation.queryId)
                    AppGraph.logger.i(tag = "HomeSessionAlloc") {
                        "session allocated: chatId=${allocation.chatId} queryId=${allocation.queryId}"
                    }
                }

                else -> {
                    AppGraph.logger.w(tag = "HomeSessionAlloc") {
                        "session alloc failed: $result"
                    }
                }
            }
        }
    }

    /**
     * Clears the pending uuid only when it matches and keeps the toast. accepted is set inside
     * update, so it describes the state that was actually committed.
     */
    fun completePendingLongImage(uuid: String): Boolean {
        var accepted = false
        longImageStateFlow.update { state ->
            accepted = state.pendingLongImageUuid == uuid
            if (accepted) {
                state.copy(null, state.toast)
            } else {
                state
            }
        }
        return accepted
    }

    /**
     * 首页后退两段退出：首次后退展示提示，2 秒后复位。
     */
    fun onBackPressedAtHome() {
        // Each press restarts the 2 s window: a press at 0 s shows the hint, a press at 1.5 s
        // restarts the timer, and the hint clears at 3.5 s.
        backExitJob?.cancel()
        backExitStateFlow.value = HomeBackExitUiState(
            showHint = true,
            toast = "再滑动一次退出示例应用",
        )
        backExitJob = viewModelScope.launch {
            delay(2_000L)
            backExitStateFlow.value = HomeBackExitUiState()
        }
    }

    fun consumeBackExitToast() {
        // Clears only the toast, so showHint stays until the reset job runs.
        backExitStateFlow.update { if (it.toast == null) it else it.copy(toast = null) }
    }

    /**
     * As an expression, this when must cover every EditSugScene, so adding a scene requires adding
     * a mapping here.
     */
    fun toSuggestionType(scene: EditSugScene): SuggestionType = when (scene) {
        EditSugScene.Academic -> SuggestionType.Academic
        EditSugScene.Finance -> SuggestionType.Finance
        EditSugScene.Office -> SuggestionType.Work
    }

    /**
     * + 号点击：已登录且当前没有 session 时，重新向后端换取 session。
     */
    fun onComposerPlusClick() {
        // A logged-out click does nothing here, unlike onSuggestionClick, which opens login.
        if (!accountService.isLoggedIn()) return
        val sessionId = SessionAllocation.current().value.sessionId
        // A null or blank session id triggers a new allocation; any other id is kept.
        if (!sessionId.isNullOrBlank()) return
        allocSessionForNewChat()
    }

    private companion object {
        private const val LONG_IMAGE_LOG_TAG = "HomeLongImage"

        /** 长图等待超时时间。 */
        private const val LONG_IMAGE_WAIT_TIMEOUT_MS = 60_000L

        /**
         * 长图生成超时提示语。
         */
        private const val LONG_IMAGE_FAIL_MESSAGE = "图片生成失败，请稍后重试"
    }
}
