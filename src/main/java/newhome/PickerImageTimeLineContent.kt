/*
 * Shows a paged timeline of picker media as a Compose lazy vertical grid.
 * PickerImageTimeLineContent picks a loading view, an empty view or the grid. buildPickerImageGrid
 * lays out, in order, an optional custom header, the paged entries with an optional leading cell
 * placed among them, and an optional footer. Each paged entry is either a Header that spans a full
 * row or a Display cell drawn by PickerTimeLineImageItem. The span, key and type lambdas read
 * entries with peek, which does not trigger page loads. gridContentItem indexes the entries
 * directly, which does.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun ThumbItem(item: PickerFileModel) {
    val density = LocalDensity.current
    // The decode size is always 120dp in pixels (360px at density 3), whatever the real cell width
    // is. fillMaxSize with Crop then fills the square cell.
    val targetSizePx = with(density) { (120.dp).toPx().toInt() }
    val request = rememberPickerImageRequest(item, targetSizePx)
    AsyncImage(
        modifier = Modifier.fillMaxSize(),
        model = request,
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}

fun formatDuration(durationMs: Long): String {
    // Integer division truncates toward zero. Under 100 minutes the format is mm:ss, and the
    // minutes may exceed 59: 3,725,000 ms is 3725 s, so 62 minutes, giving "62:05". From 100
    // minutes on it becomes hh:mm:ss: 6,000,000 ms is 6000 s, giving "01:40:00".
    val totalSeconds = durationMs / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    val totalMinutes = totalSeconds / 60

    return if (totalMinutes < 100) {
        "${totalMinutes.pad2()}:${seconds.pad2()}"
    } else {
        "${hours.pad2()}:${minutes.pad2()}:${seconds.pad2()}"
    }
}

/**
 * Pads only up to two characters, so 123 stays "123" and -5 stays "-5".
 */
fun Long.pad2(): String = this.toString().padStart(2, '0')

@Composable
fun BoxScope.CheckBoxItem(showCheckBox: Boolean, isSelected: Boolean, onSelect: () -> Unit) {
    // The checkbox exists only when showCheckBox is true. Its new checked value is ignored: a tap
    // just calls onSelect, and the caller decides the resulting state.
    if (showCheckBox) Box(
        modifier = Modifier.align(Alignment.TopEnd) //右上角
            .padding(8.dp)
            .height(18.dp), contentAlignment = Alignment.TopStart
    ) {
        PickerCheckBox(
            checked = isSelected,
            onCheckedChange = { onSelect() },
            horizontalPadding = 0.dp,
            verticalPadding = 0.dp
        )
    }
}

@Composable
fun BoxScope.DurationDisplay(duration: Long) {
    // A duration of exactly 0 is not shown as "00:00"; a generic video icon is drawn instead.
    if (duration == 0L) {
        Icon(
            painter = painterResource(Res.drawable.pickerIconVideo18),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.align(androidx.compose.ui.Alignment.BottomStart)
                .padding(start = 5.dp, bottom = 5.dp)
        )
    } else {
        // 视频时长显示
        Box(
            modifier = Modifier.align(Alignment.BottomStart).padding(start = 8.dp, bottom = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The zero-offset blurred dark shadow gives the white text an outline against bright
            // thumbnails.
            val shadow = Shadow(
                color = Color.Black.copy(alpha = 0.4f), offset = Offset(0f, 0f), blurRadius = 2f
            )
            PickerText(
                text = formatDuration(duration),
                color = Color.White,
                fontSize = 12.dp,
                style = TextStyle(shadow = shadow),
                fontWeight = FontWeight.W500
            )
        }
    }
}

@Composable
fun BoxScope.LeftBottomItem(item: PickerFileModel) {
    // The badges are checked in order: video first, then live photo, then gif. At most one badge
    // is drawn, and other files get none.
    if (item.isVideo()) {
        DurationDisplay(item.mediaInfo.duration)
    } else if (item.isLivePhoto) {
        Icon(
            modifier = Modifier.size(DpSize(25.dp, 25.dp)).align(Alignment.BottomStart).padding(start = 8.dp, bottom = 8.dp),
            painter = painterResource(Res.drawable.pickerLivePhotoMark),
            contentDescription = "live photo",
            tint = Color.Unspecified
        )
    } else if (item.isGif()) {
        Icon(modifier = Modifier.align(Alignment.BottomStart).padding(start = 8.dp, bottom = 8.dp), painter = painterResource(Res.drawable.pickerIconGif), contentDescription = "gif", tint = Color.Unspecified)
    }
}

@Composable
fun BoxScope.PreviewButton(onPreview: () -> Unit) {
    Image(
        painter = painterResource(Res.drawable.pickerIconTimelinePreview),
        contentDescription = "preview_image",
        modifier = Modifier.align(Alignment.BottomEnd).padding(8.dp).size(18.dp).clickable { onPreview() }
    )
}

@Composable
fun PickerTimeLineImageItem(
    isEnabled: Boolean,
    isSelect: Boolean,
    showCheckBox: Boolean,
    item: PickerFileModel,
    onItemSelect: (PickerFileModel, Boolean) -> Unit,
    onPreview: () -> Unit
) {
    // A remembered interaction source paired with a null indication means taps on the cell draw no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier.aspectRatio(1f)
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { onItemSelect(item, isEnabled) },
                onClick = { onItemSelect(item, isEnabled) }),
        contentAlignment = androidx.compose.ui.Alignment.TopEnd
    ) {
        ThumbItem(item)
        if (!isEnabled) {
            // Disabled cells get a 60% white overlay. It is drawn after the thumbnail but before
            // the checkbox, badge and preview button, so those sit above it.
            Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.6f)))
        }
        CheckBoxItem(showCheckBox, isSelect) { onItemSelect(item, isEnabled) }
        LeftBottomItem(item)
        PreviewButton(onPreview)
    }
}

@Composable
fun PickerTimeLineDateItem(text: String) {
    val theme = PickerThemeLocal.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 18.dp).height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PickerText(
            text = text, color = theme.textColor, fontSize = 14.dp, fontWeight = FontWeight.W600
        )
    }
}

@Composable
fun LazyGridItemScope.gridContentItem(
    items: LazyPagingItems<PickerTimeLineItem>,
    state: MultiSelectState,
    isItemEnabled: (PickerFileModel) -> Boolean,
    onItemSelect: (PickerFileModel, Boolean) -> Unit,
    onItemPreview: (PickerFileModel, List<PickerFileModel>) -> Unit,
    index: Int
) {

    // Indexing with items[index], unlike peek, tells the pager this position was accessed, which
    // can load nearby pages. A null result is a placeholder that is not loaded yet, and nothing is
    // drawn for it.
    val item = items[index]
    when (item) {
        is PickerTimeLineItem.Header -> {
            PickerTimeLineDateItem(text = item.title)
        }

        is PickerTimeLineItem.Display -> {
            val data = item.file
            val isSelect = state.isItemSelected(data)
            // An unselected file stays enabled only while isSelectionComplete() returns true. A
            // selected file passes this check regardless, and isItemEnabled must also accept the
            // file.
            val canSelect = state.isSelectionComplete() || isSelect
            val isEnabled = isItemEnabled(data) && canSelect

            PickerTimeLineImageItem(
                showCheckBox = state.isShowCheckBox,
                isSelect = isSelect,
                isEnabled = isEnabled,
                item = data,
                onItemSelect = onItemSelect,
                onPreview = {
                    onItemPreview(item.file, collectPickerFiles(items))
                })
        }

        null -> {}
    }
}

fun LazyGridItemSpanScope.gridItemSpan(
    items: LazyPagingItems<PickerTimeLineItem>,
    state: PickerTimeLineModification,
    index: Int
): GridItemSpan {
    // peek avoids load side effects during span measurement. A header spans columnCount cells, so
    // each date title takes a whole row and its files start on a new row.
    val item = items.peek(index)
    return when (item) {
        is PickerTimeLineItem.Header -> GridItemSpan(state.columnCount)
        else -> GridItemSpan(1)
    }
}
/**
 * Each distinct content type keeps compositions from being reused between headers, media cells and
 * placeholders (0).
 */
fun LazyGridScope.itemType(items: LazyPagingItems<PickerTimeLineItem>, index: Int): Int{
    return when (items.peek(index)) {
        is PickerTimeLineItem.Header -> 1
        is PickerTimeLineItem.Display -> 2
        null -> 0
    }
}
fun LazyGridScope.itemKey(
    items: LazyPagingItems<PickerTimeLineItem>,
    index: Int
): Any =
    when (val item = items.peek(index)) {
        is PickerTimeLineItem.Header -> "header_${item.id}_$index"
        is PickerTimeLineItem.Display -> "display_$index"
        null -> "placeholder_$index"
    }

/**
 * A full row, used by the custom footer.
 */
fun LazyGridItemSpanScope.gridFullSpan(state: PickerTimeLineModification) =
    GridItemSpan(state.columnCount)

fun LazyGridScope.buildPickerImageGrid(
    state: PickerTimeLineModification,
    items: LazyPagingItems<PickerTimeLineItem>,
    multiSelectState: MultiSelectState,
    isItemEnabled: (PickerFileModel) -> Boolean,
    onItemSelect: (PickerFileModel, Boolean) -> Unit,
    onItemPreview: (PickerFileModel, List<PickerFileModel>) -> Unit
) {
    state.customHeaderItem?.let { item(key = "custom_header", contentType = "custom_header") { it() } }

    val leadingCell = state.leadingCell
    // Only the first paged entry is inspected. An empty list, or an unloaded first entry, counts
    // as having no header.
    val hasHeader = items.itemCount > 0 && items.peek(0) is PickerTimeLineItem.Header
    // Suppose the entries are [Header, Display, Display] and a leading cell exists. The count is
    // 1, so the grid shows Header, leading cell, Display, Display. With no leading cell, or no
    // header first, the count is 0 and the leading cell (if any) comes before all entries.
    val dynamicLeadingCount  = if (leadingCell == null || !hasHeader) 0 else 1

    // 首个日期标题排在 leadingCell 之前
    items(dynamicLeadingCount, { itemKey(items, it) }, { gridItemSpan(items, state, it) }, { itemType(items, it) }) {
        gridContentItem(items, multiSelectState, isItemEnabled, onItemSelect, onItemPreview, it)
    }
    leadingCell?.let { item(key = "leading_cell", contentType = "leading_cell") { it() } }
    // This block shows the remaining itemCount - dynamicLeadingCount entries. Each grid index is
    // shifted back to its paging index: with itemCount 3 and an offset of 1, grid index 0 reads
    // paging index 1, so no entry is shown twice or skipped.
    items(items.itemCount - dynamicLeadingCount,
        { itemKey(items, it + dynamicLeadingCount) },
        { gridItemSpan(items, state, it + dynamicLeadingCount) },
        { itemType(items, it + dynamicLeadingCount) }) {
        gridContentItem(items, multiSelectState, isItemEnabled, onItemSelect, onItemPreview, dynamicLeadingCount + it)
    }
    state.customFooterItem?.let {
        // The footer spans a full row; the custom header and leading cell use the default
        // single-cell span.
        item(key = "custom_footer", span = { gridFullSpan(state) }, contentType = "custom_footer") {
            it()
        }
    }
}

@Composable
fun PickerImageGrid(
    state: LazyGridState,
    items: LazyPagingItems<PickerTimeLineItem>,
    modification: PickerTimeLineModification,
    multiSelectState: MultiSelectState,
    onItemSelect: (PickerFileModel, Boolean) -> Unit,
    onItemPreview: (PickerFileModel, List<PickerFileModel>) -> Unit,
    isItemEnabled: (PickerFileModel) -> Boolean
) {
    // The fixed column count must equal the header span from gridItemSpan. Both read
    // modification.columnCount, so they agree.
    LazyVerticalGrid(
        state = state,
        columns = GridCells.Fixed(modification.columnCount),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        contentPadding = PaddingValues(bottom = modification.contentBottomPadding)
    ) {
        buildPickerImageGrid(modification, items, multiSelectState, isItemEnabled, onItemSelect, onItemPreview)
    }
}

/**
 * 内容区域
 *
 * @param onItemSelect 点击选中回调
 * @param onItemPreview 预览回调
 * @param isItemEnabled 是否可选择，参数传入对应的文件
 */
@Composable
fun PickerImageTimeLineContent(
    state: LazyGridState,
    pagingItems: LazyPagingItems<PickerTimeLineItem>,
    modification: PickerTimeLineModification,
    multiSelectState: MultiSelectState,
    onItemSelect: (PickerFileModel, Boolean) -> Unit,
    onItemPreview: (PickerFileModel, List<PickerFileModel>) -> Unit,
    isItemEnabled: (PickerFileModel) -> Boolean
) {
    // derivedStateOf turns the load-state reads into a single boolean, so this composable
    // recomposes only when a refresh starts or finishes.
    val showLoading by remember {
        derivedStateOf { pagingItems.loadState.refresh is LoadState.Loading }
    }

    when {
        // The branch order matters. A refresh with entries already present still shows the grid.
        // An empty list without a leading cell shows the empty view. An empty list with a leading
        // cell still shows the grid, holding only the leading cell and any custom header or
        // footer.
        showLoading && pagingItems.itemCount == 0 -> { PickerLoadingView() }

        pagingItems.itemCount == 0 && modification.leadingCell == null -> {
            PickerEmptyView(text = stringResource(Res.string.pickerImageEmpty))
        }

        else -> {
            PickerImageGrid(state, pagingItems, modification, multiSelectState, onItemSelect, onItemPreview, isItemEnabled)
        }
    }
}
