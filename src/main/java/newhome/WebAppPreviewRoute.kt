package newhome

import kotlinx.serialization.KSerializer

/** The web app preview page (preview / code / manage tabs, publish panels) of one site. */
@Suppress("UNCHECKED_CAST")
object WebAppPreviewRoute : FeatureDescriptor<WebAppPreviewArgs> {
    override val route: String get() = "feature/webapp/preview"
    override val defaultArgs: WebAppPreviewArgs get() = WebAppPreviewArgs("", "", "")
    override val serializer: KSerializer<WebAppPreviewArgs> =
        WebAppPreviewArgs.Companion.serializer()
}

/** The route that opens the preview page for [args]. */
fun webAppPreviewRoute(args: WebAppPreviewArgs): String = NavRoutes.buildRoute(WebAppPreviewRoute, args)
