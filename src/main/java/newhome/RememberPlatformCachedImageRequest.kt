package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * The image request of a picked local file ([uri]): decoded no wider than [requestedWidthPx],
 * kept in the image loader's memory and disk caches under the uri.
 */
@Composable
fun rememberPlatformCachedImageRequest(uri: String, requestedWidthPx: Int): ImageRequest {
    val context = LocalContext.current
    return remember(context, uri, requestedWidthPx) {
        ImageRequest.Builder(context)
            .data(uri)
            .size(requestedWidthPx.coerceAtLeast(1), requestedWidthPx.coerceAtLeast(1))
            .memoryCacheKey("$uri@$requestedWidthPx")
            .crossfade(false)
            .build()
    }
}
