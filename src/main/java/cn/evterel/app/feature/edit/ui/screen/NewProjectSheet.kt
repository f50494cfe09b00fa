/*
 * Shows a full-width bottom sheet holding the new-project form, which slides up and fades in its
 * scrim on entry, then focuses the input once the sheet settles. A single enterProgress value
 * drives both the content offset and the scrim alpha. The create-project state is collected from
 * the view model, and a Success state ends the flow through onFlowComplete. Cancel and outside
 * dismissal both go through dismissFlow, which runs once, hides the keyboard and, unless
 * newhome.FeatureFlags2 is enabled, waits for the IME height tracked inside the sheet to reach
 * zero before calling onDismiss.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.ui.view.NewProjectContent
import cn.evterel.app.feature.edit.ui.view.ProjectCreateState
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import newhome.LiquidGlassBox
import newhome.LocalAppColorScheme
import newhome.LocalDarkTheme
import newhome.LocalThemeColors
import newhome.MarsBottomSheet
import newhome.UiModifiers.defaultModifier
import org.koin.androidx.compose.koinViewModel

/**
 * Radius for the two top corners, used both to clip the content and as LiquidGlassBox's
 * cornerRadius, so the glass edge and the clipped background line up.
 */
private val cornerRadius = 30.dp
private val sheetShape = RoundedCornerShape(
    topStart = cornerRadius,
    topEnd = cornerRadius,
    bottomStart = 0.dp,
    bottomEnd = 0.dp,
)
/**
 * minAnchorOffset becomes the sheet's positional threshold and maxAnchorOffset its velocity
 * threshold, both converted to pixels when SheetState calls them.
 */
private val minAnchorOffset = 56.dp
private val maxAnchorOffset = 125.dp

/**
 * 新建项目面板。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewProjectSheet(
    onDismiss: () -> Unit,
    onFlowComplete: () -> Unit = {},
    onTip: (String) -> Unit,
    vm: ProjectSelectionVM = koinViewModel(),
) {
    // Each new value recomposes the sheet and restarts the success effect below, which is keyed on
    // it.
    val createProjectState by vm.createProjectState.collectAsState()
    val density = LocalDensity.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    var dialogKeyboardController by remember { mutableStateOf<SoftwareKeyboardController?>(null) }
    // Pixel height of the IME inside the sheet's window; it is only updated while
    // newhome.FeatureFlags2 is disabled, which is also the only case where dismissFlow waits on
    // it.
    var dialogImeBottom by remember { mutableIntStateOf(0) }
    var isReturning by remember { mutableStateOf(false) }
    // 位置阈值与速度阈值由 dp 换算为像素
    val sheetState = remember(density) {
        // skipPartiallyExpanded with an Expanded initial value leaves no half-open stop, so the
        // sheet is either fully shown or hidden; a density change rebuilds the state.
        SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = { with(density) { minAnchorOffset.toPx() } },
            velocityThreshold = { with(density) { maxAnchorOffset.toPx() } },
            initialValue = SheetValue.Expanded,
        )
    }
    // 入场动画进度：从 0 升到 1，驱动内容滑入与遮罩渐显
    val enterProgress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        enterProgress.animateTo(
            1f,
            animationSpec = tween(durationMillis = 350, easing = LinearOutSlowInEasing),
        )
    }
    // The delegated state is read into a local so the effect below restarts once the sheet's own
    // keyboard controller has been captured.
    val dialogKeyboardControllerValue = dialogKeyboardController
    // 弹层目标状态离开展开态时收起键盘
    LaunchedEffect(sheetState, dialogKeyboardControllerValue) {
        // Suspends until the sheet starts heading anywhere other than Expanded, such as during a
        // drag-down, so the keyboard closes before the sheet finishes moving.
        snapshotFlow { sheetState.targetValue }
            .first { it != SheetValue.Expanded }
        (dialogKeyboardController ?: keyboardController)?.hide()
    }
    // 先安全地隐藏 sheet，隐藏完成后再执行后续动作
    val scope = rememberCoroutineScope()
    // Launches hide and runs action from the completion handler, which fires whether hide
    // finished, failed or was cancelled.
    val hideThen: (() -> Unit) -> Unit = { action ->
        scope.launch {
            // runCatching keeps a failed or interrupted hide from throwing out of the coroutine;
            // the visibility check below then decides whether to continue.
            runCatching { sheetState.hide() }
        }.invokeOnCompletion {
            // If the sheet is still visible, action is skipped, so a hide interrupted by a drag
            // does not dismiss anything.
            if (!sheetState.isVisible) {
                action()
            }
        }
    }

    // 关闭流程：防止重复触发并收起键盘；开关关闭时等待 IME 完全收起后再关闭
    fun dismissFlow() {
        // isReturning is never cleared here, so only the first call does anything and later ones
        // return at once.
        if (isReturning) {
            return
        }
        isReturning = true
        (dialogKeyboardController ?: keyboardController)?.hide()
        // With the flag enabled, onDismiss runs without waiting for the IME.
        if (newhome.FeatureFlags2.isEnabled()) {
            onDismiss()
            return
        }
        scope.launch {
            // Returns immediately when the height is already 0; otherwise onDismiss waits until
            // the keyboard has fully closed.
            snapshotFlow { dialogImeBottom }
                .first { it == 0 }
            onDismiss()
        }
    }

    val scrimColor = Color.Black.copy(alpha = 0.4f)
    // 监听 ViewModel 创建项目状态变化，成功后按需提示并结束流程
    LaunchedEffect(createProjectState) {
        // Any state other than Success ends the effect without action.
        val successState = createProjectState as? ProjectCreateState.Success ?: return@LaunchedEffect
        if (successState.isNewProject()) {
            onTip("项目创建成功")
        }
        // The state is reset before onFlowComplete, so the same Success value cannot trigger the
        // tip or completion again.
        vm.resetCreateProjectState()
        onFlowComplete()
    }
    // Dark-theme colors are used only when the flag is disabled and the dark theme reports isDark;
    // otherwise the app color scheme is used.
    val useThemeColors = if (!newhome.FeatureFlags2.isEnabled()) {
        LocalDarkTheme.current.isDark()
    } else {
        false
    }
    val sheetBackgroundColor = if (useThemeColors) {
        LocalThemeColors.current.sheetBackground
    } else {
        LocalAppColorScheme.current.sheetBackground
    }
    MarsBottomSheet(
        onDismissRequest = {
            if (createProjectState !is ProjectCreateState.Creating) {
                dismissFlow()
            }
        },
        modifier = defaultModifier.fillMaxWidth(),
        false,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        contentColor = LocalThemeColors.current.content,
        scrimColor = scrimColor.copy(alpha = scrimColor.alpha * enterProgress.value),
        dragHandle = {},
        windowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            if (!newhome.FeatureFlags2.isEnabled()) {
                // 将 LocalSoftwareKeyboardController 和 WindowInsets.ime 捕获到局部变量
                val sheetKeyboardController = LocalSoftwareKeyboardController.current
                // Read inside content so they refer to the sheet's window rather than the host
                // screen.
                val dialogIme = WindowInsets.ime
                // 记录弹层内的键盘控制器，并持续同步 IME 底部高度
                LaunchedEffect(sheetKeyboardController, dialogIme, density) {
                    // dismissFlow and the targetValue effect prefer this controller and fall back
                    // to the host one while it is still null.
                    dialogKeyboardController = sheetKeyboardController
                    // Keeps collecting for as long as the sheet is composed, so dialogImeBottom
                    // follows the keyboard as it opens and closes.
                    snapshotFlow { dialogIme.getBottom(density) }
                        .collect { dialogImeBottom = it }
                }
            }

            LiquidGlassBox(
                tint = Color.Unspecified,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(sheetShape)
                    // 入场时将内容向下偏移：先测量，再通过 placeRelative 放置内容
                    .layout { measurable, constraints ->
                        // 测量原始内容（使用传入的约束）
                        val childPlaceable = measurable.measure(constraints)
                        // The reported size stays unchanged during the animation, so the parent
                        // lays out the final size from the first frame.
                        val fullWidth = childPlaceable.width
                        val fullHeight = childPlaceable.height

                        // enterProgress 从 0->1，偏移量从内容高度减到 0，实现从底部滑入的效果
                        val offset = ((1f - enterProgress.value) * fullHeight).roundToInt()

                        // layout 区域依然使用原始尺寸， 以保证外部不会再为滑出留额外空间
                        layout(fullWidth, fullHeight) {
                            // 通过 placeRelative 把子元素向下偏移 offset
                            childPlaceable.placeRelative(0, offset)
                        }
                    },
                cornerRadius = cornerRadius,
                contentModifier = Modifier.fillMaxWidth().clip(sheetShape).background(sheetBackgroundColor),
                content = {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // autoFocus is off because focus is requested by the effect at the end of
                        // this function once the sheet is stable.
                        NewProjectContent(
                            onCancel = {
                                vm.resetCreateProjectState()
                                if (newhome.FeatureFlags2.isEnabled()) {
                                    // With constraints enabled, the sheet hides first and then
                                    // goes through dismissFlow. Otherwise dismissFlow is called
                                    // directly.
                                    hideThen(::dismissFlow)
                                } else {
                                    // Without the flag the sheet is not hidden first; dismissFlow
                                    // handles the keyboard and IME wait directly.
                                    dismissFlow()
                                }
                            },
                            onCreate = vm::createProject,
                            createState = createProjectState,
                            focusRequester = focusRequester,
                            autoFocus = false
                        )
                    }
                },
            )
        },
    )
    // 弹层展开且动画稳定后请求输入焦点
    LaunchedEffect(sheetState) {
        // Waits until the sheet's anchors include an Expanded state before counting frames.
        snapshotFlow { sheetState.hasExpandedState }
            .first { it }
        // 连续两帧没有动画运行后再请求焦点
        var stableFrames = 0
        // Any frame with an animation running resets the count, so focus waits for two idle frames
        // in a row.
        while (stableFrames < 2) {
            withFrameNanos {}
            stableFrames = if (sheetState.isAnimationRunning) 0 else stableFrames + 1
        }
        focusRequester.requestFocus()
    }
}
