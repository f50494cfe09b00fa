/*
 * Shows a bottom-sheet questionnaire with two steps, chosen by state.step: a multi-choice usage
 * question over TaskCategories.scenarios and a single-choice role question over
 * TaskCategories.roles. OnboardingProfileDialogHost draws nothing unless the state is visible.
 * When it is visible, it shows a modal scrim with a bottom-anchored sheet that holds
 * OnboardingProfileContent and a snackbar host for short tips. Selection, step and submitting
 * flags live in OnboardingProfileDialogState. The composables here only read that state and call
 * its toggle, select, submit, skip, dismiss and setSelection. On the role step the host turns the
 * chosen option ids into localized labels before passing them to setSelection.
 */
package cn.evterel.app.feature.onboardingprofile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.tappableElement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import newhome.AppFontWeights
import newhome.Drawables
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.OnboardingProfileColors
import newhome.OnboardingProfileStrings
import newhome.Res
import newhome.TaskCategories
import newhome.LabeledOption as TaskItem
import newhome.ThemeColors
import newhome.closeIcon
import newhome.onboardingProfileSkip
import newhome.onboardingProfileSubmit

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Layout sizes shared by the sheet parts below. footerBottomPadding grows by 12dp in
 * OnboardingProfileContent when a tappable system bar is present, giving 58dp.
 */
private val sheetCornerRadius: Dp = 30.dp
private val horizontalPadding: Dp = 18.dp
private val topPadding: Dp = 18.dp
private val footerBottomPadding: Dp = 46.dp
private val headerHeight: Dp = 22.dp
private val smallButtonWidth: Dp = 40.dp
private val optionChipHeight: Dp = 44.dp
private val chipCornerRadius: Dp = 12.dp
private val optionSpacing: Dp = 8.dp
private val footerHeight: Dp = 48.dp
private val footerCornerRadius: Dp = 12.dp
private val footerButtonWidth: Dp = 112.dp
private val closeIconSize: Dp = 11.93.dp
private val toastTopPadding: Dp = 48.dp
/**
 * Translucent black drawn over the whole window behind the sheet.
 */
private val scrimColor: Color = Color(0x66000000)

@Composable
fun OnboardingProfileDialogHost(
    state: OnboardingProfileDialogState
) {
    val visible = state.isVisible
    // Returning before any remember call drops the snackbar state and scope from composition while
    // hidden, so showing the dialog again starts with a fresh SnackbarHostState.
    if (!visible) {
        return
    }
    val colors: OnboardingProfileColors = onboardingProfileColors()
    val snackbarHostState: SnackbarHostState = remember {
        SnackbarHostState()
    }
    val scope: CoroutineScope = rememberCoroutineScope()
    // Maps each option id to its localized text so the submit callback can pass readable labels
    // instead of ids. The maps are built during composition because stringResource can only be
    // read there, not inside the click lambda.
    val scenarioLabels: Map<String, String> = TaskCategories.scenarios.associate { item ->
        item.id to stringResource(item.res)
    }
    val roleLabels: Map<String, String> = TaskCategories.roles.associate { item ->
        item.id to stringResource(item.res)
    }
    // Both tip texts are formatted here, with the arguments 1 and 5, because they are shown from
    // click callbacks outside composition. usageTitle is shown when the primary button is pressed
    // without a valid selection, and roleTitle when a toggle is refused at the limit.
    val usageTitle: String = stringResource(OnboardingProfileStrings.getOnboardingProfileToastNeedSelect(Res.string), 1)
    val roleTitle: String = stringResource(OnboardingProfileStrings.getOnboardingProfileToastUsageLimit(Res.string), 5)
    // Keyed on scope, so the same lambda is reused across recompositions for as long as the scope
    // stays the same.
    val onMessage: (String) -> Unit = remember(scope) {
        { message: String ->
            scope.launch {
                // Replace a tip that is still showing with the new one
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(message)
            }
        }
    }
    // A dismiss request from the dialog calls state.dismiss(). The content fills the window with
    // the scrim and pins the sheet to the bottom edge.
    showModalDialog(
        { state.dismiss() }, true, false, {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = scrimColor
                    ),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Only the top corners are rounded because the sheet sits flush with the bottom of
                // the window.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = sheetCornerRadius,
                                topEnd = sheetCornerRadius
                            )
                        )
                        .background(
                            color = colors.sheet
                        )
                ) {
                    OnboardingProfileContent(
                        state = state,
                        onPrimary = { onMessage(usageTitle) },
                        onLimitReached = { onMessage(roleTitle) },
                        onSubmit = {
                            // Submit the display labels of the selected ids
                            val labels = arrayListOf<String>()
                            state.selectedLabels.forEach { id ->
                                val label = scenarioLabels[id]
                                // Ids with no entry in scenarioLabels are skipped rather than
                                // submitted. Likewise, a missing role, or a role id absent from
                                // roleLabels, is passed to setSelection as an empty string.
                                if (label != null) {
                                    labels.add(label)
                                }
                            }
                            state.setSelection(
                                labels,
                                state.selectedLabel?.let { roleLabels[it] } ?: ""
                            )
                        }
                    )
                    // Declared after the content in the same Box, so a tip draws over the top of
                    // the sheet, 48dp down, instead of pushing the content.
                    SnackbarHost(
                        hostState = snackbarHostState,
                        modifier = Modifier
                            .align(
                                alignment = Alignment.TopCenter
                            )
                            .padding(
                                top = toastTopPadding
                            ),
                        snackbar = { data ->
                            ProfileToast(
                                text = data.visuals.message,
                                colors = colors
                            )
                        }
                    )
                }
            }
        }
    )
}

/**
 * Draws one bordered option. A dimmed chip is only faded to 40% and keeps its click handler, so
 * the caller decides what a click does when the selection is full. Selection switches both the
 * border and the text to the title colour.
 */
@Composable
fun OptionChip(
    text: String,
    selected: Boolean,
    dimmed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors: OnboardingProfileColors = onboardingProfileColors()
    val alpha: Float
    if (dimmed) {
        alpha = 0.4f
    } else {
        alpha = 1.0f
    }
    // alpha comes before border in the chain, so the border fades along with the text. padding
    // comes last, so it insets only the label and not the border or the tap area.
    Box(
        modifier = modifier
            .height(optionChipHeight)
            .alpha(alpha)
            .border(1.dp, if (selected) colors.title else colors.border, RoundedCornerShape(chipCornerRadius))
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text,
            color = if (selected) colors.title else colors.text,
            fontSize = 14.dp,
            lineHeight = 24.dp
        )
    }
}

/**
 * Lays items out two per row, with each chip weighted equally. For example, 5 items give rows of
 * 2, 2 and 1. The last row gets one Spacer, so its chip stays half width instead of stretching
 * across the row.
 */
@Composable
fun OptionGrid(
    items: List<TaskItem>,
    isSelected: (String) -> Boolean,
    selectionFull: Boolean,
    onSelect: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    onboardingProfileColors()
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = optionSpacing
        )
    ) {
        // Two options per row
        for (row in items.chunked(2)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = optionSpacing
                ),
                verticalAlignment = Alignment.Top
            ) {
                row.forEach { item ->
                    val selected: Boolean = isSelected(item.id)
                    // Selected chips are never dimmed, so they still read as active and can be
                    // tapped to deselect when selectionFull is true.
                    OptionChip(
                        stringResource(item.res),
                        selected,
                        selectionFull && !selected,
                        { onSelect(item.id) },
                        Modifier.weight(1.0f)
                    )
                }
                // Fill the gap of a last row with a single option
                repeat(2 - row.size) {
                    Spacer(
                        modifier = Modifier.weight(1.0f)
                    )
                }
            }
        }
    }
}

/**
 * Fixed 34dp-high rounded pill used as the snackbar body. Its width follows the text plus 12dp on
 * each side.
 */
@Composable
fun ProfileToast(
    text: String,
    colors: OnboardingProfileColors,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(34.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(colors.toastBackground)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text,
            color = colors.toastText,
            fontSize = 13.dp,
            lineHeight = 18.dp
        )
    }
}

/**
 * Picks the usage or role question text from the flag and centers it across the full width.
 */
@Composable
fun QuestionTitle(
    usage: Boolean,
    modifier: Modifier = Modifier
) {
    val colors: OnboardingProfileColors = onboardingProfileColors()
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            stringResource(
                if (usage) OnboardingProfileStrings.getOnboardingProfileUsageQuestion(Res.string) else OnboardingProfileStrings.getOnboardingProfileRoleQuestion(Res.string)
            ),
            color = colors.title,
            fontSize = 18.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 25.dp
        )
    }
}

/**
 * Puts a tag naming the answer mode at the start (the multi text for usage, the single text for
 * role) and the close control at the end. A weighted Spacer pushes the two apart.
 */
@Composable
fun SheetHeader(
    usage: Boolean,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors: OnboardingProfileColors = onboardingProfileColors()
    Row(
        modifier = modifier.fillMaxWidth().height(headerHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(smallButtonWidth)
                .height(headerHeight)
                .clip(RoundedCornerShape(6.dp))
                .background(colors.handle),
            contentAlignment = Alignment.Center
        ) {
            MarsText(
                stringResource(
                    if (usage) OnboardingProfileStrings.getOnboardingProfileTagMulti(Res.string) else OnboardingProfileStrings.getOnboardingProfileTagSingle(Res.string)
                ),
                color = colors.text,
                fontSize = 12.dp,
                lineHeight = 17.dp
            )
        }
        Spacer(
            modifier = Modifier.weight(1.0f)
        )
        // The 16dp box is the tap area around the smaller close icon, which is tinted with the
        // title colour to match the text.
        Box(
            modifier = Modifier
                .size(16.dp)
                .clickableNoVisualEffect(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(Drawables.closeIcon),
                contentDescription = "关闭",
                modifier = Modifier.size(closeIconSize),
                colorFilter = ColorFilter.tint(colors.title)
            )
        }
    }
}

/**
 * Skip has a fixed 112dp width and the primary button takes the rest of the row. Both ignore
 * clicks while submitting is true. When canSubmit is false, the primary button is faded to 40% but
 * stays clickable, so the caller can still react, as OnboardingProfileContent does by showing a
 * tip.
 */
@Composable
fun FooterActions(
    canSubmit: Boolean,
    submitting: Boolean,
    primaryLabel: String,
    offset: Dp,
    onSkip: () -> Unit,
    onPrimaryAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors: OnboardingProfileColors = onboardingProfileColors()
    Row(
        modifier = modifier.fillMaxWidth().height(footerHeight),
        horizontalArrangement = Arrangement.spacedBy(
            space = 8.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .width(footerButtonWidth)
                .height(footerHeight)
                .border(1.dp, colors.border, RoundedCornerShape(footerCornerRadius))
                .clickableNoVisualEffect(enabled = !submitting, onClick = onSkip),
            contentAlignment = Alignment.Center
        ) {
            MarsText(
                stringResource(Res.onboardingProfileSkip),
                color = colors.title,
                fontSize = 16.dp,
                fontWeight = AppFontWeights.buttonWeight,
                lineHeight = 22.dp
            )
        }
        val primaryAlpha: Float
        if (canSubmit) {
            primaryAlpha = 1.0f
        } else {
            primaryAlpha = 0.4f
        }
        Box(
            modifier = Modifier
                .weight(1.0f)
                .height(footerHeight)
                .alpha(primaryAlpha)
                .clip(RoundedCornerShape(footerCornerRadius))
                .background(colors.primaryBackground)
                .clickableNoVisualEffect(enabled = !submitting, onClick = onPrimaryAction),
            contentAlignment = Alignment.Center
        ) {
            // The label is shifted sideways by offset without changing the button's size or
            // layout.
            MarsText(
                primaryLabel,
                modifier = Modifier.offset(x = offset),
                color = colors.primaryText,
                fontSize = 16.dp,
                fontFamily = FontFamily.Default,
                fontWeight = AppFontWeights.buttonWeight,
                lineHeight = 22.dp
            )
        }
    }
}

/**
 * Reads state.step once and derives from it the option list, the selection test, the dimming rule,
 * the header and title texts, and the primary label. Clicks are routed either to the state or to
 * the host's callbacks.
 */
@Composable
fun OnboardingProfileContent(
    state: OnboardingProfileDialogState,
    onPrimary: () -> Unit,
    onLimitReached: () -> Unit,
    onSubmit: () -> Unit,
    modifier: Modifier = Modifier
) {
    onboardingProfileColors()
    val usage: Boolean = state.step == OnboardingProfileStep.Usage
    val items: List<TaskItem>
    if (usage) items = TaskCategories.scenarios else items = TaskCategories.roles
    val selectionFull: Boolean
    // The usage step counts as full at five or more selected ids. The role step counts as full as
    // soon as any role is chosen, which dims the other roles, though tapping one still calls
    // select.
    if (usage) selectionFull = state.selectedLabels.size >= 5 else selectionFull = state.selectedLabel != null
    var bottomPadding: Dp = footerBottomPadding
    // Extra room above a tappable system bar
    if (WindowInsets.tappableElement.asPaddingValues().calculateBottomPadding() > 0.dp) {
        bottomPadding = footerBottomPadding + 12.dp
    }
    // Passed to FooterActions to shift the primary label 6dp to the right.
    val primaryLabelOffset: Dp = 6.dp
    Column(
        modifier = modifier.fillMaxWidth().padding(
            start = horizontalPadding,
            top = topPadding,
            end = horizontalPadding,
            bottom = bottomPadding
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SheetHeader(
            usage,
            { state.dismiss() }
        )
        Spacer(
            modifier = Modifier.height(
                height = 8.dp
            )
        )
        QuestionTitle(
            usage
        )
        Spacer(
            modifier = Modifier.height(
                height = 32.dp
            )
        )
        // On the usage step selectedLabels holds option ids, so membership is tested with
        // contains. On the role step the id is compared with the single selectedLabel.
        OptionGrid(
            items,
            { value ->
                if (usage) {
                    state.selectedLabels.contains(value)
                } else {
                    value == state.selectedLabel
                }
            },
            selectionFull,
            { value ->
                if (usage) {
                    // Toggling fails once the selection limit is reached
                    if (!state.toggle(value)) {
                        // A refused toggle shows the limit tip through the host's onLimitReached.
                        onLimitReached()
                    }
                } else {
                    state.select(value)
                }
            }
        )
        Spacer(
            modifier = Modifier.height(
                height = 36.dp
            )
        )
        val canSubmit: Boolean = state.canSubmit
        val submitting: Boolean = state.isSubmitting
        // The primary label gets the format arguments 1, 2 on the usage step and 2, 2 on the role
        // step. Skip always goes to state.skip().
        FooterActions(
            canSubmit,
            submitting,
            if (usage) stringResource(
                OnboardingProfileStrings.getOnboardingProfileNext(Res.string), 1, 2
            ) else stringResource(
                Res.onboardingProfileSubmit, 2, 2
            ),
            primaryLabelOffset,
            { state.skip() },
            {
                // canSubmit is read again when the click happens, not taken from the value
                // captured above. Without a valid selection the tap only shows the host's tip. On
                // the usage step a valid tap calls state.submit(). On the role step it calls
                // onSubmit, where the host turns ids into labels.
                if (!state.canSubmit) {
                    onPrimary()
                } else if (usage) {
                    state.submit()
                } else {
                    onSubmit()
                }
            }
        )
    }
}

/**
 * Builds the sheet palette from the current theme colours each time it is called, passing them to
 * OnboardingProfileColors by position. primary fills three of the slots and onSurface fills two.
 */
@Composable
fun onboardingProfileColors(): OnboardingProfileColors {
    val colors: ThemeColors = LocalThemeColors.current
    return OnboardingProfileColors(
        colors.surface,
        colors.primary,
        colors.primary,
        colors.onSurface,
        colors.outline,
        colors.onPrimary,
        colors.secondary,
        colors.primary,
        colors.onSurface
    )
}
