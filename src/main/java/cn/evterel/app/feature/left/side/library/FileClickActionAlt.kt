/*
 * Invoking it hands the row's file to the click callback and ignores what it returns.
 */
package cn.evterel.app.feature.left.side.library

import newhome.SessionFileRow

class FileClickActionAlt(
    private val onClick: (Any?) -> Any?,
    private val row: SessionFileRow,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(row.file)
    }
}
