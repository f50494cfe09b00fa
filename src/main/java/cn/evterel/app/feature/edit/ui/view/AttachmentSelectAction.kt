/*
 * Binds one directory entry to onSelect, giving a no-argument click handler that passes that entry
 * on.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.DirectoryEntry

internal class AttachmentSelectAction(
    private val onSelect: (DirectoryEntry) -> Unit,
    private val directory: DirectoryEntry
) : () -> Unit {
    fun onItemClick() {
        onSelect(directory)
    }

    override operator fun invoke() {
        onItemClick()
    }
}
