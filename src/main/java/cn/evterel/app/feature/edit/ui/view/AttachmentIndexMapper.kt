/*
 * Adapts a per-file transform into a function of index for lazy lists, reading files[index] and
 * applying the transform; out-of-range indexes throw.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.CloudFileModel

internal class AttachmentIndexMapper(
    private val transform: (CloudFileModel) -> Any,
    private val files: List<CloudFileModel>
) : (Int) -> Any {
    fun transformItemAt(index: Int): Any {
        val file = files[index]
        return transform(file)
    }

    override operator fun invoke(p1: Int): Any {
        return transformItemAt(p1)
    }
}
