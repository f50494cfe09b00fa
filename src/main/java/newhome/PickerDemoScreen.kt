package newhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerSheet
import cn.evterel.app.feature.common.picker.business.genflow.GenflowPickerSheet as ImagePickerSheet
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import coil3.compose.AsyncImage

@Composable
private fun PickedImageCell(
    image: GenflowPickerResult,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Converts a fixed 160 dp into whole pixels for the current screen density, so the
        // thumbnail request size follows the display; for example, at density 2.0 it yields 320,
        // and toInt truncates any fraction.
        val sizePx = with(LocalDensity.current) { 160.dp.toPx() }.toInt()
        AsyncImage(
            model = rememberThumbnailRequest(image.mediaId, sizePx),
            contentDescription = image.displayName,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = image.displayName,
            style = MaterialTheme.typography.bodySmall,
            maxLines = 1,
            modifier = Modifier.padding(top = 4.dp),
        )
        // Shows the raw byte count with a " B" suffix and no unit scaling, so 204800 bytes renders
        // as "204800 B".
        Text(
            text = "${image.sizeBytes} B",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Lays out the picked results in a three-column grid under the status text; each column's width is
 * the grid width minus two 8 dp gaps, divided by three, and each cell's aspectRatio(1f) makes its
 * thumbnail square.
 */
@Composable
private fun PickedImageGrid(
    images: List<GenflowPickerResult>,
) {
    // Returning early emits nothing at all, so the grid and its 12 dp top padding only appear once
    // at least one item has been confirmed.
    if (images.isEmpty()) return

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Items are keyed by mediaId, so the list must not contain the same mediaId twice, because
        // Compose lazy layouts reject duplicate keys.
        items(
            count = images.size,
            key = { idx -> images[idx].mediaId },
        ) { idx ->
            PickedImageCell(images[idx])
        }
    }
}

/**
 * Holding these lambdas as vals of a single object creates each one once, so the buttons and the
 * navigation route get the same instances on every recomposition.
 */
private object PickerDemoComposables {

    val imageOnlyLambda: @Composable RowScope.() -> Unit = {
        Text("图片模式")
    }

    val multiSelectLambda: @Composable RowScope.() -> Unit = {
        Text("多选")
    }

    val singleSelectLambda: @Composable RowScope.() -> Unit = {
        Text("单选")
    }

    /**
     * The back stack entry is ignored because the demo route takes no arguments.
     */
    val navigationContentLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PickerDemoScreen()
    }
}

@Composable
private fun PickerDemoScreen() {
    // This state is kept with remember rather than rememberSaveable, so it resets to these
    // defaults if the screen is recreated, for example after a configuration change.
    val results = remember { mutableStateOf<List<GenflowPickerResult>>(emptyList()) }
    val modeLabel = remember { mutableStateOf("") }
    // maxCount does two jobs: zero means no sheet is shown, and any positive value is both the
    // open flag and the selection limit passed to the sheet.
    val maxCount = remember { mutableStateOf(0) }
    // imageOnly chooses which of the two sheets is composed below while maxCount is positive.
    val imageOnly = remember { mutableStateOf(false) }

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "图片选择器演示",
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.padding(top = 16.dp),
            )

            FlowRow(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each button clears earlier results, sets the label shown in the status line, and
                // then opens the sheet with its limit: 1 for single selection, and 9 for the other
                // two buttons.
                Button(
                    onClick = {
                        results.value = emptyList()
                        modeLabel.value = "单选"
                        imageOnly.value = false
                        maxCount.value = 1
                    },
                    content = PickerDemoComposables.singleSelectLambda,
                )
                Button(
                    onClick = {
                        results.value = emptyList()
                        modeLabel.value = "多选"
                        imageOnly.value = false
                        maxCount.value = 9
                    },
                    content = PickerDemoComposables.multiSelectLambda,
                )
                // Only this mode sets imageOnly, which sends the user to GenflowImagePickerSheet
                // instead of the all-media sheet.
                Button(
                    onClick = {
                        results.value = emptyList()
                        modeLabel.value = "只选图片"
                        imageOnly.value = true
                        maxCount.value = 9
                    },
                    content = PickerDemoComposables.imageOnlyLambda,
                )
            }

            // Shows the placeholder while nothing is picked, including after a dismiss, since
            // every button clears results; otherwise it shows the mode label and the count, so
            // confirming four items in multi-select shows the multi-select label with 4.
            Text(
                text = if (results.value.isEmpty()) {
                    "尚未选择"
                } else {
                    "${modeLabel.value} 结果：${results.value.size} 张"
                },
                modifier = Modifier.padding(top = 16.dp),
            )
            PickedImageGrid(results.value)
        }
    }

    // A positive max count keeps the picker sheet open; dismissing or picking resets it to 0.
    if (maxCount.value > 0) {
        // The sheet is composed after the Surface, not inside the Column, so it never takes part
        // in the column's layout.
        if (imageOnly.value) {
            GenflowImagePickerSheet(
                maxCount = maxCount.value,
                onDismiss = { maxCount.value = 0 },
                onConfirm = { picked ->
                    results.value = picked
                    maxCount.value = 0
                },
            )
        } else {
            // ImagePickerSheet is an import alias for GenflowPickerSheet; this path passes
            // TYPE_ALL so every media type is offered, while the image-only sheet above takes no
            // media type argument.
            ImagePickerSheet(
                maxCount = maxCount.value,
                mediaType = PickerMediaType.TYPE_ALL,
                onDismiss = { maxCount.value = 0 },
                onConfirm = { picked ->
                    results.value = picked
                    maxCount.value = 0
                },
            )
        }
    }
}

/**
 * Registers the demo screen under a fixed route string with no arguments; it must be called inside
 * a NavHost graph builder for that route to be reachable.
 */
fun NavGraphBuilder.addPickerDemoRoute() {
    composable(
        route = "feature-common/picker/demo",
        content = PickerDemoComposables.navigationContentLambda,
    )
}
