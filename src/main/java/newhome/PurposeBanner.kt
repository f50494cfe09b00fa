/*
 * Shows a titled explanation card in a non-focusable Popup, placed by an offset position provider
 * with a 16dp margin. The popup ignores dismiss requests, so it stays as long as this composable
 * stays in composition. Colors are read once from a composition local and passed down to a private
 * card composable that draws a shadowed rounded surface with the title and a line-limited
 * description.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

@Composable
fun EditPermissionPurposeBanner(
    title: String,
    description: String,
    maxLines: Int = 2,
    modifier: Modifier = Modifier
) {
    val colors = LocalStateProvider.current
    // The 16dp margin is turned into whole pixels for the current density; at density 2.75 this
    // gives 44px.
    val marginPx = with(LocalDensity.current) { 16.dp.roundToPx() }
    // Keyed on marginPx, so the provider is rebuilt only when a density change alters the pixel
    // margin.
    val popupPositionProvider = remember(marginPx) { PopupOffsetPositionProvider(marginPx) }
    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = {},
        properties = PopupProperties(focusable = false)
    ) {
        BannerContent(modifier, colors, title, description, maxLines)
    }
}

private val bannerShape = RoundedCornerShape(12.dp)
/**
 * A soft black shadow with low alpha, blurred over 20dp and shifted 6dp down so it shows mostly
 * below the card.
 */
private val bannerShadow = Shadow(radius = 20.dp, color = Color(0x1A000000), offset = DpOffset(0.dp, 6.dp))

@Composable
private fun BannerContent(
    modifier: Modifier,
    colors: GenflowColors,
    title: String,
    description: String,
    maxLines: Int
) {
    // The caller's modifier is applied first, then 92% of the available width; dropShadow comes
    // before clip so the shadow draws outside the rounded shape, and padding follows background so
    // the surface colour fills the padded area.
    Column(
        modifier = modifier
            .fillMaxWidth(0.92f)
            .then(
                baseModifier().dropShadow(bannerShape, bannerShadow).clip(bannerShape).background(colors.surface)
                    .padding(horizontal = 16.dp, vertical = 16.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenflowText(
            text = title,
            color = colors.textPrimary,
            fontSize = 15.dp,
            fontWeight = FontWeight.W500,
            lineHeight = 24.dp,
        )
        Spacer(Modifier.height(7.dp))
        // Only the description is cut off at maxLines, which defaults to 2; the title has no line
        // limit.
        GenflowText(
            text = description,
            color = colors.textSecondary,
            fontSize = 14.dp,
            lineHeight = 20.dp,
            maxLines = maxLines
        )
    }
}
