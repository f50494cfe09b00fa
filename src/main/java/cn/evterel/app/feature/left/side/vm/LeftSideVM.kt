/*
 * Keeps the left sidebar's state and turns user actions and server sync events into updates of
 * that state. Three section delegates hold the pinned projects, the other projects and the
 * standalone sessions, and one overlay state flow holds loading, error, action sheet, rename,
 * confirm and toast fields. load() fills all three sections in parallel. The SyncEventHandler
 * callbacks apply server pushes to each affected delegate and then forward them through the
 * delegates' transmit methods. Delete, rename and pin go through the repository first, and local
 * lists change only after the call succeeds.
 */
package cn.evterel.app.feature.left.side.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.privilege.VipGuideRepository
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteRequests
import cn.evterel.app.feature.left.side.LeftSideSheetAction
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import cn.evterel.app.feature.left.side.library.observeLibraryEntryVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newhome.UserSessionProvider
import newhome.CurrentSessionStore
import newhome.DebugConfig
import newhome.EventBus
import newhome.AppGraph as FileLogger
import newhome.GlobalSession
import newhome.AppStorage
import newhome.LeftSideConfirmRequest
import newhome.LeftSideHeaderState
import newhome.LeftSideOverlayUiState
import newhome.LeftSideProjectSectionState
import newhome.LeftSideSessionGroupUiState
import newhome.ErrorSource
import newhome.Res
import newhome.feature_left_side_confirm_delete_project_content
import newhome.feature_left_side_confirm_delete_session_content
import newhome.feature_left_side_confirm_delete_session_title
import newhome.feature_left_side_pin_failed
import newhome.feature_left_side_project_delete_failed
import newhome.feature_left_side_project_deleted
import newhome.feature_left_side_project_pinned
import newhome.feature_left_side_project_unpinned
import newhome.feature_left_side_rename_success
import newhome.feature_left_side_session_delete_failed
import newhome.feature_left_side_session_deleted
import newhome.VipGuideState
import newhome.HomeIntent as LeftSiderEvent
import newhome.SessionTurnStarted
import newhome.ChatStatusEventBus
import newhome.DeleteDialogs
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.EditComposerStateSource as LoginStateStore
import newhome.PanelMessageAddData
import newhome.PanelMessageModifyData
import newhome.PanelProjectAddData
import newhome.PanelProjectDelData
import newhome.PanelProjectModifyData
import newhome.PanelProjectReorderData
import newhome.PanelProject
import newhome.PanelSessionAddData
import newhome.PanelSessionDelData
import newhome.PanelSessionModifyData
import newhome.LeftSideProject as Project
import newhome.LeftSideTypes
import newhome.ProjectSessionRepository
import newhome.LeftSideSession as Session
import newhome.TransmitSession
import newhome.SheetTarget
import newhome.SidebarUbcLogger
import newhome.SyncEventHandler
import newhome.TitleLog
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided
import org.koin.mp.KoinPlatform

/**
 * Implements SyncEventHandler and passes itself to a LeftSideSyncEventManager, which onCleared
 * stops. Most section work goes to the delegates, and most methods here only fan one event out to
 * all of them.
 */
class LeftSideVM(
    internal val repository: ProjectSessionRepository,
    private val eventChannel: LeftSiderEventChannel,
    @Provided private val vipGuideRepository: VipGuideRepository,
) : ViewModel(), SyncEventHandler {

	/**
	 * WhileSubscribed(5_000) keeps the upstream guide flow running for five seconds after the last
	 * collector leaves, so a short resubscribe does not restart it; until it emits, readers get a
	 * default VipGuideState().
	 */
	val vipGuideState: StateFlow<VipGuideState> = vipGuideRepository.observeGuide()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), VipGuideState())

	/**
	 * Starts as true, so the library entry is shown until the observed flow says otherwise.
	 */
	val libraryEntryVisible: StateFlow<Boolean> = observeLibraryEntryVisible()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    /**
     * Gets viewModelScope and this VM; onCleared calls stop() on it before the scope is cancelled.
     */
    private val syncEventManager = LeftSideSyncEventManager(viewModelScope, this)
    /**
     * These four dependencies are pulled from the global Koin container when the object is built,
     * so their definitions must already be registered by the time the VM is created.
     */
    private val libraryRepository: UserSessionProvider = KoinPlatform.getKoin().get()
    internal val loginState: LoginStateStore = KoinPlatform.getKoin().get()
    internal val userProfileStore: UserProfileStore = KoinPlatform.getKoin().get()
    private val copySessionChannel: CopySessionEventChannel = KoinPlatform.getKoin().get()

    /**
     * Only the expanded flag of this header state is read here, by loadIfNeeded.
     */
    internal val headerFlow = MutableStateFlow(LeftSideHeaderState())
	val headerState: StateFlow<LeftSideHeaderState> = headerFlow.asStateFlow()

    /**
     * The seven positional fields are, in order, loading, initialized, error, actionSheet,
     * renameTarget, confirmRequest and toast. Every update in this class rebuilds the state with
     * copy() and changes only the field it needs.
     */
    internal val sheetStateFlow = MutableStateFlow(LeftSideOverlayUiState(false, false, null, null, null, null, null))
	val overlayState: StateFlow<LeftSideOverlayUiState> = sheetStateFlow.asStateFlow()

    // Expand state is stored per account; an absent account maps to an empty key.
    private val expandStateStore = LeftSideExpandStateStore(AppStorage.store()) {
        libraryRepository.currentAccount()?.userId.orEmpty()
    }

	/**
	 * The standalone session section gets only an error callback, which writes its message into
	 * the overlay's error field. It has no toast callback, unlike the two project sections.
	 */
	internal val sessionDelegate = LeftSideSessionDelegate(
        viewModelScope,
        repository,
        eventChannel,
        expandStateStore,
    ) { message ->
        sheetStateFlow.update { it.copy(it.loading, it.initialized, message, it.actionSheet, it.renameTarget, it.confirmRequest, it.toast) }
    }
    val sessionGroupState: StateFlow<LeftSideSessionGroupUiState> = sessionDelegate.state

    /**
     * The pinned and regular project sections share the repository, the channel and the
     * per-account expand store. They differ in the leading flag and in their expand section, and
     * each gets one callback that writes the overlay error and one that writes the toast.
     */
    internal val pinnedDelegate = LeftSideProjectSectionDelegate(
        true,
        viewModelScope,
        repository,
        eventChannel,
        expandStateStore,
        LeftSideExpandSection.PINNED,
        { message -> sheetStateFlow.update { it.copy(it.loading, it.initialized, message, it.actionSheet, it.renameTarget, it.confirmRequest, it.toast) } },
        { message -> sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, it.actionSheet, it.renameTarget, it.confirmRequest, message) } },
    )

	val pinnedState: StateFlow<LeftSideProjectSectionState> = pinnedDelegate.state

    internal val projectDelegate = LeftSideProjectSectionDelegate(
        false,
        viewModelScope,
        repository,
        eventChannel,
        expandStateStore,
        LeftSideExpandSection.PROJECT,
        { message -> sheetStateFlow.update { state -> state.copy(state.loading, state.initialized, message, state.actionSheet, state.renameTarget, state.confirmRequest, state.toast) } },
        { message -> sheetStateFlow.update { state -> state.copy(state.loading, state.initialized, state.error, state.actionSheet, state.renameTarget, state.confirmRequest, message) } },
    )

	val projectState: StateFlow<LeftSideProjectSectionState> = projectDelegate.state

    /**
     * Holds the id of a session to mark as read once it is current and in DONE_UNREAD.
     * markPendingSessionRead clears it with compareAndSet, so only one caller acts on a given id.
     */
    internal val pendingSessionId = MutableStateFlow<String?>(null)

    /**
     * Set only while requestDeleteSession builds its confirm dialog, so a second delete request
     * that arrives meanwhile is dropped.
     */
    internal var renamingInFlight = false
    /**
     * The scroll position is kept in the ViewModel so it outlives the composition that shows the
     * list; reset() sets both values back to 0.
     */
    internal var listScrollIndex = 0
    internal var listScrollOffset = 0
    /**
     * Remembers the last reported visibility, so the display event is logged once per
     * hidden-to-visible change.
     */
    private var sidebarDisplayReported = false

    /**
     * Each collector runs in its own viewModelScope coroutine, so they run side by side and are
     * all cancelled together when the VM is cleared.
     */
    init {
        vipGuideRepository.start()
        viewModelScope.launch {
            userProfileStore.profile.collect(ProfileUpdater(this@LeftSideVM))
        }
        viewModelScope.launch {
            libraryRepository.accountFlow.collect(AccountStateCollector(this@LeftSideVM))
        }
        viewModelScope.launch {
            ChatStatusEventBus.events.collect(SessionIdCollector(this@LeftSideVM))
        }
        // Mapping to the id and applying distinctUntilChanged means the collector runs only when
        // the selected session id changes, not on every change to the session object.
        viewModelScope.launch {
            CurrentSessionStore.session
                .map { it?.sessionId }
                .distinctUntilChanged()
                .collect(SelectedIdCollector(this@LeftSideVM))
        }
        viewModelScope.launch {
            copySessionChannel.events.collect(SessionStateCollector(this@LeftSideVM))
        }
        // Every refresh request calls load(); while a load is running, load() returns at once, so
        // requests that arrive then have no effect.
        viewModelScope.launch {
            eventChannel.refreshRequests.collect { load() }
        }
        viewModelScope.launch {
            eventChannel.events
                .filterIsInstance<LeftSiderEvent.TitleSync>()
                .collect(TitleTraceCollector(this@LeftSideVM))
        }
        viewModelScope.launch {
            eventChannel.events
                .filterIsInstance<SessionTurnStarted>()
                .collect(TitleSetCollector(this@LeftSideVM))
        }
    }

    /**
     * The current session is cleared before the new-conversation event is sent, so listeners never
     * see the old session together with the new conversation.
     */
    fun onNewConversation() {
        viewModelScope.launch {
            CurrentSessionStore.clearSession()
            eventChannel.send(LeftSiderEvent.NewConversation(null, null, null, null, null, AskKukuFileSource.CloudDisk))
        }
    }

    /**
     * The open event is sent first, and then the global current session is rebuilt from the
     * transmitted session's project id, project name, session id and name; the project fields are
     * null for a session without a project.
     */
    fun onOpenSession(session: TransmitSession) {
        viewModelScope.launch {
            eventChannel.send(LeftSiderEvent.OpenSession(session, null, false))
            CurrentSessionStore.updateSession {
                GlobalSession(
                    session.sessionProject?.projectId,
                    session.sessionProject?.name,
                    session.sessionId,
                    session.sessionName,
                )
            }
        }
    }

    /**
     * Dispatches a choice from the action sheet to the project or session it was opened for. When
     * the action does not match the target kind (for example RENAME_PROJECT on a SessionTarget),
     * nothing happens except that the sheet closes.
     */
    fun onSheetAction(action: LeftSideSheetAction, closeLeftSider: () -> Unit): SheetTarget? {
        // The target must be read before closeActionSheet(), because that call sets actionSheet to
        // null.
        val target = sheetStateFlow.value.actionSheet
        closeActionSheet()
        // When no sheet is open, the method returns here with nothing done.
        if (target == null) return null
        when (action) {
            LeftSideSheetAction.USE_PROJECT -> (target as? SheetTarget.ProjectTarget)?.let {
                trackProjectAction("use_project")
                projectDelegate.useProject(it.project)
                closeLeftSider()
            }
            LeftSideSheetAction.TOGGLE_TOP -> (target as? SheetTarget.ProjectTarget)?.let {
                trackProjectAction("pin")
                setProjectTop(it.project)
            }
            // Renaming only stores the target as renameTarget; the rename sheet is driven from
            // that field, and applyRenameSuccess later applies the new name.
            LeftSideSheetAction.RENAME_PROJECT -> if (target is SheetTarget.ProjectTarget) {
                trackProjectAction("rename")
                sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, it.actionSheet, target, it.confirmRequest, it.toast) }
            }
            LeftSideSheetAction.RENAME_SESSION -> if (target is SheetTarget.SessionTarget) {
                trackSessionAction("rename")
                sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, it.actionSheet, target, it.confirmRequest, it.toast) }
            }
            LeftSideSheetAction.DELETE_PROJECT -> (target as? SheetTarget.ProjectTarget)?.let {
                trackProjectAction("delete")
                FileLogger.logger.i(tag = "LeftSide") { "project delete action clicked: projectId=${it.project.projectId}" }
                requestDeleteProject(it)
            }
            LeftSideSheetAction.DELETE_SESSION -> (target as? SheetTarget.SessionTarget)?.let {
                trackSessionAction("delete")
                requestDeleteSession(it)
            }
        }
        return null
    }

	fun getListScrollIndex(): Int = listScrollIndex

	fun getListScrollOffset(): Int = listScrollOffset

    /**
     * Example: false then true logs once; a second true logs nothing; false then true logs again.
     */
    fun reportSidebarDisplay(visible: Boolean) {
        if (visible && !sidebarDisplayReported) {
            SidebarUbcLogger.logSidebarDisplay()
        }
        sidebarDisplayReported = visible
    }

    fun setListScrollIndex(index: Int) {
        listScrollIndex = index
    }

    fun setListScrollOffset(offset: Int) {
        listScrollOffset = offset
    }

    /**
     * Opens the action sheet for a project by storing a ProjectTarget; onSheetAction and
     * cancelActionSheet read it back.
     */
    fun openProjectSheet(project: Project) {
        sheetStateFlow.update {
            it.copy(it.loading, it.initialized, it.error, SheetTarget.ProjectTarget(project), it.renameTarget, it.confirmRequest, it.toast)
        }
        SidebarUbcLogger.logSidebarNewProjectClick()
    }

    fun openSessionSheet(session: Session) {
        sheetStateFlow.update {
            it.copy(it.loading, it.initialized, it.error, SheetTarget.SessionTarget(session), it.renameTarget, it.confirmRequest, it.toast)
        }
        SidebarUbcLogger.logSidebarConversationActionPanelDisplay()
    }

    /**
     * Logs a cancel event for the kind of target shown, and logs nothing when no sheet is open;
     * after that it closes the sheet.
     */
    fun cancelActionSheet() {
        val target = sheetStateFlow.value.actionSheet
        when (target) {
            is SheetTarget.ProjectTarget -> trackProjectAction("cancel")
            is SheetTarget.SessionTarget -> trackSessionAction("cancel")
            null -> Unit
        }
        closeActionSheet()
    }

    fun closeActionSheet() {
        sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, null, it.renameTarget, it.confirmRequest, it.toast) }
    }

    fun closeRenameSheet() {
        sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, it.actionSheet, null, it.confirmRequest, it.toast) }
    }

    /**
     * The expand and collapse methods below only pick the section delegate that owns the bucket;
     * the pinned variants go to pinnedDelegate and the others to projectDelegate.
     */
    fun collapsePinnedSessionBucket(projectId: String, sessionType: LeftSideSessionType) {
        pinnedDelegate.collapseSessionBucket(projectId, sessionType)
    }

    fun collapseProjectList() {
        projectDelegate.clearLoadingFlags()
    }

    fun collapseSessionBucket(projectId: String, sessionType: LeftSideSessionType) {
        projectDelegate.collapseSessionBucket(projectId, sessionType)
    }

    fun collapseStandaloneList() {
        sessionDelegate.clearFlags()
    }

    fun expandPinnedSessionBucket(projectId: String, sessionType: LeftSideSessionType) {
        pinnedDelegate.expandSessionBucket(projectId, sessionType)
    }

    fun expandSessionBucket(projectId: String, sessionType: LeftSideSessionType) {
        projectDelegate.expandSessionBucket(projectId, sessionType)
    }

    /**
     * Builds the delete confirmation for a project and stores it as confirmRequest; nothing is
     * deleted until confirm() is called.
     */
    private fun requestDeleteProject(target: SheetTarget.ProjectTarget) {
        // The name shown in the dialog keeps only four characters: "Quarterly" becomes "Quar...",
        // while "Docs" stays "Docs".
        val projectName = truncate(target.project.name, 4)
        viewModelScope.launch {
            val message = getString(Res.string.feature_left_side_confirm_delete_project_content, projectName)
            val title = DeleteDialogs.projectName(projectName)
            sheetStateFlow.update {
                it.copy(it.loading, it.initialized, it.error, it.actionSheet, it.renameTarget, LeftSideConfirmRequest(
                        title,
                        message,
                        LeftSideSheetAction.DELETE_PROJECT,
                        target,
                    ), it.toast)
            }
        }
    }

    /**
     * Asks for a session delete confirmation, but only for a logged-in user and only when no other
     * request is being built.
     */
    private fun requestDeleteSession(target: SheetTarget.SessionTarget) {
        if (renamingInFlight) return
        // When there is no current login state, or the user is not logged in, the method returns
        // without showing a dialog.
        loginState.current()?.takeIf { it.isLoggedIn } ?: return
        renamingInFlight = true
        // The finally block clears the flag even if getString throws, so later delete requests are
        // not blocked.
        viewModelScope.launch {
            try {
                val message = getString(Res.string.feature_left_side_confirm_delete_session_content)
                val title = getString(Res.string.feature_left_side_confirm_delete_session_title)
                sheetStateFlow.update {
                    it.copy(it.loading, it.initialized, it.error, it.actionSheet, it.renameTarget, LeftSideConfirmRequest(
                            title,
                            message,
                            LeftSideSheetAction.DELETE_SESSION,
                            target,
                        ), it.toast)
                }
            } finally {
                renamingInFlight = false
            }
        }
    }

    fun dismissConfirm() {
        sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, it.actionSheet, it.renameTarget, null, it.toast) }
    }

    /**
     * Runs the delete that the stored confirmation request stands for. It does nothing when no
     * request is pending.
     */
    fun confirm() {
        val request = sheetStateFlow.value.confirmRequest ?: return
        FileLogger.logger.i(tag = "LeftSide") { "delete confirm clicked: action=${request.action}, target=${request.target}" }
        // The dialog is dismissed before the delete starts, so it closes at once while the network
        // call runs in the background.
        dismissConfirm()
        when (val target = request.target) {
            is SheetTarget.ProjectTarget -> deleteProject(target.project)
            is SheetTarget.SessionTarget -> deleteSession(target.session)
        }
    }

    fun dismissError() {
        sheetStateFlow.update { it.copy(it.loading, it.initialized, null, it.actionSheet, it.renameTarget, it.confirmRequest, it.toast) }
    }

    fun dismissToast() {
        sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, it.actionSheet, it.renameTarget, it.confirmRequest, null) }
    }

    /**
     * Loads the first page of each section and then sets initialized to true, whether the load
     * succeeded or failed.
     */
    fun load() {
        // The loading flag stops a second load from running at the same time; it is set right
        // after this check and cleared in both outcomes.
        if (sheetStateFlow.value.loading) return
        sheetStateFlow.update { it.copy(true, it.initialized, null, it.actionSheet, it.renameTarget, it.confirmRequest, it.toast) }
        viewModelScope.launch {
            FileLogger.logger.d(tag = "LeftSideVM") { "load: start" }
            runCatching {
                // The three first-page requests (offset 0, size 20) run in parallel. Inside
                // coroutineScope, a failure in one cancels the others and reaches onFailure as a
                // single error.
                coroutineScope {
                    val pinned = async {
                        repository.loadTopProjects(0, 20)
                    }
                    val allSessions = async {
                        repository.loadProjects(0, 20)
                    }
                    val standaloneSessions = async {
                        repository.loadStandaloneSessions(0, 20)
                    }
                    Triple(pinned.await(), allSessions.await(), standaloneSessions.await())
                }
            }.onSuccess { (pinnedPage, allSessionsPage, standaloneSessionsPage) ->
                FileLogger.logger.d(tag = "LeftSideVM") { "load: success pinned=${pinnedPage.items.size} projects=${allSessionsPage.items.size} standalone=${standaloneSessionsPage.items.size}" }
                // Pinned projects receive only the items, with no hasMore flag, while the other
                // two sections also get hasMore so they can page further.
                pinnedDelegate.setProjects(pinnedPage.items)
                projectDelegate.setProjects(allSessionsPage.items, allSessionsPage.hasMore)
                sessionDelegate.reset(standaloneSessionsPage.items, standaloneSessionsPage.hasMore)
                sheetStateFlow.update { it.copy(false, true, null, it.actionSheet, it.renameTarget, it.confirmRequest, it.toast) }
                // Finished genflow delete requests are cleared only after a successful load.
                GenflowSessionDeleteRequests.clearFinished()
            }.onFailure { throwable ->
                FileLogger.logger.e(throwable, "LeftSideVM") { "load: failed" }
                // On failure, initialized is still set to true, so loadIfNeeded will not retry on
                // its own; a refresh request or a direct load() call is needed.
                val message = ErrorSource.loadFailedMessage()
                sheetStateFlow.update { it.copy(false, true, message, it.actionSheet, it.renameTarget, it.confirmRequest, it.toast) }
            }
        }
    }

    /**
     * Loads only when the header is expanded, no load has finished yet and none is running, so
     * calling it on every expand is harmless.
     */
    fun loadIfNeeded() {
        val state = sheetStateFlow.value
        if (headerFlow.value.expanded && !state.initialized && !state.loading) {
            load()
        }
    }

    fun loadMoreProjects() {
        projectDelegate.loadMore()
    }

    fun loadMoreStandalone() {
        sessionDelegate.loadMore()
    }

    fun toggleAllProjects() {
        projectDelegate.toggleAllProjects()
    }

    fun toggleAutomationFolder(projectId: String) {
        projectDelegate.toggleAutomationFolder(projectId)
    }

    fun toggleGroupPinned() {
        pinnedDelegate.toggleGroup()
    }

    fun toggleGroupProjects() {
        projectDelegate.toggleGroup()
    }

    fun toggleGroupSessions() {
        sessionDelegate.toggleGroup()
    }

    fun togglePinnedAutomationFolder(projectId: String) {
        pinnedDelegate.toggleAutomationFolder(projectId)
    }

    fun togglePinnedProject(projectId: String) {
        pinnedDelegate.toggleProject(projectId)
    }

    fun toggleProject(projectId: String) {
        projectDelegate.toggleProject(projectId)
    }

    fun showToast(message: String) {
        sheetStateFlow.update { it.copy(it.loading, it.initialized, it.error, it.actionSheet, it.renameTarget, it.confirmRequest, message) }
    }

    override fun onCleared() {
        syncEventManager.stop()
        super.onCleared()
    }

    /**
     * The debug trace is built only in debug builds. The standalone section always hears about the
     * new session, and the project sections hear about it only when it has a non-empty projectId.
     */
    override fun handlerSyncCreate(data: PanelSessionAddData) {
        if (DebugConfig.isDebug()) {
            FileLogger.logger.d(tag = "TitleTrace") {
                "\u4fa7\u680f\u6807\u9898 source=handlerSyncCreate(\u4e50\u89c2\u5360\u4f4d\u7d27\u8ddf\u4e0a\u4e00\u884c/\u5426\u5219\u4e3a\u670d\u52a1\u7aef\u63a7\u5236\u6d41\u00b7panel:session_add) sessionId=" +
                    data.sessionId + " new=" + TitleLog.preview(data.title)
            }
        }
        sessionDelegate.onSessionCreated(data)
        if (data.projectId.isNotEmpty()) {
            pinnedDelegate.onSessionChanged(data)
            projectDelegate.onSessionChanged(data)
        }
    }

    /**
     * A new message updates task status in all three sections, then tries to mark the pending
     * session as read now that its status may have changed.
     */
    override fun handlerSyncMessageAdd(data: PanelMessageAddData) {
        pinnedDelegate.applyTaskStatus(data)
        projectDelegate.applyTaskStatus(data)
        sessionDelegate.onTaskStarted(data)
        markPendingSessionRead()
    }

    override fun handlerSyncMessageModify(data: PanelMessageModifyData) {
        pinnedDelegate.applySessionStatus(data)
        projectDelegate.applySessionStatus(data)
        sessionDelegate.onTaskUpdated(data)
        markPendingSessionRead()
    }

    /**
     * A project that is already visible in either section is ignored, so a repeated create event
     * does not add a duplicate entry.
     */
    override fun handlerSyncProjectCreate(data: PanelProjectAddData) {
        if (data.projectId.isEmpty()) return
        val inPinned = pinnedDelegate.state.value.visibleProjects.any { it.projectId == data.projectId }
        val inProjects = projectDelegate.state.value.visibleProjects.any { it.projectId == data.projectId }
        if (!inPinned && !inProjects) {
            // A top value of 1 puts the new project in the pinned section, and any other value
            // puts it in the regular list.
            if (data.top == 1) {
                pinnedDelegate.onProjectCreated(data)
                return
            }
            projectDelegate.onProjectCreated(data)
        }
    }

    /**
     * Runs in a coroutine because cachedSessionsOf suspends.
     */
    override fun handlerSyncProjectDel(data: PanelProjectDelData) {
        viewModelScope.launch {
            // The cached sessions must be gathered before the project is removed from the
            // delegates; after removal they would no longer be visible and the list passed on
            // would be empty.
            val sessions = cachedSessionsOf(data.projectId)
            pinnedDelegate.onProjectDeleted(data)
            projectDelegate.onProjectDeleted(data)
            projectDelegate.transmitProjectDel(data, sessions)
        }
    }

    /**
     * A name change and a pin change can arrive in the same event, and each is applied on its own.
     */
    override fun handlerSyncProjectModify(data: PanelProjectModifyData) {
        if (data.projectId.isEmpty()) return
        if (data.nameChange) {
            pinnedDelegate.onProjectRenamed(data.projectId, data.name)
            projectDelegate.onProjectRenamed(data.projectId, data.name)
            projectDelegate.transmitProjectRename(data)
        }
        if (data.topChange) {
            moveProject(data.projectId, data.top == 1)
        }
    }

    override fun handlerSyncProjectReorder(data: PanelProjectReorderData) {
        // Only the first project in the reorder payload is used; an empty list or an item that is
        // not a PanelProject ends the handler.
        val project = data.projects.firstOrNull() as? PanelProject ?: return
        if (project.projectId.isEmpty()) return
        // The raw session type must match a known LeftSideSessionType, or the event is dropped.
        val sessionType = LeftSideSessionType.values().firstOrNull { it.raw == project.sessionType } ?: return
        viewModelScope.launch {
            // Before the first load completes, the event is ignored, because the next load will
            // fetch fresh pages anyway.
            if (!sheetStateFlow.value.initialized) return@launch
            addReorderedProject(project)
            pinnedDelegate.refetchSessionBucket(project.projectId, sessionType)
            projectDelegate.refetchSessionBucket(project.projectId, sessionType)
        }
    }

    /**
     * The delete is removed from all three sections and then forwarded once through the standalone
     * delegate.
     */
    override fun handlerSyncSessionDel(data: PanelSessionDelData) {
        pinnedDelegate.onSessionDeleted(data)
        projectDelegate.onSessionDeleted(data)
        sessionDelegate.onSessionDeleted(data)
        sessionDelegate.transmitSessionDel(data)
    }

    /**
     * Handles a session update in one of three ways: a move to another project, a rename with a
     * blank name, or an in-place update. In each case it ends by calling markPendingSessionRead.
     */
    override fun handlerSyncSessionModify(data: PanelSessionModifyData) {
        if (DebugConfig.isDebug()) {
            FileLogger.logger.d(tag = "TitleTrace") {
                "\u4fa7\u680f\u6807\u9898 source=\u670d\u52a1\u7aef\u63a7\u5236\u6d41\u00b7panel:session_modify sessionId=" +
                    data.sessionId + " nameChange=" + data.nameChange + " new=" + TitleLog.preview(data.name) +
                    " projectChange=" + data.projectChange
            }
        }
        // For a move, the session is looked up only in the standalone delegate. If it is not found
        // there, the move is not applied to any section.
        if (data.projectChange) {
            viewModelScope.launch {
                val session = sessionDelegate.findSession(data.sessionId)
                if (session != null) {
                    pinnedDelegate.onSessionEvent(data, session)
                    projectDelegate.onSessionEvent(data, session)
                    sessionDelegate.onSessionMoved(data, session)
                    sessionDelegate.transmitMoveSessionToProject(data)
                }
            }
        } else {
            // A rename without a title is resolved by fetching the real name from the server.
            if (data.nameChange && data.name.isBlank()) {
                refetchSessionName(data)
                markPendingSessionRead()
                return
            }
            pinnedDelegate.onSessionUpdated(data)
            projectDelegate.onSessionUpdated(data)
            sessionDelegate.onSessionUpdated(data)
            if (data.nameChange) {
                sessionDelegate.transmitRenameSession(data)
            }
        }
        // This call is reached by the move and in-place update paths. The blank-name path makes
        // its own call before returning early.
        markPendingSessionRead()
    }

    override fun handlerSyncSessionReorder() {
        viewModelScope.launch {
            sessionDelegate.onSyncSessionReorder()
        }
    }

    /**
     * Adds the project from a reorder event only when neither section has it yet. It starts with
     * no device and empty chat and automation lists, and the bucket refetch that follows fills
     * those lists.
     */
    private fun addReorderedProject(reordered: PanelProject) {
        if (pinnedDelegate.hasProject(reordered.projectId) || projectDelegate.hasProject(reordered.projectId)) return
        val project = Project(
            reordered.projectId,
            reordered.name,
            LeftSideTypes.projectTypeOf(reordered.projectType),
            reordered.top == 1,
            null,
            reordered.unfinishedCount,
            emptyList(),
            emptyList(),
        )
        if (project.isTop) {
            pinnedDelegate.addProject(project)
            return
        }
        projectDelegate.addProject(project)
    }

    /**
     * Marks the pending session as read only while it is still the current session and in
     * DONE_UNREAD. If it is no longer current, the pending id is dropped without marking it.
     */
    internal fun markPendingSessionRead() {
        val sessionId = pendingSessionId.value ?: return
        if (!CurrentSessionStore.isCurrentSession(sessionId)) {
            pendingSessionId.compareAndSet(sessionId, null)
            return
        }
        val session = findSession(sessionId)
        // compareAndSet runs last, so the pending id is cleared only when the session was found in
        // DONE_UNREAD. If another caller already cleared or replaced the id, nothing is marked.
        if (
            session != null &&
            session.status == LeftSideTaskStatus.DONE_UNREAD &&
            pendingSessionId.compareAndSet(sessionId, null)
        ) {
            markSessionRead(session)
        }
    }

    /**
     * Applies the read state locally: the project sections get a modify event with statusChange
     * and status 1, and the standalone section gets the session itself. Sessions not in
     * DONE_UNREAD are left unchanged.
     */
    fun markSessionRead(session: Session) {
        if (session.status != LeftSideTaskStatus.DONE_UNREAD) return
        val modify = PanelSessionModifyData(
            session.sessionId,
            session.projectId,
            statusChange = true,
            status = 1,
        )
        pinnedDelegate.onSessionUpdated(modify)
        projectDelegate.onSessionUpdated(modify)
        sessionDelegate.markSessionRead(session)
    }

    /**
     * Applies a confirmed rename to every section that may hold the target and forwards it. A
     * project rename goes to both project sections, and a session rename goes to all three
     * sections.
     */
    fun applyRenameSuccess(target: SheetTarget, newName: String) {
        when (target) {
            is SheetTarget.ProjectTarget -> {
                pinnedDelegate.renameProject(target.project.projectId, newName)
                projectDelegate.renameProject(target.project.projectId, newName)
                projectDelegate.transmitProjectRename(
                    PanelProjectModifyData(
                        projectId = target.project.projectId,
                        nameChange = true,
                        name = newName,
                    ),
                )
            }
            is SheetTarget.SessionTarget -> {
                pinnedDelegate.renameSession(target.session.sessionId, newName)
                projectDelegate.renameSession(target.session.sessionId, newName)
                sessionDelegate.renameSession(target.session.sessionId, newName)
                sessionDelegate.transmitRenameSession(
                    PanelSessionModifyData(
                        target.session.sessionId,
                        target.session.projectId,
                        newName,
                        true,
                    ),
                )
            }
        }
        // The toast text is loaded in a coroutine, so the rename sheet closes first and the toast
        // shows shortly after.
        viewModelScope.launch {
            showToast(getString(Res.string.feature_left_side_rename_success))
        }
        closeRenameSheet()
    }

    /**
     * Flips the pin state on the server first; only when that succeeds does the project move
     * between sections and a pinned or unpinned toast appear.
     */
    private fun setProjectTop(project: Project) {
        val nextIsTop = !project.isTop
        viewModelScope.launch {
            runCatching {
                repository.setProjectTop(project.projectId, nextIsTop)
            }.onSuccess {
                // The message depends on the old state: a project that was not pinned gets the
                // pinned text.
                val message = if (!project.isTop) getString(Res.string.feature_left_side_project_pinned) else getString(Res.string.feature_left_side_project_unpinned)
                moveProject(project.projectId, nextIsTop)
                sheetStateFlow.update { state -> state.copy(state.loading, state.initialized, state.error, state.actionSheet, state.renameTarget, state.confirmRequest, message) }
            }.onFailure {
                val message = getString(Res.string.feature_left_side_pin_failed)
                sheetStateFlow.update { state -> state.copy(state.loading, state.initialized, state.error, state.actionSheet, state.renameTarget, state.confirmRequest, message) }
            }
        }
    }

	/**
	 * Collects the project's sessions before deleting it, so the delete event forwarded afterwards
	 * can list every session that went with the project.
	 */
	private fun deleteProject(project: Project) {
        viewModelScope.launch {
            val cachedSessions = cachedSessionsOf(project.projectId)
            FileLogger.logger.i(tag = "LeftSide") {
                "delete project start: projectId=${project.projectId}, cachedSessions=${cachedSessions.size}"
            }
            // Fall back to the locally cached sessions when the server listing fails.
            val sessions = runCatching { loadProjectSessionsForDelete(project.projectId) }
                .getOrElse { cachedSessions }
            FileLogger.logger.i(tag = "LeftSide") {
                "delete project sessions loaded: projectId=${project.projectId}, sessions=${sessions.size}"
            }
            // Local removal and the forwarded event happen only after the server delete succeeds;
            // on failure, only the overlay error is set.
            runCatching { repository.removeProject(project.projectId) }
                .onSuccess {
                    FileLogger.logger.i(tag = "LeftSide") {
                        "delete project success: projectId=${project.projectId}, emitSessions=${sessions.size}"
                    }
                    pinnedDelegate.removeProject(project.projectId)
                    projectDelegate.removeProject(project.projectId)
                    projectDelegate.transmitProjectDel(PanelProjectDelData(project.projectId), sessions)
                    showToast(getString(Res.string.feature_left_side_project_deleted))
                }
                .onFailure { throwable ->
                    FileLogger.logger.e(throwable, "LeftSide") { "delete project failed: projectId=${project.projectId}" }
                    val message = getString(Res.string.feature_left_side_project_delete_failed)
                    sheetStateFlow.update { state -> state.copy(state.loading, state.initialized, message, state.actionSheet, state.renameTarget, state.confirmRequest, state.toast) }
                }
        }
    }

	/**
	 * Deletes the session on the server; on success onSessionDeleted updates the local lists, and
	 * on failure only the error message is shown.
	 */
	private fun deleteSession(session: Session) {
        viewModelScope.launch {
            runCatching { repository.deleteSession(session.sessionId) }
                .onSuccess {
                    onSessionDeleted(session)
                }
                .onFailure {
                    val message = getString(Res.string.feature_left_side_session_delete_failed)
                    sheetStateFlow.update { state -> state.copy(state.loading, state.initialized, message, state.actionSheet, state.renameTarget, state.confirmRequest, state.toast) }
                }
        }
    }

    /**
     * Removes the session from all three sections, forwards one delete event and shows the deleted
     * toast. It suspends because the toast text is loaded with getString.
     */
    internal suspend fun onSessionDeleted(session: Session) {
        pinnedDelegate.removeSession(session.sessionId)
        projectDelegate.removeSession(session.sessionId)
        sessionDelegate.removeSession(session.sessionId)
        sessionDelegate.transmitSessionDel(PanelSessionDelData(session.sessionId, session.projectId))
        showToast(getString(Res.string.feature_left_side_session_deleted))
    }

	/**
	 * Searches the standalone list first, then the chats and automations of every visible pinned
	 * and regular project, and returns the first match.
	 */
	private fun findSession(sessionId: String): Session? {
        return sessionDelegate.state.value.sessions.firstOrNull { it.sessionId == sessionId }
            ?: (pinnedDelegate.state.value.visibleProjects + projectDelegate.state.value.visibleProjects)
            .flatMap { it.chats + it.automations }
            .firstOrNull { it.sessionId == sessionId }
    }

    /**
     * Runs on Dispatchers.Default. It uses distinctBy because a project shown in both sections
     * would otherwise list each session twice.
     */
    private suspend fun cachedSessionsOf(projectId: String): List<Session> = withContext(Dispatchers.Default) {
        (pinnedDelegate.state.value.visibleProjects + projectDelegate.state.value.visibleProjects)
            .filter { it.projectId == projectId }
            .flatMap { it.chats + it.automations }
            .distinctBy { it.sessionId }
    }

    /**
     * Offers the session first to the pinned section, then to the regular projects, and stops at
     * the first one that reports it handled the session. If neither does, the session is removed
     * from the standalone group.
     */
    internal fun removeSessionFromGroups(sessionId: String) {
        if (pinnedDelegate.moveSessionToFront(sessionId)) return
        if (projectDelegate.moveSessionToFront(sessionId)) return
        sessionDelegate.removeSessionFromGroup(sessionId)
    }

	/**
	 * Reads every bucket of the project, one session type at a time, then drops sessions that
	 * appear more than once.
	 */
	private suspend fun loadProjectSessionsForDelete(projectId: String): List<Session> {
        return LeftSideSessionType.entries.flatMap { sessionType ->
            buildList {
                var page = 0
                do {
                    val response = repository.loadProjectSessions(projectId, sessionType, page, 20)
                    addAll(response.items)
                    // The next request's third argument grows by the number of items received; for
                    // example, with 20 and then 5 items, the calls use 0 and then 20. The loop
                    // stops when hasMore is false or a page comes back empty, so an empty page
                    // cannot make it loop forever.
                    page += response.items.size
                } while (response.hasMore && response.items.isNotEmpty())
            }
        }.distinctBy { it.sessionId }
    }

    /**
     * Recovers a rename that arrived without a name by reading the session's title from the
     * server.
     */
    private fun refetchSessionName(data: PanelSessionModifyData) {
        viewModelScope.launch {
            // The session type comes from whichever delegate knows the session, and CHAT is used
            // when none does.
            val sessionType = sessionDelegate.findSession(data.sessionId)?.sessionType
                ?: projectDelegate.findSession(data.sessionId)?.sessionType
                ?: pinnedDelegate.findSession(data.sessionId)?.sessionType
                ?: LeftSideSessionType.CHAT
            val name = runCatching {
                val page = if (data.projectId.isBlank()) {
                    repository.loadStandaloneSessions(0)
                } else {
                    repository.loadProjectSessions(data.projectId, sessionType, 0)
                }
                // Only the first page is searched, so a session further down gets no name and the
                // lookup is only logged.
                page.items.firstOrNull { it.sessionId == data.sessionId }?.title
            }.getOrNull()
            if (name != null && name.isNotBlank()) {
                sessionDelegate.renameSession(data.sessionId, name)
                pinnedDelegate.renameSession(data.sessionId, name)
                projectDelegate.renameSession(data.sessionId, name)
                sessionDelegate.transmitRenameSession(data.copy(name = name))
                return@launch
            }
            FileLogger.logger.i(tag = "LeftSide") {
                "name_change \u7f3a\u540d\u56de\u62c9\u672a\u53d6\u5230\u771f\u5b9e\u6807\u9898 sessionId=" + data.sessionId
            }
        }
    }

    /**
     * Moves a project between the pinned and regular sections, keeping its loaded sessions. When
     * the source section does not hold the project, nothing happens.
     */
    private fun moveProject(projectId: String, isTop: Boolean) {
        val source = if (isTop) projectDelegate else pinnedDelegate
        val target = if (isTop) pinnedDelegate else projectDelegate
        val moved = source.findProjectAndSessions(projectId) ?: return
        val project = moved.first
        val projectSessions = moved.second
        source.removeProject(projectId)
        // The copy keeps every field except isTop, so the moved project shows its new pin state at
        // once.
        target.addProject(project.copy(project.projectId, project.name, project.projectType, isTop, project.device, project.unfinishedCount, project.chats, project.automations), projectSessions)
    }

    private fun truncate(text: String, maxLength: Int): String {
        return if (text.length > maxLength) text.take(maxLength) + "..." else text
    }

    private fun trackSessionAction(action: String) {
        SidebarUbcLogger.logSidebarConversationActionPanelClick(action)
    }

    private fun trackProjectAction(action: String) {
        SidebarUbcLogger.logSidebarProjectActionPanelClick(action)
    }

    /**
     * Returns the VM to its start state: scroll position at the top, all sections emptied, no
     * pending session, and the overlay back to its initial value.
     */
    internal fun reset() {
        listScrollIndex = 0
        listScrollOffset = 0
        pinnedDelegate.reset()
        projectDelegate.reset()
        sessionDelegate.clear()
        pendingSessionId.value = null
        // initialized is false again here, so the next loadIfNeeded with the header expanded will
        // load the sections again.
        sheetStateFlow.value = LeftSideOverlayUiState(false, false, null, null, null, null, null)
    }
}
