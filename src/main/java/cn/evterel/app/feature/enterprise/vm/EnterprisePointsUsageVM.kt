/*
 * Loads enterprise points usage for a member tab and a team tab, both filtered by one shared time
 * range and department. Bootstrap first reads the enterprise id and fetches the subscription
 * periods and department list that seed the filter. Only after that does it trigger the first page
 * of the selected tab. Each filter or tab change goes through reloadCurrentTab, which picks the
 * member or team paging channel and, on the team tab, also the balance request. Each channel keeps
 * its own Job, so a refresh can cancel an older request and a load-more can be skipped while one
 * is still running.
 */
package cn.evterel.app.feature.enterprise.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.ui.PointsUsageQuickTime
import cn.evterel.app.feature.enterprise.ui.PointsUsageSheet
import cn.evterel.app.feature.enterprise.ui.PointsUsageTab

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import newhome.EnterpriseCreditsQuotaApi
import newhome.EnterprisePointsUsageUiState
import newhome.LabelState
import newhome.PointsUsageListState
import newhome.PointsUsageQuery
import newhome.TeamDataSource
import newhome.TimeRange
import newhome.copy
import newhome.copyWithFlag
import newhome.currentTime
import newhome.emptyLabelState
import newhome.filterEmptyTab
import newhome.findRangeItem
import newhome.mergeDistinctBy
import newhome.rangeFor
import newhome.toCostInfo
import newhome.toPricingItem
import newhome.toSummaryItem
import newhome.withSelection
import newhome.withSubscription

import org.koin.core.annotation.Provided

/**
 * 企业积分用量 ViewModel。
 *
 * EnterprisePointsUsageVM 编排顶部筛选、成员分页和团队分页三条数据通道，不在页面层拼接接口参数。
 */
class EnterprisePointsUsageVM(
    private val api: TeamDataSource,
    private val quotaApi: EnterpriseCreditsQuotaApi,
    @Provided private val identityStore: EnterpriseIdentityStore,
) : ViewModel() {
    /** 页面状态，初始先显示加载中。 */
    private val uiStateFlow = MutableStateFlow(
        EnterprisePointsUsageUiState(
            filterLoading = true,
        ),
    )

    /** UI 只观察这个只读状态。 */
    val uiState: StateFlow<EnterprisePointsUsageUiState> = uiStateFlow.asStateFlow()

    /**
     * Cached by loadEnterpriseId and read by buildQuery and loadBalance; while it is 0, both
     * return without sending any request.
     */
    private var enterpriseId: Long = 0

    /**
     * One job per channel, kept so a refresh can cancel a running request and a guard can check
     * isActive before starting another.
     */
    private var bootstrapJob: Job? = null
    private var memberJob: Job? = null
    private var teamJob: Job? = null
    private var balanceJob: Job? = null

    /**
     * Loading starts as soon as the ViewModel is built, so the UI never has to call bootstrap
     * itself.
     */
    init {
        bootstrap()
    }

    /**
     * 重新初始化页面：获取订阅周期后再继续加载列表。
     */
    fun onRetry() {
        // If a bootstrap is still running, the guard in bootstrap makes this call do nothing.
        bootstrap()
    }

    /**
     * 切换顶部 tab；tab 切换后重新加载对应列表，保持筛选范围一致。
     */
    fun onTabSelect(tab: PointsUsageTab) {
        val currentState = uiStateFlow.value
        // Selecting the tab that is already shown does nothing, so its list and scroll state are
        // kept.
        if (currentState.tab == tab) return

        // 切 tab 时取消旧的分页请求。
        memberJob?.cancel()
        // Both list jobs are cancelled because both lists are reset below; a late response could
        // otherwise merge into an empty list.
        teamJob?.cancel()

        uiStateFlow.update {
            // Keeps the current filter, so both tabs query from the same range and department.
            val filter = it.filter

            it.copy(
                tab = tab,
                filter = filter,
                member = PointsUsageListState(),
                team = PointsUsageListState(),
                tabLoading = true,
                sheet = PointsUsageSheet.NONE,
            )
        }
        // Must run after the update, because reloadCurrentTab reads the tab from the state that
        // was just written.
        reloadCurrentTab()
    }

    /**
     * 重试当前列表：按当前 tab 重新加载首页。
     */
    fun onListRetry() {
        reloadCurrentTab()
    }

    /**
     * 滚动触底的加载更多入口，按当前 tab 进入对应分页通道。
     */
    fun onLoadMore() {
        // The load-more request itself may be dropped in buildQuery if a request is already
        // running or the list has no more pages.
        when (uiStateFlow.value.tab) {
            PointsUsageTab.MEMBER -> loadMemberPage(refresh = false)
            PointsUsageTab.TEAM -> loadTeamPage(refresh = false)
        }
    }

    /**
     * 打开部门筛选浮层。
     */
    fun onDepartmentFilterClick() {
        uiStateFlow.update {
            it.copy(sheet = PointsUsageSheet.DEPARTMENT)
        }
    }

    /**
     * 应用部门选项后刷新当前列表。
     */
    fun onDepartmentSelect(option: LabelState) {
        uiStateFlow.update {
            val filter = it.filter.copy(
                selectedDepartment = option.code,
                selectedDepartmentLabel = option.label,
            )

            it.copy(
                filter = filter,
                sheet = PointsUsageSheet.NONE,
            )
        }
        // The department filter is shared, so only the visible tab reloads here; the other tab
        // reloads when it is selected.
        reloadCurrentTab()
    }

    /**
     * 打开时间筛选浮层。
     */
    fun onTimeFilterClick() {
        uiStateFlow.update {
            it.copy(sheet = PointsUsageSheet.QUICK_TIME)
        }
    }

    /**
     * 关闭任意筛选浮层。
     */
    fun onSheetDismiss() {
        uiStateFlow.update {
            it.copy(sheet = PointsUsageSheet.NONE)
        }
    }

    /**
     * 从自定义订阅周期返回快捷时间层。
     */
    fun onSheetBack() {
        uiStateFlow.update {
            // Back from the period list returns to the quick time sheet, and back from any other
            // sheet closes it.
            val sheet = if (it.sheet == PointsUsageSheet.SUBSCRIPTION_PERIOD) {
                PointsUsageSheet.QUICK_TIME
            } else {
                PointsUsageSheet.NONE
            }

            it.copy(sheet = sheet)
        }
    }

    /**
     * 应用固定快捷时间，非订阅周期都在前端直接换算起止时间。
     */
    fun onQuickTimeSelect(quickTime: PointsUsageQuickTime) {
        // Subscription is not applied here; it opens the period list, and the range is applied
        // later in onSubscriptionPeriodSelect.
        if (quickTime == PointsUsageQuickTime.SUBSCRIPTION) {
            uiStateFlow.update {
                it.copy(sheet = PointsUsageSheet.SUBSCRIPTION_PERIOD)
            }
            return
        }

        // If rangeFor gives null, the filter, the sheet and the list all stay as they were.
        val range = quickTime.rangeFor(currentTime()) ?: return

        uiStateFlow.update {
            val filter = it.filter.copy(
                quickTime = quickTime,
                selectedRange = range,
            )

            it.copy(
                filter = filter,
                sheet = PointsUsageSheet.NONE,
            )
        }
        reloadCurrentTab()
    }

    /**
     * 应用选中的订阅周期。
     */
    fun onSubscriptionPeriodSelect(range: TimeRange) {
        uiStateFlow.update {
            val filter = it.filter.copy(
                quickTime = PointsUsageQuickTime.SUBSCRIPTION,
                selectedRange = range,
            )

            it.copy(
                filter = filter,
                sheet = PointsUsageSheet.NONE,
            )
        }
        reloadCurrentTab()
    }

    /**
     * 首次进入后从订阅周期接口拿到默认筛选，再触发当前 tab 的第一页查询。
     */
    fun bootstrap() {
        // A retry that arrives while a bootstrap is still running is ignored, so two bootstraps
        // never race on the filter.
        if (bootstrapJob?.isActive == true) return

        bootstrapJob = viewModelScope.launch {
            // 每次重新初始化都先回到“加载中”。
            uiStateFlow.update {
                it.copy(
                    identityMissing = false,
                    filterLoading = true,
                    filterLoadFailed = false,
                )
            }

            val enterpriseId = loadEnterpriseId()
            // A missing id is stored as 0, so this shows the identity-missing state and sends no
            // request.
            if (enterpriseId <= 0L) {
                uiStateFlow.update {
                    it.copy(
                        identityMissing = true,
                        filterLoading = false,
                    )
                }
                return@launch
            }

            val result = runCatching { api.depList(enterpriseId) }
            result.onSuccess { response ->
                val subscriptionRanges = response.subscriptionPeriods.map { period ->
                    TimeRange(period.beginTime, period.endTime)
                }
                // emptyLabelState is put in front of the server departments as the first option.
                val summaries = listOf(emptyLabelState) +
                    response.departments.map { usage -> usage.toSummaryItem() }

                uiStateFlow.update {
                    it.copy(
                        filter = it.filter.withSubscription(subscriptionRanges.findRangeItem()).copy(
                            subscriptionRanges = subscriptionRanges,
                            summaryItems = summaries,
                        ),
                        tabLoading = true,
                        filterLoading = false,
                        filterLoadFailed = false,
                    )
                }
                // If withSubscription leaves selectedRange null, buildQuery returns null and no
                // list page loads.
                reloadCurrentTab()
            }
            // runCatching also catches cancellation, so the failure state is written only when
            // this coroutine is still active.
            if (result.isSuccess || !isActive) return@launch

            uiStateFlow.update {
                it.copy(
                    filterLoading = false,
                    filterLoadFailed = true,
                )
            }
        }
    }

    /**
     * 从本地企业身份源读取 eid，缺失时记为 0。
     */
    private fun loadEnterpriseId(): Long {
        // Reads the id again on every bootstrap, so a retry picks up an id that was missing
        // before.
        enterpriseId = identityStore.currentEnterpriseId()?.toLong() ?: 0L
        return enterpriseId
    }

    /**
     * 按当前 tab 重新发起首页刷新；团队 tab 同时加载积分余额。
     */
    private fun reloadCurrentTab() {
        when (uiStateFlow.value.tab) {
            PointsUsageTab.MEMBER -> loadMemberPage(refresh = true)
            PointsUsageTab.TEAM -> {
                loadBalance()
                loadTeamPage(refresh = true)
            }
        }
        // Passes the state through filterEmptyTab once, before any response arrives.
        updateState { it }
    }

    /**
     * 更新状态，并对结果统一做一次 filterEmptyTab 处理。
     */
    private fun updateState(transform: (EnterprisePointsUsageUiState) -> EnterprisePointsUsageUiState) {
        uiStateFlow.update { transform(it).filterEmptyTab() }
    }

    /**
     * 单独查询真实积分余额，接口失败只影响余额卡片，不阻断积分列表。
     */
    private fun loadBalance() {
        if (balanceJob?.isActive == true) return
        val customerId = enterpriseId.takeIf { it > 0L } ?: return
        // Once the balance has loaded it is not asked for again; after a failure it is retried on
        // the next team reload.
        if (uiStateFlow.value.balance.available) return

        uiStateFlow.update {
            it.copy(balance = it.balance.copy(loading = true, loadFailed = false))
        }

        balanceJob = viewModelScope.launch {
            val result = runCatching { quotaApi.quota(customerId) }
            result.onSuccess { quota ->
                updateState {
                    it.copy(
                        balance = it.balance.copy(
                            consumedPoints = maxOf(quota.totalQuota - quota.availableQuota, 0.0),
                            remainingPoints = maxOf(quota.availableQuota, 0.0),
                            available = true,
                            loading = false,
                            loadFailed = false,
                        ),
                    )
                }
            }
            if (result.isSuccess || !isActive) return@launch

            updateState {
                it.copy(balance = it.balance.copy(loading = false, loadFailed = true))
            }
        }
    }

    /**
     * 拉取成员维度用量；刷新会取消进行中的请求，加载更多在请求进行中时跳过。
     */
    private fun loadMemberPage(refresh: Boolean) {
        val query = buildQuery(
            refresh = refresh,
            pageState = uiStateFlow.value.member,
            activeJob = memberJob,
        ) ?: return

        // The old job is cancelled only after buildQuery, because buildQuery needs that job to
        // decide whether a load-more should be skipped.
        if (refresh) memberJob?.cancel()
        uiStateFlow.update {
            it.copy(member = it.member.withSelection(refresh = refresh))
        }
        memberJob = viewModelScope.launch {
            val result = runCatching { api.memberUsage(query) }
            // A request that was cancelled by a later refresh stops here, so its rows never
            // overwrite the newer list.
            if (!isActive) return@launch

            result.onSuccess { response ->
                val rows = response.members.map { usage -> usage.toPricingItem() }
                // Rows are merged by id, so a row that comes back on two pages appears once.
                updateState {
                    it.copy(
                        member = it.member.mergeDistinctBy(
                            refresh = refresh,
                            total = response.total,
                            rows = rows,
                        ) { row ->
                            row.id
                        },
                    )
                }
            }
            // copyWithFlag gets the refresh flag, so a failed first page can be told apart from a
            // failed load-more.
            if (result.isFailure) {
                updateState {
                    it.copy(member = it.member.copyWithFlag(refresh = refresh))
                }
            }
        }
    }

    /**
     * 拉取团队维度用量；分页字段沿用接口报文的 total 口径。
     */
    private fun loadTeamPage(refresh: Boolean) {
        val query = buildQuery(
            refresh = refresh,
            pageState = uiStateFlow.value.team,
            activeJob = teamJob,
        ) ?: return

        // A refresh cancels an older team request before starting its own.
        if (refresh) teamJob?.cancel()
        uiStateFlow.update {
            it.copy(team = it.team.withSelection(refresh = refresh))
        }
        teamJob = viewModelScope.launch {
            val result = runCatching { api.teamDetails(query) }
            // Same guard as the member channel: results from a superseded request are dropped.
            if (!isActive) return@launch

            result.onSuccess { response ->
                val rows = response.records.map { usage -> usage.toCostInfo() }
                updateState {
                    it.copy(
                        team = it.team.mergeDistinctBy(
                            refresh = refresh,
                            total = response.total,
                            rows = rows,
                        ) { row ->
                            row.id
                        },
                    )
                }
            }
            if (result.isFailure) {
                updateState {
                    it.copy(team = it.team.copyWithFlag(refresh = refresh))
                }
            }
        }
    }

    /**
     * 当前 tab 的刷新必须带全局时间筛选范围。
     */
    private fun buildQuery(
        refresh: Boolean,
        pageState: PointsUsageListState<*>,
        activeJob: Job?,
    ): PointsUsageQuery? {
        // No request is built until bootstrap has stored a positive id and the filter has a range.
        val customerId = enterpriseId.takeIf { id -> id > 0L } ?: return null
        val range = uiStateFlow.value.filter.selectedRange ?: return null
        val startPage = 1

        // A refresh always goes ahead; a load-more is skipped while its channel is busy or hasMore
        // is false.
        if (!refresh && (activeJob?.isActive == true || !pageState.hasMore)) return null

        // A refresh always asks for page 1; a load-more asks for the page number stored in that
        // list's state.
        return PointsUsageQuery(
            customerId,
            if (refresh) startPage else pageState.page,
            PAGE_SIZE,
            range.start,
            range.end,
            uiStateFlow.value.filter.selectedDepartment,
        )
    }

    private companion object {
        /** Rows a page asks for (PointsUsageQuery's default). */
        const val PAGE_SIZE = 20
    }
}
