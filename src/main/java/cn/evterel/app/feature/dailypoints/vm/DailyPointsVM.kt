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
import newhome.AnalyticsTracker
import newhome.ClipboardHelper
import newhome.DailyPointsBoard
import newhome.DailyPointsEffect
import newhome.DailyPointsMapper
import newhome.DailyPointsRepository
import newhome.DailyPointsTaskUiModel
import newhome.DailyPointsUiState
import newhome.EventBus
import newhome.FreePointsSource
import newhome.InviteCode
import newhome.InviteStrings
import newhome.LoginStateSource
import newhome.Res
import newhome.ShareComponent
import newhome.ToastMessage
import newhome.UserSessionProvider
import newhome.WorkspaceHomeTracker
import newhome.invite_code_unavailable
import newhome.toShareContentChannel
import org.jetbrains.compose.resources.getString

class DailyPointsVM(
    private val repository: DailyPointsRepository,
    private val bannerStore: DailyPointsBannerStore,
) : ViewModel() {

    private val session = KoinPlatform.getKoin().scopeRegistry.rootScope
        .get(UserSessionProvider::class, null, null) as UserSessionProvider

    private val boardState = MutableStateFlow<DailyPointsBoard?>(null)
    private val loading = MutableStateFlow(false)
    private val pendingClaims = mutableSetOf<DailyPointsTaskId>()
    private val bannerShown = MutableStateFlow(false)
    private val bannerEligible = MutableStateFlow(false)

    private val userInfo = AnalyticsTracker.userInfoState
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val activityEntryConfig = HomeActivityEntryConfigStore.config

    /**
     * Visible only when not closed, made eligible by a free-points event, no user info is present
     * and no activity entry config exists.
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

    private val inviteCodeState = MutableStateFlow<InviteCode?>(null)
    private val completedTasks = MutableStateFlow<Set<DailyPointsTaskId>>(emptySet())
    private val _toastMessage = MutableStateFlow<ToastMessage?>(null)

    val toastMessage: StateFlow<ToastMessage?> = _toastMessage.asStateFlow()

    private var toastJob: Job? = null

    /**
     * One buffered slot lets emit return without waiting for a slow collector; effects emitted
     * with no collector are not kept.
     */
    private val _effects = MutableSharedFlow<DailyPointsEffect>(extraBufferCapacity = 1)
    val effects = _effects.asSharedFlow()

    /**
     * bannerVisible is read as a snapshot through .value rather than combined, so a banner change
     * alone does not re-emit this state; it is picked up on the next change of board, loading,
     * login or completed tasks.
     */
    val uiState: StateFlow<DailyPointsUiState> = combine(
        boardState,
        loading,
        session.isLoggedIn,
        completedTasks,
    ) { board, isLoading, isLoggedIn, completed ->
        when {
            // Loading shows only while no board exists yet; a reload over an existing board keeps
            // showing Content.
            isLoading && board == null -> DailyPointsUiState.Loading
            board == null -> DailyPointsUiState.Empty
            else -> DailyPointsUiState.Content(
                model = DailyPointsMapper.toUi(
                    board = board,
                    loggedIn = isLoggedIn,
                    bannerVisible = bannerVisible.value,
                    completedTasks = completed,
                ),
                loggedIn = isLoggedIn,
            )
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DailyPointsUiState.Loading)

    /**
     * Seeded with the current login state so readers get a correct value before the flow emits.
     */
    val loggedIn: StateFlow<Boolean> = session.isLoggedIn
        .map { it == true }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), session.isLoggedInNow())

    init {
        viewModelScope.launch {
            LoginStateSource.flow.collect { loggedIn ->
                if (loggedIn) {
                    // Clear the logged-out board and show Loading so stale content is not shown
                    // while the logged-in board loads.
                    boardState.value = null
                    loading.value = true
                    completedTasks.value = emptySet()
                    refresh()
                }
            }
        }
        viewModelScope.launch {
            FreePointsSource.flow.collect {
                bannerEligible.value = true
                refresh()
            }
        }
        viewModelScope.launch {
            EventBus.events().collect { event ->
                when (event) {
                    is EventBus.Event.MarkTaskReadCompleted,
                    EventBus.Event.ChatConversationCompleted,
                    -> completedTasks.value += DailyPointsTaskId.FINISH_CHAT
                    is EventBus.Event.InviteCodeUsed -> {
                        completedTasks.value += DailyPointsTaskId.INVITE_USER
                        inviteCodeState.value = InviteCode(
                            code = event.code,
                            shareMessage = event.shareMessage,
                        )
                    }
                    is EventBus.Event.GoLoginWithMessage -> launch {
                        _effects.emit(DailyPointsEffect.GoLogin)
                    }
                    is EventBus.Event.GoChatWithText,
                    is EventBus.Event.OpenLetterChatWithHint,
                    EventBus.Event.OpenChatGuide,
                    -> launch { _effects.emit(DailyPointsEffect.GoChat) }
                }
            }
        }

        refresh()
        if (session.isLoggedInNow()) {
            viewModelScope.launch {
                // A failed login report is ignored.
                runCatching { repository.reportTaskComplete("LOGIN") }
            }
        }
        viewModelScope.launch {
            session.isLoggedIn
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
            // If the store cannot be read, the banner is shown.
            val shouldShowBanner = runCatching { bannerStore.shouldShowToday() }.getOrDefault(true)
            if (shouldShowBanner) {
                bannerShown.value = true
            }
        }
        viewModelScope.launch {
            HomeActivityEntryConfigStore.refresh()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // On failure, loading stays true only when no board was ever loaded, so a failed first
            // load keeps the Loading state and a failed reload keeps the old board visible.
            runCatching { repository.loadBoard() }
                .onSuccess {
                    boardState.value = it
                    loading.value = false
                    // Local completion marks are dropped once a fresh board arrives, so the new
                    // board is the only source of completion state.
                    completedTasks.value = emptySet()
                }
                .onFailure { loading.value = boardState.value == null }
        }
    }

    fun showInviteDialog() {
        inviteVisibleState.value = true
        // The dialog opens at once; a cached code skips the fetch.
        if (inviteCodeState.value != null) return

        viewModelScope.launch {
            runCatching { repository.inviteCode() }
                .onSuccess { inviteCodeState.value = it }
                .onFailure {
                    // With no code, shareInvite reports the click and shows the unavailable toast.
                    inviteCodeState.value = null
                }
        }
    }

    fun shareInvite(channel: ShareChannel) {
        val inviteCode = inviteCodeState.value
        inviteVisibleState.value = false

        if (inviteCode == null) {
            WorkspaceHomeTracker.reportShareClick(channel = channel, inviteData = null, invitee = "")
            viewModelScope.launch { showToast(getString(Res.string.invite_code_unavailable)) }
            return
        }
        if (channel == ShareChannel.QQ) {
            ClipboardHelper.copyToClipboard(inviteCode.code)
        }
        viewModelScope.launch {
            ShareComponent().share(
                channel = channel.toShareContentChannel(),
                inviteData = inviteCode.code,
                activeId = "WorkspaceHome",
                actorCode = "WorkspaceHome",
            )
        }
    }

    fun showToast(message: String, isError: Boolean = false) {
        // Cancel the previous timer so an older toast cannot clear a newer one; each toast lasts 2
        // seconds.
        toastJob?.cancel()
        _toastMessage.value = ToastMessage(message, isError = isError)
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
        // Short-circuits, so the clipboard is untouched when there is no code.
        val copied = currentCode != null && ClipboardHelper.copyToClipboard(currentCode.code)
        WorkspaceHomeTracker.reportCopyCodeClick(copied)
        inviteVisibleState.value = false
        viewModelScope.launch {
            if (copied) {
                showToast(InviteStrings.COPY_SUCCESS)
            }
        }
    }

    fun onInviteChannelClick(channel: ShareChannel) {
        shareInvite(channel)
    }

    fun claim(id: DailyPointsTaskId) {
        viewModelScope.launch {
            // add returns false when this task's claim is already in flight, so repeated taps send
            // one request; the id is removed after success or failure.
            if (!pendingClaims.add(id)) return@launch

            runCatching { repository.claim(id) }
                .onSuccess {
                    completedTasks.value += id
                    _effects.emit(
                        DailyPointsEffect.ClaimSuccessToast(
                            message = it.reward.message ?: "恭喜获得奖励",
                        ),
                    )
                }
                .onFailure {
                    _effects.emit(DailyPointsEffect.ClaimFailed("领取失败，请稍后重试"))
                }
            pendingClaims.remove(id)
        }
    }

    fun onEntryOpenPointsSheet(isLoggedIn: Boolean, showSheet: () -> Unit) {
        // Login is required only once the session is ready and reports logged out; before that the
        // sheet opens.
        val needLogin = session.isReady.value && !session.isLoggedInNow()
        if (isLoggedIn && needLogin) {
            viewModelScope.launch { _effects.emit(DailyPointsEffect.GoLogin) }
            return
        }
        refresh()
        showSheet()
    }

    fun onTaskClick(task: DailyPointsTaskUiModel) {
        // Clicks on exhausted tasks are not tracked.
        if (task.action != DailyPointsTaskAction.EXHAUSTED) {
            WorkspaceHomeTracker.reportTaskButtonClick(task)
        }
        when (task.action) {
            DailyPointsTaskAction.CLAIMABLE -> {
                claim(task.id)
            }

            DailyPointsTaskAction.GOTO -> when (task.id) {
                DailyPointsTaskId.FINISH_CHAT -> viewModelScope.launch {
                    _effects.emit(DailyPointsEffect.GoChat)
                }

                DailyPointsTaskId.INVITE_USER -> showInviteDialog()
                // Daily login has no destination, so a GOTO on it claims directly.
                DailyPointsTaskId.DAILY_LOGIN -> claim(task.id)
            }

            DailyPointsTaskAction.NEED_LOGIN -> viewModelScope.launch {
                _effects.emit(DailyPointsEffect.GoLogin)
            }

            DailyPointsTaskAction.EXHAUSTED -> Unit
        }
    }

    fun onTaskClaimClick(task: DailyPointsTaskUiModel) {
        // Tasks without a claim key are ignored and not tracked.
        if (task.claimKey == null) return
        WorkspaceHomeTracker.reportTaskClaim(task)
        claim(task.id)
    }

    fun onBannerClick() {
        WorkspaceHomeTracker.reportFreePointsGuideBanner()
        refresh()
        viewModelScope.launch {
            _effects.emit(DailyPointsEffect.OpenPointsSheet)
        }
    }

    fun onBannerClose() {
        // Hide at once; the close is stored for today in the background.
        bannerShown.value = false
        viewModelScope.launch {
            bannerStore.markClosedToday()
        }
    }
}
