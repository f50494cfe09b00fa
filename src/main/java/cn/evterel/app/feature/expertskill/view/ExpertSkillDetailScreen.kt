/*
 * Shows the detail page for one expert or skill, driven by a Koin-provided view model whose UI
 * state is collected here and read by every child composable. User actions are handed to the view
 * model as callbacks. One-shot flags in the state (exit, home) are turned into navigation by
 * effects that first notify the view model through its consume methods. A header, a content area,
 * an optional more-menu, a toast and two dialogs are all chosen from that same state snapshot.
 */
package cn.evterel.app.feature.expertskill.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.ui.rememberExpertSkillBrowseMetrics as rememberBrowseMetrics
import cn.evterel.app.feature.expertskill.vm.ExpertSkillDetailVM
import newhome.AppNavigator
import newhome.DangerDialog as DangerousActionDialog
import newhome.ExpertSkillEmptyBlock as EmptyState
import newhome.AgreementDialog as ExpertAgreementDialog
import newhome.ExpertSkillDetailBody
import newhome.SkillDetailFooter as ExpertSkillDetailFooter
import newhome.ExpertSkillDetailUiState
import newhome.ExpertSkillIconButton
import newhome.ExpertSkillIcons
import newhome.ExpertSkillMoreMenu
import newhome.ExpertSkillRouteArgs
import newhome.ExpertSkillTitleHeader as ExpertSkillTitleBar
import newhome.ExpertSkillLoadingBlock as LoadingState
import newhome.SubscriptionPage as WebPageArgs
import newhome.WebViewPageRoute as WebPageRoute
import newhome.rememberExpertSkillColors as expertSkillColors
import newhome.toast as expertSkillToast
import newhome.expertSkillTopInset
import newhome.navigate
import newhome.popToHome as navigateToHome
import newhome.screenRootModifier as screenModifier
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
internal fun ExpertSkillDetailScreen(
    args: ExpertSkillRouteArgs,
    appNavigator: AppNavigator,
    identityContext: ExpertSkillContext,
) {
    // Keyed on identityContext, so the parameter lambda passed to Koin is only rebuilt when the
    // context object changes.
    val vmParams = remember(identityContext) { { parametersOf(identityContext) } }
    val vm = koinViewModel<ExpertSkillDetailVM>(parameters = vmParams)
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // whole screen.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val colors = expertSkillColors()
    val topInset = expertSkillTopInset()
    // Keyed on vm, so route args are applied once per view-model instance rather than on every
    // recomposition.
    LaunchedEffect(vm) { vm.applyRouteArgs(args) }
    // Restarts whenever state.exit changes but acts only when it is true, so a false value never
    // navigates.
    LaunchedEffect(state.exit) {
        if (!state.exit) return@LaunchedEffect
        vm.consumeExit()
        // Opened from search: pop one extra entry
        if (args.source == "search") appNavigator.back()
        // This pops the detail screen itself. A "search" source therefore makes two back calls in
        // total.
        appNavigator.back()
    }
    // Same pattern as the exit effect: the view model is notified first, then navigation to home
    // happens.
    LaunchedEffect(state.home) {
        if (!state.home) return@LaunchedEffect
        vm.consumeHomeRequest()
        navigateToHome(appNavigator)
    }
    // BoxWithConstraints exposes maxWidth and maxHeight so the browse metrics can size padding
    // from the available space.
    BoxWithConstraints(screenModifier().fillMaxSize().background(colors.background)) {
        val metrics = rememberBrowseMetrics(maxWidth, maxHeight)
        Column(Modifier.fillMaxSize()) {
            // The more button is hidden for the "search" source. ExpertSkillDetailHeader also
            // hides it when menuItems is empty.
            ExpertSkillDetailHeader(
                state = state,
                showMore = args.source != "search",
                onBack = { appNavigator.back() },
                onMore = vm::toggleMoreMenu,
                horizontalPadding = metrics.horizontalPadding,
            )
            // weight(1f) gives the content area all the column height left below the header.
            ExpertSkillDetailContentArea(
                state = state,
                onUse = vm::use,
                onOpenUrl = { openExpertAgreement(appNavigator, it) },
                onInstall = vm::install,
                onToggleStatus = vm::toggleSkillStatus,
                onUseDefault = vm::use,
                onNotifyDisabled = vm::notifyDisabled,
                horizontalPadding = metrics.horizontalPadding,
                modifier = Modifier.weight(1f),
            )
        }
        // Drawn after the Column inside the Box, so the menu overlays the content, pushed down by
        // topInset.
        if (state.showMoreMenu) {
            ExpertSkillMoreMenu(
                items = state.menuItems,
                yOffset = topInset,
                onSelect = vm::selectMenuItem,
                onDismiss = vm::dismissMoreMenu,
            )
        }
        expertSkillToast(state.toast, vm::consumeToast, false)
    }

    // Both dialogs sit outside the Box. The danger dialog shows whenever notice is non-null and
    // takes its texts from it.
    state.notice?.let {
        DangerousActionDialog(
            title = it.title,
            message = it.message,
            confirmText = it.action,
            onCancel = vm::dismissDangerousAction,
            onConfirm = vm::confirmDangerousAction,
        )
    }
    // The agreement link in the dialog opens a fixed agreement page through the same web route as
    // other links.
    if (state.showAgreement) {
        ExpertAgreementDialog(
            onCancel = vm::dismissAgreement,
            onConfirm = vm::confirmAgreement,
            onAgreementClick = {
                openExpertAgreement(appNavigator, "https://service.example/agreement/#/user-agreement")
            },
        )
    }
}

/**
 * Title text switches on isSkill. The trailing button needs both showMore and at least one menu
 * item.
 */
@Composable
fun ExpertSkillDetailHeader(
    state: ExpertSkillDetailUiState,
    showMore: Boolean,
    onBack: () -> Unit,
    onMore: () -> Unit,
    horizontalPadding: Dp,
) {
    ExpertSkillTitleBar(
        title = if (state.isSkill) "技能详情" else "专家详情",
        onBack = onBack,
        trailing = {
            if (showMore && state.menuItems.isNotEmpty()) {
                ExpertSkillIconButton(ExpertSkillIcons.More, "更多", onMore)
            }
        },
        horizontalPadding = horizontalPadding,
    )
}

/**
 * Chooses between loading, empty and loaded layouts based on whether detail is null and isLoading
 * is set.
 */
@Composable
fun ExpertSkillDetailContentArea(
    state: ExpertSkillDetailUiState,
    onUse: (String, Int) -> Unit,
    onOpenUrl: (String) -> Unit,
    onInstall: () -> Unit,
    onToggleStatus: () -> Unit,
    onUseDefault: () -> Unit,
    onNotifyDisabled: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
) {
    val detail = state.detail
    // Emitted before the null check, so the 18dp gap appears above the loading, empty and loaded
    // layouts alike.
    Spacer(Modifier.height(18.dp))
    if (detail == null) {
        if (state.isLoading) {
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingState("加载中...", topPadding = 0.dp)
            }
        } else {
            Box(modifier.fillMaxSize()) {
                EmptyState("暂无内容")
            }
        }
        // Returning here keeps the body and footer from being built without a detail.
        return
    }
    // The body takes the remaining height through weight(1f), which keeps the footer at the
    // bottom.
    Column(modifier.fillMaxSize()) {
        ExpertSkillDetailBody(
            detail,
            state.prompts,
            state.isSkill,
            state.expanded,
            onUse,
            onOpenUrl,
            Modifier.weight(1f),
        )
        ExpertSkillDetailFooter(
            state.isSkill,
            detail.status,
            detail.displayName,
            state.isProcessing,
            onInstall,
            onToggleStatus,
            onUseDefault,
            onNotifyDisabled,
            padding = horizontalPadding,
        )
    }
}

/**
 * Every URL opened from this screen gets the same fixed agreement page title.
 */
fun openExpertAgreement(appNavigator: AppNavigator, url: String) {
    appNavigator.navigate(WebPageRoute, WebPageArgs(url, "《AI 专家服务协议》"))
}
