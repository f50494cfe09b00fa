/*
 * Turns LibraryItem lists into LibraryListEntry rows and draws them in one of three ways: a flat
 * list, a three-column grid, or a tree whose expanded folders show their loaded children under
 * them. An entry's key identifies its row and its selection. Its folderKey is what expandedIds,
 * childLevels, loadingIds and idsWithMore are looked up by. All three views use LoadMoreWhenAtEnd
 * to ask for the next page once the last item shows, and fileClicks so that a tap acts like a long
 * press while anything is selected. Each shows the LibraryFileListLoading footer while a page
 * loads.
 */
package cn.evterel.app.feature.left.side.library

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import newhome.CloudFileKeys
import newhome.DateFormatter
import newhome.LibraryItem
import newhome.LocalThemeColors
import newhome.MarsText

/**
 * One row of the library's lists: the file, its selection key (CloudFileKeys), its folder key
 * (fileListKey, what expansion and child loads use) and the line under its name.
 */
data class LibraryListEntry(
    val item: LibraryItem,
    val key: String,
    val folderKey: String,
    val subtitle: String,
)

/** The rows of a list page; the date line is left out in the grid, which shows names only. */
fun List<LibraryItem>.toLibraryItems(subTab: LibrarySubTab, isGridMode: Boolean): ImmutableList<LibraryListEntry> =
    map { entryOf(it, subTab, showDate = !isGridMode) }.toImmutableList()

/** The rows of an expanded folder's children. */
fun List<LibraryItem>.toLibraryChildItems(subTab: LibrarySubTab): ImmutableList<LibraryListEntry> =
    map { entryOf(it, subTab, showDate = true) }.toImmutableList()

private fun entryOf(file: LibraryItem, subTab: LibrarySubTab, showDate: Boolean): LibraryListEntry {
    // The later of the modified and created times is used. For example, mtime 0 and ctime 1700
    // give 1700.
    val time = maxOf(file.serviceMTime, file.serviceCTime)
    // The subtitle stays empty when the date is turned off, when both times are 0 or below, or on
    // the App tab. An empty subtitle makes LibraryFileRow draw the name alone.
    val subtitle = if (showDate && time > 0 && subTab != LibrarySubTab.App) DateFormatter.formatTime(time) else ""
    return LibraryListEntry(file, CloudFileKeys.keyOf(file), fileListKey(file), subtitle)
}

/** The list page's loading state: a spinner and, when given, [text]. */
@Composable
fun LibraryFileListLoading(text: String?, modifier: Modifier = Modifier, showSpinner: Boolean = true) {
    // Both parts are optional: with showSpinner false and text null, the column draws nothing.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showSpinner) CircularProgressIndicator(modifier = Modifier.size(28.dp), color = LocalThemeColors.current.primary)
        if (text != null) MarsText(text = text, color = LocalThemeColors.current.textSecondary)
    }
}

/** Calls [onLoadMore] once the last row of a list comes into view. */
@Composable
private fun LoadMoreWhenAtEnd(isAtEnd: () -> Boolean, onLoadMore: () -> Unit) {
    // Holding the latest onLoadMore lets the effect below, launched once with key Unit, call the
    // current lambda without restarting on recomposition.
    val currentLoadMore = rememberUpdatedState(onLoadMore)
    // derivedStateOf changes atEnd only when the boolean flips, so the flow below sees
    // transitions, not every scroll frame.
    val atEnd by remember { derivedStateOf(isAtEnd) }
    LaunchedEffect(Unit) {
        snapshotFlow { atEnd }.collect(LibraryFileListEmitter(currentLoadMore))
    }
}

/** The plain list of files and folders: tap opens, long press selects; a tap selects while any is selected. */
@Composable
fun LibraryFileList(
    items: ImmutableList<LibraryListEntry>,
    isLoadingMore: Boolean,
    listState: LazyListState,
    onItemClick: (LibraryItem) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    selectedIds: ImmutableSet<String>,
    showIcon: Boolean = true,
    onItemLongPress: (LibraryItem) -> Unit = {},
    bottomPadding: Dp = 0.dp,
    topPadding: Dp = 0.dp,
    reserveFabSpace: Boolean = false,
) {
    // The list reports its end through isAtEnd, which is false for an empty list.
    LoadMoreWhenAtEnd({ isAtEnd(listState) }, onLoadMore)
    // When reserveFabSpace is set, 72dp are added under the last row. For example, bottomPadding
    // 16dp gives 88dp.
    LazyColumn(
        state = listState,
        modifier = modifier,
        contentPadding = PaddingValues(top = topPadding, bottom = bottomPadding + if (reserveFabSpace) 72.dp else 0.dp),
    ) {
        // Rows are keyed by selection key, so these keys must be unique within the list. A null
        // expand sends taps to onItemClick.
        items(items, key = { it.key }) { entry ->
            LibraryFileRow(entry, 0.dp, selectedIds.contains(entry.key), selectedIds.isNotEmpty(), showIcon, null, onItemClick, onItemLongPress)
        }
        // The paging footer is the list's last item while the next page loads.
        if (isLoadingMore) item { LibraryFileListLoading(null, Modifier.fillMaxWidth().padding(12.dp)) }
    }
}

/** Images and videos: three to a row, names under the tiles. */
@Composable
fun LibraryFileGrid(
    items: ImmutableList<LibraryListEntry>,
    isLoadingMore: Boolean,
    gridState: LazyGridState,
    onItemClick: (LibraryItem) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier = Modifier,
    onItemLongPress: (LibraryItem) -> Unit = {},
    selectedIds: ImmutableSet<String>,
    showThumbnails: Boolean = true,
    bottomPadding: Dp = 0.dp,
) {
    // The same end test as isAtEnd, read from the grid's layout. An empty grid gives null == -1,
    // which is false.
    LoadMoreWhenAtEnd({ gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == gridState.layoutInfo.totalItemsCount - 1 }, onLoadMore)
    val colors = LocalThemeColors.current
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        state = gridState,
        modifier = modifier,
        contentPadding = PaddingValues(start = 12.dp, end = 12.dp, bottom = bottomPadding),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(items, key = { it.key }) { entry ->
            val selected = selectedIds.contains(entry.key)
            // The whole tile and its name form one click target. Once something is selected, a tap
            // goes to onItemLongPress.
            Column(modifier = Modifier.fileClicks(entry.item, selectedIds.isNotEmpty(), onItemClick, onItemLongPress)) {
                Box(
                    modifier = Modifier.fillMaxWidth().aspectRatio(1f)
                        .background(if (showThumbnails) colors.surfaceL2 else colors.surfaceL1, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopEnd,
                ) {
                    // The check mark sits in the tile's top-end corner, set by contentAlignment.
                    if (selected) Icon(Icons.Filled.CheckCircle, null, Modifier.padding(4.dp).size(18.dp), tint = colors.primary)
                }
                MarsText(text = entry.item.fileName, modifier = Modifier.padding(top = 4.dp), color = colors.textPrimary, fontSize = 12.dp)
            }
        }
        // The footer spans all three columns, so it takes a full row under the tiles.
        if (isLoadingMore) item(span = { GridItemSpan(3) }) { LibraryFileListLoading(null, Modifier.padding(12.dp)) }
    }
}

/** Projects and chats: folders open in place under their row, their children loaded page by page. */
@Composable
fun LibraryFileTree(
    items: ImmutableList<LibraryListEntry>,
    loadingIds: ImmutableSet<String>,
    childLevels: ImmutableMap<String, ImmutableList<LibraryListEntry>>,
    expandedIds: ImmutableSet<String>,
    idsWithMore: ImmutableSet<String>,
    selectedIds: ImmutableSet<String>,
    isLoadingMore: Boolean,
    listState: LazyListState,
    onToggleExpand: (LibraryItem) -> Unit,
    onItemClick: (LibraryItem) -> Unit,
    onItemLongPress: (LibraryItem) -> Unit,
    onLoadMore: () -> Unit,
    onLoadMoreChildren: (LibraryItem) -> Unit,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
) {
    LoadMoreWhenAtEnd({ isAtEnd(listState) }, onLoadMore)
    val selecting = selectedIds.isNotEmpty()
    LazyColumn(state = listState, modifier = modifier, contentPadding = PaddingValues(bottom = bottomPadding)) {
        // The tree is flattened into one LazyColumn: each parent row is followed, when expanded,
        // by its children and then a loading row or a "more" row.
        items.forEach { entry ->
            val expanded = expandedIds.contains(entry.folderKey)
            item(key = entry.key) {
                // Only folders get a toggle. For them the row tap expands or collapses instead of
                // opening.
                val toggle = if (entry.item.isDir) ({ onToggleExpand(entry.item) }) else null
                LibraryFileRow(entry, 0.dp, selectedIds.contains(entry.key), selecting, true, toggle?.let { t -> expanded to t }, onItemClick, onItemLongPress)
            }
            // The children come from childLevels under the folder's folderKey. A folder with no
            // entry shows no children yet.
            if (expanded) {
                childLevels[entry.folderKey].orEmpty().forEach { child ->
                    item(key = entry.key + "/" + child.key) {
                        // Children are indented 28dp and get no toggle, so a child folder opens
                        // through onItemClick instead of expanding one more level.
                        LibraryFileRow(child, 28.dp, selectedIds.contains(child.key), selecting, true, null, onItemClick, onItemLongPress)
                    }
                }
                // While children load, the spinner replaces the "more" row. The "more" row shows
                // only when loading is done and the folder has another page.
                if (loadingIds.contains(entry.folderKey)) {
                    item(key = entry.key + "/loading") { LibraryFileListLoading(null, Modifier.fillMaxWidth().padding(8.dp)) }
                } else if (idsWithMore.contains(entry.folderKey)) {
                    item(key = entry.key + "/more") {
                        // The 46dp start padding (18 + 28) lines the "…" up with the child rows'
                        // text. Selecting is passed as false, so a tap always asks for more
                        // children, even in multi-select, and a long press does nothing.
                        Box(Modifier.fillMaxWidth().padding(start = 46.dp, top = 8.dp, bottom = 8.dp).fileClicks(entry.item, false, onLoadMoreChildren, {})) {
                            MarsText(text = "…", color = LocalThemeColors.current.textSecondary)
                        }
                    }
                }
            }
        }
        // A footer for the next page of top-level items.
        if (isLoadingMore) item { LibraryFileListLoading(null, Modifier.fillMaxWidth().padding(12.dp)) }
    }
}

private fun isAtEnd(state: LazyListState): Boolean {
    val info = state.layoutInfo
    // A non-empty list is at its end when the last visible item's index is totalItemsCount - 1.
    // For example, 20 items with item 19 visible is true.
    return info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
}

/**
 * A tap calls onLongPress instead of onClick while selecting, so the selection grows or shrinks. A
 * long press always calls onLongPress.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun Modifier.fileClicks(
    item: LibraryItem,
    selecting: Boolean,
    onClick: (LibraryItem) -> Unit,
    onLongPress: (LibraryItem) -> Unit,
): Modifier = combinedClickable(
    onClick = { if (selecting) onLongPress(item) else onClick(item) },
    onLongClick = { onLongPress(item) },
)

/** A file or folder row: a folder arrow (when it expands in place), name, date line, selection mark. */
@Composable
private fun LibraryFileRow(
    entry: LibraryListEntry,
    indent: Dp,
    selected: Boolean,
    selecting: Boolean,
    showIcon: Boolean,
    expand: Pair<Boolean, () -> Unit>?,
    onClick: (LibraryItem) -> Unit,
    onLongPress: (LibraryItem) -> Unit,
) {
    val colors = LocalThemeColors.current
    // A folder row with a toggle expands on tap instead of opening. In multi-select the tap is
    // still routed to onLongPress first.
    Row(
        modifier = Modifier.fillMaxWidth()
            .fileClicks(entry.item, selecting, { if (expand != null) expand.second() else onClick(it) }, onLongPress)
            .padding(start = 18.dp + indent, end = 18.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The arrow takes the icon's place. It points down when expanded and right when collapsed.
        if (expand != null) {
            Icon(if (expand.first) Icons.Filled.KeyboardArrowDown else Icons.Filled.KeyboardArrowRight, null, Modifier.size(18.dp), tint = colors.icon)
        } else if (showIcon) {
            // A plain square stands in for the file icon: primary colour for folders, surfaceL2
            // for files.
            Box(Modifier.size(18.dp).background(if (entry.item.isDir) colors.primary else colors.surfaceL2, RoundedCornerShape(4.dp)))
        }
        // Weight 1 lets the text fill the row and pushes the check mark to the end.
        Column(modifier = Modifier.weight(1f)) {
            MarsText(text = entry.item.fileName, color = colors.textPrimary, fontSize = 15.dp, lineHeight = 21.dp)
            if (entry.subtitle.isNotEmpty()) MarsText(text = entry.subtitle, color = colors.textSecondary, fontSize = 12.dp, lineHeight = 17.dp)
        }
        if (selected) Icon(Icons.Filled.CheckCircle, null, Modifier.size(20.dp), tint = colors.primary)
    }
}
