/*
 * Renders a file picker body: a breadcrumb, a fixed spacer, then either an empty placeholder or a
 * weighted area showing loading, failure or the file list, followed by a bottom action bar. User
 * events go straight to the caller's callbacks, and selection state comes from uiState. Remembered
 * state tracks scrolling per path depth: the effect keyed on path.size compares the new depth with
 * lastPathSize, saves or restores a position, and only then updates lastPathSize. A second pair of
 * effects turns a changed positive scrollToTopSignal into a pending flag, which is cleared only
 * after the list has items and is not loading.
 */
package cn.evterel.app.feature.common.filepicker.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.common.filepicker.selector.view.FileSelectorBreadcrumb
import cn.evterel.app.feature.common.filepicker.selector.view.FileSelectorList
import cn.evterel.app.feature.common.filepicker.selector.view.FileSelectorLoading
import cn.evterel.app.feature.common.filepicker.selector.view.FileSelectorLoadFailed

import kotlinx.collections.immutable.ImmutableList
import newhome.ItemEvent as FileSelectorAction
import newhome.FileSelectorBottomBar
import newhome.FileSelectorEmpty
import newhome.FileSelectorItem
import newhome.FileSelectorUiState
import newhome.LocalFileSelectorColors
import newhome.PathSegment
import newhome.Res
import newhome.confirm
import newhome.rememberFileSelectorColors as fileSelectorColors
import newhome.noFiles
import newhome.rootAll

import org.jetbrains.compose.resources.stringResource

/**
 * Fixed gap between the breadcrumb and the content area.
 */
private val spacerHeight = 15.dp

/**
 * 可复用的文件选择器内容。
 *
 * 仅负责：面包屑 + 文件列表 + 底部操作栏。
 * 不包含平台容器（Dialog/BottomSheet/Scaffold），由调用方包裹。
 */
@Composable
fun FileSelectorContent(
    uiState: FileSelectorUiState,
    actions: ImmutableList<FileSelectorAction>,
    onItemClick: (FileSelectorItem) -> Unit,
    onItemSelect: (FileSelectorItem) -> Unit,
    onActionClick: (FileSelectorAction) -> Unit,
    onLoadMore: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    confirmText: String = stringResource(Res.string.confirm),
    hasSelection: Boolean = uiState.hasSelection(),
    isConfirmLoading: Boolean = false,
    // 行为开关
    directoriesOnly: Boolean = false,
    selectedOnly: Boolean = false,
    multiSelect: Boolean = false,
    allowDirectoryNav: Boolean = true,
    disabled: Boolean = false,
    // 面包屑配置
    rootLabel: String = stringResource(Res.string.rootAll),
    showBreadcrumb: Boolean = true,
    onRootClick: () -> Unit = {},
    onSegmentClick: (PathSegment) -> Unit = {},
    // Draft 配置
    onDraftChange: (String) -> Unit = {},
    onDraftSubmit: () -> Unit = {},
    // 内部交互
    onItemAction: (FileSelectorItem) -> Unit = {},
    bottomBarPadded: Boolean = false,
    // 滚动信令：值大于 0 且变化时，待列表有数据后滚到顶部
    scrollToTopSignal: Int = 0,
    // 空态文案
    emptyMessage: String = stringResource(Res.string.noFiles),
) {
    // Shared by the depth-restore effect, the scroll-to-top effect and FileSelectorList, so all
    // three move the same list.
    val listState = rememberLazyListState()

    /** 滚动位置快照：key=路径深度, value=(scrollIndex, scrollOffset) */
    var scrollSnapshot by remember { mutableStateOf(emptyMap<Int, Pair<Int, Int>>()) }

    /** 上次遍历到的 path.size，用于判断是“进入下级”还是“返回上级”。 */
    var lastPathSize by remember { mutableStateOf(uiState.path.size) }

    // ---- 跨目录进出时恢复滚动位置（保存离开前、恢复到达后） ----
    LaunchedEffect(uiState.path.size) {
        val size = uiState.path.size
        // Only the depth is compared. Moving between two folders at the same depth does not
        // restart the effect, so the scroll position is neither saved nor reset.
        if (size > lastPathSize) {
            // 进入下级目录：保存当前（上级）滚动位置以便返回时恢复
            scrollSnapshot = scrollSnapshot + (lastPathSize to (listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset))
            listState.scrollToItem(0)
        } else if (size < lastPathSize) {
            // A breadcrumb jump from depth 3 to 1 looks up key 1. Depths that were never left
            // through this branch have no entry, so the list stays where it is.
            val saved = scrollSnapshot[size]
            if (saved != null) {
                listState.scrollToItem(saved.first, saved.second)
            }
            // 丢弃比当前更深的快照
            scrollSnapshot = scrollSnapshot.filterKeys { it <= size }
        }
        // Must run last, so that the next depth change is compared with this one.
        lastPathSize = size
    }

    /** 待列表有数据且不在加载中时滚动到第一条。 */
    var pendingScrollToTop by remember { mutableStateOf(false) }

    // ---- 外部滚动信令：scrollToTopSignal 变化时标记待滚到顶部 ----
    LaunchedEffect(scrollToTopSignal) {
        if (scrollToTopSignal > 0) {
            // A value of 0 or below is ignored. Passing the same number again does not restart the
            // effect, so the caller must change the value to trigger another scroll.
            pendingScrollToTop = true
        }
    }

    val hasItems = uiState.items.isNotEmpty()
    // Keyed on all three inputs, so a pending request waits across compositions and fires once
    // items arrive and loading ends.
    LaunchedEffect(pendingScrollToTop, hasItems, uiState.isLoading) {
        if (pendingScrollToTop && hasItems && !uiState.isLoading) {
            listState.scrollToItem(0)
            // Clearing the flag restarts this effect, but the condition is then false and nothing
            // more happens.
            pendingScrollToTop = false
        }
    }

    val density = LocalDensity.current
    val navigationBarBottom = WindowInsets.navigationBars.getBottom(density)
    // 只增不减地记录导航栏高度，作为底部栏的下边距
    var maxNavigationBarBottom by remember { mutableStateOf(0) }
    // State is written during composition and only grows. If the inset later drops, for example
    // from 48 px to 0, the padding keeps the 48 px height.
    if (navigationBarBottom > maxNavigationBarBottom) {
        maxNavigationBarBottom = navigationBarBottom
    }
    // Converts pixels to dp with the current density, for example 126 px at density 3 gives 42 dp.
    val bottomInset = with(density) { maxNavigationBarBottom.toDp() }

    // Colors are provided to every descendant, including the breadcrumb, list, empty view and
    // bottom bar.
    CompositionLocalProvider(LocalFileSelectorColors provides fileSelectorColors()) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // ---- 面包屑：开启时或已进入子目录时显示 ----
            if (showBreadcrumb || uiState.path.isNotEmpty()) {
                FileSelectorBreadcrumb(
                    rootLabel = rootLabel,
                    path = uiState.path,
                    onRootClick = onRootClick,
                    onSegmentClick = onSegmentClick,
                )
            }
            Spacer(modifier = Modifier.height(spacerHeight))

            // In the initial state the bottom bar is also left out, so no actions or confirm
            // button are shown.
            if (uiState.isInitialState()) {
                // The weight lets the placeholder take the height left over below the breadcrumb.
                FileSelectorEmpty(emptyMessage, modifier = Modifier.weight(1f))
            } else {
                Box(modifier = Modifier.fillMaxWidth().weight(1f)) { // 占满宽度并填充剩余高度
                    // While a draft name exists, the list is shown even during loading or after a
                    // failure, so the draft change and submit callbacks stay reachable.
                    when {
                        // 加载中且无草稿
                        uiState.isLoading && uiState.draftName == null ->
                            FileSelectorLoading()

                        // 加载失败且无草稿
                        uiState.isLoadFailed && uiState.draftName == null ->
                            FileSelectorLoadFailed()

                        else ->
                            FileSelectorList(
                                uiState = uiState,
                                listState = listState,
                                onItemClick = onItemClick,
                                onItemSelect = onItemSelect,
                                onLoadMore = onLoadMore,
                                onDraftNameChange = onDraftChange,
                                onDraftSubmit = onDraftSubmit,
                                directoriesOnly = directoriesOnly,
                                selectedOnly = selectedOnly,
                                multiSelect = multiSelect,
                                allowDirectoryNav = allowDirectoryNav,
                                disabled = disabled,
                                onItemRemove = onItemAction,
                            )
                    }
                }

                // The confirm button is enabled by hasSelection, which by default is computed from
                // uiState on each recomposition. The button can also show a loading state through
                // isConfirmLoading.
                FileSelectorBottomBar(
                    actions = actions,
                    confirmText = confirmText,
                    enabled = hasSelection,
                    onActionClick = onActionClick,
                    onConfirm = onConfirm,
                    modifier = if (bottomBarPadded) Modifier.padding(bottom = bottomInset) else Modifier,
                    loading = isConfirmLoading,
                )
            }
        }
    }
}
