/*
 * Renders a full-window new-folder sheet: a scrim, a bottom-anchored panel with a
 * cancel/title/done top bar, a single-line name field capped at 50 characters with a counter, and
 * an optional error line. The field keeps its own TextFieldValue and reports each accepted edit
 * through onNameChange, while the counter, error text and submitting label are read from the
 * incoming state. Submit and dismiss are read through rememberUpdatedState, so the latest
 * callbacks run. Dismissal is one-shot: it hides the keyboard, slides the panel down over 250 ms
 * and only then calls onDismiss. Focus is requested on first composition and again whenever an
 * error appears while not submitting.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.business.uistate.EditNewFolderError
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.EditNewFolderUiState
import newhome.EditPanelColors
import newhome.FeatureFlags
import newhome.MarsText
import newhome.MarsBottomSheetTopBar as SheetTopBar
import newhome.StringResourceKeys
import newhome.cloudPanelNewFolder
import newhome.cloudPanelNewFolderCancel
import newhome.cloudPanelNewFolderCounter
import newhome.cloudPanelNewFolderDone
import newhome.cloudPanelNewFolderErrorEmpty
import newhome.cloudPanelNewFolderErrorFailed
import newhome.cloudPanelNewFolderErrorIllegalChar
import newhome.cloudPanelNewFolderErrorIllegalName
import newhome.cloudPanelNewFolderSubmitting
import newhome.dpToSp
import newhome.rememberKeyboardHeightPx
import org.jetbrains.compose.resources.stringResource

/**
 * Only the top corners are rounded, because the panel is placed flush with the bottom of the
 * window.
 */
private val sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
private val horizontalPadding = 22.dp
private val headerHeight = 58.dp
private val bottomSpacerHeight = 32.dp
private val titleStartPadding = 18.dp
private val headerGap = 4.dp
private val fieldShape = RoundedCornerShape(14.dp)
private val fieldHeight = 48.dp
private val fieldPadding = 12.dp
private val errorTopGap = 3.dp
private val errorSpacing = 6.dp
private val borderWidth = 0.5.dp
/**
 * Font sizes are held as Dp; they go to MarsText as Dp and through dpToSp for the text field, and
 * errorFontSize also serves as the error line's height in the bottom spacer because that line's
 * lineHeight equals it.
 */
private val titleFontSize = 16.dp
private val labelFontSize = 14.dp
private val textFontSize = 14.dp
private val counterFontSize = 14.dp
private val errorFontSize = 12.dp

@Composable
fun EditNewFolderSheet(
    state: EditNewFolderUiState,
    colors: EditPanelColors,
    onNameChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One FocusRequester is shared by the field, the done button and both LaunchedEffects at the
    // end.
    val focusRequester = remember { FocusRequester() }
    // Reading the callbacks through State lets the remembered dismiss lambda and the keyboard
    // actions call the newest onSubmit/onDismiss without being rebuilt when the caller passes new
    // lambdas.
    val currentOnSubmit = rememberUpdatedState(onSubmit)
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // 1 means fully shown and 0 means pushed down by the panel's full height; it starts at 1, so
    // the panel appears without an enter animation and only animates on dismiss.
    val slide = remember { Animatable(1f) }
    // Set on the first dismiss and never reset, so repeated cancel taps start one animation and
    // call onDismiss once; afterwards cancel does nothing.
    var isDismissed by remember { mutableStateOf(false) }
    // If a key changes, a new lambda is built, but isDismissed lives in its own remembered state
    // and still blocks a second dismissal.
    val dismiss = remember(focusManager, keyboardController, scope, slide, currentOnDismiss) {
        {
            if (!isDismissed) {
                isDismissed = true
                // Forced focus clearing happens only behind the feature flag; the keyboard hide
                // below runs either way.
                if (FeatureFlags.isEnabled()) {
                    focusManager.clearFocus(force = true)
                }
                keyboardController?.hide()
                scope.launch {
                    slide.animateTo(
                        targetValue = 0f,
                        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
                    )
                    // onDismiss runs only after the slide finishes; if the composition leaves
                    // first, rememberCoroutineScope is cancelled, animateTo throws, and this line
                    // is never reached.
                    currentOnDismiss.value()
                }
            }
            Unit
        }
    }
    // Seeded once from state.name with the cursor at the end; later outside changes to state.name
    // don't reach the field, though the counter and end padding still follow state.name.
    var nameFieldValue by remember {
        mutableStateOf(TextFieldValue(text = state.name, selection = TextRange(state.name.length)))
    }
    val errorText = errorText(state)
    // Window height in pixels caps the panel's measured height and sets where its bottom edge
    // lands.
    val windowHeightPx = LocalWindowInfo.current.containerSize.height
    val keyboardPx by rememberKeyboardHeightPx()
    val density = LocalDensity.current
    // Keyboard height becomes bottom padding inside the panel's background, so the content sits
    // above the keyboard while the background fills the space behind it.
    val keyboardPadding = with(density) { keyboardPx.toDp() }
    // 记录上次输出的布局日志，用于去重。
    var lastLogText by remember { mutableStateOf<String?>(null) }

    // The scrim's alpha is the scrim colour's own alpha times slide, so it fades out with the
    // panel, and its empty click handler means tapping outside the panel does not dismiss.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // 整层背景拦截触摸，避免点击穿透。
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(colors.scrimColor.copy(alpha = colors.scrimColor.alpha * slide.value))
                .clickableNoVisualEffect {},
        )

        // 以窗口高度为上限测量浮层，并将其贴底放置。
        Box(
            modifier = Modifier.fillMaxWidth().layout { measurable, constraints ->
                val floatHeightPx = windowHeightPx
                // Height is capped at the window height while the other constraints pass through,
                // so a tall panel is limited rather than pushed off-screen.
                val placeable = measurable.measure(
                    constraints.copy(maxHeight = floatHeightPx),
                )
                // The box reports the full incoming constraint size, so it claims the whole parent
                // area even though the panel is shorter.
                layout(constraints.maxWidth, constraints.maxHeight) {
                    // y is counted from this box's top: window 2400 px and panel 900 px gives y =
                    // 1500, so the panel's bottom sits 2400 px below that top.
                    placeable.placeRelative(0, floatHeightPx - placeable.height)
                }
            },
        ) {
            // graphicsLayer comes before clip and background, so the rounded shape and colour move
            // with the slide translation.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // Offset grows as slide falls: a 900 px panel at slide 0.5 is shifted 450
                        // px down, and at slide 0 it is shifted 900 px, entirely below its slot.
                        translationY = (1f - slide.value) * size.height
                    }
                    .clip(sheetShape)
                    .background(colors.sheetBackground)
                    .padding(bottom = keyboardPadding)
                    .onGloballyPositioned { layoutCoordinates ->
                        if (FeatureFlags.isEnabled()) {
                            // Position logging runs only behind the feature flag, on each layout
                            // pass that reaches here.
                            val position = layoutCoordinates.positionInWindow()
                            val layoutText = "x=${position.x} y=${position.y} w=${layoutCoordinates.size.width} h=${layoutCoordinates.size.height} windowHeight=$windowHeightPx keyboardPx=$keyboardPx keyboardDp=$keyboardPadding error=${state.error}"
                            // Identical layout strings are skipped, so only changes in position,
                            // size, keyboard height or error reach the logger.
                            if (layoutText != lastLogText) {
                                lastLogText = layoutText
                                AppGraph.logger.i(tag = "EditKeyboardLayout") { "new folder layout $layoutText" }
                            }
                        }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 顶部按钮行：左取消，中标题，右保存。
                SheetTopBar(
                    Modifier
                        .fillMaxWidth()
                        .height(headerHeight),
                    {
                        // Cancel routes through the guarded dismiss, so it shares the one-shot
                        // slide-out and keyboard hide.
                        MarsText(
                            text = stringResource(StringResourceKeys.cloudPanelNewFolderCancel),
                            color = colors.textSecondary,
                            fontSize = labelFontSize,
                            lineHeight = labelFontSize,
                            modifier = Modifier
                                .padding(start = titleStartPadding)
                                .clickableNoVisualEffect(onClick = dismiss),
                        )
                    },
                    {
                        MarsText(
                            text = stringResource(StringResourceKeys.cloudPanelNewFolder),
                            color = colors.textPrimary,
                            fontSize = titleFontSize,
                            lineHeight = titleFontSize,
                            fontWeight = FontWeight.W600,
                        )
                    },
                    {
                        // While submitting, the label swaps to the submitting string in the
                        // secondary colour and clicks are disabled.
                        MarsText(
                            text = stringResource(
                                if (state.isSubmitting) {
                                    StringResourceKeys.cloudPanelNewFolderSubmitting
                                } else {
                                    StringResourceKeys.cloudPanelNewFolderDone
                                },
                            ),
                            color = if (state.isSubmitting) colors.textSecondary else colors.textPrimary,
                            fontSize = labelFontSize,
                            lineHeight = labelFontSize,
                            fontWeight = FontWeight.W400,
                            modifier = Modifier
                                .padding(end = titleStartPadding)
                                .clickableNoVisualEffect(
                                    enabled = !state.isSubmitting,
                                    onClick = {
                                        focusRequester.requestFocus()
                                        currentOnSubmit.value()
                                    },
                                ),
                        )
                    },
                )

                // Spacing between the top bar and the field.
                Spacer(modifier = Modifier.height(headerGap))

                // 输入框，右侧显示字符计数。
                Box(
                    contentAlignment = Alignment.CenterStart,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding)
                        .height(fieldHeight)
                        .clip(fieldShape)
                        .border(borderWidth, colors.borderColor, fieldShape)
                        .padding(horizontal = fieldPadding),
                ) {
                    // The counter reads state.name rather than the local field value, and 50
                    // matches the cap applied in onValueChange.
                    MarsText(
                        text = stringResource(StringResourceKeys.cloudPanelNewFolderCounter, state.name.length, 50),
                        color = colors.counterColor,
                        fontSize = counterFontSize,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                    // The field is padded at its end by fieldEndPadding so typed text stays clear
                    // of the counter drawn at CenterEnd in the same box.
                    BasicTextField(
                        value = nameFieldValue,
                        onValueChange = { value ->
                            val nextValue = if (value.text.length > 50) {
                                // A paste that would make 57 characters keeps only the first 50,
                                // and the cursor moves to position 50 because the old selection
                                // could point past the shortened text.
                                val clippedText = value.text.take(50)
                                value.copy(
                                    text = clippedText,
                                    selection = TextRange(clippedText.length),
                                )
                            } else {
                                // Edits within the limit keep their own selection and composition
                                // untouched.
                                value
                            }
                            nameFieldValue = nextValue
                            onNameChange(nextValue.text)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = fieldEndPadding(state.name.length))
                            .focusRequester(focusRequester),
                        textStyle = TextStyle(
                            color = colors.textPrimary,
                            fontSize = dpToSp(textFontSize),
                            fontWeight = FontWeight.W400,
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                            onDone = { currentOnSubmit.value() },
                            onGo = { currentOnSubmit.value() },
                            onSend = { currentOnSubmit.value() },
                        ),
                        cursorBrush = SolidColor(colors.textPrimary),
                        singleLine = true,
                    )
                }

                // A null error maps to an empty string, so nothing is shown and the bottom spacer
                // keeps its full 32 dp.
                if (errorText.isNotBlank()) {
                    MarsText(
                        text = errorText,
                        color = colors.errorColor,
                        fontSize = errorFontSize,
                        lineHeight = errorFontSize,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = errorSpacing + horizontalPadding, end = horizontalPadding)
                            .padding(top = errorTopGap),
                    )
                }

                // 有错误文案时扣除其占用的高度，保证底部留白不为负。
                Spacer(
                    modifier = Modifier.height(
                        (bottomSpacerHeight - (if (errorText.isNotBlank()) errorTopGap + errorFontSize else 0.dp))
                            .coerceAtLeast(0.dp),
                    ),
                )
            }
        }
    }

    // Runs once per entry into composition; focus is always requested, but an explicit keyboard
    // show happens only behind the feature flag.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        if (!FeatureFlags.isEnabled()) return@LaunchedEffect
        // Waits for the next frame so the show request comes after the focus change has been
        // applied.
        withFrameNanos { }
        keyboardController?.show()
    }

    // Reruns whenever the error or submitting flag changes; it refocuses and shows the keyboard
    // only when an error is present and no submit is in flight, for example when a submit ends
    // with CreateFailed, and unlike the first effect it ignores the feature flag.
    LaunchedEffect(state.error, state.isSubmitting) {
        if (state.error == null || state.isSubmitting) return@LaunchedEffect
        focusRequester.requestFocus()
        withFrameNanos { }
        keyboardController?.show()
    }
}

// 为右侧字符计数预留的宽度，两位数时加宽。
private fun fieldEndPadding(nameLength: Int): Dp = if (nameLength >= 10) 48.dp else 40.dp

/**
 * Each EditNewFolderError maps to its own string resource; the when has no else branch, so it must
 * cover every case, and null yields an empty string that hides the error line.
 */
@Composable
private fun errorText(state: EditNewFolderUiState): String = when (state.error) {
    null -> ""
    EditNewFolderError.Empty -> stringResource(StringResourceKeys.cloudPanelNewFolderErrorEmpty)
    EditNewFolderError.IllegalChar -> stringResource(StringResourceKeys.cloudPanelNewFolderErrorIllegalChar)
    EditNewFolderError.IllegalName -> stringResource(StringResourceKeys.cloudPanelNewFolderErrorIllegalName)
    EditNewFolderError.CreateFailed -> stringResource(StringResourceKeys.cloudPanelNewFolderErrorFailed)
}
