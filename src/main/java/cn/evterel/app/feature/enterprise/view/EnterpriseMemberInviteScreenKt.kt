/*
 * Shows the enterprise member invite page and registers its navigation route. The screen gets
 * EnterpriseMemberInviteVM from Koin and redraws from its collected uiState. Each action row and
 * sheet callback goes straight to a view-model method, and the view model replies only by changing
 * that state. Once isSheetVisible is set, the share-link sheet is composed after the main Box, and
 * the reset confirmation dialog sits inside the sheet's content slot. The toast is drawn either on
 * the page or inside the sheet, never both.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.common.share.ShareLifecycle
import cn.evterel.app.feature.enterprise.view.component.EnterpriseMemberInviteSheet
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberInviteVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast

import newhome.AppNavigator
import newhome.EnterpriseAlertDialog as ConfirmDialog
import newhome.EnterpriseTitleBar
import newhome.MarsText
import newhome.Res
import newhome.ThemeColors
import newhome.ThemeLocals
import newhome.adminTitle
import newhome.cancel
import newhome.EnterpriseInviteIcons
import newhome.linkIcon
import newhome.memberActionInvite
import newhome.memberActionShareLink
import newhome.memberInviteResetConfirm
import newhome.memberInviteResetMessage
import newhome.memberInviteResetTitle
import newhome.memberInviteShareText
import newhome.wechatInviteIcon

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/** 企业成员邀请分享入口。 */
@Composable
fun EnterpriseMemberInviteScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Koin resolves the view model through the current ViewModelStoreOwner, so the same instance
    // is kept across recompositions of this destination.
    val viewModel: EnterpriseMemberInviteVM = koinViewModel()
    // Collection pauses while the lifecycle is below STARTED, and the delegated read recomposes
    // the screen on every new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val colors = ThemeLocals.current
    // Pause and resume are passed to ShareLifecycle. Leaving the app for an outside share target,
    // such as the WeChat action below, produces this pair of events.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { ShareLifecycle.onAppBackground() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { ShareLifecycle.onAppForeground() }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            EnterpriseTitleBar(
                title = stringResource(Res.string.adminTitle),
                onBack = onBack,
                colors = colors,
            )
            Spacer(Modifier.height(20.dp))
            EnterpriseInviteActionRow(
                text = stringResource(Res.string.memberActionInvite),
                icon = wechatInviteIcon,
                iconBackground = Color(0xFF00CE52),
                iconTint = Color.White,
                colors = colors,
                modifier = Modifier.size(width = 20.833f.dp, height = 17.781f.dp),
                onClick = viewModel::shareToWechat,
            )
            EnterpriseInviteActionRow(
                text = stringResource(Res.string.memberActionShareLink),
                icon = linkIcon,
                iconBackground = colors.textPrimary,
                iconTint = colors.background,
                colors = colors,
                modifier = Modifier.size(23.333f.dp),
                onClick = viewModel::showShareLink,
            )
        }
        // When the sheet is open, the same toast is handed to the sheet as toastMessage instead.
        // This gate keeps one message from showing twice, and both places clear it through
        // consumeToast.
        if (!uiState.isSheetVisible) {
            MarsToast(
                text = uiState.toast,
                onDismiss = viewModel::consumeToast,
            )
        }
    }
    // Kept outside the Box, so the sheet and its dialog are composed after the whole page content.
    if (uiState.isSheetVisible) {
        // 插入零宽空格，让长链接可以在任意位置换行。
        val wrappableUrl = remember(uiState.inviteUrl) {
            // Puts a zero-width space between every pair of characters. For example, "ab/c"
            // becomes a, b, / and c joined by three separators, and an empty URL stays empty.
            // Keying remember on inviteUrl redoes the join only when the link changes.
            uiState.inviteUrl.toCharArray().joinToString("\u200b")
        }
        // The format arguments are passed in order, the enterprise name first and then the
        // wrappable URL.
        val shareText = stringResource(
            Res.string.memberInviteShareText,
            uiState.enterpriseName,
            wrappableUrl,
        )
        EnterpriseMemberInviteSheet(
            isLoading = uiState.loading,
            isError = uiState.loadFailed,
            title = uiState.error,
            shareMessage = shareText,
            toastMessage = uiState.toast,
            isSuccess = uiState.toastShowSuccessIcon,
            ato = colors,
            onCopy = viewModel::copyLink,
            onReset = viewModel::showResetConfirmation,
            onRetry = viewModel::retryLoad,
            onDismiss = viewModel::dismissShareLink,
            onConsumeToast = viewModel::consumeToast,
        ) {
            // The dialog shows only while resetConfirmationVisible is true. Confirming calls
            // resetLink, and cancelling or dismissing calls dismissResetConfirmation.
            if (uiState.resetConfirmationVisible) {
                ConfirmDialog(
                    title = stringResource(Res.string.memberInviteResetTitle),
                    message = stringResource(Res.string.memberInviteResetMessage),
                    confirmText = stringResource(Res.string.memberInviteResetConfirm),
                    onConfirm = viewModel::resetLink,
                    onDismissRequest = viewModel::dismissResetConfirmation,
                    ato = colors,
                    cancelText = stringResource(Res.string.cancel),
                )
            }
        }
    }
}

/**
 * Draws a full-width, 72dp tall clickable row with a 40dp rounded icon tile, a label and a
 * trailing chevron. The modifier parameter does not style the row. It is passed to the inner glyph
 * to set its size, which lets each caller fit a different icon inside the fixed tile.
 */
@Composable
fun EnterpriseInviteActionRow(
    text: String,
    icon: ImageVector,
    iconBackground: Color,
    iconTint: Color,
    colors: ThemeColors,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .height(72.dp)
            .then(
                if (onClick != null) {
                    Modifier.clickableNoVisualEffect(role = Role.Button, onClick = onClick)
                } else {
                    Modifier
                },
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(iconBackground, RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // Uses the caller's modifier, which is why the two call sites pass only a size.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = modifier,
                tint = iconTint,
            )
        }
        MarsText(
            text = text,
            color = colors.textPrimary,
            fontSize = 16.dp,
            lineHeight = 22.dp,
        )
        // Takes up the remaining width so the chevron sits against the trailing padding.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier.size(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The down chevron is rotated 90 degrees counterclockwise, so it points toward the
            // row's end.
            Icon(
                imageVector = EnterpriseInviteIcons.ChevronDown,
                contentDescription = null,
                modifier = Modifier
                    .size(14.dp)
                    .rotate(-90f),
                tint = colors.iconSecondary,
            )
        }
    }
}

/** 注册企业成员邀请分享路由。 */
fun NavGraphBuilder.enterpriseMemberInviteRoute(
    appNavigator: AppNavigator,
) {
    // This route string must match the one used to navigate here. Back is delegated to
    // appNavigator rather than handled by the screen.
    composable("router/enterprise/member-invite") {
        EnterpriseMemberInviteScreen(
            onBack = { appNavigator.back() },
        )
    }
}
