package newhome

/** The route pattern a typed destination registers under, as [NavRoutes] builds it. */
fun FeatureDescriptor<*>.routePattern(): String = NavRoutes.routePattern(this)

/** The route pattern of [feature], as [NavRoutes] builds it. */
@JvmName("routePatternFor")
fun routePattern(feature: FeatureDescriptor<*>): String = NavRoutes.routePattern(feature)

/** The route pattern of [feature], as [NavRoutes] builds it. */
fun routePatternOf(feature: FeatureDescriptor<*>): String = NavRoutes.routePattern(feature)

/** The route pattern of [feature], as [NavRoutes] builds it. */
fun navRoute(feature: FeatureDescriptor<*>): String = NavRoutes.routePattern(feature)
