package newhome

import androidx.compose.ui.geometry.Offset

/** A preview image's zoom: its [scale] and the [offset] of its centre, in pixels. */
data class PreviewTransform(val scale: Float, val offset: Offset)

/** The preview page's name for [PreviewTransform]. */
typealias PreviewImageTransform = PreviewTransform
