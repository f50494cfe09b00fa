/*
 * Registers the expert-skill home, search and detail destinations on a NavGraphBuilder. Each
 * destination takes its route pattern and argument list from NavRoutes using one route object,
 * reads typed arguments from the back stack entry with that same object, and renders its screen
 * inside ExpertSkillContextContent. That wrapper supplies the screen's ExpertSkillContext and the
 * ViewModelStoreOwner its view models resolve against.
 */
@file:JvmName("ExpertSkillRoutes")

package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.expertskill.business.ExpertSkillContext
import cn.evterel.app.feature.expertskill.view.ExpertSkillDetailScreen
import cn.evterel.app.feature.expertskill.view.ExpertSkillHomeScreen
import cn.evterel.app.feature.expertskill.view.ExpertSkillSearchScreen
import org.koin.compose.koinInject

fun NavGraphBuilder.expertSkillHomeRoute(appNavigator: AppNavigator) {
    // The pattern, the argument list and readArgs all use ExpertSkillFeature.INSTANCE, so a change
    // to one call must be made to the others.
    composable(route = NavRoutes.routePattern(ExpertSkillFeature.INSTANCE), arguments = NavRoutes.navArguments(ExpertSkillFeature.INSTANCE)) { entry ->
        ExpertSkillContextContent { context ->
            ExpertSkillHomeScreen(
                args = NavRoutes.readArgs<ExpertSkillArgs>(entry, ExpertSkillFeature.INSTANCE),
                appNavigator = appNavigator,
                identityContext = context,
            )
        }
    }
}

fun NavGraphBuilder.expertSkillSearchRoute(appNavigator: AppNavigator) {
    // This route passes the ExpertSkillSearchRoute object itself rather than an INSTANCE, and
    // reads the same ExpertSkillArgs type as the home route.
    composable(route = NavRoutes.routePattern(ExpertSkillSearchRoute), arguments = NavRoutes.navArguments(ExpertSkillSearchRoute)) { entry ->
        ExpertSkillContextContent { context ->
            ExpertSkillSearchScreen(
                args = NavRoutes.readArgs<ExpertSkillArgs>(entry, ExpertSkillSearchRoute),
                appNavigator = appNavigator,
                identityContext = context,
            )
        }
    }
}

fun NavGraphBuilder.expertSkillDetailRoute(appNavigator: AppNavigator) {
    // Unlike the other two routes, this one reads ExpertSkillDetailArgs.
    composable(route = NavRoutes.routePattern(ExpertSkillDetailRoute.INSTANCE), arguments = NavRoutes.navArguments(ExpertSkillDetailRoute.INSTANCE)) { entry ->
        ExpertSkillContextContent { context ->
            ExpertSkillDetailScreen(
                args = NavRoutes.readArgs<ExpertSkillDetailArgs>(entry, ExpertSkillDetailRoute.INSTANCE),
                appNavigator = appNavigator,
                identityContext = context,
            )
        }
    }
}

// Provides an identity-scoped ViewModelStoreOwner and an ExpertSkillContext to the content.
@Composable
internal fun ExpertSkillContextContent(content: @Composable (ExpertSkillContext) -> Unit) {
    val session = koinInject<ChatSessionRuntime>()
    val owner = rememberCompositionScopedOwner(session)
    // Keying on owner discards all remembered state below when the owner changes, so nothing from
    // the old owner carries over.
    key(owner) {
        // identityId is null whenever owner.context is null, and the context is rebuilt only when
        // owner or session changes.
        val context = remember(owner, session) { ExpertSkillContext(session, owner.context?.identityId) }
        // Screens that resolve view models through LocalViewModelStoreOwner get this owner's store
        // instead of the back stack entry's.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            content(context)
        }
    }
}
