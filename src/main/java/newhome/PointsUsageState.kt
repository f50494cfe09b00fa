package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import cn.evterel.app.feature.enterprise.ui.PointsUsageQuickTime
import cn.evterel.app.feature.enterprise.ui.PointsUsageSheet
import cn.evterel.app.feature.enterprise.ui.PointsUsageTab
import kotlin.time.Clock
import org.jetbrains.compose.resources.stringResource

// The points usage page's state pieces (EnterprisePointsUsageUiState holds them), and the Kotlin
// forms of the decompiled PointsUsageMapperKt / PointsUsageLabelsKt / TimeRanges calls.

/** A span in epoch seconds, both ends inclusive. */
data class TimeRange(val start: Long = 0L, val end: Long = 0L)

/** A department choice of the usage filter; [code] null is every department. */
data class LabelState(val code: Long? = null, val label: String = "")

/** The department list's items (PointsUsageMapperKt.summaryItem) are the filter's choices. */
typealias DepartmentSummaryItem = LabelState

/**
 * One paged list: [page] is the next page to ask for (1 before any), [total] the server's count;
 * [loading] a first page on its way, [loadingMore] a further page, [failed] a first page failed.
 */
data class PointsUsageListState<T>(
    val items: List<T> = emptyList(),
    val total: Int = 0,
    val page: Int = 1,
    val loading: Boolean = false,
    val loadingMore: Boolean = false,
    val failed: Boolean = false,
) {
    val hasMore: Boolean get() = items.size < total
    val isEmpty: Boolean get() = !loading && !failed && items.isEmpty()

    fun update(items: List<T>, total: Int, page: Int, loading: Boolean, loadingMore: Boolean, failed: Boolean) =
        copy(items = items, total = total, page = page, loading = loading, loadingMore = loadingMore, failed = failed)
}

/** The page's filter: the time choice and its range, the department, and what the sheets offer. */
data class PointsUsageFilter(
    val quickTime: PointsUsageQuickTime = PointsUsageQuickTime.SUBSCRIPTION,
    val selectedRange: TimeRange? = null,
    val selectedDepartment: Long? = null,
    val selectedDepartmentLabel: String = "",
    val subscriptionRanges: List<TimeRange> = emptyList(),
    val summaryItems: List<LabelState> = emptyList(),
)

/** The enterprise's points on the team tab; [available] once a quota answer arrived. */
data class PointsBalanceState(
    val consumedPoints: Double = 0.0,
    val remainingPoints: Double = 0.0,
    val available: Boolean = false,
    val loading: Boolean = false,
    val loadFailed: Boolean = false,
) {
    val isLoaded: Boolean get() = available && !loading
    val isFailed: Boolean get() = loadFailed
    val total: Double get() = consumedPoints + remainingPoints
    val progress: Float get() = if (total > 0.0) (consumedPoints / total).toFloat().coerceIn(0f, 1f) else 0f
}

/** A member's row: used of [points] quota. */
data class MemberUsage(val id: String, val name: String, val detail: String, val usedPoints: Double, val points: Double)

/** A usage record's row. */
data class TeamDetail(val id: String, val title: String, val subtitle: String, val detail: String, val usedPoints: Double, val time: Long)

/** Now, in epoch seconds (the unit of every [TimeRange]). */
fun currentTime(): Long = Clock.System.now().epochSeconds

/** The state with no choices made and nothing loaded, as the page opens. */
fun EnterprisePointsUsageUiState(
    tab: PointsUsageTab = PointsUsageTab.MEMBER,
    tabLoading: Boolean = false,
    identityMissing: Boolean = false,
    filterLoading: Boolean = false,
    filterLoadFailed: Boolean = false,
) = EnterprisePointsUsageUiState(
    tab, tabLoading, identityMissing, filterLoading, filterLoadFailed,
    PointsUsageFilter(), PointsUsageSheet.NONE, PointsUsageListState(), PointsUsageListState(), PointsBalanceState(),
)

fun EnterprisePointsUsageUiState.copy(
    tab: PointsUsageTab = this.tab,
    tabLoading: Boolean = this.tabLoading,
    identityMissing: Boolean = this.identityMissing,
    filterLoading: Boolean = this.filterLoading,
    filterLoadFailed: Boolean = this.filterLoadFailed,
    filter: PointsUsageFilter = this.filter,
    sheet: PointsUsageSheet = this.sheet,
    member: PointsUsageListState<MemberUsage> = this.member,
    team: PointsUsageListState<TeamDetail> = this.team,
    balance: PointsBalanceState = this.balance,
) = copy(tab, tabLoading, identityMissing, filterLoading, filterLoadFailed, filter, sheet, member, team, balance)

val emptyLabelState: LabelState get() = PointsUsageLabelsKt.emptyLabelState

@Suppress("UNCHECKED_CAST")
fun <T> PointsUsageListState<T>.copyWithFlag(refresh: Boolean): PointsUsageListState<T> =
    PointsUsageMapperKt.copyWithFlag(this, refresh) as PointsUsageListState<T>

@Suppress("UNCHECKED_CAST")
fun <T> PointsUsageListState<T>.withSelection(refresh: Boolean): PointsUsageListState<T> =
    PointsUsageMapperKt.withSelection(this, refresh) as PointsUsageListState<T>

@Suppress("UNCHECKED_CAST")
fun <T> PointsUsageListState<T>.mergeDistinctBy(refresh: Boolean, total: Int, rows: List<T>, key: (T) -> Any?): PointsUsageListState<T> =
    PointsUsageMapperKt.mergeDistinctBy(this, refresh, total, rows, key) as PointsUsageListState<T>

fun PointsUsageFilter.withSubscription(range: TimeRange): PointsUsageFilter = PointsUsageMapperKt.withSubscription(this, range)

fun List<TimeRange>.findRangeItem(time: Long = currentTime()): TimeRange = PointsUsageMapperKt.findRangeItem(this, time)

fun PointsUsageDepartmentDto.toSummaryItem(): LabelState = PointsUsageMapperKt.toSummaryItem(this)

fun PointsUsageMemberDto.toPricingItem(): MemberUsage = PointsUsageMapperKt.toPricingItem(this)

fun PointsUsageDetailDto.toCostInfo(): TeamDetail = PointsUsageMapperKt.toCostInfo(this)

fun EnterprisePointsUsageUiState.filterEmptyTab(): EnterprisePointsUsageUiState = PointsUsageMapperKt.filterEmptyTab(this)

fun PointsUsageQuickTime.rangeFor(time: Long): TimeRange? = TimeRanges.rangeFor(this, time)

@Composable
fun PointsUsageTab.tabLabel(): String = PointsUsageLabelsKt.getLabel(this, currentComposer, 0)

@Composable
fun PointsUsageQuickTime.quickTimeLabel(): String = TimeRanges.label(this, currentComposer, 0)

/** The time trigger: the choice and its range, or the choice alone before a range is known. */
@Composable
fun PointsUsageFilter.timeText(): String =
    selectedRange?.let { TimeRanges.triggerText(it, quickTime, currentComposer, 0) } ?: quickTime.quickTimeLabel()

/** A department's name; the empty choice is every department. */
@Composable
fun LabelState.displayName(): String =
    if (code == null) stringResource(EnterpriseStrings.getUsageAllDepartments(Res.string)) else label

@Composable
fun PointsUsageFilter.departmentText(): String = LabelState(selectedDepartment, selectedDepartmentLabel).displayName()
