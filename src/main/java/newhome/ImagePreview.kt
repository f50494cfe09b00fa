package newhome

/** An image the preview pages show. */
sealed interface ImagePreview {
    /** Where a resolved cloud image is loaded from. */
    sealed interface Source : ImagePreview {
        /** The cloud disk's preview link (prelink) of the image. */
        data class PreviewUrl(val url: String) : Source
    }
}
