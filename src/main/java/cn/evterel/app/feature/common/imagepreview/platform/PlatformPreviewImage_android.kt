/*
 * Shows a preview image through Coil and drives its animation from the animate flag.
 * PlatformPreviewImage builds a remembered request and keeps the image that PreviewAsyncImage
 * delivers in a state. A DisposableEffect keyed on that image and on animate passes it to
 * animateEffect, which starts or stops the drawable only if it is Animatable and stops it when the
 * effect is disposed.
 */
package cn.evterel.app.feature.common.imagepreview.platform

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.ImageRequest
import coil3.Image as CanvasDrawable
import coil3.asDrawable
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState
import newhome.PreviewAsyncImage
import newhome.ImagePreview as PreviewItem
import newhome.PreviewTransform
import newhome.rememberImagePreviewModel

/**
 * Reading this property during composition reads the state value, so composition and the effect
 * keys follow new images.
 */
private var MutableState<CanvasDrawable?>.painter: CanvasDrawable?
    get() {
        return this.value
    }
    set(value) {
        this.value = value
    }

// Starts or stops the current image's animation and stops it again when the effect leaves.
private fun DisposableEffectScope.animateEffect(
    context: Context,
    animate: Boolean,
    state: MutableState<CanvasDrawable?>
): DisposableEffectResult {
    val image = state.painter
    val drawable = if (image != null) image.asDrawable(context.resources) else null

    if (drawable is Animatable) {
        if (animate) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    // Stops the drawable captured when the effect started, so on a key change the old image stops
    // before the new effect runs.
    return object : DisposableEffectResult {
        override fun dispose() {
            if (drawable is Animatable) {
                drawable.stop()
            }
        }
    }
}

@Composable
fun PlatformPreviewImage(
    item: PreviewItem,
    size: Int,
    transform: PreviewTransform,
    animate: Boolean,
    extra: Color,
    modifier: Modifier,
    onResult: (ImagePreviewLoadState, Size) -> Unit
) {
    val context = LocalContext.current
    val model = rememberImagePreviewModel(item.source, size)
    // Rebuilt only when context, model or size change; API 28 and above use AnimatedImageDecoder,
    // lower levels use GifDecoder.
    val rememberedImageRequest = remember(context, model, size) {
        ImageRequest.Builder(context)
            .data(model)
            .size(size)
            .decoderFactory(if (Build.VERSION.SDK_INT >= 28) AnimatedImageDecoder.Factory() else GifDecoder.Factory())
            .build()
    }
    // Resets to null when the item id or source changes, so the previous item's image is not
    // animated for the new one.
    val rememberedPainterState = remember(item.id, item.source) {
        mutableStateOf<CanvasDrawable?>(null)
    }
    DisposableEffect(rememberedPainterState.painter, animate) {
        animateEffect(context, animate, rememberedPainterState)
    }
    PreviewAsyncImage(
        rememberedImageRequest,
        item.contentDescription,
        transform,
        modifier,
        { image ->
            rememberedPainterState.painter = image
        },
        onResult
    )
}
