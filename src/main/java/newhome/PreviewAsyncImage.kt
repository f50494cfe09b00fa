package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState
import coil3.Image
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest

/**
 * A preview page's image: loads [request], draws it fitted and moved by [transform], hands the
 * loaded image to [onImage] and reports each load state with the image's size in pixels
 * ([Size.Zero] until it loads).
 */
@Composable
fun PreviewAsyncImage(
    request: ImageRequest,
    contentDescription: String?,
    transform: PreviewTransform,
    modifier: Modifier,
    onImage: (Image) -> Unit,
    onResult: (ImagePreviewLoadState, Size) -> Unit,
) {
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier.graphicsLayer {
            scaleX = transform.scale
            scaleY = transform.scale
            translationX = transform.offset.x
            translationY = transform.offset.y
        },
        contentScale = ContentScale.Fit,
        onState = { state ->
            when (state) {
                is AsyncImagePainter.State.Success -> {
                    val image = state.result.image
                    onImage(image)
                    onResult(ImagePreviewLoadState.Success, Size(image.width.toFloat(), image.height.toFloat()))
                }
                is AsyncImagePainter.State.Error -> onResult(ImagePreviewLoadState.Error, Size.Zero)
                is AsyncImagePainter.State.Loading -> onResult(ImagePreviewLoadState.Loading, Size.Zero)
                AsyncImagePainter.State.Empty -> Unit
            }
        },
    )
}
