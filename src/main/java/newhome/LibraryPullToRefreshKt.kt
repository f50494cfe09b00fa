/*
 * Wraps content in a column that reacts to pull-to-refresh drags and, while the user pulls or a
 * refresh runs, puts a header above the content with a spinning image and a status line.
 * PullToRefreshContainer owns the PullToRefreshState and passes it to RefreshIndicator, which
 * reads its distanceFraction both to pick the text and to size the header during layout. The
 * trigger threshold equals the header's full height, so a pull is ready exactly when the whole
 * header is revealed. PullableFill puts non-scrolling content inside a scrollable list so the drag
 * can reach the gesture modifier.
 */
package newhome

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshContainer(
    isRefreshing: Boolean,
    enabled: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val state = rememberPullToRefreshState()
    // derivedStateOf makes the column recompose only when this boolean flips, not on every frame
    // of the drag.
    val showIndicator by remember(state) {
        derivedStateOf {
            state.distanceFraction > 0f
        }
    }
    Column(
        modifier = modifier.pullToRefresh(
            isRefreshing = isRefreshing,
            state = state,
            enabled = enabled,
            threshold = IndicatorHeight,
            onRefresh = onRefresh,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header also stays while isRefreshing is true, whatever the current pull distance.
        if (showIndicator || isRefreshing) {
            RefreshIndicator(state, isRefreshing)
        }
        content()
    }
}

@Composable
fun PullableFill(
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit,
) {
    // A single item filling the viewport gives the content a scrollable parent, so drags arrive as
    // nested scroll events that pullToRefresh can consume.
    LazyColumn(modifier) {
        item {
            content(
                Modifier
                    .fillParentMaxSize()
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RefreshIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
) {
    // A fraction of 1 means the pull has reached the threshold, IndicatorHeight, which is where
    // the text switches to the release prompt.
    val releaseToRefresh by remember(state) {
        derivedStateOf {
            state.distanceFraction >= 1f
        }
    }
    val pullToRefreshText = when {
        isRefreshing -> stringResource(Res.string.refreshing)
        releaseToRefresh -> stringResource(Res.string.refreshRelease)
        else -> stringResource(Res.string.refreshPull)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds()
            // Only the pulled part of the indicator is shown; it slides down from above.
            .layout { measurable, constraints ->
                val indicatorHeightPx = IndicatorHeight.roundToPx()
                // For example, with IndicatorHeight at 102px and the pull halfway (fraction 0.5),
                // distancePx is 51.
                val distancePx = (indicatorHeightPx * state.distanceFraction).roundToInt()
                val placeable = measurable.measure(
                    constraints.copy(
                        minHeight = indicatorHeightPx,
                        maxHeight = indicatorHeightPx,
                    )
                )
                // The reported height follows the pull, so the content below moves down by exactly
                // the pulled distance.
                layout(placeable.width, distancePx.coerceAtLeast(0)) {
                    // Shifting the child up by the unrevealed part shows only its bottom. With 51
                    // of 102px pulled, it sits at y = -51 and the lower half shows.
                    placeable.place(0, distancePx - indicatorHeightPx)
                }
            }
            .padding(top = IndicatorTopPadding, bottom = IndicatorBottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RefreshSpinner()
        MarsText(
            text = pullToRefreshText,
            modifier = Modifier.padding(top = TextTopPadding),
            color = LocalStateProvider.current.readColor,
            fontSize = 14.dp,
            lineHeight = TextLineHeight,
        )
    }

}

@Composable
private fun RefreshSpinner() {
    val transition = rememberInfiniteTransition()
    // The rotation goes from 0 to 360 over 1000ms with linear easing and repeats, so the image
    // turns once per second at a steady speed.
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
        ),
    )
    Image(
        painter = themedPainter(
            light = Res.drawable.library_search_empty_dark,
            dark = Res.drawable.netdisk_auth_logo,
        ),
        contentDescription = null,
        modifier = Modifier
            .size(SpinnerSize)
            .graphicsLayer { this@graphicsLayer.rotationZ = rotation },
    )
}

private val IndicatorTopPadding = 24.dp
private val IndicatorBottomPadding = 20.dp
private val TextTopPadding = 10.dp
private val SpinnerSize = 28.dp
private val TextLineHeight = 20.dp
/**
 * This totals 24 + 28 + 10 + 20 + 20 = 102dp, the same stack as the header's paddings, spinner and
 * text line, so the fixed-height measure fits the header exactly.
 */
private val IndicatorHeight = IndicatorTopPadding + SpinnerSize + TextTopPadding + TextLineHeight + IndicatorBottomPadding
