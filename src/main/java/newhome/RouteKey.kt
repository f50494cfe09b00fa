package newhome

import androidx.navigation.NamedNavArgument

/** A feature's route pattern and its argument list, as the route registrations name them. */
fun FeatureDescriptor<*>.routeKey(): String = NavRoutes.routePattern(this)

fun FeatureDescriptor<*>.routeArgTypes(): List<NamedNavArgument> = NavRoutes.navArguments(this)
