package newhome

import androidx.paging.PagingSource

/**
 * The picker timeline's pages for a [PagingParams] query: PickerSystemImageTimeLineRepo serves it
 * (under its other name [PickerTimelineRepo]) and PickerLocalTimeLineVM pages through it.
 */
interface ImageRepository {
    fun getPagingSource(pagingParams: PagingParams): PagingSource<Int, PickerFileModel>
}
