/*
 * Renders a user's feedback history as a paged list of cards in the settings area.
 * SettingFeedbackHistoryList picks one of four screens from SettingFeedbackUiState: a spinner, an
 * error view with a retry button, an empty view, or the list. The list path runs through
 * populateLazyList, which emits one card per history entry via renderItem and then a footer whose
 * appearance calls onLoadMore for the next page. Expansion is not held here: each card checks
 * whether its id is in expandedHistoryIds and reports taps through onExpandToggle, so the caller
 * owns that set and must supply updated state.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import coil3.compose.AsyncImage

import newhome.FeedbackItem
import newhome.MarsLazyColumn
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.PickerColors
import newhome.Res
import newhome.SettingCard
import newhome.SettingFeedbackUiState
import newhome.feedbackEmpty
import newhome.feedbackNetworkError
import newhome.ic_collapse
import newhome.ic_expand
import newhome.settingHorizontalPadding

import org.jetbrains.compose.resources.painterResource

/**
 * Layout sizes shared by the card and list; spacing also serves as card padding, the gap between
 * list cards and the thumbnail corner radius.
 */
private val thumbnailSize = 60.dp
private val minCardHeight = 76.dp
private val cornerRadius = 16.dp
private val spacing = 12.dp
private val emptyIconSize = 100.dp
private val errorIconSize = 100.dp

/**
 * Wraps the card content in a SettingCard with horizontal setting padding and a minimum height; it
 * holds no state, so expanded and onToggle must come from the caller.
 */
@Composable
internal fun SettingFeedbackHistoryCard(
    item: FeedbackItem,
    expanded: Boolean,
    colors: PickerColors,
    onToggle: () -> Unit,
) {
    // One shape feeds both clip and border, so the half-dp outline follows the same rounded
    // corners the content is clipped to.
    val shape = RoundedCornerShape(cornerRadius)
    SettingCard(
        modifier = Modifier
            .padding(horizontal = settingHorizontalPadding, vertical = 0.dp)
            .heightIn(min = minCardHeight)
            .clip(shape)
            .border(0.5.dp, colors.borderColor, shape),
    ) {
        cardContent(item, expanded, colors, onToggle)
    }
}

/**
 * Lays out the text, optional thumbnails and a bottom row; declared on ColumnScope so it can only
 * be called inside the card's column content.
 */
@Composable
private fun ColumnScope.cardContent(
    item: FeedbackItem,
    expanded: Boolean,
    colors: PickerColors,
    onToggle: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Collapsed text is capped at four lines, and expanding lifts the cap to Int.MAX_VALUE.
        MarsText(
            text = item.content,
            color = colors.textPrimary,
            fontSize = 14.dp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.dp,
            maxLines = if (expanded) Int.MAX_VALUE else 4,
        )
        // With no images, both the thumbnail row and its spacer are skipped, so only one spacing
        // gap sits above the bottom row.
        if (item.images.isNotEmpty()) {
            Spacer(Modifier.height(spacing))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // At most four thumbnails are shown: an entry with six image URLs renders the
                // first four and drops the rest without any marker. The surface background stays
                // visible while an image has not loaded.
                item.images.take(4).forEach { imageUrl ->
                    AsyncImage(
                        model = imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .size(thumbnailSize)
                            .clip(RoundedCornerShape(spacing))
                            .background(colors.surfaceColor),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
        Spacer(Modifier.height(spacing))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only long feedback text gets the expand/collapse toggle.
            if (item.content.length > 88) {
                // Only this inner row is clickable, so taps elsewhere on the card do not toggle;
                // the label and the arrow icon both switch on the same expanded flag.
                Row(
                    modifier = Modifier.clickableNoVisualEffect(onClick = onToggle),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MarsText(
                        text = if (expanded) "收起" else "展开全部",
                        color = colors.textAccent,
                        fontSize = 12.dp,
                    )
                    Image(
                        painter = painterResource(
                            if (expanded) Res.drawable.ic_collapse else Res.drawable.ic_expand,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 2.dp)
                            .size(14.dp),
                    )
                }
            }
            // The weighted spacer pushes the reply text to the row's end whether or not the toggle
            // is present, so a short entry with a reply shows just the right-aligned reply.
            Spacer(Modifier.weight(1f))
            // An empty reply string hides the reply text, leaving the row with only the toggle or
            // with nothing visible.
            if (item.reply.isNotEmpty()) {
                MarsText(
                    text = item.reply,
                    color = colors.textAccent,
                    fontSize = 12.dp,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Chooses the whole-screen content for the feedback history from the UI state; onRetry is wired
 * only to the error view's button and onLoadMore only to the list footer.
 */
@Composable
internal fun SettingFeedbackHistoryList(
    historyState: SettingFeedbackUiState,
    colors: PickerColors,
    onExpandToggle: (String) -> Unit,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
) {
    // Branches are tested in order, so loading wins over failure and failure over empty: a state
    // with isHistoryLoading and isHistoryLoadFailed both true shows only the spinner. A state
    // matching none of the three falls through to the list.
    when {
        historyState.isHistoryLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                MarsLoadingIndicator(size = 24.dp)
            }
        }
        historyState.isHistoryLoadFailed -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The error illustration is rebuilt only when illustrationColor changes, so
                    // recompositions with the same palette reuse the same vector.
                    val errorIcon = remember(colors.illustrationColor) {
                        feedbackNetworkError(colors.illustrationColor)
                    }
                    Image(
                        imageVector = errorIcon,
                        contentDescription = null,
                        modifier = Modifier.size(errorIconSize),
                    )
                    Spacer(Modifier.height(8.dp))
                    MarsText(
                        text = "加载失败，请重试",
                        color = colors.textSecondary,
                        fontSize = 16.dp,
                    )
                    Spacer(Modifier.height(32.dp))
                    Box(
                        modifier = Modifier
                            .size(104.dp, 40.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(colors.buttonSurface)
                            .clickableNoVisualEffect(onClick = onRetry),
                        contentAlignment = Alignment.Center,
                    ) {
                        MarsText(
                            text = "重新加载",
                            color = colors.buttonText,
                            fontSize = 14.dp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }
        }
        historyState.isHistoryEmptyAndInitialized -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Keyed on both illustration colors because the empty illustration takes both;
                    // a change to either one rebuilds it.
                    val emptyIcon = remember(
                        colors.illustrationColor,
                        colors.illustrationAccent,
                    ) {
                        feedbackEmpty(
                            colors.illustrationColor,
                            colors.illustrationAccent,
                        )
                    }
                    Image(
                        imageVector = emptyIcon,
                        contentDescription = null,
                        modifier = Modifier.size(emptyIconSize),
                    )
                    Spacer(Modifier.height(8.dp))
                    MarsText(
                        text = "暂无内容",
                        color = colors.textSecondary,
                        fontSize = 14.dp,
                    )
                }
            }
        }
        else -> {
            // The 8dp bottom content padding is added after the last item, on top of that item's
            // own trailing spacer.
            MarsLazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 8.dp),
            ) {
                populateLazyList(
                    historyState = historyState,
                    colors = colors,
                    onExpandToggle = onExpandToggle,
                    onLoadMore = onLoadMore,
                )
            }
        }
    }
}

/**
 * Emits history items first and the load-more footer last, so the footer composes only when it
 * nears the viewport, which for a short list happens at once.
 */
private fun LazyListScope.populateLazyList(
    historyState: SettingFeedbackUiState,
    colors: PickerColors,
    onExpandToggle: (String) -> Unit,
    onLoadMore: () -> Unit,
) {
    // Items are keyed by entry id so scroll position and per-item state follow each entry when
    // pages are appended; ids must be unique, since Compose lazy lists reject duplicate keys, and
    // none may equal "load-more".
    items(
        count = historyState.history.size,
        key = { index -> itemKey(historyState, index) },
    ) { idx ->
        renderItem(
            historyState = historyState,
            colors = colors,
            onExpandToggle = onExpandToggle,
            idx = idx,
        )
    }
    // When historyHasMore is false the footer is left out, so this list makes no further page
    // requests.
    if (historyState.historyHasMore) {
        item(key = "load-more") {
            renderLoadMoreIndicator(
                historyState = historyState,
                onLoadMore = onLoadMore,
            )
        }
    }
}

/**
 * Reads the id from the same history list the item count came from, so index stays within bounds
 * for that state.
 */
private fun itemKey(
    historyState: SettingFeedbackUiState,
    index: Int,
): Any = historyState.history[index].id

@Composable
private fun LazyItemScope.renderItem(
    historyState: SettingFeedbackUiState,
    colors: PickerColors,
    onExpandToggle: (String) -> Unit,
    idx: Int,
) {
    // The entry is read by index from the current state, and expansion is a membership check of
    // its id in expandedHistoryIds.
    val item = historyState.history[idx]
    val expanded = historyState.expandedHistoryIds.contains(item.id)
    // Caching the lambda, keyed on the callback and the item, keeps the same onToggle instance
    // across recompositions until either one changes.
    val onToggle = remember(onExpandToggle, item) {
        {
            onExpandToggle(item.id)
        }
    }
    SettingFeedbackHistoryCard(
        item = item,
        expanded = expanded,
        colors = colors,
        onToggle = onToggle,
    )
    // Each card, including the last, gets a 12dp gap below it inside its own list item.
    Spacer(Modifier.height(spacing))
}

/**
 * Shows an 18dp spinner in a 48dp-tall footer while asking the caller for more entries.
 */
@Composable
private fun renderLoadMoreIndicator(
    historyState: SettingFeedbackUiState,
    onLoadMore: () -> Unit,
) {
    // Requests the next page whenever the footer is shown for a new list size.
    LaunchedEffect(historyState.history.size) {
        // The effect is keyed on list size, so it reruns after a page grows the list; if a request
        // adds no items, the size stays the same and no new request starts until the footer leaves
        // composition and comes back.
        onLoadMore()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        MarsLoadingIndicator(size = 18.dp)
    }
}
