package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper
import newhome.SessionFileRow
import newhome.VoidAction

class NullableFileClickAction(
    private val onClick: ErrorMapper?,
    private val row: SessionFileRow,
) : VoidAction {
    override fun invoke() {
        // With a null onClick, the click is silently dropped.
        onClick?.invoke(row.file)
    }
}
