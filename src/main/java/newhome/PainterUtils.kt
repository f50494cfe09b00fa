/*
 * Turns a Coil image into a Compose Painter by checking its concrete type. Bitmap images keep the
 * caller's filter quality, drawables go through a platform drawable painter, and any other type
 * falls back to ImagePainter.
 */
package newhome

import android.content.Context
import android.graphics.Canvas
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import coil3.BitmapImage
import coil3.DrawableImage as DrawableSource
import coil3.Image as CanvasDrawable
import coil3.asDrawable
import coil3.compose.ImagePainter
import com.google.accompanist.drawablepainter.DrawablePainter

internal fun createPainter(
    drawable: CanvasDrawable,
    context: Context,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
): Painter {
    return when (drawable) {
        is BitmapImage -> {
            BitmapPainter(
                image = drawable.bitmap.asImageBitmap(),
                filterQuality = filterQuality
            )
        }
        is DrawableSource -> {
            // mutate() gives this painter its own drawable state, so bounds or alpha changes made
            // while drawing don't reach other drawables sharing the same constant state.
            val drawable = drawable.asDrawable(context.resources).mutate()
            DrawablePainter(drawable)
        }
        else -> {
            ImagePainter(drawable)
        }
    }
}

/**
 * Exposes the Android canvas behind a Compose canvas, for drawing code that needs platform APIs.
 */
internal fun androidx.compose.ui.graphics.Canvas.toNativeCanvas(): Canvas {
    return this.nativeCanvas
}
