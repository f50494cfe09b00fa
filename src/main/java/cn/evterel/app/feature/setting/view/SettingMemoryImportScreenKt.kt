/*
 * Registers the memory import route and draws a two-step screen: a copyable prompt shown in a
 * small scrolling preview, then a 320dp paste box with a submit button fixed at the bottom. UI
 * state comes from a Koin-provided view model. Its success flag navigates back. Its clearFocus
 * flag drops focus, unpins and shows a loading overlay that blocks taps. A keyboard pinning scheme
 * shares several remembered states. Focus and IME height changes set a pinned flag. An effect
 * keyed on that flag pads the end of the scroll column and scrolls the step-two title near the
 * top, then undoes both when the flag clears. Layout callbacks supply the viewport height and
 * title offset that the effect reads.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.setting.vm.SettingMemoryImportVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.first

import newhome.AppNavigator
import newhome.AppText
import newhome.FeedbackInputField
import newhome.MarsLoadingIndicator
import newhome.PickerColors
import newhome.Res
import newhome.SettingMemoryImportDestination
import newhome.SettingPageBackButton
import newhome.SettingActionButton as SettingPageBottomButton
import newhome.settingHorizontalPadding as SettingPageHorizontalPadding
import newhome.SettingPageScaffold
import newhome.SettingPageTitle
import newhome.clearFocus
import newhome.inputText
import newhome.isSubmitEnabled
import newhome.isSuccess
import newhome.toastModel
import newhome.SettingsEventTracker
import newhome.destinationArgs
import newhome.navArguments
import newhome.rememberSettingColors
import newhome.routePattern
import newhome.template_copy

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * 注册记忆导入页路由，来源参数取自路由参数。
 */
fun NavGraphBuilder.settingMemoryImportRoute(appNavigator: AppNavigator) {
    // The route pattern and argument list both come from the destination object, and the source
    // argument is read back from the back stack entry's arguments.
    composable(
        route = SettingMemoryImportDestination.routePattern(),
        arguments = SettingMemoryImportDestination.navArguments()
    ) { entry ->
        SettingMemoryImportScreen(appNavigator, entry.destinationArgs(SettingMemoryImportDestination).source)
    }
}

/**
 * 记忆导入：复制提示词 → 粘贴结果到 320dp 输入框 → 底部「添加到记忆」按钮。
 * 外层使用 SettingPageScaffold 提供顶部栏与返回键。
 *
 * @param source 导入入口来源，进入页面时上报。
 */
@Composable
fun SettingMemoryImportScreen(
    appNavigator: AppNavigator,
    source: String
) {
    val vm: SettingMemoryImportVM = koinViewModel()
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val colors = rememberSettingColors()
    val copyToClipboard = rememberPlainTextCopy()
    // Keyed on source, so the event is reported when the screen enters composition and again only
    // if source changes, not on every recomposition.
    LaunchedEffect(source) { SettingsEventTracker.trackMemorySource(source) }

    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    val ime = WindowInsets.ime
    val focusManager = LocalFocusManager.current
    // 第二步标题在滚动列中的纵向位置；键盘顶起时滚到此处。
    val step2Top = remember { mutableFloatStateOf(0f) }
    // Written by the focus callback, the IME collector and the clearFocus effect, and read only by
    // the pinning effect below; true means step two should be lifted near the top.
    val pinned = remember { mutableStateOf(false) }
    val inputFocused = remember { mutableStateOf(false) }
    // Scroll offset saved just before a pin scroll and restored on unpin; it starts at 0, so the
    // initial unpinned run of the pinning effect scrolls to the top, where the column already is.
    val restoreTo = remember { mutableIntStateOf(0) }
    // Extra pixels appended to the trailing spacer so the column can scroll far enough for the pin
    // target even when its content is short.
    val bottomSlackPx = remember { mutableIntStateOf(0) }
    // Height of the visible scroll area, not of its content, because it is measured before
    // verticalScroll in the modifier chain.
    val viewportHeightPx = remember { mutableIntStateOf(0) }

    // VM 直接驱动导航与键盘：成功 → 返回；clearFocus → 收键盘 + 取消顶起。
    LaunchedEffect(uiState.isSuccess) { if (uiState.isSuccess) appNavigator.back() }
    // Clearing focus also ends the focus callback's pin, and setting pinned here covers the case
    // where no focus change is reported.
    LaunchedEffect(uiState.clearFocus) {
        if (uiState.clearFocus) {
            focusManager.clearFocus()
            pinned.value = false
        }
    }

    // 键盘高度变化：升起 → 若输入框拿着光标就标记顶起；收起 → 解除顶起（联动回弹）。
    LaunchedEffect(Unit) {
        // Local to the collector; starting at 0 means the first nonzero keyboard height counts as
        // a rise.
        var prevImeHeight = 0
        // A shrinking inset always unpins, even if the field keeps focus; a growing one pins only
        // while the field is focused. For example, heights 0→300→800 pin, and 800→400 unpins.
        snapshotFlow { ime.getBottom(density) }.collect { h ->
            if (h < prevImeHeight) pinned.value = false
            else if (h > prevImeHeight && inputFocused.value) pinned.value = true
            prevImeHeight = h
        }
    }
    // 顶起 ↔ 回弹：顶起时补底部余量并滚到第二步；解除时先释放余量再滚回原位。
    LaunchedEffect(pinned.value) {
        // The effect restarts whenever pinned flips, which cancels any pin scroll still running;
        // dropping the slack shrinks maxValue before the scroll back to restoreTo.
        if (!pinned.value) {
            bottomSlackPx.intValue = 0
            scrollState.animateScrollTo(restoreTo.intValue, tween(150))
            return@LaunchedEffect
        }
        // Example: title y 400px, 22dp margin at density 2 gives 44px, so target is 356px. If the
        // title is already within the margin, target is 0 and nothing moves or is saved.
        val marginPx = with(density) { SMALL_SPACING.roundToPx() }
        val target = (step2Top.floatValue - marginPx).roundToInt().coerceAtLeast(0)
        if (target <= 0) return@LaunchedEffect
        // Saved before any scrolling so the unpin branch can return the user to where they were.
        restoreTo.intValue = scrollState.value
        // Adding viewport plus target makes the new maxValue equal the original content height
        // plus target, so it is at least target whatever the content length.
        bottomSlackPx.intValue = viewportHeightPx.intValue + target
        // 等余量撑开、可滚动范围足够后再滚动
        snapshotFlow { scrollState.maxValue }.first { it >= target }
        scrollState.animateScrollTo(target, tween(150))
        // Trims the slack by the excess so maxValue ends exactly at target. Example: viewport
        // 1200, target 356, content 1500 gives slack 1556 and maxValue 1856; over is 1500, so
        // slack becomes 56 and maxValue 356.
        val over = scrollState.maxValue - target
        if (over > 0) bottomSlackPx.intValue -= over
    }

    // A tap anywhere outside a handler clears focus, which reaches the field's focus callback and
    // unpins the layout.
    Box(
        Modifier
            .fillMaxSize()
            .clickableNoVisualEffect { focusManager.clearFocus() }
    ) {
        SettingPageScaffold(
            title = "导入记忆",
            colors = colors,
            onBack = { appNavigator.back() },
            background = colors.backgroundColor,
            navigationIcon = { backClick -> SettingPageBackButton(colors, backClick) },
            titleContent = { text -> SettingPageTitle(text = text, colors = colors) },
        ) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.fillMaxSize()) {
                    // weight(1f) gives this column all the height left above the bottom button, so
                    // the measured viewport shrinks when the button rises with the keyboard.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .onGloballyPositioned { viewportHeightPx.intValue = it.size.height }
                            .verticalScroll(scrollState)
                            .padding(horizontal = SettingPageHorizontalPadding)
                    ) {
                        Spacer(Modifier.height(SMALL_SPACING))

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(end = ROW_END_PADDING),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            AppText(
                                text = "1、复制以下提示词到其他AI对话中",
                                modifier = Modifier.weight(1f),
                                color = colors.textColor,
                                fontSize = TITLE_TEXT_SIZE,
                                lineHeight = TITLE_LINE_HEIGHT,
                                maxLines = 2
                            )
                            Icon(
                                painter = painterResource(Res.drawable.template_copy),
                                contentDescription = "复制",
                                modifier = Modifier
                                    .size(ICON_SIZE)
                                    .clickableNoVisualEffect {
                                        // The copied text is the same prompt shown in the preview
                                        // below; the view model is told only after the clipboard
                                        // is written.
                                        copyToClipboard("请帮我整理并输出你对我的全部记忆，包括：\n1. 我的基本信息（职业、所在地、语言习惯等）；\n2. 我的偏好与习惯（沟通风格、输出格式、常用工具等）；\n3. 我正在进行的长期事项与目标；\n4. 其他你认为重要的、能帮助你更好理解我的信息。\n请用简洁的条目式中文输出，不要添加额外解释。")
                                        vm.onPromptCopied()
                                    },
                                tint = colors.textColor
                            )
                        }

                        Spacer(Modifier.height(SECTION_SPACING))

                        // Fixed 112dp height with its own scroll state, so a long prompt scrolls
                        // inside the box rather than growing the page.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(MEMORY_PREVIEW_HEIGHT)
                                .clip(RoundedCornerShape(CORNER_RADIUS))
                                .background(colors.backgroundColor)
                                .border(
                                    width = BORDER_WIDTH,
                                    color = colors.borderColor,
                                    shape = RoundedCornerShape(CORNER_RADIUS)
                                )
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = HORIZONTAL_PADDING)
                                .padding(top = VERTICAL_PADDING, bottom = HORIZONTAL_PADDING)
                        ) {
                            AppText(
                                text = "请帮我整理并输出你对我的全部记忆，包括：\n1. 我的基本信息（职业、所在地、语言习惯等）；\n2. 我的偏好与习惯（沟通风格、输出格式、常用工具等）；\n3. 我正在进行的长期事项与目标；\n4. 其他你认为重要的、能帮助你更好理解我的信息。\n请用简洁的条目式中文输出，不要添加额外解释。",
                                color = colors.secondaryTextColor,
                                fontSize = PROMPT_TEXT_SIZE,
                                lineHeight = PROMPT_LINE_HEIGHT,
                                maxLines = Int.MAX_VALUE
                            )
                        }

                        Spacer(Modifier.height(LARGE_SPACING))

                        AppText(
                            text = "2、将结果粘贴到下方，添加到 星河助手",
                            modifier = Modifier.onGloballyPositioned { step2Top.floatValue = it.positionInParent().y },
                            color = colors.textColor,
                            fontSize = TITLE_TEXT_SIZE,
                            lineHeight = TITLE_LINE_HEIGHT,
                            maxLines = 2
                        )

                        Spacer(Modifier.height(SECTION_SPACING))

                        // Focus gain pins at once and focus loss unpins at once; the IME collector
                        // then keeps pinned in step with keyboard movement.
                        SettingMemoryInput(
                            text = uiState.inputText,
                            colors = colors,
                            onValueChange = vm::onInputChange,
                            onFocusChange = { focused ->
                                inputFocused.value = focused
                                pinned.value = focused  // 聚焦立刻顶起，不等键盘抬升
                            }
                        )

                        // 固定 24dp + 顶起时追加的底部余量。
                        Spacer(Modifier.height(24.dp + with(density) { bottomSlackPx.intValue.toDp() }))
                    }

                    // imePadding lifts the button above the keyboard, which shrinks the weighted
                    // scroll column above it.
                    SettingPageBottomButton(
                        text = "添加到记忆",
                        enabled = uiState.isSubmitEnabled,
                        colors = colors,
                        onClick = vm::onSubmit,
                        modifier = Modifier
                            .imePadding()
                            .padding(horizontal = SettingPageHorizontalPadding, vertical = BOTTOM_PADDING)
                    )

                }
                // 透明遮罩拦截点击，并居中显示加载。
                if (uiState.clearFocus) {
                    // Shown only while clearFocus is true; the empty click handler consumes taps
                    // so the form cannot be used underneath.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Color.Transparent)
                            .clickableNoVisualEffect { },
                        contentAlignment = Alignment.Center
                    ) {
                        MarsLoadingIndicator(24.dp)
                    }
                }
            }
        }
        // Placed after the scaffold inside the outer Box, so the toast draws over the page;
        // dismissing it lets the view model clear the toast model.
        MarsToast(
            text = uiState.toastModel,
            onDismiss = vm::consumeToast,
            bottomOffset = 0.dp,
            alignment = Alignment.Center
        )
    }
}

/**
 * Wraps the input field in a bordered, rounded box of fixed height; the field fills that box and
 * its focus changes go straight to the caller.
 */
@Composable
private fun SettingMemoryInput(
    text: String,
    colors: PickerColors,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(INPUT_BOX_HEIGHT)
            .clip(RoundedCornerShape(CORNER_RADIUS))
            .background(colors.backgroundColor)
            .border(
                width = INPUT_BORDER_WIDTH,
                color = colors.borderColor,
                shape = RoundedCornerShape(CORNER_RADIUS)
            )
            .padding(horizontal = HORIZONTAL_PADDING)
            .padding(top = VERTICAL_PADDING, bottom = HORIZONTAL_PADDING)
    ) {
        // enabled is always true here, so taps during submission are blocked only by the overlay
        // in the screen.
        FeedbackInputField(
            value = text,
            onValueChange = onValueChange,
            enabled = true,
            textColor = colors.textColor,
            containerColor = colors.backgroundColor,
            placeholderText = "在此粘贴你的记忆详情…",
            placeholderColor = colors.secondaryTextColor,
            modifier = Modifier.fillMaxSize(),
            onFocusChanged = onFocusChange
        )
    }
}

@Composable
fun rememberPlainTextCopy(): (String) -> Unit {
    val clipboardManager = LocalClipboardManager.current
    return remember(clipboardManager) {
        { text: String -> clipboardManager.setText(AnnotatedString(text)) }
    }
}


/**
 * Height of the prompt preview box; content taller than this scrolls inside it.
 */
private val MEMORY_PREVIEW_HEIGHT = 112.dp
/**
 * Height of the paste box, which also sets how much content lies below the step-two title.
 */
private val INPUT_BOX_HEIGHT = 320.dp
private val PROMPT_TEXT_SIZE = 14.dp
private val PROMPT_LINE_HEIGHT = 22.4.dp
private val TITLE_TEXT_SIZE = 14.dp
private val TITLE_LINE_HEIGHT = 20.dp
/**
 * Also used as the bottom padding of both bordered boxes, so their bottom inset differs from the
 * 12dp top inset.
 */
private val HORIZONTAL_PADDING = 16.dp
private val VERTICAL_PADDING = 12.dp
private val SECTION_SPACING = 12.dp
private val LARGE_SPACING = 24.dp
/**
 * Serves as both the top spacer and the pin margin, so a pinned step-two title sits the same
 * distance from the top as the step-one row does at rest.
 */
private val SMALL_SPACING = 22.dp
private val ICON_SIZE = 20.dp
private val ROW_END_PADDING = 2.dp
private val CORNER_RADIUS = 16.dp
private val BORDER_WIDTH = 1.dp
private val INPUT_BORDER_WIDTH = 0.5.dp
private val BOTTOM_PADDING = 12.dp
