/*
 * Holds the left panel's project section as one immutable LeftSideProjectSectionState in a
 * StateFlow and changes it by copying. setProjects loads the first list, loadMore appends pages,
 * expandSessionBucket and refetchBucketSessions fetch per-project session pages, and the on*,
 * apply* and transmit* methods fold panel push events into the same state. Expand state is written
 * to expandStateStore on each toggle and read back after setProjects. The two generation counters
 * let late coroutine results be discarded when the list was replaced or the user toggled
 * meanwhile. readOnly blocks only toggleAllProjects and loadMore.
 */
package cn.evterel.app.feature.left.side.vm

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.CurrentSessionStore
import newhome.ErrorMessages
import newhome.HomeIntent
import newhome.LeftSideProject
import newhome.LeftSideProjectSectionState
import newhome.LeftSideSession
import newhome.LeftSideSessionBucket
import newhome.PanelMessageAddData
import newhome.PanelMessageModifyData
import newhome.PanelProjectAddData
import newhome.PanelProjectDelData
import newhome.PanelProjectModifyData
import newhome.PanelSessionAddData
import newhome.PanelSessionDelData
import newhome.PanelSessionModifyData
import newhome.ProjectInfo
import newhome.ProjectSessionRepository
import newhome.bucketKey
import newhome.getSessionsForType
import newhome.mergeProjects
import newhome.mergeSessionsForType
import newhome.removeSessionAcrossProjects
import newhome.toProjectType
import newhome.toSessionType
import newhome.toTaskStatus
import newhome.updateBuckets
import newhome.updateProject
import newhome.updateSessionAcrossProjects
import newhome.withSessionsForType

/**
 * Errors and toasts go out through the two callbacks, and expandSection picks the slot of
 * expandStateStore that every read and write touches.
 */
internal class LeftSideProjectSectionDelegate(
    private val readOnly: Boolean,
    private val scope: CoroutineScope,
    private val repository: ProjectSessionRepository,
    private val leftSiderEventChannel: LeftSiderEventChannel,
    private val expandStateStore: LeftSideExpandStateStore,
    private val expandSection: LeftSideExpandSection,
    private val onError: (String) -> Unit,
    private val onToast: (String) -> Unit,
) {
    // Bumped on every expand-state change so that a stale persisted restore is ignored.
    private var expandGeneration = 0

    private val _state = MutableStateFlow(LeftSideProjectSectionState())
    /**
     * Read-only view for collectors; all writes go through _state inside this class.
     */
    val state = _state.asStateFlow()

    /**
     * Receives the jobs from refetchSessionBucket keyed by bucket key, and is reset by setProjects
     * and reset alongside the loadGeneration bump.
     */
    private val refreshCoalescer = LeftSideRefreshCoalescer(scope)

    // Project ids that were expanded before the last collapse-all, restored by the next expand-all.
    private var lastToggledIds: Set<String> = emptySet()

    // Bumped whenever the project list is replaced, so in-flight bucket refetches are dropped.
    private var loadGeneration = 0

    // ── Expand/Collapse ──

    fun toggleGroup() {
        // Bumping first makes a restore still reading from expandStateStore discard its result, so
        // the user's toggle wins.
        expandGeneration++
        val expanded = !_state.value.groupExpanded
        _state.update { it.copy(groupExpanded = expanded) }
        // The write runs in a coroutine after the in-memory update, so the UI changes at once and
        // persistence follows.
        scope.launch { expandStateStore.writeGroupExpanded(expandSection, expanded) }
    }

    fun toggleProject(projectId: String) {
        expandGeneration++
        val expanded = _state.value.expandedProjectIds
        // Flips membership: {A} toggled with A gives {}, toggled with B gives {A, B}.
        val expandedProjectIds = if (projectId in expanded) expanded - projectId else expanded + projectId
        _state.update { it.copy(expandedProjectIds = expandedProjectIds) }
        scope.launch { expandStateStore.writeExpandedIds(expandSection, expandedProjectIds) }
    }

    /**
     * Automation folders keep their own set keyed by project id, persisted separately from
     * expandedProjectIds.
     */
    fun toggleAutomationFolder(projectId: String) {
        expandGeneration++
        val expanded = _state.value.expandedAutomationIds
        val expandedAutomationIds = if (projectId in expanded) expanded - projectId else expanded + projectId
        _state.update { it.copy(expandedAutomationIds = expandedAutomationIds) }
        scope.launch { expandStateStore.writeExpandedAutomationIds(expandSection, expandedAutomationIds) }
    }

    fun toggleAllProjects() {
        if (readOnly) return
        expandGeneration++
        val current = _state.value
        val allIds = current.projects.map { it.projectId }.toSet()
        if (current.allExpanded) {
            // Example: projects A, B, C with expanded {A, C}; the collapse branch stores {A, C},
            // and the next call with allExpanded true restores {A, C}, or all of A, B, C if none
            // of the stored ids is still in the list.
            val restored = lastToggledIds.filter { it in allIds }.toSet()
            lastToggledIds = emptySet()
            val expandedProjectIds = if (restored.isNotEmpty()) restored else allIds
            _state.update { it.copy(expandedProjectIds = expandedProjectIds) }
            scope.launch { onToast(ErrorMessages.expandAll()) }
            scope.launch { expandStateStore.writeExpandedIds(expandSection, expandedProjectIds) }
        } else {
            lastToggledIds = current.expandedProjectIds.filter { it in allIds }.toSet()
            // Removes only ids of loaded projects, so ids outside the current list stay in the
            // set.
            val expandedProjectIds = current.expandedProjectIds - allIds
            _state.update { it.copy(expandedProjectIds = expandedProjectIds) }
            scope.launch { onToast(ErrorMessages.collapseAll()) }
            scope.launch { expandStateStore.writeExpandedIds(expandSection, expandedProjectIds) }
        }
    }

    // ── Data Loading ──

    fun setProjects(projects: List<LeftSideProject> = emptyList(), hasMore: Boolean = false) {
        // Invalidates loadMore and refetch results that captured the old generation before the
        // state is replaced.
        loadGeneration++
        refreshCoalescer.reset()
        // updateBuckets fills this map while mapping each project, and the same map becomes the
        // new state's buckets.
        val buckets = mutableMapOf<String, LeftSideSessionBucket>()
        val mergedProjects = projects.map { project -> project.updateBuckets(buckets) }
        // Assigned whole rather than copied, so groupExpanded and the expanded sets fall back to
        // the state defaults until the restore below fills them.
        _state.value = LeftSideProjectSectionState(
            projects = mergedProjects,
            expandedAutomationIds = emptySet(),
            buckets = buckets,
            hasMore = hasMore,
            isLoading = false,
        )
        lastToggledIds = emptySet()
        // Pre-increment passes the new generation; a later toggle or reset changes it and makes
        // the restore drop its result.
        restorePersistedExpandState(mergedProjects, ++expandGeneration)
    }

    fun addProject(project: LeftSideProject, movedBuckets: Map<String, LeftSideSessionBucket> = emptyMap()) {
        // movedBuckets seeds the map so buckets passed in are stored together with those
        // updateBuckets produces.
        val buckets = movedBuckets.toMutableMap()
        val merged = project.updateBuckets(buckets)
        _state.update { current ->
            if (current.projects.any { it.projectId == project.projectId }) return@update current
            current.copy(
                projects = listOf(merged) + current.projects,
                buckets = current.buckets + buckets,
            )
        }
    }

    fun loadMore() {
        if (readOnly) return
        val state = _state.value
        // While isLoading is set no second request starts; clearLoadingFlags clears it.
        if (state.isLoading) return
        if (!state.hasMore) {
            _state.update { it.copy(isLoading = true) }; return
        }
        _state.update { it.copy(isLoading = true, loadingMore = true) }
        // Captured so a result arriving after setProjects or reset is thrown away instead of
        // appended to the new list.
        val expectedLoadGeneration = loadGeneration
        scope.launch {
            // The number of projects already loaded is passed as page, with 20 per request; 40
            // loaded projects asks with page 40.
            runCatching { repository.loadProjects(page = state.projects.size, pageSize = 20) }
                .onSuccess { page ->
                    if (expectedLoadGeneration != loadGeneration) return@onSuccess
                    // Buckets are read at success time, not launch time, so bucket changes made
                    // during the request are kept.
                    val newBuckets = _state.value.buckets.toMutableMap()
                    val newProjects = page.items.map { project -> project.updateBuckets(newBuckets) }
                    _state.update {
                        it.copy(
                            projects = mergeProjects(it.projects, newProjects),
                            buckets = newBuckets,
                            hasMore = page.hasMore,
                            loadingMore = false,
                        )
                    }
                }
                .onFailure {
                    // Both outcomes clear only loadingMore here; isLoading is left for
                    // clearLoadingFlags.
                    _state.update { current -> current.copy(loadingMore = false) }
                    onError(ErrorMessages.loadMoreError())
                }
        }
    }

    fun clearLoadingFlags() { _state.update { it.copy(isLoading = false) } }

    /**
     * Unlike addProject, an existing entry with the same id is removed and the new one put first;
     * incoming buckets overwrite the same keys.
     */
    fun replaceProject(project: LeftSideProject, buckets: Map<String, LeftSideSessionBucket>) {
        _state.update { current ->
            current.copy(
                projects = listOf(project) + current.projects.filterNot { it.projectId == project.projectId },
                buckets = current.buckets + buckets,
            )
        }
    }

    fun hasProject(projectId: String): Boolean =
        _state.value.projects.any { it.projectId == projectId }

    fun detachProject(projectId: String): Boolean {
        if (!hasProject(projectId)) return false
        _state.update { s ->
            val index = s.projects.indexOfFirst { it.projectId == projectId }
            // [A, B, C] with C becomes [C, A, B]; index 0 gives null and leaves the state as is,
            // yet true is still returned because the project exists.
            val reordered = if (index > 0) listOf(s.projects[index]) + s.projects.subList(0, index) + s.projects.subList(index + 1, s.projects.size) else null
            reordered?.let { s.copy(projects = it) } ?: s
        }
        return true
    }

    fun moveSessionToFront(sessionId: String): Boolean {
        // The snapshot lookup only finds the owning project id and returns false when no project
        // holds the session.
        val project = _state.value.projects.firstOrNull { p ->
            p.chats.any { it.sessionId == sessionId } || p.automations.any { it.sessionId == sessionId }
        } ?: return false
        _state.update { s ->
            val updated = s.updateProject(project.projectId) { p ->
                val chatIdx = p.chats.indexOfFirst { it.sessionId == sessionId }
                // Same move-to-front as detachProject inside each list: chats [a, b, c] with c
                // becomes [c, a, b], while index 0 or -1 keeps the list.
                val newChats = if (chatIdx > 0) listOf(p.chats[chatIdx]) + p.chats.subList(0, chatIdx) + p.chats.subList(chatIdx + 1, p.chats.size) else null
                val autoIdx = p.automations.indexOfFirst { it.sessionId == sessionId }
                val newAutomations = if (autoIdx > 0) listOf(p.automations[autoIdx]) + p.automations.subList(0, autoIdx) + p.automations.subList(autoIdx + 1, p.automations.size) else null
                p.copy(p.projectId, p.name, p.projectType, p.isTop, p.device, p.unfinishedCount, newChats ?: p.chats, newAutomations ?: p.automations)
            }
            val index = updated.projects.indexOfFirst { it.projectId == project.projectId }
            // The owning project is then moved to the front of the project list as well.
            val reordered = if (index > 0) listOf(updated.projects[index]) + updated.projects.subList(0, index) + updated.projects.subList(index + 1, updated.projects.size) else null
            reordered?.let { updated.copy(projects = it) } ?: updated
        }
        return true
    }

    fun applyTaskStatus(data: PanelMessageAddData) {
        if (data.sessionId.isEmpty()) return
        // A status that maps to NONE is shown as RUNNING, so a new message never leaves its
        // session at NONE.
        val status = data.status.toTaskStatus()
            .takeIf { it != LeftSideTaskStatus.NONE } ?: LeftSideTaskStatus.RUNNING
        // Every project is scanned, so a session id present in more than one project is updated in
        // each.
        _state.update { current ->
            current.copy(projects = current.projects.map { project ->
                project.copy(project.projectId, project.name, project.projectType, project.isTop, project.device, project.unfinishedCount, project.chats.map { if (it.sessionId == data.sessionId) it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, status) else it }, project.automations.map { if (it.sessionId == data.sessionId) it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, status) else it },
                )
            })
        }
    }

    fun applySessionStatus(data: PanelMessageModifyData) {
        // Without statusChange the event is ignored; unlike applyTaskStatus, a NONE status is
        // applied as it is.
        if (data.sessionId.isEmpty() || !data.statusChange) return
        val status = data.status.toTaskStatus()
        _state.update { current ->
            current.copy(projects = current.projects.map { project ->
                project.copy(project.projectId, project.name, project.projectType, project.isTop, project.device, project.unfinishedCount, project.chats.map { if (it.sessionId == data.sessionId) it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, status) else it }, project.automations.map { if (it.sessionId == data.sessionId) it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, status) else it },
                )
            })
        }
    }

    fun onProjectCreated(data: PanelProjectAddData) {
        if (data.projectId.isEmpty()) return
        // Only top == 1 counts as pinned; device starts null, the count at 0 and both session
        // lists empty.
        addProject(
            LeftSideProject(
                data.projectId,
                data.name,
                data.projectType.toProjectType(),
                data.top == 1,
                null,
                0,
                emptyList(),
                emptyList(),
            )
        )
    }

    fun onProjectRenamed(projectId: String, newName: String) {
        // Project copy arguments are positional: id, name, type, isTop, device, unfinishedCount,
        // chats, automations; only the name changes here.
        _state.update { current -> current.updateProject(projectId) { it.copy(it.projectId, newName, it.projectType, it.isTop, it.device, it.unfinishedCount, it.chats, it.automations) } }
    }

    fun onProjectDeleted(data: PanelProjectDelData) {
        if (data.projectId.isEmpty()) return
        removeProject(data.projectId)
    }

    fun onSessionEvent(data: PanelSessionModifyData, session: LeftSideSession) {
        // Only events with projectChange act; the session is prepended in data.projectId if that
        // list does not hold it yet.
        if (data.projectChange) {
            if (data.projectId.isEmpty()) return
            insertSessionIntoProject(data.projectId, session)
        }
    }

    fun onSessionChanged(data: PanelSessionAddData) {
        if (data.projectId.isEmpty()) return
        val project = _state.value.projects.find { it.projectId == data.projectId }
        // projectName comes from the loaded project, or an empty string when it is not in the
        // list; CHAT is the argument handed to toSessionType.
        val session = LeftSideSession(data.sessionId, data.messageId, data.title, data.sessionType.toSessionType(LeftSideSessionType.CHAT), data.projectId, project?.name ?: "", data.status.toTaskStatus())
        val automation = session.sessionType == LeftSideSessionType.AUTOMATION
        // Prepends to automations or chats by session type, and returns the project unchanged when
        // the id is already in that list.
        val insertSession: (LeftSideProject) -> LeftSideProject = { p ->
            if (automation) {
                if (session.sessionId !in p.automations.map { it.sessionId }.toSet()) p.copy(p.projectId, p.name, p.projectType, p.isTop, p.device, p.unfinishedCount, p.chats, listOf(session) + p.automations) else p
            } else {
                if (session.sessionId !in p.chats.map { it.sessionId }.toSet()) p.copy(p.projectId, p.name, p.projectType, p.isTop, p.device, p.unfinishedCount, listOf(session) + p.chats, p.automations) else p
            }
        }
        _state.update { current ->
            current.copy(projects = current.projects.map { p ->
                if (p.projectId == data.projectId) insertSession(p) else p
            })
        }
    }

    fun onSessionDeleted(data: PanelSessionDelData) {
        if (data.sessionId.isEmpty()) return
        removeSession(data.sessionId)
    }

    fun onSessionUpdated(data: PanelSessionModifyData) {
        if (data.sessionId.isEmpty()) return
        // A blank name is ignored, so this event never clears a title.
        if (data.nameChange && data.name.isNotBlank()) {
            _state.update { current ->
                current.updateSessionAcrossProjects(data.sessionId) { it.copy(it.sessionId, it.messageId, data.name, it.sessionType, it.projectId, it.projectName, it.status) }
            }
        }
        if (data.statusChange) {
            // Status 0 sets DONE_UNREAD and adds one to unfinishedCount; any other value sets NONE
            // and subtracts one, floored at zero, so a count of 0 with status 3 stays 0.
            val status = if (data.status == 0) LeftSideTaskStatus.DONE_UNREAD
                else LeftSideTaskStatus.NONE
            _state.update { current ->
                current.copy(projects = current.projects.map { p ->
                    p.copy(p.projectId, p.name, p.projectType, p.isTop, p.device, if (p.projectId == data.projectId) {
                            val delta = if (data.status == 0) 1 else -1
                            (p.unfinishedCount + delta).coerceAtLeast(0)
                        } else p.unfinishedCount,
                        p.chats.map { if (it.sessionId == data.sessionId) it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, status) else it },
                        p.automations.map { if (it.sessionId == data.sessionId) it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, it.projectName, status) else it },
                    )
                })
            }
        }
    }

    // ── Session Buckets ──

    fun collapseSessionBucket(projectId: String, sessionType: LeftSideSessionType) {
        // Bucket copy arguments are positional: hasMore, nextOffset, expanded, loading; collapsing
        // clears only expanded and keeps the loaded sessions.
        updateBucket(bucketKey(projectId, sessionType)) { it.copy(it.hasMore, it.nextOffset, false, it.loading) }
    }

    fun expandSessionBucket(projectId: String, sessionType: LeftSideSessionType) {
        val key = bucketKey(projectId, sessionType)
        val bucket = _state.value.bucketFor(projectId, sessionType)
        // A fetch already running for this bucket blocks another.
        if (bucket.loading) return
        if (!bucket.hasMore) {
            // With no more pages, expanding only shows what is already loaded.
            updateBucket(key) { it.copy(it.hasMore, it.nextOffset, true, it.loading) }; return
        }
        // Sets expanded and loading before the launch, so a second tap during the request hits the
        // loading check.
        updateBucket(key) { it.copy(it.hasMore, it.nextOffset, true, true) }
        scope.launch {
            runCatching {
                // Pages of 30, starting at the offset the bucket held when this call began.
                repository.loadProjectSessions(projectId, sessionType, bucket.nextOffset, 30)
            }.onSuccess { page ->
                _state.update { current ->
                    val updated = current.updateProject(projectId) {
                        it.mergeSessionsForType(sessionType, page.items)
                    }
                    // The next offset is the session count after merging, so if 45 sessions remain
                    // the next request starts at 45; if the project vanished meanwhile the old
                    // offset is kept.
                    val merged = updated.projects.firstOrNull { it.projectId == projectId }
                        ?.getSessionsForType(sessionType)?.size ?: bucket.nextOffset
                    updated.copy(
                        buckets = updated.buckets + (key to bucket.copy(page.hasMore, merged, true, false))
                    )
                }
            }.onFailure { updateBucket(key) { it.copy(it.hasMore, it.nextOffset, it.expanded, false) }; onError(ErrorMessages.expandBucketError()) }
        }
    }

    // Returns true when the bucket changed while fetching, so the fetched page was dropped.
    suspend fun refetchBucketSessions(projectId: String, sessionType: LeftSideSessionType): Boolean {
        // Waits for a running expand of this bucket to finish, so the snapshot below includes its
        // page.
        if (_state.value.bucketFor(projectId, sessionType).loading) {
            _state.first { it.bucketFor(projectId, sessionType).loading.not() }
        }
        val expectedLoadGeneration = loadGeneration
        val latest = _state.value
        val project = latest.projects.find { it.projectId == projectId } ?: return false
        val bucket = latest.bucketFor(projectId, sessionType)
        val loadedCount = project.getSessionsForType(sessionType).size
        // Refetches at least everything shown and never fewer than 6: 4 loaded with offset 3 gives
        // 6, 25 loaded with offset 30 gives 30.
        val limit = max(loadedCount, max(bucket.nextOffset, 6))
        // refetchLoadedPages gets the limit, sessionId as the item key and a loader taking an
        // offset and a page size.
        val page = refetchLoadedPages(limit, { it.sessionId }) { offset, pageLimit ->
            repository.loadProjectSessions(projectId, sessionType, offset, pageLimit)
        }
        // A list replaced during the fetch drops the page, and false is returned.
        if (expectedLoadGeneration != loadGeneration) return false

        val currentAfterLoad = _state.value
        val projectAfterLoad = currentAfterLoad.projects.find { it.projectId == projectId } ?: return false
        val bucketAfterLoad = currentAfterLoad.bucketFor(projectId, sessionType)
        // An expand, offset change or count change during the fetch means the page no longer
        // matches what it would replace, so it is discarded and true is returned.
        if (bucketAfterLoad.loading || bucketAfterLoad.nextOffset != bucket.nextOffset ||
            projectAfterLoad.getSessionsForType(sessionType).size != loadedCount) return true

        // projectName is taken from the project as it is now, so a rename during the fetch is
        // kept.
        val items = page.items.map { it.copy(it.sessionId, it.messageId, it.title, it.sessionType, it.projectId, projectAfterLoad.name, it.status) }
        _state.update { s ->
            val updated = s.updateProject(projectId) { it.withSessionsForType(sessionType, items) }
            // nextOffset becomes the number of fetched items and hasMore comes from the page;
            // expanded and loading keep their current values.
            updated.copy(
                buckets = updated.buckets + (bucketKey(projectId, sessionType) to bucketAfterLoad.copy(page.hasMore, items.size, bucketAfterLoad.expanded, bucketAfterLoad.loading))
            )
        }
        return false
    }

    fun refetchSessionBucket(projectId: String, sessionType: LeftSideSessionType) {
        // Unknown projects are skipped; the job goes to refreshCoalescer under the bucket key.
        if (!hasProject(projectId)) return
        refreshCoalescer.schedule(bucketKey(projectId, sessionType)) { refetchBucketSessions(projectId, sessionType) }
    }

    // ── Session Operations ──

    fun useProject(project: LeftSideProject) {
        scope.launch {
            // Both steps run in one coroutine, so the stored session is cleared before the intent
            // is sent.
            CurrentSessionStore.clearSession()
            leftSiderEventChannel.send(HomeIntent.UserProject(ProjectInfo(project.projectId, project.name), null))
        }
    }

    fun findSession(sessionId: String): LeftSideSession? =
        _state.value.projects.flatMap { it.chats + it.automations }
            .find { it.sessionId == sessionId }

    fun findProjectAndSessions(projectId: String): Pair<LeftSideProject, Map<String, LeftSideSessionBucket>>? {
        val project = _state.value.projects.find { it.projectId == projectId } ?: return null
        // Keeps this project's bucket for every session type; the pair has the shape
        // replaceProject takes.
        val sessions = _state.value.buckets.filterKeys(projectBucketKeys(projectId)::contains)
        return project to sessions
    }

    fun removeSession(sessionId: String) {
        _state.update { current -> current.removeSessionAcrossProjects(sessionId) }
    }

    fun removeProject(projectId: String) {
        // The sets are reassigned inside the update lambda, so what is persisted below matches
        // what was written even when update reruns the lambda under contention.
        var expandedProjectIds: Set<String> = _state.value.expandedProjectIds
        var expandedAutomationIds: Set<String> = _state.value.expandedAutomationIds
        _state.update { current ->
            expandedProjectIds = current.expandedProjectIds - projectId
            expandedAutomationIds = current.expandedAutomationIds - projectId
            current.copy(
                projects = current.projects.filterNot { it.projectId == projectId },
                expandedProjectIds = expandedProjectIds,
                expandedAutomationIds = expandedAutomationIds,
                buckets = current.buckets - projectBucketKeys(projectId),
            )
        }
        // Persisted after the state change, project ids first, then automation ids.
        scope.launch {
            expandStateStore.writeExpandedIds(expandSection, expandedProjectIds)
            expandStateStore.writeExpandedAutomationIds(expandSection, expandedAutomationIds)
        }
    }

    fun transmitProjectDel(data: PanelProjectDelData, sessions: List<LeftSideSession>) {
        // Runs later on scope: the project is removed first, then each listed session from
        // whichever project still holds it.
        scope.launch {
            onProjectDeleted(data)
            sessions.forEach { removeSession(it.sessionId) }
        }
    }

    fun transmitProjectRename(data: PanelProjectModifyData) {
        scope.launch { onProjectRenamed(data.projectId, data.name) }
    }

    fun renameProject(projectId: String, newName: String) {
        _state.update { current -> current.updateProject(projectId) { it.copy(it.projectId, newName, it.projectType, it.isTop, it.device, it.unfinishedCount, it.chats, it.automations) } }
    }

    fun renameSession(sessionId: String, newName: String) {
        _state.update { current ->
            current.updateSessionAcrossProjects(sessionId) { it.copy(it.sessionId, it.messageId, newName, it.sessionType, it.projectId, it.projectName, it.status) }
        }
    }

    fun reset() {
        // Invalidates loads and coalesced jobs before clearing state; bumping expandGeneration
        // afterwards drops a pending restore.
        loadGeneration++
        refreshCoalescer.reset()
        _state.value = LeftSideProjectSectionState()
        lastToggledIds = emptySet()
        expandGeneration++
    }

    fun updateBucket(key: String, transform: (LeftSideSessionBucket) -> LeftSideSessionBucket) {
        // A missing key starts from an empty bucket: no more pages, offset 0, collapsed, not
        // loading.
        _state.update { it.copy(buckets = it.buckets + (key to transform(it.buckets[key] ?: LeftSideSessionBucket(false, 0, false, false)))) }
    }

    fun insertSessionIntoProject(projectId: String, session: LeftSideSession) {
        val automation = session.sessionType == LeftSideSessionType.AUTOMATION
        _state.update { current ->
            current.copy(projects = current.projects.map { p ->
                if (p.projectId == projectId) {
                    if (automation) {
                        // Same prepend-unless-present rule as onSessionChanged, but with a session
                        // built by the caller.
                        if (session.sessionId !in p.automations.map { it.sessionId }.toSet()) p.copy(p.projectId, p.name, p.projectType, p.isTop, p.device, p.unfinishedCount, p.chats, listOf(session) + p.automations) else p
                    } else {
                        if (session.sessionId !in p.chats.map { it.sessionId }.toSet()) p.copy(p.projectId, p.name, p.projectType, p.isTop, p.device, p.unfinishedCount, listOf(session) + p.chats, p.automations) else p
                    }
                } else p
            })
        }
    }

    private fun projectBucketKeys(projectId: String): Set<String> =
        LeftSideSessionType.values().map { bucketKey(projectId, it) }.toSet()

    private fun restorePersistedExpandState(currentProjects: List<LeftSideProject>, generation: Int) {
        scope.launch {
            // true is passed along with the read of groupExpanded.
            val groupExpanded = expandStateStore.readGroupExpanded(expandSection, true)
            val expandedIds = expandStateStore.readExpandedIds(expandSection)
            val expandedAutomationIds = expandStateStore.readExpandedAutomationIds(expandSection)
            // Checked only after all three reads, so a toggle or reset during any of them discards
            // the whole restore.
            if (generation != expandGeneration) return@launch
            // Ids come from the list given to setProjects, not current state, so stored ids of
            // projects outside that list are dropped.
            val currentProjectIds = currentProjects.map { it.projectId }.toSet()
            _state.update { current ->
                current.copy(
                    groupExpanded = groupExpanded,
                    expandedProjectIds = expandedIds.intersect(currentProjectIds),
                    expandedAutomationIds = expandedAutomationIds.intersect(currentProjectIds)
                )
            }
        }
    }
}
