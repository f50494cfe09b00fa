/*
 * Builds the settings main page from SettingMainVM's uiState: a profile header and one card of
 * setting rows, with a WeChat group dialog and a toast stacked over them. When the page enters
 * composition, the VM is refreshed and the page view is reported once. On each resume,
 * refreshOnEnterResume runs with the VM. Rows either navigate through AppNavigator with their own
 * args or hand the tap to the VM, and the appearance choice also sets the composition-local dark
 * theme mode. Some rows appear only when the state or DebugMode allows them.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.setting.ui.SettingWechatGroupDialog
import cn.evterel.app.feature.setting.vm.SettingMainVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import coil3.compose.AsyncImage
import kotlin.jvm.internal.Ref
import newhome.AboutFeature
import newhome.AccountSettingsArgs
import newhome.AccountSettingsFeature
import newhome.AppNavigator
import newhome.DebugMode
import newhome.FeedbackFeature
import newhome.LocalDarkTheme
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.MemorySettingArgs
import newhome.Res
import newhome.SettingAboutArgs
import newhome.SettingCard
import newhome.SettingDebugDestination
import newhome.SettingFeedbackArgs
import newhome.SettingMainSegment
import newhome.SettingMemoryRoute
import newhome.SettingNavDestination
import newhome.SettingPageScaffold
import newhome.SettingRow
import newhome.SettingSwitch
import newhome.argumentsOf
import newhome.openVipPurchase
import newhome.rememberSettingColors
import newhome.routeOf
import newhome.setting_avatar_placeholder
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

/** The settings main page (SettingNavDestination): the drawer's signed-in header and link 110 open it. */
fun NavGraphBuilder.settingMainRoute(appNavigator: AppNavigator) {
    // Registers the page under SettingNavDestination's route. The entry's arguments are not read
    // here.
    composable(routeOf(SettingNavDestination.INSTANCE), argumentsOf(SettingNavDestination.INSTANCE)) {
        SettingMainScreen(appNavigator)
    }
}

@Composable
fun SettingMainScreen(appNavigator: AppNavigator) {
    val vm: SettingMainVM = koinViewModel()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberSettingColors()
    val darkTheme = LocalDarkTheme.current
    // isDark comes from the composition-local theme holder, which the appearance row also writes
    // to.
    val isDark = darkTheme.isDark()
    var wechatGroupVisible by remember { mutableStateOf(false) }
    // A plain flag kept across recompositions and handed to refreshOnEnterResume on every resume.
    // Because it is a Ref rather than Compose state, writing it never triggers a recomposition.
    val enterResumeConsumed = remember { Ref.BooleanRef() }

    // Runs once when the page enters composition, with the refresh coming before the page-display
    // report.
    LaunchedEffect(Unit) {
        vm.refreshOnEnter()
        vm.reportPageDisplay()
    }
    // Back from the system's notification settings (or any page opened here) refreshes the page.
    LifecycleResumeEffect(vm) {
        refreshOnEnterResume(enterResumeConsumed, vm)
        // Nothing is undone on pause.
        onPauseOrDispose { }
    }
    // Passes the theme flag to the VM on the first composition and again each time it flips.
    LaunchedEffect(isDark) { vm.syncDarkTheme(isDark) }

    Box(modifier = Modifier.fillMaxSize()) {
        SettingPageScaffold(title = "设置", colors = colors, onBack = { appNavigator.back() }) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The whole header opens account settings with source "setting", but only while
                // the user is signed in; when signed out, a tap does nothing.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoVisualEffect(enabled = uiState.isLoggedIn) {
                            appNavigator.navigate(AccountSettingsFeature.INSTANCE, AccountSettingsArgs("setting"))
                        }
                        .padding(horizontal = 18.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An empty avatar url becomes a null model. The same drawable serves as both
                    // the placeholder and the error image, so a missing url, a load in progress
                    // and a failed load all show it.
                    AsyncImage(
                        model = uiState.avatarUrl.takeIf { it.isNotEmpty() },
                        contentDescription = null,
                        modifier = Modifier.size(56.dp).clip(CircleShape).background(colors.background),
                        placeholder = painterResource(Res.drawable.setting_avatar_placeholder),
                        error = painterResource(Res.drawable.setting_avatar_placeholder),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        // Signed-out users see the not-logged-in label instead of a nickname.
                        MarsText(
                            text = if (uiState.isLoggedIn) uiState.nickname else "未登录",
                            color = colors.primaryText,
                            fontSize = 18.dp,
                            fontWeight = FontWeight.W600,
                        )
                        // The VIP hint line takes no space when its text is empty.
                        if (uiState.vipExpireHint.isNotEmpty()) {
                            MarsText(text = uiState.vipExpireHint, color = colors.secondaryText, fontSize = 12.dp)
                        }
                    }
                }
                SettingCard {
                    // The VIP banner opens the membership cashier (source: the settings' user center).
                    if (uiState.showVipBanner) {
                        SettingRow(label = "开通会员", colors = colors, onClick = {
                            openVipPurchase(appNavigator, "settings_usercenter_else_buyvip")
                        })
                    }
                    // The points value comes straight from the state, and the tap is handed to the
                    // VM.
                    SettingRow(label = "积分", colors = colors, value = uiState.points, onClick = vm::onCreditsClick)
                    // The group row is shown only when showQRCode is set, and it opens the dialog
                    // below.
                    if (uiState.showQRCode) {
                        SettingRow(label = "加入福利群", colors = colors, onClick = { wechatGroupVisible = true })
                    }
                    // The switch shows the VM's notification flag. Each tap builds the handler
                    // from the VM and calls it at once.
                    SettingRow(label = "消息通知", colors = colors, showArrow = false, trailing = {
                        SettingSwitch(uiState.notificationEnabled, { notificationClickAction(vm)() }, colors)
                    })
                    // Index 1 is dark. A choice is sent to the VM and is also written to the
                    // composition-local theme holder that isDark above is read from.
                    SettingRow(label = "外观", colors = colors, showArrow = false, trailing = {
                        SettingMainSegment(
                            options = listOf("浅色", "深色"),
                            selectedIndex = if (uiState.endenseDark) 1 else 0,
                            colors = colors,
                            onSelect = { index ->
                                val mode = if (index == 1) DarkThemeMode.Dark else DarkThemeMode.Light
                                vm.onAppearanceSelected(mode)
                                darkTheme.mode = mode
                            },
                        )
                    })
                    // Account management is handed to the VM rather than navigated here.
                    SettingRow(label = "账号管理", colors = colors, onClick = vm::onAccountManagerClick)
                    SettingRow(label = "个人记忆", colors = colors, onClick = {
                        appNavigator.navigate(SettingMemoryRoute.INSTANCE, MemorySettingArgs("setting"))
                    })
                    // An empty placeholder makes the feedback page show its default hint.
                    SettingRow(label = "帮助与反馈", colors = colors, onClick = {
                        appNavigator.navigate(FeedbackFeature.INSTANCE, SettingFeedbackArgs(""))
                    })
                    // The value shows the new-version label while an upgrade is available and the
                    // current version otherwise. About opens with false as its argument.
                    SettingRow(
                        label = "关于库库",
                        colors = colors,
                        value = if (uiState.isUpgradeAvailable) "发现新版本" else uiState.appVersion,
                        onClick = { appNavigator.navigate(AboutFeature.INSTANCE, SettingAboutArgs(false)) },
                    )
                    // The debug settings page, in debuggable builds only.
                    if (DebugMode.isEnabled) {
                        // Opens the debug destination with its default args.
                        SettingRow(label = "测试页", colors = colors, onClick = {
                            appNavigator.navigate(SettingDebugDestination, SettingDebugDestination.defaultArgs)
                        })
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        // The dialog takes the app's theme colors rather than the settings colors, and shows
        // uiState.vipBannerImageUrl as its picture.
        if (wechatGroupVisible) {
            SettingWechatGroupDialog(
                colors = LocalThemeColors.current,
                imageUrl = uiState.vipBannerImageUrl,
                onDismiss = { wechatGroupVisible = false },
            )
        }

        // Drawn last in the Box, so the toast sits above the page. Dismissing it tells the VM to
        // clear the message.
        MarsToast(
            text = uiState.toastMessage,
            onDismiss = vm::consumeToast,
            bottomOffset = 0.dp,
            alignment = Alignment.Center,
        )
    }
}
