/*
 * Manages the state behind a project selection panel: the device list, the folder listing for each
 * device root and each drilled-down level, recent projects, project and folder creation, and a
 * short-lived toast. Each public method starts a coroutine in viewModelScope that collects a
 * repository flow and writes the results into a private MutableStateFlow, which is exposed
 * read-only. Each kind of load has its own Job, so a repeated call is either skipped or cancels
 * the previous one. Results are checked against the captured account id, session key or folder
 * query when they arrive, and a collector on the session state drops device and recent-project
 * caches when the account changes. Online folder listing and folder creation need the per-device
 * root index that loadDevices or resolveDeviceForEntry fills. A chosen project always ends in
 * emitSelected, which sends it on the project channel.
 */
package cn.evterel.app.feature.edit.vm

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.feature.edit.ui.design.EditToastStyle
import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot
import cn.evterel.app.feature.edit.ui.view.DevicePathState as FolderListState
import cn.evterel.app.feature.edit.ui.view.ProjectCreateState
import cn.evterel.app.foundation.network.ApiResult
import co.touchlab.kermit.Severity
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import newhome.CreateProjectParams
import newhome.DeviceListState
import newhome.DevicePresenceSource
import newhome.DeviceStorage
import newhome.FolderResult as FolderCreateState
import newhome.FolderItem
import newhome.FolderQuery
import newhome.PendingFolderCreate
import newhome.ProjectRepository
import newhome.ProjectSelectionEvent
import newhome.RecentProjectItem
import newhome.RecentProjectRes
import newhome.RecentProjectsState
import newhome.RemoteDeviceFolderRes
import newhome.DeviceItem
import newhome.SelectedProject
import newhome.SessionStateSnapshot
import newhome.SessionKey
import newhome.sessionKey
import newhome.TaskController
import newhome.TipState as ToastState
import newhome.UserSessionProvider
import newhome.apiCode
import newhome.mergePendingFolder
import newhome.toDeviceListState
import newhome.toFolderCreateState
import newhome.toFolderListState
import newhome.toProjectCreateState
import newhome.toRecentProjectsState
import newhome.toRemoteDevices
import newhome.toSelectedProject

/**
 * 项目选择 VM：编排设备、目录、最近项目与项目创建状态，选中结果经 [ProjectEventChannel] 派发。
 */
class ProjectSelectionVM(
    private val deviceRepo: DeviceStorage,
    private val projectRepo: ProjectRepository,
    private val projectChannel: ProjectEventChannel,
    private val devicePresenceSource: DevicePresenceSource,
) : ViewModel() {
    /**
     * Resolved from the Koin root scope when the VM is constructed rather than passed in, so a
     * UserSessionProvider must already be registered there.
     */
    private val accountRepo: UserSessionProvider =
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(UserSessionProvider::class, null, null) as UserSessionProvider

    val accountState = accountRepo.accountFlow

    /**
     * Read synchronously by currentSessionKey and collected by observeAccountChanges; both depend
     * on the TaskController being resolvable from the root scope at construction.
     */
    val accountSession: StateFlow<SessionStateSnapshot> =
        (KoinPlatform.getKoin().scopeRegistry.rootScope.get(TaskController::class, null, null) as TaskController).state

    /**
     * Stays Idle until loadDevices or resolveDeviceForEntry succeeds, and drops back to Idle when
     * the account changes.
     */
    private val _deviceList = MutableStateFlow<DeviceListState>(DeviceListState.Idle)
    val deviceListState: StateFlow<DeviceListState> = _deviceList.asStateFlow()

    /**
     * Listing for whatever level is currently shown, either a root or a drilled folder; drill
     * navigation writes only here.
     */
    private val _folders = MutableStateFlow<FolderListState>(FolderListState.Loading)
    val folderListState: StateFlow<FolderListState> = _folders.asStateFlow()

    /**
     * 每个根目录的目录列表独立缓存，根目录之间切换时保留各自结果。
     */
    private val _rootFolders = MutableStateFlow<Map<DeviceFolderRoot, FolderListState>>(emptyMap())
    /**
     * Written by loadFolders and refreshFolders; drillIntoFolder and drillBackTo never touch this
     * map.
     */
    val rootTopStates: StateFlow<Map<DeviceFolderRoot, FolderListState>> = _rootFolders.asStateFlow()

    private val _recentProjects = MutableStateFlow<RecentProjectsState>(RecentProjectsState.Idle)
    val recentProjectListState: StateFlow<RecentProjectsState> = _recentProjects.asStateFlow()

    private val _createProject = MutableStateFlow<ProjectCreateState>(ProjectCreateState.Idle.instance)
    val createProjectState: StateFlow<ProjectCreateState> = _createProject.asStateFlow()

    /** 设备目录新建状态。 */
    private val _createFolder = MutableStateFlow<FolderCreateState>(FolderCreateState.Idle)
    val createFolderState: StateFlow<FolderCreateState> = _createFolder.asStateFlow()

    /**
     * 设备目录下钻路径。空 = 根目录第一层；非空时新建目录以末项的 folderId/path 作为父目录。
     * 切换根目录时清空。
     */
    private val _deviceDrillPath = MutableStateFlow<ImmutableList<FolderItem>>(persistentListOf())
    /**
     * drillBackTo indexes into this list; createFolder compares it before and after the request to
     * decide whether to refresh.
     */
    val deviceDrillPath: StateFlow<ImmutableList<FolderItem>> = _deviceDrillPath.asStateFlow()

    /** 目录新建结果 Toast：3 秒自动关闭；新结果会替换上一条。 */
    private val _createFolderToast = MutableStateFlow<ToastState?>(null)
    val createFolderToast: StateFlow<ToastState?> = _createFolderToast.asStateFlow()

    /** 最近一次派发的选中项目。 */
    internal var deviceEntrySelection: SelectedProject? = null
        private set

    /**
     * Account id that the current _deviceList and devicesByName belong to; null means nothing is
     * cached or the cache was invalidated.
     */
    private var deviceRepositoryCacheOwner: String? = null
    /**
     * Session key of the loaded recent projects; pendingRecentSessionKey below is the key of a
     * request still in flight, and observeAccountChanges compares either one with the current key.
     */
    private var recentSessionKey: SessionKey? = null
    private var pendingRecentSessionKey: SessionKey? = null
    /**
     * Device and root of the listing on screen; coroutines capture their own query and drop
     * results when it no longer equals this.
     */
    private var currentQuery: FolderQuery? = null
    /**
     * Optimistic folder row and its query, kept from the create request until a refresh merges it
     * or an error removes it.
     */
    private var pendingFolderCreate: PendingFolderCreate? = null

    /**
     * Each job below guards one operation; the isActive checks on them decide whether a call is
     * skipped, restarted or starts an observer.
     */
    private var createProjectJob: Job? = null
    private var createFolderJob: Job? = null
    private var accountObserveJob: Job? = null
    private var devicePresenceJob: Job? = null
    private var loadDevicesJob: Job? = null

    /**
     * 设备 id → 该设备开放的根目录列表，由设备列表回包填充。
     */
    private var devicesByName: Map<String, List<RemoteDeviceFolderRes>> = emptyMap()
    private var folderJob: Job? = null
    private var recentProjectsJob: Job? = null

    /**
     * 最近项目索引：projectId → 原始 [RecentProjectRes]，供 [selectRecentProject] 补齐项目信息。
     */
    private var recentProjectsByName: Map<String, RecentProjectRes> = emptyMap()

    private var createFolderToastJob: Job? = null

    private companion object {
        /**
         * Tag attached to every event this VM sends on the project channel.
         */
        const val SOURCE: String = "project_selection_panel"
        /**
         * 3000 ms, i.e. the toast clears itself after three seconds unless it is replaced or
         * dismissed first.
         */
        val CREATE_FOLDER_TOAST_DURATION: Duration = 3000L.toDuration(DurationUnit.MILLISECONDS)
    }

    // —— 派发选中项目 ——
    private fun emitSelected(project: SelectedProject) {
        // Recorded synchronously, before the send coroutine runs, so callers can read it right
        // after this returns.
        deviceEntrySelection = project
        viewModelScope.launch { projectChannel.send(ProjectSelectionEvent.SelectedProjectEvent(SOURCE, project)) }
    }

    /** 清空当前选中项目（取消选中）。 */
    fun clearSelection() {
        // Only sends the event; deviceEntrySelection keeps its last value.
        viewModelScope.launch { projectChannel.send(ProjectSelectionEvent.ClearSelectionEvent(SOURCE)) }
    }

    // —— 设备树（设备 / 目录）——
    /**
     * 加载设备列表。同账号已有结果时复用，且失败不覆盖；回包时复核账号，账号已切换则丢弃。
     */
    fun loadDevices() {
        // While a load is running a second call returns at once, and the observers below are not
        // re-checked either.
        if (loadDevicesJob?.isActive == true) return

        // Captured so that every emission can be discarded once the signed-in account differs.
        val accountId = currentAccountId()
        // Reusable means a loaded list owned by this same account, e.g. a second call for user A
        // keeps A's list visible while it refreshes, and a failed refresh leaves it untouched.
        val hasReusableForCurrentAccount =
            _deviceList.value is DeviceListState.Loaded &&
                deviceRepositoryCacheOwner != null &&
                deviceRepositoryCacheOwner == accountId
        if (!hasReusableForCurrentAccount) {
            // Without a reusable result the old state is cleared so another account's devices or
            // an old error aren't shown during the load.
            _deviceList.value = DeviceListState.Idle
        }
        loadDevicesJob =
            viewModelScope.launch {
                deviceRepo.remoteDevices().collect { result ->
                    if (currentAccountId() != accountId) return@collect
                    if (result is ApiResult.ApiSuccess) {
                        // A success with null data becomes an empty index and an empty device list
                        // rather than a failure.
                        val devices = result.data ?: emptyList()
                        // The root index is written before the state, so a UI reacting to Loaded
                        // can already resolve roots through findDeviceForRoot.
                        devicesByName =
                            devices.associate { it.deviceId to it.folderList }
                        deviceRepositoryCacheOwner = accountId
                        _deviceList.value = result.toDeviceListState()
                    } else if (!hasReusableForCurrentAccount) {
                        // Failures and non-success emissions overwrite the state only when there
                        // was nothing reusable to keep.
                        _deviceList.value = result.toDeviceListState()
                    }
                }
            }
        // Both observers are started lazily and only restarted when not already active, so
        // repeated loads never stack collectors.
        if (devicePresenceJob?.isActive != true) observeDevicePresence()
        if (accountObserveJob?.isActive != true) observeAccountChanges()
    }

    /**
     * 把设备在线状态变化同步进设备列表。
     */
    private fun observeDevicePresence() {
        devicePresenceJob =
            viewModelScope.launch {
                // Changes that arrive while the list isn't Loaded are dropped and not replayed
                // afterwards.
                devicePresenceSource.presence().collect { change ->
                    val current = _deviceList.value as? DeviceListState.Loaded ?: return@collect
                    // Rebuilds the list, copying only the device whose id matches with the new
                    // online flag; other devices are kept as is.
                    _deviceList.value = DeviceListState.Loaded(
                        current.devices.map { device ->
                            if (device.id == change.deviceId) device.copy(online = change.online) else device
                        },
                    )
                }
            }
    }

    /** 账号变化时作废设备缓存；会话键不再匹配时清空最近项目。 */
    private fun observeAccountChanges() {
        accountObserveJob =
            viewModelScope.launch {
                accountSession.collect { state ->
                    val newOwner = state.account?.userId?.takeIf { !it.isNullOrBlank() }
                    // Any difference from the cached owner, including sign-out, clears the device
                    // index and cache owner.
                    if (newOwner != deviceRepositoryCacheOwner) {
                        // 账号切换先同步作废设备内存结果与索引，避免旧账号设备被继续显示。
                        deviceRepositoryCacheOwner = null
                        devicesByName = emptyMap()
                        // Only a Loaded list is reset; Idle or error states are left alone.
                        if (_deviceList.value is DeviceListState.Loaded) {
                            _deviceList.value = DeviceListState.Idle
                        }
                    }
                    // Prefers the loaded key and falls back to the in-flight one, so a request
                    // started for an old session is also cancelled.
                    val cachedOwner = recentSessionKey ?: pendingRecentSessionKey
                    if (cachedOwner != null && cachedOwner != currentSessionKey()) {
                        // 切账号先同步作废索引与视图态，避免旧账号项目的一拍闪烁。
                        clearRecentProjects()
                    }
                }
            }
    }

    /**
     * 列出某设备 [root] 下一级目录。离线设备从本地项目索引取，在线设备向设备请求。
     */
    fun loadFolders(
        device: DeviceItem,
        root: DeviceFolderRoot,
    ) {
        // Changing device clears every cached root; on the same device, results for other roots
        // are kept.
        if (currentQuery?.deviceId != device.id) _rootFolders.value = emptyMap()
        // Cancelling the old job is what stops stale online results, since the online branch below
        // doesn't compare queries.
        folderJob?.cancel()
        // Any listing starts from the root level, so the drill path is cleared here.
        _deviceDrillPath.value = persistentListOf()
        val query = FolderQuery(deviceId = device.id, root = root)
        // Set before the launch so older offline collectors see a different query and ignore their
        // results.
        currentQuery = query
        _rootFolders.value = _rootFolders.value + (root to FolderListState.Loading)

        // Offline devices can't be asked for folders, so their listing comes from project roots
        // stored locally for that device.
        if (!device.online) {
            // 离线设备只从本地索引取该设备的项目。
            _folders.value = FolderListState.Loading
            folderJob =
                viewModelScope.launch {
                    projectRepo.offlineDeviceProjects(device.id).collect { result ->
                        if (currentQuery != query) return@collect
                        // Any non-success result maps to Unavailable rather than an error state.
                        val state =
                            if (result is ApiResult.ApiSuccess) {
                                // Blank root paths are dropped and duplicates keep their first
                                // entry; the name is the last path segment, e.g. "/data/Docs/"
                                // gives "Docs", while "/" trims to an empty string and falls back
                                // to "/".
                                val items =
                                    (result.data ?: emptyList())
                                        .filter { it.rootPath.isNotBlank() }
                                        .distinctBy { it.rootPath }
                                        .map { project ->
                                            val name =
                                                project.rootPath
                                                    .trimEnd('/')
                                                    .substringAfterLast('/')
                                                    .ifBlank { project.rootPath }
                                            // A blank projectId becomes null, which sends
                                            // selectDeviceFolder down the create path instead of a
                                            // direct selection.
                                            FolderItem(
                                                project.rootPath,
                                                name,
                                                projectId = project.projectId.takeIf { it.isNotBlank() },
                                            )
                                        }
                                if (items.isEmpty()) {
                                    FolderListState.Empty
                                } else {
                                    FolderListState.Loaded(items)
                                }
                            } else {
                                FolderListState.Unavailable
                            }
                        _folders.value = state
                        // Mirrors the same state into the per-root map for this root.
                        _rootFolders.value = _rootFolders.value + (root to _folders.value)
                    }
                }
            return
        }

        // Online listing requires the root to be present in the device index; before devices have
        // loaded this is null and the error below is shown.
        val rootFolder = findDeviceForRoot(device.id, root)
        if (rootFolder == null) {
            _folders.value = FolderListState.Error("该设备未开放此目录，请换一台设备")
            _rootFolders.value = _rootFolders.value + (root to FolderListState.Error("该设备未开放此目录，请换一台设备"))
            return
        }
        _folders.value = FolderListState.Loading
        folderJob =
            viewModelScope.launch {
                // The request combines the root's own folderId with the path reported by the
                // device.
                deviceRepo.deviceDirs(
                    deviceId = device.id,
                    folderId = root.folderId,
                    path = rootFolder.path,
                ).collect { result ->
                    _folders.value = result.toFolderListState()
                    // Each emission is cached per root as well as shown.
                    _rootFolders.value = _rootFolders.value + (root to _folders.value)
                }
            }
    }

    /**
     * 进入设备目录下钻：入栈当前节点，向设备请求其下一级。
     */
    fun drillIntoFolder(
        device: DeviceItem,
        folder: FolderItem,
    ) {
        // Unavailable entries only show the tip and leave the path and listing unchanged.
        if (!folder.available) {
            showDeviceFileUnavailableTip()
            return
        }
        // Pushed before the request, so the path already contains this folder even if loading it
        // fails.
        _deviceDrillPath.value = (_deviceDrillPath.value + folder).toImmutableList()
        folderJob?.cancel()
        // Keeps the current root and falls back to Documents when no listing has been opened yet.
        currentQuery = FolderQuery(deviceId = device.id, root = currentQuery?.root ?: DeviceFolderRoot.Documents)
        _folders.value = FolderListState.Loading
        folderJob =
            viewModelScope.launch {
                // Drilled results go only to _folders; the per-root map keeps the root-level
                // listing.
                deviceRepo.deviceDirs(
                    deviceId = device.id,
                    folderId = folder.folderId,
                    path = folder.path,
                ).collect { result ->
                    _folders.value = result.toFolderListState()
                }
            }
    }

    /**
     * 回到下钻路径的某一层；[index] 小于 0 时回到根目录。
     */
    fun drillBackTo(
        device: DeviceItem,
        index: Int,
    ) {
        val root = currentQuery?.root ?: DeviceFolderRoot.Documents
        // A negative index rebuilds the root level through loadFolders, which also clears the path
        // and refreshes the root cache.
        if (index < 0) {
            _deviceDrillPath.value = persistentListOf()
            loadFolders(device, root)
            return
        }
        // Keeps levels 0..index, e.g. path [A, B, C] with index 1 becomes [A, B] and B is
        // reloaded; an index past the end keeps the whole path, while an empty path with index 0
        // or more makes last() throw.
        val next = _deviceDrillPath.value.take(index + 1).toImmutableList()
        _deviceDrillPath.value = next
        val target = next.last()
        folderJob?.cancel()
        currentQuery = FolderQuery(device.id, root)
        _folders.value = FolderListState.Loading
        folderJob =
            viewModelScope.launch {
                // Like drillIntoFolder, results are written only to _folders.
                deviceRepo.deviceDirs(device.id, target.folderId, target.path)
                    .collect { result -> _folders.value = result.toFolderListState() }
            }
    }

    /**
     * 创建设备目录。父目录取下钻路径末项，否则取根目录；先乐观插入，成功后刷新目录，失败回滚。
     */
    fun createFolder(
        deviceId: String,
        root: DeviceFolderRoot,
        name: String,
    ) {
        // Only one creation runs at a time; extra calls are ignored rather than queued.
        if (createFolderJob?.isActive == true) return
        // The root must be indexed even when drilled, because the root is the fallback parent and
        // refreshFolders may need it again.
        val rootFolder = findDeviceForRoot(deviceId, root)
        if (rootFolder == null) {
            _createFolder.value = FolderCreateState.Error("该设备未开放此目录，请换一台设备")
            return
        }
        // Snapshot used on success to check whether the user is still at the same level.
        val drillPath = _deviceDrillPath.value
        val anchor = _deviceDrillPath.value.lastOrNull()
        // The parent is the deepest drilled folder, else the root; e.g. drilled into "/x/Work",
        // the name "Q1" gives "/x/Work/Q1".
        val parentPath = anchor?.path ?: rootFolder.path
        val parentFolderId = anchor?.folderId ?: rootFolder.folderId
        val query = FolderQuery(deviceId, root)
        val pendingFolder = createPendingFolder(parentPath, name)
        // Stored before the request so refreshFolders or removePendingFolder can find the
        // optimistic row.
        pendingFolderCreate = PendingFolderCreate(query, pendingFolder)
        // The row shows right away; appendFolder skips it when another listing is on screen.
        appendFolder(query, pendingFolder)
        _createFolder.value = FolderCreateState.Creating
        createFolderJob =
            viewModelScope.launch {
                deviceRepo.createDeviceDir(deviceId, parentFolderId, parentPath, name).collect { result ->
                    if (!isActive) return@collect
                    val state = result.toFolderCreateState(name)
                    _createFolder.value = state
                    // Refreshes only if the drill path is unchanged; after navigating away the
                    // pending row is just forgotten.
                    if (state is FolderCreateState.Success && _deviceDrillPath.value == drillPath) {
                        refreshFolders(query)
                    } else if (state is FolderCreateState.Success) {
                        pendingFolderCreate = null
                    } else if (state is FolderCreateState.Error) {
                        // A failure rolls back the optimistic row.
                        removePendingFolder(query)
                    }
                }
            }
    }

    /** 提示只能选择文件夹。 */
    fun showDeviceFileUnavailableTip() {
        showCreateFolderToast("仅支持选择文件夹", EditToastStyle.INFO)
    }

    /**
     * Entries with a blank path are skipped; an entry matches when its name equals the root's
     * title or its last path segment equals the root's API code in any letter case, with or
     * without a trailing slash. The first match wins, and an unindexed device gives null.
     */
    fun findDeviceForRoot(deviceId: String, root: DeviceFolderRoot): RemoteDeviceFolderRes? {
        val code = root.apiCode()
        return devicesByName[deviceId]?.firstOrNull { folder ->
            folder.path.isNotBlank() && (
                folder.name == root.title ||
                    folder.path.trimEnd('/').substringAfterLast('/').equals(code, ignoreCase = true)
                )
        }
    }

    private fun createPendingFolder(parentPath: String, name: String): FolderItem {
        // The trailing slash is trimmed so "/a/" plus "b" gives "/a/b", not "/a//b".
        val path = "${parentPath.trimEnd('/')}/$name"
        return FolderItem(path, name)
    }

    private fun appendFolder(query: FolderQuery, folder: FolderItem) {
        // Skipped when another query is on screen or when the name contains a dot.
        if (currentQuery != query || folder.name.contains('.')) return
        // A state that isn't Loaded counts as an empty list, so an Empty listing turns into Loaded
        // with just the new row.
        val current = (_folders.value as? FolderListState.Loaded)?.items.orEmpty()
        // The row goes first, and only if no existing entry has the same path or name.
        if (current.none { it.path == folder.path || it.name == folder.name }) {
            _folders.value = FolderListState.Loaded(listOf(folder) + current)
        }
    }

    /** 目录新建成功后重新拉取当前目录，并合并尚未返回的乐观行；加载出错时保留已有列表。 */
    private fun refreshFolders(query: FolderQuery) {
        // The parent is recomputed from the current drill path, which createFolder has just
        // confirmed matches the one used for creation.
        val anchor = _deviceDrillPath.value.lastOrNull()
        val parentPath: String
        val parentFolderId: Long
        if (anchor != null) {
            parentPath = anchor.path
            parentFolderId = anchor.folderId
        } else {
            // If the root has left the index nothing is refreshed, and pendingFolderCreate stays
            // set.
            val rootFolder = findDeviceForRoot(query.deviceId, query.root) ?: return
            parentPath = rootFolder.path
            parentFolderId = rootFolder.folderId
        }
        // Replaces any listing job so only this refresh writes to the folder state.
        folderJob?.cancel()
        folderJob =
            viewModelScope.launch {
                deviceRepo.deviceDirs(query.deviceId, parentFolderId, parentPath).collect { result ->
                    if (!isActive) return@collect
                    // The pending row is taken and cleared at the first emission, so later
                    // emissions don't merge it again.
                    val pending = pendingFolderCreate?.takeIf { it.query == query }?.folder
                    pendingFolderCreate = null
                    if (currentQuery != query) return@collect
                    val loaded = result.toFolderListState()
                    // An error result is ignored, keeping the current list with its optimistic
                    // row.
                    if (loaded is FolderListState.Error) return@collect
                    val state = loaded.mergePendingFolder(pending)
                    _folders.value = state
                    // The merged result is also cached under the query's root.
                    _rootFolders.value = _rootFolders.value + (query.root to state)
                }
            }
    }

    /** 创建失败后回滚乐观插入的行。 */
    private fun removePendingFolder(query: FolderQuery) {
        // Acts only when the pending row belongs to this query; it is cleared even if another
        // listing is now shown.
        val pending = pendingFolderCreate ?: return
        if (pending.query != query) return
        pendingFolderCreate = null
        if (currentQuery != query) return
        val current = (_folders.value as? FolderListState.Loaded)?.items.orEmpty()
        // Removes only an available row with the pending path; if none was removed the state isn't
        // rewritten, and removing the last row gives Empty.
        val next = current.filterNot { it.available && it.path == pending.folder.path }
        if (next.size != current.size) {
            _folders.value = if (next.isEmpty()) FolderListState.Empty else FolderListState.Loaded(next)
        }
    }

    fun showCreateFolderToast(message: String, style: EditToastStyle = EditToastStyle.SUCCESS) {
        // The old timer is cancelled first so it can't clear the new toast early.
        createFolderToastJob?.cancel()
        _createFolderToast.value = ToastState(message = message, style = style)
        createFolderToastJob =
            viewModelScope.launch {
                delay(CREATE_FOLDER_TOAST_DURATION)
                _createFolderToast.value = null
                // Clears the job reference once the toast has closed by itself.
                createFolderToastJob = null
            }
    }

    /** 立即关闭目录新建 Toast。 */
    fun dismissCreateFolderToast() {
        createFolderToastJob?.cancel()
        createFolderToastJob = null
        _createFolderToast.value = null
    }

    /** 以名称新建云盘项目。 */
    fun createProject(name: String) {
        // A name-only cloud project with no path or root id.
        runCreateProject(CreateProjectParams(name, ProjectSource.Cloud))
    }

    /**
     * 选择云盘目录并据此创建项目。
     */
    fun selectCloudFolder(
        name: String,
        fsId: Long,
        path: String,
        storageSource: String,
    ) {
        runCreateProject(
            CreateProjectParams(
                name = name,
                source = ProjectSource.Cloud,
                path = path,
                rootFsid = fsId,
                storageSource = storageSource,
            ),
        )
    }

    /**
     * 选择设备目录：已绑定项目的目录直接派发，否则走 [runCreateProject] 新建项目。
     */
    fun selectDeviceFolder(
        device: DeviceItem,
        folder: FolderItem,
    ) {
        if (!folder.available) {
            showDeviceFileUnavailableTip()
            return
        }
        val projectId = folder.projectId
        // A folder already bound to a project is selected directly, without any request.
        if (!projectId.isNullOrBlank()) {
            val selected =
                SelectedProject(
                    projectId = projectId,
                    name = folder.name,
                    source = ProjectSource.Device,
                    deviceId = device.id,
                    deviceName = device.name,
                    path = folder.path,
                )
            emitSelected(selected)
            // Marks creation as done so a UI watching the create state reacts the same way as
            // after a real creation.
            _createProject.value = ProjectCreateState.Success(projectId, folder.name, false)
            return
        }
        runCreateProject(
            CreateProjectParams(
                name = folder.name,
                source = ProjectSource.Device,
                deviceId = device.id,
                deviceName = device.name,
                path = folder.path,
            ),
        )
    }

    /** 选择最近项目；不在索引里时只带 id 和名字派发。 */
    fun selectRecentProject(item: RecentProjectItem) {
        // The index is keyed by projectId and is filled only by a successful loadRecentProjects.
        val raw = recentProjectsByName[item.id]
        if (raw == null) {
            val logger = AppGraph.logger
            val severity = Severity.Warn
            // The message is built and logged only when warnings are enabled for the logger.
            if (logger.config.minSeverity <= severity) {
                logger.processLog(severity, "edit", null, "选中的最近项目不在索引里，只带名字派发: ${item.id}")
            }
            emitSelected(SelectedProject(projectId = item.id, name = item.name))
            return
        }
        emitSelected(raw.toSelectedProject())
    }

    private fun runCreateProject(params: CreateProjectParams) {
        // While a creation runs, further calls, including device and cloud folder selections, are
        // ignored.
        if (createProjectJob?.isActive == true) return
        _createProject.value = ProjectCreateState.Creating.instance
        createProjectJob =
            viewModelScope.launch {
                // deviceName isn't sent to the repository; it is used only in the emitted
                // selection.
                projectRepo.createProject(
                    params.name,
                    params.source,
                    params.deviceId,
                    params.path,
                    params.rootFsid,
                    params.storageSource,
                ).collect { result ->
                    val state = result.toProjectCreateState(params.name)
                    _createProject.value = state
                    // Only a success goes on to invalidate and select; other states just update
                    // the create state.
                    val success = state as? ProjectCreateState.Success ?: return@collect
                    // Clears the recent-projects cache so the next load fetches it again.
                    clearRecentProjects()
                    // rootFsid comes from the response data and is 0L when absent or when the
                    // result isn't an ApiSuccess.
                    emitSelected(
                        SelectedProject(
                            projectId = success.projectId,
                            name = success.name,
                            source = params.source,
                            deviceId = params.deviceId,
                            deviceName = params.deviceName,
                            path = params.path,
                            rootFsid = (result as? ApiResult.ApiSuccess)?.data?.rootFsid ?: 0L,
                        ),
                    )
                }
            }
    }

    /** 取消项目创建请求并回到初始态。 */
    fun resetCreateProjectState() {
        // Cancelling stops the collector, so no later result overwrites the Idle state.
        createProjectJob?.cancel()
        _createProject.value = ProjectCreateState.Idle.instance
    }

    /** 取消目录新建请求并回到初始态。 */
    fun resetCreateFolderState() {
        createFolderJob?.cancel()
        _createFolder.value = FolderCreateState.Idle
    }

    /**
     * 拉取设备列表并找出 [deviceId] 对应的设备；未登录、账号已切换、加载失败或设备不存在时抛出。
     */
    suspend fun resolveDeviceForEntry(deviceId: String?): DeviceItem {
        // error() throws IllegalStateException, so callers get each failure below as an exception
        // with its message.
        val accountId = currentAccountId() ?: error("未登录")
        // Takes only the first emission and runs apart from loadDevicesJob.
        val result = deviceRepo.remoteDevices().first()
        if (currentAccountId() != accountId) error("账号已切换")
        val devices = (result as? ApiResult.ApiSuccess)?.data ?: error("设备加载失败，请重试")
        // Fills the same cache that loadDevices fills, so folder listing works afterwards without
        // a separate load.
        devicesByName = devices.associate { it.deviceId to it.folderList }
        deviceRepositoryCacheOwner = accountId
        _deviceList.value = result.toDeviceListState()
        if (devicePresenceJob?.isActive != true) observeDevicePresence()
        if (accountObserveJob?.isActive != true) observeAccountChanges()
        // Any deviceId with no matching device, including null, throws.
        return devices.toRemoteDevices().firstOrNull { it.id == deviceId } ?: error("设备不存在，请刷新后重试")
    }

    /**
     * 拉取最近项目列表。同会话已有结果时复用，请求失败不覆盖；回包时复核会话。
     */
    fun loadRecentProjects() {
        // Without a valid session nothing is loaded and any cached projects are dropped.
        val owner = currentSessionKey()
        if (owner == null) {
            clearRecentProjects()
            return
        }
        // The same session already loading returns; a different session cancels that request and
        // starts over.
        if (recentProjectsJob?.isActive == true && pendingRecentSessionKey == owner) return
        recentProjectsJob?.cancel()
        // With a reusable result the current list stays visible during the refresh.
        val hasReusableForAccount = hasCachedRecentProjects(owner)
        if (!hasReusableForAccount) {
            // 无可复用结果时先清空旧索引与视图态。
            recentSessionKey = null
            recentProjectsByName = emptyMap()
            _recentProjects.value = RecentProjectsState.Idle
        }
        // Recorded so observeAccountChanges can cancel a request started for a session that has
        // since ended.
        pendingRecentSessionKey = owner
        recentProjectsJob =
            viewModelScope.launch {
                projectRepo.recentProjects().collect { result ->
                    if (!isActive || currentSessionKey() != owner) return@collect
                    if (result is ApiResult.ApiSuccess) {
                        // 先写索引再更新状态。
                        val projects = result.data ?: emptyList()
                        // Blank ids are dropped; if two entries share an id, associateBy keeps the
                        // later one.
                        recentProjectsByName =
                            projects
                                .filter { it.projectId.isNotBlank() }
                                .associateBy { it.projectId }
                        recentSessionKey = owner
                        _recentProjects.value = result.toRecentProjectsState()
                    } else if (!hasReusableForAccount) {
                        // A failure replaces the state only when no reusable list was kept.
                        _recentProjects.value = result.toRecentProjectsState()
                    }
                }
            }
    }

    /** 无可复用结果时才加载最近项目。 */
    fun loadRecentProjectsIfNeeded() {
        // A missing session counts as not cached, so loadRecentProjects runs and clears the list.
        if (!hasCachedRecentProjects(currentSessionKey())) loadRecentProjects()
    }

    /**
     * True only when accountId matches the current session key's account and a loaded list exists
     * for that key.
     */
    fun hasRecentProjectsFor(accountId: String?): Boolean {
        val key = currentSessionKey()
        return accountId != null &&
            accountId == key?.accountId &&
            hasCachedRecentProjects(key)
    }

    /**
     * Cached means a Loaded state that belongs to exactly this key; a null key is never cached.
     */
    private fun hasCachedRecentProjects(key: SessionKey?): Boolean =
        key != null &&
            key == recentSessionKey &&
            _recentProjects.value is RecentProjectsState.Loaded

    /**
     * Both the session snapshot and the account provider must report a login, and the key's
     * account must equal the current account id; otherwise null.
     */
    private fun currentSessionKey(): SessionKey? {
        val state = accountSession.value
        val accountId = currentAccountId() ?: return null
        val key = state.sessionKey
        return if (state.isLoggedIn && accountRepo.isLoggedIn() && key.accountId == accountId) key else null
    }

    /**
     * Cancels any load and resets both keys, the index and the state together, so nothing from the
     * old session remains.
     */
    private fun clearRecentProjects() {
        recentProjectsJob?.cancel()
        recentProjectsJob = null
        pendingRecentSessionKey = null
        recentSessionKey = null
        recentProjectsByName = emptyMap()
        _recentProjects.value = RecentProjectsState.Idle
    }

    /**
     * A blank user id is treated the same as no account.
     */
    private fun currentAccountId(): String? =
        accountRepo.currentAccount()?.userId?.takeIf { it.isNotBlank() }
}
