/*
 * Runs a create-order-then-pay flow for a front-end caller. createOrder parses the JSON argument,
 * checks payChannel and calls the repository behind a loading dialog, then hands the order to
 * doPolymerPay, which suspends until the cashier callback resumes it. Each early exit goes through
 * buildOrderResult, which reports the status and the cost since t0 before mapping the status to a
 * result map.
 */
package cn.evterel.app.feature.business_payment.order

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.AndroidViewModel
import cn.evterel.app.feature.business_payment.wallet.PayCore
import com.dxmpay.wallet.api.BaiduWalletDelegate
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import newhome.AppGraph
import newhome.ApiStatusMapper
import newhome.CreateOrderResponse
import newhome.OrderedJsonMapParser
import newhome.LoadingDialogs
import newhome.OrderRepository
import newhome.PayResult
import newhome.reportCashierShow
import newhome.reportCreateOrderResponse
import newhome.toOrderResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

class OrderViewModel(
    private val repository: OrderRepository,
    application: Application,
) : AndroidViewModel(application) {

    /** 用单调时钟算经过时长：不受机器调时干扰，耗时不会为负 */
    private fun elapsedSince(start: Long): Long =
        SystemClock.elapsedRealtime() - start

    // 把收银台回调的结果交回挂起的协程
    private class PaymentResultCallback(
        private val cont: CancellableContinuation<PayResult?>,
    ) : (PayResult?) -> Unit {
        /**
         * A cancelled continuation, or one already resumed by an earlier callback, is no longer
         * active, so a late or repeated callback is only logged and never resumes twice.
         */
        override fun invoke(payResult: PayResult?) {
            if (cont.isActive) {
                cont.resume(payResult)
            } else {
                AppGraph.logger.w(tag = TAG) { "收银台回调到达时协程已取消，本次支付结果无人接收" }
            }
        }
    }

    /**
     * 拉起收银台（[PayCore.pay]），挂起等待支付回调的结果。
     */
    private suspend fun awaitPayResult(
        activity: Activity,
        createOrderResp: CreateOrderResponse,
        payChannel: Int,
    ): PayResult? = suspendCancellableCoroutine { cont ->
        PayCore().pay(
            activity,
            createOrderResp.payParams,
            payChannel,
            PaymentResultCallback(cont),
        )
    }

    /**
     * 聚合支付入口：预检 appContext 后拉起收银台。
     */
    private suspend fun doPolymerPay(
        activity: Activity,
        createOrderResp: CreateOrderResponse,
        payChannel: Int,
        orderId: String,
    ): Map<String, String> {
        // ========= 预检：钱包 SDK 的 appContext 为空时补注入 =========
        try {
            // The context is filled in only when the SDK has none. Any throwable here is logged
            // and swallowed, so the cashier still launches.
            if (BaiduWalletDelegate.getInstance().getAppContext() == null) {
                BaiduWalletDelegate.getInstance().setAppContext(
                    activity.applicationContext
                )
                AppGraph.logger.d(tag = TAG) { "钱包 SDK appContext 为空，已补注入" }
            }
        } catch (t: Throwable) {
            AppGraph.logger.w(throwable = t, tag = TAG) { "注入钱包 SDK appContext 失败，仍继续拉起收银台" }
        }

        AppGraph.logger.i(tag = TAG) { "拉起收银台，orderId=$orderId，payChannel=$payChannel" }
        // The cashier-show report is sent before launching, so it is reported even if no callback
        // ever arrives.
        reportCashierShow(orderId)

        // ========= 直接拉起收银台，等回调 =========
        val payResult = awaitPayResult(activity, createOrderResp, payChannel)
        AppGraph.logger.i(tag = TAG) {
            "收银台返回，orderId=$orderId，success=${payResult?.success}，cancel=${payResult?.cancel}"
        }

        // payResult may be null here, and it is passed to toOrderResult as is, together with
        // orderId.
        val result = payResult.toOrderResult(orderId)
        AppGraph.logger.i(tag = TAG) { "给 FE 的应答：$result" }
        return result
    }

    private companion object {
        const val TAG = "OrderViewModel"
    }

    suspend fun createOrder(
        activity: Activity,
        params: String?,
    ): Map<String, String> {
        AppGraph.logger.d(tag = TAG) { "createOrder params: $params" }
        // Every report, success or failure, measures its cost from this t0, so the cost includes
        // parsing, the network call and the dialog time.
        val t0 = SystemClock.elapsedRealtime()
        // 入参解析成 Map，解析不出时按空 Map 兜底
        val parsedArgs: Map<String, String> = params
            ?.let { OrderedJsonMapParser.parseStringMap(it) }
            ?: emptyMap()
        // 1. 参数校验
        if (params.isNullOrEmpty()) {
            AppGraph.logger.w(tag = TAG) { "createOrder 入参为空，不发起下单" }
            // A null or empty params gives status 201 with an empty business context.
            return buildOrderResult(201, parsedArgs, t0)
        }
        // payChannel must parse as an Int. For example, "2" becomes 2, while a missing key or
        // "abc" gives null and status 202.
        val payChannel = parsedArgs["payChannel"]
            ?.toIntOrNull()
        if (payChannel == null) {
            AppGraph.logger.w(tag = TAG) { "下单参数里取不到可用的 payChannel，不发起下单" }
            return buildOrderResult(202, parsedArgs, t0)
        }
        AppGraph.logger.i(tag = TAG) { "开始下单，payChannel=$payChannel" }

        // 2. 下单
        val loading = LoadingDialogs.show(activity)
        val createOrderResp = try {
            // getOrThrow turns a failed Result into an exception, so every failure reaches one of
            // the catches below.
            CreateOrderResponse(repository.createOrder(params).getOrThrow())
        } catch (ceParse: CancellationException) {
            // 协程被取消（页面销毁）时不当成业务错误上报，原样向上抛出
            loading.dismiss()
            AppGraph.logger.i(tag = TAG) { "下单请求被取消（页面销毁），不产生应答" }
            // This catch must come before the Throwable one. Otherwise a cancellation would be
            // reported as status 203. Rethrowing means nothing is reported and no map is returned.
            throw ceParse
        } catch (e: Throwable) {
            loading.dismiss()
            // 业务异常带 errno；其它异常没有，归为 203；errno 为 0 时归为 220
            val errno = (e as? OrderApiException)?.errno
            AppGraph.logger.e(throwable = e, tag = TAG) {
                "下单失败，errno=${errno ?: "无（非业务异常）"}"
            }
            return buildOrderResult(
                when (errno) {
                    // For example, an IOException has no errno and gives 203. An OrderApiException
                    // with errno 0 gives 220, since code 0 is the success report. errno 5 is
                    // passed through as 5.
                    null -> 203
                    0 -> 220
                    else -> errno
                },
                parsedArgs,
                t0,
                e.message,
            )
        }
        // Each path dismisses the dialog once: the cancel catch, the error catch, or here on
        // success.
        loading.dismiss()

        // 3. 拉起聚合支付：后端返回了 orderId 才拉起收银台
        val orderId = createOrderResp.orderId
        AppGraph.logger.i(tag = TAG) {
            "下单成功，orderId=$orderId，data 字段=${createOrderResp.dataField?.toString() ?: "null"}"
        }
        if (orderId.isNullOrEmpty()) {
            // 没有订单号时走带上报的出口
            AppGraph.logger.w(tag = TAG) { "下单响应里没有订单号，不拉起收银台" }
            // This is reported with no debug message, and the cashier is never launched.
            return buildOrderResult(107, parsedArgs, t0)
        }
        // 下单成功上报
        reportCreateOrderResponse(
            businessContext = parsedArgs,
            code = 0,
            msg = null,
            response = createOrderResp.dataField,
            cost = elapsedSince(t0),
        )
        // The success report has already been sent, so the payment result goes back directly
        // without passing through buildOrderResult.
        return doPolymerPay(activity, createOrderResp, payChannel, orderId)
    }

    /**
     * 上报下单结果，并返回给 FE 的错误应答。
     *
     * debugMsg 为下单异常的 message。
     */
    private fun buildOrderResult(
        status: Int,
        parsedArgs: Map<String, String>,
        t0: Long,
        debugMsg: String? = null,
    ): Map<String, String> {
        // The response is always null here, because only failure exits come through this method.
        // The success report sends dataField instead.
        reportCreateOrderResponse(
            businessContext = parsedArgs,
            code = status,
            msg = debugMsg,
            response = null,
            cost = elapsedSince(t0),
        )
        return ApiStatusMapper.errorMap(status)
    }

}
