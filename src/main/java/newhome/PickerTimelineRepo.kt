package newhome

import androidx.paging.PagingSource

/** The picker timeline's pages for a [PagingParams] query (PickerSystemImageTimeLineRepo). */
interface PickerTimelineRepo {
    fun getPagingSource(pagingParams: PagingParams): PagingSource<Int, PickerFileModel>
}
