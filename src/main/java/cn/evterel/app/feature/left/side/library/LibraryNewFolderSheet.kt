/*
 * Shows a bottom sheet over a dimmed scrim where the user types a name for a new library folder.
 * LibraryNewFolderSheet owns focus, the keyboard and a slide-out animation. It passes the caller's
 * LibraryNewFolderUiState down to the content column, the top bar and the text input. Typed text
 * goes out through onNameChange, and the caller returns name, error and isSubmitting in state.
 * Dismissal first hides the keyboard, then slides the sheet down, and only then calls onDismiss.
 * It is refused while a submit is running or a dismissal has already started.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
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
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

import androidx.activity.compose.BackHandler
import newhome.LiquidGlassBox
import newhome.LocalTheme
import newhome.LocalThemeConfig
import newhome.MarsBottomSheetTopBar
import newhome.MarsText
import newhome.LibraryNewFolderUiState
import newhome.Res
import newhome.feature_left_side_new_folder_counter
import newhome.feature_left_side_new_folder_error_empty
import newhome.feature_left_side_new_folder_error_empty_alternate
import newhome.feature_left_side_new_folder_error_failed
import newhome.feature_left_side_new_folder_error_illegal_char
import newhome.feature_left_side_new_folder_error_illegal_name
import newhome.feature_left_side_new_folder_error_too_long
import newhome.feature_left_side_new_folder_submitting
import newhome.feature_left_side_resolve_home_library_new_folder
import newhome.feature_left_side_resolve_home_library_new_folder_done
import newhome.foundation_ui_base_cancel
import newhome.PlatformUtils
import newhome.toTextUnit

import org.jetbrains.compose.resources.stringResource

/**
 * One radius serves both the clip shape of the top corners and the corner value handed to
 * LiquidGlassBox, so the two stay in step.
 */
private val sheetCornerRadius = 30.dp
private val sheetShape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius)

private val horizontalPadding = 22.dp
private val topBarHeight = 58.dp
private val contentSpacerHeight = 32.dp
private val topBarTextPadding = 18.dp
private val smallSpacing = 4.dp

private val inputShape = RoundedCornerShape(14.dp)
private val inputHeight = 48.dp
private val inputPadding = 12.dp
private val inputBorderWidth = 0.5.dp
private val errorSpacing = 3.dp
private val errorGap = 6.dp

/**
 * Font sizes are kept as Dp; the input field turns its size into a TextUnit with toTextUnit, and
 * MarsText receives the Dp values directly.
 */
private val titleFontSize = 16.dp
private val topBarTextSize = 14.dp
private val inputTextSize = 14.dp
private val errorTextSize = 12.dp

/**
 * The scrim's own alpha is multiplied by dismissProgress at draw time, so it fades out while the
 * sheet slides away.
 */
private val scrimColor = Color(0x66000000)
private val inputDefaultColor = Color(0xFFE8EBF2)

/** 按“输入字符数 + 尾部 x/y”计算完整宽度 */
private fun counterWidth(length: Int, max: Int): Dp =
    ((length.toString().length - 1) * 8 + 40 +
        (max.toString().length - 2).coerceAtLeast(0) * 8).dp

/**
 * The default title and labels are resolved from string resources at the call site, so a caller
 * can override any of them with plain strings.
 */
@Composable
fun LibraryNewFolderSheet(
    state: LibraryNewFolderUiState,
    onNameChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = stringResource(Res.string.feature_left_side_resolve_home_library_new_folder),
    submittingLabel: String = stringResource(Res.string.feature_left_side_new_folder_submitting),
    confirmText: String = stringResource(Res.string.feature_left_side_resolve_home_library_new_folder_done),
) {
    val colors = LocalTheme.current
    // 焦点管理
    val focusRequester = remember { FocusRequester() }
    // Both callbacks go through rememberUpdatedState because the dismiss coroutine calls onDismiss
    // 250 ms after launch and must reach the latest lambda, not the one captured when it started.
    val updatedOnSubmit by rememberUpdatedState(onSubmit)
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    // Starts at 1f, meaning fully shown, so the sheet appears in place with no enter animation. At
    // 0f it sits a full sheet height below its slot and the scrim is invisible.
    val dismissProgress = remember { Animatable(1f) }
    // Never reset to false, so at most one dismissal runs for the life of this composition.
    val isDismissing = remember { mutableStateOf(false) }
    /** 收回底部弹窗：先收起键盘，再通过动画把容器滑回底部，之后回调关闭 */
    val dismissWithAnimation: () -> Unit = {
        if (!isDismissing.value && !state.isSubmitting) {
            // The flag is set before the coroutine starts, so repeated back presses or cancel taps
            // during the 250 ms slide do nothing.
            isDismissing.value = true
            // Focus is cleared with force only on Android, but the keyboard is asked to hide on
            // every platform.
            if (PlatformUtils.isAndroid()) {
                focusManager.clearFocus(force = true)
            }
            keyboardController?.hide()
            // rememberCoroutineScope is cancelled when the sheet leaves composition, so onDismiss
            // is not called if the sheet is removed mid-animation.
            coroutineScope.launch {
                dismissProgress.animateTo(
                    targetValue = 0f,
                    animationSpec = tween(
                        durationMillis = 250,
                        easing = FastOutSlowInEasing,
                    ),
                )
                currentOnDismiss()
            }
        }
    }
    // 先聚焦输入框，再提交
    val submitWithFocus: () -> Unit = {
        focusRequester.requestFocus()
        updatedOnSubmit()
    }
    // errorText must run here in composition because stringResource is composable; an empty result
    // means no error, and the content column checks that with isNotBlank.
    val errorMessage = errorText(state)
    // 打开时自动聚焦输入框，并在 Android 上拉起键盘
    LaunchedEffect(Unit) {
        // Focus is requested on every platform. Only Android waits one frame for focus to settle
        // before asking the keyboard to show.
        focusRequester.requestFocus()
        if (!PlatformUtils.isAndroid()) return@LaunchedEffect
        withFrameNanos { }
        keyboardController?.show()
    }
    // 出现错误且未在提交中时，重新聚焦输入框并拉起键盘
    LaunchedEffect(state.error, state.isSubmitting) {
        // Keyed on both values, so an error that stays the same across a submit still re-runs when
        // isSubmitting turns false, and the keyboard comes back for the user to correct the name.
        if (state.error == null || state.isSubmitting) return@LaunchedEffect
        focusRequester.requestFocus()
        withFrameNanos { }
        keyboardController?.show()
    }
    // Always enabled, so back is consumed even while submitting; dismissWithAnimation then ignores
    // it.
    BackHandler(enabled = true, onBack = dismissWithAnimation)
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The scrim covers the whole parent and gets an empty click handler, so tapping outside
        // the sheet does not dismiss it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(scrimColor.copy(alpha = scrimColor.alpha * dismissProgress.value))
                .clickableNoVisualEffect { },
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The sheet is measured normally and then placed lower by (1 - progress) ×
                    // height. For example, with a 300 px sheet at progress 0.4, it is placed 180
                    // px down. Reading dismissProgress inside placement means each animation frame
                    // only re-places the sheet.
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(
                            0,
                            ((1f - dismissProgress.value) * placeable.height).roundToInt(),
                        )
                    }
                }
                .align(Alignment.BottomCenter),
        ) {
            LiquidGlassBox(
                colors.surface,
                Modifier
                    .fillMaxWidth()
                    .clip(sheetShape),
                sheetCornerRadius,
                0.dp,
                contentModifier = Modifier
                    .fillMaxWidth()
                    .clip(sheetShape)
                    .background(colors.background),
            ) {
                // Two submit paths: the keyboard's Done action calls updatedOnSubmit directly,
                // while the top bar's confirm goes through submitWithFocus, which first requests
                // focus on the input.
                LibraryNewFolderSheetContent(
                    name = state.name,
                    maxLength = state.maxLength,
                    isSubmitting = state.isSubmitting,
                    title = title,
                    submittingLabel = submittingLabel,
                    confirmText = confirmText,
                    errorMessage = errorMessage,
                    inputFocusRequester = focusRequester,
                    onNameChange = onNameChange,
                    onSubmit = { updatedOnSubmit() },
                    onDismiss = dismissWithAnimation,
                    onSubmitWithFocus = submitWithFocus,
                )
            }
        }
    }
}

@Composable
private fun LibraryNewFolderSheetContent(
    name: String,
    maxLength: Int,
    isSubmitting: Boolean,
    title: String,
    submittingLabel: String,
    confirmText: String,
    errorMessage: String,
    inputFocusRequester: FocusRequester,
    onNameChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
    onSubmitWithFocus: () -> Unit,
) {
    // Padding by the union of the IME and navigation bar insets keeps the input above the soft
    // keyboard when it is open, and above the navigation bar when it is closed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.ime.union(WindowInsets.navigationBars)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LibraryNewFolderTopBar(
            title = title,
            submittingLabel = submittingLabel,
            confirmText = confirmText,
            isSubmitting = isSubmitting,
            onSubmit = onSubmitWithFocus,
            onDismiss = onDismiss,
        )
        Spacer(Modifier.height(smallSpacing))
        LibraryNewFolderInput(
            name = name,
            maxLength = maxLength,
            inputFocusRequester = inputFocusRequester,
            onNameChange = onNameChange,
            onSubmit = onSubmit,
        )
        // The error line starts errorGap further in than the input box, for example 22 + 6 = 28
        // dp.
        if (errorMessage.isNotBlank()) {
            val colors = LocalTheme.current
            MarsText(
                text = errorMessage,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = horizontalPadding + errorGap, top = errorSpacing, end = horizontalPadding),
                color = colors.error,
                fontSize = errorTextSize,
                lineHeight = errorTextSize,
            )
        }
        // The bottom gap shrinks by the error line's height, 32 - (3 + 12) = 17 dp, so a one-line
        // error keeps the sheet's total height unchanged. The coerce only matters if these
        // constants are changed so that the subtraction goes negative.
        Spacer(
            Modifier.height(
                (contentSpacerHeight - if (errorMessage.isNotBlank()) errorSpacing + errorTextSize else 0.dp)
                    .coerceAtLeast(0.dp),
            ),
        )
    }
}

/**
 * Both cancel and confirm are disabled while isSubmitting. Confirm then shows submittingLabel in
 * the primary color instead of confirmText.
 */
@Composable
private fun LibraryNewFolderTopBar(
    title: String,
    submittingLabel: String,
    confirmText: String,
    isSubmitting: Boolean,
    onSubmit: () -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = LocalTheme.current
    MarsBottomSheetTopBar(
        modifier = Modifier
            .height(topBarHeight)
            .fillMaxWidth(),
        startContent = {
            MarsText(
                text = stringResource(Res.string.foundation_ui_base_cancel),
                modifier = Modifier
                    .padding(start = topBarTextPadding)
                    .clickableNoVisualEffect(enabled = !isSubmitting, onClick = onDismiss),
                color = colors.primary,
                fontSize = topBarTextSize,
                lineHeight = topBarTextSize,
            )
        },
        centerContent = {
            MarsText(
                text = title,
                color = colors.text,
                fontSize = titleFontSize,
                fontWeight = FontWeight.W600,
                lineHeight = titleFontSize,
            )
        },
        endContent = {
            MarsText(
                text = if (isSubmitting) submittingLabel else confirmText,
                modifier = Modifier
                    .padding(end = topBarTextPadding)
                    .clickableNoVisualEffect(enabled = !isSubmitting, onClick = onSubmit),
                color = if (isSubmitting) colors.primary else colors.text,
                fontSize = topBarTextSize,
                lineHeight = topBarTextSize,
            )
        },
    )
}

/** 将错误类型映射为提示文案，无错误时为空串 */
@Composable
private fun errorText(state: LibraryNewFolderUiState): String = when (state.error) {
    // The empty-name error has two wordings, chosen by the state's useAlternateEmptyMessage flag.
    LibraryNewFolderError.Empty -> stringResource(
        if (state.useAlternateEmptyMessage) {
            Res.string.feature_left_side_new_folder_error_empty_alternate
        } else {
            Res.string.feature_left_side_new_folder_error_empty
        },
    )
    // The too-long message is formatted with the state's maxLength as its argument.
    LibraryNewFolderError.TooLong -> stringResource(
        Res.string.feature_left_side_new_folder_error_too_long,
        state.maxLength,
    )

    LibraryNewFolderError.IllegalChar -> stringResource(
        Res.string.feature_left_side_new_folder_error_illegal_char,
    )

    LibraryNewFolderError.IllegalName -> stringResource(
        Res.string.feature_left_side_new_folder_error_illegal_name,
    )

    LibraryNewFolderError.CreateFailed -> stringResource(
        Res.string.feature_left_side_new_folder_error_failed,
    )

    // No error maps to an empty string, which LibraryNewFolderSheetContent treats as nothing to
    // show.
    null -> ""
}

/** 输入框 BasicTextField + 右侧 x/y 计数器 */
@Composable
private fun LibraryNewFolderInput(
    name: String,
    maxLength: Int,
    inputFocusRequester: FocusRequester,
    onNameChange: (String) -> Unit,
    onSubmit: () -> Unit,
) {
    // The box draws a border and holds a counter aligned to the end, with the text field laid over
    // it; the field's end padding keeps typed text from running under the counter.
    val colors = LocalTheme.current
    // 深色模式用主题边框色，否则用默认边框色
    val inputBorderColor = if (LocalThemeConfig.current.isDark) colors.border else inputDefaultColor
    // Remembered without a key, so the field is seeded once from name with the caret at the end.
    // Later changes to name from the caller do not replace what is in the field, while the counter
    // and its padding still read name from state.
    val fieldValue = remember {
        mutableStateOf(
            value = TextFieldValue(
                text = name,
                selection = TextRange(name.length),
            ),
        )
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding)
            .height(inputHeight)
            .clip(shape = inputShape)
            .border(inputBorderWidth, inputBorderColor, shape = inputShape)
            .padding(horizontal = inputPadding),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The counter shows the state's name length against maxLength, not the field's local text.
        MarsText(
            text = stringResource(Res.string.feature_left_side_new_folder_counter, name.length, maxLength),
            modifier = Modifier.align(Alignment.CenterEnd),
            color = colors.secondary,
            fontSize = inputTextSize,
        )
        // The end padding comes from counterWidth. For length 5 and max 50 it gives (1-1)·8 + 40 +
        // 0 = 40 dp. For length 12 and max 100 it gives 8 + 40 + 8 = 56 dp. onValueChange also
        // fires for caret-only moves, so onNameChange can receive the same text more than once.
        BasicTextField(
            value = fieldValue.value,
            onValueChange = { newValue ->
                // 超出最大长度时截断，并把光标移到末尾
                val nextValue = if (newValue.text.length > maxLength) {
                    // For example, with maxLength 5 a paste of "abcdefg" becomes "abcde" with the
                    // caret at 5. The copy replaces the pasted selection, so the field never holds
                    // more than maxLength characters.
                    newValue.copy(
                        text = newValue.text.take(maxLength),
                        selection = TextRange(newValue.text.take(maxLength).length),
                    )
                } else {
                    // Values within the limit keep their own selection and composition as typed.
                    newValue
                }
                fieldValue.value = nextValue
                onNameChange(nextValue.text)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = counterWidth(name.length, maxLength))
                .focusRequester(inputFocusRequester),
            textStyle = TextStyle(
                color = colors.text,
                fontSize = inputTextSize.toTextUnit(),
                fontWeight = FontWeight.W400,
            ),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { onSubmit() },
                onGo = { onSubmit() },
                onSend = { onSubmit() },
            ),
            singleLine = true,
            cursorBrush = SolidColor(colors.text),
        )
    }
}
