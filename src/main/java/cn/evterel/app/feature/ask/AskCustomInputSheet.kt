/*
 * Shows a bottom input sheet over a dimming mask, where the user edits text seeded from
 * initialValue and then cancels or submits it. One Animatable drives both the mask's alpha and the
 * panel's upward slide over 350 ms, and it is read only inside draw and placement lambdas. The
 * text lives in a TextFieldValue held by AskCustomInputSheet: each edit passes through
 * limitInputLength before it is stored, and the counter shows the stored length. All four exits
 * (back, mask tap, cancel label, done label) hide the soft keyboard first, and only done passes
 * the trimmed text out through onDone.
 */
package cn.evterel.app.feature.ask

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.common.webview.LocalIsActive
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import kotlin.math.roundToInt

import androidx.activity.compose.BackHandler
import newhome.CheckboxThemeLocal
import newhome.ColorScheme
import newhome.MarsText
import newhome.Res
import newhome.ask_input_cancel
import newhome.ask_input_char_count
import newhome.ask_input_done
import newhome.dpToSp
import newhome.headerFontWeight

import org.jetbrains.compose.resources.stringResource

private val horizontalPadding = 18.dp
private val contentPadding = 16.dp
private val minFieldHeight = 40.dp
/**
 * With heightIn in buildInputField, the field grows from 40 dp to this height and then scrolls
 * instead of growing further.
 */
private val maxFieldHeight = 120.dp

private val cornerRadius = 16.dp

private val cornerShape = RoundedCornerShape(cornerRadius)
private val sheetShadow = Shadow(
    radius = 40.dp,
    color = Color(0x1F000000),
    offset = DpOffset(0.dp, 8.dp)
)
/**
 * Also drives the selection handles and, at 10% alpha, the selection background, so cursor and
 * selection share one hue.
 */
private val cursorColor = Color(0xFF3B81EA)
private val selectionColors = TextSelectionColors(
    handleColor = cursorColor,
    backgroundColor = cursorColor.copy(alpha = 0.1f)
)

@Composable
fun AskCustomInputSheet(
    initialValue: String,
    onCancel: () -> Unit,
    onDone: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Seeded once: remember has no key, so a later change to initialValue does not reset text the
    // user has already edited.
    var fieldValue by remember {
        mutableStateOf(initialValue.toTextFieldValue())
    }
    val focusRequester = remember { FocusRequester() }
    val colors = CheckboxThemeLocal.current
    // Shared by back, mask tap and the cancel label, so every cancel path hides the keyboard
    // before calling onCancel.
    val hideAndCancel = {
        keyboardController?.hide()
        onCancel()
    }

    // Back handling is off when the screen is not active.
    val isActive = LocalIsActive.current
    BackHandler(isActive) { hideAndCancel() }

    // Keyed on Unit, so focus is requested once on entry, not on each recomposition, and typing
    // can start without a tap.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Progress runs from 0 (hidden) to 1 (shown), and both the mask and the panel read it.
    val enterProgress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        enterProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 350, easing = LinearOutSlowInEasing)
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Mask — background only, click to cancel
        Box(
            modifier = Modifier
                .fillMaxSize()
                .drawBehind {
                    // The mask fades in with the panel, for example reaching alpha 0.2 at progress
                    // 0.5 and 0.4 when done. Because the value is read in drawBehind, only the
                    // draw phase reruns while it animates.
                    drawRect(
                        color = Color.Black,
                        alpha = 0.4f * enterProgress.value
                    )
                }
                .clickableNoVisualEffect(onClick = hideAndCancel)
        )
        // Only the top corners of the panel are rounded
        val sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
        // Panel — slides up from bottom
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val p = measurable.measure(constraints)
                    layout(p.width, p.height) {
                        // The panel is measured at full size but placed lower by the unshown
                        // fraction of its height. For a 300 px panel at progress 0.5, offsetY is
                        // 150, and at progress 0 it sits fully below the bottom edge. Reading the
                        // value inside the placement block reruns placement only, not measurement
                        // or composition.
                        val offsetY = ((1f - enterProgress.value) * p.height).roundToInt()
                        p.placeRelative(0, offsetY)
                    }
                }
                .dropShadow(cornerShape, sheetShadow)
                .clip(sheetShape)
                .background(colors.surface(), sheetShape)
                .clickableNoVisualEffect(onClick = {}) // 拦截面板上的点击事件
                .padding(horizontal = horizontalPadding, vertical = contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SheetHeader(
                onLeft = hideAndCancel,
                onRight = {
                    keyboardController?.hide()
                    onDone(fieldValue.text.trim())
                }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Edit field
            CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                buildInputField(
                    focusRequester = focusRequester,
                    colors = colors,
                    value = fieldValue
                ) {
                    // Every change, including a paste, is capped before it is stored, so
                    // fieldValue never exceeds the limit.
                    fieldValue = it.limitInputLength()
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Char counter
            val charCount = fieldValue.text.length
            // Must stay equal to the cap in limitInputLength, or the counter would show a ceiling
            // the field does not enforce.
            val maxChars = 500
            MarsText(
                text = stringResource(Res.string.ask_input_char_count, charCount, maxChars),
                color = colors.textTertiary(),
                fontSize = 14.dp,
                lineHeight = 14.dp
            )
        }
    }
}

/** Field value with the cursor placed after the initial text. */
private fun String.toTextFieldValue() = TextFieldValue(
    text = this,
    selection = TextRange(length)
)

/** Limit input to maxChars characters. */
private fun TextFieldValue.limitInputLength(): TextFieldValue {
    val maxChars = 500
    // At or under 500 characters the value is returned unchanged, with its own selection.
    return if (text.length > maxChars) {
        val limited = text.take(maxChars)
        // A paste that yields 520 characters keeps the first 500 and moves the cursor to 500,
        // because the old selection could point past the new end.
        copy(text = limited, selection = TextRange(limited.length))
    } else this
}

@Composable
private fun buildInputField(
    focusRequester: FocusRequester,
    colors: ColorScheme,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit
) {
    // Here heightIn comes before verticalScroll, so the bound limits the visible viewport while
    // the content inside scrolls past 120 dp.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = minFieldHeight, max = maxFieldHeight)
            .verticalScroll(rememberScrollState())
            .focusRequester(focusRequester),
        textStyle = TextStyle(
            color = colors.textPrimary(),
            fontSize = dpToSp(14.dp),
            lineHeight = dpToSp(20.dp),
        ),
        cursorBrush = SolidColor(cursorColor)
    )
}

@Composable
private fun SheetHeader(
    onLeft: () -> Unit,
    onRight: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = CheckboxThemeLocal.current
    // This is a fixed 14 dp row: cancel is pinned to the start and done to the end, each tappable
    // only on its own text.
    Box(modifier = modifier.fillMaxWidth().height(14.dp), contentAlignment = Alignment.TopStart) {
        MarsText(
            text = stringResource(Res.string.ask_input_cancel),
            modifier = Modifier.align(Alignment.CenterStart).clickableNoVisualEffect(onClick = onLeft),
            color = colors.textSecondary(),
            fontSize = 14.dp,
            fontWeight = headerFontWeight(),
            lineHeight = 14.dp
        )
        MarsText(
            text = stringResource(Res.string.ask_input_done),
            modifier = Modifier.align(Alignment.CenterEnd).clickableNoVisualEffect(onClick = onRight),
            color = colors.textPrimary(),
            fontSize = 14.dp,
            fontWeight = headerFontWeight(),
            lineHeight = 14.dp
        )
    }
}
