/*
 * Turns a directory transform with a nullable result into a lookup by index, reading
 * directories[index] and returning the transform's value, which may be null.
 */
package cn.evterel.app.feature.edit.ui.view

import newhome.DirectoryEntry

internal class AttachmentOrderSelector(
    private val transform: (DirectoryEntry) -> Any?,
    private val directories: List<DirectoryEntry>
) : (Int) -> Any? {
    fun transformItemAt(index: Int): Any? {
        val directory = directories[index]
        return transform(directory)
    }

    override operator fun invoke(p1: Int): Any? {
        return transformItemAt(p1)
    }
}
