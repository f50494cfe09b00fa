package newhome

import androidx.navigation.NavBackStackEntry

/** This entry's arguments for [feature] (its defaults when the route carries none). */
fun <A> NavBackStackEntry.readArgs(feature: FeatureDescriptor<A>): A = NavRoutes.readArgs(this, feature)
