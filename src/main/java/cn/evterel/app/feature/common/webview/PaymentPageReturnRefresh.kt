package cn.evterel.app.feature.common.webview

import cn.evterel.app.feature.common.privilege.VipGuideIdentityStore
import cn.evterel.app.feature.common.privilege.VipRemainStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.VipCashierUrlKt

private val paymentReturnScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

/** A personal payment page: the VIP cashier (query ignored). */
fun isPaymentPageUrl(page: WebViewSessionSpec.Page): Boolean = VipCashierUrlKt.isVipCashierUrl(page.url)

/** After a payment page closes, the VIP identity and the remaining points are fetched again. */
fun refreshVipAfterPaymentPage() {
    VipGuideIdentityStore.refreshAfterPayment()
    paymentReturnScope.launch {
        runCatching { VipRemainStore.refresh(force = true) }
            .onFailure { AppGraph.logger.w(it, "WebViewSessionRegistry") { "支付页关闭后积分刷新失败" } }
    }
}
