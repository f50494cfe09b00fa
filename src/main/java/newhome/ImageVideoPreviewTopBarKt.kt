/*
 * Builds a black top bar for a preview screen. The bar is padded below the status bar, and
 * TitleBar supplies the back control, title and trailing slot. When showActions is true the slot
 * holds download and share icons, and onClose is wired to the back click. While showSpinner is
 * true, the download icon is replaced by a rotating ring that keeps the same size and spoken
 * label. The private size and spacing values at the bottom are shared by the icons and the
 * spinner.
 */
package newhome

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

@Composable
fun ImageVideoPreviewTopBar(
    title: String,
    showActions: Boolean,
    enabled: Boolean,
    showSpinner: Boolean,
    onClose: () -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before windowInsetsPadding, so the black fill extends under the
    // status bar while the content starts below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(HomeColors.colorBlack)
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart,
    ) {
        TitleBarContent(
            title = title,
            showActions = showActions,
            enabled = enabled,
            showSpinner = showSpinner,
            onClose = onClose,
            onDownload = onDownload,
            onShare = onShare,
        )
    }
}

@Composable
fun TitleBarContent(
    title: String,
    showActions: Boolean,
    enabled: Boolean,
    showSpinner: Boolean,
    onClose: () -> Unit,
    onDownload: () -> Unit,
    onShare: () -> Unit,
) {
    TitleBar(
        onBackClick = onClose,
        title = title,
        backgroundColor = HomeColors.colorBlack,
        backIcon = ImageVideoPreviewTopBarComposables.backIconLambda,
        titleText = ImageVideoPreviewTopBarComposables.titleTextLambda,
        placeholder = {
            if (showActions) {
                // This row is composed only when showActions is true. Its end padding and 20 dp
                // gaps position the icons inside TitleBar's trailing slot.
                Row(
                    modifier = defaultModifier.padding(end = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(actionSpacing),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label is resolved once and used by both the spinner and the download
                    // icon, so accessibility services hear the same description in either state.
                    val downloadDescription = stringResource(PreviewStrings.downloadLabel)
                    if (showSpinner) {
                        // The spinner has no click handler, so onDownload cannot fire while
                        // showSpinner is true. It also uses iconSize, so the share icon does not
                        // shift when the two states swap.
                        DownloadingSpinner(
                            modifier = defaultModifier
                                .size(iconSize)
                                .semantics {
                                    contentDescription = downloadDescription
                                },
                        )
                    } else {
                        TopBarAction(
                            icon = ImageVideoIcons.imageVideoDownload,
                            contentDescription = downloadDescription,
                            enabled = enabled,
                            onClick = onDownload,
                        )
                    }
                    // The share icon is shown in both download states and is gated only by
                    // enabled.
                    TopBarAction(
                        icon = shareIcon,
                        contentDescription = stringResource(PreviewStrings.shareLabel),
                        enabled = enabled,
                        onClick = onShare,
                    )
                }
            }
        },
    )
}

@Composable
fun TopBarAction(
    icon: ImageVector,
    contentDescription: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The tint is always white, so this composable draws no visual difference between enabled and
    // disabled icons.
    Icon(
        imageVector = icon,
        contentDescription = contentDescription,
        modifier = defaultModifier
            .clickableNoVisualEffect(
                enabled = enabled,
                onClick = onClick,
            )
            .size(iconSize),
        tint = HomeColors.colorWhite,
    )
}

@Composable
fun DownloadingSpinner(modifier: Modifier = Modifier) {
    val transition = rememberInfiniteTransition()
    // The angle runs linearly from 0 to 360 over 1000 ms and then restarts. That gives one full
    // turn per second at constant speed, and since 0 and 360 look the same, the restart causes no
    // visible jump.
    val angle = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1_000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    val color = HomeColors.colorWhite
    Canvas(
        modifier = modifier.graphicsLayer {
            rotationZ = angle.value
        },
    ) {
        // Geometry is specified on a 24-unit grid and scaled to the actual size.
        val scale = size.minDimension / 24f
        // Take an example where the Canvas is 48 px on its shorter side: scale = 2, radius = 18
        // and stroke ≈ 4.27. The ring's outer edge is then about 20.1 px, which fits inside the 24
        // px half-size. The sweep goes from transparent to opaque white, which gives a fading tail
        // that the rotation turns into a spinner.
        drawCircle(
            brush = Brush.sweepGradient(
                colorStops = arrayOf(
                    0f to color.copy(alpha = 0f),
                    1f to color,
                ),
            ),
            radius = 9f * scale,
            style = Stroke(width = 2.13333f * scale),
        )
    }
}

/**
 * This is the shared size for the action icons and the spinner.
 */
private val iconSize = 24.dp
private val actionSpacing = 20.dp
val topBarHeight = 96.dp
/**
 * This is a plain empty Modifier, so each chain built from it starts with no other modifiers.
 */
private val defaultModifier = Modifier
