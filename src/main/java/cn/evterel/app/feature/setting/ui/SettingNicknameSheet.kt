/*
 * Shows a bottom sheet for editing a nickname, with a cancel action, a title, a single-line text
 * field with a code-point counter, and the current nickname shown beneath it. SettingNicknameSheet
 * owns the sheet state, the enter animation and the keyboard-driven offset, and passes them down
 * to NicknameEditorContent. The edited text is held by the caller: changes flow out through
 * onValueChange and come back in as value. Focus is requested only after the sheet reports an
 * expanded state and its animations have settled, so the keyboard opens after the sheet has
 * stopped moving.
 */
package cn.evterel.app.feature.setting.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.MarsBottomSheet
import newhome.MarsText
import newhome.PickerColors
import newhome.SettingClippedGlassBox
import newhome.UiModifiers
import newhome.ProfileTextUtils
import newhome.dpToSp
import kotlinx.coroutines.flow.first
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Starts fully expanded. While isSubmitting is true, both header actions and the text field are
 * disabled, but dismissing the sheet itself still goes to onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingNicknameSheet(
    value: TextFieldValue,
    nickname: String?,
    isSubmitting: Boolean,
    colors: PickerColors,
    onValueChange: (TextFieldValue) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    ) {
    val focusRequester = remember { FocusRequester() }
    val density = LocalDensity.current
    // Keyed on density so the dp thresholds are converted again when density changes; at density 3
    // the 56dp positional threshold becomes 168px.
    val sheetState = remember(density) {
        SheetState(
            skipPartiallyExpanded = false,
            positionalThreshold = { with(density) { AnimationConstants.sheetPositionalThreshold.toPx() } },
            velocityThreshold = { with(density) { AnimationConstants.sheetVelocityThreshold.toPx() } },
            initialValue = SheetValue.Expanded
        )
    }

    // Runs from 0 to 1 once on first composition. Both the scrim fade and the content slide read
    // this value, so they move in step.
    val enterOffsetProgress = remember { Animatable(0f) }

    LaunchedEffect(Unit) {
        enterOffsetProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = AnimationConstants.enterDurationMillis,
                easing = LinearOutSlowInEasing
            )
        )
    }

    // The keyboard inset is capped at maxImeHeight. At density 3 the cap is 90px, so a 800px
    // keyboard gives 90px, while a hidden keyboard (0px) gives 0.
    val imeInsetBottom = WindowInsets.ime.getBottom(density)
    val imeInsetMaxPx = with(density) { SheetLayout.maxImeHeight.roundToPx() }
    val bottomPaddingPx = min(imeInsetMaxPx, imeInsetBottom)
    // The same capped amount is used twice, as a downward pixel offset on the sheet and as bottom
    // padding in dp inside the content, so the two stay equal.
    val sheetOffsetDp = with(density) { bottomPaddingPx.toDp() }
    val sheetBackgroundColor = colors.containerColor
    // Fades the scrim in with the enter animation; at progress 0.5 a colour with alpha 0.8 is
    // drawn at alpha 0.4.
    val initialSheetBackgroundColor = sheetBackgroundColor.copy(
        alpha = sheetBackgroundColor.alpha * enterOffsetProgress.value
    )

    // The container is transparent and the window insets are zero, so the visible background and
    // the rounded top come only from the glass box and its clipped background modifier.
    MarsBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .offset { IntOffset(x = 0, y = bottomPaddingPx) },
        false,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        contentColor = colors.primaryColor,
        scrimColor = initialSheetBackgroundColor,
        windowInsets = {
            WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
        },
        content = {
            SettingClippedGlassBox(
                sheetCornerRadius,
                Modifier
                    .fillMaxWidth()
                    // Slides the content up from its own height as the enter animation progresses
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The reported size stays the full measured size while the drawing is
                        // shifted, so the sheet's layout does not change as the content slides.
                        layout(placeable.width, placeable.height) {
                            // For a 200px-tall content at progress 0.25, y is (1 - 0.25) * 200 =
                            // 150, reaching 0 when the animation ends.
                            placeable.placeRelative(
                                x = 0,
                                y = ((1f - enterOffsetProgress.value) * placeable.height).roundToInt()
                            )
                        }
                    },
                0.dp,
                backgroundModifier = Modifier
                    .clip(sheetCornerShape)
                    .background(colors.backgroundColor),
            ) {
                NicknameEditorContent(
                    bottomPaddingDp = sheetOffsetDp,
                    colors = colors,
                    isSubmitting = isSubmitting,
                    nickname = nickname,
                    draftNickname = value,
                    focusRequester = focusRequester,
                    onDraftNicknameChange = onValueChange,
                    onCancel = onDismiss,
                    onSave = onConfirm
                )
            }
        }
    )

    // Suspends until the sheet state first reports an expanded anchor, so frame counting does not
    // start before the sheet can settle.
    LaunchedEffect(Unit) {
        snapshotFlow { sheetState.hasExpandedState }.first { it }

        // Request focus once the sheet has been idle for the required number of consecutive frames
        var idleFrames = 0
        // Counts consecutive frames without a running sheet animation. Any frame with an animation
        // running resets the count, so focus waits for two idle frames in a row.
        while (idleFrames < AnimationConstants.focusRetryCount) {
            // An empty frame callback, used only to suspend until the next frame.
            withFrameNanos {  }
            if (sheetState.isAnimationRunning) {
                idleFrames = 0
            } else {
                idleFrames++
            }
        }
        // Called once. If the effect is cancelled first because the sheet leaves composition,
        // focus is never requested.
        focusRequester.requestFocus()
    }
}

/**
 * Lays out a header row, the bordered input row and a line showing the current nickname. It keeps
 * no state of its own: the draft text, focus and the submitting flag all come from the caller.
 */
@Composable
private fun NicknameEditorContent(
    bottomPaddingDp: Dp,
    colors: PickerColors,
    isSubmitting: Boolean,
    nickname: String?,
    draftNickname: TextFieldValue,
    focusRequester: FocusRequester,
    onDraftNicknameChange: (TextFieldValue) -> Unit,
    onCancel: () -> Unit,
    onSave: () -> Unit
) {
    // The bottom padding equals the capped keyboard offset applied to the sheet.
    Column(
        modifier = UiModifiers.defaultModifier
            .fillMaxWidth()
            .padding(bottom = bottomPaddingDp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(SheetLayout.rowHeight)
                .padding(horizontal = SheetLayout.horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left action calls onCancel, the same callback the sheet uses for dismissal, and
            // is ignored while submitting.
            MarsText(
                text = "\u53d6\u6d88",
                modifier = Modifier
                    .clickableNoVisualEffect(enabled = !isSubmitting, onClick = onCancel),
                color = colors.secondaryColor,
                fontSize = SheetLayout.buttonTextSize,
            )

            // Weight 1 takes all the space between the two actions, so the centred title stays
            // between them whatever their widths.
            MarsText(
                text = "\u4fee\u6539\u6635\u79f0",
                modifier = Modifier.weight(1f),
                color = colors.titleColor,
                fontSize = SheetLayout.titleTextSize,
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
            )

            // The right action calls onSave, as the keyboard Done action does.
            MarsText(
                text = "\u5b8c\u6210",
                modifier = Modifier
                    .clickableNoVisualEffect(enabled = !isSubmitting, onClick = onSave),
                color = colors.primaryColor,
                fontSize = SheetLayout.buttonTextSize,
                fontWeight = FontWeight.W600,
            )
        }

        Spacer(modifier = Modifier.height(SheetLayout.spacerHeight))

        // Padding is applied before the border, giving the outer margin, and again after it,
        // giving the inner space between border and text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SheetLayout.fieldHorizontalPadding)
                .height(SheetLayout.fieldHeight)
                .border(
                    width = SheetLayout.borderWidth,
                    color = colors.borderColor,
                    shape = RoundedCornerShape(SheetLayout.fieldCornerRadius)
                )
                .padding(horizontal = SheetLayout.contentHorizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier
                .weight(1f)
            ) {
                // The placeholder is drawn in the same Box beneath the field, only while the draft
                // text is empty.
                if(draftNickname.text.isEmpty()){
                    MarsText(
                        text = "\u8bf7\u8f93\u5165\u6635\u79f0",
                        color = colors.secondaryColor,
                        fontSize = SheetLayout.inputTextSize,
                    )
                }
                // The field sits on top of the placeholder and fills the width of the Box. The
                // focusRequester attached here is the one the sheet's focus effect triggers.
                BasicTextField(
                    value = draftNickname,
                    onValueChange = onDraftNicknameChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    enabled = !isSubmitting,
                    textStyle = TextStyle(
                        color = colors.primaryColor,
                        fontSize = dpToSp(SheetLayout.inputTextSize)
                    ),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = {
                        onSave()
                    }),
                    singleLine = true,
                    cursorBrush = SolidColor(colors.primaryColor),
                    )
            }

            Spacer(modifier = Modifier.width(SheetLayout.spacerWidth))

            // The count is of code points in the composed text rather than of UTF-16 chars,
            // followed by a fixed "/20".
            MarsText(
                text = "${ProfileTextUtils.countCodePoints(ProfileTextUtils.composedText(draftNickname))}/20",
                color = colors.secondaryColor,
                fontSize = SheetLayout.counterTextSize,
            )
        }

        // startPadding is 22dp + 12dp = 34dp, the field's outer padding plus its inner padding, so
        // this line starts in line with the text inside the field.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SheetLayout.bottomRowHeight)
                .padding(
                    start = SheetLayout.startPadding,
                    top = SheetLayout.topPadding,
                    end = SheetLayout.fieldHorizontalPadding
                )
        ) {
            // A null nickname shows as an empty single line.
            MarsText(
                text = nickname.orEmpty(),
                modifier = Modifier.fillMaxWidth(),
                color = colors.bodyColor,
                fontSize = SheetLayout.bodyTextSize,
                maxLines = 1,
            )
        }
    }
}

/**
 * Shared by the glass box corner argument and the top-only clip shape, so the two corners match.
 */
private val sheetCornerRadius = 20.dp

private val sheetCornerShape = RoundedCornerShape(
    topStart = sheetCornerRadius, topEnd = sheetCornerRadius
)

/**
 * Sizes in dp. Some of them (the text sizes) are passed to text components as dp, and dpToSp
 * converts the input text size to sp for the field's TextStyle.
 */
private object SheetLayout {
    val rowHeight = 58.dp
    val titleTextSize = 16.dp
    val buttonTextSize = 14.dp
    val horizontalPadding = 18.dp
    val topPadding = 5.dp
    val spacerHeight = 4.dp
    val fieldHeight = 48.dp
    val fieldHorizontalPadding = 22.dp
    val contentHorizontalPadding = 12.dp
    val startPadding = fieldHorizontalPadding + contentHorizontalPadding
    val fieldCornerRadius = 14.dp
    val borderWidth = 0.5.dp
    val inputTextSize = 15.dp
    val bottomRowHeight = 32.dp
    val spacerWidth = 8.dp
    val counterTextSize = 12.dp
    val bodyTextSize = 12.dp
    // Upper bound on how far the keyboard inset may push the sheet down and pad its content.
    val maxImeHeight = 30.dp
}

private object AnimationConstants {
    const val enterDurationMillis = 350
    /**
     * The number of consecutive idle frames required before focus is requested.
     */
    const val focusRetryCount = 2
    val sheetPositionalThreshold = 56.dp
    val sheetVelocityThreshold = 125.dp
}
