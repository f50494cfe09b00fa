package newhome

/**
 * Whether [route] is drawn over home without a transition of its own (the web view pages, the
 * agreement page, the long image preview): home then comes back without a slide.
 */
fun isOverlayRoute(route: String?): Boolean = route != null && OVERLAY_ROUTES.any { route.substringBefore('?') == it }

private val OVERLAY_ROUTES = listOf(
    FullScreenWebViewRoute.ROUTE,
    "feature-common/webview/half-screen",
    AgreementPageRoute.route,
    "feature-common/share/long-image-preview",
)
