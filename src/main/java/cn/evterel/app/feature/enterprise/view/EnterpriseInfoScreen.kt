/*
 * Renders the enterprise information page and registers it as a navigation destination. The screen
 * gets its view model from Koin and collects its UI state. When the state is ready it shows four
 * label/value rows; otherwise it shows a loading, no-network or identity-missing status with a
 * retry hook. A toast and the enterprise-name edit sheet are layered over that content inside one
 * Box. Every user action goes back to the view model through method references: edit click, input
 * change, confirm, cancel, retry and toast dismissal.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.enterprise.view.component.EnterpriseEditSheet
import cn.evterel.app.feature.enterprise.vm.EnterpriseInfoVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast

import newhome.AppNavigator
import newhome.EnterpriseEditSheetHintSpec
import newhome.EnterpriseIcons
import newhome.EnterpriseInfoUiState
import newhome.EnterprisePlanInfo
import newhome.EnterpriseSeatUsage
import newhome.EnterpriseTitleBar
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.Res
import newhome.ThemeColors
import newhome.EnterprisePageStatus
import newhome.enterprise_info_label_ent_name
import newhome.enterprise_info_label_plan
import newhome.enterprise_info_label_seat
import newhome.enterprise_info_label_super_admin
import newhome.enterprise_info_name_edit_title
import newhome.enterprise_info_name_placeholder
import newhome.enterprise_info_placeholder
import newhome.enterprise_info_title

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * Text sizes are kept as Dp like the spacing values because MarsText's fontSize and lineHeight are
 * passed these values directly.
 */
private val rowHorizontalPadding = 18.dp
private val sectionTopPadding = 16.dp
private val rowVerticalPadding = 16.dp
private val labelEndPadding = 16.dp
private val smallSpacing = 4.dp
private val iconSize = 16.dp
private val valueSpacing = 8.dp
private val dividerWidth = 1.dp
private val dividerHeight = 12.dp
private val labelSize = 16.dp
private val valueSize = 20.dp

private val secondaryTextSize = 14.dp
private val primaryTextSize = 20.dp

/**
 * 企业信息页：数据就绪时展示信息行，否则展示页面状态，并叠加 Toast 与企业名称编辑弹层。
 */
@Composable
fun EnterpriseInfoScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // koinViewModel resolves the view model from the current ViewModelStoreOwner. Inside the route
    // below, that owner is the navigation back-stack entry, so the view model and its state
    // survive recomposition.
    val vm = koinViewModel<EnterpriseInfoVM>()
    // Collection pauses while the lifecycle is below STARTED, so state updates are not applied
    // while the screen is in the background.
    val ui by vm.uiState.collectAsStateWithLifecycle()
    val cs = LocalThemeColors.current

    // Children of a Box are drawn in declaration order, so the toast and edit sheet declared after
    // the Column sit above it. The background is set here rather than on the Column so it also
    // covers the system-bar insets.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(cs.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Safe-drawing padding is applied only to the content column, which keeps the title bar
        // and rows clear of the status and navigation bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
        ) {
            EnterpriseTitleBar(
                title = stringResource(Res.string.enterprise_info_title),
                onBack = onBack,
                colors = cs,
            )

            // Rows render only when the state reports ready; in every other case the page-status
            // composable takes the space below the title bar.
            if (ui.isReady) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = sectionTopPadding),
                    verticalArrangement = Arrangement.Top,
                ) {
                    EnterpriseInfoRows(ui = ui, cs = cs, onEditName = vm::onEditNameClick)
                }
            } else {
                // weight(1f) makes the status view fill all remaining height under the title bar,
                // and onRetry reloads through vm.load.
                EnterprisePageStatus(
                    loading = ui.loading,
                    noNetwork = ui.networkUnavailable,
                    onRetry = vm::load,
                    modifier = Modifier.weight(1f),
                    identityMissing = ui.identityMissing,
                )
            }
        }

        // The toast receives ui.toast and hands dismissal back to vm.consumeToast. It shows
        // centered for 2000 ms with a check icon tinted in the primary color.
        MarsToast(
            text = ui.toast,
            onDismiss = vm::consumeToast,
            bottomOffset = 0.dp,
            durationMs = 2000L,
            textColor = cs.onSurface,
            backgroundColor = cs.background,
            alignment = Alignment.Center,
            cornerRadius = 10.dp,
            padding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            textSize = 13.dp,
            lineHeight = 18.dp,
            icon = {
                Icon(
                    imageVector = EnterpriseIcons.CheckIcon,
                    contentDescription = null,
                    tint = cs.primary,
                    modifier = Modifier.size(EnterpriseIcons.CheckIconSize),
                )
            },
        )

        // The edit sheet exists only while editingName is non-null. The entry's locked flag drives
        // the sheet's loading state. An optional message becomes a hint, and no hint is passed
        // when the message is null.
        ui.editingName?.let { edit ->
            EnterpriseEditSheet(
                title = stringResource(Res.string.enterprise_info_name_edit_title),
                input = edit.value,
                placeholder = stringResource(Res.string.enterprise_info_name_placeholder),
                loading = edit.locked,
                ato = cs,
                onInputChange = vm::onNameInputChange,
                onConfirm = vm::onNameEditConfirm,
                onDismiss = vm::onNameEditCancel,
                hint = edit.message?.let { EnterpriseEditSheetHintSpec(it, true) },
            )
        }
    }
}

@Composable
private fun EnterpriseInfoRows(
    ui: EnterpriseInfoUiState,
    cs: ThemeColors,
    onEditName: () -> Unit,
) {
    // The name row is clickable only for a super admin; any other user gets a null onClick and a
    // non-interactive row. The chevron is drawn in both cases.
    EnterpriseInfoRow(
        label = stringResource(Res.string.enterprise_info_label_ent_name),
        onClick = if (ui.isSuperAdmin) onEditName else null,
        value = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(smallSpacing, Alignment.End),
            ) {
                // weight(1f, fill = false) lets a long name shrink to one truncated line so the
                // 16dp chevron box keeps its space. A short name keeps its natural width and stays
                // right-aligned.
                MarsText(
                    text = ui.entNameText,
                    modifier = Modifier.weight(1f, fill = false),
                    color = LocalThemeColors.current.onSurfaceVariant,
                    fontSize = secondaryTextSize,
                    textAlign = TextAlign.End,
                    lineHeight = primaryTextSize,
                    maxLines = 1,
                )
                Box(
                    modifier = Modifier.size(iconSize),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = EnterpriseIcons.ChevronRightIcon,
                        contentDescription = null,
                        tint = cs.onSurfaceVariant,
                        modifier = Modifier.size(
                            width = EnterpriseIcons.ChevronRightWidth,
                            height = EnterpriseIcons.ChevronRightHeight,
                        ),
                    )
                }
            }
        },
    )
    // The super-admin, plan and seat rows never take a click handler, so they stay plain display
    // rows.
    EnterpriseInfoRow(
        label = stringResource(Res.string.enterprise_info_label_super_admin),
        value = { EnterpriseInfoValueText(ui.superAdminText) },
    )

    EnterpriseInfoRow(
        label = stringResource(Res.string.enterprise_info_label_plan),
        value = { EnterpriseInfoPlanValue(ui.planInfo) },
    )
    EnterpriseInfoRow(
        label = stringResource(Res.string.enterprise_info_label_seat),
        value = { EnterpriseInfoSeatValue(ui.seatUsage) },
    )
}

@Composable
private fun EnterpriseInfoRow(
    label: String,
    onClick: (() -> Unit)? = null,
    value: @Composable () -> Unit,
) {
    val base = Modifier.fillMaxWidth()
    // With no handler the clickable part is the empty Modifier, which turns the then() call below
    // into a no-op.
    val clickable = if (onClick != null) {
        Modifier.clickableNoVisualEffect(onClick = onClick)
    } else {
        Modifier
    }
    // The clickable modifier comes before the padding, so the touch area covers the row's full
    // padded area, not just its text.
    Row(
        modifier = base.then(clickable).padding(horizontal = rowHorizontalPadding, vertical = rowVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        MarsText(
            text = label,
            modifier = Modifier.padding(end = labelEndPadding),
            color = LocalThemeColors.current.onSurface,
            fontSize = labelSize,
            lineHeight = valueSize,
        )
        // In a Row, unweighted children are measured first, so the label keeps its full width.
        // This weighted box then gets only the remaining width, and fill = false stops it from
        // stretching when the value is short.
        Box(modifier = Modifier.weight(1f, fill = false), contentAlignment = Alignment.CenterEnd) {
            value()
        }
    }
}

@Composable
private fun EnterpriseInfoValueText(text: String) {
    // Plain values may wrap to two lines, unlike the single-line enterprise name.
    MarsText(
        text = text,
        color = LocalThemeColors.current.onSurfaceVariant,
        fontSize = secondaryTextSize,
        textAlign = TextAlign.End,
        lineHeight = primaryTextSize,
        maxLines = 2,
    )
}

@Composable
private fun EnterpriseInfoPlanValue(info: EnterprisePlanInfo?) {
    // A missing plan shows the shared placeholder string, and the early return skips the Column
    // entirely.
    if (info == null) {
        EnterpriseInfoValueText(stringResource(Res.string.enterprise_info_placeholder))
        return
    }
    val cs = LocalThemeColors.current
    Column(horizontalAlignment = Alignment.End) {
        // Each line appears only when non-empty. If both name and expire are empty, an empty
        // right-aligned Column is drawn.
        if (info.name.isNotEmpty()) {
            MarsText(
                text = info.name,
                color = cs.onSurfaceVariant,
                fontSize = secondaryTextSize,
                lineHeight = primaryTextSize,
            )
        }
        if (info.expire.isNotEmpty()) {
            MarsText(
                text = info.expire,
                color = cs.onSurfaceVariant,
                fontSize = secondaryTextSize,
                lineHeight = primaryTextSize,
            )
        }
    }
}

@Composable
private fun EnterpriseInfoSeatValue(seat: EnterpriseSeatUsage?) {
    // A null seat usage falls back to the same placeholder as the plan row.
    if (seat == null) {
        EnterpriseInfoValueText(stringResource(Res.string.enterprise_info_placeholder))
        return
    }
    val cs = LocalThemeColors.current
    // The used and left texts sit right-aligned 8dp apart, with a 1dp by 12dp divider bar between
    // them.
    Row(
        horizontalArrangement = Arrangement.spacedBy(valueSpacing, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MarsText(
            text = seat.used,
            color = cs.onSurfaceVariant,
            fontSize = secondaryTextSize,
            lineHeight = primaryTextSize,
        )
        Box(
            modifier = Modifier
                .width(dividerWidth)
                .height(dividerHeight)
                .background(cs.divider),
        )
        MarsText(
            text = seat.left,
            color = cs.onSurfaceVariant,
            fontSize = secondaryTextSize,
            lineHeight = primaryTextSize,
        )
    }
}

/**
 * 注册企业信息路由的扩展（供 Compose NavHost 使用）。
 */
fun NavGraphBuilder.enterpriseInfoRoute(appNavigator: AppNavigator) {
    // The destination is registered under this literal route string, and the back action is
    // delegated to appNavigator.back().
    composable("router/enterprise/info") {
        EnterpriseInfoScreen(
            onBack = { appNavigator.back() },
        )
    }
}
