/*
 * Stacks the home screen's global overlays on one BoxScope: the daily points panel, gift and
 * onboarding dialogs, upgrade dialog, long-image overlay and toasts. The restored-session flag and
 * account from the account service, together with upgrade visibility, decide when the gift and
 * onboarding dialogs are requested. The same state decides whether the home guide is blocked,
 * which is reported upward through a callback. The upgrade flow is rechecked on entry and again
 * for each event from an injected trigger channel.
 */
package cn.evterel.app.feature.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import cn.evterel.app.feature.common.lcupgrade.UpgradeTriggerChannel
import cn.evterel.app.feature.common.lcupgrade.ui.UpgradeDialogHost
import cn.evterel.app.feature.dailypoints.view.DailyPointsHost
import cn.evterel.app.feature.newusergift.NewUserGiftDialogHost
import cn.evterel.app.feature.onboardingprofile.OnboardingProfileDialogHost
import cn.evterel.app.foundation.uibase.mars.MarsCenterToast
import cn.evterel.app.foundation.uibase.mars.MarsToast

import newhome.UserSessionProvider as AccountService
import newhome.LongImageGeneratingOverlay
import newhome.PanelState
import newhome.rememberNewUserGiftDialogState
import newhome.rememberOnboardingProfileDialogState
import newhome.rememberUpgradeFlowState

import org.koin.compose.koinInject

@Composable
internal fun BoxScope.HomeGlobalOverlay(
    accountService: AccountService,
    homeViewModel: HomeViewModel,
    dailyPointsState: PanelState,
    screenToast: String?,
    screenToastDismiss: () -> Unit,
    onRequestAccount: () -> Unit,
    onHomeGuideBlockedChange: (Boolean) -> Unit,
) {
    val newUserGiftState = rememberNewUserGiftDialogState()
    val onboardingProfileState = rememberOnboardingProfileDialogState()
    val upgradeFlow = rememberUpgradeFlowState()
    // Keyed on the remembered flow state, so the recheck runs when this composable enters
    // composition or a new state object is remembered.
    LaunchedEffect(upgradeFlow) {
        upgradeFlow.recheckUpdate()
    }
    val upgradeTrigger = koinInject<UpgradeTriggerChannel>()
    // Each emitted event starts a check that is not silent when there is no update; the collector
    // restarts if either key changes.
    LaunchedEffect(upgradeTrigger, upgradeFlow) {
        upgradeTrigger.events.collect {
            upgradeFlow.checkForUpdate(
                silentWhenNoUpdate = false,
                iosJumpsStoreDirectly = false,
            )
        }
    }
    val sessionRestored by accountService.sessionRestored.collectAsState()
    val account by accountService.accountFlow.collectAsState()
    val upgradePending = upgradeFlow.isUpgradeUiVisible
    // Passes the upgrade dialog's visibility to the onboarding state each time it flips.
    LaunchedEffect(upgradeFlow.isDialogVisible) {
        onboardingProfileState.setUpgradeDialogVisible(upgradeFlow.isDialogVisible)
    }
    // Holds the userId for which onboarding was last handled; it stays null until the effect below
    // runs with a restored session.
    var profileRequestedUser by remember { mutableStateOf<String?>(null) }
    // Does nothing until the session is restored and no upgrade UI is pending, so onboarding waits
    // behind upgrades. With no account, a gift dialog is requested and the recorded user becomes
    // null.
    LaunchedEffect(sessionRestored, account, upgradePending) {
        if (sessionRestored != true) return@LaunchedEffect
        if (upgradePending) return@LaunchedEffect
        onboardingProfileState.setHasAccount(account != null)
        if (account == null) newUserGiftState.requestShow()
        profileRequestedUser = account?.userId
    }

    // Example: with a restored session, no upgrade, no open dialog or panel, and account userId
    // "a" while profileRequestedUser is null, the result is true. Once the effect records "a", it
    // becomes false. A logged-out user gives false.
    val guideBlocked =
        if (sessionRestored != true ||
            upgradePending ||
            onboardingProfileState.isOpen ||
            dailyPointsState.isVisible
        ) {
            true
        } else if (account != null) {
            profileRequestedUser != account?.userId
        } else {
            false
        }
    // Reports only when the flag changes, not on every recomposition.
    LaunchedEffect(guideBlocked) {
        onHomeGuideBlockedChange(guideBlocked)
    }

    DailyPointsHost(
        state = dailyPointsState,
        onRequestLogin = onRequestAccount,
        onGoChat = homeViewModel::requestComposerFocus,
    )

    // Closes the gift dialog first, then requests an account.
    NewUserGiftDialogHost(state = newUserGiftState, onLoginClick = {
        newUserGiftState.dismiss()
        onRequestAccount()
    })

    OnboardingProfileDialogHost(state = onboardingProfileState)

    UpgradeDialogHost(
        state = upgradeFlow,
        showIgnoreOption = true,
    )

    HomeLongImageOverlay(homeViewModel)
    MarsCenterToast(msg = screenToast, onDismiss = screenToastDismiss)
}

// 长图生成中的遮罩与提示 toast
@Composable
private fun BoxScope.HomeLongImageOverlay(homeViewModel: HomeViewModel) {
    val longImageUiState by homeViewModel.longImageUiState.collectAsState()
    // The generating overlay shows only while a long-image uuid is pending.
    if (longImageUiState.pendingLongImageUuid != null) {
        LongImageGeneratingOverlay()
    }
    // Dismissing the toast calls consumeLongImageToast on the view model.
    MarsToast(
        text = longImageUiState.toast,
        onDismiss = homeViewModel::consumeLongImageToast,
    )
}
