/*
 * Holds composable lambdas as object-level values, so each is built once and reused rather than
 * re-created on recomposition. The navigation destination decodes the route arguments, gets a view
 * model scoped to the back stack entry, starts it with the site id and name, and shows
 * WebAppPreviewScreen with a back callback that calls navigator.back(). The other lambdas draw a
 * theme-aware back icon, a single-line centered title and a success toast.
 */
package cn.evterel.app.feature.webapp.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.AppIcons
import newhome.AppNavigator
import newhome.CheckboxThemeLocal
import newhome.LocalAppNavigator
import newhome.LocalDarkTheme
import newhome.MarsText
import newhome.NavRoutes
import newhome.Res
import newhome.UiModifiers
import newhome.WebAppPreviewArgs
import newhome.WebAppPreviewRoute
import newhome.WebAppToast
import newhome.WebAppToastContent
import newhome.WebappStrings
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel




/**
 * Composable content blocks shared by the web app preview screen.
 */
object ComposableSingletonsWebAppPreviewScreenKt {

    // Navigation destination: decodes the route arguments and hosts the preview screen.
    val webAppPreviewDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val args: WebAppPreviewArgs = remember(backStackEntry) {
            // Keyed on the entry, so the arguments are decoded once per back stack entry and not
            // on every recomposition.
            NavRoutes.readArgs<WebAppPreviewArgs>(backStackEntry, WebAppPreviewRoute)
        }
        val navigator: AppNavigator = LocalAppNavigator.current
        val viewModel = koinViewModel<WebAppPreviewViewModel>(viewModelStoreOwner = backStackEntry)
        LaunchedEffect(viewModel) {
            // Runs on entering composition and again only if the view model instance changes; it
            // can run again with the same view model if this destination leaves and re-enters
            // composition.
            viewModel.initialize(args.siteId, args.siteName)
        }
        WebAppPreviewScreen(viewModel, { navigator.back() })
    }

    /**
     * Padding comes before the click modifier, so only the 22dp icon responds to taps, not the
     * 18dp start inset.
     */
    val backButton: @Composable (() -> Unit) -> Unit = { back ->
        val icon = if (LocalDarkTheme.current.isDarkMode()) {
            // The dark-theme icon is picked whenever the current theme reports dark mode.
            AppIcons.getBackDark(Res.drawable)
        } else {
            AppIcons.getBack(Res.drawable)
        }
        Image(
            painterResource(icon),
            stringResource(WebappStrings.getBack(Res.string)),
            UiModifiers.defaultModifier
                .padding(start = 18.dp)
                .clickableNoVisualEffect { back() }
                .size(22.dp)
        )
    }

    /**
     * Equal PanelWidth insets on both sides keep the centered text centered; long titles are cut
     * to one line with an ellipsis.
     */
    val titleText: @Composable (String) -> Unit = { title ->
        MarsText(
            title,
            UiModifiers.defaultModifier
                .fillMaxWidth()
                .padding(horizontal = PanelWidth),
            CheckboxThemeLocal.current.colorPrimary,
            16.dp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

    /**
     * Wraps the message in a toast of the Success type.
     */
    val successToast: @Composable (String) -> Unit = { message ->
        WebAppToastContent(WebAppToast(WebAppToastType.Success, message))
    }
}
