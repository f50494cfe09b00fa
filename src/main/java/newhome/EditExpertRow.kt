/*
 * Draws one selected expert as a removable chip: a rounded row holding the expert's avatar,
 * display name and a close icon. The row keeps no state, so tapping the close icon only logs an
 * analytics event and then passes the expert to the caller's onRemove. The chip disappears only if
 * the caller drops that expert from the data it renders. The display name falls back from nickname
 * to name, and the same fallback feeds the image description, the visible text and the logged
 * expert name.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.serialization.json.put

/**
 * The caller's modifier comes first in the chain, so any size or padding it adds sits outside the
 * chip's own clip and background.
 */
@Composable
fun EditExpertRow(
    expert: ExpertItem,
    onRemove: (ExpertItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    val horizontalPadding = 12.dp
    // The clickable Box and the Icon both use this size, so the tap target matches the 14dp glyph
    // exactly.
    val iconSize = 14.dp
    
    // Clipping before background makes the surface colour follow the 12dp rounded corners. Padding
    // after background keeps the 12dp side inset inside the coloured area.
    Row(
        modifier = modifier
            .height(36.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(ThemeLocals.current.surfaceL2)
            .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatar - 20.dp, 圆形头像
        AsyncImage(
            model = expert.avatarUrl,
            contentDescription = expert.nickname ?: expert.name,
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        
        // Nickname - 字号14，单行，最大宽度132.dp
        MarsText(
            text = expert.nickname ?: expert.name,
            modifier = Modifier.widthIn(max = 132.dp),
            color = ThemeLocals.current.textPrimary,
            fontSize = 14.dp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        
        // Remove button - icon使用 14.dp 宽高
        Box(
            modifier = Modifier
                .size(iconSize)
                .clickableNoVisualEffect() {
                    // The event is logged before onRemove runs, on every tap. One block adds the
                    // "value" key and the other adds "expert_name", using the same
                    // nickname-or-name fallback as the visible text.
                    UbcTracker.logEvent("9211", false,
                        { put("value", "inputarea_expert_remove_click") },
                        { put("expert_name", expert.nickname ?: expert.name) }
                    )
                    // The callback receives the same ExpertItem instance this row was given, so
                    // the caller can match it against its own list.
                    onRemove(expert)
                },
            contentAlignment = Alignment.Center
        ) {
            // Color.Unspecified keeps the vector's own colours instead of tinting it with the
            // current content colour.
            Icon(
                imageVector = IconFactory.Close,
                contentDescription = "移除专家",
                modifier = Modifier.size(iconSize),
                tint = Color.Unspecified
            )
        }
    }
}
