/*
 * Shows a popup menu pinned to the top-right of a full-screen box, with a shadowed, rounded column
 * that lists each item as a tappable row. A transparent layer behind the column catches taps
 * outside it and calls onDismiss. Tapping a row only passes its item to onSelect, so the caller
 * decides whether the menu closes. Destructive items use the selected color and all other items
 * use the unselected color.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.expertskill.vm.ExpertSkillMenuIcon

@Composable
internal fun ExpertSkillMoreMenu(
    items: List<ExpertSkillMenuItem>,
    yOffset: Dp,
    onSelect: (ExpertSkillMenuItem) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = rememberExpertSkillColors()
    // Keyed on the primary color, so the Shadow is rebuilt only when that color changes and not on
    // every recomposition.
    val shadow = remember(colors.primary) {
        Shadow(
            color = colors.primary,
            offset = DpOffset(0.dp, ShadowOffset),
            radius = ShadowBlurRadius
        )
    }

    // The dismiss layer is placed first, so the column draws above it and receives taps inside its
    // own bounds.
    Box(modifier = modifier.fillMaxSize()) {
        // Full-screen layer that dismisses the menu when tapped outside it
        Box(
            modifier = Modifier
                .fillMaxSize()
                .expertSkillClickable(onClick = onDismiss)
        )
        // The top padding moves the menu down by the caller's offset. For example, a yOffset of
        // 10.dp gives 54 + 10 − 4 = 60.dp. The shadow comes before clip so it is not cut off. The
        // border follows the background so it draws on top. The last padding insets the rows
        // inside the border.
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = 0.dp,
                    top = MenuTopOffset + yOffset - 4.dp,
                    end = EditContentHorizontalPadding,
                    bottom = 0.dp
                )
                .widthIn(max = MenuWidth)
                .dropShadow(MenuShape, shadow)
                .clip(MenuShape)
                .background(colors.surface)
                .border(1.dp, colors.primary.copy(alpha = 0.06f), MenuShape)
                .padding(horizontal = 22.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list still draws the bordered surface, 20.dp tall from its vertical
            // padding.
            items.forEach { item ->
                ExpertSkillMoreMenuItem(item = item, onSelect = onSelect)
            }
        }
    }
}

@Composable
internal fun ExpertSkillMoreMenuItem(
    item: ExpertSkillMenuItem,
    onSelect: (ExpertSkillMenuItem) -> Unit
) {
    val colors = rememberExpertSkillColors()
    // The same color tints both the icon and the label.
    val color = if (item.isDestructive) colors.selected else colors.unselected
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ItemHeight)
            .expertSkillClickable { onSelect(item) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icons carry no content description because the label beside them already names the
        // action.
        when (item.icon) {
            ExpertSkillMenuIcon.Edit -> Icon(
                imageVector = ExpertSkillIcons.edit,
                contentDescription = null,
                modifier = Modifier.size(IconSize),
                tint = color
            )
            ExpertSkillMenuIcon.Delete -> Icon(
                imageVector = ExpertSkillIcons.delete,
                contentDescription = null,
                modifier = Modifier.size(IconSize),
                tint = color
            )
        }
        MarsText(
            text = item.label,
            color = color,
            fontSize = 16.dp,
            fontWeight = FontWeight.W400,
            lineHeight = 22.dp
        )
    }
}

/**
 * This is only an upper bound from widthIn, so the menu can be narrower when its rows need less
 * room.
 */
private val MenuWidth = 228.dp
private val MenuTopOffset = 54.dp
private val ItemHeight = 42.dp
private val IconSize = 20.dp
private val MenuShape = RoundedCornerShape(24.dp)
