package newhome

import androidx.compose.ui.graphics.ImageBitmap
import org.jetbrains.compose.resources.decodeToImageBitmap

/** An image to preview: its encoded [bytes] (saved and shared as they are) and the decoded [bitmap] shown. */
class PreviewImage(val bytes: ByteArray, val bitmap: ImageBitmap)

/** Decodes encoded image bytes (PNG, JPEG, ...); throws when they are no image. */
fun decodeImageBitmap(bytes: ByteArray): ImageBitmap = bytes.decodeToImageBitmap()
