/*
 * Builds a panel for adding a file, stacked top to bottom: a centered title with a close control
 * at its right edge, a row of equal-width source cells, then a list of entry rows. The public
 * composable wraps each item's click so callers receive the item's source or entry value instead
 * of the item itself. Both private helpers tint icons and labels with the primary color of the
 * shared color set, and only entry rows also use its trailing color.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.feature.edit.ui.view.EditAddFileEntry
import cn.evterel.app.feature.edit.ui.view.EditAddFileSource

@Composable
fun EditAddFilePanel(
    title: String,
    sources: List<EditAddFileSourceItem>,
    entries: List<EditAddFileEntryItem>,
    entryTrailingIcon: ImageVector,
    colors: EditPanelColors,
    onSourceClick: (EditAddFileSource) -> Unit,
    onEntryClick: (EditAddFileEntry) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // navigationBarsPadding keeps the last entry row above the system navigation bar, and the 18dp
    // bottom padding is added on top of that inset.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(bottom = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title text fills the full 58dp box width and centers its text, so the title stays
        // centered on the panel while the close control is drawn over it at the right edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp),
            contentAlignment = Alignment.Center,
        ) {
            MarsText(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.dp,
                fontWeight = FontWeight.W600,
                color = colors.primaryColor,
                textAlign = TextAlign.Center,
            )
            // Modifier order sets the geometry: 14dp end padding moves it in from the edge, size
            // fixes a 26dp box, and the inner 4dp padding leaves 18dp for the content.
            marsExit(
                onClick = onClose,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 14.dp)
                    .size(26.dp)
                    .padding(4.dp),
                tint = colors.primaryColor,
            )
        }

        // Each cell gets weight 1f, so cells split the width left after the 10dp gaps equally;
        // with three sources, each takes a third of the width minus 20dp.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            sources.forEach { item ->
                EditAddFileSourceCell(
                    item = item,
                    colors = colors,
                    onClick = { onSourceClick(item.source) },
                    modifier = Modifier.weight(1f),
                )
            }
        }

        // Rows go straight into the column in list order; an empty list leaves only the title and
        // the source row.
        entries.forEach { item ->
            EditAddFileEntryRow(
                item = item,
                entryTrailingIcon = entryTrailingIcon,
                colors = colors,
                onClick = { onEntryClick(item.entry) },
                modifier = Modifier,
            )
        }
    }
}

@Composable
private fun EditAddFileSourceCell(
    item: EditAddFileSourceItem,
    colors: EditPanelColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before the click modifier, so the clickable region follows the 14dp rounded
    // corners. The top padding comes after it, so it moves the content down without shrinking the
    // click area.
    Column(
        modifier = modifier
            .height(112.dp)
            .clip(RoundedCornerShape(14.dp))
            .clickableNoVisualEffect(
                duration = 0L,
                onClick = onClick,
            )
            .padding(top = 23.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = colors.primaryColor,
        )
        MarsText(
            text = item.label,
            modifier = Modifier.padding(top = 8.dp),
            fontSize = 14.dp,
            fontWeight = if (PlatformUtils.isAndroid()) FontWeight.W500 else FontWeight.W600,
            color = colors.primaryColor,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun EditAddFileEntryRow(
    item: EditAddFileEntryItem,
    entryTrailingIcon: ImageVector,
    colors: EditPanelColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Horizontal padding is applied after the click modifier, so the whole width, including the
    // 22dp margins, responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickableNoVisualEffect(
                duration = 0L,
                onClick = onClick,
            )
            .padding(horizontal = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = item.icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.primaryColor,
        )
        MarsText(
            text = item.label,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            fontSize = 16.dp,
            fontWeight = FontWeight.W400,
            color = colors.primaryColor,
        )
        Icon(
            imageVector = entryTrailingIcon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colors.trailingColor,
        )
    }
}
