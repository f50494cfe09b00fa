/*
 * Draws a fixed-height, rounded toast with an optional icon followed by text, coloured from the
 * current theme values. The icon is first resolved against the theme mode, and whether one remains
 * decides both the icon slot and the text's leading gap.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

private val ToastHeight = 34.dp
private val ToastShape = RoundedCornerShape(10.dp)
private val ToastPadding = 18.dp
private val IconSize = 16.dp
private val IconSpacing = 6.dp
private val TextSize = 13.dp

@Composable
fun FileSelectorResultToast(
    text: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
) {
    val themeColors = LocalThemeValueSet.current
    // In dark theme the failure icon is swapped for its inverse variant
    val finalIcon = if (LocalThemeMode.current.isDarkTheme) {
        when {
            // Compared by identity, so only that exact instance is replaced; any other icon, or
            // null, passes through unchanged.
            icon === IconFactory.ResultFail -> IconFactory.ResultFailInverse
            else -> icon
        }
    } else {
        icon
    }
    // Clip comes before background so the fill takes the rounded corners, and padding comes after
    // it so the inset stays inside the coloured area.
    Row(
        modifier = modifier
            .height(ToastHeight)
            .clip(ToastShape)
            .background(themeColors.toastBackground)
            .padding(horizontal = ToastPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (finalIcon != null) {
            // An unspecified tint keeps the vector's own colours instead of recolouring it.
            Icon(
                imageVector = finalIcon,
                contentDescription = null,
                modifier = Modifier.size(IconSize),
                tint = Color.Unspecified
            )
        }
        // The start gap is added only with an icon, so text shown alone has no leading space.
        MarsText(
            text = text,
            modifier = if (finalIcon != null) Modifier.padding(start = IconSpacing) else Modifier,
            color = themeColors.toastText,
            fontSize = TextSize
        )
    }
}
