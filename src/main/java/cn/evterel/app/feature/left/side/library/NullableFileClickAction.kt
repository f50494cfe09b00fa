package cn.evterel.app.feature.left.side.library

import newhome.SessionFileRow

/**
 * Passes the row's file to the click callback, or does nothing if there is none.
 */
class NullableFileClickAction(
    private val onClick: ((Any?) -> Any?)?,
    private val row: SessionFileRow,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(row.file)
    }
}
