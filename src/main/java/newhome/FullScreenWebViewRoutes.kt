package newhome

/** The route that opens [args] in the full-screen WebView page. */
@Suppress("UNCHECKED_CAST")
fun fullScreenWebViewRoute(args: FullScreenWebViewArgs): String =
    NavRoutes.buildRoute(FullScreenWebViewRoute.INSTANCE as FeatureDescriptor<FullScreenWebViewArgs>, args)
