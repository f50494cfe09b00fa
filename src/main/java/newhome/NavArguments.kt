package newhome

import androidx.navigation.NamedNavArgument

/** The navigation arguments a typed destination registers with, as [NavRoutes] reads them. */
fun FeatureDescriptor<*>.navArguments(): List<NamedNavArgument> = NavRoutes.navArguments(this)

/** The navigation arguments of [feature], as [NavRoutes] reads them. */
fun navArgumentsOf(feature: FeatureDescriptor<*>): List<NamedNavArgument> = NavRoutes.navArguments(feature)

/** The navigation arguments of [feature], as [NavRoutes] reads them. */
@JvmName("navArgumentsFor")
fun navArguments(feature: FeatureDescriptor<*>): List<NamedNavArgument> = NavRoutes.navArguments(feature)
