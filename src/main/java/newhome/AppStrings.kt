package newhome

import org.jetbrains.compose.resources.StringResource

/** The app's shared strings; the preview screens' two read the plain loading strings. */
object AppStrings

fun AppStrings.previewLoadingTitle(): StringResource = Res.string.loading

fun AppStrings.previewOverlayText(): StringResource = Res.string.video_loading
