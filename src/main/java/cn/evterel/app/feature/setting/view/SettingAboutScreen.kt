/*
 * Registers the about destination in the navigation graph and draws its settings-style page. The
 * page has a version row that starts an update check, rows that open fixed web pages, a tappable
 * filing notice in the bottom bar, and overlays for the upgrade dialog and toasts.
 * settingAboutRoute reads the autoCheckUpdate argument from the back stack entry and passes it to
 * SettingAboutScreen, where it can start one automatic check through the view model. The view
 * model's UI state supplies the version name and toast text. Every list row is drawn by
 * SettingAboutRow.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.common.lcupgrade.ui.UpgradeDialogHost
import cn.evterel.app.feature.setting.vm.SettingAboutVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast

import newhome.AboutFeature
import newhome.AppNavigator
import newhome.MarsText
import newhome.PickerColors
import newhome.SettingPageBackButton
import newhome.SettingPageScaffold
import newhome.SettingPageTitle
import newhome.SettingRowArrow
import newhome.SettingsEventTracker
import newhome.SubscriptionPage
import newhome.WebViewPageRoute as SubscriptionPageDestination
import newhome.destinationArgs
import newhome.navArguments
import newhome.settingVerticalPadding
import newhome.rememberSettingColors
import newhome.routePattern
import org.koin.compose.viewmodel.koinViewModel

/**
 * Layout sizes private to this file. topSpacing is the gap above the first row.
 */
private val topSpacing = 22.dp

private val rowHeight = 52.dp

private val sectionSpacing = 18.dp

private val dividerHeight = 0.5.dp

private val itemSpacing = 4.dp

/**
 * Fixed width of the trailing subtitle area. Inside it, the subtitle text gets whatever width is
 * left after itemSpacing and the arrow.
 */
private val valueWidth = 155.dp

/**
 * Used as the filing text's bottom padding, so the text sits directly on the navigation bar inset.
 */
private val noPadding = 0.dp

/**
 * MarsText takes font size and line height as Dp values here, the same as the 17.dp and 16.dp
 * sizes in the rows.
 */
private val icpTextSize = 12.dp

private val icpLineHeight = 17.dp

/**
 * Adds a composable destination whose route and argument list both come from
 * AboutFeature.INSTANCE, so the pattern and the arguments decoded from the entry stay consistent.
 */
internal fun NavGraphBuilder.settingAboutRoute(
    appNavigator: AppNavigator,
) {
    composable(
        route = AboutFeature.INSTANCE.routePattern(),
        arguments = AboutFeature.INSTANCE.navArguments(),
    ) { entry ->
        SettingAboutScreen(
            appNavigator = appNavigator,
            autoCheckUpdate = entry.destinationArgs(AboutFeature.INSTANCE).autoCheckUpdate,
        )
    }
}

/**
 * 关于库库页，包含检查更新、版本介绍和固定更新日志链接。
 */
@Composable
private fun SettingAboutScreen(
    appNavigator: AppNavigator,
    autoCheckUpdate: Boolean = false,
) {
    // The VM is kept in the current ViewModelStoreOwner, so recomposition reuses the same instance.
    val vm = koinViewModel<SettingAboutVM>()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. The
    // version name and toast text are therefore refreshed only while the screen is visible.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberSettingColors()
    val uriHandler = LocalUriHandler.current

    // Effect keyed on Unit runs each time this screen enters composition, not once per screen.
    // A saved flag limits the automatic update check to the first entry of this destination.
    var autoCheckHandled by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // Example: when autoCheckUpdate is true, the first entry sets the flag and then calls the
        // check. After a configuration change, rememberSaveable restores the flag as true, so no
        // second check runs.
        if (autoCheckUpdate && !autoCheckHandled) {
            autoCheckHandled = true
            vm.onCheckUpdateClick()
        }
    }

    // 处理关于库库页链接点击：先上报，链接为空时提示入口不可用
    val onOpenLink: (String, String, String) -> Unit = { url, title, clickType ->
        SettingsEventTracker.trackAboutEvterelClick(clickType)

        if (url.isEmpty()) {
            // The click has already been tracked above, so a tap on an unavailable entry is still
            // recorded before the view model handles it.
            vm.onUnavailableEntryClick()
        } else {
            // Opens the in-app web page destination with the link and its title. clickType is used
            // only for tracking and is not passed along.
            appNavigator.navigate(
                SubscriptionPageDestination,
                SubscriptionPage(
                    url = url,
                    title = title,
                ),
            )
        }
    }

    // The Box stacks the scaffold, the upgrade dialog host and the toast. Later children draw on
    // top, so the dialog and toast must stay after the scaffold.
    Box(modifier = Modifier.fillMaxSize()) {
        // Back navigation goes through onBack. The navigationIcon slot receives a click lambda
        // (backClick) and passes it on to SettingPageBackButton.
        SettingPageScaffold(
            title = "关于库库",
            colors = colors,
            onBack = { appNavigator.back() },
            background = colors.background,
            navigationIcon = { backClick ->
                SettingPageBackButton(
                    colors = colors,
                    onClick = backClick,
                )
            },
            titleContent = { text ->
                SettingPageTitle(
                    text = text,
                    colors = colors,
                )
            },
            bottomBar = {
                // ICP 备案号，点击打开备案查询页
                MarsText(
                    text = "ICP备案号：京ICP备2020042663号-25A >",
                    color = colors.textTertiary,
                    fontSize = icpTextSize,
                    lineHeight = icpLineHeight,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(WindowInsets.navigationBars)
                        .padding(horizontal = settingVerticalPadding)
                        .padding(bottom = noPadding)
                        .clickableNoVisualEffect {
                            // Tracked with its own click type, then opened through the platform
                            // URI handler rather than appNavigator, so this page opens outside the
                            // app's own navigation.
                            SettingsEventTracker.trackAboutEvterelClick("icp_filing")
                            uriHandler.openUri("https://beian.miit.gov.cn/")
                        },
                )
            },
            content = {
                val scrollState = rememberScrollState()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(state = scrollState)
                        .padding(horizontal = settingVerticalPadding),
                ) {
                    // The content column scrolls vertically, so these rows stay reachable on short
                    // screens above the fixed bottom bar.
                    Spacer(modifier = Modifier.height(topSpacing))

                    // The title interpolates versionName from the UI state, so it changes whenever
                    // the state does. Tapping this row calls the same view model method as the
                    // automatic check.
                    SettingAboutRow(
                        title = "当前版本 v${uiState.versionName}",
                        subtitle = "检查更新",
                        colors = colors,
                        onClick = vm::onCheckUpdateClick,
                    )

                    // Every link row passes a non-empty literal URL, so the unavailable branch of
                    // onOpenLink is reached only if one of these literals becomes empty.
                    SettingAboutRow(
                        title = "版本介绍",
                        colors = colors,
                        onClick = {
                            onOpenLink(
                                "https://app.example/common/updatalog",
                                "版本介绍",
                                "version_introduce",
                            )
                        },
                    )

                    // An 18dp spacer, a 0.5dp divider and another 18dp spacer separate the update
                    // section from the agreement links.
                    Spacer(modifier = Modifier.height(sectionSpacing))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(dividerHeight)
                            .background(colors.divider),
                    )
                    Spacer(modifier = Modifier.height(sectionSpacing))

                    SettingAboutRow(
                        title = "用户服务协议",
                        colors = colors,
                        onClick = {
                            onOpenLink(
                                "https://app.example/agreement/#/user-agreement",
                                "用户服务协议",
                                "user_privacy",
                            )
                        },
                    )

                    SettingAboutRow(
                        title = "隐私政策",
                        colors = colors,
                        onClick = {
                            onOpenLink(
                                "https://app.example/agreement/#/basic-privacy-policy",
                                "隐私政策",
                                "privacy_policy",
                            )
                        },
                    )

                    SettingAboutRow(
                        title = "个人信息收集清单",
                        colors = colors,
                        onClick = {
                            onOpenLink(
                                "https://app.example/agreement/#/privacy",
                                "个人信息收集清单",
                                "user_information",
                            )
                        },
                    )

                    SettingAboutRow(
                        title = "第三方信息共享清单",
                        colors = colors,
                        onClick = {
                            onOpenLink(
                                "https://app.example/agreement/#/thirdPartySdk",
                                "第三方信息共享清单",
                                "trilateral_information",
                            )
                        },
                    )
                }
            },
        )

        // Hosts the upgrade dialog driven by the view model's upgradeFlow, drawn above the page
        // content.
        UpgradeDialogHost(vm.upgradeFlow)

        // Shows uiState.toastMessage centred on screen. Dismissing it calls vm::consumeToast,
        // which hands control of the message back to the view model.
        MarsToast(
            text = uiState.toastMessage,
            onDismiss = vm::consumeToast,
            bottomOffset = 0.dp,
            alignment = Alignment.Center,
        )
    }
}

/**
 * 关于库库页通用列表项。
 */
@Composable
private fun SettingAboutRow(
    title: String,
    colors: PickerColors,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: () -> Unit,
) {
    // The whole 52dp row is one tap target with no visual press feedback, so a tap on the title or
    // the subtitle triggers the same onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height = rowHeight)
            .clickableNoVisualEffect(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f lets the title take all the width the trailing content leaves free.
        MarsText(
            text = title,
            color = colors.textPrimary,
            fontSize = 17.dp,
            lineHeight = 24.dp,
            modifier = Modifier.weight(1f),
        )

        // A null or empty subtitle shows only the arrow. For example, the version row passes a
        // subtitle and takes the else branch, while the link rows pass none and show only the
        // arrow.
        if (subtitle.isNullOrEmpty()) {
            SettingRowArrow(colors = colors)
        } else {
            // The subtitle block is always 155dp wide, whatever the text length. Its text is
            // aligned to the end so that it sits right next to the arrow.
            Row(
                modifier = Modifier.width(width = valueWidth),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                MarsText(
                    text = subtitle,
                    color = colors.textSecondary,
                    fontSize = 16.dp,
                    lineHeight = 20.dp,
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(1f),
                )
                // A 4dp gap between the subtitle text and the arrow, subtracted from the fixed
                // valueWidth.
                Spacer(modifier = Modifier.width(itemSpacing))
                SettingRowArrow(colors = colors)
            }
        }
    }
}
