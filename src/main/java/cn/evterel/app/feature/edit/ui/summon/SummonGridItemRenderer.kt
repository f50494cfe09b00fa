/*
 * Draws one summon card for a lazy grid cell. It looks up the item by index, sets skill mode when
 * the store's role is SKILL, and attaches a remembered submit action. The renderer holds the list,
 * styling, store and callbacks, so the grid's item lambda only has to pass the scope and index.
 */
package cn.evterel.app.feature.edit.ui.summon

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import cn.evterel.app.feature.edit.data.EditSummonRole
import newhome.EditComposerTipColors
import newhome.EditSummonStore
import newhome.EditSummonItem

internal class SummonGridItemRenderer(
    private val items: List<EditSummonItem>,
    private val icon: ImageVector,
    private val colors: EditComposerTipColors,
    private val store: EditSummonStore,
    private val tag: String?,
    private val onSubmit: (EditSummonItem) -> Unit,
) {
    @Composable
    fun renderGridItem(
        itemScope: LazyGridItemScope,
        index: Int,
    ) {
        // An index outside items throws, so the grid's item count must match items.size.
        val item = items[index]
        val isSkill = store.role == EditSummonRole.SKILL
        // Keyed on every captured value, so the handler object is rebuilt only when one of them
        // changes and the card sees a stable onClick across recompositions.
        val onClick = remember(item, store, tag, onSubmit) {
            SummonSubmitAction(item, store, tag, onSubmit)
        }
        EditSummonCardRestart(
            item = item,
            icon = icon,
            colors = colors,
            isSkill = isSkill,
            onClick = onClick
        )
    }
}
