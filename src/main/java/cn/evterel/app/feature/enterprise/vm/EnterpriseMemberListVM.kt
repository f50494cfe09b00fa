/*
 * Backs a paged enterprise member picker that can be scoped to one department. At the root,
 * bootstrap fetches the department list and the first member page in parallel. Inside a
 * department, reloadMembers fetches only members, and loadMore appends later pages. Each fresh
 * load increments requestRevision, and a coroutine drops its response if the revision has changed
 * since it started, so a slow older request cannot overwrite newer state. The selection is kept in
 * its own map, separate from the loaded member list, and is republished into the UI state after
 * every change. The first call to either startSelectionSession or initialize configures the state
 * and starts loading.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.toImmutableList
import newhome.EnterpriseDepartment
import newhome.EnterpriseDepartmentDto
import newhome.DepartmentListApi
import newhome.EnterpriseMember
import newhome.EnterpriseMemberChange
import newhome.EnterpriseMemberListPage
import newhome.EnterpriseMemberListUiState
import newhome.EnterpriseStrings
import newhome.AdminRoleKey
import newhome.MemberListProvider
import newhome.MemberListQuery
import newhome.Result2
import newhome.applySelection
import newhome.copy
import newhome.enterpriseDisplayName
import newhome.pageHasMore
import newhome.toDepartment
import newhome.toMember
import org.jetbrains.compose.resources.getString
import org.koin.core.annotation.Provided

/**
 * If identityStore reports no current enterprise, bootstrap and reloadMembers set identityMissing
 * and make no network request.
 */
class EnterpriseMemberListVM(
    private val memberListApi: MemberListProvider,
    private val departmentListApi: DepartmentListApi,
    @Provided private val identityStore: EnterpriseIdentityStore,
) : ViewModel() {
    /**
     * Shared by startSelectionSession and initialize, so only the first call to either one
     * configures the state and triggers a load.
     */
    private var initialized: Boolean = false
    /**
     * Set only by applyDepartments and cleared by bootstrap. onBackToRoot uses it to choose
     * between a members-only reload and a full bootstrap.
     */
    private var departmentsLoaded: Boolean = false
    /**
     * Incremented by bootstrap and reloadMembers. Each coroutine compares its captured value with
     * this field before touching state. loadMore captures it without incrementing, so a page that
     * arrives after a reload is discarded.
     */
    private var requestRevision: Long = 0L
    /**
     * Next page that loadMore will request. After page 1 it is 2; each successful loadMore then
     * advances it to 3, 4 and so on.
     */
    private var currentPage: Int = 1
    /**
     * Cancelled by bootstrap and reloadMembers, so at most one root fetch is in flight.
     */
    private var bootstrapJob: Job? = null
    /**
     * Shared by reloadMembers and loadMore. Starting either one cancels the other's pending
     * request.
     */
    private var loadJob: Job? = null
    private val stateFlow = MutableStateFlow(EnterpriseMemberListUiState())
    /**
     * Keyed by member id, in insertion order, so the published selection follows the order of
     * picks. It is not cleared by reloads or department switches, so picks survive navigation.
     */
    private val selectedMembers = LinkedHashMap<Long, EnterpriseMember>()

    /**
     * Full department list as last loaded. The state exposes it only while at the root.
     */
    private var departments = listOf<EnterpriseDepartment>()
    /**
     * Raw loaded members. The state holds the result of applySelection on this list.
     */
    private var members = listOf<EnterpriseMember>()

    val uiState: StateFlow<EnterpriseMemberListUiState> = stateFlow.asStateFlow()

    fun startSelectionSession(
        selectionType: EnterpriseMemberSelectionType,
        allowSuperAdminSelection: Boolean,
        disabledMemberIds: Set<Long>,
        departmentId: Long? = null,
        departmentName: String = "",
        maxSelectionCount: Int? = null,
    ) {
        // Repeated calls, for example after the screen is recreated, leave the existing session
        // untouched.
        if (initialized) return
        initialized = true
        stateFlow.update {
            it.copy(
                selectionType = selectionType,
                allowSuperAdminSelection = allowSuperAdminSelection,
                disabledMemberIds = disabledMemberIds,
                maxSelectionCount = maxSelectionCount,
                currentDepartment = departmentId?.let {
                    EnterpriseDepartment(
                        id = it,
                        name = departmentName,
                    )
                },
            )
        }
        // refresh chooses between bootstrap and reloadMembers based on the department just set.
        refresh()
    }

    fun toggleMember(member: EnterpriseMember) {
        val value = stateFlow.value
        // Disabled members can never be toggled, whatever the selection mode.
        if (member.id in value.disabledMemberIds) {
            return
        }
        when (value.selectionType) {
            EnterpriseMemberSelectionType.None -> return
            EnterpriseMemberSelectionType.Single -> {
                // Removing first and then clearing makes a tap on the selected member deselect it,
                // while a tap on another member replaces it. For example, {5} plus a tap on 7
                // gives {7}, and a second tap on 7 gives {}.
                val currentlySelected = selectedMembers.remove(member.id) != null
                selectedMembers.clear()
                if (!currentlySelected) {
                    selectedMembers[member.id] = member
                }
            }

            EnterpriseMemberSelectionType.Multiple -> {
                val currentlySelected = selectedMembers.remove(member.id) != null
                if (!currentlySelected) {
                    val maxSelectionCount = value.maxSelectionCount
                    // The limit applies only when adding a member, so deselecting always works.
                    // With maxSelectionCount 3 and 3 members picked, a fourth tap only shows the
                    // toast.
                    if (maxSelectionCount != null && selectedMembers.size >= maxSelectionCount) {
                        // getString suspends, so the toast is built in a coroutine and appears
                        // slightly after this call returns.
                        viewModelScope.launch {
                            stateFlow.update {
                                it.copy(
                                    toast = getString(
                                        EnterpriseStrings.getMemberTransferPickLimit(AdminRoleKey),
                                        maxSelectionCount,
                                    ),
                                )
                            }
                        }
                        // Returning here skips publishSelection, since the selection did not
                        // change.
                        return
                    }
                    selectedMembers[member.id] = member
                }
            }
        }

        publishSelection()
    }

    fun initialize(
        departmentId: Long? = null,
        departmentName: String = "",
    ) {
        // Uses the same guard as startSelectionSession. Selection settings keep whatever values
        // the state already has.
        if (initialized) return
        initialized = true
        stateFlow.update {
            it.copy(
                currentDepartment = departmentId?.let {
                    EnterpriseDepartment(
                        id = it,
                        name = departmentName,
                    )
                },
            )
        }
        refresh()
    }

    fun retry() {
        refresh()
    }

    fun refresh() {
        if (stateFlow.value.isRootDepartment) {
            bootstrap()
        } else {
            reloadMembers()
        }
    }

    fun loadMore() {
        val currentState = stateFlow.value
        // Blocks overlapping page requests, requests before the first page has loaded, and
        // requests past the last page.
        if (currentState.initialLoading || currentState.loadingMore || !currentState.hasMore) {
            return
        }

        val revision = requestRevision
        val pageToLoad = currentPage
        val query = buildQuery(page = pageToLoad)
        stateFlow.update {
            it.copy(
                loadingMore = true,
                loadMoreFailed = false,
                toast = null,
            )
        }
        // Cancels any member reload or earlier page request still running on loadJob.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (val result = memberListApi.memberList(query)) {
                is Result2.Failure -> {
                    // A reload started while this page was in flight owns the state now, so this
                    // failure is ignored.
                    if (revision != requestRevision) {
                        return@launch
                    }
                    stateFlow.update {
                        it.copy(
                            loadingMore = false,
                            loadMoreFailed = true,
                            toast = result.showMessage.ifBlank { null },
                        )
                    }
                }

                is Result2.Success -> {
                    if (revision != requestRevision) {
                        return@launch
                    }
                    appendMembers(result.data)
                    // The page counter advances only on success, so a retry after a failure
                    // requests the same page again.
                    currentPage = pageToLoad + 1
                }
            }
        }
    }

    fun onDepartmentClick(department: EnterpriseDepartment) {
        val currentState = stateFlow.value
        // Navigation is a single level deep: a click while already inside a department is ignored.
        // Clearing departments hides the department list inside a department.
        if (currentState.currentDepartment != null) return
        stateFlow.update {
            it.copy(
                currentDepartment = department,
                departments = emptyList(),
            )
        }
        reloadMembers()
    }

    fun onBackToRoot() {
        // The cached department list is restored at once, without waiting for a network call.
        if (stateFlow.value.currentDepartment == null) return
        stateFlow.update {
            it.copy(
                currentDepartment = null,
                departments = departments,
            )
        }
        // If departments were already fetched, only members are reloaded. Otherwise a full
        // bootstrap fetches both.
        if (departmentsLoaded) {
            reloadMembers()
        } else {
            bootstrap()
        }
    }

    fun onMemberChanged(change: EnterpriseMemberChange) {
        when (change) {
            is EnterpriseMemberChange.RemovedMember -> {
                // Refetches from page 1, discarding every page loaded so far.
                reloadMembers()
            }

            is EnterpriseMemberChange.UpdatedMember -> {
                // With no current department, the comparison is against 0. For example, while
                // viewing department 12, an update that places the member in department 30 removes
                // it from the list.
                val currentDepartmentId = stateFlow.value.currentDepartment?.id ?: 0L
                val movedOut = change.departmentId != currentDepartmentId
                members = if (movedOut) {
                    members.filterNot { it.id == change.uk }
                } else {
                    members.map { member ->
                        if (member.id != change.uk) {
                            member
                        } else {
                            member.copy(
                                displayName = change.displayName,
                                departmentId = change.departmentId,
                                departmentName = change.departmentName,
                                email = change.email,
                            )
                        }
                    }
                }
                // A selected member whose department changed is deselected. Otherwise the selected
                // copy gets the new details, so the selection strip stays in sync.
                val previousSelected = selectedMembers[change.uk]
                if (previousSelected != null && previousSelected.departmentId != change.departmentId) {
                    selectedMembers.remove(change.uk)
                } else {
                    selectedMembers[change.uk]?.let { selected ->
                        selectedMembers[change.uk] = selected.copy(
                            displayName = change.displayName,
                            departmentId = change.departmentId,
                            departmentName = change.departmentName,
                            email = change.email,
                        )
                    }
                }
                // Selection is republished here directly instead of through publishSelection,
                // because the member list changes in the same update.
                stateFlow.update {
                    it.copy(
                        members = members.applySelection(
                            selectionType = it.selectionType,
                            allowSuperAdminSelection = it.allowSuperAdminSelection,
                        ),
                        selectedMembers = selectedMembers.values.toImmutableList(),
                    )
                }
            }
        }
    }

    fun removeMember(member: EnterpriseMember) {
        // State is published only if the member was actually selected.
        if (selectedMembers.remove(member.id) != null) {
            publishSelection()
        }
    }

    fun renameDepartment(
        departmentId: Long,
        name: String,
    ) {
        // The rename is applied locally to departments, loaded members, selected members and the
        // current department header, without any refetch.
        departments = departments.map { department ->
            if (department.id == departmentId) {
                department.copy(name = name)
            } else {
                department
            }
        }
        members = members.map { member ->
            if (member.departmentId == departmentId) {
                member.copy(departmentName = name)
            } else {
                member
            }
        }
        // Writing to an existing key does not change the map's structure, so updating values while
        // iterating does not throw.
        selectedMembers.forEach { (memberId, member) ->
            if (member.departmentId == departmentId) {
                selectedMembers[memberId] = member.copy(departmentName = name)
            }
        }
        stateFlow.update { current ->
            current.copy(
                currentDepartment = current.currentDepartment?.let {
                    if (it.id == departmentId) it.copy(name = name) else it
                },
                departments = if (current.isRootDepartment) departments else emptyList(),
                members = members.applySelection(
                    selectionType = current.selectionType,
                    allowSuperAdminSelection = current.allowSuperAdminSelection,
                ),
                selectedMembers = selectedMembers.values.toImmutableList(),
            )
        }
    }

    /**
     * The UI calls this after displaying a toast, so the same message is not shown again.
     */
    fun consumeToast() {
        stateFlow.update {
            it.copy(toast = null)
        }
    }

    private fun bootstrap() {
        bootstrapJob?.cancel()
        // Checked before any state is reset, so a missing identity still clears old data and shows
        // the identity-missing state instead of a spinner.
        val identityMissing = identityStore.currentEnterprise() == null
        departmentsLoaded = false
        currentPage = 1
        departments = emptyList()
        members = emptyList()
        // Incrementing the revision invalidates every in-flight load, including a loadMore that
        // was already past its own cancel check.
        val revision = ++requestRevision
        loadJob?.cancel()
        stateFlow.update {
            it.copy(
                rootName = enterpriseDisplayName(identityStore),
                currentDepartment = null,
                departments = emptyList(),
                members = emptyList(),
                initialLoading = !identityMissing,
                identityMissing = identityMissing,
                initialLoadFailed = false,
                loadingMore = false,
                loadMoreFailed = false,
                hasMore = false,
                toast = null,
            )
        }
        // With no identity there is nothing to fetch. The state above already reports
        // identityMissing with initialLoading false.
        if (identityMissing) {
            return
        }

        bootstrapJob = viewModelScope.launch {
            // Departments and the first member page are fetched in parallel.
            val (departmentResult, memberResult) = coroutineScope {
                val departmentDeferred = async {
                    departmentListApi.fetchDepartments()
                }
                val memberDeferred = async {
                    memberListApi.memberList(buildQuery(page = 1))
                }
                // coroutineScope returns only after both requests finish, and the pair is
                // destructured into the two results.
                departmentDeferred.await() to memberDeferred.await()
            }
            // A newer request has started meanwhile; this response is stale.
            if (revision != requestRevision) {
                return@launch
            }

            when {
                // A department failure takes precedence while departments are unloaded. If both
                // requests fail, the department error is the one shown.
                !departmentsLoaded && departmentResult is Result2.Failure -> {
                    showError(departmentResult)
                }

                memberResult is Result2.Failure -> {
                    showError(memberResult)
                }

                else -> {
                    // The branch above already handled a member Failure, so this cast holds and
                    // smart-casts memberResult for the lines below.
                    memberResult as Result2.Success
                    // A department failure is tolerated here only when departments were already
                    // loaded. In that case the existing list is kept and only members are
                    // replaced.
                    if (!departmentsLoaded && departmentResult is Result2.Success) {
                        applyDepartments(departmentResult.data)
                    }
                    replaceMembers(memberResult.data)
                }
            }
        }
    }

    private fun reloadMembers() {
        // Also cancels a pending root fetch, so its combined result cannot land after this reload.
        bootstrapJob?.cancel()
        val identityMissing = identityStore.currentEnterprise() == null
        val revision = ++requestRevision
        currentPage = 1
        loadJob?.cancel()
        // Departments are not touched: only the member list is reset and refetched.
        members = emptyList()
        stateFlow.update {
            it.copy(
                rootName = enterpriseDisplayName(identityStore),
                members = emptyList(),
                initialLoading = !identityMissing,
                identityMissing = identityMissing,
                initialLoadFailed = false,
                loadingMore = false,
                loadMoreFailed = false,
                hasMore = false,
                toast = null,
            )
        }
        if (identityMissing) {
            return
        }

        loadJob = viewModelScope.launch {
            when (val result = memberListApi.memberList(buildQuery(page = 1))) {
                is Result2.Failure -> {
                    if (revision != requestRevision) {
                        return@launch
                    }
                    showError(result)
                }

                is Result2.Success -> {
                    if (revision != requestRevision) {
                        return@launch
                    }
                    replaceMembers(result.data)
                }
            }
        }
    }

    /**
     * Records that departments are loaded and skips entries whose departmentId is 0 before
     * converting them.
     */
    fun applyDepartments(departments: List<EnterpriseDepartmentDto>) {
        departmentsLoaded = true
        this.departments = departments
            .filter { it.departmentId != 0L }
            .map { it.toDepartment() }
        stateFlow.update {
            it.copy(
                departments = if (it.isRootDepartment) this.departments else emptyList(),
            )
        }
    }

    private fun replaceMembers(page: EnterpriseMemberListPage) {
        members = page.members.map { it.toMember() }
        // This page is page 1, so the next loadMore asks for page 2.
        currentPage = 2
        stateFlow.update {
            it.copy(
                departments = if (it.isRootDepartment) departments else emptyList(),
                members = members.applySelection(
                    selectionType = it.selectionType,
                    allowSuperAdminSelection = it.allowSuperAdminSelection,
                ),
                initialLoading = false,
                initialLoadFailed = false,
                hasMore = page.pageHasMore(),
            )
        }
    }

    private fun appendMembers(page: EnterpriseMemberListPage) {
        // distinctBy keeps the first occurrence, so a member repeated on a later page keeps its
        // earlier position and data.
        members = (members + page.members.map { it.toMember() }).distinctBy { it.id }
        stateFlow.update {
            it.copy(
                members = members.applySelection(
                    selectionType = it.selectionType,
                    allowSuperAdminSelection = it.allowSuperAdminSelection,
                ),
                loadingMore = false,
                loadMoreFailed = false,
                hasMore = page.pageHasMore(),
            )
        }
    }

    /**
     * Also used when the first page fails. Setting hasMore to false blocks loadMore until retry or
     * refresh starts a new load.
     */
    private fun showError(failure: Result2.Failure<*>) {
        stateFlow.update {
            it.copy(
                initialLoading = false,
                initialLoadFailed = true,
                loadingMore = false,
                hasMore = false,
                toast = failure.showMessage.ifBlank { null },
            )
        }
    }

    /**
     * Publishes an immutable snapshot of the map's values in pick order, so later changes to the
     * map do not reach the emitted state.
     */
    private fun publishSelection() {
        stateFlow.update { state ->
            state.copy(
                selectedMembers = selectedMembers.values.toImmutableList(),
            )
        }
    }

    /**
     * Reads the current department at call time. bootstrap calls this inside its coroutine, so the
     * query reflects the state when the request starts.
     */
    private fun buildQuery(page: Int): MemberListQuery {
        val department = stateFlow.value.currentDepartment
        return MemberListQuery(
            departmentId = department?.id,
            page = page,
            isRootDepartment = department == null,
        )
    }
}
