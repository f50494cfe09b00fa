/*
 * Reads image bytes through a suspend lambda and shows them with Coil's AsyncImage, cropped to
 * fill and clipped to rounded corners over a background color. The bytes sit in remembered Compose
 * state that a LaunchedEffect fills, so each new result recomposes the image with the new model.
 */
package cn.evterel.app.foundation.uibase.mars

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import kotlin.coroutines.cancellation.CancellationException

@Composable
fun PlatformAnimatedGif(
    readBytes: suspend () -> ByteArray,
    contentDescription: String,
    backgroundColor: Color,
    cornerRadius: Dp,
    modifier: Modifier,
) {
    // Starts as null. Because it is remembered, the previous image stays shown while a read for a
    // new lambda is still running.
    var bytes by remember { mutableStateOf<ByteArray?>(null) }

    // Keyed on readBytes, so a new lambda triggers a fresh read; a read that throws (other than
    // by cancellation) sets bytes back to null.
    LaunchedEffect(readBytes) {
        bytes = runCatching {
            readBytes()
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    // Until a read succeeds, the model is null and only the clipped background is drawn.
    AsyncImage(
        model = bytes,
        contentDescription = contentDescription,
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor),
        contentScale = ContentScale.Crop,
    )
}
