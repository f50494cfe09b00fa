/*
 * Renders a question card anchored to the bottom of the screen that steps the user through the
 * questions held by a QuizState. It reads the state's index, selections and lock flag, and calls
 * the state's navigation and selection methods. AskCardDialog stacks a header with pager arrows
 * and progress, a title with an inline single/multiple badge, a scrollable option list and a
 * skip/confirm footer. While the free-text row is being edited, the whole card is swapped for a
 * custom-input sheet. On the last question the primary action locks input, then hands the answers,
 * serialized to JSON, to the caller's onSubmit. Single-select rows show numbered badges and a
 * press highlight, multi-select rows show checkboxes, and the lock disables the option rows and
 * both footer buttons.
 */
package cn.evterel.app.feature.ask

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.webview.LocalIsActive
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffectWithSource
import newhome.MarsTextAnnotated
import androidx.activity.compose.BackHandler
import newhome.AppText
import newhome.AskQuestion
import newhome.CloseIconButton
import newhome.LiquidGlassBox
import newhome.LocalDarkTheme
import newhome.LocalStateProvider
import newhome.QuizState
import newhome.Res
import newhome.ToolMessageJsonKt
import newhome.ThemeColors
import newhome.ask_badge_multiple
import newhome.ask_badge_single
import newhome.ask_confirm
import newhome.ask_custom_input_hint
import newhome.ask_next
import newhome.ask_next_question
import newhome.ask_prev_question
import newhome.ask_progress
import newhome.ask_skip
import newhome.ask_submit
import newhome.askCardContainerColor
import newhome.ic_ask_arrow_left
import newhome.ic_ask_arrow_left_dark
import newhome.ic_ask_arrow_right
import newhome.ic_ask_arrow_right_dark
import newhome.ic_ask_edit
import newhome.ic_ask_edit_dark
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Upper bound on the card width, applied only when the space around the card reaches
 * AskCardWideWidthThreshold.
 */
val AskCardDialogMaxWidth: Dp = 362.dp
/**
 * Compared against the full available width including the dialog's side padding. At or above it
 * the card is capped at AskCardDialogMaxWidth; below it the card fills the width.
 */
val AskCardWideWidthThreshold: Dp = 500.dp

private val AskCardCornerRadius = 24.dp
private val AskCardContentPaddingHorizontal = 16.dp
private val AskCardContentPaddingVertical = 18.dp
/**
 * Fixed height of each regular option row, and both the minimum height and the leading-slot height
 * of the multiline custom-input row.
 */
private val AskCardCollapsedHeight = 56.dp
private val AskCardCheckBoxSize = 16.dp
private val AskCardSmallCornerRadius = 4.dp
private val AskCardBadgeSize = 28.dp
private val AskCardBadgeCornerRadius = 8.dp
/**
 * Corner radius of the highlight drawn behind a selected or pressed option row. The two offsets
 * below set how far it spreads sideways and how far it is inset at the top and bottom.
 */
private val AskCardShadowRadius = 12.dp
private val AskCardShadowOffsetX = 8.dp
private val AskCardShadowOffsetY = 2.dp
private val AskCardFooterHeight = 48.dp
private val AskCardButtonCornerRadius = 12.dp
private val AskCardFooterButtonWidth = 112.dp
private val AskCardPagerArrowSize = 14.dp
private val AskCardDialogHorizontalPadding = 12.dp
private val AskCardDialogBottomPadding = 0.dp
/**
 * Height at which the option list starts scrolling. With a custom-input row the cap grows by
 * AskCardOptionListExpandedHeight: 280 + (84 + 32 - 56) = 340dp.
 */
private val AskCardOptionListMaxHeight = 280.dp
private val AskCardMultilineLineHeight = 24.dp
private val AskCardMultilineVerticalPadding = 16.dp
/**
 * Cap on the scrollable text area of the multiline row, not counting its vertical padding. At the
 * 24dp line height that is three and a half lines before the text scrolls.
 */
private val AskCardMultilineMinHeight = 84.dp
// Extra list height for the multiline custom-input row beyond a regular option row.
private val AskCardOptionListExpandedHeight =
    AskCardMultilineMinHeight + AskCardMultilineVerticalPadding * 2 - AskCardCollapsedHeight
private val AskCardScrollIndicatorWidth = 4.dp
private val AskCardScrollIndicatorHeight = 32.dp
private val AskCardScrollIndicatorCornerRadius = 3.dp
/**
 * Confirm button background in dark theme; in light theme textPrimary is used instead.
 */
private val AskCardDarkModeColor = Color(0xE6FFFFFF)

/**
 * Draws nothing unless quizState.isSubmitted is true and a current question exists. Once shown,
 * option taps, skip and confirm all lead into the same primary action, so each can advance or
 * submit. Option taps reach it only as the callback handed to selectOption.
 */
@Composable
fun AskCardDialog(
    quizState: QuizState,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!quizState.isSubmitted) return
    val question = quizState.currentQuestion ?: return
    // Keyed on the question index, so the flag is recreated as false whenever the current index
    // changes.
    var sheetOpen by remember(quizState.currentIndexValue) { mutableStateOf(false) }

    // Submits on the last question, otherwise advances to the next one.
    val onPrimaryAction = {
        if (quizState.isLast) {
            // Locking happens before onSubmit, so the footer buttons and option rows, which all
            // check isInputLocked, are disabled from the next recomposition while the caller
            // handles the answers.
            quizState.lockInput()
            // The results from quizState are serialized by buildAnswersJson into the one string
            // that onSubmit receives.
            onSubmit(ToolMessageJsonKt.buildAnswersJson(quizState.buildResults()))
        } else {
            quizState.goNext()
        }
    }

    // Back dismisses the whole dialog rather than stepping to the previous question. It only
    // applies while this page is active.
    BackHandler(
        enabled = LocalIsActive.current,
        onBack = { onDismiss() },
    )

    // The card and the input sheet are never shown together. While sheetOpen is true the card is
    // not composed at all, so its scroll positions and row press states are rebuilt when the sheet
    // closes.
    if (!sheetOpen) {
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(
                    start = AskCardDialogHorizontalPadding,
                    end = AskCardDialogHorizontalPadding,
                    bottom = AskCardDialogBottomPadding,
                ),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // maxWidth here excludes the 12dp side padding, so the padding is added back. With no
            // side insets, a 480dp screen gives 456 + 24 = 480 < 500 and the card fills 456dp. A
            // 600dp screen gives 576 + 24 = 600 >= 500 and the card is capped at 362dp.
            val cardModifier = if (maxWidth + AskCardDialogHorizontalPadding * 2 >= AskCardWideWidthThreshold) {
                Modifier.widthIn(max = AskCardDialogMaxWidth).fillMaxWidth()
            } else {
                Modifier.fillMaxWidth()
            }
            // Empty click handlers keep taps on the card from reaching what lies behind it.
            LiquidGlassBox(
                tint = Color.Unspecified,
                modifier = cardModifier.clickableNoVisualEffect { },
                cornerRadius = AskCardCornerRadius,
                contentModifier = cardModifier
                    .clip(RoundedCornerShape(AskCardCornerRadius))
                    .background(askCardContainerColor())
                    .clickableNoVisualEffect { },
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = AskCardContentPaddingHorizontal,
                            vertical = AskCardContentPaddingVertical,
                        ),
                ) {
                    AskCardHeader(
                        quizState = quizState,
                        onClose = onDismiss,
                    )
                    Spacer(Modifier.height(16.dp))
                    AskQuestionTitle(
                        title = question.getTitle(),
                        isSecond = question.getSecondMode(),
                    )
                    Spacer(Modifier.height(16.dp))
                    AskOptionList(
                        quizState = quizState,
                        question = question,
                        onSelectionChanged = onPrimaryAction,
                        onOpenInput = { sheetOpen = true },
                    )
                    Spacer(Modifier.height(16.dp))
                    AskCardFooter(
                        quizState = quizState,
                        onSkip = {
                            quizState.startAnswering()
                            onPrimaryAction()
                        },
                        onConfirm = onPrimaryAction,
                    )
                }
            }
        }
    }

    if (sheetOpen) {
        // The arguments are positional: the current text seeds the sheet, the first lambda closes
        // it without touching the state, and the second stores the value with submitText before
        // closing.
        AskCustomInputSheet(
            quizState.currentTextAnswer,
            { sheetOpen = false },
            { value ->
                quizState.submitText(value)
                // Closing shows the card again, with the stored text now displayed in the
                // custom-input row.
                sheetOpen = false
            },
        )
    }
}

/**
 * Confirm is enabled when input is unlocked and one of these holds: there is a selection, the
 * question is multi-select with nothing picked, or it is the last question. The label reads submit
 * on the last question, confirm on a multi-select question that has selections, and next
 * otherwise.
 */
@Composable
fun AskCardFooter(
    quizState: QuizState,
    onSkip: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ThemeColors.current
    val confirmBackground = if (LocalDarkTheme.current.isDark()) AskCardDarkModeColor else colors.textPrimary
    val question = quizState.currentQuestion
    // A multi-select question may be passed without choosing anything.
    val multiSelectWithoutAnswer = question != null && question.getSecondMode() && !quizState.hasSelections
    // Example: a non-last single-select question with nothing picked gives false || false ||
    // false, so confirm is disabled at 40% opacity. The same question as multi-select gives true,
    // and confirm is enabled with the next label.
    val confirmEnabled = !quizState.isInputLocked &&
        (quizState.hasSelections || multiSelectWithoutAnswer || quizState.isLast)
    val confirmLabel = if (quizState.isLast) {
        Res.string.ask_submit
    } else {
        val current = quizState.currentQuestion
        // When the question is multi-select and multiSelectWithoutAnswer is false, selections must
        // exist; this is the only case labelled confirm.
        if (current != null && current.getSecondMode() && !multiSelectWithoutAnswer) {
            Res.string.ask_confirm
        } else {
            Res.string.ask_next
        }
    }

    Row(
        modifier = modifier.fillMaxWidth().height(AskCardFooterHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Skip is disabled only by the input lock, never by the selection state.
        Box(
            modifier = Modifier
                .width(AskCardFooterButtonWidth)
                .height(AskCardFooterHeight)
                .clip(RoundedCornerShape(AskCardButtonCornerRadius))
                .background(colors.surface)
                .border(1.dp, colors.border, RoundedCornerShape(AskCardButtonCornerRadius))
                .clickableNoVisualEffect(enabled = !quizState.isInputLocked, onClick = onSkip),
            contentAlignment = Alignment.Center,
        ) {
            AppText(
                text = stringResource(Res.string.ask_skip),
                color = colors.textPrimary,
                fontSize = 16.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 22.dp,
            )
        }

        Spacer(Modifier.width(12.dp))

        // Takes the width left after the 112dp skip button and the 12dp gap. Its label is drawn in
        // the surface color over the confirm background.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(AskCardFooterHeight)
                .alpha(if (confirmEnabled) 1f else 0.4f)
                .clip(RoundedCornerShape(AskCardButtonCornerRadius))
                .background(confirmBackground)
                .clickableNoVisualEffect(enabled = confirmEnabled, onClick = onConfirm),
            contentAlignment = Alignment.Center,
        ) {
            AppText(
                text = stringResource(confirmLabel),
                color = colors.surface,
                fontSize = 16.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 22.dp,
            )
        }
    }
}

/**
 * The progress text is 1-based: index 0 of 3 questions formats with 1 and 3. The arrows call
 * goPrevious and goNext directly, so moving forward here never submits and ignores empty
 * selections and the input lock. They are disabled only at the first and last question.
 */
@Composable
fun AskCardHeader(
    quizState: QuizState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ThemeColors.current
    Row(
        modifier = modifier.fillMaxWidth().height(22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PagerArrow(
            isPrevious = true,
            enabled = !quizState.isFirst,
            description = stringResource(Res.string.ask_prev_question),
            onClick = quizState::goPrevious,
        )
        AppText(
            text = stringResource(
                Res.string.ask_progress,
                quizState.currentIndexValue + 1,
                quizState.allQuestions.size,
            ),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = colors.textPrimary,
            fontSize = 16.dp,
            lineHeight = 22.dp,
        )
        PagerArrow(
            isPrevious = false,
            enabled = !quizState.isLast,
            description = stringResource(Res.string.ask_next_question),
            onClick = quizState::goNext,
        )
        // The weighted spacer pushes the close button to the end of the row, while the arrows and
        // progress stay at the start.
        Spacer(Modifier.weight(1f))
        CloseIconButton(
            onClick = onClose,
            modifier = Modifier.size(18.dp),
            tint = colors.textPrimary,
        )
    }
}

/**
 * Checked draws a textPrimary fill with a surface-colored check mark and no border. Unchecked
 * draws a surface fill with a 1dp textPrimary border. Both states keep the same 16dp footprint.
 */
@Composable
fun AskCheckBox(checked: Boolean, modifier: Modifier = Modifier) {
    val colors = ThemeColors.current
    val shape = RoundedCornerShape(AskCardSmallCornerRadius)
    Box(
        modifier = modifier
            .size(AskCardCheckBoxSize)
            .clip(shape)
            .background(if (checked) colors.textPrimary else colors.surface)
            .then(if (checked) Modifier else Modifier.border(1.dp, colors.textPrimary, shape)),
        contentAlignment = Alignment.Center,
    ) {
        if (checked) {
            Canvas(modifier = Modifier.size(10.dp)) {
                drawCheckMark(colors.surface)
            }
        }
    }
}

/**
 * Draws the check as two round-capped strokes that meet at (0.42w, 0.8h), scaled to the canvas. In
 * the 10dp canvas used by AskCheckBox, the stroke is 1.6dp wide and the short stroke starts at
 * (1.6dp, 5.5dp).
 */
private fun DrawScope.drawCheckMark(color: Color) {
    val w = size.width
    val h = size.height
    drawLine(
        color = color,
        start = Offset(w * 0.16f, h * 0.55f),
        end = Offset(w * 0.42f, h * 0.8f),
        strokeWidth = w * 0.16f,
        cap = StrokeCap.Round,
    )
    drawLine(
        color = color,
        start = Offset(w * 0.42f, h * 0.8f),
        end = Offset(w * 0.85f, h * 0.25f),
        strokeWidth = w * 0.16f,
        cap = StrokeCap.Round,
    )
}

/**
 * Icon shown in the custom-input row of a single-select question. It uses the same 28dp rounded
 * tile and fillSecondary color as an unselected number badge, with the icon chosen by theme and no
 * content description.
 */
@Composable
fun AskEditBadge(modifier: Modifier = Modifier) {
    val iconRes = if (LocalDarkTheme.current.isDark()) {
        Res.drawable.ic_ask_edit_dark
    } else {
        Res.drawable.ic_ask_edit
    }
    Box(
        modifier = modifier
            .size(AskCardBadgeSize)
            .clip(RoundedCornerShape(AskCardBadgeCornerRadius))
            .background(LocalStateProvider.current.fillSecondary),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
        )
    }
}

/**
 * The modifier order puts the 16dp padding outside the 84dp height cap, so the text part grows to
 * at most 116dp and scrolls internally beyond that. The indicator is a fixed bar at the middle of
 * the end edge; it signals overflow but does not move with the scroll offset.
 */
@Composable
fun AskMultilineOptionText(text: String, color: Color, modifier: Modifier = Modifier) {
    val colors = ThemeColors.current
    val scrollState = rememberScrollState()
    Box(modifier = modifier) {
        AppText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AskCardMultilineVerticalPadding)
                .heightIn(max = AskCardMultilineMinHeight)
                .verticalScroll(scrollState),
            color = color,
            fontSize = 14.dp,
            lineHeight = AskCardMultilineLineHeight,
            maxLines = Int.MAX_VALUE,
        )
        // Scroll hint shown only when the text overflows.
        if (scrollState.maxValue > 0) {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(AskCardScrollIndicatorWidth, AskCardScrollIndicatorHeight)
                    .clip(RoundedCornerShape(AskCardScrollIndicatorCornerRadius))
                    .background(colors.border),
            )
        }
    }
}

/**
 * The list passes index + 1, so numbers start at 1. The fill switches from fillSecondary to
 * fillSelected when the option is selected.
 */
@Composable
fun AskNumberBadge(number: Int, selected: Boolean, modifier: Modifier = Modifier) {
    val colors = ThemeColors.current
    val extendedColors = LocalStateProvider.current
    Box(
        modifier = modifier
            .size(AskCardBadgeSize)
            .clip(RoundedCornerShape(AskCardBadgeCornerRadius))
            .background(if (selected) extendedColors.fillSelected else extendedColors.fillSecondary),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = number.toString(),
            color = colors.textPrimary,
            fontSize = 16.dp,
            lineHeight = 22.dp,
        )
    }
}

/**
 * Lists the question's options by position, each marked selected when currentSelections contains
 * its index. When getCanInput is true, the custom-input row follows the options. The column
 * scrolls once its content passes the 280dp cap, or 340dp with the custom row.
 */
@Composable
fun AskOptionList(
    quizState: QuizState,
    question: AskQuestion,
    onSelectionChanged: () -> Unit,
    onOpenInput: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = ThemeColors.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(max = if (question.getCanInput()) {
                AskCardOptionListMaxHeight + AskCardOptionListExpandedHeight
            } else {
                AskCardOptionListMaxHeight
            })
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        question.getOptions().forEachIndexed { index, option ->
            val selected = quizState.currentSelections.contains(index)
            AskOptionRow(
                text = option,
                color = colors.textPrimary,
                selected = selected,
                enabled = quizState.isOptionEnabled(index) && !quizState.isInputLocked,
                onClick = { quizState.selectOption(index, onSelectionChanged) },
                requiredRow = !question.getSecondMode(),
            ) {
                if (question.getSecondMode()) {
                    AskCheckBox(selected)
                } else {
                    AskNumberBadge(index + 1, selected)
                }
            }
        }
        if (question.getCanInput()) {
            // A blank answer, including one made only of spaces, shows the hint string in the hint
            // color instead.
            val textAnswer = quizState.currentTextAnswer
            AskOptionRow(
                text = if (textAnswer.isBlank()) stringResource(Res.string.ask_custom_input_hint) else textAnswer,
                color = if (textAnswer.isBlank()) colors.textHint else colors.textPrimary,
                selected = quizState.isSkipSelected,
                enabled = !quizState.isInputLocked,
                onClick = onOpenInput,
                requiredRow = !question.getSecondMode(),
                multiline = true,
            ) {
                if (question.getSecondMode()) {
                    AskCheckBox(quizState.isSkipSelected)
                } else {
                    AskEditBadge()
                }
            }
        }
    }
}

/**
 * Lays out the leading marker from content, a 12dp gap, and the text. Single-line rows are fixed
 * at 56dp, while multiline rows start at 56dp and grow with their text, aligned to the top. The
 * highlight is drawn when the row is selected, or while it is pressed if requiredRow is true.
 */
@Composable
fun AskOptionRow(
    text: String,
    color: Color,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    requiredRow: Boolean = false,
    multiline: Boolean = false,
    content: @Composable () -> Unit,
) {
    val highlightColor = LocalStateProvider.current.fillSecondary
    // Remembered so the clickable below and the collector share one source, letting the collector
    // see the clickable's press events.
    val interactionSource = remember { MutableInteractionSource() }
    var pressed by remember { mutableStateOf(false) }
    if (requiredRow) {
        // Tracks the press state so the row highlights while being touched.
        LaunchedEffect(interactionSource) {
            var activePress: PressInteraction.Press? = null
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        activePress = interaction
                        pressed = true
                    }
                    is PressInteraction.Release, is PressInteraction.Cancel -> {
                        activePress = null
                        pressed = false
                    }
                }
            }
        }
    }
    val highlighted = selected || (requiredRow && pressed)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (multiline) {
                    Modifier.heightIn(min = AskCardCollapsedHeight)
                } else {
                    Modifier.height(AskCardCollapsedHeight)
                },
            )
            .alpha(if (enabled) 1f else 0.4f)
            .drawBehind {
                if (highlighted) {
                    // The highlight extends horizontally past the row bounds.
                    val offsetX = AskCardShadowOffsetX.toPx()
                    val offsetY = AskCardShadowOffsetY.toPx()
                    // For a 300x56dp row, the rect starts at (-8, 2) with size 316x52dp: 8dp wider
                    // on each side and inset 2dp at top and bottom.
                    drawRoundRect(
                        color = highlightColor,
                        topLeft = Offset(-offsetX, offsetY),
                        size = Size(size.width + offsetX * 2, size.height - offsetY * 2),
                        cornerRadius = CornerRadius(AskCardShadowRadius.toPx(), AskCardShadowRadius.toPx()),
                    )
                }
            }
            .clickableNoVisualEffectWithSource(interactionSource = interactionSource, enabled = enabled, onClick = onClick),
        verticalAlignment = if (multiline) Alignment.Top else Alignment.CenterVertically,
    ) {
        if (multiline) {
            // The 56dp box keeps the badge or checkbox centered within the first 56dp of a taller
            // row, where a single-line row would center it.
            Box(
                modifier = Modifier.height(AskCardCollapsedHeight),
                contentAlignment = Alignment.Center,
            ) {
                content()
            }
        } else {
            content()
        }
        Spacer(Modifier.width(12.dp))
        if (multiline) {
            AskMultilineOptionText(text, color)
        } else {
            AppText(
                text = text,
                color = color,
                fontSize = 14.dp,
                lineHeight = 20.dp,
            )
        }
    }
}

/**
 * Appends an inline placeholder after the title so the badge flows with the text. The id string
 * must match the key in inlineContent, or the badge is not drawn. The 40x20dp placeholder is
 * converted to sp through the current density, which keeps it at 40dp under any font scale and
 * matches the badge's 4dp gap plus 36dp box.
 */
@Composable
fun AskQuestionTitle(title: String, isSecond: Boolean, modifier: Modifier = Modifier) {
    val colors = ThemeColors.current
    val annotatedString = remember(title, isSecond) {
        buildAnnotatedString {
            append(title)
            // "[badge]" is the alternate text, used when no inline content matches the id and by
            // accessibility services.
            appendInlineContent("ask_question_badge", "[badge]")
        }
    }
    val placeholder = with(LocalDensity.current) {
        Placeholder(
            width = 40.dp.toSp(),
            height = 20.dp.toSp(),
            placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
        )
    }
    MarsTextAnnotated(
        text = annotatedString,
        modifier = modifier,
        color = colors.textPrimary,
        fontSize = 16.dp,
        fontWeight = FontWeight.W600,
        lineHeight = 28.dp,
        maxLines = Int.MAX_VALUE,
        inlineContent = mapOf(
            "ask_question_badge" to InlineTextContent(placeholder) {
                AskQuestionBadge(isSecond)
            },
        ),
    )
}

/**
 * The label picks the multiple or single string. The leading 4dp spacer separates the badge from
 * the last title character inside the 40dp placeholder.
 */
@Composable
fun AskQuestionBadge(isSecond: Boolean) {
    val colors = LocalStateProvider.current
    val label = if (isSecond) Res.string.ask_badge_multiple else Res.string.ask_badge_single
    Row(verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.width(4.dp))
        Box(
            modifier = Modifier
                .width(36.dp)
                .height(20.dp)
                .border(0.5.dp, colors.outline, RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center,
        ) {
            AppText(
                text = stringResource(label),
                color = colors.textSecondary,
                fontSize = 12.dp,
                lineHeight = 12.dp,
            )
        }
    }
}

/**
 * Four icons cover the two directions in each theme. Disabled arrows fade to 0.2 in dark theme and
 * 0.4 in light, and ignore taps. The description sits on the box's semantics while the image has
 * none, so the arrow is described once.
 */
@Composable
fun PagerArrow(
    isPrevious: Boolean,
    enabled: Boolean,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDark = LocalDarkTheme.current.isDark()
    val icon = if (isPrevious && isDark) {
        Res.drawable.ic_ask_arrow_left_dark
    } else if (isPrevious) {
        Res.drawable.ic_ask_arrow_left
    } else if (isDark) {
        Res.drawable.ic_ask_arrow_right_dark
    } else {
        Res.drawable.ic_ask_arrow_right
    }
    val disabledAlpha = if (isDark) 0.2f else 0.4f
    Box(
        modifier = modifier
            .size(AskCardPagerArrowSize)
            .semantics { contentDescription = description }
            .alpha(if (enabled) 1f else disabledAlpha)
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(AskCardPagerArrowSize),
        )
    }
}
