/*
 * Supplies the navigation destination content for the remote connection screen and wires its two
 * callbacks to the app navigator. Going back pops one entry. Opening a project returns to the home
 * route and passes the account id and the chosen project to a RemoteDeviceProjectReturnViewModel
 * scoped to the home back-stack entry.
 */
package newhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.navOptions
import androidx.lifecycle.ViewModelProvider

import cn.evterel.app.feature.common.channel.project.RemoteDeviceProjectReturnViewModel
import newhome.remoteDeviceProjectReturnFactory as appViewModelFactory
import cn.evterel.app.feature.left.side.link.RemoteConnectionScreen as RemoteConnectionScreenCompat

internal object RemoteConnectionComposables {
    /**
     * Held once in the object, so getComposable hands out the same lambda instance on every call.
     */
    private val composable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        RemoteConnectionScreenContent(
            scope = this,
            backStackEntry = backStackEntry,
        )
    }

    internal fun getComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
        return composable
    }
}

@Composable
private fun RemoteConnectionScreenContent(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
    val navigator: AppNavigator = LocalAppNavigator.current
    // Remembering the callbacks keeps the same instances across recompositions, rebuilding them
    // only when a key changes.
    val onBack: () -> Unit = remember(navigator) {
        {
            onDismiss(navigator = navigator)
        }
    }
    val confirmSelectedProject: (String, SelectedProject) -> Unit = remember(navigator, scope) {
        { accountId: String, project: SelectedProject ->
            confirmRemoteDeviceProject(
                navigator = navigator,
                accountId = accountId,
                selectedProject = project,
            )
        }
    }
    RemoteConnectionScreenCompat(
        onBack = onBack,
        onOpenProject = confirmSelectedProject,
    )
}

private fun onDismiss(navigator: AppNavigator) {
    navigator.back()
}

// Returns to the home route and hands the chosen project to the home entry's view model.
private fun confirmRemoteDeviceProject(
    navigator: AppNavigator,
    accountId: String,
    selectedProject: SelectedProject,
) {
    val nav: NavController = navigator.navController
    // With inclusive false, popBackStack leaves home on top if it is in the stack. Only when home
    // is absent is it pushed, as single-top.
    if (!nav.popBackStack("home", false)) {
        nav.navigate("home", navOptions {
            launchSingleTop = true
        })
    }
    // getBackStackEntry throws when the route is not on the back stack; runCatching turns that
    // into null, and the confirmation is skipped.
    val home: NavBackStackEntry? = kotlin.runCatching { nav.getBackStackEntry("home") }.getOrNull()
    if (home != null) {
        ViewModelProvider.create(home, appViewModelFactory()).get(RemoteDeviceProjectReturnViewModel::class)
            .confirm(accountId, selectedProject)
    }
}
