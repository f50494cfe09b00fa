/*
 * Turns a file transform with a nullable result into a lookup by index, reading files[index] and
 * returning the transform's value, which may be null.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.CloudFileModel

internal class AttachmentIndexSelector(
    private val transform: (CloudFileModel) -> Any?,
    private val files: List<CloudFileModel>
) : (Int) -> Any? {
    fun transformItemAt(index: Int): Any? {
        val file = files[index]
        return transform(file)
    }

    override operator fun invoke(p1: Int): Any? {
        return transformItemAt(p1)
    }
}
