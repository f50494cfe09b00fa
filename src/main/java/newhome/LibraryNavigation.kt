package newhome

// Where the library's events lead (LibraryEventCollector): an image or video opens in the media
// preview, a document or a file's link page in the full-screen web view.

/** Opens the image/video preview for [target]. */
fun AppNavigator.navigateToPreview(target: ImageVideoPreviewArgs) = navigate(ImageVideoPreviewDestination, target)

/** Opens the document page at [url]; the page shows its own title, so [title] is not carried. */
fun AppNavigator.navigateToDocument(title: String, url: String) =
    navigate(fullScreenWebViewRoute(FullScreenWebViewArgs(url, "", "", false)))

/** Opens a file's preview page at [url] in the full-screen web view. */
fun AppNavigator.navigateToMiniPreview(url: String) =
    navigate(fullScreenWebViewRoute(FullScreenWebViewArgs(url, "", "", false)))

/** Opens an image or video of the library ([target], found by its fsid) in the media preview. */
fun AppNavigator.showDialog(target: LibraryDocumentTarget) = navigateToPreview(
    ImageVideoPreviewArgs("", "", target.fsid, 0, emptyList(), ImageVideoPreviewCursor("", false), ImageVideoPreviewCursor("", false), true, listOf(target.fsid)),
)
