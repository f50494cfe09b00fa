/*
 * Builds an upgrade-style modal dialog in Jetpack Compose, plus the title, message and button
 * pieces that fill it. MarsUplateTextDialog turns plain strings into title and message slots and
 * hands everything to MarsUplateDialog. MarsUplateDialog lays out the title, message, footer,
 * progress bar and an action row whose shape depends on the number of actions and on
 * filledButtons. Opening plays a scale-and-fade entry. Both close paths set the shared show flag
 * to true, which removes the Dialog and then calls the caller's onDismissRequest once. Colours
 * come from the DialogThemeLocals composition local throughout, and the two action composables
 * fill whatever cell the dialog gives them.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.coroutines.launch
import newhome.DialogThemeLocals as ButtonThemeLocal
import newhome.MarsProgressBar
import newhome.MarsText
import newhome.DialogThemeLocals
import newhome.getVisibleHeight
import newhome.UpgradeDialogHeaderOverlay

/**
 * Grows the card from its starting scale (0.9 in MarsUplateDialog) to full size over 250 ms, and
 * suspends until the animation ends or the calling coroutine is cancelled.
 */
private suspend fun animateScale(scale: Animatable<Float, AnimationVector1D>) {
    scale.animateTo(
        targetValue = 1f,
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )
}

/**
 * Fades from the Animatable's current value (0 at open) to fully opaque over 250 ms with the
 * default easing. It is launched alongside animateScale with the same duration, so both finish
 * together.
 */
private suspend fun animateAlpha(alpha: Animatable<Float, AnimationVector1D>) {
    alpha.animateTo(targetValue = 1f, animationSpec = tween(250))
}

/**
 * Setting show to true is what closes the dialog. MarsUplateDialog composes its Dialog only while
 * show is false, and its other branch then calls onDismissRequest. Nothing here waits or animates,
 * so the dialog disappears at once.
 */
private suspend fun dismissSequence(show: MutableState<Boolean>) {
    show.value = true
}

/**
 * Body text for the dialog, in the secondary text colour at size 14. It has no line limit, so long
 * messages wrap fully. textAlign lets callers switch from centred to another alignment.
 */
@Composable
internal fun MarsUplateDialogMessage(
    title: String,
    textAlign: TextAlign = TextAlign.Center
) {
    val colors = DialogThemeLocals.current
    MarsText(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = colors.textSecondary,
        fontSize = 14.dp,
        textAlign = textAlign,
        lineHeight = 6.dp,
        maxLines = Int.MAX_VALUE
    )
}

/**
 * Bold (W600) centred heading in the primary text colour. Like the message it has no line cap, so
 * a long title makes the dialog taller instead of being cut.
 */
@Composable
internal fun MarsUplateDialogTitle(title: String) {
    val colors = DialogThemeLocals.current
    MarsText(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = colors.textPrimary,
        fontSize = 18.dp,
        fontWeight = FontWeight.W600,
        textAlign = TextAlign.Center,
        maxLines = Int.MAX_VALUE
    )
}

/**
 * String convenience wrapper over MarsUplateDialog. It always passes a non-null message lambda,
 * even when message is null, so MarsUplateDialog still lays out the message section with its
 * padding. In the header layout this also places the footer inside the scrollable column rather
 * than below it.
 */
@Composable
fun MarsUplateTextDialog(
    onDismissRequest: () -> Unit,
    title: String? = null,
    message: String? = null,
    textAlign: TextAlign = TextAlign.Center,
    actions: List<@Composable () -> Unit>,
    footer: (@Composable () -> Unit)? = null,
    showDivider: Boolean = true,
    filledButtons: Boolean = false,
    showProgress: Boolean = false,
    progress: Float = 0f,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false
    )
) {
    MarsUplateDialog(
        onDismissRequest = onDismissRequest,
        title = {
            if (title != null) {
                MarsUplateDialogTitle(title)
            }
        },
        message = {
            if (message != null) {
                MarsUplateDialogMessage(message, textAlign)
            }
        },
        actions = actions,
        footer = footer,
        showDivider = showDivider,
        filledButtons = filledButtons,
        showProgress = showProgress,
        progress = progress,
        properties = properties
    )
}

/**
 * Core dialog. withHeader (filledButtons with exactly one action) selects a wider card with a
 * header overlay, a height-capped scrolling body and a full-width pill button. Otherwise the card
 * is a plain rounded box and the actions sit along its bottom edge. The Dialog stays composed only
 * while show is false.
 */
@Composable
fun MarsUplateDialog(
    onDismissRequest: () -> Unit,
    title: @Composable () -> Unit,
    message: (@Composable () -> Unit)? = null,
    actions: List<@Composable () -> Unit>,
    footer: (@Composable () -> Unit)? = null,
    showDivider: Boolean = true,
    filledButtons: Boolean = false,
    showProgress: Boolean = false,
    progress: Float = 0f,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = false
    )
) {
    // Close flag set by both the Dialog's dismiss callback and the header overlay lambda; false
    // means visible. Because it is held in remember, it survives recomposition but starts false
    // again if this composable leaves and re-enters composition.
    val show = remember { mutableStateOf(false) }

    // Scope tied to this composable, used to run the suspend dismissSequence from plain,
    // non-suspending callbacks.
    val coroutineScope = rememberCoroutineScope()
    // Entry animation start values are 90% size and fully transparent. remember keeps
    // recomposition from resetting them mid-animation.
    val scale = remember { Animatable(0.9f) }
    val alpha = remember { Animatable(0f) }

    val colors = DialogThemeLocals.current
    // Declared as var because the two-button, non-filled layout with a divider switches it to
    // Transparent during composition. That change only affects boxes composed after the assignment
    // in the same pass.
    var buttonBackground = colors.background
    val dividerColor = colors.divider

    // A single filled button gets the header layout with a scrollable body
    val withHeader = filledButtons && actions.size == 1
    val dialogWidth = if (withHeader) {
        310.dp
    } else {
        294.dp
    }
    val dialogCornerRadius = 24.dp
    val buttonRowHeight = 48.dp
    // Height cap for the scrollable body in the header layout. The constants work out to 445 - 25
    // - 12 - 24 - 68 = 316 dp, so the cap is 316 dp minus getVisibleHeight(). For example, a 100
    // dp result leaves 216 dp for the message and footer before scrolling starts.
    val maxBodyHeight = 445.dp - getVisibleHeight() - 25.dp - 12.dp - dialogCornerRadius - 68.dp

    // Keyed on Unit, so the entry animation runs once each time the dialog enters composition. The
    // two launches run scale and fade in parallel, not one after the other.
    LaunchedEffect(Unit) {
        launch { animateScale(scale) }
        launch { animateAlpha(alpha) }
    }

    if (!show.value) {
        // A back press, or an outside tap if properties enable it, arrives here. It only flips
        // show; the caller's onDismissRequest fires afterwards from the else branch.
        Dialog(
            onDismissRequest = { coroutineScope.launch { dismissSequence(show) } },
            properties = properties
        ) {
            // Without the platform default width, this box fills the window and centres the card
            // in it. With the default width, it just wraps the card.
            Box(
                modifier = if (!properties.usePlatformDefaultWidth)
                    Modifier.fillMaxWidth().fillMaxHeight()
                else
                    Modifier,
                contentAlignment = Alignment.Center
            ) {
                // Card container. scale.value is read during composition, so each animation frame
                // recomposes this box. alpha is read inside the graphicsLayer block, so it only
                // refreshes the layer. The rounded background is applied here only without the
                // header. The header layout clips the inner Column instead, so the overlay, a
                // sibling of that Column, is not clipped by it.
                Box(
                    modifier = Modifier
                        .width(dialogWidth)
                        .align(Alignment.Center)
                        .scale(scale.value)
                        .graphicsLayer {
                            this.alpha = alpha.value
                        }
                        .then(
                            if (withHeader)
                                Modifier
                            else
                                Modifier.background(
                                    color = colors.background,
                                    shape = RoundedCornerShape(dialogCornerRadius)
                                )
                        )
                ) {
                    Column(
                        modifier = if (withHeader) {
                            Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(dialogCornerRadius))
                                .background(colors.background)
                        } else {
                            Modifier.fillMaxWidth()
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (withHeader) {
                            // Reserves getVisibleHeight() of blank card above the title, which is
                            // why the title gets no top padding in this layout.
                            Box(modifier = Modifier.fillMaxWidth().height(getVisibleHeight()))
                        }

                        // The header layout indents content by 24 dp and the plain layout by 16
                        // dp. The same value is reused for the message, footer and progress bar,
                        // so their edges line up.
                        val horizontalPadding = if (withHeader) 24.dp else 16.dp
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = horizontalPadding,
                                    top = if (withHeader) 0.dp else 24.dp,
                                    end = horizontalPadding,
                                    bottom = 12.dp
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            title()
                        }

                        if (message != null) {
                            // The spacing after the message depends on what follows. With the
                            // header, the wrapping Column adds 24 dp itself, so this is 0.
                            // Otherwise it is 24 dp when nothing but the action row follows, and
                            // 12 dp when a progress bar or footer comes next. For example,
                            // showProgress = false with footer = null gives 24 dp.
                            val messageBottomPadding = if (withHeader) {
                                0.dp
                            } else if (!showProgress && footer == null) {
                                24.dp
                            } else {
                                12.dp
                            }
                            // In the header layout this column is capped at maxBodyHeight and
                            // scrolls, so the message and footer scroll together while the title
                            // and button stay fixed. The 24 dp bottom padding is applied before
                            // heightIn, so it lies outside the scroll area.
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (withHeader) {
                                            Modifier
                                                .padding(bottom = 24.dp)
                                                .heightIn(max = maxBodyHeight)
                                                .verticalScroll(rememberScrollState())
                                        } else {
                                            Modifier
                                        }
                                    )
                            ) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            start = horizontalPadding,
                                            end = horizontalPadding,
                                            bottom = messageBottomPadding
                                        )
                                ) {
                                    message()
                                }

                                // In the header layout the footer sits inside the scrolling area.
                                // The condition on the later footer block excludes exactly this
                                // case, so the footer is composed only once.
                                if (withHeader && footer != null) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = horizontalPadding,
                                                end = horizontalPadding
                                            ),
                                        contentAlignment = Alignment.CenterStart
                                    ) {
                                        footer()
                                    }
                                }
                            }
                        }

                        // Footer below the message section. It is used in the plain layout, and in
                        // the header layout only when there is no message section to scroll it
                        // with.
                        if ((!withHeader || message == null) && footer != null) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = horizontalPadding,
                                        end = horizontalPadding,
                                        bottom = 24.dp
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                footer()
                            }
                        }

                        // A 22 dp slot centres the 4 dp bar. The track uses the divider colour and
                        // the fill uses the primary text colour, and progress is passed through
                        // unchanged.
                        if (showProgress) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = horizontalPadding,
                                        end = horizontalPadding,
                                        bottom = 24.dp
                                    )
                                    .height(22.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                MarsProgressBar(
                                    progress = progress,
                                    height = 4.dp,
                                    trackColor = colors.divider,
                                    color = colors.textPrimary
                                )
                            }
                        }

                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Action layout is chosen by count. One action and two actions each
                            // have a filled style and a divider style. Any other count, including
                            // zero, stacks each action in a 44 dp full-width row with no
                            // background or divider; zero actions draws nothing.
                            when (actions.size) {

                                1 -> {
                                    if (filledButtons) {
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(bottom = 24.dp),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // 262 dp is the header layout's 310 dp width minus 24
                                            // dp of padding on each side, so the button lines up
                                            // with the text above it. This branch is always the
                                            // withHeader case, since withHeader is exactly
                                            // filledButtons with one action.
                                            Box(
                                                modifier = Modifier
                                                    .width(262.dp)
                                                    .height(44.dp)
                                                    .clip(RoundedCornerShape(10.dp))
                                                    .background(DialogThemeLocals.current.textPrimary),
                                                contentAlignment = Alignment.Center
                                            ) {
                                                actions[0]()
                                            }
                                        }
                                    } else {
                                        if (showDivider) {
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(0.5.dp)
                                                    .background(dividerColor)
                                            )
                                        }
                                        // The bottom-only rounding matches the card's 24 dp
                                        // corners. The inner Column is not clipped in this layout,
                                        // so square corners on this background would extend past
                                        // the card's rounded bottom edge.
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(buttonRowHeight)
                                                .clip(
                                                    RoundedCornerShape(
                                                        bottomEnd = dialogCornerRadius,
                                                        bottomStart = dialogCornerRadius
                                                    )
                                                )
                                                .background(buttonBackground),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            actions[0]()
                                        }
                                    }
                                }

                                2 -> {
                                    if (filledButtons) {
                                        // Pill pair for filled buttons without the header. With
                                        // two actions withHeader is false, so the card is 294 dp
                                        // and each button gets (294 - 24 - 24 - 12) / 2 = 117 dp.
                                        // The 22 dp radius is half the 44 dp height, which gives
                                        // fully round ends.
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(
                                                    start = 24.dp,
                                                    end = 24.dp,
                                                    bottom = 24.dp
                                                ),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            // ButtonThemeLocal is an import alias of
                                            // DialogThemeLocals, so these colours come from the
                                            // same local as colors. The first action gets the
                                            // secondary background and the second gets the
                                            // primary.
                                            Box(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .height(44.dp)
                                                    .clip(RoundedCornerShape(22.dp))
                                                    .background(ButtonThemeLocal.current.secondaryBackground),
                                                contentAlignment = Alignment.Center
                                            ) { actions[0]() }
                                            Box(Modifier.width(12.dp))
                                            Box(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .height(44.dp)
                                                    .clip(RoundedCornerShape(22.dp))
                                                    .background(ButtonThemeLocal.current.primaryBackground),
                                                contentAlignment = Alignment.Center
                                            ) { actions[1]() }
                                        }
                                    } else {
                                        if (showDivider) {
                                            // With a divider, the buttons go transparent and the
                                            // card's background shows through. Without one, they
                                            // keep colors.background, which is the same colour as
                                            // the card.
                                            buttonBackground = Color.Transparent
                                            Box(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .height(0.5.dp)
                                                    .background(dividerColor)
                                            )
                                        }
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top
                                        ) {
                                            // Each half rounds only its outer bottom corner to
                                            // follow the card's 24 dp edge. weight(1f) splits the
                                            // width left after the optional 0.5 dp divider evenly
                                            // between the two.
                                            Box(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .height(buttonRowHeight)
                                                    .clip(RoundedCornerShape(bottomStart = dialogCornerRadius))
                                                    .background(buttonBackground),
                                                contentAlignment = Alignment.Center
                                            ) { actions[0]() }
                                            if (showDivider) {
                                                Box(
                                                    modifier = Modifier
                                                        .width(0.5.dp)
                                                        .height(buttonRowHeight)
                                                        .background(dividerColor)
                                                )
                                            }
                                            Box(
                                                modifier = Modifier
                                                    .weight(1f)
                                                    .height(buttonRowHeight)
                                                    .clip(RoundedCornerShape(bottomEnd = dialogCornerRadius))
                                                    .background(buttonBackground),
                                                contentAlignment = Alignment.Center
                                            ) { actions[1]() }
                                        }
                                    }
                                }

                                else -> {
                                    actions.forEachIndexed { _, action ->
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(44.dp),
                                            contentAlignment = Alignment.Center
                                        ) { action() }
                                    }
                                }
                            }
                        }
                    }

                    // Composed after the Column, so it draws above the card content. The lambda
                    // passed here goes through the same dismissSequence path as the Dialog, so the
                    // caller learns of it only via onDismissRequest.
                    if (withHeader) {
                        UpgradeDialogHeaderOverlay {
                            coroutineScope.launch { dismissSequence(show) }
                        }
                    }
                }
            }
        }
    } else {
        // Keyed on Unit, so onDismissRequest runs once each time this branch enters composition,
        // not on every recomposition while show stays true. show is never reset to false here, so
        // the dialog stays closed unless this composable leaves and re-enters composition.
        LaunchedEffect(Unit) {
            onDismissRequest()
        }
    }
}

/**
 * Cancel-style button content. fillMaxSize makes the whole fixed-height cell the dialog gives it
 * tappable, not just the text. The text uses the secondary colour at size 15 and weight W600.
 */
@Composable
fun MarsUplateDialogCancelAction(title: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoVisualEffect { onClick() },
        contentAlignment = Alignment.Center
    ) {
        val colors = DialogThemeLocals.current
        MarsText(
            text = title,
            color = colors.textSecondary,
            fontSize = 15.dp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Confirm-style counterpart of the cancel action, with the same full-cell tap area and font
 * weight. The caller picks the text colour and the size, which defaults to 15. In the filled
 * two-button layout it sits on whichever background its slot gets, primary for the second action.
 */
@Composable
fun MarsUplateDialogConfirmAction(
    title: String,
    titleColor: Color,
    onClick: () -> Unit,
    fontSize: Dp = 15.dp
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoVisualEffect { onClick() },
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = title,
            color = titleColor,
            fontSize = fontSize,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )
    }
}
