package cn.evterel.app.feature.edit.ui.view

import newhome.FileEntity

/**
 * Binds one file to onClick so it fits a no-argument handler.
 */
internal class ItemPressAction(
    private val onClick: (FileEntity) -> Unit,
    private val file: FileEntity
) : () -> Unit {
    fun onItemClick() {
        onClick(file)
    }

    override operator fun invoke() {
        onItemClick()
    }
}
