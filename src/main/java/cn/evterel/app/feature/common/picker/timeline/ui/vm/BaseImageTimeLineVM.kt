/*
 * Turns a stream of paging parameters into a paged list of timeline rows, where each image record
 * becomes a display row and a header row is added wherever the month key changes. Each parameter
 * value builds a new Pager over the subclass's repository paging source. flatMapLatest drops the
 * previous pager's stream once newer parameters arrive, and cachedIn shares the result within
 * viewModelScope. updatePagingParams is the only writer of the parameter state.
 */
package cn.evterel.app.feature.common.picker.timeline.ui.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import newhome.ImageRepository
import newhome.PagingParams
import newhome.TimelineDates
import newhome.PickerTimeLineItem as TimelineItem

/**
 * 时间线图片列表 [ViewModel] 抽象基类
 *
 * 负责管理分页参数状态并通过 [Pager] 构建分组的分页数据流，
 * 每个分组前会插入一个 [TimelineItem.Header] 头部条目，
 * 子类需提供 [imageRepo] 实现以获取具体的数据源。
 */
abstract class BaseImageTimeLineVM : ViewModel() {

    /** 内部可变的分页参数状态流 */
    private val pagingParamsState = MutableStateFlow(PagingParams())

    /** 对外只读的分页参数状态流 */
    val pagingParams = pagingParamsState.asStateFlow()

    /**
     * 分页数据流，经 [Pager] 包装 [ImageRepository.getPagingSource] 构建，
     * 并经分组后以 [TimelineItem] 的形式向下游发射。
     *
     * 当分页参数变更时，通过 [flatMapLatest] 切换到新的 PagingSource，
     * 末尾缓存在 [viewModelScope] 中。
     */
    val pagingDataFlow: Flow<PagingData<TimelineItem>> = pagingParamsState
        .map { pagingParams -> createPagerFlow(pagingParams) }
        .flatMapLatest { it }
        .cachedIn(viewModelScope)

    /**
     * 基于当前分页参数创建分组的 [PagingData] 数据流
     *
     * @param pagingParams 分页参数
     * @return 每项为 [TimelineItem] 的 PagingData 数据流
     */
    private fun createPagerFlow(pagingParams: PagingParams): Flow<PagingData<TimelineItem>> {
        // 分页使用 Pager 封装 PagingSource（相当于：PagingSource(图片文件) -> 分组列表(TimelineItem))
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                prefetchDistance = 50,
                enablePlaceholders = false,
                initialLoadSize = 50,
                maxSize = Int.MAX_VALUE,
                jumpThreshold = Int.MIN_VALUE
            ),
            initialKey = null, // 初始 Key 为空
            pagingSourceFactory = { imageRepo.getPagingSource(pagingParams) } // 分页数据源工厂
        ).flow.map { pagingData ->
            // 把获取的原始分页数据源转换成分组列表
            pagingData.map { file ->
                TimelineItem.Display(file)
            }.insertSeparators { before, after ->
                resolveItemChange(before, after)
            }
        }
    }

    /**
     * 相邻两项不属于同一分组时，在其间插入头部条目；否则返回 null
     */
    private fun resolveItemChange(before: TimelineItem?, after: TimelineItem?): TimelineItem? {
        // Separators are decided by the item that follows the gap, so at the end of the list
        // (after is null) no header is added.
        val afterMedia = (after as? TimelineItem.Display) ?: return null
        // A display item with a null file also gets no header.
        val afterFile = afterMedia.file ?: return null
        // before is null at the start of the list, so the first image always gets a header.
        val beforeFile = (before as? TimelineItem.Display)?.file

        // Adjacent images with equal month keys share one group and get no separator between them;
        // a change of month key starts a new header.
        return if (beforeFile != null &&
            TimelineDates.monthKey(beforeFile.dateInfo) == TimelineDates.monthKey(afterFile.dateInfo)
        ) {
            null
        } else {
            // The header is built from the item after the gap, so it labels the group that follows
            // it.
            TimelineItem.Header(
                title = TimelineDates.headerTitle(afterFile),
                dateText = TimelineDates.headerDate(afterFile.dateInfo)
            )
        }
    }

    /**
     * 图片数据仓库，负责提供分页数据源
     *
     * 由子类提供具体实现。
     */
    abstract val imageRepo: ImageRepository

    /**
     * 更新分页参数
     *
     * @param pagingParams 新的分页参数
     */
    fun updatePagingParams(pagingParams: PagingParams) {
        // Assigning emits to pagingDataFlow, which rebuilds the pager; the state flow does not
        // re-emit a value equal to the current one.
        pagingParamsState.value = pagingParams
    }
}
