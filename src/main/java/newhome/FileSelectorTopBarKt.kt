/*
 * Draws the file selector's top bar inside a fixed-height Box. It has an optional back image at
 * the start, a centred title and a close icon at the end. All three are tinted with the primary
 * colour from LocalFileSelectorColors. The caller's modifier applies only to the outer Box.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * This is the fixed height of the bar's Box, and all three children are aligned inside it.
 */
private val TopBarHeight = 56.dp

private val IconPadding = 18.dp

private val ImageSize = 16.dp

private val CloseIconSize = 16.dp

private val TitleFontSize = 16.dp

/**
 * Applied to both sides of the title, which keeps it centred and clear of the icons. Each icon
 * spans 18dp of padding plus a 16dp glyph, 34dp in all, which is less than 52dp.
 */
private val TitleEndPadding = 52.dp

@Composable
internal fun FileSelectorTopBar(
    title: String,
    onClose: () -> Unit,
    onBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    val colors = LocalFileSelectorColors.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(TopBarHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // The back image is drawn only when a back handler is given, and the title stays centred
        // either way.
        if (onBack != null) {
            // The click modifier comes before padding, so the 18dp start padding is part of the
            // touch area.
            Image(
                painter = painterResource(resource = AppIcons.getBack(Res.drawable)),
                contentDescription = stringResource(FileSelectorStrings.getBack(Res.string)),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickableNoVisualEffect(duration = 0L, onClick = onBack)
                    .padding(start = IconPadding)
                    .size(ImageSize),
                colorFilter = ColorFilter.tint(colors.primary),
            )
        }
        // The 2dp downward offset is applied after centring and doesn't change the layout size.
        AppText(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .offset(y = 2.dp)
                .padding(horizontal = TitleEndPadding),
            color = colors.primary,
            fontSize = TitleFontSize,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
        )
        // Same modifier order as the back image, so the close target also includes its 18dp end
        // padding.
        Icon(
            imageVector = IconFactory.Close,
            contentDescription = stringResource(FileSelectorStrings.getClose(Res.string)),
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableNoVisualEffect(duration = 0L, onClick = onClose)
                .padding(end = IconPadding)
                .size(CloseIconSize),
            tint = colors.primary,
        )
    }
}
