package newhome

import org.jetbrains.compose.resources.StringResource

/** The receiver the preview's string accessors are declared on. */
object PreviewStringScope

/** The image/video preview's top-bar texts: download, share and back. */
object PreviewStrings {
    val downloadLabel: StringResource get() = Res.string.preview_download
    val shareLabel: StringResource get() = Res.string.preview_share

    fun getBackDesc(scope: PreviewStringScope): StringResource = Res.string.preview_back
}
