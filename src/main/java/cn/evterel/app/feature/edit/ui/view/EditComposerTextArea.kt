/*
 * Renders the composer's input row in one of three layouts: hint-only text, a voice bar with
 * attachment and record buttons, or a compact or expanded text editor. EditComposerTextArea keeps
 * the typed text, the editor's reported line count and its caret bounds in remembered state fed by
 * EditorInputBar callbacks. The line count decides whether an expand button appears, and the caret
 * bounds place VoiceBlinkingCursor while listening. Editability, alpha and activity come from the
 * composition locals declared at the end, whose defaults apply when no provider sets them.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.evterel.app.feature.common.inputeditor.Segment
import cn.evterel.app.feature.common.inputeditor.SegmentCodec
import cn.evterel.app.feature.common.webview.LocalCloseAction
import cn.evterel.app.feature.common.webview.LocalIsActive as LocalIsVisible
import cn.evterel.app.feature.edit.homeguide.EditHomeGuide
import cn.evterel.app.feature.edit.homeguide.editHomeGuideAnchor

import kotlinx.coroutines.delay

import newhome.EditCircleBgButton
import newhome.EditCircleIconButton
import newhome.ChipRemoval
import newhome.EditorCaretBounds
import newhome.EditorInputBar
import newhome.MarsText as FixedSizeText
import newhome.InputController
import newhome.InteropBackdropBox
import newhome.LocalThemeColors
import newhome.Res
import newhome.attachment
import newhome.cloudPanelClose
import newhome.editVoiceListening
import newhome.editVoiceStart
import newhome.expertRemove
import newhome.isBackdropUnsupported
import newhome.isInteropInputEnabled

import org.jetbrains.compose.resources.stringResource

/**
 * 文本区域：
 * - [hint] 提示文字；非 null 时只显示提示文字，不显示输入框
 * - [height] 展开模式高度（限制在 0..360dp）；null 时为 360dp
 * - [fraction] 语音模式按钮透明度，1.0 = 不透明
 */
@Composable
internal fun EditComposerTextArea(
    editorController: InputController,
    onTextChange: (String) -> Unit,
    onChipRemoved: (ChipRemoval) -> Unit,
    onChipsPasted: (List<Segment>) -> Unit,
    onEditorAttached: () -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    isInputExpanded: Boolean,
    onExpand: () -> Unit,
    isVoiceMode: Boolean,
    isListening: Boolean = false,
    isRecording: Boolean,
    onPanelOpen: () -> Unit,
    onVoiceStart: () -> Unit,
    onStop: () -> Unit,
    hint: String? = null,
    height: Dp? = null,
    fraction: Float = 1f,
) {
    // The return comes before any remember call, so the text, line count and caret state below
    // leave composition while a hint is shown and restart from empty, 1 and null once it is
    // cleared.
    if (hint != null) {
        Box(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
            FixedSizeText(
                hint,
                Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                LocalThemeColors.current.textPrimary,
                16.dp,
            )
        }
        return
    }

    // Local copy of the text handed back to EditorInputBar; the change callback updates it before
    // forwarding to onTextChange.
    var editMessage by remember { mutableStateOf("") }
    // Starts at 1, so the expand button stays hidden until the editor reports more than four
    // lines.
    var inputLineCount by remember { mutableStateOf(1) }
    // Null until the editor first reports a caret; the listening cursor is drawn only once this is
    // set.
    var inputCaretBounds by remember {
        mutableStateOf<EditorCaretBounds?>(null)
    }
    // Remembered so the editor receives the same codec instance on every recomposition.
    val segmentCodec = remember { SegmentCodec() }

    // Example: five lines in compact text mode shows the button; four lines, expanded mode, voice
    // mode or listening all hide it.
    val showExpand = !isInputExpanded && !isVoiceMode && !isListening && inputLineCount > 4

    val horizontalPadding = 12.dp

    // The close action counts only when interop input is enabled; otherwise it is null and no
    // longer helps satisfy inputEnabled.
    val closeAction = LocalCloseAction.current?.takeIf { isInteropInputEnabled() }

    // 可编辑，且可见或存在关闭动作时启用输入
    val inputEnabled = LocalEditingEnabled.current && (LocalIsVisible.current || closeAction != null)
    // Both locals are lambdas passed on to the editor unread, so their values are taken wherever
    // the editor invokes them.
    val alpha = LocalAlpha.current
    val editingActive = LocalEditingActive.current

    val baseModifier =
        Modifier
            .fillMaxWidth()
            .then(
                if (isVoiceMode) {
                    // Voice mode uses a fixed 64dp row with side padding and ignores height.
                    Modifier.padding(horizontal = horizontalPadding).height(64.dp)
                } else {
                    Modifier.then(
                        if (isInputExpanded) {
                            // Example: height 400dp becomes 360dp, -10dp becomes 0dp, and null
                            // gives 360dp.
                            Modifier
                                .height(height?.coerceIn(0.dp, expandedMaxHeight) ?: expandedMaxHeight)
                                .padding(top = 4.dp)
                        } else {
                            // Compact mode lets the row grow with its content between 33dp and
                            // 152dp.
                            Modifier.heightIn(min = compactMinHeight, max = compactMaxHeight)
                        },
                    )
                },
            )
    // Voice mode centers the buttons and field vertically; the text modes pin everything to the
    // top so the expand button sits beside the first lines.
    Row(
        modifier = baseModifier,
        verticalAlignment =
            if (isVoiceMode) {
                Alignment.CenterVertically
            } else {
                Alignment.Top
            },
        horizontalArrangement = Arrangement.Start,
    ) {
        // 加号按钮
        if (isVoiceMode) {
            // The anchor supplies the modifier the plus button must use, which ties the button to
            // the Upload guide step.
            editHomeGuideAnchor(EditHomeGuide.Upload, horizontalPadding) { targetModifier ->
                EditCircleBgButton(
                    icon = EditComposerIcon.Plus,
                    contentDescription = stringResource(Res.string.attachment),
                    tint = LocalThemeColors.current.textInverse,
                    backgroundColor = LocalThemeColors.current.textPrimary,
                    size = 20.dp,
                    modifier = targetModifier,
                    onClick = onPanelOpen,
                )
            }
        }

        // Defined once and invoked in whichever container branch runs below, so the editor gets
        // identical arguments in both.
        val textField: @Composable BoxScope.() -> Unit = {
            var inputModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            if (isInteropInputEnabled() && !isVoiceMode) {
                // Extra top padding for interop text input; the cursor overlay applies its own
                // matching top padding of 5dp.
                inputModifier = inputModifier.padding(top = 4.dp)
            }
            EditorInputBar(
                editMessage,
                { value ->
                    editMessage = value
                    onTextChange(value)
                },
                inputModifier,
                stringResource(if (isListening) Res.string.editVoiceListening else Res.string.expertRemove),
                LocalThemeColors.current.textPlaceholder,
                textColor = LocalThemeColors.current.textPrimary,
                fontSize = 16.sp,
                lineSpacing = 6.dp,
                maxLines = if (isInputExpanded) Int.MAX_VALUE else 4,
                enabled = inputEnabled,
                alpha = alpha,
                onClose = closeAction,
                isActive = editingActive,
                onChipRemoved = onChipRemoved,
                onFocusChanged = onFocusChanged,
                onLineCountChange = { lineCount ->
                    inputLineCount = lineCount
                },
                codec = segmentCodec,
                onChipsPasted = onChipsPasted,
                controller = editorController,
                onCaretBoundsChange = { bounds ->
                    inputCaretBounds = bounds
                },
            )

            // 语音识别中显示竖线光标
            if (isListening) {
                // Copying the delegated state into a local val lets the null check smart-cast it.
                val caret = inputCaretBounds
                if (caret != null) {
                    // matchParentSize overlays the cursor on the editor without changing the box's
                    // measured size, and clipToBounds stops a caret offset past the field from
                    // drawing outside it.
                    Box(
                        modifier =
                            Modifier
                                .matchParentSize()
                                .clipToBounds(),
                    ) {
                        // Same 16dp horizontal padding as the editor, so the cursor's origin lines
                        // up with the editor's padded content.
                        val cursorModifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                        VoiceBlinkingCursor(
                            caret,
                            if (isInteropInputEnabled() && !isVoiceMode) {
                                cursorModifier.padding(top = 5.dp)
                            } else {
                                cursorModifier
                            },
                        )
                    }
                }
            }
        }

        // weight(1f) gives the field whatever width the buttons leave; compact text mode keeps
        // content height, other modes fill the row height.
        val fieldModifier =
            Modifier
                .weight(1f)
                .then(if (!isVoiceMode && !isInputExpanded) Modifier else Modifier.fillMaxHeight())
        val innerModifier = if (!isVoiceMode && !isInputExpanded) Modifier else Modifier.fillMaxSize()
        val contentAlignment = if (isVoiceMode) Alignment.CenterStart else Alignment.TopStart

        // The backdrop is used only outside expanded mode and where supported; innerModifier
        // applies only inside it, while the plain Box takes fieldModifier directly.
        if (!isInputExpanded && !isBackdropUnsupported()) {
            InteropBackdropBox(LocalThemeColors.current.inputBackground, fieldModifier) {
                Box(
                    modifier = innerModifier,
                    contentAlignment = contentAlignment,
                ) {
                    textField()
                }
            }
        } else {
            Box(
                modifier = fieldModifier,
                contentAlignment = contentAlignment,
            ) {
                textField()
            }
        }

        if (isVoiceMode) {
            // isRecording picks stop over microphone, and fraction fades only these two voice
            // buttons.
            if (isRecording) {
                // 停止按钮
                EditCircleBgButton(
                    modifier = Modifier.alpha(fraction),
                    icon = EditComposerIcon.Stop,
                    contentDescription = stringResource(Res.string.cloudPanelClose),
                    backgroundColor = LocalThemeColors.current.accent,
                    size = 32.dp,
                    onClick = onStop,
                )
            } else {
                // 麦克风按钮
                EditCircleBgButton(
                    modifier = Modifier.alpha(fraction),
                    icon = EditComposerIcon.WhiteMic,
                    contentDescription = stringResource(Res.string.editVoiceStart),
                    backgroundColor = LocalThemeColors.current.accent,
                    size = 20.dp,
                    onClick = onVoiceStart,
                )
            }
        } else if (showExpand) {
            // 展开按钮
            Box(
                modifier = Modifier.height(36.dp).padding(end = 20.dp),
                contentAlignment = Alignment.TopCenter,
            ) {
                // Placed in a 36dp-high box with end padding and top-centered so it lines up with
                // the first text line.
                EditCircleIconButton(
                    icon = EditComposerIcon.Expand,
                    contentDescription = stringResource(Res.string.editVoiceStart),
                    tint = LocalThemeColors.current.textPrimary,
                    size = 20.dp,
                    onClick = onExpand,
                )
            }
        }
    }
}

/** 每 500ms 闪烁一次的竖线光标 */
@Composable
private fun VoiceBlinkingCursor(
    caret: EditorCaretBounds,
    modifier: Modifier = Modifier,
) {
    // The color is read during composition, so a theme change recolors the cursor on the next
    // recomposition.
    val color = LocalThemeColors.current.textPrimary
    var visible by remember { mutableStateOf(true) }
    // Keyed on Unit, the loop starts once when the cursor enters composition and is cancelled when
    // it leaves, for instance when listening stops or the caret becomes null, flipping visibility
    // every 500ms.
    LaunchedEffect(Unit) {
        while (true) {
            delay(500L)
            visible = !visible
        }
    }
    // The effect is launched before this return, so it keeps toggling while nothing is drawn.
    if (!visible) return

    // Example: top 10 and bottom 30 give a center of 20, and the y offset 20 - 8 = 12 centers the
    // 16dp cursor; caret values are used directly as dp.
    val centerY = (caret.top + caret.bottom) / 2f
    Box(modifier = modifier) {
        Box(
            modifier =
                Modifier
                    .offset(caret.left.dp, (centerY - cursorHeight.value / 2f).dp)
                    .size(cursorWidth, cursorHeight)
                    .background(color),
        )
    }
}

/** 本地元素：是否可编辑 */
val LocalEditingEnabled = compositionLocalOf { true }

/** 本地元素：透明度系数 */
val LocalAlpha = compositionLocalOf<() -> Float> { { 1f } }

/**
 * Held as a lambda so the editor reads the value when it invokes it; the default reports true.
 */
val LocalEditingActive = compositionLocalOf<() -> Boolean> { { true } }

/** 文本框最大高度 */
private val compactMaxHeight = 152.dp

/** 展开模式最大高度 */
private val expandedMaxHeight = 360.dp
/**
 * Lower bound of the compact row height, used with compactMaxHeight in heightIn.
 */
private val compactMinHeight = 33.dp

/** 竖线光标宽度 */
private val cursorWidth = 1.dp

/** 竖线光标高度 */
private val cursorHeight = 16.dp
