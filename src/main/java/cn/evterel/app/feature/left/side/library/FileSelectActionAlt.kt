/*
 * Invoking it hands the row's file to the select callback and ignores what it returns.
 */
package cn.evterel.app.feature.left.side.library

import newhome.SessionFileRow

class FileSelectActionAlt(
    private val onSelect: (Any?) -> Any?,
    private val row: SessionFileRow,
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(row.file)
    }
}
