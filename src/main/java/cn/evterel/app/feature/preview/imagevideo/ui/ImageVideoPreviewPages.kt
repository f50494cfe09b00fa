/*
 * Renders the image and video pages of a swipeable preview, along with the loading, failure and
 * spinner visuals they share. The image page wraps the common image preview and watches the load
 * state it reports. On error it swaps in a retry panel, and tapping that panel bumps a counter
 * that rebuilds the preview. The video page shows a cover with a loading or retry overlay until a
 * controller exists. After that it layers the embedded player under the cover, hides the cover
 * shortly after the first frame, and maps a per-entry zoom state onto the player's scale and
 * translation.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState
import cn.evterel.app.feature.common.imagepreview.ui.ImagePreviewPage as imagePreviewPage
import cn.evterel.app.feature.common.player.EmbeddedVideoPlayer
import cn.evterel.app.feature.common.player.PlayerController
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.coroutines.delay
import newhome.HomeColors
import newhome.ImagePreview as ImagePreviewRequest
import newhome.ImageVideoPreviewEntry
import newhome.MarsText
import newhome.Res
import newhome.RetryIcon
import newhome.load_failed
import newhome.video_loading
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ImageVideoImagePage(
    entry: ImageVideoPreviewEntry,
    isCurrentPage: Boolean,
    isActive: Boolean,
    pageIndex: Int,
    onTap: () -> Unit,
    onZoom: () -> Unit,
    onZoomRestored: () -> Unit
) {
    // The request is rebuilt only when the key, link or filename changes. It keys the load state
    // and retry counter below, so a different item starts again at Loading with zero retries.
    val previewRequest = remember(entry.key, entry.item.prelink, entry.item.filename) {
        ImagePreviewRequest(
            key = entry.key,
            source = ImagePreviewRequest.RequestSource(entry.item.prelink),
            contentDescription = entry.item.filename
        )
    }
    var loadState by remember(previewRequest) {
        mutableStateOf(ImagePreviewLoadState.Loading)
    }
    var retryCount by remember(previewRequest) {
        mutableIntStateOf(0)
    }
    // Error replaces the whole preview. The tap detector keeps the tap callback working while the
    // failure panel is shown.
    if (loadState == ImagePreviewLoadState.Error) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .immersiveTapDetector(onTap = onTap),
            contentAlignment = Alignment.Center
        ) {
            // Setting Loading first leaves the error branch. Incrementing retryCount then changes
            // the key below, so the preview is built anew rather than keeping its failed state.
            ImageVideoLoadFailed(
                onRetry = {
                    loadState = ImagePreviewLoadState.Loading
                    retryCount += 1
                }
            )
        }
    } else {
        // A new key recreates the preview so a retry starts a fresh load.
        key(retryCount) {
            // Double-tap zoom is on only for the current page. resetKey changes whenever the page
            // index or the active flag changes. loadingContent is empty, so nothing is drawn over
            // the preview while it loads.
            imagePreviewPage(
                item = previewRequest,
                modifier = Modifier.fillMaxSize(),
                doubleTapToZoom = isCurrentPage,
                resetKey = pageIndex to isActive,
                backgroundColor = HomeColors.colorBlack,
                onLoadStateChanged = { _, state ->
                    loadState = state
                },
                onZoomChanged = { isZoomed ->
                    if (isZoomed) {
                        onZoom()
                    } else {
                        onZoomRestored()
                    }
                },
                loadingContent = {},
                onTap = onTap
            )
        }
    }
}

@Composable
internal fun ImageVideoVideoPage(
    entry: ImageVideoPreviewEntry,
    controller: PlayerController?,
    recovery: ImageVideoVideoRecovery?,
    isMuted: Boolean,
    isCurrentPage: Boolean,
    pageIndex: Int,
    onTap: () -> Unit,
    onZoom: () -> Unit,
    onZoomRestored: () -> Unit,
    onPlaybackFailed: () -> Unit,
    onRetry: () -> Unit
) {
    // Failed exposes the retry callback and Resolving turns on the loading indicator. Any other
    // value, null included, gives neither.
    val hasPlaybackFailed = recovery == ImageVideoVideoRecovery.Failed
    val isResolving = recovery == ImageVideoVideoRecovery.Resolving
    val retryCallback = if (hasPlaybackFailed) onRetry else null
    val coroutineScope = rememberCoroutineScope()
    // One zoom state is kept per entry key, built with this composition's coroutine scope.
    val videoZoomState = remember(entry.key) {
        VideoZoomState(coroutineScope)
    }
    // Leaving the current page resets zoom at once.
    LaunchedEffect(videoZoomState, isCurrentPage) {
        if (!isCurrentPage) {
            videoZoomState.reset()
        }
    }
    // Runs on first composition and whenever pageIndex changes, resetting zoom through the
    // animated path.
    LaunchedEffect(videoZoomState, pageIndex) {
        videoZoomState.animateReset()
    }
    // Without a controller only the cover is drawn. The gestures get false where the playing
    // branch passes whether the cover is hidden and playback has not failed. The early return
    // skips all playback state.
    if (controller == null) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .videoZoomGestures(videoZoomState, false, onTap, onZoom, onZoomRestored),
            contentAlignment = Alignment.TopStart
        ) {
            VideoCoverLayer(
                entry = entry,
                showLoading = isResolving,
                onRetry = retryCallback
            )
        }
        return
    }
    val playbackState by controller.playbackState.collectAsState()
    val hasRenderedFirstFrame = playbackState.isFirstFrameRendered
    // Each new controller starts with the cover visible.
    var isCoverVisible by remember(controller) {
        mutableStateOf(true)
    }
    // The cover stays up until the first frame renders, and hiding it then waits 150 ms. If the
    // first-frame flag turns false within that window, the effect restarts and the cover stays.
    LaunchedEffect(controller, hasRenderedFirstFrame) {
        if (!hasRenderedFirstFrame) {
            isCoverVisible = true
        } else {
            delay(150)
            isCoverVisible = false
        }
    }
    // Reapplies mute on first composition and whenever the flag or the controller changes.
    LaunchedEffect(controller, isMuted) {
        controller.setMuted(isMuted)
    }
    val videoWidth = playbackState.videoWidth
    val videoHeight = playbackState.videoHeight
    // The effect is keyed on the width and height values, so the zoom state receives the
    // dimensions again each time either one changes.
    LaunchedEffect(videoZoomState, videoWidth, videoHeight) {
        videoZoomState.setVideoSize(
            width = playbackState.videoWidth,
            height = playbackState.videoHeight
        )
    }
    // clipToBounds keeps the zoomed player inside the page. The gestures get true only after the
    // cover has hidden and while playback has not failed.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .videoZoomGestures(
                videoZoomState,
                !isCoverVisible && !hasPlaybackFailed,
                onTap,
                onZoom,
                onZoomRestored
            ),
        contentAlignment = Alignment.TopStart
    ) {
        EmbeddedVideoPlayer(
            controller = controller,
            modifier = Modifier.fillMaxSize().graphicsLayer {
                // The same scale applies to both axes, so zooming keeps the video's aspect ratio,
                // and the offset pans it.
                scaleX = videoZoomState.scale
                scaleY = videoZoomState.scale
                translationX = videoZoomState.offset.x
                translationY = videoZoomState.offset.y
            },
            color = HomeColors.colorBlack,
            showProgress = false,
            onPlaybackFailed = onPlaybackFailed,
        )
        // The cover appears instantly but fades out over 200 ms. It also stays visible after a
        // failure, so the retry panel sits over the player.
        AnimatedVisibility(
            visible = isCoverVisible || hasPlaybackFailed,
            enter = EnterTransition.None,
            exit = fadeOut(tween(200))
        ) {
            // While the cover is up, buffering or resolving shows the loading indicator on the
            // cover itself.
            VideoCoverLayer(
                entry = entry,
                showLoading = playbackState.isBuffering || isResolving,
                onRetry = retryCallback
            )
        }
        // Once the cover is gone, buffering or resolving shows a centered indicator over the
        // video. After a failure the cover carries the retry panel instead, so this indicator
        // stays hidden.
        if (!isCoverVisible && !hasPlaybackFailed &&
            (playbackState.isBuffering || isResolving)
        ) {
            VideoLoading(modifier = Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun VideoCoverLayer(
    entry: ImageVideoPreviewEntry,
    showLoading: Boolean,
    onRetry: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(HomeColors.colorBlack),
        contentAlignment = Alignment.Center
    ) {
        VideoCover(
            entry = entry,
            modifier = Modifier.fillMaxSize()
        )
        // Retry wins over loading: when both apply, only the failure panel is shown.
        if (onRetry != null) {
            ImageVideoLoadFailed(onRetry = onRetry)
        } else if (showLoading) {
            VideoLoading()
        }
    }
}

@Composable
private fun VideoCover(entry: ImageVideoPreviewEntry, modifier: Modifier) {
    val imageUrl = entry.item.prelink
    // A blank link draws no image, which leaves the black background of the cover layer. Fit
    // scales the whole cover inside the page.
    if (imageUrl.isBlank()) {
        return
    }
    AsyncImage(
        model = imageUrl,
        contentDescription = entry.item.filename,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

@Composable
internal fun ImageVideoLoading(text: String, modifier: Modifier = Modifier) {
    // The spinner sits above a 14-unit label, 16 dp apart, both centered horizontally.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GradientSpinner(
            color = HomeColors.colorWhite,
            modifier = Modifier.size(spinnerSize)
        )
        MarsText(text = text, color = HomeColors.colorWhite, fontSize = 14.dp)
    }
}

@Composable
internal fun ImageVideoLoadFailed(onRetry: () -> Unit, modifier: Modifier = Modifier) {
    // The whole column, icon and label together, is the retry tap target.
    Column(
        modifier = modifier.clickableNoVisualEffect(onClick = onRetry),
        verticalArrangement = Arrangement.spacedBy(itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon sits in a box the size of the spinner, so the failure panel matches the loading
        // panel's layout.
        Box(
            modifier = Modifier.size(spinnerSize),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = RetryIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = HomeColors.colorWhite
            )
        }
        MarsText(
            text = stringResource(Res.string.load_failed),
            color = HomeColors.colorWhite,
            fontSize = 14.dp
        )
    }
}

@Composable
private fun VideoLoading(modifier: Modifier = Modifier) {
    ImageVideoLoading(
        text = stringResource(Res.string.video_loading),
        modifier = modifier
    )
}

@Composable
private fun GradientSpinner(color: Color, modifier: Modifier = Modifier) {
    // One full turn per second with linear easing and restart, so the rotation speed stays
    // constant.
    val infiniteTransition = rememberInfiniteTransition()
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )
    // Rotation is applied in the graphics layer, and the draw block reads no changing state, so
    // the arc itself is not redrawn as the angle changes.
    Canvas(
        modifier = modifier.graphicsLayer { rotationZ = angle }
    ) {
        val strokePx = strokeWidth.toPx()
        // Insetting by half the stroke keeps the stroke inside the canvas. For 26 dp with a 2.5 dp
        // stroke, the arc's box is 23.5 dp square and starts at 1.25 dp.
        val inset = strokePx / 2
        // The stops go from transparent at 0 up to full color at 300°, stay solid to 330°, then
        // cut sharply to transparent. The arc spans 0–300°, so it runs from a clear tail to an
        // opaque head, and the round cap at the head reaches into the solid band.
        val brush = Brush.sweepGradient(
            0f to color.copy(alpha = 0f),
            300f / 360f to color,
            330f / 360f to color,
            330f / 360f to color.copy(alpha = 0f),
            1f to color.copy(alpha = 0f)
        )
        drawArc(
            brush = brush,
            startAngle = 0f,
            sweepAngle = 300f,
            useCenter = false,
            topLeft = Offset(inset, inset),
            size = Size(size.width - strokePx, size.height - strokePx),
            style = Stroke(
                width = strokePx,
                cap = StrokeCap.Round
            )
        )
    }
}

/**
 * Used for both the spinner and the retry icon's box, so the two panels line up.
 */
private val spinnerSize = 26.dp

private val strokeWidth = 2.5.dp

private val itemSpacing = 16.dp

private val iconSize = 24.dp
