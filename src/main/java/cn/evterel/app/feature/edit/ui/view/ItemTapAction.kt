/*
 * Holds one file and a file callback, and invoking it calls the callback with that file.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.CloudFileModel

internal class ItemTapAction(
    private val onClick: (CloudFileModel) -> Unit,
    private val file: CloudFileModel
) : () -> Unit {
    fun onItemClick() {
        onClick(file)
    }

    override operator fun invoke() {
        onItemClick()
    }
}
