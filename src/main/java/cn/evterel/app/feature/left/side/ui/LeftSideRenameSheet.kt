/*
 * Shows a bottom sheet with one text field for renaming a project or a session, or for naming a
 * new project. The sheet state, enter animation, text value and focus requester are all remembered
 * per mode, so a new mode starts the sheet afresh. The view model's uiState supplies the starting
 * text, length limit, submitting flag, error and mode. Edits go to vm.onValueChange and both Done
 * actions go to vm.confirm. Side effects slide the content in and fade the scrim, hide the
 * keyboard when the sheet leaves Expanded, close the sheet once the view model's mode is null, and
 * focus the field after the sheet settles.
 */
package cn.evterel.app.feature.left.side.ui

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cn.evterel.app.feature.left.side.vm.LeftSideRenameVM
import cn.evterel.app.foundation.uibase.ext.appClickable

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.first

import newhome.SettingClippedGlassBox as LeftSideClippedGlassBox
import newhome.FeatureLeftSideStrings
import newhome.FeatureLeftSideStrings2
import newhome.Res
import newhome.StringResources
import org.jetbrains.compose.resources.stringResource
import newhome.LocalState
import newhome.MarsBottomSheet
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.SheetTarget as SideSheetTarget
import newhome.UiModifiers
import newhome.dpToSp
import newhome.PlatformUtils

import org.koin.compose.viewmodel.koinViewModel

/**
 * Only the top two corners are rounded. The same radius is passed to the glass box so its clipping
 * matches this shape.
 */
private val SheetCornerRadius = 18.dp
private val SheetShape = RoundedCornerShape(
    topStart = SheetCornerRadius,
    topEnd = SheetCornerRadius,
    bottomEnd = 0.dp,
    bottomStart = 0.dp
)
private val RowHorizontalPadding = 15.dp
/**
 * One duration drives both the content slide and the scrim fade, because both read the same
 * progress value.
 */
private val AnimationDurationMs = 350
/**
 * Counts consecutive frames with no sheet animation that must pass before focus is requested. It
 * is not a number of focus attempts.
 */
private val FocusRequestRetryCount = 2
/**
 * Both heights are used below only as sheet thresholds, converted to pixels with the current
 * density.
 */
private val SheetCollapsedHeight = 56.dp
private val SheetExpandedHeight = 125.dp

/**
 * Calls onShow each time the mode effect starts. Calls onDismiss when Cancel is tapped, when the
 * sheet asks to dismiss while nothing is submitting, or when the view model's mode becomes null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeftSideRenameSheet(
    mode: LeftSideRenameMode,
    onShow: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    vm: LeftSideRenameVM = koinViewModel<LeftSideRenameVM>()
) {
    // Collects only while the lifecycle is at least STARTED, so updates made in the background
    // arrive when the screen returns.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // Seeded once per mode from the view model's fieldValue. Later changes to fieldValue do not
    // flow back into the field; only this composable writes it.
    var textFieldValue by remember(mode) {
        mutableStateOf(uiState.fieldValue)
    }
    val focusRequester = remember(mode) { FocusRequester() }
    val density = LocalDensity.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Rebuilt when density or mode changes, so a new mode always starts Expanded. The threshold
    // lambdas capture this density.
    val sheetState = remember(density, mode) {
        SheetState(
            skipPartiallyExpanded = true,
            positionalThreshold = { with(density) { SheetCollapsedHeight.toPx() } },
            velocityThreshold = { with(density) { SheetExpandedHeight.toPx() } },
            initialValue = SheetValue.Expanded
        )
    }
    // Goes from 0 to 1 during the enter animation. A new mode creates a new Animatable at 0, so
    // the slide-in replays.
    val animationProgress = remember(mode) { Animatable(0f) }

    // onShow runs before the animation starts, so callers hear about the sheet before any frame of
    // the slide.
    LaunchedEffect(mode) {
        onShow()
        animationProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = AnimationDurationMs, easing = LinearOutSlowInEasing)
        )
    }

    // Keyed on uiState.mode so a later switch to null restarts the effect and closes the sheet. A
    // non-null mode does nothing here.
    LaunchedEffect(uiState.mode, mode) {
        if (uiState.mode == null) {
            onDismiss()
        }
    }

    // Suspends until the sheet first targets any value other than Expanded, such as a drag heading
    // to Hidden. It then hides the keyboard once and ends for these keys.
    LaunchedEffect(sheetState, keyboardController, mode) {
        snapshotFlow { sheetState.targetValue }
            .first { targetValue -> targetValue != SheetValue.Expanded }
        keyboardController?.hide()
    }

    // Keyboard height in pixels; it is 0 while no keyboard is shown.
    val imeBottomPx = WindowInsets.ime.getBottom(density)
    // Only iOS turns the keyboard height into bottom padding. Other platforms get 0 dp and no
    // extra layout step.
    val imeBottomDp = if (PlatformUtils.isIOS()) with(density) { imeBottomPx.toDp() } else 0.dp
    val scrimBaseColor = LocalState.current.scrim
    // Scrim alpha scales with progress: base alpha 0.5 at progress 0.4 gives 0.2. Reading value
    // here recomposes every animation frame.
    val scrimColor = scrimBaseColor.copy(alpha = scrimBaseColor.alpha * animationProgress.value)
    MarsBottomSheet(
        onDismissRequest = {
            if (!uiState.submitting) {
                // Hides the keyboard before onDismiss so it does not stay up over the screen
                // below. The whole request is ignored while submitting.
                keyboardController?.hide()
                onDismiss()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (PlatformUtils.isIOS()) {
                    // Measure with extra room for the keyboard, then report a height reduced by it
                    Modifier.layout { measurable, constraints ->
                        val placeable = measurable.measure(
                            constraints.offset(vertical = imeBottomPx)
                        )
                        // The content's own bottom padding adds the keyboard height, and this
                        // subtracts it again. Content measured at H plus 300 px of keyboard
                        // reports H, clamped to the constraints, and is drawn from the top.
                        layout(placeable.width, constraints.constrainHeight(placeable.height - imeBottomPx)) {
                            placeable.placeRelative(0, 0)
                        }
                    }
                } else {
                    // Without the iOS measure step, the sheet keeps its normal size on other
                    // platforms.
                    Modifier
                }
            ),
        isDismissible = false,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = Color.Transparent,
        contentColor = LocalState.current.textPrimary,
        scrimColor = scrimColor,
        windowInsets = { WindowInsets(0, 0, 0, 0) }
    ) {
        // The glass box gets the clipped shape through backgroundModifier. The layout modifier
        // only moves the content.
        LeftSideClippedGlassBox(
            radius = SheetCornerRadius,
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        // Slide the content up from below as the enter animation progresses
                        val offsetY = ((1f - animationProgress.value) * placeable.height).roundToInt()
                        // Reading progress inside the placement block re-runs only placement, not
                        // measurement. The reported size stays fixed, so at height 400 px and
                        // progress 0.25 the content sits 300 px down.
                        placeable.placeRelative(0, offsetY)
                    }
                },
            backgroundModifier = Modifier
                .clip(SheetShape)
                .background(LocalState.current.surface)
        ) {
            // Fixed height: bottom padding is applied outside the 142 dp height, so on iOS the
            // keyboard room is added on top of it.
            Column(
                modifier = UiModifiers.defaultModifier
                    .fillMaxWidth()
                    .padding(bottom = imeBottomDp)
                    .height(142.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = UiModifiers.defaultModifier
                        .fillMaxWidth()
                        .height(54.dp)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Disabled while submitting. It calls onDismiss directly.
                    MarsText(
                        text = stringResource(FeatureLeftSideStrings.getCancel(Res.string)),
                        modifier = UiModifiers.defaultModifier.appClickable(
                            enabled = !uiState.submitting,
                            onClick = onDismiss
                        ),
                        color = LocalState.current.textSecondary,
                        fontSize = 16.dp
                    )
                    // The title follows the mode: a rename splits on whether the target is a
                    // project or a session, and a create always shows the new-project title.
                    val title = when (mode) {
                        is LeftSideRenameMode.Rename -> when (mode.target) {
                            is SideSheetTarget.ProjectTarget -> stringResource(StringResources.getFeatureLeftSideRenameProjectTitle(Res.string))
                            is SideSheetTarget.SessionTarget -> stringResource(StringResources.getFeatureLeftSideRenameSessionTitle(Res.string))
                        }
                        is LeftSideRenameMode.Create -> stringResource(FeatureLeftSideStrings2.getNewProject(Res.string))
                    }
                    MarsText(
                        text = title,
                        modifier = UiModifiers.defaultModifier.weight(1f),
                        color = LocalState.current.textPrimary,
                        fontSize = 16.dp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center
                    )
                    // While submitting, a 16 dp spinner takes the place of Done in a fixed 40 by
                    // 24 dp box. This removes the Done tap target.
                    if (uiState.submitting) {
                        Box(
                            modifier = UiModifiers.defaultModifier.height(24.dp).width(40.dp),
                            contentAlignment = Alignment.CenterEnd
                        ) {
                            MarsLoadingIndicator(
                                size = 16.dp,
                                color = LocalState.current.indicator
                            )
                        }
                    } else {
                        // The IME Done action below calls the same vm.confirm.
                        MarsText(
                            text = stringResource(FeatureLeftSideStrings.getDone(Res.string)),
                            modifier = UiModifiers.defaultModifier.appClickable(
                                onClick = { vm.confirm() }
                            ),
                            color = LocalState.current.textPrimary,
                            fontSize = 16.dp,
                            fontWeight = FontWeight.W400
                        )
                    }
                }
                Spacer(modifier = UiModifiers.defaultModifier.height(4.dp))
                Row(
                    modifier = UiModifiers.defaultModifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .padding(horizontal = 12.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(LocalState.current.surface)
                        .border(0.5.dp, LocalState.current.border, RoundedCornerShape(14.dp))
                        .padding(horizontal = 12.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Box(
                        modifier = UiModifiers.defaultModifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Shown only when the text is empty. It is drawn first in the Box, so it
                        // sits behind the field.
                        if (textFieldValue.text.isEmpty()) {
                            MarsText(
                                text = stringResource(StringResources.getFeatureLeftSideRenamePlaceholder(Res.string)),
                                color = LocalState.current.textSecondary,
                                fontSize = 14.dp
                            )
                        }
                        // Every edit is dropped while submitting, so the field keeps its last
                        // value until submitting ends.
                        BasicTextField(
                            value = textFieldValue,
                            onValueChange = { newValue ->
                                if (!uiState.submitting) {
                                    // Cut committed text down to the length limit, keeping the cursor in range
                                    val filteredValue =
                                        if (newValue.composition == null && newValue.text.length > uiState.maxLength) {
                                            // Cuts only committed text, with no active
                                            // composition. Text still being composed by the IME
                                            // may briefly pass the limit and is cut once
                                            // committed.
                                            val truncatedText = newValue.text.take(uiState.maxLength)
                                            // The new value holds a single cursor and no
                                            // composition. With a limit of 20, pasting 25 chars
                                            // with the cursor at 25 leaves the first 20 chars and
                                            // the cursor at 20.
                                            TextFieldValue(
                                                text = truncatedText,
                                                selection = TextRange(
                                                    newValue.selection.start.coerceAtMost(truncatedText.length)
                                                )
                                            )
                                        } else {
                                            newValue
                                        }
                                    // Local state is updated first, so the field shows the
                                    // filtered text at once. The view model then gets the same
                                    // value.
                                    textFieldValue = filteredValue
                                    vm.onValueChange(textFieldValue)
                                }
                            },
                            modifier = UiModifiers.defaultModifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            singleLine = true,
                            textStyle = TextStyle(
                                color = LocalState.current.textPrimary,
                                fontSize = dpToSp(14.dp)
                            ),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(onDone = { vm.confirm() }),
                            cursorBrush = SolidColor(LocalState.current.textPrimary)
                        )
                    }
                    Spacer(modifier = UiModifiers.defaultModifier.size(8.dp))
                    // Counts UTF-16 chars of the local text, for example 7/20. During composition
                    // it can read past the limit, such as 23/20.
                    MarsText(
                        text = "${textFieldValue.text.length}/${uiState.maxLength}",
                        color = LocalState.current.textTertiary,
                        fontSize = 14.dp
                    )
                }
                // An error shows only when it is non-null and not empty, capped at two lines
                // inside the fixed-height column.
                uiState.error
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { error ->
                        MarsText(
                            text = error,
                            modifier = UiModifiers.defaultModifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            color = LocalState.current.textError,
                            fontSize = 12.dp,
                            maxLines = 2
                        )
                    }
            }
        }
    }

    // Declared after the sheet content, so the focus requester is already attached to the field
    // when this effect runs.
    LaunchedEffect(mode, sheetState, mode) {
        // Suspends until the sheet state has an Expanded anchor, since there is nothing to wait on
        // before the sheet is laid out.
        snapshotFlow { sheetState.hasExpandedState }.first { isExpanded -> isExpanded }
        // Wait until the sheet has stopped animating for a few frames before focusing the field
        var stableFrameCount = 0
        while (stableFrameCount < FocusRequestRetryCount) {
            withFrameNanos { }
            // Any frame with an animation running resets the count. For frames animating,
            // animating, idle, idle, focus comes after the fourth frame.
            stableFrameCount = if (sheetState.isAnimationRunning) 0 else stableFrameCount + 1
        }
        // Focus opens the keyboard on the field. This is the only place this file requests focus.
        focusRequester.requestFocus()
    }
}
