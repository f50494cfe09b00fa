/*
 * Renders an enterprise member picker page: a title bar, a breadcrumb for the current department,
 * and a scrolling list of sub-departments followed by members, with a paging footer, a full-page
 * empty view and a toast. EnterpriseMemberDirectory lays out the page and hands the middle area to
 * EnterpriseMemberContent, which shows a loading spinner, a status page, nothing, or the
 * LazyColumn built by populateMemberList. Everything drawn comes from one
 * EnterpriseMemberListUiState, and every user action leaves through a callback, so the caller owns
 * all state changes. The empty-state check appears in both composables and must stay identical, or
 * the list area and the centered empty view could both show or both vanish.
 */
package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast
import newhome.EnterpriseDepartment
import newhome.EnterpriseDepartmentItem
import newhome.EnterpriseEmptyImage
import newhome.EnterpriseMember
import newhome.EnterpriseMemberItem
import newhome.EnterpriseMemberListUiState
import newhome.EnterpriseTitleBar
import newhome.LocalStateProvider
import newhome.MarsLoadingIndicator
import newhome.MarsText
import cn.evterel.app.feature.enterprise.view.component.EnterpriseBreadcrumb as enterpriseBreadcrumb
import newhome.Res
import newhome.ThemeColors
import newhome.EnterprisePageStatus as enterprisePageStatus
import newhome.loadFailed
import newhome.memberEmpty
import org.jetbrains.compose.resources.stringResource

/** 标题栏与面包屑之间的固定间距。 */
private val TopSpacing = 8.dp

/** 面包屑与成员列表之间的固定间距。 */
private val HeaderSpacing = 8.dp

/** 分页重试与加载中条目的固定高度。 */
private val ItemHeight = 56.dp

/** 部门区块与成员区块之间的固定间距。 */
private val ListSpacing = 8.dp

/** 部门和成员列表项之间的固定间距。 */
private val MemberSpacing = 8.dp

/** 无部门无成员空态的固定宽度。 */
private val EmptyWidth = 150.dp

/** 空态图与文案之间的固定间距。 */
private val EmptySpacerHeight = 8.dp

/** 加载圈尺寸。 */
private val LoadingIndicatorSize = 24.dp

/**
 * Chooses what fills the list area through early returns in a fixed priority: initial loading
 * first, then identity-missing or initial failure, then the empty case, and only then the list. If
 * initialLoading and initialLoadFailed are both true, only the spinner is shown.
 */
@Composable
fun EnterpriseMemberContent(
    state: EnterpriseMemberListUiState,
    selectable: Boolean,
    colors: ThemeColors,
    onDepartmentClick: (EnterpriseDepartment) -> Unit,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onMemberClick: (EnterpriseMember) -> Unit,
    modifier: Modifier,
) {
    // Builds the selected ids once per change of selectedMembers so each row can test membership
    // with a set lookup instead of scanning the list. Duplicate members collapse to one id.
    val selectedMemberIds = remember(state.selectedMembers) {
        state.selectedMembers.mapTo(linkedSetOf()) { member -> member.id }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // 首次加载时铺满并居中显示加载圈。
        if (state.initialLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                MarsLoadingIndicator(
                    size = LoadingIndicatorSize,
                    color = colors.textSecondary,
                )
            }
            // Returning from the Box lambda skips the later branches, so at most one of spinner,
            // status page or list is composed.
            return@Box
        }

        // 身份缺失或首次加载失败时铺满剩余区域显示状态页。
        if (state.identityMissing || state.initialLoadFailed) {
            enterprisePageStatus(
                loading = false,
                identityMissing = state.identityMissing,
                onRetry = onRetry,
                modifier = Modifier.fillMaxSize(),
            )
            return@Box
        }

        // 空态且无部门时由外层居中空态接管。
        if (state.isEmptyState && state.departments.isEmpty()) {
            // Draws nothing here because EnterpriseMemberDirectory overlays EnterpriseMemberEmpty
            // centered on the whole page under the same condition.
            return@Box
        }

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            populateMemberList(
                state = state,
                colors = colors,
                onDepartmentClick = onDepartmentClick,
                selectedIds = selectedMemberIds,
                selectable = selectable,
                onMemberClick = onMemberClick,
                onLoadMore = onLoadMore,
            )
        }
    }
}

/**
 * Emits items in a fixed order: all departments, an optional gap, all members, then at most one
 * footer item.
 */
private fun LazyListScope.populateMemberList(
    state: EnterpriseMemberListUiState,
    colors: ThemeColors,
    onDepartmentClick: (EnterpriseDepartment) -> Unit,
    selectedIds: Set<Long>,
    selectable: Boolean,
    onMemberClick: (EnterpriseMember) -> Unit,
    onLoadMore: () -> Unit,
) {
    // 部门区块，点击交由 onDepartmentClick 处理。
    itemsIndexed(
        items = state.departments,
        key = { index, department -> departmentKey(index, department) },
        contentType = { _, _ -> null },
    ) { index, department ->
        Column {
            EnterpriseDepartmentItem(
                department = department,
                ato = colors,
                onClick = { onDepartmentClick(department) },
            )
            // Spacers go only between rows, never after the last one. For example, three
            // departments give two spacers.
            if (index < state.departments.lastIndex) {
                Spacer(modifier = Modifier.height(MemberSpacing))
            }
        }
    }

    // 只有部门和成员同时存在时才需要部门区块后的固定间距。
    if (state.members.isNotEmpty() && state.departments.isNotEmpty()) {
        // The fixed key cannot collide with the "department-" and "member-" prefixed keys.
        item(key = "member-section-gap") {
            Spacer(modifier = Modifier.height(ListSpacing))
        }
    }

    // 成员区块：已达选择上限时未选中的成员不可点击。
    itemsIndexed(
        items = state.members,
        key = { index, member -> memberKey(index, member) },
        contentType = { _, _ -> null },
    ) { index, member ->
        Column {
            val disabled = state.disabledMemberIds.contains(member.id)
            val selected = selectedIds.contains(member.id)

            // A row is clickable only when no confirmation is running, the member is not disabled,
            // and either the selection limit is not reached or the member is already selected. For
            // example, at the limit an unselected member cannot be tapped, while a selected one
            // still can.
            EnterpriseMemberItem(
                member = member,
                showRoleTag = selectable,
                isSelected = selected,
                selectionType = state.selectionType,
                isClickable = !state.isConfirming && !disabled && !(state.isMaxSelectionReached && !selected),
                isDisabled = disabled,
                ato = colors,
                onClick = { onMemberClick(member) },
            )
            if (index < state.members.lastIndex) {
                Spacer(modifier = Modifier.height(MemberSpacing))
            }
        }
    }

    // 分页失败条目只提供重试动作，不兼做加载中或触底占位。
    if (state.loadMoreFailed) {
        item(key = "load-more-retry") {
            RetryLoadMoreItem(
                onLoadMore = onLoadMore,
                colors = colors,
            )
        }
    } else if (state.loadingMore) {
        item(key = "loading-more") {
            LoadingMoreItem(colors = colors)
        }
    } else if (state.hasMore) {
        item(key = "load-more-trigger") {
            LoadMoreTrigger(
                state = state,
                onLoadMore = onLoadMore,
            )
        }
    }
}

/**
 * The index is ignored, so department ids must be unique within the list, because LazyColumn
 * rejects duplicate keys.
 */
private fun departmentKey(
    index: Int,
    department: EnterpriseDepartment,
): Any = "department-${department.id}"

/**
 * Like departmentKey, this requires member ids that are unique within the members list.
 */
private fun memberKey(
    index: Int,
    member: EnterpriseMember,
): Any = "member-${member.id}"

/**
 * The whole fixed-height row is the tap target and calls onLoadMore to request the failed page
 * again.
 */
@Composable
private fun LazyItemScope.RetryLoadMoreItem(onLoadMore: () -> Unit, colors: ThemeColors) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .clickableNoVisualEffect(
                onClick = onLoadMore,
            ),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = stringResource(Res.string.loadFailed),
            color = colors.textSecondary,
            fontSize = 14.dp,
        )
    }
}

/**
 * Occupies the same ItemHeight as the retry row, so swapping between footer states does not change
 * the footer's height.
 */
@Composable
private fun LazyItemScope.LoadingMoreItem(colors: ThemeColors) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight),
        contentAlignment = Alignment.Center,
    ) {
        MarsLoadingIndicator(
            size = LoadingIndicatorSize,
            color = colors.textSecondary,
        )
    }
}

/**
 * Draws nothing. The effect runs onLoadMore when this footer item enters composition, which
 * happens when the list end is laid out. It runs again if the member count or current department
 * id changes while the footer stays composed. For example, a page growing the list from 20 to 40
 * members with the footer still visible requests the next page.
 */
@Composable
private fun LazyItemScope.LoadMoreTrigger(
    state: EnterpriseMemberListUiState,
    onLoadMore: () -> Unit,
) {
    LaunchedEffect(
        state.members.size,
        state.currentDepartment?.id,
    ) {
        onLoadMore()
    }
}

/**
 * Composes the whole page, with colors taken from LocalStateProvider and passed down to every
 * child.
 */
@Composable
fun EnterpriseMemberDirectory(
    state: EnterpriseMemberListUiState,
    title: String,
    onBack: () -> Unit,
    onDepartmentClick: (EnterpriseDepartment) -> Unit,
    onBackToRoot: () -> Unit,
    onLoadMore: () -> Unit,
    onConsumeToast: () -> Unit,
    onMemberClick: (EnterpriseMember) -> Unit,
    bottomBar: @Composable (ThemeColors) -> Unit,
    modifier: Modifier,
    onRetry: () -> Unit,
    selectable: Boolean = true,
) {
    val colors = LocalStateProvider.current

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Insets padding keeps the title bar and bottomBar clear of system bars and the display
        // cutout. The empty view and toast sit outside this Column and are not padded.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars.union(WindowInsets.displayCutout)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EnterpriseTitleBar(
                title = title,
                onBack = onBack,
                colors = colors,
            )

            Spacer(modifier = Modifier.height(TopSpacing))
            enterpriseBreadcrumb(
                rootName = state.rootName,
                department = state.currentDepartment,
                ato = colors,
                onBackToRoot = onBackToRoot,
            )

            Spacer(modifier = Modifier.height(HeaderSpacing))

            // weight(1f) gives the content all height left between the header and bottomBar, so
            // bottomBar stays at the bottom even when the list is short.
            EnterpriseMemberContent(
                state = state,
                selectable = selectable,
                colors = colors,
                onDepartmentClick = onDepartmentClick,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                onMemberClick = onMemberClick,
                modifier = Modifier.weight(1f),
            )

            bottomBar(colors)
        }

        // 空态在整个页面中居中显示。
        if (state.isEmptyState && state.departments.isEmpty()) {
            // Centered on the full Box rather than the list area. This condition must match the
            // early return in EnterpriseMemberContent.
            EnterpriseMemberEmpty(
                colors = colors,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // Composed last in the Box, so it draws above the list and the empty view. Dismissal goes
        // to onConsumeToast, which lets the caller clear the message held in state.
        MarsToast(
            text = state.toast,
            onDismiss = onConsumeToast,
            bottomOffset = 0.dp,
            textColor = colors.textPrimary,
            backgroundColor = colors.background,
            alignment = Alignment.Center,
        )
    }
}

/**
 * Fixed-width column with the image above a text line, both centered horizontally.
 */
@Composable
private fun EnterpriseMemberEmpty(
    colors: ThemeColors,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.width(EmptyWidth),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EnterpriseEmptyImage()

        Spacer(modifier = Modifier.height(EmptySpacerHeight))

        MarsText(
            text = stringResource(Res.string.memberEmpty),
            color = colors.textSecondary,
            fontSize = 14.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 20.dp,
        )
    }
}
