/*
 * Shows a horizontal strip of thumbnails that mirrors and drives a PagerState: the strip's current
 * page follows the pager, and dragging, flinging or tapping the strip scrolls the pager. Drag
 * deltas are rescaled from thumbnail steps to pager pixels, a fling picks a target page from a
 * decay projection, and a tap jumps straight to a page. The shared stripDriving flag is set by
 * strip gestures and cleared when the pager's own drag starts, so page-tick haptics play only for
 * strip-driven moves. Only thumbnails near the current page are composed, and each one loads
 * through Coil and retries failed loads while it is current.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import newhome.AppGraph
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import newhome.CarouselMetrics
import newhome.HomeColors
import newhome.ImageVideoPreviewEntry
import newhome.MarsLoadingIndicator
import kotlinx.collections.immutable.ImmutableList as SubListView
import coil3.Uri as ThumbnailUri
import newhome.rememberPageTickHaptic
import newhome.ThumbnailNetworkHelper

@Composable
fun ImageVideoThumbnailStrip(
    entries: SubListView<ImageVideoPreviewEntry>,
    pagerState: PagerState,
    isLoadingPrevious: Boolean,
    isLoadingNext: Boolean,
    onFillCountMeasure: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no entries nothing is composed and the fill count is never reported.
    if (entries.isEmpty()) return

    val density = LocalDensity.current
    val carouselMetrics = remember(density) { CarouselMetrics(density) }
    val scope = rememberCoroutineScope()
    val decay = rememberSplineBasedDecay<Float>()
    // derivedStateOf makes readers recompose only when the page index changes, not on every scroll
    // offset change.
    val currentPage by remember(pagerState) {
        derivedStateOf { pagerState.currentPage }
    }
    // The effect below calls the newest callback without restarting when the caller passes a new
    // lambda.
    val latestOnFillCount by rememberUpdatedState(onFillCountMeasure)
    val lastIndex = entries.lastIndex
    // stripDriving is true after a strip drag or tap and false once the pager reports its own drag
    // start; the tick effect reads it through the remembered lambda, whose identity stays stable.
    var stripDriving by remember { mutableStateOf(false) }
    val isStripDriving: () -> Boolean = remember { { stripDriving } }
    val onPagerDragStart: () -> Unit = remember { { stripDriving = false } }

    StripPageTickEffect(
        pagerState = pagerState,
        entries = entries,
        isStripDriving = isStripDriving,
        onPagerDragStart = onPagerDragStart,
    )
    // Each strip drag delta is forwarded to the pager through onStripDrag, which rescales it.
    val draggableState = rememberDraggableState { delta ->
        onStripDrag(pagerState, carouselMetrics, delta)
    }

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(stripHeight)
            .clipToBounds(),
    ) {
        // Only the thumbnails around the current page are composed.
        val halfCount = (constraints.maxWidth / 2f / carouselMetrics.itemStep).toInt() + 3
        // Example: maxWidth 1080 px and itemStep 100 give halfCount 5 + 3 = 8, so currentPage 2
        // with lastIndex 20 composes indices 0..10, clamped at both list ends.
        val visibleRange = (currentPage - halfCount).coerceAtLeast(0)..(currentPage + halfCount).coerceAtMost(lastIndex)
        // The effect reruns only when this value changes, so the callback fires once per distinct
        // fill count.
        val fillCount = carouselMetrics.getItemCountForSize(constraints.maxWidth)

        LaunchedEffect(fillCount) {
            latestOnFillCount(fillCount)
        }

        // A spinner is shown only when the range reaches that end of the list and more entries are
        // loading on that side.
        val showLeadingLoading = isLoadingPrevious && visibleRange.first == 0
        val showTrailingLoading = isLoadingNext && visibleRange.last == lastIndex

        // Drag start stops any pager animation. On release the decay target of the negated
        // velocity is divided by itemStep and rounded; a projected 640 px with itemStep 100 moves
        // 6 pages forward, clamped to 0..lastIndex.
        Layout(
            content = {
                for (index in visibleRange) {
                    val entry = entries[index]
                    // Keying by entry.key keeps each thumbnail's request, painter and retry state
                    // with its entry as the visible range shifts or entries are inserted.
                    key(entry.key) {
                        ThumbnailItem(
                            entry = entry,
                            size = carouselMetrics.maxItemPx,
                            isCurrent = index == currentPage,
                            onClick = {
                                stripDriving = true
                                scope.launch {
                                    // stripDriving was set first, so the page change from this
                                    // jump counts as strip-driven for the haptic.
                                    pagerState.scrollToPage(index)
                                }
                            },
                        )
                    }
                }
                if (showLeadingLoading) {
                    // Children are emitted as visible thumbnails in index order, then the leading
                    // spinner, then the trailing one; the same flags are passed to the measure
                    // policy with visibleRange.
                    LoadingItem()
                }
                if (showTrailingLoading) {
                    LoadingItem()
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .draggable(
                    state = draggableState,
                    orientation = Orientation.Horizontal,
                    onDragStarted = {
                        stripDriving = true
                        pagerState.stopScroll()
                    },
                    onDragStopped = { velocity ->
                        val targetOffsetPx = decay.calculateTargetValue(0f, -velocity)
                        val pageDelta = (targetOffsetPx / carouselMetrics.itemStep).roundToInt()
                        pagerState.animateScrollToPage((pagerState.currentPage + pageDelta).coerceIn(0, lastIndex))
                    },
                ),
            measurePolicy = remember(pagerState, lastIndex, visibleRange, carouselMetrics, showLeadingLoading, showTrailingLoading) {
                // Remembered with every input as a key, so a new policy is built whenever the
                // range or a spinner flag changes.
                ThumbnailStripMeasurePolicy(
                    pagerState,
                    lastIndex,
                    visibleRange,
                    carouselMetrics,
                    showLeadingLoading,
                    showTrailingLoading,
                )
            },
        )

        // Drawn after the Layout, so both fades sit on top of the thumbnails at the strip edges.
        EdgeFade(
            isStart = true,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        EdgeFade(
            isStart = false,
            modifier = Modifier.align(Alignment.CenterEnd),
        )
    }
}

/**
 * One thumbnail step on the strip equals one page plus spacing on the pager. With page 1080 px,
 * spacing 0 and itemStep 100, a -50 px finger move scrolls the pager 540 px forward; the sign
 * flips because dragging left advances.
 */
private fun onStripDrag(
    pagerState: PagerState,
    carouselMetrics: CarouselMetrics,
    delta: Float,
) {
    val pageSizePx = pagerState.layoutInfo.pageSize + pagerState.layoutInfo.pageSpacing
    // Skips deltas before the pager has laid out pages, when the scale would be zero.
    if (pageSizePx <= 0) return
    val pageDelta = -delta * pageSizePx / carouselMetrics.itemStep
    pagerState.dispatchRawDelta(pageDelta)
}

@Composable
private fun LoadingItem() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(HomeColors.colorSurface),
        contentAlignment = Alignment.Center,
    ) {
        MarsLoadingIndicator(
            size = spinnerSize,
            color = HomeColors.colorAccent,
            strokeWidth = strokeWidth,
            backgroundColor = HomeColors.colorTrack,
        )
    }
}

/**
 * Notifies when the pager starts being dragged and plays the page tick haptic
 * while the strip drives the pager across pages.
 */
@Composable
private fun StripPageTickEffect(
    pagerState: PagerState,
    entries: SubListView<ImageVideoPreviewEntry>,
    isStripDriving: () -> Boolean,
    onPagerDragStart: () -> Unit,
) {
    // Both effects below are keyed only on pagerState, so they read the newest haptic, entries and
    // callbacks through these holders instead of restarting.
    val latestPageTickHaptic by rememberUpdatedState(rememberPageTickHaptic())
    val latestEntries by rememberUpdatedState(entries)
    val latestIsStripDriving by rememberUpdatedState(isStripDriving)
    val latestOnPagerDragStart by rememberUpdatedState(onPagerDragStart)
    // Any drag the pager starts itself clears strip driving, so the user's swipes on the pager
    // produce no tick from here.
    LaunchedEffect(pagerState) {
        pagerState.interactionSource.interactions
            .filterIsInstance<DragInteraction.Start>()
            .collect {
                latestOnPagerDragStart()
            }
    }
    LaunchedEffect(pagerState) {
        // The -1 sentinel keeps the first emission, the initial page, from ticking.
        var lastPage = -1
        var lastKey: Any? = null
        // Pairing the index with the entry key means a tick needs both to change; if entries are
        // inserted and the page index shifts onto the same entry, no tick plays.
        snapshotFlow { pagerState.currentPage to latestEntries.getOrNull(pagerState.currentPage)?.key }
            .distinctUntilChanged()
            .collect { (currentPage, currentKey) ->
                if (lastPage != -1 && currentPage != lastPage && currentKey != lastKey && latestIsStripDriving()) {
                    latestPageTickHaptic()
                }
                lastPage = currentPage
                lastKey = currentKey
            }
    }
}

@Composable
fun ThumbnailItem(
    entry: ImageVideoPreviewEntry,
    size: Int,
    isCurrent: Boolean,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // Rebuilt only when context, prelink or size change; a blank prelink is passed as null data
    // rather than as an empty string.
    val request = remember(context, entry.item.prelink, size) {
        val prelink = entry.item.prelink
        ImageRequest.Builder(context)
            .data(if (prelink.isBlank()) null else prelink)
            .size(size, size)
            .fetcherFactory(ThumbnailNetworkHelper.getNetworkFetcherFactory(), ThumbnailUri::class)
            .listener(object : ImageRequest.Listener {
                // Logs a warning with the throwable, fsid, category and whether a prelink exists.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    AppGraph.logger.w(throwable = result.throwable, tag = "ImageVideoThumbnail") {
                        "\u7f29\u7565\u56fe\u52a0\u8f7d\u5931\u8d25 fsid=${entry.item.fsid} category=${entry.item.category}" +
                            " hasPrelink=${!entry.item.prelink.isBlank()}" +
                            " error=${result.throwable::class.simpleName}: ${result.throwable.message}"
                    }
                }

                // Logs the data source of each successful load at debug level.
                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    AppGraph.logger.d(tag = "ImageVideoThumbnail") {
                        "\u7f29\u7565\u56fe\u52a0\u8f7d\u6210\u529f fsid=${entry.item.fsid} category=${entry.item.category}" +
                            " source=${result.dataSource}"
                    }
                }
            })
            .build()
    }
    val painter = rememberAsyncImagePainter(
        model = request,
        contentScale = ContentScale.Crop,
    )
    // True while the painter is loading and retries for this painter are not exhausted.
    val isProcessing = rememberThumbnailProcessingRetry(
        painter = painter,
        isCurrent = isCurrent,
        fsid = entry.item.fsid,
    )

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(HomeColors.colorOverlay)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter,
            contentDescription = entry.item.filename,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The spinner is layered over the image, centered by the Box.
        if (isProcessing) {
            MarsLoadingIndicator(
                size = spinnerSize,
                color = HomeColors.colorAccent,
                strokeWidth = strokeWidth,
                backgroundColor = HomeColors.colorTrack,
            )
        }
    }
}

/**
 * Fixed height of the whole strip; the thumbnails and fades are laid out inside it.
 */
val stripHeight = 60.dp
@get:JvmName("getStripSpacing")
val stripSpacing = 23.dp
@get:JvmName("getTickSize")
val tickSize = 32.dp
@get:JvmName("getIconSize")
val stripIconSize = 32.dp
@get:JvmName("getEdgeIconSize")
val edgeIconSize = 32.dp
@get:JvmName("getItemSpacing")
val stripItemSpacing = 4.dp
@get:JvmName("getPaddingSmall")
val paddingSmall = 8.dp
private val cornerRadius = 4.dp
private val edgeFadeWidth = 60.dp
private val spinnerSize = 12.dp
private val strokeWidth = 1.5.dp
/**
 * Minimum gap between retry attempts for a failed thumbnail.
 */
internal val retryDelay = 5.seconds

@Composable
private fun EdgeFade(isStart: Boolean, modifier: Modifier = Modifier) {
    // Background fades to transparent toward the center; the end fade reverses it so the opaque
    // side always sits on the strip edge.
    val colors = listOf(HomeColors.colorBackground, Color.Transparent)
    Box(
        modifier = modifier
            .width(edgeFadeWidth)
            .fillMaxHeight()
            .background(brush = Brush.horizontalGradient(if (!isStart) colors.reversed() else colors)),
    )
}

@Composable
private fun rememberThumbnailProcessingRetry(
    painter: AsyncImagePainter,
    isCurrent: Boolean,
    fsid: String,
): Boolean {
    // All three values are keyed on the painter, so a new painter resets them; the first retry
    // waits until retryDelay after the painter was first remembered.
    var lastAttempt by remember(painter) { mutableStateOf(TimeSource.Monotonic.markNow()) }
    var processing by remember(painter) { mutableStateOf(false) }
    var exhausted by remember(painter) { mutableStateOf(false) }

    // processing follows the Loading state whether or not the thumbnail is current.
    LaunchedEffect(painter) {
        painter.state.collect { state ->
            processing = state is AsyncImagePainter.State.Loading
        }
    }

    // Retries run only for the current thumbnail; becoming current again restarts this effect and
    // resets attempts and exhausted. collectLatest cancels a pending wait when the state changes,
    // such as to Loading.
    LaunchedEffect(painter, isCurrent) {
        if (!isCurrent) return@LaunchedEffect

        exhausted = false
        var attempts = 0
        painter.state.collectLatest { state ->
            if (state !is AsyncImagePainter.State.Error) return@collectLatest
            // At most two restarts per time the item becomes current. Example: error 1 s after the
            // mark waits 4 s, then restart 1 at 5 s; an error at 7 s waits until 10 s for restart
            // 2; a further error sets exhausted.
            if (attempts >= 2) {
                exhausted = true
                return@collectLatest
            }
            val remaining = retryDelay - lastAttempt.elapsedNow()
            if (remaining.isPositive()) {
                delay(remaining)
            }
            attempts++
            lastAttempt = TimeSource.Monotonic.markNow()
            AppGraph.logger.d(tag = "ImageVideoThumbnail") {
                "Thumbnail retry scheduled fsid=$fsid attempt=$attempts"
            }
            painter.restart()
        }
    }

    // Once retries are exhausted the spinner stays hidden even if the painter reports Loading.
    return processing && !exhausted
}
