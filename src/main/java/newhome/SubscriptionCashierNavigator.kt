package newhome

/** Opens the enterprise subscription cashier page for enterprise [cid] in the app's web page screen. */
object SubscriptionCashierNavigator {
    @JvmStatic
    fun open(navigator: AppNavigator, cid: String) {
        NavRoutes.navigate(navigator, WebViewPageRoute, SubscriptionCashier.INSTANCE.createSubscriptionPage(cid))
    }
}
