package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.feature.expertskill.ui.ExpertSkillPagedGrid
import cn.evterel.app.feature.expertskill.ui.ExpertSkillSkeletonGrid
import cn.evterel.app.feature.expertskill.ui.skeletonItemWidth
import cn.evterel.app.feature.expertskill.vm.ExpertSkillListState

/**
 * One page of the swipe track: one view per list state (skeleton, empty, error, grid). The error
 * block retries on tap only when [onRetry] is given; the grid asks for more only while the list
 * has more. [starColumns] is the page's height in dp, which the skeleton fills.
 */
@Composable
fun ExpertSkillBrowseContent(
    tab: ExpertSkillTab,
    listState: ExpertSkillListState,
    emptyMessage: String,
    compactGridColumns: Int,
    starColumns: Float,
    personalListSelectionActive: Boolean,
    gridState: LazyGridState,
    onLoadMore: () -> Unit,
    onOpenDetail: (ExpertSkillItem) -> Unit,
    onRetry: (() -> Unit)? = null,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        when (listState) {
            is ExpertSkillListState.ListStateLoading ->
                ExpertSkillSkeletonGrid(tab = tab, columns = compactGridColumns, width = starColumns.dp)
            is ExpertSkillListState.ListStateEmpty ->
                ExpertSkillEmptyBlock(message = emptyMessage, modifier = Modifier.fillMaxSize())
            is ExpertSkillListState.ListStateFailure -> ExpertSkillErrorBlock(
                modifier = Modifier.fillMaxSize()
                    .then(if (onRetry != null) Modifier.expertSkillClickable(onClick = onRetry) else Modifier),
            )
            is ExpertSkillListState.ListStateContent -> ExpertSkillPagedGrid(
                items = listState.items,
                columns = compactGridColumns,
                rowHeight = skeletonItemWidth(tab),
                isHighlighted = personalListSelectionActive,
                onLoadMore = { if (listState.hasMore) onLoadMore() },
                onItemClick = onOpenDetail,
                state = gridState,
            )
        }
    }
}
