/*
 * Draws the shared body of the empty, error and search-empty blocks: a full-width column of fixed
 * height with the icon above the message.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The state blocks' shared body (empty, error, search-empty): the icon over its message, centred
 * in a block of [blockHeight], [spacing] apart.
 */
@Composable
fun expertSkillStateBlock(
    iconVector: ImageVector,
    text: String,
    iconColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    iconSize: Dp = BlockWidth,
    blockHeight: Dp = BlockHeight,
    spacing: Dp = 8.dp,
) {
    // spacedBy with CenterVertically puts [spacing] between the icon and the text and centres the
    // pair in blockHeight, so any leftover height is split evenly above and below.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(blockHeight),
        verticalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // message; tint recolours the whole vector with iconColor.
        Icon(
            imageVector = iconVector,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = iconColor,
        )
        MarsText(
            text = text,
            color = textColor,
            fontSize = 14.dp,
            lineHeight = 20.dp,
        )
    }
}
