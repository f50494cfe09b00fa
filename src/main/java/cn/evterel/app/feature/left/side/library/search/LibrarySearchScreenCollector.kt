/*
 * Turns each SearchEvent into a UI side effect for the library search screen. Failure events and
 * ShowToast write to toastText, and AuthorizeSuccess writes to successToastText, so the screen can
 * show the two kinds of toast apart. Dialog and navigation events are passed on to the
 * AppNavigator. Fixed messages are loaded from string resources when the event arrives.
 */
package cn.evterel.app.feature.left.side.library.search

import androidx.compose.runtime.MutableState
import newhome.AppNavigator
import newhome.FeatureLeftSideStrings
import kotlinx.coroutines.flow.FlowCollector
import newhome.Res
import newhome.navigateToDocument
import newhome.showDialog
import org.jetbrains.compose.resources.getString

internal class LibrarySearchScreenCollector(
    private val navigator: AppNavigator,
    private val toastText: MutableState<String?>,
    private val successToastText: MutableState<String?>,
) : FlowCollector<SearchEvent> {

    /**
     * Suspends because getString is a suspend call, so each event is handled fully before the
     * collector takes the next one.
     */
    override suspend fun emit(value: SearchEvent) {
        when (value) {
            SearchEvent.LoadMoreFailed -> {
                toastText.value = getString(FeatureLeftSideStrings.getLibraryLoadMoreFailed(Res.string))
            }

            SearchEvent.AuthorizeSuccess -> {
                successToastText.value = getString(FeatureLeftSideStrings.getLibraryAuthorizeSuccess(Res.string))
            }

            SearchEvent.AuthorizeFailed -> {
                toastText.value = getString(FeatureLeftSideStrings.getLibraryAuthorizeFailed(Res.string))
            }
            is SearchEvent.ShowDialog -> {
                navigator.showDialog(value.dialog)
            }
            is SearchEvent.Navigate -> {
                navigator.navigateToDocument(value.arguments, value.destination)
            }
            is SearchEvent.ShowToast -> {
                // The event's own message is used as is, with no resource lookup.
                toastText.value = value.message
            }
            SearchEvent.PreviewFailed -> {
                toastText.value = getString(FeatureLeftSideStrings.getLibraryDocPreviewFailed(Res.string))
            }
        }
    }
}
