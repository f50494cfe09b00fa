/*
 * Draws the picker's bottom selection bar from a spec. When anything is picked it shows a
 * scrolling row of thumbnails with remove marks, and it always shows an action row with a hint and
 * a confirm button. PickerSelectionBarDefaults gives the bar's height for a count, built from the
 * same 72dp and 60dp rows the bar lays out. The count argument, not the length of the spec's list,
 * decides which parts show and what the button reads.
 */
package newhome

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import coil3.compose.AsyncImage

/** What the picker's bottom bar offers; the generation-flow sheet confirms its selection. */
sealed interface PickerSelectionBarSpec {
    /**
     * [hintText] shows while nothing is picked; the picked [items] show as thumbnails, each removed
     * by [onItemRemove]; [confirmText] (with the count) calls [onConfirmClick]. The bar has no
     * original-size switch, so the flag handed to [onConfirmClick] is always false.
     */
    data class Confirm(
        val hintText: String,
        val confirmText: String,
        val items: List<PickerFileModel>,
        val onConfirmClick: (Boolean) -> Unit,
        val onItemRemove: (PickerFileModel) -> Unit,
    ) : PickerSelectionBarSpec
}

object PickerSelectionBarDefaults {
    private val ActionRowHeight = 60.dp
    /**
     * Same value as the thumbnail LazyRow's height, so heightFor(3) gives 60 + 72 = 132dp and
     * heightFor(0) gives 60dp.
     */
    private val ThumbnailRowHeight = 72.dp

    /** The bar's height above the navigation bar: the action row, plus the thumbnails once any are picked. */
    fun heightFor(count: Int): Dp = if (count > 0) ActionRowHeight + ThumbnailRowHeight else ActionRowHeight

    /**
     * A 200 ms tween typed for Dp, which fits animating the heights heightFor returns.
     */
    val animationSpec: AnimationSpec<Dp> = tween(durationMillis = 200)
}

@Composable
fun PickerSelectionBar(
    spec: PickerSelectionBarSpec,
    count: Int,
    modifier: Modifier = Modifier,
) {
    val theme = PickerThemeLocal.current
    // The bar handles only the Confirm spec; any other implementation would throw
    // ClassCastException here.
    val confirm = spec as PickerSelectionBarSpec.Confirm
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(theme.background)
            .navigationBarsPadding(),
    ) {
        // Thumbnails show only for a positive count; with 0 the bar is just the action row.
        if (count > 0) {
            // The pixel size of a 56dp cell at the current density, for example 168 px at density
            // 3, so thumbnails are requested at cell size.
            val sizePx = LocalDensity.current.run { 56.dp.roundToPx() }
            LazyRow(
                modifier = Modifier.fillMaxWidth().height(72.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A leading 10dp spacer; together with the 8dp spacing, the first thumbnail starts
                // 18dp in, matching the action row's 18dp padding.
                item { Box(Modifier.size(10.dp)) }
                // Keyed by selectId, so removing one item keeps the other cells' state; the
                // selectId values must be unique within the list.
                items(confirm.items, key = { it.selectId }) { item ->
                    Box(Modifier.size(56.dp).clip(RoundedCornerShape(6.dp))) {
                        AsyncImage(
                            model = rememberPickerImageRequest(item, sizePx),
                            contentDescription = item.displayName,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.size(56.dp),
                        )
                        // The remove mark: a small dark disc in the corner.
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(3.dp)
                                .size(16.dp)
                                .clip(CircleShape)
                                .background(theme.textPrimary.copy(alpha = 0.6f))
                                .clickableNoVisualEffect { confirm.onItemRemove(item) },
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().height(60.dp).padding(horizontal = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The hint shows only while nothing is picked. With a selection the text is empty but
            // still takes the spare width, which keeps the button at the row's end.
            PickerText(
                text = if (count > 0) "" else confirm.hintText,
                color = theme.textSecondary,
                fontSize = 13.dp,
                modifier = Modifier.weight(1f),
            )
            // With count 0 the button is drawn in the disabled colour and its click does nothing.
            val enabled = count > 0
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(18.dp))
                    .background(if (enabled) theme.accent else theme.textDisabled)
                    .clickableNoVisualEffect(enabled = enabled, label = confirm.confirmText) { confirm.onConfirmClick(false) }
                    .padding(horizontal = 18.dp, vertical = 8.dp),
            ) {
                // With 3 picked and confirmText "Done" this reads "Done(3)"; while disabled it
                // reads just "Done".
                PickerText(
                    text = if (enabled) "${confirm.confirmText}($count)" else confirm.confirmText,
                    color = theme.onAccent,
                    fontSize = 14.dp,
                    fontWeight = FontWeight.W600,
                )
            }
        }
    }
}
