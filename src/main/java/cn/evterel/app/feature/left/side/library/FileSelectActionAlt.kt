package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper
import newhome.SessionFileRow
import newhome.VoidAction

/**
 * Long-click callback for list rows that passes the row's file to onSelect.
 */
class FileSelectActionAlt(
    private val onSelect: ErrorMapper,
    private val row: SessionFileRow,
) : VoidAction {
    override fun invoke() {
        onSelect.invoke(row.file)
    }
}
