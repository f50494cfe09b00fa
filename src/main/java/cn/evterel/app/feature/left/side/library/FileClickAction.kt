package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper
import newhome.SessionFileRow
import newhome.VoidAction

/**
 * Remembered click callback that passes this row's file to onClick.
 */
class FileClickAction(
    private val onClick: ErrorMapper,
    private val row: SessionFileRow,
) : VoidAction {
    override fun invoke() {
        onClick.invoke(row.file)
    }
}
