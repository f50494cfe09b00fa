/*
 * Shows the enterprise page's status area: a spinner with a loading label, or a failure panel with
 * an icon, a title and a retry button. The public entry point reads the theme colors once and
 * passes them to both private children. Loading wins over every failure flag. The failure title is
 * chosen from three string resources, and the retry callback is passed through unchanged.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Spinner size and the gap between spinner and label; spacedBy puts the gap only between children,
 * so none is added above or below.
 */
private val loadingIndicatorSize = 28.dp

private val loadingSpacing = 13.dp

private val bodyFontSize = 14.dp

private val bodyLineHeight = 20.dp

private val iconSize = 100.dp

/**
 * Fixed width of the failure column; the icon, title and retry button are centered inside it.
 */
private val contentWidth = 230.dp

private val titleFontSize = 16.dp

private val titleLineHeight = 22.dp

private val smallSpacing = 8.dp

private val largeSpacing = 16.dp

private val retryButtonWidth = 72.dp

private val buttonHeight = 32.dp

private val buttonCornerRadius = 8.dp

@Composable
public fun EnterprisePageStatus(
    loading: Boolean,
    identityMissing: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    noNetwork: Boolean = false,
) {
    // Read once here and passed to both children, so loading and failure views use the same
    // palette.
    val colors = LocalStateProvider.localState.current
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // loading is checked first, so a true loading flag hides any failure flags set at the same
        // time.
        if (loading) {
            LoadingStatus(colors)
        }
        else {
            FailureStatus(
                title = if (noNetwork) {
                    Res.string.noNetwork
                } else if (identityMissing) {
                    Res.string.identityMissing
                } else {
                    Res.string.loadFailed
                },
                colors = colors,
                onRetry = onRetry,
            )
        }
    }
}

@Composable
private fun FailureStatus(
    title: StringResource,
    colors: ThemeColors,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.width(contentWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description keeps the icon out of accessibility output, and the tint
        // replaces the vector's own colors with the accent color.
        Image(
            imageVector = EnterpriseLoadFailedIcon.EnterpriseLoadFailedIcon,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(colors.accent),
        )
        Spacer(Modifier.height(smallSpacing))
        MarsText(
            text = stringResource(title),
            color = colors.textPrimary,
            fontSize = titleFontSize,
            fontWeight = FontWeight.W400,
            lineHeight = titleLineHeight,
        )
        Spacer(Modifier.height(largeSpacing))
        // Modifier order matters here: clip comes before background, so the accent fill gets the 8
        // dp rounded corners, and the click handler covers the whole 72 by 32 dp box.
        Box(
            modifier = Modifier
                .size(retryButtonWidth, buttonHeight)
                .clip(RoundedCornerShape(buttonCornerRadius))
                .background(colors.accent)
                .clickableNoVisualEffect(onClick = onRetry),
            contentAlignment = Alignment.Center,
        ) {
            // The same retry label for every failure title.
            MarsText(
                text = stringResource(EnterpriseStrings.getRetry(Res.string)),
                color = colors.onAccent,
                fontSize = bodyFontSize,
                fontWeight = FontWeight.W500,
                lineHeight = bodyLineHeight,
            )
        }
    }
}

@Composable
private fun LoadingStatus(colors: ThemeColors) {
    // No width is set, so the column wraps its spinner and label, and the parent Box centers it.
    Column(
        verticalArrangement = Arrangement.spacedBy(loadingSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MarsLoadingIndicator(size = loadingIndicatorSize, color = colors.loadingIndicator)
        MarsText(
            text = stringResource(Res.string.loading),
            color = colors.textPrimary,
            fontSize = bodyFontSize,
            fontWeight = FontWeight.W600,
            lineHeight = bodyLineHeight,
        )
    }
}
