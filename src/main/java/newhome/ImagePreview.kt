package newhome

/**
 * An image the preview pages show: its [key] (a page's identity), where it loads from, and the
 * description read out for it.
 */
data class ImagePreview(
    val key: String,
    val source: Source,
    val contentDescription: String? = null,
) {
    /** The item's identity for the platform image: its key. */
    val id: String get() = key

    /** Where an image is loaded from. */
    sealed interface Source {
        /** The cloud disk's preview link (prelink) of the image. */
        data class PreviewUrl(val url: String) : RequestSource(url)
    }

    /** An image fetched by its address (a URL). */
    open class RequestSource(val request: String) : Source

    /** An image file on this device. */
    data class PathSource(val imagePath: String) : Source

    /** An image given inline (a data URI or an encoded image). */
    data class BitmapSource(val bitmap: String) : Source
}
