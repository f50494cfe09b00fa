package cn.evterel.app.feature.left.side.library

import newhome.ErrorMapper
import newhome.SessionFileRow
import newhome.VoidAction

/**
 * Tree-row select callback that passes this row's file to onSelect.
 */
class FileSelectActionB(
    private val onSelect: ErrorMapper,
    private val row: SessionFileRow,
) : VoidAction {
    override fun invoke() {
        onSelect.invoke(row.file)
    }
}
