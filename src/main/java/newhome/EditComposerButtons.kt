/*
 * Circular icon buttons and a dropdown-style text chip for the edit composer. Each button is a Box
 * clipped to a circle that centres its icon. The Box takes an optional background colour and
 * responds to taps through clickableNoVisualEffect. The private toImageVector extension turns each
 * EditComposerIcon into the vector to draw, and both buttons use it.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.edit.ui.view.EditComposerIcon
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import org.jetbrains.compose.resources.painterResource

/**
 * Shared default diameter for both circular buttons.
 */
internal val defaultButtonSize = 40.dp

@Composable
fun EditCircleBgButton(
    icon: EditComposerIcon,
    contentDescription: String,
    backgroundColor: Color? = null,
    iconTint: Color = LocalStateProvider.localState.current.textPrimary,
    tint: Color = Color.Unspecified,
    size: Dp = defaultButtonSize,
    iconSize: Dp = 20.dp,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The ring is drawn as an icon filling the whole size and tinted with iconTint. This keeps its
    // colour separate from the foreground tint.
    val circleBackground: @Composable () -> Unit = {
        Icon(
            imageVector = CircleBgIcon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = iconTint,
        )
    }
    // Clipping comes before background, so a non-null backgroundColor fills only the circle. With
    // null, Modifier is chained and nothing is painted.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .then(backgroundColor?.let { Modifier.background(it) } ?: Modifier)
            .clickableNoVisualEffect(enabled = enabled, duration = 0L, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // Drawn first, so the foreground icon sits on top of the ring.
        circleBackground()
        // Sized by iconSize rather than size, so with the defaults a 20dp glyph sits centred
        // inside a 40dp ring.
        Icon(
            imageVector = icon.toImageVector(),
            contentDescription = contentDescription,
            modifier = Modifier.size(iconSize),
            tint = tint,
        )
    }
}

@Composable
fun EditCircleIconButton(
    icon: EditComposerIcon,
    contentDescription: String,
    backgroundColor: Color? = null,
    tint: Color = Color.Unspecified,
    size: Dp = defaultButtonSize,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    // Accepted but not used by this button.
    selected: Boolean = false,
    selectedTint: Color = Color.Unspecified,
    onClick: () -> Unit,
) {
    // Unlike EditCircleBgButton, there is no ring layer, and the icon fills the full button size.
    val content: @Composable () -> Unit = {
        icon.drawable?.let {
            // An icon with a drawable resource is shown as an untinted Image, and tint is ignored.
            // The elvis branch to a tinted vector runs only when drawable is null.
            Image(
                painter = painterResource(it),
                contentDescription = contentDescription,
                modifier = Modifier.size(size),
            )
        } ?: Icon(
            imageVector = icon.toImageVector(),
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = tint,
        )
    }
    // Same circular clipped, optionally filled, tap-handling container as EditCircleBgButton.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .then(backgroundColor?.let { Modifier.background(it) } ?: Modifier)
            .clickableNoVisualEffect(enabled = enabled, duration = 0L, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun EditToolbarChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    expanded: Boolean = false,
    enabled: Boolean = true,
) {
    // Text and arrow share this colour, taken from the local state provider.
    val color = LocalStateProvider.localState.current.textPrimary

    // The padding is applied before the height, so the tappable row is 38dp tall (5 + 28 + 5)
    // around a 28dp content area.
    Row(
        modifier = modifier
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick)
            .padding(vertical = 5.dp)
            .height(28.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A weight with fill = false lets the text take only its natural width. When space runs
        // short it shrinks, so the arrow stays visible.
        MarsText(
            text = text,
            modifier = Modifier
                .weight(1f, fill = false)
                .then(textModifier),
            color = color,
            fontSize = 15.dp,
        )
        // Decorative, so it has no content description. It rotates 180 degrees to point up when
        // expanded.
        Icon(
            imageVector = ArrowDown,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .size(12.dp)
                .rotate(if (expanded) 180f else 0f),
            tint = color,
        )
    }
}

@Composable
private fun EditComposerIcon.toImageVector(): ImageVector {
    // The when has no else, so every EditComposerIcon value must be listed here.
    return when (this) {
        // The same vector that EditCircleBgButton draws as its ring.
        EditComposerIcon.CircleBg -> CircleBgIcon
        EditComposerIcon.CirclePlus -> CirclePlusIcon.circlePlusIcon
        EditComposerIcon.Plus -> PlusIcon
        // Some vectors come from function calls, others from properties or top-level values.
        EditComposerIcon.Mic -> getMicIcon()
        EditComposerIcon.Send -> SendIcon.sendIcon
        EditComposerIcon.MicClose -> MicCloseIcons.micCloseIcon
        EditComposerIcon.RecordStop -> RecordStopIcon.buildRecordStopIcon()
        EditComposerIcon.Collapse -> CollapseIcons.CollapseIcon
        EditComposerIcon.Expand -> ExpandIcon
        EditComposerIcon.WhiteMic -> WhiteMicIcon.whiteMicIcon
        EditComposerIcon.Stop -> StopIcon.stopIcon
    }
}
