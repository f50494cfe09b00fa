/*
 * Invoking it passes this row's file to the select callback, discarding the result.
 */
package cn.evterel.app.feature.left.side.library

import newhome.SessionFileRow

class FileSelectActionB(
    private val onSelect: (Any?) -> Any?,
    private val row: SessionFileRow,
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(row.file)
    }
}
