/*
 * Turns an image-preview source into the model value handed to image loading. Blank strings map to
 * null so no load is attempted, path strings become an okio Path, and bitmap or request strings
 * pass through unchanged.
 */
package newhome

import androidx.compose.runtime.Composable
import coil3.Image as a_2
import okio.Path.Companion.toPath

/**
 * Returns the receiver itself, performing no conversion.
 */
fun a_2.asImage(): a_2 = this

@Composable
internal fun rememberImagePreviewModel(source: ImagePreview.Source, index: Int): Any? {
    return when (source) {
        is ImagePreview.BitmapSource -> source.bitmap.takeIf { it.isNotBlank() }
        is ImagePreview.PathSource -> source.imagePath
            .takeIf { it.isNotBlank() }
            ?.toPath()

        is ImagePreview.RequestSource -> source.request.takeIf { it.isNotBlank() }
    }
}
