/*
 * Invoking it passes the row's file to the click callback and drops the result.
 */
package cn.evterel.app.feature.left.side.library

import newhome.SessionFileRow

class FileClickAction(
    private val onClick: (Any?) -> Any?,
    private val row: SessionFileRow,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(row.file)
    }
}
