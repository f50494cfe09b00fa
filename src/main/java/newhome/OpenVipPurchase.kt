package newhome

import android.net.Uri

/** The membership cashier page, the page VipCashierUrlKt.isVipCashierUrl recognises. */
private const val VIP_CASHIER_URL = "https://pay.example/h5PayPlatform/browse/vipCashier"

/**
 * Opens the membership cashier in the app's web page screen; [source] (e.g.
 * "guide_home_else_buyvip") tells the cashier where the purchase started. Returning from it
 * refreshes the VIP state (WebViewSessionRegistry).
 */
fun openVipPurchase(navigator: AppNavigator, source: String) {
    val url = Uri.parse(VIP_CASHIER_URL).buildUpon().appendQueryParameter("source", source).build().toString()
    NavRoutes.navigate(navigator, WebViewPageRoute, SubscriptionPage(url = url, title = "开通会员"))
}
