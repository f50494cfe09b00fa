package newhome

/** Opens [route] with [args] carried in the route (see [NavRoutes]). */
fun <A> AppNavigator.navigate(route: FeatureDescriptor<A>, args: A) {
    navigate(NavRoutes.buildRoute(route, args))
}

/** Opens [feature] with [args] through [navigator]. */
@JvmName("navigateThrough")
fun <A> navigate(navigator: AppNavigator, feature: FeatureDescriptor<A>, args: A) {
    navigator.navigate(NavRoutes.buildRoute(feature, args))
}

/** Opens [feature] with [args] carried in the route. */
fun <A> AppNavigator.navigateWithArgs(feature: FeatureDescriptor<A>, args: A) {
    navigate(NavRoutes.buildRoute(feature, args))
}
