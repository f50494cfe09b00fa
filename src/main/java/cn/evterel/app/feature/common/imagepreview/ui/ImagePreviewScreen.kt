/*
 * Shows a horizontally paged image preview in which each page loads its image through the platform
 * image composable and supports pinch zoom, panning and optional double-tap zoom.
 * ImagePreviewContent hosts the pager, reports the current page and hands each item to
 * ImagePreviewPage. Each page keeps its own scale, offset, load state and image size, which are
 * reset when the item's key or source changes, and on every composition it derives a fitted image
 * size and a clamped offset from them. The two gesture modifiers turn pointer input into callbacks
 * that update that state, and single-finger drags the image cannot use are left unconsumed for the
 * pager. Load results from the platform image feed back into the same state and choose the loading
 * or error overlay.
 */
package cn.evterel.app.feature.common.imagepreview.ui

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState
import cn.evterel.app.feature.common.imagepreview.platform.PlatformPreviewImage
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.launch
import newhome.ImagePreview
import kotlinx.collections.immutable.ImmutableList as ItemList
import newhome.JobHolder
import newhome.LocalAppColors
import newhome.LocalThemeColors
import newhome.MarsLoadingIndicator
import newhome.PreviewImageTransform
import newhome.Res
import newhome.image_preview_load_error
import newhome.previewDecodeSize
import newhome.previewLayerModifier
import org.jetbrains.compose.resources.stringResource

/**
 * Pages through a non-empty list of previews, reporting the current page and forwarding per-item
 * load states; a page counts as active only while it is current and the pager is not scrolling.
 */
@Composable
public fun ImagePreviewContent(
    items: ItemList<ImagePreview>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    onPageChanged: (Int, ImagePreview) -> Unit = { _, _ -> },
    onLoadStateChanged: (ImagePreview, ImagePreviewLoadState) -> Unit = { _, _ -> },
) {
    // An empty list would make lastIndex -1, and coerceIn(0, -1) below would throw, so the
    // precondition fails earlier with a clearer message.
    require(items.isNotEmpty()) {
        "ImagePreviewContent requires at least one item."
    }

    // 对分页索引做边界保护，避免异常入参影响首屏展示。
    val safeInitialPage = initialPage.coerceIn(0, items.lastIndex)
    // The page count is read through a lambda, so a new list with a different size is picked up
    // without recreating the pager state.
    val pagerState = rememberPagerState(
        initialPage = safeInitialPage,
        pageCount = { items.size },
    )
    // The effect below reads this wrapper, so a new callback lambda from the parent is used
    // without restarting the effect.
    val currentOnPageChanged by rememberUpdatedState(onPageChanged)

    // Keyed on the list as well, so replacing the items re-reports the page; coerceAtMost guards
    // the case where the list shrank while currentPage still points past its end.
    LaunchedEffect(pagerState.currentPage, items) {
        // 以稳定 currentPage 为触发点，避免父组件传入 lambda 变化导致回调重复触发。
        val index = pagerState.currentPage.coerceAtMost(items.lastIndex)
        currentOnPageChanged(
            index,
            items[index],
        )
    }

    // Swiping is disabled for a single item, and keying pages by item key keeps each page's
    // remembered zoom state attached to its item rather than to a position.
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxSize(),
        userScrollEnabled = items.size > 1,
        key = { index -> items[index].key },
    ) { index ->
        ImagePreviewPage(
            item = items[index],
            isActive = index == pagerState.currentPage && !pagerState.isScrollInProgress,
            onLoadStateChanged = onLoadStateChanged,
        )
    }
}

/**
 * Shows one preview with zoom and pan state, a loading or error overlay, and optional tap and
 * double-tap handling, reporting load-state and zoom changes to its callbacks.
 */
@Composable
public fun ImagePreviewPage(
    item: ImagePreview,
    modifier: Modifier = Modifier,
    isActive: Boolean = true,
    resetKey: Any? = null,
    backgroundColor: Color = LocalAppColors.current.background,
    onLoadStateChanged: (ImagePreview, ImagePreviewLoadState) -> Unit = { _, _ -> },
    onZoomChanged: (Boolean) -> Unit = {},
    loadingContent: (@Composable () -> Unit)? = null,
    doubleTapToZoom: Boolean = false,
    onTap: (() -> Unit)? = null,
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner re-reads its current state instead of keeping the old
    // value.
    var isResumed by remember(lifecycle) {
        mutableStateOf(lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
    }
    // Every lifecycle event re-evaluates RESUMED, and the observer is removed when the page leaves
    // composition or the lifecycle object changes.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, _ ->
            isResumed = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        }
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }

    // BoxWithConstraints supplies maxWidth and maxHeight, which are converted to pixels below for
    // fitting, clamping and decode sizing.
    BoxWithConstraints(
        modifier = modifier
            .then(previewLayerModifier())
            .fillMaxSize()
            .clipToBounds(),
        contentAlignment = Alignment.Center,
    ) {
        // All per-image state is keyed on key and source, so a different image starts unzoomed, in
        // Loading, with no known size.
        var scale by remember(item.key, item.source) { mutableStateOf(1f) }
        var offset by remember(item.key, item.source) { mutableStateOf(Offset.Zero) }
        var loadState by remember(item.key, item.source) { mutableStateOf(ImagePreviewLoadState.Loading) }
        var imageSize by remember(item.key, item.source) { mutableStateOf(Size.Zero) }
        var isZoomedByUser by remember(item.key, item.source) { mutableStateOf(false) }
        val currentOnLoadStateChanged by rememberUpdatedState(onLoadStateChanged)
        val currentOnZoomChanged by rememberUpdatedState(onZoomChanged)
        val zoomScope = rememberCoroutineScope()
        // Holds the running zoom animation so a new animation, a gesture or a failed load can
        // cancel it; it is reset with the other per-image state.
        val zoomAnimation = remember(item.key, item.source) { JobHolder() }

        // 取消进行中的动画，从当前缩放和偏移过渡到目标值。
        fun animateZoomTo(targetScale: Float, targetOffset: Offset) {
            // Cancelling first stops an older animation from writing scale and offset while this
            // one runs.
            zoomAnimation.job?.cancel()
            val startScale = scale
            val startOffset = offset
            // Nothing is launched when already at the target, which keeps the reset effect from
            // starting an idle animation.
            if (startScale == targetScale && startOffset == targetOffset) {
                return
            }
            // Interpolates linearly over 300 ms from the captured start values; for example a
            // start scale of 1 and a target of 2 gives 1.5 at fraction 0.5.
            zoomAnimation.job = zoomScope.launch {
                animate(0f, 1f, animationSpec = tween(300)) { fraction, _ ->
                    scale = startScale + (targetScale - startScale) * fraction
                    offset = startOffset + (targetOffset - startOffset) * fraction
                }
                // The exact targets are written once the animation finishes, and a cancelled
                // animation never reaches these lines.
                scale = targetScale
                offset = targetOffset
            }
        }

        // Keyed on loadState, so each distinct state of the current image is reported once.
        LaunchedEffect(item.key, item.source, loadState) {
            currentOnLoadStateChanged(item, loadState)
        }

        // A new item or a changed resetKey clears the zoom flag and animates back to scale 1 at
        // the centre.
        LaunchedEffect(item.key, item.source, resetKey) {
            isZoomedByUser = false
            animateZoomTo(1f, Offset.Zero)
        }

        val density = LocalDensity.current
        // Converts dp to pixels, for example 360 dp at density 3 gives 1080 px.
        val containerWidth = maxWidth.value * density.density
        val containerHeight = maxHeight.value * density.density
        val windowSize = LocalWindowInfo.current.containerSize
        // 解码尺寸限制在 1..4096 像素。
        val decodeSize = previewDecodeSize(
            containerWidth,
            containerHeight,
            windowSize.width,
            windowSize.height,
        ).toInt().coerceIn(1, 4096)
        // Scale 1 shows the image at this fitted size, so pan bounds are computed from it rather
        // than from the decoded image size.
        val fittedSize = fitContentSize(imageSize, containerWidth, containerHeight)
        // Recomputed on each composition, so a smaller container or scale pulls the offset back
        // inside the new bounds.
        val clampedOffset = clampOffset(
            offset,
            containerWidth,
            containerHeight,
            fittedSize.width,
            fittedSize.height,
            scale,
        )
        // Writes the clamped value back after composition, so later gestures and animations start
        // from the offset that was actually drawn.
        SideEffect {
            if (offset != clampedOffset) {
                offset = clampedOffset
            }
        }
        // Uses the clamped offset directly, so this frame is in bounds even before the SideEffect
        // updates the state.
        val transform = PreviewImageTransform(scale, clampedOffset)
        // Passed to the platform image as true only while this page is active and the lifecycle is
        // RESUMED.
        val animate = isActive && isResumed
        val imageModifier = previewLayerModifier().fillMaxSize()

        // Enabled only after a successful load; zooming in centres the tap. For example, in a
        // 1000x2000 container a tap at (700, 1000) gives offset (-200, 0), which stays within the
        // ±500 horizontal bound of a 1000-wide fitted image at scale 2.
        val onDoubleTap: ((Offset) -> Unit)? =
            if (doubleTapToZoom && loadState == ImagePreviewLoadState.Success) {
                { tapOffset ->
                    if (scale > 1f) {
                        // Any zoom above 1 returns to the fitted view, and the callback fires only
                        // if the zoom flag was set.
                        animateZoomTo(1f, Offset.Zero)
                        if (isZoomedByUser) {
                            isZoomedByUser = false
                            currentOnZoomChanged(false)
                        }
                    } else {
                        // 以点击位置为中心放大到两倍。
                        animateZoomTo(
                            2f,
                            clampOffset(
                                (tapOffset - Offset(containerWidth / 2, containerHeight / 2)) * -1f,
                                containerWidth,
                                containerHeight,
                                fittedSize.width,
                                fittedSize.height,
                                2f,
                            ),
                        )
                        // The flag keeps the callback from firing again when the image is already
                        // reported as zoomed.
                        if (!isZoomedByUser) {
                            isZoomedByUser = true
                            currentOnZoomChanged(true)
                        }
                    }
                }
            } else {
                // Null lets the tap modifier skip double-tap detection, so single taps fire
                // without waiting out the double-tap timeout.
                null
            }

        // Tap detection sits before the transform gesture in the chain, and the transform gesture
        // starts from a down event even if it was already consumed.
        val tapModifier = imageModifier.previewTapGesture(onTap, onDoubleTap)
        val gestureModifier = tapModifier.previewTransformGesture(
            enabled = loadState == ImagePreviewLoadState.Success,
            scale = scale,
            canPanHorizontally = { dx ->
                // 图片已到达水平边缘时，把横向滑动交给外层 Pager。
                val maxX = ((fittedSize.width * scale - containerWidth) / 2).coerceAtLeast(0f)
                if (dx > 0f) {
                    // Dragging right (positive dx) is kept only while the image can still move
                    // right; the 0.5 px margin treats nearly-at-edge as at edge. For example maxX
                    // 500 and offset.x 499.8 hands the drag to the pager.
                    clampedOffset.x < maxX - 0.5f
                } else {
                    // Dragging left is kept only while the offset can still decrease; a dx of
                    // exactly zero is never kept.
                    dx < 0f && clampedOffset.x > -maxX + 0.5f
                }
            },
            onTransform = { zoom, pan ->
                zoomAnimation.job?.cancel()
                val newScale = (scale * zoom).coerceIn(1f, 4f)
                scale = newScale
                offset = if (newScale == 1f) {
                    // The new scale is clamped to 1..4, for example 3.5 × 1.5 = 5.25 becomes 4,
                    // and returning to 1 snaps the image back to the centre.
                    Offset.Zero
                } else {
                    // The pan is added to the clamped offset, not the stored one, so movement
                    // resumes from where the image was drawn.
                    clampOffset(
                        clampedOffset + pan,
                        containerWidth,
                        containerHeight,
                        fittedSize.width,
                        fittedSize.height,
                        newScale,
                    )
                }
                if (newScale > 1f && !isZoomedByUser) {
                    // Reports zoom-in once per zoom session, when the scale first rises above 1.
                    isZoomedByUser = true
                    currentOnZoomChanged(true)
                }
            },
            onTransformEnd = {
                if (isZoomedByUser && scale == 1f) {
                    // Zoom-out from a pinch is reported only after all fingers lift with the scale
                    // back at exactly 1.
                    isZoomedByUser = false
                    currentOnZoomChanged(false)
                }
            },
        )

        // The trailing callback receives each load state with the image size, which updates this
        // page's state.
        PlatformPreviewImage(
            item,
            decodeSize,
            transform,
            animate,
            backgroundColor,
            gestureModifier,
        ) { state, size ->
            if (state == ImagePreviewLoadState.Success) {
                // A missing, zero or non-finite size falls back to the container size, so fitting
                // and clamping still have usable bounds.
                imageSize = size.takeIf { it.isValidImageSize() } ?: Size(containerWidth, containerHeight)
            } else {
                // Any non-success result drops the zoom and the size, leaving no offset from a
                // previous successful load.
                zoomAnimation.job?.cancel()
                scale = 1f
                offset = Offset.Zero
                isZoomedByUser = false
                imageSize = Size.Zero
            }
            // Set after the size, so the load-state effect and gesture enablement see a consistent
            // image size.
            loadState = state
        }

        // The overlay is centred in the box above the image; success shows nothing extra.
        when (loadState) {
            ImagePreviewLoadState.Loading -> {
                // A caller-supplied loading composable replaces the default indicator.
                if (loadingContent != null) {
                    loadingContent()
                } else {
                    MarsLoadingIndicator(
                        size = 24.dp,
                        color = LocalThemeColors.current.primary,
                    )
                }
            }

            ImagePreviewLoadState.Success -> Unit

            // An error shows only the localized text.
            ImagePreviewLoadState.Error -> ImagePreviewLoadError()
        }
    }
}

/**
 * Displays the localized load-failure message.
 */
@Composable
private fun ImagePreviewLoadError() {
    Text(stringResource(Res.string.image_preview_load_error))
}

/**
 * Without either handler no pointerInput is added, so taps pass through to whatever sits
 * underneath.
 */
private fun Modifier.previewTapGesture(
    onTap: (() -> Unit)?,
    onDoubleTap: ((Offset) -> Unit)?,
): Modifier {
    if (onTap == null && onDoubleTap == null) {
        return this
    }
    return composed {
        val currentOnTap by rememberUpdatedState(onTap)
        val currentOnDoubleTap by rememberUpdatedState(onDoubleTap)
        val hasTap = onTap != null
        val hasDoubleTap = onDoubleTap != null
        // Restarts detection only when a handler appears or disappears; the latest lambdas are
        // read through the updated-state wrappers.
        pointerInput(hasTap, hasDoubleTap) {
            val tapHandler: ((Offset) -> Unit)? =
                if (hasTap) ({ _: Offset -> currentOnTap?.invoke() }) else null
            detectTapGestures(
                onDoubleTap = if (hasDoubleTap) ({ offset: Offset -> currentOnDoubleTap?.invoke(offset) }) else null,
                onTap = tapHandler,
            )
        }
    }
}

/**
 * Converts pinch and drag input into zoom and pan callbacks, only while enabled, and leaves
 * single-finger drags at scale 1 to the parent.
 */
private fun Modifier.previewTransformGesture(
    enabled: Boolean,
    scale: Float,
    canPanHorizontally: (Float) -> Boolean,
    onTransform: (Float, Offset) -> Unit,
    onTransformEnd: () -> Unit,
): Modifier {
    // Before a successful load no handler is installed, so drags go straight to the pager.
    if (!enabled) {
        return this
    }
    return composed {
        // pointerInput is keyed on Unit and never restarts, so it reads the current scale and
        // callbacks through these wrappers.
        val currentScale by rememberUpdatedState(scale)
        val currentCanPanHorizontally by rememberUpdatedState(canPanHorizontally)
        val currentOnTransform by rememberUpdatedState(onTransform)
        val currentOnTransformEnd by rememberUpdatedState(onTransformEnd)
        pointerInput(Unit) {
            awaitEachGesture {
                // requireUnconsumed = false lets a gesture start even when the tap detector has
                // already consumed the down event.
                awaitFirstDown(requireUnconsumed = false)
                var totalPan = Offset.Zero
                var transforming = false
                while (true) {
                    val event = awaitPointerEvent()
                    val pressedCount = event.changes.count { it.pressed }
                    // The gesture ends when no pointer is pressed, and the end callback runs only
                    // if a transform was applied.
                    if (pressedCount == 0) {
                        if (transforming) {
                            currentOnTransformEnd()
                        }
                        return@awaitEachGesture
                    }
                    val multiTouch = pressedCount > 1
                    // 未放大时的单指拖动交给外层处理。
                    if (multiTouch || currentScale > 1f) {
                        val zoom = event.calculateZoom()
                        var pan = event.calculatePan()
                        // A single finger must travel past touch slop before the gesture commits,
                        // so small jitters are not treated as pans.
                        if (!transforming && !multiTouch) {
                            totalPan += pan
                            // Events under slop are left unconsumed, so the pager can still claim
                            // the drag.
                            if (totalPan.getDistance() < viewConfiguration.touchSlop) {
                                continue
                            }
                            // A mostly horizontal drag the image cannot follow abandons the whole
                            // gesture, leaving its events to the pager.
                            if (abs(totalPan.x) > abs(totalPan.y) && !currentCanPanHorizontally(totalPan.x)) {
                                return@awaitEachGesture
                            }
                            // The accumulated movement is applied at once, so the distance
                            // travelled within slop is not lost.
                            pan = totalPan
                        }
                        // Consuming only when something changes keeps the pager from scrolling
                        // while the image is transformed.
                        if (zoom != 1f || pan != Offset.Zero) {
                            currentOnTransform(zoom, pan)
                            consumeAll(event)
                            transforming = true
                        }
                    }
                }
            }
        }
    }
}

/**
 * 将偏移限制在缩放后内容可移动的范围内。
 */
private fun clampOffset(
    offset: Offset,
    containerWidth: Float,
    containerHeight: Float,
    contentWidth: Float,
    contentHeight: Float,
    scale: Float,
): Offset {
    // At scale 1 the image always stays centred, whatever offset is passed.
    if (scale == 1f) {
        return Offset.Zero
    }
    // For example content 1000 wide at scale 2 in an 800 container allows ±600; content narrower
    // than the container gets a bound of 0.
    val maxX = ((contentWidth * scale - containerWidth) / 2).coerceAtLeast(0f)
    val maxY = ((contentHeight * scale - containerHeight) / 2).coerceAtLeast(0f)
    val bounds = Offset(maxX, maxY)
    return Offset(
        offset.x.coerceIn(-bounds.x, bounds.x),
        offset.y.coerceIn(-bounds.y, bounds.y),
    )
}

/**
 * Marks every change in the event as consumed, including fingers that did not move.
 */
private fun consumeAll(event: PointerEvent) {
    for (change in event.changes) {
        change.consume()
    }
}

/**
 * 按容器等比缩放图片尺寸；尺寸无效时退回容器大小。
 */
private fun fitContentSize(imageSize: Size, containerWidth: Float, containerHeight: Float): Size {
    // For example a 2000x1000 image in a 1000x2000 container gives fitScale min(0.5, 2) = 0.5 and
    // a fitted size of 1000x500.
    if (imageSize.isValidImageSize() && containerWidth > 0f && containerHeight > 0f) {
        val fitScale = min(containerWidth / imageSize.width, containerHeight / imageSize.height)
        return Size(imageSize.width * fitScale, imageSize.height * fitScale)
    }
    // Negative container sizes are raised to zero.
    return Size(containerWidth.coerceAtLeast(0f), containerHeight.coerceAtLeast(0f))
}

/**
 * 宽高均为有限正数时才视为有效尺寸。
 */
private fun Size.isValidImageSize(): Boolean =
    abs(width) <= Float.MAX_VALUE &&
        abs(height) <= Float.MAX_VALUE &&
        width > 0f &&
        height > 0f
