/*
 * Shows a one-row notice in the publish sheet: a muted hint of up to two lines on a rounded
 * info-coloured background, and a refresh text that calls onRefresh. The caller decides when the
 * notice is visible and what refreshing does.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * The publish sheet's notice that the site changed while the sheet was open (its buttons are off
 * meanwhile): the hint and a refresh action. Nothing while [visible] is false.
 */
@Composable
fun PreviewSection(visible: Boolean, onRefresh: () -> Unit) {
    // Returning early emits no layout node, so the sheet leaves no gap while the notice is hidden.
    if (!visible) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(resolveColor(AdminColorPalette.infoColors), RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the hint the remaining width, so long text wraps or is cut at two lines
        // and the refresh action always keeps its place at the end.
        MarsText(
            text = stringResource(Res.string.webapp_remote_modified_hint),
            modifier = Modifier.weight(1f),
            color = resolveColor(AdminColorPalette.mutedColors),
            fontSize = 13.dp,
            maxLines = 2,
        )
        // Tappable without a ripple and drawn in the theme's primary colour so it reads as an
        // action. maxLines = 1 keeps it on one line.
        MarsText(
            text = stringResource(WebappStrings.getRefresh(Res.string)),
            modifier = Modifier.padding(start = 8.dp).clickableNoVisualEffect(onClick = onRefresh),
            color = LocalThemeColors.current.primary,
            fontSize = 13.dp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
    }
}
