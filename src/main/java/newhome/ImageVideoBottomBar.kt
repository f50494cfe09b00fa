/*
 * Builds the bottom cluster of the image/video preview and a matching spacer that reserves the
 * same height for content laid out above it. The cluster stacks the thumbnail strip, then either a
 * caller-supplied composer slot or video controls, then the AI notice, over a black scrim. Both
 * composables use the same insets and padding, so the spacer tracks the bar as the navigation bar
 * or keyboard changes. The strip, composer and notice fade through immersiveHideable with the
 * shared visibility lambda, while the video controls are drawn without it.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoThumbnailStrip
import cn.evterel.app.feature.preview.imagevideo.ui.ImageVideoPreviewVideoControls as VideoControls
import cn.evterel.app.feature.preview.imagevideo.ui.ImmersiveHideable as immersiveHideable
import cn.evterel.app.feature.preview.imagevideo.ui.stripHeight

import kotlinx.collections.immutable.ImmutableList

import org.jetbrains.compose.resources.stringResource

/** Height of the bar row. */
private val BarHeight = 64.dp

/** Horizontal padding around the composer slot. */
private val BarHorizontalPadding = 12.dp

/** Top padding of the composer slot. */
private val BarVerticalPadding = 12.dp

/**
 * Height given to the video controls and reserved by the spacer: the top padding plus the bar height.
 */
val TotalBarHeight: Dp = BarVerticalPadding + BarHeight

/**
 * The image/video preview bottom bar: thumbnail strip, video controls or composer slot, and AI notice,
 * drawn over a scrim that fades with the bars.
 */
@Composable
fun ImageVideoPreviewBottomBar(
    entries: ImmutableList<ImageVideoPreviewEntry>,
    pagerState: PagerState,
    loadingState: ImageVideoLoadingState,
    visible: Boolean,
    barsVisibility: () -> Float,
    controlsState: VideoControlsState?,
    onStripFillCountMeasure: (Int) -> Unit,
    composer: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
) {
    // drawBehind comes before the inset padding in the chain, so the scrim also covers the inset
    // and padding area, not just the inner content.
    Column(
        modifier = modifier
            // Scrim behind the whole cluster, fading with the immersive bars.
            .drawBehind {
                // Visibility is read inside the draw lambda, at draw time rather than during
                // composition; a value of 0.5 gives a half-transparent black scrim.
                drawRect(color = HomeColors.colorBlack.copy(alpha = barsVisibility()))
            }
            .withBarInsets(bottomBarInsets),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        immersiveHideable(
            visible = visible,
            visibility = barsVisibility,
        ) {
            ImageVideoThumbnailStrip(
                entries = entries,
                pagerState = pagerState,
                isLoadingPrevious = loadingState.isLoadingPrevious,
                isLoadingNext = loadingState.isLoadingNext,
                onFillCountMeasure = onStripFillCountMeasure,
            )
        }
        // A null controls state shows the composer slot; otherwise the video controls take its
        // place and are not wrapped in immersiveHideable, so they do not fade with the bars.
        if (controlsState == null) {
            immersiveHideable(
                visible = visible,
                visibility = barsVisibility,
            ) {
                // The composer gets 12dp start, end and top padding but no height here, so its own
                // content decides how tall the row is.
                composer(
                    UiModifiers.defaultModifier
                        .padding(
                            start = BarHorizontalPadding,
                            top = BarVerticalPadding,
                            end = BarHorizontalPadding,
                        )
                        .fillMaxWidth(),
                )
            }
        } else {
            // The controls get a fixed 12dp + 64dp = 76dp, the same height the spacer reserves for
            // this row.
            VideoControls(
                modifier = UiModifiers.defaultModifier.fillMaxWidth(),
                player = controlsState.player,
                isMuted = controlsState.isMuted,
                onToggleMute = controlsState.onToggleMute,
                onPlay = controlsState.onPlay,
                durationMs = controlsState.durationMs,
                height = TotalBarHeight,
            )
        }
        immersiveHideable(
            visible = visible,
            visibility = barsVisibility,
            content = { AiGeneratedNotice() },
        )
    }
}

/** Spacer that reserves layout space matching the bottom bar so content is not overlapped. */
@Composable
fun ImageVideoPreviewBottomBarSpacer(modifier: Modifier = Modifier) {
    // The spacer must mirror the bar row by row (strip, 76dp row, notice) and use the same insets
    // helper, or content would be overlapped or left with a gap.
    Column(
        modifier = modifier.withBarInsets(bottomBarInsets),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(UiModifiers.defaultModifier.height(stripHeight))
        Spacer(UiModifiers.defaultModifier.height(TotalBarHeight))
        // alpha(0f) keeps the notice's measured size but draws nothing, so the reserved height
        // follows the real text height.
        AiGeneratedNotice(UiModifiers.defaultModifier.alpha(0f))
    }
}

@Composable
private fun AiGeneratedNotice(modifier: Modifier = Modifier) {
    MarsText(
        text = stringResource(Res.string.core_ai_tip),
        modifier = modifier.padding(top = 8.dp),
        color = HomeColors.colorShadow,
        fontSize = 11.dp,
    )
}

/**
 * Insets are applied first, then 8dp top and 6dp bottom; with a 24dp navigation bar the content
 * ends 30dp above the bottom edge.
 */
private fun Modifier.withBarInsets(insets: WindowInsets): Modifier =
    fillMaxWidth()
        .windowInsetsPadding(insets)
        .padding(top = 8.dp, bottom = 6.dp)

/**
 * union takes the larger inset on each side, so while the keyboard is open its bottom inset wins
 * and the bar sits above it.
 */
private val bottomBarInsets: WindowInsets
    @Composable get() = WindowInsets.navigationBars.union(WindowInsets.ime)
