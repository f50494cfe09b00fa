/*
 * Draws one grid cell: for cell index p2 it takes that item, pairs it with a click action, and
 * renders an ExpertSkillGridCard using the shared expanded flag.
 */
package cn.evterel.app.feature.expertskill.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import newhome.ExpertSkillItem

private class GridItemsContent(private val items: List<ExpertSkillItem>, private val expanded: Boolean, private val onClick: (ExpertSkillItem) -> Unit) : @Composable (
    LazyGridItemScope,
    Int,
) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        val item = items[p2]
        // Keyed on onClick and item, so the same action object survives recompositions until
        // either of them changes.
        val onItemClick = remember(onClick, item) { ItemClickAction(onClick, item) }
        ExpertSkillGridCard(item, expanded, onItemClick)
    }
}
