/*
 * Renders the enterprise points-allocation page from a single view-model state: a title bar, then
 * either the loaded content (an optional hint, a balance overview with a usage bar, and a lazy
 * list of member quotas) or a status view. The empty message, a toast and an edit sheet are
 * layered over that content. Every piece reads the same state snapshot and sends user actions back
 * as view-model calls: a row's modify tap goes to onModifyClick, and the sheet's input, confirm
 * and cancel go to the matching handlers. The route function at the end binds the screen to its
 * navigation path and hands the back action to the app navigator.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.enterprise.view.component.EnterpriseEditSheet
import cn.evterel.app.feature.enterprise.view.component.EnterpriseEditSheetHintStyle
import cn.evterel.app.feature.enterprise.vm.EnterprisePointsAllocationVM
import cn.evterel.app.foundation.uibase.ext.clickableWithPressedBackground
import cn.evterel.app.foundation.uibase.mars.MarsToast

import newhome.AppNavigator
import newhome.EnterpriseEditSheetHintSpec
import newhome.EnterpriseMemberQuota
import newhome.EnterprisePageStatus
import newhome.EnterprisePointsState
import newhome.EnterpriseTitleBar
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.Res
import newhome.ThemeColors
import newhome.UsageEmptyState
import newhome.emphasisFontWeight
import newhome.emptyStateModifier
import newhome.enterprise_points_all_members
import newhome.enterprise_points_allocation_empty
import newhome.enterprise_points_allocation_title
import newhome.enterprise_points_balance_label
import newhome.enterprise_points_edit_balance_hint
import newhome.enterprise_points_edit_placeholder
import newhome.enterprise_points_edit_title
import newhome.enterprise_points_limited_members
import newhome.enterprise_points_member_remain
import newhome.enterprise_points_member_usage
import newhome.enterprise_points_modify
import newhome.enterprise_points_other_members
import newhome.enterprise_points_overview_usage
import newhome.enterprise_points_page_hint
import newhome.formatPoints
import newhome.hintIcon
import newhome.hintIconSize
import newhome.isIOS
import newhome.numberFontFamily
import newhome.pointsStarIcon
import newhome.EnterpriseIcons

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Entry composable; it owns no state of its own, so everything shown comes from uiState, and every
 * change happens through view-model methods.
 */
@Composable
fun EnterprisePointsAllocationScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so recomposition
    // reuses the same instance instead of creating a new one.
    val viewModel = koinViewModel<EnterprisePointsAllocationVM>()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and every
    // branch below reads this one snapshot.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val colors = LocalThemeColors.current

    // Children of this Box are drawn in declaration order, so the column sits at the bottom, then
    // the full-screen status, the empty message, the toast and, on top, the edit sheet.
    Box(modifier = modifier.fillMaxSize().background(colors.background)) {
        Column(
            modifier = Modifier.fillMaxSize().safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EnterpriseTitleBar(
                title = stringResource(Res.string.enterprise_points_allocation_title),
                onBack = onBack,
                colors = colors
            )
            // isLoaded is checked first, so if both flags are true the content wins and no loading
            // view appears; if neither is true, the column holds only the title bar.
            when {
                state.isLoaded -> {
                    Spacer(modifier = Modifier.height(topSpacing))
                    // The hint and the spacing that follows it are added only when isIOS() returns
                    // false, so on iOS the overview follows the top spacer directly.
                    if (!isIOS()) {
                        PageHint(colors = colors)
                        Spacer(modifier = Modifier.height(sectionSpacing))
                    }
                    PointsOverview(state = state, colors = colors)
                    Spacer(modifier = Modifier.height(largeSpacing))
                    // weight(1f) gives the list only the height left under the title bar, hint and
                    // overview, so those stay fixed while the list scrolls.
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        content = { buildAllocationList(colors, viewModel, state, this) }
                    )
                }

                // In this branch the status view sits below the title bar and fills the remaining
                // column height through weight.
                state.isLoading -> {
                    EnterprisePageStatus(
                        loading = true,
                        identityMissing = state.isUnavailable,
                        onRetry = viewModel::load,
                        modifier = Modifier.weight(1f),
                        noNetwork = state.isReady
                    )
                }
            }
        }
        // This covers the case the when above leaves empty (neither loaded nor loading); it fills
        // the whole Box and is drawn over the column, which then shows only the title bar.
        if (!state.isLoaded && !state.isLoading) {
            EnterprisePageStatus(
                loading = false,
                identityMissing = state.isUnavailable,
                onRetry = viewModel::load,
                modifier = Modifier.fillMaxSize(),
                noNetwork = state.isReady
            )
        }
        // The list adds no items when isEmpty is set, so this centered message appears over the
        // blank list area while the header and overview stay visible.
        if (state.isLoaded && state.isEmpty) {
            UsageEmptyState(
                colors = colors,
                modifier = emptyStateModifier.align(Alignment.Center),
                message = stringResource(Res.string.enterprise_points_allocation_empty)
            )
        }
        // The toast is given toastMessage on every recomposition, and its dismissal calls
        // consumeToast so the view model can clear the message.
        MarsToast(
            text = state.toastMessage,
            onDismiss = viewModel::consumeToast,
            bottomOffset = 0.dp,
            backgroundColor = colors.textPrimary,
            textColor = colors.background,
            alignment = Alignment.Center,
            cornerRadius = 10.dp,
            padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            textSize = 13.dp,
            lineHeight = 18.dp,
            icon = {
                Icon(
                    imageVector = EnterpriseIcons.SuccessIcon,
                    contentDescription = null,
                    modifier = Modifier.size(EnterpriseIcons.SuccessIconSize),
                    tint = colors.toastIconTint
                )
            }
        )
        // The sheet exists only while editState is non-null, so opening and closing it depend
        // entirely on the view model setting or clearing that field.
        state.editState?.let { editState ->
            EnterpriseEditSheet(
                title = stringResource(Res.string.enterprise_points_edit_title),
                input = editState.input,
                placeholder = stringResource(Res.string.enterprise_points_edit_placeholder),
                loading = editState.isSaving,
                ato = colors,
                onInputChange = viewModel::onEditInputChange,
                onConfirm = viewModel::onEditConfirm,
                onDismiss = viewModel::onEditCancel,
                enabled = true,
                hint = EnterpriseEditSheetHintSpec(
                    editState.error?.let { stringResource(it) }
                        ?: stringResource(
                            Res.string.enterprise_points_edit_balance_hint,
                            state.remainPoints.formatPoints()
                        ),
                    editState.error != null
                ),
                style = EnterpriseEditSheetHintStyle.PERSISTENT
            )
        }
    }
}

/**
 * Bridges the LazyColumn content lambda to the section builder and passes onModifyClick as the
 * callback each member row uses.
 */
private fun buildAllocationList(
    colors: ThemeColors,
    viewModel: EnterprisePointsAllocationVM,
    state: EnterprisePointsState,
    scope: LazyListScope
) {
    scope.addMemberQuotaSections(
        state = state,
        colors = colors,
        onSelect = viewModel::onModifyClick
    )
}

/**
 * Draws a circular avatar of avatarSize that shows the given text on one line; the row passes
 * displayName here, not the member's name.
 */
@Composable
private fun MemberAvatar(name: String, colors: ThemeColors) {
    Box(
        modifier = Modifier
            .size(avatarSize)
            .clip(CircleShape)
            .background(colors.avatarBackground),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = name,
            color = colors.avatarText,
            fontSize = avatarFontSize,
            fontWeight = emphasisFontWeight,
            lineHeight = smallLineHeight,
            maxLines = 1
        )
    }
}

/**
 * One member line with a fixed height: a weighted left block (avatar, name, department, usage) and
 * an unweighted right block (remaining points and modify button).
 */
@Composable
private fun MemberQuotaRow(
    item: EnterpriseMemberQuota,
    colors: ThemeColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Row measures unweighted children first, so the right block keeps its natural width and the
    // weighted left block shrinks when space is short.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(quotaRowHeight)
            .padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier.weight(1f).padding(end = quotaEndPadding),
            horizontalArrangement = Arrangement.spacedBy(quotaRowSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MemberAvatar(name = item.displayName, colors = colors)
            Column(verticalArrangement = Arrangement.spacedBy(quotaColumnSpacing)) {
                // Example: with maxWidth 200dp the name is capped at (200 − 8) / 2 = 96dp;
                // coerceAtLeast keeps the cap at 0dp when maxWidth is under 8dp.
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    // 名称最多占去除间距后可用宽度的一半。
                    val nameMaxWidth = ((maxWidth - nameColumnSpacing) / 2).coerceAtLeast(0.dp)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(nameColumnSpacing)
                    ) {
                        MarsText(
                            text = item.name,
                            modifier = Modifier.widthIn(max = nameMaxWidth),
                            color = colors.textPrimary,
                            fontSize = quotaNameFontSize,
                            lineHeight = quotaNameLineHeight
                        )
                        // weight(1f) gives the department whatever width the name and spacing
                        // leave, so a short name leaves more room for the department.
                        MarsText(
                            text = item.department,
                            modifier = Modifier.weight(1f),
                            color = colors.textSecondary,
                            fontSize = smallTextSize,
                            lineHeight = smallLineHeight
                        )
                    }
                }
                MemberQuotaUsageLine(item = item, colors = colors)
            }
        }
        // 右侧剩余积分和修改按钮。
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(quotaSpacing)
        ) {
            // Only this right-hand button opens editing; the rest of the row has no click handler.
            MemberRemainPoint(item = item, colors = colors)
            ModifyButton(colors = colors, onClick = onClick)
        }
    }
}

@Composable
private fun MemberQuotaSectionTitle(title: String, colors: ThemeColors) {
    MarsText(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        color = colors.textPrimary,
        fontSize = sectionTitleSize,
        fontWeight = emphasisFontWeight,
        lineHeight = sectionTitleLineHeight
    )
}

/**
 * Fills the usage template with the member's used points first and quota points second, both
 * formatted with the same flag.
 */
@Composable
private fun MemberQuotaUsageLine(item: EnterpriseMemberQuota, colors: ThemeColors) {
    MarsText(
        text = stringResource(
            Res.string.enterprise_points_member_usage,
            item.usedPoint.formatPoints(false),
            item.quotaPoint.formatPoints(false)
        ),
        color = colors.textSecondary,
        fontSize = smallTextSize,
        lineHeight = smallLineHeight
    )
}

/**
 * Star icon in the brand tint, followed by the remaining points filled into a template string.
 */
@Composable
private fun MemberRemainPoint(item: EnterpriseMemberQuota, colors: ThemeColors) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(remainSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = pointsStarIcon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = colors.brand
        )
        MarsText(
            text = stringResource(
                Res.string.enterprise_points_member_remain,
                item.remainPoint.formatPoints(false)
            ),
            // 剩余积分为 0 时单独上色。
            color = if (item.isRemainPointZero) colors.textWarning else colors.textPrimary,
            fontSize = remainFontSize,
            lineHeight = remainLineHeight
        )
    }
}

/**
 * clip comes before the clickable modifier so the pressed background follows the rounded corners,
 * and padding comes after so the padding area is part of the tap target.
 */
@Composable
private fun ModifyButton(colors: ThemeColors, onClick: () -> Unit) {
    val backgroundColor = colors.textPrimary
    val pressedBackgroundColor = colors.textPrimaryPressed
    Box(
        modifier = Modifier
            .height(modifyButtonHeight)
            .clip(RoundedCornerShape(modifyButtonRadius))
            .clickableWithPressedBackground(
                color = backgroundColor,
                pressedColor = pressedBackgroundColor,
                onClick = onClick
            )
            .padding(horizontal = modifyButtonPadding),
        contentAlignment = Alignment.Center
    ) {
        // The label uses the page background color on a textPrimary fill, which inverts the
        // theme's usual text colors.
        MarsText(
            text = stringResource(Res.string.enterprise_points_modify),
            color = colors.background,
            fontSize = modifyButtonTextSize,
            fontWeight = FontWeight.W500,
            lineHeight = modifyButtonLineHeight
        )
    }
}

// iOS 端不展示该提示。
@Composable
private fun PageHint(colors: ThemeColors) {
    // Icon and text in one row, both in the secondary text color, with hintSpacing between them.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(hintSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = hintIcon,
            contentDescription = null,
            modifier = Modifier.size(hintIconSize),
            tint = colors.textSecondary
        )
        MarsText(
            text = stringResource(Res.string.enterprise_points_page_hint),
            color = colors.textSecondary,
            fontSize = smallTextSize,
            lineHeight = smallLineHeight
        )
    }
}

// 概览头部：标题、主余额、已用/总额和占比条。
@Composable
private fun PointsOverview(state: EnterprisePointsState, colors: ThemeColors) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.spacedBy(itemSpacing)
    ) {
        MarsText(
            text = stringResource(Res.string.enterprise_points_balance_label),
            color = colors.textPrimary,
            fontWeight = FontWeight.W600,
            fontSize = overviewTextSize,
            lineHeight = overviewTextSize
        )
        // The fixed 44dp box pins the balance row to its bottom, so a shrinking balance font does
        // not change the overview's height.
        Box(
            modifier = Modifier.fillMaxWidth().height(overviewBarHeight)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // alignByBaseline lines up the balance and usage text. weight(1f, fill = false)
                // limits the balance to the width the usage text leaves, and that limit is what
                // lets BalanceAmountText detect overflow.
                BalanceAmountText(
                    text = state.remainPoints.formatPoints(false),
                    colors = colors,
                    modifier = Modifier
                        .alignByBaseline()
                        .weight(1f, fill = false)
                        .padding(end = balanceEndPadding)
                )
                MarsText(
                    text = stringResource(
                        Res.string.enterprise_points_overview_usage,
                        state.usedPoints.formatPoints(false),
                        state.totalPoints.formatPoints(false)
                    ),
                    modifier = Modifier.alignByBaseline(),
                    color = colors.textSecondary,
                    fontSize = smallTextSize,
                    lineHeight = smallLineHeight
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(barHeight)
                .clip(RoundedCornerShape(barCornerRadius))
                .background(colors.progressTrack),
            contentAlignment = Alignment.TopStart
        ) {
            // The fill fraction is clamped to 0–1: a usageRatio of 0.3 fills 30% of the track, 1.4
            // fills all of it, and a negative value fills none.
            Box(
                modifier = Modifier
                    .fillMaxWidth(state.usageRatio.coerceIn(0f, 1f))
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(barCornerRadius))
                    .background(colors.brand)
            )
        }
    }
}

/**
 * Registers the screen at a fixed route string, and the screen's back action calls
 * appNavigator.back().
 */
fun NavGraphBuilder.enterprisePointsAllocationRoute(appNavigator: AppNavigator) {
    composable("router/enterprise/points-allocation") {
        EnterprisePointsAllocationScreen(onBack = { appNavigator.back() })
    }
}

/**
 * Adds one title item and one item per member to the list. Compose requires every key in the
 * LazyColumn to be unique, so member uids must not repeat within or across sections or clash with
 * the title keys.
 */
private fun LazyListScope.memberQuotaSection(
    title: String,
    titleRes: StringResource,
    members: List<EnterpriseMemberQuota>,
    colors: ThemeColors,
    showTopDivider: Boolean,
    onSelect: (EnterpriseMemberQuota) -> Unit
) {
    // The title parameter only builds this key; the visible heading comes from titleRes.
    item(
        key = "member-quota-title-$title"
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Despite the parameter's name, this adds only a largeSpacing gap above the heading;
            // no divider line is drawn.
            if (showTopDivider) {
                Spacer(modifier = Modifier.height(largeSpacing))
            }
            MemberQuotaSectionTitle(
                title = stringResource(titleRes),
                colors = colors
            )
            Spacer(modifier = Modifier.height(smallSpacing))
        }
    }
    // Each row is its own item keyed by uid, so list state follows the member when the lists
    // change.
    members.forEachIndexed { index, member ->
        item(key = member.uid) {
            // The first row sits directly under the heading, and later rows get a 12dp gap above
            // them.
            val modifier = if (index == 0) Modifier else Modifier.padding(top = quotaTopPadding)
            MemberQuotaRow(
                item = member,
                colors = colors,
                onClick = { onSelect(member) },
                modifier = modifier
            )
        }
    }
}

// 把限额成员和其他成员两个分组拼起来。
private fun LazyListScope.addMemberQuotaSections(
    state: EnterprisePointsState,
    colors: ThemeColors,
    onSelect: (EnterpriseMemberQuota) -> Unit
) {
    // Adds no items at all when isEmpty is set, which leaves the screen-level empty message alone
    // over the list area.
    if (state.isEmpty) return

    // Example: limited members [A] and others [B] give a "limited" section, then an "others"
    // section with top spacing; with no limited members, the same others list appears alone under
    // the all-members heading, with no extra top spacing.
    val hasLimitedMembers = state.limitedMembers.isNotEmpty()
    if (hasLimitedMembers) {
        memberQuotaSection(
            title = "limited",
            titleRes = Res.string.enterprise_points_limited_members,
            members = state.limitedMembers,
            colors = colors,
            showTopDivider = false,
            onSelect = onSelect
        )
    }

    // An empty otherMembers list adds no section, so neither heading for that group appears.
    if (state.otherMembers.isNotEmpty()) {
        memberQuotaSection(
            title = "others",
            titleRes = if (hasLimitedMembers) {
                Res.string.enterprise_points_other_members
            } else {
                Res.string.enterprise_points_all_members
            },
            members = state.otherMembers,
            colors = colors,
            showTopDivider = hasLimitedMembers,
            onSelect = onSelect
        )
    }
}

// 主余额溢出时自动缩小字号，字号确定后才绘制。
@Composable
private fun BalanceAmountText(
    text: String,
    colors: ThemeColors,
    modifier: Modifier = Modifier
) {
    // Font size starts at 44dp and can shrink to 16dp; remember(text) restarts this process and
    // hides the text again whenever the text changes.
    val maxFontSize = balanceTextHeight
    val minFontSize = maxTextHeight
    // The size only decreases for a given text, so if the available width grows later, it does not
    // scale back up until the text changes.
    var fontSize by remember(text) { mutableStateOf(maxFontSize) }
    var readyToDraw by remember(text) { mutableStateOf(false) }
    val fontFamily = numberFontFamily()

    // Each reduction in onTextLayout changes state, which triggers another layout. From 44dp in
    // 2dp steps, at most 14 passes reach 16dp, and drawWithContent keeps those sizes from being
    // drawn until readyToDraw is set.
    MarsText(
        text = text,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        color = colors.textPrimary,
        fontSize = fontSize,
        fontWeight = FontWeight.W700,
        fontFamily = fontFamily,
        lineHeight = fontSize,
        softWrap = false,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize > minFontSize) {
                // 溢出时逐档下调字号，不低于最小字号。
                fontSize = (fontSize - overflowStep).coerceAtLeast(minFontSize)
            } else {
                // 不再溢出或已到最小字号时定稿。
                readyToDraw = true
            }
        }
    )
}

/**
 * These values are in dp, and several of them (the text sizes, heights and steps) are passed to
 * MarsText as font sizes and line heights.
 */
private val horizontalPadding = 18.dp
private val topSpacing = 18.dp
private val hintSpacing = 4.dp
private val sectionSpacing = 28.dp
private val itemSpacing = 8.dp
private val overviewTextSize = 16.dp
/**
 * Starting size of the balance font; it matches the 44dp overview box height.
 */
private val balanceTextHeight = 44.dp
private val overviewBarHeight = 44.dp
/**
 * BalanceAmountText uses this as its smallest font size, so the shrinking stops at 16dp even if
 * the text still overflows.
 */
private val maxTextHeight = 16.dp
/**
 * Amount removed from the balance font size on each overflowing layout pass.
 */
private val overflowStep = 2.dp
private val balanceEndPadding = 8.dp
private val smallTextSize = 12.dp
private val smallLineHeight = 17.dp
private val barHeight = 6.dp
private val barCornerRadius = 3.dp
private val largeSpacing = 28.dp
private val sectionTitleSize = 16.dp
private val sectionTitleLineHeight = 28.dp
private val smallSpacing = 8.dp
/**
 * Fixed height of each member row; the avatar (40dp) and the two text lines must fit inside it.
 */
private val quotaRowHeight = 56.dp
private val quotaTopPadding = 12.dp
private val avatarSize = 40.dp
private val avatarFontSize = 12.dp
private val quotaRowSpacing = 8.dp
private val nameColumnSpacing = 8.dp
private val quotaColumnSpacing = 2.dp
private val quotaNameFontSize = 16.dp
private val quotaNameLineHeight = 22.dp
private val iconSize = 12.dp
private val remainSpacing = 4.dp
private val remainFontSize = 14.dp
private val remainLineHeight = 20.dp
private val quotaSpacing = 8.dp
private val quotaEndPadding = 12.dp
private val modifyButtonHeight = 30.dp
private val modifyButtonRadius = 8.dp
private val modifyButtonPadding = 12.dp
private val modifyButtonTextSize = 13.dp
private val modifyButtonLineHeight = 18.dp
