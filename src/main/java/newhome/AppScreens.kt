package newhome

import androidx.navigation.NavGraphBuilder

/**
 * Every screen of the app besides splash and home, as AppNavHost's NavHost registers them. Only the
 * registration functions whose screens are in the build are called; the others join here as their
 * screens compile (their list is kept in the project notes). The demo screens go through
 * allDemoScreen instead.
 */
@Suppress("UNUSED_PARAMETER")
fun NavGraphBuilder.appScreens(navigator: AppNavigator) {
}
