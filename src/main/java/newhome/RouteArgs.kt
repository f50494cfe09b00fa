package newhome

import androidx.navigation.NavBackStackEntry

/** The arguments [feature] was opened with, read from this entry (see [NavRoutes]). */
fun <A> NavBackStackEntry.routeArgs(feature: FeatureDescriptor<A>): A = NavRoutes.readArgs(this, feature)

/** The arguments [feature] was opened with, read from this entry (see [NavRoutes]). */
fun <A> NavBackStackEntry.destinationArgs(feature: FeatureDescriptor<A>): A = NavRoutes.readArgs(this, feature)

/** The arguments [feature] was opened with, read from [entry] (see [NavRoutes]). */
fun <A> argsOf(entry: NavBackStackEntry, feature: FeatureDescriptor<A>): A = NavRoutes.readArgs(entry, feature)

/** The arguments [feature] was opened with, read from this entry (see [NavRoutes]). */
fun <A> NavBackStackEntry.readArgs(feature: FeatureDescriptor<A>): A = NavRoutes.readArgs(this, feature)
