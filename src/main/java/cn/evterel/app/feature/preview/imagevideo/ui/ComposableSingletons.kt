/*
 * Holds composable lambdas for an image-and-video preview destination and its loading and overlay
 * text. The entry lambda reads the route arguments once per back stack entry and gets a view model
 * scoped to that entry. It logs the item count and cursor state, initializes the view model from
 * the arguments, then renders the internal screen with the session id.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import newhome.AppGraph
import newhome.AppStrings
import newhome.HomeColors
import newhome.ImageVideoPreviewArgs
import newhome.ImageVideoPreviewRoute
import newhome.MarsText
import newhome.previewLoadingTitle
import newhome.previewOverlayText
import newhome.readArgs
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

internal object ComposableSingletons {
    // Destination content: reads the route arguments, resolves the view model and shows the preview screen.
    val entry: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val args = remember(backStackEntry) {
            // Keyed on the back stack entry, so the arguments are parsed once per entry rather
            // than on every recomposition.
            backStackEntry.readArgs<ImageVideoPreviewArgs>(ImageVideoPreviewRoute)
        }
        val viewModel = koinViewModel<ImageVideoPreviewViewModel>(viewModelStoreOwner = backStackEntry)

        LaunchedEffect(viewModel) {
            // The effect is keyed on the view model, so recomposition does not repeat the logging
            // or initialization; it restarts only for a new instance or after leaving composition.
            AppGraph.logger.i(tag = "ImageVideoPreview") {
                "打开图文混合预览页 items=${args.items.size}, initialIndex=${args.initialIndex}, prevMore=${args.previousCursor.hasMore}, nextMore=${args.nextCursor.hasMore}"
            }
            viewModel.initialize(args)
        }

        ImageVideoPreviewScreenInternal(
            viewModel = viewModel,
            sessionId = args.sessionId,
        )
    }

    /**
     * Loading state: a placeholder titled with the localized preview-loading string.
     */
    val title: @Composable () -> Unit = {
        LoadingPlaceholder(title = stringResource(AppStrings.previewLoadingTitle()))
    }

    /**
     * Localized overlay label drawn in the overlay color.
     */
    val text: @Composable () -> Unit = {
        MarsText(
            text = stringResource(AppStrings.previewOverlayText()),
            color = HomeColors.colorOverlay,
        )
    }
}
