/*
 * Chooses what fills a full-size, top-start box from the list state: a skeleton grid while
 * loading, a message when empty, an error block on failure, and a paged grid of items otherwise.
 * On failure, a tap on the error block calls onRetry when one is given. Paging is driven by the
 * caller through canLoadMore and onLoadMore, and the grid's scroll state is passed in rather than
 * created here.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.ui.PagedGrid
import cn.evterel.app.feature.expertskill.ui.SkeletonGrid
import cn.evterel.app.feature.expertskill.ui.skeletonItemWidth
import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState

@Composable
fun ExpertSkillBrowsePanel(
    tab: ExpertSkillTab,
    listState: ExpertSkillListState,
    emptyMessage: String,
    columns: Int,
    itemWidth: Float,
    canLoadMore: Boolean,
    gridState: LazyGridState,
    onLoadMore: () -> Unit,
    onOpenDetail: (Any) -> Unit,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Loading and Empty are matched as single values, while Failure and Content are matched by
        // type, which lets the Content branch read its items through a smart cast.
        when (listState) {
            ExpertSkillListState.ListStateLoading -> SkeletonGrid(
                tab = tab,
                columns = columns,
                itemWidth = itemWidth
            )
            ExpertSkillListState.ListStateEmpty -> {
                showEmptyBlock(
                    message = emptyMessage,
                    modifier = Modifier.fillMaxSize()
                )
            }
            is ExpertSkillListState.ListStateFailure -> {
                // The error block is only tappable when a retry action is supplied
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(if (onRetry != null) Modifier.clickableArea(onClick = onRetry) else Modifier)
                ) {
                    showErrorBlock()
                }
            }
            is ExpertSkillListState.ListStateContent -> PagedGrid(
                items = listState.items,
                columns = columns,
                itemWidth = skeletonItemWidth(tab),
                canLoadMore = canLoadMore,
                onLoadMore = onLoadMore,
                onOpenDetail = onOpenDetail,
                modifier = Modifier.fillMaxSize(),
                gridState = gridState
            )
        }
    }
}
