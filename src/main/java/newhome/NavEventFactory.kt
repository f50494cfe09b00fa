package newhome

/** Routes that the genflow host's hooks navigate to. */
object NavEventFactory {
    /** The route that opens [config] in the half-screen WebView page. */
    @Suppress("UNCHECKED_CAST")
    fun forConfig(config: FeatureConfig): String =
        NavRoutes.buildRoute(WebviewHalfScreenFeature.INSTANCE as FeatureDescriptor<FeatureConfig>, config)
}
