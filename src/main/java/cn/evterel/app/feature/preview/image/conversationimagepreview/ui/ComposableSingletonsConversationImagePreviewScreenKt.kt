/*
 * Builds the navigation destination for the conversation image preview screen. It reads the route
 * arguments from the back stack entry, gets a view model scoped to that entry, and passes the
 * arguments to initialize inside an effect. Then it renders the screen with that view model.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import newhome.ConversationImagePreviewArgs
import newhome.ConversationImagePreviewFeature.INSTANCE as ConversationImagePreviewFeature
import newhome.NavRoutes
import org.koin.compose.viewmodel.koinViewModel
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.ConversationImagePreviewScreen as ScreenEntry

internal object ComposableSingletonsConversationImagePreviewScreenKt {
    val conversationImagePreviewDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val args: ConversationImagePreviewArgs = remember(backStackEntry) {
            NavRoutes.readArgs(backStackEntry, ConversationImagePreviewFeature)
        }
        val viewModel: ImagePreviewViewModel = koinViewModel(viewModelStoreOwner = backStackEntry)
        LaunchedEffect(viewModel) {
            viewModel.initialize(args)
        }
        ScreenEntry(viewModel)
    }
}
