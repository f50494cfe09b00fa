/*
 * Renders a bottom-sheet editor for one text value, with a cancel/done header, a single-line input
 * row, an optional hint line and caller-supplied content below it. The public entry point wraps
 * the caller's string in a synced TextFieldValue and wraps onConfirm so a pending IME composition
 * is committed first. It then hands everything to either a glass-style variant or the in-page
 * variant defined here. The in-page variant slides the sheet up in step with the keyboard. Cancel,
 * scrim taps, back and a closed keyboard all go through one `dismissing` flag, which reverses the
 * slide and clears focus before onDismiss runs.
 */
package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.enterprise.platform.QuotaAmountTextField
import cn.evterel.app.feature.enterprise.platform.autoFocus
import cn.evterel.app.feature.enterprise.platform.rememberSyncedTextFieldValue
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import kotlin.math.max
import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import androidx.activity.compose.BackHandler
import newhome.MarsText
import newhome.ThemeColors
import newhome.EnterpriseIcons
import newhome.EnterpriseEditSheetHintSpec
import newhome.Res
import newhome.cancel
import newhome.done
import newhome.processing
import newhome.quotaPageHint
import newhome.collapseCursor
import newhome.getTextIfStable
import newhome.isComposing
import newhome.enterpriseScrimColor
import newhome.isLiquidGlassEnabled as isGlassStyleEnabled
import newhome.rememberImeAnimationInfo
import newhome.sheetOverlayModifier
import newhome.dpToSp

import org.jetbrains.compose.resources.stringResource

/**
 * Fallback slide duration, used only when the IME animation info has never reported a positive
 * duration.
 */
private const val animationDurationMillis = 300
/**
 * If no keyboard height has been seen after this delay, the sheet slides in anyway.
 */
private const val keyboardMissingDelayMillis = 300L
/**
 * Time the keyboard must stay at zero inset before its disappearance counts as a request to
 * dismiss.
 */
private const val keyboardShownDelayMillis = 150L
/**
 * Upper bound on waiting for the keyboard and the exit slide to finish; onDismiss runs when it
 * expires even if they have not finished.
 */
private const val dismissTimeoutMillis = 600L

private val headerHeight = 58.dp
private val headerHorizontalPadding = 18.dp
private val smallSpacing = 4.dp
private val sheetCornerRadius = 22.dp
private val sheetShape = RoundedCornerShape(topStart = sheetCornerRadius, topEnd = sheetCornerRadius)
private val inputRowPadding = 22.dp
private val inputFieldHeight = 48.dp
private val inputCornerRadius = 14.dp
private val borderWidth = 0.5.dp
private val inputInnerPadding = 12.dp
private val clearButtonPadding = inputInnerPadding
private val suffixPadding = 8.dp
/**
 * 22dp + 12dp = 34dp, so the hint text starts where the text inside the bordered field starts.
 */
private val hintPadding = inputRowPadding + clearButtonPadding
/**
 * Font sizes are kept as Dp: MarsText takes them directly, the compose field converts with dpToSp,
 * and the quota field gets the raw number (14f for body text).
 */
private val titleFontSize = 16.dp
private val bodyFontSize = 14.dp

/**
 * When `enabled` is true, the input row uses QuotaAmountTextField fed from the caller's `input`
 * string. Otherwise it uses a BasicTextField bound to the synced local field.
 */
@Composable
fun EnterpriseEditSheet(
    title: String,
    input: String,
    placeholder: String,
    loading: Boolean,
    ato: ThemeColors,
    onInputChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    enabled: Boolean = false,
    hasSecondaryAction: Boolean = false,
    secondaryActionLabel: String? = null,
    hint: EnterpriseEditSheetHintSpec? = null,
    style: EnterpriseEditSheetHintStyle = EnterpriseEditSheetHintStyle.ERROR_ONLY,
    content: @Composable () -> Unit = {},
) {
    // Both variants share this one state, so the wrapped confirm can see a composition still held
    // by the field.
    val inputField = rememberSyncedTextFieldValue(input)
    // Commit a pending IME composition before confirming.
    val confirm = {
        if (inputField.value.isComposing()) {
            // The compose field forwards text only when getTextIfStable yields a value. Pushing
            // the committed text here puts the caller's state in step before onConfirm reads it.
            val committed = inputField.value.collapseCursor()
            inputField.value = committed
            onInputChange(committed.text)
        }
        onConfirm()
    }
    // The glass variant gets the same arguments positionally, and the return keeps the in-page
    // variant from being composed as well.
    if (isGlassStyleEnabled()) {
        EnterpriseEditSheetGlass(
            title,
            input,
            inputField,
            placeholder,
            loading,
            ato,
            onInputChange,
            confirm,
            onDismiss,
            enabled,
            hasSecondaryAction,
            secondaryActionLabel,
            hint,
            style,
            content,
        )
        return
    }
    EnterpriseEditSheetInPage(
        title = title,
        input = input,
        inputField = inputField,
        placeholder = placeholder,
        loading = loading,
        ato = ato,
        onInputChange = onInputChange,
        onConfirm = confirm,
        onDismiss = onDismiss,
        enabled = enabled,
        hasSecondaryAction = hasSecondaryAction,
        secondaryActionLabel = secondaryActionLabel,
        hint = hint,
        style = style,
        content = content,
    )
}

/**
 * Each child sets its own alignment, so the Box's TopStart only affects children that set none.
 * Both tap targets are disabled while loading, and the right label switches to the processing
 * string.
 */
@Composable
internal fun EnterpriseEditSheetHeader(
    title: String,
    loading: Boolean,
    ato: ThemeColors,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Box(
        modifier =
            Modifier.fillMaxWidth()
                .height(headerHeight)
                .padding(horizontal = headerHorizontalPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        MarsText(
            text = stringResource(Res.string.cancel),
            modifier =
                Modifier.align(Alignment.CenterStart).clickableNoVisualEffect(enabled = !loading) {
                    onDismiss()
                },
            color = ato.textSecondary,
            fontSize = bodyFontSize,
        )
        MarsText(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = ato.textPrimary,
            fontSize = titleFontSize,
            fontWeight = FontWeight.W600,
            maxLines = 1,
        )
        MarsText(
            text = if (loading) stringResource(Res.string.processing) else stringResource(Res.string.done),
            modifier =
                Modifier.align(Alignment.CenterEnd).clickableNoVisualEffect(enabled = !loading) {
                    onConfirm()
                },
            color = ato.textPrimary,
            fontSize = bodyFontSize,
        )
    }
}

/**
 * Always composed, even with a null spec (empty text), and kept at least one line tall so the
 * sheet does not change height when a hint appears or clears. The error color is used only when
 * isError is exactly true.
 */
@Composable
internal fun EnterpriseEditSheetHint(
    spec: EnterpriseEditSheetHintSpec?,
    style: EnterpriseEditSheetHintStyle,
    ato: ThemeColors,
) {
    MarsText(
        text = spec?.text ?: "",
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = hintPadding)
                .padding(top = style.inputGap)
                .heightIn(min = style.lineHeight),
        color = if (spec?.isError == true) ato.errorColor else ato.textSecondary,
        fontSize = style.fontSize,
        lineHeight = style.lineHeight,
        maxLines = 2,
    )
}

/**
 * Only the content column gets the rounded top corners. The `topPadding` block is drawn below it
 * in the surface color, so the sheet appears to continue under the keyboard or navigation bar.
 */
@Composable
private fun EnterpriseEditSheetSurface(
    ato: ThemeColors,
    topPadding: Dp,
    bottomPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .clip(sheetShape)
                    .background(ato.surface)
                    .padding(bottom = bottomPadding),
            content = content,
        )
        Spacer(modifier = Modifier.fillMaxWidth().height(topPadding).background(ato.surface))
    }
}

/**
 * Setting the flag before clearing focus makes repeated calls, such as back followed by a scrim
 * tap, into no-ops. The flag also triggers the dismissal effect and reverses the slide. Calls are
 * ignored entirely while loading.
 */
private fun clearFocusAndHideKeyboard(
    loading: Boolean,
    focusManager: FocusManager,
    softwareKeyboardController: SoftwareKeyboardController?,
    dismissing: MutableState<Boolean>,
) {
    if (loading || dismissing.value) return
    dismissing.value = true
    focusManager.clearFocus(force = true)
    softwareKeyboardController?.hide()
}

@Composable
internal fun EnterpriseEditSheetInputRow(
    input: String,
    inputField: MutableState<TextFieldValue>,
    placeholder: String,
    loading: Boolean,
    ato: ThemeColors,
    onInputChange: (String) -> Unit,
    onConfirm: () -> Unit,
    enabled: Boolean,
    hasSecondaryAction: Boolean,
    secondaryActionLabel: String?,
    focusRequested: Boolean,
) {
    val inputText = inputField.value.text
    // Reads the local field's text, not `input`, so the clear button follows what the field
    // currently shows.
    val showClearButton = hasSecondaryAction && inputText.isNotEmpty()
    // Resets both the local field and the caller's value, so the two stay in step.
    val clearInput = {
        inputField.value = TextFieldValue("")
        onInputChange("")
    }
    // Transparent in glass style so the backdrop shows through the bordered field.
    val inputBackground = if (isGlassStyleEnabled()) Color.Transparent else ato.surface

    Row(
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = inputRowPadding)
                .height(inputFieldHeight)
                .clip(RoundedCornerShape(inputCornerRadius))
                .background(inputBackground)
                .border(borderWidth, ato.border, RoundedCornerShape(inputCornerRadius))
                .padding(start = inputInnerPadding, end = if (showClearButton) 0.dp else inputInnerPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all width left over after the suffix label and the clear
        // button.
        Box(modifier = Modifier.weight(1f).padding(end = if (secondaryActionLabel != null) suffixPadding else 0.dp)) {
            // The placeholder sits under the field in the same Box and is drawn only while the
            // text is empty.
            if (inputText.isEmpty()) {
                MarsText(
                    text = placeholder,
                    color = ato.textSecondary,
                    fontSize = bodyFontSize,
                )
            }
            if (enabled) {
                QuotaAmountTextField(
                    input,
                    onInputChange,
                    onConfirm,
                    loading,
                    focusRequested,
                    bodyFontSize.value,
                    ato.textPrimary,
                    ato.textPrimary,
                    Modifier.fillMaxWidth(),
                )
            } else {
                // Auto-focus follows focusRequested, which turns false once dismissal starts.
                EnterpriseEditSheetComposeInput(
                    inputField = inputField,
                    ato = ato,
                    onInputChange = onInputChange,
                    onConfirm = onConfirm,
                    enabled = focusRequested,
                )
            }
        }
        if (secondaryActionLabel != null) {
            MarsText(
                text = secondaryActionLabel,
                color = ato.textTertiary,
                fontSize = bodyFontSize,
                maxLines = 1,
            )
        }
        // Fills the row height so the tap target spans the whole field height. It is disabled
        // while loading.
        if (showClearButton) {
            Box(
                modifier =
                    Modifier.fillMaxHeight()
                        .clickableNoVisualEffect(enabled = !loading, onClick = clearInput)
                        .padding(horizontal = clearButtonPadding),
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier.size(EnterpriseIcons.GenericIconSize),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = EnterpriseIcons.CloseIcon,
                        contentDescription = stringResource(Res.string.quotaPageHint),
                        modifier = Modifier.size(EnterpriseIcons.CloseIconSize),
                        tint = ato.textSecondary,
                    )
                }
            }
        }
    }
}

/**
 * Every edit updates the local field, which keeps cursor and composition state. Only stable text
 * reaches onInputChange. The keyboard's Done action calls the same confirm as the header button.
 */
@Composable
private fun EnterpriseEditSheetComposeInput(
    inputField: MutableState<TextFieldValue>,
    ato: ThemeColors,
    onInputChange: (String) -> Unit,
    onConfirm: () -> Unit,
    enabled: Boolean,
) {
    BasicTextField(
        value = inputField.value,
        onValueChange = { newValue ->
            inputField.value = newValue
            newValue.getTextIfStable()?.let(onInputChange)
        },
        modifier = Modifier.fillMaxWidth().autoFocus(enabled = enabled),
        textStyle = TextStyle(color = ato.textPrimary, fontSize = dpToSp(bodyFontSize)),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions =
            KeyboardActions(
                onDone = {
                    onConfirm()
                },
            ),
        singleLine = true,
        cursorBrush = SolidColor(ato.textPrimary),
    )
}

/**
 * Computes an enter progress from keyboard state, slides the sheet by it, fades the scrim with it
 * and reserves space below the content equal to the keyboard height. Dismissal first drives
 * progress back to 0 and hides the keyboard, then calls onDismiss.
 */
@Composable
private fun EnterpriseEditSheetInPage(
    title: String,
    input: String,
    inputField: MutableState<TextFieldValue>,
    placeholder: String,
    loading: Boolean,
    ato: ThemeColors,
    onInputChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    enabled: Boolean,
    hasSecondaryAction: Boolean,
    secondaryActionLabel: String?,
    hint: EnterpriseEditSheetHintSpec?,
    style: EnterpriseEditSheetHintStyle,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val imeInsets = WindowInsets.ime
    val navigationInset = WindowInsets.navigationBars
    // Insets are re-read in pixels on every recomposition, so they track the keyboard frame by
    // frame.
    val imePx = imeInsets.getBottom(density).toFloat()
    val navigationBottomPx = navigationInset.getBottom(density).toFloat()
    val dismissing = remember { mutableStateOf(false) }
    val keyboardMissing = remember { mutableStateOf(false) }
    // Latched true the first time any IME inset appears and never reset, so the close-keyboard
    // rule applies only after a keyboard has actually been seen.
    val keyboardShown = remember { mutableStateOf(false) }

    if (imePx > 0f) {
        keyboardShown.value = true
    }

    val enterTransition = rememberImeAnimationInfo()
    val keyboardHeightSnapshot = remember { mutableFloatStateOf(0f) }
    val keyboardAnimationDuration = remember { mutableIntStateOf(0) }
    // Keeps the last positive IME height and duration. The sheet's target and timing then survive
    // the info dropping back to 0 while the keyboard closes.
    if (enterTransition.heightPx > 0f) {
        keyboardHeightSnapshot.floatValue = enterTransition.heightPx
        keyboardAnimationDuration.intValue = enterTransition.durationMillis
    }

    // Runs once. It lets the sheet enter even when no keyboard height is ever reported.
    LaunchedEffect(Unit) {
        delay(keyboardMissingDelayMillis)
        keyboardMissing.value = true
    }

    // Dismissing forces 0 whatever the keyboard state. For example, a snapshot of 800f with no
    // dismissal gives 1; after requestDismiss it gives 0 and the sheet slides down.
    val targetProgress =
        if (!dismissing.value && (keyboardHeightSnapshot.floatValue > 0f || keyboardMissing.value)) {
            1f
        } else {
            0f
        }
    // Matches the keyboard's own duration when known, so the sheet moves with it. A stored 0 falls
    // back to 300ms.
    val animationDurationMs = keyboardAnimationDuration.intValue.takeIf { it > 0 } ?: animationDurationMillis
    val enterProgress by
        animateFloatAsState(
            targetValue = targetProgress,
            animationSpec = tween(durationMillis = animationDurationMs, easing = LinearOutSlowInEasing),
            label = "enterpriseEditSheetEnter",
        )

    // The largest of the live inset, the snapshot and the navigation bar. With imePx 0 during
    // closing, snapshot 900 and nav 48, the result is 900, so the surface keeps its height while
    // sliding out.
    val keyboardHeightPx = max(max(imePx, keyboardHeightSnapshot.floatValue), navigationBottomPx)
    val keyboardHeightDp = with(density) { keyboardHeightPx.toDp() }
    val progress = enterProgress
    val scrimColor = enterpriseScrimColor()
    val requestDismiss = {
        clearFocusAndHideKeyboard(
            loading = loading,
            focusManager = focusManager,
            softwareKeyboardController = softwareKeyboardController,
            dismissing = dismissing,
        )
    }

    // Once the sheet is fully shown, closing the keyboard dismisses the sheet.
    LaunchedEffect(keyboardShown.value, imePx > 0f, enterProgress >= 1f) {
        // Proceeds only when the keyboard has been seen, is now gone, and the sheet is fully in. A
        // change to any key restarts the effect, which cancels a pending delay if the keyboard
        // comes back.
        if (!keyboardShown.value || imePx > 0f || enterProgress < 1f) return@LaunchedEffect
        delay(keyboardShownDelayMillis)
        // Re-reads the live inset after the delay, so a brief zero during an IME switch does not
        // dismiss.
        if (imeInsets.getBottom(density) == 0) {
            requestDismiss()
        }
    }

    // Give the keyboard and the exit animation a bounded time to finish before dismissing.
    LaunchedEffect(dismissing.value) {
        // Waits until the keyboard inset is 0 and the slide has reached 0. A timeout makes
        // withTimeoutOrNull return null, and onDismiss still runs.
        if (!dismissing.value) return@LaunchedEffect
        withTimeoutOrNull(dismissTimeoutMillis) {
            snapshotFlow { imeInsets.getBottom(density) == 0 && enterProgress <= 0f }.first { it }
        }
        onDismiss()
    }

    // Back is ignored while loading. Otherwise it follows the same dismissal path as the other
    // triggers.
    BackHandler(enabled = !loading, onBack = { requestDismiss() })

    Box(modifier = sheetOverlayModifier().fillMaxSize()) {
        // The scrim alpha scales with progress, so it fades in and out with the slide.
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .background(scrimColor.copy(alpha = scrimColor.alpha * progress))
                    .clickableNoVisualEffect(enabled = !loading) { requestDismiss() },
        )
        Column(
            modifier =
                Modifier.align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        layout(placeable.width, placeable.height) {
                            placeable.placeRelative(0, ((1f - enterProgress) * placeable.height).roundToInt())
                        }
                    }
                    .clickableNoVisualEffect(enabled = !loading) {},
        ) {
            // The keyboard height becomes the surface-colored block under the content, so the
            // input row sits just above the keyboard.
            EnterpriseEditSheetSurface(ato = ato, topPadding = keyboardHeightDp, bottomPadding = style.bottomPadding) {
                EnterpriseEditSheetHeader(
                    title = title,
                    loading = loading,
                    ato = ato,
                    onConfirm = onConfirm,
                    onDismiss = requestDismiss,
                )
                Spacer(modifier = Modifier.height(smallSpacing))
                EnterpriseEditSheetInputRow(
                    input = input,
                    inputField = inputField,
                    placeholder = placeholder,
                    loading = loading,
                    ato = ato,
                    onInputChange = onInputChange,
                    onConfirm = onConfirm,
                    enabled = enabled,
                    hasSecondaryAction = hasSecondaryAction,
                    secondaryActionLabel = secondaryActionLabel,
                    focusRequested = !dismissing.value,
                )
                EnterpriseEditSheetHint(spec = hint, style = style, ato = ato)
                // Caller content is drawn inside the surface after the hint, so it stays above the
                // reserved keyboard area.
                content()
            }
        }
    }
}
