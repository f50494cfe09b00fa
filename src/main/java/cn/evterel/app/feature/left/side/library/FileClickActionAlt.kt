package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper
import newhome.SessionFileRow
import newhome.VoidAction

/**
 * Tree-row click callback that passes this row's file to onClick.
 */
class FileClickActionAlt(
    private val onClick: ErrorMapper,
    private val row: SessionFileRow,
) : VoidAction {
    override fun invoke() {
        onClick.invoke(row.file)
    }
}
