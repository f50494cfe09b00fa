/*
 * Runs an in-app purchase by handing the params, encoded as a JSON object string, to
 * OrderViewModel.createOrder with the current Activity, and returns that result map unchanged. A
 * start event is reported first and a result event with elapsed milliseconds after, on both the
 * success path and the no-Activity path.
 */
package cn.evterel.app.feature.business_payment.hybrid

import android.app.Activity
import android.os.SystemClock
import cn.evterel.app.feature.business_payment.order.OrderViewModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import newhome.ApiStatusMapper
import newhome.IapProvider
import newhome.reportPurchaseResult
import newhome.reportPurchaseStart

/**
 * IapProvider 实现 - 通过 OrderViewModel 下单
 */
class GenflowIapProviderImpl(
    private val activityProvider: () -> Activity?,
    private val orderViewModelProvider: () -> OrderViewModel,
) : IapProvider {

    override suspend fun purchase(params: Map<String, String>): Map<String, String> {
        reportPurchaseStart(params)
        val startTime = SystemClock.elapsedRealtime()

        // Without an Activity it returns errorMap(105) before the view model is even requested.
        val activity = activityProvider.invoke()
            ?: return reportResult(ApiStatusMapper.errorMap(105), startTime)

        val orderViewModel = orderViewModelProvider.invoke()

        val paramsJson = Json.encodeToString(params)

        val result = orderViewModel.createOrder(activity, paramsJson)
        return reportResult(result, startTime)
    }

    fun reportResult(result: Map<String, String>, startTime: Long): Map<String, String> {
        reportPurchaseResult(
            status = result["status"] ?: "",
            orderNo = result["order_no"],
            errNo = result["err_no"],
            cost = SystemClock.elapsedRealtime() - startTime,
        )
        return result
    }
}
