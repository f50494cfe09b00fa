package cn.evterel.app.feature.left.side.library.search

import newhome.LibraryDocumentTarget

/** One-off effects of the library search page (LibrarySearchVM.effects). */
sealed interface SearchEvent {
    data object LoadMoreFailed : SearchEvent
    data object AuthorizeSuccess : SearchEvent
    data object AuthorizeFailed : SearchEvent
    data object PreviewFailed : SearchEvent

    /** A media file's preview dialog. */
    data class ShowDialog(val dialog: LibraryDocumentTarget) : SearchEvent

    data class ShowToast(val message: String) : SearchEvent

    /** Opens the preview page at [destination] (the preview URL) titled [arguments] (the file name). */
    data class Navigate(val destination: String, val arguments: String) : SearchEvent
}
