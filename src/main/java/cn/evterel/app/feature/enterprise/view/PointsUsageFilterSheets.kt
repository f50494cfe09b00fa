/*
 * Shows the points-usage filter bottom sheet that matches state.sheet, with a title and an option
 * list for each of the three non-NONE values. Every sheet goes through one scaffold: a glass
 * bottom sheet with a header, a fixed-height lazy list and a bottom spacer. Each list is built by
 * a LazyListScope extension that receives the theme colors. Row taps, back and dismiss all go to
 * view-model handlers. The sheet on screen changes only when a new state arrives, and the check
 * mark follows state.filter.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.enterprise.ui.PointsUsageQuickTime
import cn.evterel.app.feature.enterprise.ui.PointsUsageSheet
import cn.evterel.app.feature.enterprise.vm.EnterprisePointsUsageVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.EnterpriseGlassBottomSheet
import newhome.EnterpriseIcons
import newhome.EnterprisePointsUsageUiState
import newhome.EnterpriseStrings
import newhome.IconFactory
import newhome.LocalStateProvider
import newhome.MarsLazyColumn
import newhome.MarsText
import newhome.Res
import newhome.ThemeColors
import newhome.displayName
import newhome.quickTimeLabel
import newhome.rememberEnterpriseGlassSheetState
import newhome.TimeRanges
import newhome.UsageEmptyState
import newhome.emptyStateModifier
import newhome.enterpriseScrimColor
import org.jetbrains.compose.resources.stringResource




/**
 * 用量统计筛选弹窗：快捷时间、订阅时期（二级页）、部门。
 */
@Composable
fun PointsUsageFilterSheets(
    state: EnterprisePointsUsageUiState,
    vm: EnterprisePointsUsageVM,
) {
    // NONE emits nothing, so no sheet is in composition. Only the subscription-period branch
    // passes a non-null onBack, which is what makes SheetHeader draw the back arrow; the other two
    // pass null.
    when (state.sheet) {
        PointsUsageSheet.NONE -> Unit
        PointsUsageSheet.QUICK_TIME -> {
            UsageSheetScaffold(
                title = stringResource(EnterpriseStrings.getUsageSheetTimeTitle(Res.string)),
                onBack = null,
                onClose = vm::onSheetDismiss,
            ) { colors ->
                addQuickTimeItems(state, vm, colors = colors)
            }
        }
        PointsUsageSheet.SUBSCRIPTION_PERIOD -> {
            UsageSheetScaffold(
                title = stringResource(EnterpriseStrings.getUsageSheetPeriodTitle(Res.string)),
                onBack = vm::onSheetBack,
                onClose = vm::onSheetDismiss,
            ) { colors ->
                addSubscriptionPeriodItems(state, vm, colors = colors)
            }
        }
        PointsUsageSheet.DEPARTMENT -> {
            UsageSheetScaffold(
                title = stringResource(EnterpriseStrings.getUsageSheetDepartmentTitle(Res.string)),
                onBack = null,
                onClose = vm::onSheetDismiss,
            ) { colors ->
                addDepartmentItems(state, vm, colors = colors)
            }
        }
    }
}

@Composable
private fun UsageSheetScaffold(
    title: String,
    onBack: (() -> Unit)?,
    onClose: () -> Unit,
    content: LazyListScope.(colors: ThemeColors) -> Unit,
) {
    // Colors are read here once and passed down explicitly, because the add*Items builders are
    // plain LazyListScope functions, not composables, and cannot read the composition local
    // themselves.
    val colors = LocalStateProvider.current
    // onDismissRequest and the header's close icon share onClose, so a scrim tap, a swipe-down and
    // tapping the close icon all reach vm.onSheetDismiss.
    EnterpriseGlassBottomSheet(
        onDismissRequest = onClose,
        cornerRadius = 30.dp,
        modifier = Modifier.fillMaxWidth(),
        showDragHandle = false,
        sheetState = rememberEnterpriseGlassSheetState(),
        containerColor = colors.sheetBackground,
        scrimColor = enterpriseScrimColor(),
    ) {
        SheetHeader(
            title = title,
            colors = colors,
            onBack = onBack,
            onClose = onClose,
        )
        // The fixed 309.dp height keeps every sheet the same size whatever its item count. The
        // subscription empty-state box uses the same height so it fills the list.
        MarsLazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(309.dp),
        ) {
            content(colors)
        }
        Spacer(Modifier.height(52.dp))
    }
}

@Composable
private fun SheetHeader(
    title: String,
    colors: ThemeColors,
    onBack: (() -> Unit)?,
    onClose: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The back arrow reuses the right-pointing chevron rotated 180 degrees so it points left.
        // It is drawn only when onBack is non-null.
        if (onBack != null) {
            Icon(
                imageVector = EnterpriseIcons.ChevronRightIcon,
                contentDescription = null,
                tint = colors.textPrimary,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 18.dp)
                    .size(16.dp)
                    .rotate(180f)
                    .clickableNoVisualEffect { onBack() },
            )
        }
        // The title is aligned to the centre of the Box on its own, so it stays centred whether or
        // not the back arrow is present.
        MarsText(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = colors.textPrimary,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
        )
        Icon(
            imageVector = IconFactory.Close,
            contentDescription = null,
            tint = colors.textPrimary,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 18.dp)
                .size(16.dp)
                .clickableNoVisualEffect { onClose() },
        )
    }
}

@Composable
private fun SheetOptionRow(
    text: String,
    selected: Boolean,
    showChevron: Boolean,
    colors: ThemeColors,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the tap area covers the full 56.dp row,
    // including its 18.dp side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickableNoVisualEffect { onClick() }
            .padding(horizontal = 18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner row takes all width left after the check icon. Inside it, the text's weight
        // pushes the optional chevron to the inner row's end, just before the check.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            MarsText(
                text = text,
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                fontSize = 16.dp,
                lineHeight = 28.dp,
            )
            if (showChevron) {
                Icon(
                    imageVector = EnterpriseIcons.SheetChevronRightIcon,
                    contentDescription = null,
                    tint = colors.textSecondary,
                    modifier = Modifier.size(EnterpriseIcons.SheetChevronRightSize),
                )
            }
        }
        // No placeholder is kept for the check. On unselected rows the weighted inner row simply
        // fills the whole width.
        if (selected) {
            Icon(
                imageVector = EnterpriseIcons.CheckIcon,
                contentDescription = null,
                tint = colors.accent,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}

private fun LazyListScope.addQuickTimeItems(
    state: EnterprisePointsUsageUiState,
    vm: EnterprisePointsUsageVM,
    colors: ThemeColors,
) {
    // Items are keyed by enum name, which is unique and stable. A row is checked when it equals
    // state.filter.quickTime. Only the SUBSCRIPTION entry shows the chevron.
    items(PointsUsageQuickTime.entries, key = { it.name }) { time ->
        SheetOptionRow(
            text = time.quickTimeLabel(),
            selected = time == state.filter.quickTime,
            showChevron = time == PointsUsageQuickTime.SUBSCRIPTION,
            colors = colors,
            onClick = { vm.onQuickTimeSelect(time) },
        )
    }
}

private fun LazyListScope.addSubscriptionPeriodItems(
    state: EnterprisePointsUsageUiState,
    vm: EnterprisePointsUsageVM,
    colors: ThemeColors,
) {
    // With no ranges, a single keyed empty-state item is added and the function returns early, so
    // the range items below are never built.
    if (state.filter.subscriptionRanges.isEmpty()) {
        item(key = "subscription-period-empty") {
            Box(
                modifier = emptyStateModifier
                    .fillMaxWidth()
                    .height(309.dp),
                contentAlignment = Alignment.Center,
            ) {
                UsageEmptyState(colors = colors, message = stringResource(EnterpriseStrings.getUsageEmpty(Res.string)))
            }
        }
        return
    }
    // Ranges are keyed by their start, so starts must be unique within the list, since Compose
    // lazy lists require distinct keys. Selection compares the whole range for equality with
    // selectedRange.
    items(state.filter.subscriptionRanges, key = { it.start }) { range ->
        SheetOptionRow(
            text = TimeRanges.formatRange(range),
            selected = range == state.filter.selectedRange,
            showChevron = false,
            colors = colors,
            onClick = { vm.onSubscriptionPeriodSelect(range) },
        )
    }
}

private fun LazyListScope.addDepartmentItems(
    state: EnterprisePointsUsageUiState,
    vm: EnterprisePointsUsageVM,
    colors: ThemeColors,
) {
    // A department with a null code gets the key "all"; otherwise its code's string is the key,
    // for example code 7 gives "7". At most one null-code entry may appear or keys would clash.
    // Selection compares codes, so when selectedDepartment is null, the null-code row carries the
    // check.
    items(state.filter.summaryItems, key = { dept -> dept.code?.toString() ?: "all" }) { dept ->
        SheetOptionRow(
            text = dept.displayName(),
            selected = dept.code == state.filter.selectedDepartment,
            showChevron = false,
            colors = colors,
            onClick = { vm.onDepartmentSelect(dept) },
        )
    }
}
