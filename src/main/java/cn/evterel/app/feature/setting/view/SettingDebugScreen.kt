/*
 * Builds a debug settings page and registers it in a navigation graph. The route hands an
 * AppNavigator to a screen that gets SettingDebugVM from Koin and draws its uiState as switches,
 * clickable rows, a scene-uid input row and an optional dialog for editing the header string. The
 * screen only reads uiState fields; most user actions go to VM methods, while back and the
 * sandbox-directory row go through AppNavigator. The two helper composables keep their own text
 * state: the uid row resets it whenever the saved value changes, and the header dialog seeds it
 * once per opening and returns it only on confirm.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.setting.vm.SettingDebugVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast
import cn.evterel.app.foundation.uibase.mars.MarsDialog
import cn.evterel.app.foundation.uibase.mars.MarsDialogCancelAction
import cn.evterel.app.foundation.uibase.mars.MarsDialogConfirmAction
import newhome.AppNavigator
import newhome.MarsSwitch
import newhome.MarsText
import newhome.PickerColors
import newhome.SandboxDirectoryDestination
import newhome.SettingCard
import newhome.SettingDebugDestination
import newhome.settingHorizontalPadding as SettingHorizontalPadding
import newhome.debugToast
import newhome.forceOnline
import newhome.headerText
import newhome.message
import newhome.miniProgramType
import newhome.offlineSandbox
import newhome.sandboxHeaderMessage
import newhome.sceneUid
import newhome.showSandboxHeaderDialog
import newhome.SettingPageScaffold
import newhome.SettingRow
import newhome.dpToSp
import newhome.navArguments
import newhome.rememberSettingColors
import newhome.routePattern
import org.koin.androidx.compose.koinViewModel

/**
 * Registers the screen under the destination's route pattern and argument list; the screen itself
 * never reads the back stack entry or its arguments.
 */
fun NavGraphBuilder.settingDebugRoute(appNavigator: AppNavigator) {
    composable(
        route = SettingDebugDestination.routePattern(),
        arguments = SettingDebugDestination.navArguments()
    ) {
        SettingDebugScreen(appNavigator)
    }
}

@Composable
private fun SettingDebugScreen(
    appNavigator: AppNavigator
) {
    // Fails fast if no ViewModelStoreOwner is in composition; inside a Navigation Compose
    // destination this is normally the back stack entry, so the VM lives as long as that entry.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val vm = koinViewModel<SettingDebugVM>(viewModelStoreOwner = viewModelStoreOwner)
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // uiState keeps its last value in the background, and each new emission recomposes the page.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberSettingColors()

    // The Box lets the toast and dialog, declared after the scaffold, draw on top of the page
    // instead of inside the scrolling column.
    Box(modifier = Modifier.fillMaxSize()) {
        SettingPageScaffold(
            title = "测试页",
            colors = colors,
            onBack = { appNavigator.back() },
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // All rows share one card: switch rows set showArrow to false and supply a
                    // trailing MarsSwitch, while action rows pass onClick instead.
                    SettingCard {
                        // checked comes from uiState.forceOnline, so the switch shows whatever the
                        // VM publishes after onForceOnlineToggle receives the requested value.
                        SettingRow(
                            label = "首页强制走在线页",
                            colors = colors,
                            description = "开启后首页不再读本地离线包，冷启动生效",
                            showArrow = false,
                            trailing = {
                                MarsSwitch(
                                    checked = uiState.forceOnline,
                                    onCheckedChange = { vm.onForceOnlineToggle(it) }
                                )
                            }
                        )
                        // Same switch pattern, bound to offlineSandbox and onOfflineSandboxToggle.
                        SettingRow(
                            label = "离线包走线下环境",
                            colors = colors,
                            description = "开启后离线包 plugin/get 改请求线下 staging.example，关闭走线上 www.example，冷启动生效（打开为线下）",
                            showArrow = false,
                            trailing = {
                                MarsSwitch(
                                    checked = uiState.offlineSandbox,
                                    onCheckedChange = { vm.onOfflineSandboxToggle(it) }
                                )
                            }
                        )
                        // Same switch pattern, bound to kukuSandbox and onKukuSandboxToggle.
                        SettingRow(
                            label = "www.example 切换沙盒",
                            colors = colors,
                            description = "开启后 www.example 请求改走线下 staging.example（追加沙盒映射并开启沙盒），冷启动生效（打开为线下）",
                            showArrow = false,
                            trailing = {
                                MarsSwitch(
                                    checked = uiState.kukuSandbox,
                                    onCheckedChange = { vm.onKukuSandboxToggle(it) }
                                )
                            }
                        )
                        // The row gets the stored sceneUid and only reports text back through
                        // onSave; persisting it is left to onSandboxSceneUidSave.
                        SandboxSceneUidRow(
                            value = uiState.sceneUid,
                            colors = colors,
                            onSave = { vm.onSandboxSceneUidSave(it) }
                        )
                        // The description appends the saved headerText on a second line, or a
                        // fixed placeholder label when it is empty; the click only asks the VM to
                        // open the dialog, which appears once showSandboxHeaderDialog turns true.
                        SettingRow(
                            label = "沙盒请求 header",
                            colors = colors,
                            description = "切换沙盒开启时，发往 staging.example 的请求附加这些 header，冷启动生效\n" +
                                uiState.headerText.ifEmpty { "未设置" },
                            onClick = { vm.onSandboxHeaderClick() }
                        )
                        // The only row that navigates: it pushes SandboxDirectoryDestination.route
                        // with no arguments and does not touch the VM.
                        SettingRow(
                            label = "沙盒目录",
                            colors = colors,
                            description = "查看应用沙盒中的缓存文件和目录",
                            onClick = { appNavigator.navigate(SandboxDirectoryDestination.route) }
                        )
                        // The description shows the current miniProgramType's displayName; which
                        // type comes next is decided by onWechatMiniProgramTypeClick.
                        SettingRow(
                            label = "微信文件小程序版本",
                            colors = colors,
                            description = "点击切换正式版、开发版、体验版（当前：${uiState.miniProgramType.displayName}）",
                            onClick = { vm.onWechatMiniProgramTypeClick() }
                        )
                        // Same switch pattern, bound to debugToast and onDebugToastToggle.
                        SettingRow(
                            label = "调试toast开关",
                            colors = colors,
                            description = "开启后 app 内允许弹出调试 toast，立即生效；仅 debug / CI 包有效",
                            showArrow = false,
                            trailing = {
                                MarsSwitch(
                                    checked = uiState.debugToast,
                                    onCheckedChange = { vm.onDebugToastToggle(it) }
                                )
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // The footnote uses the same horizontal padding as the rows so its text lines
                    // up with their labels.
                    MarsText(
                        text = "本页开关只在 debug / CI 包生效，会改变首页实际的加载方式，仅用于调试",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = SettingHorizontalPadding),
                        color = colors.textTertiary,
                        fontSize = 11.dp,
                        lineHeight = 16.dp
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        )
        // The toast is always composed with uiState.message, and its dismissal is reported to
        // consumeToast.
        MarsToast(
            text = uiState.message,
            onDismiss = { vm.consumeToast() }
        )
        // The dialog is in composition only while the flag is true; because its text uses
        // remember, leaving and re-entering composition reseeds it from headerText on the next
        // opening.
        if (uiState.showSandboxHeaderDialog) {
            // title carries the saved header string used as the editor's initial text; both
            // buttons report to the VM, and the dialog never hides itself.
            SandboxHeaderDialog(
                title = uiState.headerText,
                message = uiState.sandboxHeaderMessage,
                colors = colors,
                onCancel = { vm.onSandboxHeaderDismiss() },
                onConfirm = { vm.onSandboxHeaderConfirm(it) }
            )
        }
    }
}

/**
 * 沙盒 sandbox_scene_uid 配置行：整行一个可编辑输入框 + 右侧「保存」按钮。
 *
 * 用本地 rememberSaveable 持有输入态，以 [value] 为 key，外部值变化时重置为新值；
 * 保存（点击「保存」或键盘完成）时先去掉首尾空白、回写输入框，再回调 [onSave]。
 */
@Composable
private fun SandboxSceneUidRow(
    value: String,
    colors: PickerColors,
    onSave: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Example: the stored value is "42" and the user types "7"; if the VM then publishes "7", the
    // key changes, the saved state is discarded and text restarts as "7".
    var text by rememberSaveable(value) { mutableStateOf(value) }
    // Shared by the save label and the keyboard Done action. Writing the trimmed text back matters
    // when the key does not change: saving " 42 " while "42" is already stored leaves value
    // unchanged, so only this assignment strips the spaces from the field.
    val onSaveClick: () -> Unit = {
        val trimmed = text.trim()
        text = trimmed
        onSave(trimmed)
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SettingHorizontalPadding,
                vertical = 12.dp
            )
    ) {
        MarsText(
            text = "沙盒 sandbox_scene_uid",
            color = colors.textPrimary,
            fontSize = 14.dp,
            lineHeight = 20.dp
        )
        Spacer(modifier = Modifier.height(2.dp))
        MarsText(
            text = "仅在「www.example 切换沙盒」打开时生效：给网络请求和视频播放器的请求头注入 sandbox_scene_uid，留空则不注入，冷启动生效",
            color = colors.textSecondary,
            fontSize = 12.dp,
            lineHeight = 18.dp,
            maxLines = Int.MAX_VALUE
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the bordered input all the width left after the spacer and the save
            // label; the fixed 36dp height suits the single-line field.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(36.dp)
                    .border(
                        width = 0.5.dp,
                        color = colors.borderColor,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder is drawn only while text is empty, and the field declared after
                // it draws on top in the same Box.
                if (text.isEmpty()) {
                    MarsText(
                        text = "输入 sandbox_scene_uid",
                        color = colors.textSecondary,
                        fontSize = 14.dp
                    )
                }
                // KeyboardType.Number only picks the soft keyboard layout and does not filter
                // input, so pasted or hardware-typed letters still reach text and onSave;
                // singleLine keeps Enter from adding line breaks.
                BasicTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = colors.textPrimary, fontSize = 14.dp.dpToSp()),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { onSaveClick() }),
                    singleLine = true,
                    cursorBrush = SolidColor(colors.textPrimary)
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // Plain text used as the save button, calling the same onSaveClick as the Done action.
            MarsText(
                text = "保存",
                modifier = Modifier.clickableNoVisualEffect(onClick = onSaveClick),
                color = colors.textPrimary,
                fontSize = 14.dp
            )
        }
    }
}

/**
 * A multi-line editor for the sandbox header string. Edits stay local until confirm, and cancel
 * and outside dismissal both go through onCancel, which drops them.
 */
@Composable
private fun SandboxHeaderDialog(
    title: String,
    message: String?,
    colors: PickerColors,
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // 输入态内部消化：[title]（即已存配置）仅在弹窗首次打开时取一次作初值，之后不再被 VM 回灌；
    // 只在「确认」时把最终文本回调给 VM。多行输入框放在 title 槽内，高度限制在 96–200dp。
    var currentText by remember { mutableStateOf(title) }
    // Sharing onCancel between onDismissRequest and the cancel action means tapping outside
    // discards the edit exactly like pressing cancel.
    MarsDialog(
        onDismissRequest = onCancel,
        title = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                // heightIn keeps the editor area between 96dp and 200dp tall however many lines
                // are typed, and the background and padding frame it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 96.dp, max = 200.dp)
                        .background(colors.surface, RoundedCornerShape(8.dp))
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder only shows the expected key=value; format; nothing here
                    // parses or checks the text.
                    if (currentText.isEmpty()) {
                        MarsText(
                            text = "key1=value1;key2=value2;",
                            color = colors.textSecondary,
                            fontSize = 13.dp
                        )
                    }
                    // Without singleLine, Enter inserts line breaks, and the text is passed to
                    // onConfirm untrimmed, unlike the uid row.
                    BasicTextField(
                        value = currentText,
                        onValueChange = { currentText = it },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(color = colors.textPrimary, fontSize = 13.dp.dpToSp()),
                        cursorBrush = SolidColor(colors.textPrimary)
                    )
                }
                // The hint from the VM and the spacer above it appear only when message is
                // non-null and non-empty, so no empty gap is left otherwise.
                if (!message.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    MarsText(
                        text = message,
                        color = colors.textTertiary,
                        fontSize = 12.dp,
                        lineHeight = 16.dp,
                        maxLines = Int.MAX_VALUE
                    )
                }
            }
        },
        actions = listOf<@Composable () -> Unit>(
            { MarsDialogCancelAction(title = "取消", onClick = onCancel) },
            { MarsDialogConfirmAction(title = "确认", onClick = { onConfirm(currentText) }) }
        )
    )
}
