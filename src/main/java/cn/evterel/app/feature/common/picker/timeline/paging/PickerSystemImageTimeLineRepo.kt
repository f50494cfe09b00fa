/*
 * Supplies system-album media to Paging as pages keyed by item offset. Each load passes the paging
 * params, an offset and a limit to a MediaStoreLocalMediaSource query. Prepend loads read the
 * window that ends at the key.
 */
package cn.evterel.app.feature.common.picker.timeline.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import cn.evterel.app.feature.common.picker.platform.MediaStoreLocalMediaSource
import newhome.PagingParams
import newhome.PickerFileModel
import newhome.PickerTimelineRepo
import newhome.PickerMediaSource
import org.koin.core.annotation.Factory

/**
 * 系统相册时间线，按页提供 PagingSource。
 */
@Factory(binds = [PickerTimelineRepo::class])
class PickerSystemImageTimeLineRepo : PickerTimelineRepo {

    override fun getPagingSource(pagingParams: PagingParams): PagingSource<Int, PickerFileModel> {
        return SystemPagingSource(pagingParams)
    }

    /**
     * 按页加载，使用 Paging 管理页边界。
     */
    class SystemPagingSource(val pagingParams: PagingParams) : PagingSource<Int, PickerFileModel>() {

        /**
         * Each PagingSource instance creates its own media source, so a new source is built on
         * every getPagingSource call.
         */
        private val pageLoader: PickerMediaSource = MediaStoreLocalMediaSource()

        override fun getRefreshKey(state: PagingState<Int, PickerFileModel>): Int? {
            val anchor = state.anchorPosition ?: return null
            // Centers the reload on the anchor, clamped at zero; for example, anchor 100 with
            // initialLoadSize 60 gives key 70.
            return (anchor - state.config.initialLoadSize / 2).coerceAtLeast(0)
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PickerFileModel> {
            return try {
                val offset = (params.key ?: 0).coerceAtLeast(0)
                // A non-positive load size falls back to 50 items.
                val limit = params.loadSize.takeIf { it > 0 } ?: 50
                val isPrepend = params is LoadParams.Prepend
                // Prepend stops at zero; key 30 with limit 50 reads 30 items from offset 0.
                val effectiveLimit = if (isPrepend) minOf(limit, offset) else limit
                val effectiveOffset = if (isPrepend) offset - effectiveLimit else offset
                // Only a prepend from offset 0 reaches here, giving an empty page with no prevKey.
                if (effectiveLimit <= 0) {
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = offset
                    )
                }
                val data = pageLoader.queryMedia(pagingParams,effectiveOffset, effectiveLimit)

                val prevKey = if (effectiveOffset <= 0) null else effectiveOffset
                // A short page ends appending; a full page advances the key by the number of items
                // returned.
                val nextKey = if (data.size >= effectiveLimit) effectiveOffset + data.size else null

                LoadResult.Page(
                    data = data,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } catch (e: Throwable) {
                // Any failure from the query becomes an error result instead of being thrown.
                LoadResult.Error(e)
            }
        }
    }
}
