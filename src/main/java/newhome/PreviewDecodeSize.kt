package newhome

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/**
 * The size in pixels a preview image is decoded to: the longest side of the page or the window,
 * so the image stays sharp when it is zoomed or the page turns.
 */
fun previewDecodeSize(containerWidth: Float, containerHeight: Float, windowWidth: Int, windowHeight: Int): Float =
    maxOf(containerWidth, containerHeight, windowWidth.toFloat(), windowHeight.toFloat())

/** The preview image's own layer, which its zoom transform is drawn in. */
fun previewLayerModifier(): Modifier = Modifier.graphicsLayer()
