/*
 * Shows a glass-style bottom sheet of extra member-management actions, laid out as a column of
 * full-width tappable text rows. MemberManageMoreSheet chooses the first row from isDepartment:
 * rename department when true, transfer super admin otherwise. It then always adds batch transfer
 * and batch remove rows. MoreActionRow draws each row and makes it clickable only when it receives
 * a non-null callback, and dismissal goes out through onDismiss.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * Passed to the sheet as its corner radius.
 */
val sheetContentSpacing: Dp = 32.dp

/**
 * Fixed height of every action row.
 */
val moreActionRowHeight: Dp = 56.dp

/**
 * Passed to MarsText as the label's fontSize.
 */
val moreActionTextPadding: Dp = 16.dp

/**
 * 成员管理 更多 页面底部弹窗
 */
@Composable
fun MemberManageMoreSheet(
    isDepartment: Boolean,
    onBatchTransferClick: () -> Unit,
    onBatchRemoveClick: () -> Unit,
    onTransferSuperAdminClick: () -> Unit,
    onRenameDepartmentClick: (() -> Unit)?,
    onDismiss: () -> Unit
) {
    // Read once and handed to every row, so all labels use the same text color.
    val themeColors = localThemeColors.current
    // 使用企业级毛玻璃底部弹窗
    EnterpriseGlassBottomSheet(
        onDismissRequest = onDismiss,
        cornerRadius = sheetContentSpacing,
        modifier = Modifier.fillMaxWidth(),
        showDragHandle = false,
        containerColor = themeColors.containerColor(),
        sheetState = rememberEnterpriseGlassSheetState()
    ) {
        // 内容区域
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Exactly one of the first two actions is shown. When isDepartment is true,
            // onTransferSuperAdminClick is never attached, and when it is false,
            // onRenameDepartmentClick is never used.
            if (isDepartment) {
                // onRenameDepartmentClick is nullable; if it is null, this row still renders but
                // does not respond to taps.
                MoreActionRow(
                    text = stringResource(EnterpriseStrings.getMemberManageMoreRenameDepartment(Res.string)),
                    themeColors = themeColors,
                    onClick = onRenameDepartmentClick
                )
            } else {
                MoreActionRow(
                    text = stringResource(EnterpriseStrings.getMemberManageMoreTransferSuperAdmin(Res.string)),
                    themeColors = themeColors,
                    onClick = onTransferSuperAdminClick
                )
            }
            // Batch transfer and batch remove appear in both modes, so the sheet always shows
            // three rows.
            MoreActionRow(
                text = stringResource(EnterpriseStrings.getMemberManageMoreBatchTransfer(Res.string)),
                themeColors = themeColors,
                onClick = onBatchTransferClick
            )
            MoreActionRow(
                text = stringResource(EnterpriseStrings.getMemberManageMoreBatchRemove(Res.string)),
                themeColors = themeColors,
                onClick = onBatchRemoveClick
            )
        }
    }
}

/**
 * Renders one centered label in a full-width row whose height is moreActionRowHeight.
 */
@Composable
fun MoreActionRow(text: String, themeColors: ThemeColors, onClick: (() -> Unit)?) {
    // then() appends the click handler only when onClick is non-null; a null onClick adds an empty
    // Modifier, so the row is not clickable.
    val modifier = Modifier
        .fillMaxWidth()
        .height(moreActionRowHeight)
        .then(
            if (onClick != null) Modifier.clickableNoVisualEffect(onClick = onClick) else Modifier
        )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = text,
            fontSize = moreActionTextPadding,
            color = themeColors.textColor
        )
    }
}
