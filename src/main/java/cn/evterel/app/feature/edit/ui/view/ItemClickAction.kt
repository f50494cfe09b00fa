/*
 * Wraps a file callback and one file as a no-argument action that calls the callback with that
 * file.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.CloudFileModel

internal class ItemClickAction(
    private val onClick: (CloudFileModel) -> Unit,
    private val file: CloudFileModel
) : () -> Unit {
    override operator fun invoke() {
        onItemClick()
    }

    fun onItemClick() {
        onClick(file)
    }
}
