package newhome

import kotlinx.serialization.KSerializer

/**
 * The image/video preview screen (the chat page's media and the thumbnails beside it), opened with
 * [ImageVideoPreviewArgs]. The preview feature registers its screen under this route.
 */
object ImageVideoPreviewDestination : FeatureDescriptor<ImageVideoPreviewArgs> {
    override val route: String get() = "feature/preview/image-video"
    override val defaultArgs: ImageVideoPreviewArgs
        get() = ImageVideoPreviewArgs("", "", "", 0, emptyList(), ImageVideoPreviewCursor("", false), ImageVideoPreviewCursor("", false), false, emptyList())

    @Suppress("UNCHECKED_CAST")
    override val serializer: KSerializer<ImageVideoPreviewArgs> =
        ImageVideoPreviewArgs.Companion.serializer()
}
