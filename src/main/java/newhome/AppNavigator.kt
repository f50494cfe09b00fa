package newhome

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/** Moves between the app's screens; App() provides one per NavHost through [LocalAppNavigator]. */
interface AppNavigator {
    val navController: NavHostController

    fun navigate(route: String)

    /** Opens a typed destination, its arguments carried in the route (see [NavRoutes]). */
    fun <A> navigate(feature: FeatureDescriptor<A>, args: A) {
        navigate(NavRoutes.buildRoute(feature, args))
    }

    /** Pops the current entry; false when nothing is left to pop. */
    fun back(): Boolean

    /** Closes the current page, as a web page's close request asks. */
    fun close() {
        back()
    }
}

class DefaultAppNavigator(private val controller: NavHostController) : AppNavigator {
    override val navController: NavHostController get() = controller

    override fun navigate(route: String) {
        controller.navigate(route)
    }

    override fun back(): Boolean = controller.popBackStack()
}

val LocalAppNavigator = staticCompositionLocalOf<AppNavigator> {
    error("No AppNavigator provided; App() provides it")
}
