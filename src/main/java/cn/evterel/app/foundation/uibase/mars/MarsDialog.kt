/*
 * Builds centred modal dialogs in the app theme. Small text helpers style titles, messages and
 * action labels, MarsTextDialog turns plain strings into a MarsDialog, and MarsLoadingDialog shows
 * a spinner card. Both dialog composables keep a remembered flag that starts false. While it is
 * false the Dialog is composed and scales and fades in from two animations started on first
 * composition. A dismiss request sets the flag, which removes the Dialog and lets an effect call
 * the caller's onDismissRequest. Nothing here resets the flag, so a dismissed instance stays
 * hidden until it leaves composition.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.coroutines.launch
import newhome.LocalThemeColors
import newhome.MarsLoadingIndicator
import newhome.MarsText

/**
 * Title text is 18 size, semi-bold and centred, with no line cap, so long titles wrap in full.
 */
@Composable
fun MarsDialogTitle(title: String) = MarsText(
    text = title,
    color = LocalThemeColors.current.textPrimary,
    fontSize = 18.dp,
    fontWeight = FontWeight.SemiBold,
    textAlign = TextAlign.Center,
    maxLines = Int.MAX_VALUE
)

/**
 * Body text uses textBase at 60% alpha and has no line cap either.
 */
@Composable
fun MarsDialogMessage(title: String) = MarsText(
    text = title,
    color = LocalThemeColors.current.textBase.copy(alpha = 0.6f),
    fontSize = 14.dp,
    textAlign = TextAlign.Center,
    maxLines = Int.MAX_VALUE
)

/**
 * The whole text is the click target through clickableNoVisualEffect, drawn in the same dimmed
 * base colour as messages.
 */
@Composable
fun MarsDialogCancelAction(title: String, onClick: () -> Unit) = MarsText(
    text = title,
    modifier = Modifier.clickableNoVisualEffect { onClick() },
    color = LocalThemeColors.current.textBase.copy(alpha = 0.6f),
    fontSize = 15.dp,
    fontWeight = FontWeight.SemiBold,
    textAlign = TextAlign.Center
)

/**
 * Differs from the cancel label only in its colour, which is the theme primary.
 */
@Composable
fun MarsDialogConfirmAction(title: String, onClick: () -> Unit) = MarsText(
    text = title,
    modifier = Modifier.clickableNoVisualEffect { onClick() },
    color = LocalThemeColors.current.primary,
    fontSize = 15.dp,
    fontWeight = FontWeight.SemiBold,
    textAlign = TextAlign.Center
)

@Composable
fun MarsLoadingDialog(onDismissRequest: () -> Unit, message: String? = null) {

    // False means the dialog is showing; true means it has been dismissed.
    val openDialog = remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()

    // Starting at 0.9 scale and 0 alpha means the first frame is slightly shrunk and invisible
    // until the effect below animates it.
    val scale = remember  { Animatable(initialValue = 0.9f)}

    val alpha =  remember { Animatable(initialValue = 0f)}

    // Keyed on Unit, so this runs once per entry into composition. Two child launches let scale
    // and alpha animate at the same time rather than one after the other, both reaching 1 with the
    // default spec.
    LaunchedEffect(Unit) {
        launch { scale.animateTo(1f) }
        launch { alpha.animateTo(1f) }
    }

    // Dismissing only flips the state; onDismissRequest is then delivered from an effect.
    if (!openDialog.value) {
        // Back press and outside taps are both disabled here, so those gestures cannot close the
        // spinner card.
        Dialog(
            onDismissRequest = { scope.launch { openDialog.value = true } },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            ),
        ) {
            // The card is a fixed 120dp wide. Scale and alpha are read here, so the card updates
            // on every animation frame.
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .scale(scale.value)
                    .graphicsLayer { this.alpha = alpha.value }
                    .background(color = LocalThemeColors.current.surface,RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.padding(vertical = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    MarsLoadingIndicator(32.dp, color = LocalThemeColors.current.primary)
                    // With a null message only the 32dp indicator shows, with 24dp of padding
                    // above and below it.
                    message?.let {
                        Box(
                            modifier = Modifier.padding(top = 12.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            MarsText(
                                text = it,
                                color = LocalThemeColors.current.textPrimary,
                                fontSize = 14.dp,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    } else {
        // Because the flag never returns to false, this branch enters composition at most once, so
        // onDismissRequest is called once per instance.
        LaunchedEffect(Unit) {
            onDismissRequest()
        }
    }
}

/**
 * The default properties are positional: back press dismisses the dialog, but an outside tap does
 * not.
 */
@Composable
fun MarsTextDialog(
    onDismissRequest: () -> Unit,
    title: String? = null,
    message: String? = null,
    actions: List<@Composable () -> Unit>,
    properties: DialogProperties = DialogProperties(true, false),
) {
    // A title lambda is always passed, so a null title still leaves its padded box in place.
    // Content is never null here, so the bottom-padded message box appears even when message is
    // null.
    MarsDialog(
        onDismissRequest = onDismissRequest,
        title = {
            title?.let { MarsDialogTitle(it) }
        },
        content = {
            if (message != null) {
                MarsDialogMessage(message)
            }
        },
        actions = actions,
        properties = properties
    )
}

@Composable
fun MarsDialog(
    onDismissRequest: () -> Unit,
    title: (@Composable () -> Unit),
    content: (@Composable () -> Unit)? = null,
    actions: List<@Composable () -> Unit>,
    properties: DialogProperties = DialogProperties(true, false),
) {

    // Same inverted flag as in the loading dialog: false while the dialog is shown.
    val openDialog = remember { mutableStateOf(false) }

    val scope = rememberCoroutineScope()

    val scale = remember  { Animatable(initialValue = 0.9f)}

    val alpha =  remember { Animatable(initialValue = 0f)}

    // Read in MarsDialog's own composition and captured, so every action background uses this one
    // theme value.
    val divideLineContainerColor = LocalThemeColors.current.actionBackground

    LaunchedEffect(Unit) {
        launch { scale.animateTo(1f) }
        launch { alpha.animateTo(1f) }
    }

    // Dismissing only flips the state; onDismissRequest is then delivered from an effect.
    if (!openDialog.value) {
        Dialog(
            onDismissRequest = { scope.launch { openDialog.value = true } },
            properties = properties
        ) {
            // The card is a fixed 310dp wide, with 14dp corners that the action bars below match.
            Box(
                modifier = Modifier
                    .width(310.dp)
                    .scale(scale.value)
                    .graphicsLayer { this.alpha = alpha.value }
                    .background(LocalThemeColors.current.surface, RoundedCornerShape(14.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Title area has 24dp of padding at the start, top and end and 15dp at the
                    // bottom, which keeps the title close to the content below it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 15.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        title()
                    }
                    // A null content skips the box entirely, including its 24dp bottom padding.
                    content?.let {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            it()
                        }
                    }

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The layout is chosen by count: one action spans the full width, two sit
                        // side by side, and any other count is stacked.
                        when (actions.size) {
                            1 -> {
                                // A single 44dp bar has both bottom corners rounded at 14dp so it
                                // follows the card edge. It is filled with actionBackground.
                                Box(modifier = Modifier
                                    .fillMaxWidth()
                                    .height(44.dp)
                                    .clip(RoundedCornerShape(0.dp, 0.dp, 14.dp, 14.dp))
                                    .background(color = divideLineContainerColor),
                                    contentAlignment = Alignment.Center
                                ) {
                                    actions[0]()
                                }
                            }
                            2 -> {
                                // The two weights are equal, so each half is half the row; in the
                                // 310dp card that is 155dp each.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // RoundedCornerShape takes topStart, topEnd, bottomEnd,
                                    // bottomStart in that order, so the left half rounds only its
                                    // bottomStart corner.
                                    Box(modifier = Modifier
                                        .weight(1f)
                                        .height(44.dp)
                                        .clip(RoundedCornerShape(0.dp, 0.dp, 0.dp, 14.dp))
                                        .background(color = divideLineContainerColor),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        actions[0]()
                                    }

                                    // The right half rounds only bottomEnd, so together the two
                                    // halves trace the card's bottom edge.
                                    Box(modifier = Modifier
                                        .weight(1f)
                                        .height(44.dp)
                                        .clip(RoundedCornerShape(0.dp, 0.dp, 14.dp, 0.dp))
                                        .background(color = divideLineContainerColor),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        actions[1]()
                                    }
                                }
                            }
                            else -> {
                                // Zero actions renders nothing. Three or more give plain 44dp rows
                                // with no background or clip, so three actions add 132dp.
                                for (action in actions) {
                                    Box(modifier = Modifier
                                        .fillMaxWidth()
                                        .height(44.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        action()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    } else {
        // Runs only after the flag is set, so the caller hears about the dismissal only after the
        // Dialog has left composition.
        LaunchedEffect(Unit) {
            onDismissRequest()
        }
    }

}
