/*
 * Adapts a per-directory transform into a function of index for lazy lists, reading
 * directories[index] and applying the transform; out-of-range indexes throw.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.DirectoryEntry

internal class AttachmentOrderMapper(
    private val transform: (DirectoryEntry) -> Any,
    private val directories: List<DirectoryEntry>
) : (Int) -> Any {
    fun transformItemAt(index: Int): Any {
        val directory = directories[index]
        return transform(directory)
    }

    override operator fun invoke(p1: Int): Any {
        return transformItemAt(p1)
    }
}
