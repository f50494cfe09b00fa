/*
 * Draws an empty state: a top gap, a picture picked by the theme's dark flag, a centered hint
 * text, and a tappable row with a URL text. LinkEmptyState stacks these items in a full-width
 * column. It passes its colors and copy callback down to LinkEmptyUrlRow, which calls the callback
 * through clickableNoVisualEffect. All sizes and gaps come from the dp values at the top.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * These spacing values are public. The column uses imageSpacing above the picture and textSpacing
 * below the hint, and the row uses the other two.
 */
val emptyImageSize = 150.dp
val imageSpacing = 69.dp
val textSpacing = 18.dp
val iconTextSpacing = 4.dp
val urlIconSpacing = 8.dp
private val iconSize = 16.dp

@Composable
internal fun LinkEmptyState(colors: LinkColors, onCopyUrl: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The arrangement is Top, so this 69 dp gap is what pushes the content down from the
        // column's top edge.
        Spacer(Modifier.height(imageSpacing))
        // Chooses the dark or light drawable from the isDark flag of the current theme colors.
        val painter = painterResource(
            if (CheckboxThemeLocal.colors.current.isDark) Res.drawable.network_disconnected_dark
            else Res.drawable.network_disconnected_light,
        )
        // A null content description marks the picture as decorative to accessibility services,
        // and the hint text below carries its meaning.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(emptyImageSize),
        )
        MarsText(
            stringResource(RemoteConnectionStrings.remoteConnectionEmptyHint),
            fontSize = 14.dp,
            lineHeight = 20.dp,
            color = colors.textColor,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(textSpacing))
        LinkEmptyUrlRow(colors, onCopyUrl)
    }
}

@Composable
internal fun LinkEmptyUrlRow(colors: LinkColors, onCopyUrl: () -> Unit, modifier: Modifier = Modifier) {
    // The whole row, icons and text included, is one tap target for onCopyUrl.
    Row(
        modifier = modifier.clickableNoVisualEffect(onClick = onCopyUrl),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            RemoteConnectionIcons.browser,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = colors.iconColor,
        )
        Spacer(Modifier.width(iconTextSpacing))
        MarsText(
            stringResource(RemoteConnectionStrings.remoteConnectionDesktopUrl),
            fontSize = 16.dp,
            lineHeight = 22.dp,
            color = colors.linkColor,
        )
        Spacer(Modifier.width(urlIconSpacing))
        // Only this copy icon gets a content description; the browser icon is left decorative.
        Icon(
            RemoteConnectionIcons.copy,
            contentDescription = stringResource(RemoteConnectionStrings.remoteConnectionCopy),
            modifier = Modifier.size(iconSize),
            tint = colors.iconColor,
        )
    }
}
