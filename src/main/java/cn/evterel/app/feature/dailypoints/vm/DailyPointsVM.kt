/*
 * A view model for a daily points board: it loads the board from the repository and merges it with
 * the load-failure flag, the session account and locally completed tasks into one UI state. It
 * also turns clicks into task claims, invite sharing, toasts and one-shot navigation effects.
 * Collectors started in init listen for login changes, free-points signals and app events, and
 * several of them call refresh, which replaces the board and clears locally completed tasks on
 * success. Navigation requests go out through a shared flow with one buffered slot, and each toast
 * clears itself after two seconds.
 */
package cn.evterel.app.feature.dailypoints.vm

import org.koin.mp.KoinPlatform
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.dailypoints.activity.HomeActivityEntryConfigStore
import cn.evterel.app.feature.dailypoints.data.DailyPointsBannerStore
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskAction
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import newhome.ClipboardHelper
import newhome.DailyPointsBoard
import newhome.DailyPointsRepository
import newhome.DailyPointsState
import newhome.DailyPointsTaskUiModel
import newhome.EventBus
import newhome.FreePointsSource
import newhome.InviteCode
import newhome.Res
import newhome.ShareAction
import newhome.ToastMessage
import newhome.UserSessionProvider
import newhome.WorkspaceHomeTracker
import newhome.invite_code_unavailable
import org.jetbrains.compose.resources.getString

class DailyPointsVM(
    internal val repository: DailyPointsRepository,
    private val bannerStore: DailyPointsBannerStore,
) : ViewModel() {

    /**
     * Looked up from the Koin root scope at construction, so a UserSessionProvider must already be
     * registered there when this view model is created.
     */
    private val session = KoinPlatform.getKoin().scopeRegistry.rootScope
        .get(UserSessionProvider::class, null, null) as UserSessionProvider

    private val boardState = MutableStateFlow<DailyPointsBoard?>(null)
    private val loading = MutableStateFlow(false)
    private val loadFailed = MutableStateFlow(false)
    /**
     * Holds task ids whose claim is still running, so a repeated tap on the same task is ignored;
     * it is read and changed only inside claim's coroutine.
     */
    internal val pendingClaims = mutableSetOf<DailyPointsTaskId>()
    private val bannerShown = MutableStateFlow(false)
    /**
     * Becomes true once FreePointsSource emits and is never reset here.
     */
    internal val bannerEligible = MutableStateFlow(false)

    /**
     * Started eagerly so bannerVisible has the current account state even before anyone collects
     * it.
     */
    private val userInfo = session.accountFlow
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val activityEntryConfig = HomeActivityEntryConfigStore.config

    /**
     * All four conditions must hold: for example, a user with an account never sees the banner,
     * even when the store allows it today and the free-points signal has arrived.
     */
    val bannerVisible: StateFlow<Boolean> = combine(
        bannerShown,
        userInfo,
        bannerEligible,
        activityEntryConfig,
    ) { shown, hasUser, eligible, activityConfig ->
        shown && eligible && !hasUser && activityConfig == null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val inviteVisibleState = MutableStateFlow(false)

    val inviteVisible: StateFlow<Boolean> = inviteVisibleState.asStateFlow()

    internal val inviteCodeState = MutableStateFlow<InviteCode?>(null)
    internal val completedTasks = MutableStateFlow<Set<DailyPointsTaskId>>(emptySet())
    private val _toastMessage = MutableStateFlow<ToastMessage?>(null)

    val toastMessage: StateFlow<ToastMessage?> = _toastMessage.asStateFlow()

    private var toastJob: Job? = null

    /**
     * The one extra slot lets a single effect wait while no collector is attached; a further emit
     * suspends, which is why each emit runs in its own launched coroutine.
     */
    private val _effects = MutableSharedFlow<ShareAction>(extraBufferCapacity = 1)
    val effects = _effects.asSharedFlow()

    /**
     * WhileSubscribed(5_000) keeps the upstream combine alive for five seconds after the last
     * collector leaves, so a brief resubscription does not restart from Loading.
     */
    val uiState: StateFlow<DailyPointsState> = combine(
        boardState,
        loadFailed,
        session.accountFlow,
        completedTasks,
    ) { board, failed, account, completed ->
        combineUiState(board, failed, account, completed)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DailyPointsState.Loading.INSTANCE)

    /**
     * A null login value maps to false, and the initial value comes from a direct isLoggedIn()
     * call.
     */
    val loggedIn: StateFlow<Boolean> = session.loggedInFlow
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), session.isLoggedIn())

    init {
        viewModelScope.launch {
            // drop(1) skips the first emission, so only later login changes reset the board.
            session.loggedInFlow.drop(1).collect { loggedIn ->
                if (loggedIn) {
                    // Clearing the board first means a failed reload sets loadFailed, because
                    // refresh reports failure only when no board is held.
                    boardState.value = null
                    loading.value = true
                    completedTasks.value = emptySet()
                    refresh()
                }
            }
        }
        viewModelScope.launch {
            // Each free-points signal both enables the banner and reloads the board.
            FreePointsSource.flow.collect {
                bannerEligible.value = true
                refresh()
            }
        }
        viewModelScope.launch {
            // Effects are emitted from child launches so this collector keeps reading events even
            // when the effect buffer is full.
            EventBus.events().collect { event ->
                when (event) {
                    is EventBus.Event.MarkTaskReadCompleted,
                    EventBus.Event.ChatConversationCompleted,
                    -> completedTasks.value += DailyPointsTaskId.FINISH_CHAT
                    is EventBus.Event.InviteCodeUsed -> {
                        // Caching the code here lets showInviteDialog skip the repository fetch.
                        completedTasks.value += DailyPointsTaskId.INVITE_USER
                        inviteCodeState.value = InviteCode(
                            code = event.code,
                            shareMessage = event.shareMessage,
                        )
                    }
                    is EventBus.Event.GoLoginWithMessage -> launch {
                        _effects.emit(ShareAction.RequestLoginAction.INSTANCE)
                    }
                    is EventBus.Event.GoChatWithText,
                    is EventBus.Event.OpenLetterChatWithHint,
                    EventBus.Event.OpenChatGuide,
                    -> launch { _effects.emit(ShareAction.GoChatAction.INSTANCE) }
                }
            }
        }

        // The initial load starts only after the event collectors are launched.
        refresh()
        if (session.isLoggedIn()) {
            viewModelScope.launch {
                // A failure to report the LOGIN task is swallowed by runCatching.
                runCatching { repository.reportTaskComplete("LOGIN") }
            }
        }
        viewModelScope.launch {
            // distinctUntilChanged before drop(1) makes these events fire only on a real
            // false-to-true change: emissions false, false, true become false, true, and after the
            // drop only true remains.
            session.loggedInFlow
                .map { it == true }
                .distinctUntilChanged()
                .drop(1)
                .collect { loggedIn ->
                    if (loggedIn) {
                        EventBus.publishLoginSuccess()
                        EventBus.publishFreePointsClear()
                    }
                }
        }
        viewModelScope.launch {
            // If the store throws, the banner is shown anyway.
            val shouldShowBanner = runCatching { bannerStore.shouldShowToday() }.getOrDefault(true)
            if (shouldShowBanner) {
                bannerShown.value = true
            }
        }
        viewModelScope.launch {
            HomeActivityEntryConfigStore.ensureLoaded()
        }
    }

    /**
     * Each call starts its own load, so when loads overlap, the last one to finish sets the board;
     * on failure an existing board stays on screen and loadFailed stays false.
     */
    fun refresh() {
        viewModelScope.launch {
            runCatching { repository.loadBoard() }
                .onSuccess {
                    boardState.value = it
                    loading.value = false
                    loadFailed.value = false
                    completedTasks.value = emptySet()
                }
                .onFailure { loadFailed.value = boardState.value == null }
        }
    }

    fun showInviteDialog() {
        inviteVisibleState.value = true
        // The dialog opens at once, and the code is fetched only when none is cached yet.
        if (inviteCodeState.value != null) return

        viewModelScope.launch {
            runCatching { repository.inviteCode() }
                .onSuccess { inviteCodeState.value = it }
                .onFailure {
                    inviteCodeState.value = null
                }
        }
    }

    fun shareInvite(channel: ShareChannel) {
        val inviteCode = inviteCodeState.value
        // The dialog is hidden before either branch runs; with no code the click is still tracked,
        // with a null outcome, and a toast explains that no code is available.
        inviteVisibleState.value = false

        if (inviteCode == null) {
            WorkspaceHomeTracker.reportShareClick(channel = channel, outcome = null, failReason = "")
            viewModelScope.launch { showToast(getString(Res.string.invite_code_unavailable)) }
            return
        }
        // For QQ the code is copied to the clipboard before sharing.
        if (channel == ShareChannel.QQ) {
            ClipboardHelper.copyToClipboard(inviteCode.code)
        }
        viewModelScope.launch { shareInvite(channel, inviteCode) }
    }

    fun showToast(message: String, isSuccess: Boolean = false) {
        // Cancelling the old timer gives each new toast the full two seconds: a toast shown at 1.5
        // s after an earlier one is cleared at 3.5 s, not at 2 s.
        toastJob?.cancel()
        _toastMessage.value = ToastMessage(message, hasIcon = isSuccess)
        toastJob = viewModelScope.launch {
            delay(2_000)
            _toastMessage.value = null
            toastJob = null
        }
    }

    fun dismissToast() {
        toastJob?.cancel()
        toastJob = null
        _toastMessage.value = null
    }

    fun onInviteDismiss() {
        inviteVisibleState.value = false
    }

    fun onInviteCopyPasswordClick() {
        val currentCode = inviteCodeState.value
        // The && short-circuits, so no copy is attempted without a code, and copied is then false.
        val copied = currentCode != null && ClipboardHelper.copyToClipboard(currentCode.code)
        WorkspaceHomeTracker.reportCopyCodeClick(copied)
        inviteVisibleState.value = false
        viewModelScope.launch {
            onInviteCopyPasswordClick(copied)
        }
    }

    fun onInviteChannelClick(channel: ShareChannel) {
        shareInvite(channel)
    }

    fun claim(id: DailyPointsTaskId) {
        viewModelScope.launch {
            // add returns false when the id is already present, which ends this coroutine without
            // claiming.
            if (!pendingClaims.add(id)) return@launch

            claimTask(id)
            pendingClaims.remove(id)
        }
    }

    fun onEntryOpenPointsSheet(isLoggedIn: Boolean, showSheet: () -> Unit) {
        // The login request replaces opening the sheet only when the caller passes true and the
        // session reports no login.
        val needLogin = !session.isLoggedIn()
        if (isLoggedIn && needLogin) {
            viewModelScope.launch { _effects.emit(ShareAction.RequestLoginAction.INSTANCE) }
            return
        }
        refresh()
        showSheet()
    }

    fun onTaskClick(task: DailyPointsTaskUiModel) {
        // EXHAUSTED tasks are neither tracked nor acted on.
        if (task.action != DailyPointsTaskAction.EXHAUSTED) {
            WorkspaceHomeTracker.reportTaskButtonClick(task)
        }
        when (task.action) {
            DailyPointsTaskAction.CLAIMABLE -> {
                claim(task.id)
            }

            DailyPointsTaskAction.GOTO -> when (task.id) {
                DailyPointsTaskId.FINISH_CHAT -> viewModelScope.launch {
                    _effects.emit(ShareAction.GoChatAction.INSTANCE)
                }

                DailyPointsTaskId.INVITE_USER -> showInviteDialog()
                // DAILY_LOGIN has no screen to go to, so GOTO claims it directly.
                DailyPointsTaskId.DAILY_LOGIN -> claim(task.id)
            }

            DailyPointsTaskAction.NEED_LOGIN -> viewModelScope.launch {
                _effects.emit(ShareAction.RequestLoginAction.INSTANCE)
            }

            DailyPointsTaskAction.EXHAUSTED -> Unit
        }
    }

    fun onTaskClaimClick(task: DailyPointsTaskUiModel) {
        // Tasks without a pending reward are ignored, with no tracking.
        if (task.pendingReward == null) return
        WorkspaceHomeTracker.reportTaskClaim(task)
        claim(task.id)
    }

    fun onBannerClick() {
        WorkspaceHomeTracker.reportFreePointsGuideBanner()
        refresh()
        viewModelScope.launch {
            _effects.emit(ShareAction.OpenSheetAction.INSTANCE)
        }
    }

    fun onBannerClose() {
        // The banner hides immediately, while the closure for today is stored in the background.
        bannerShown.value = false
        viewModelScope.launch {
            bannerStore.markClosedToday()
        }
    }
}
