/*
 * Renders one directory reference card in a lazy list, looking up the entry by index and attaching
 * a click that passes that entry to onSelect.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import newhome.DirectoryEntry

internal class AttachmentItemRenderer(
    private val directories: List<DirectoryEntry>,
    private val onSelect: (DirectoryEntry) -> Unit,
) {
    @Composable
    fun renderItem(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val directory = directories[index]
        // Keyed on callback and entry, so the handler object stays the same across recompositions
        // until either one changes.
        val onClick = remember(onSelect, directory) {
            AttachmentSelectAction(onSelect, directory)
        }
        renderDirRefCardDirect(
            directory = directory,
            onClick = onClick
        )
    }
}
