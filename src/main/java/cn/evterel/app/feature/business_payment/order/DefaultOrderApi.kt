/*
 * Posts the order parameters as a form to the make-trade endpoint, decodes the reply into
 * MakeTradeResponse and returns its data element. The exchange is first wrapped into an ApiResult
 * envelope, then OrderResultKt.unwrapResult is applied and its value is cast to MakeTradeResponse;
 * a response without data throws OrderApiException carrying the status code.
 */
package cn.evterel.app.feature.business_payment.order

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import newhome.MakeTradeResponse
import newhome.OrderApi
import newhome.OrderResultKt
import org.koin.core.annotation.Factory

/**
 * 默认的 [OrderApi] 实现：以表单方式提交下单参数，
 * 解析 [MakeTradeResponse] 后返回其中的 `data` 段。
 */
@Factory(binds = [OrderApi::class])
class DefaultOrderApi : OrderApi {

    override suspend fun createOrder(paramsJson: String): Result<JsonElement> {
        val ctx = NetworkContext
        val envelope = try {
            val client = ctx.scopedClient(baseUrl = "")
            val path = "/bizapi/gfpay/androidmaketrade"
            val resp = client.post(path) {
                contentType(ContentType.Application.FormUrlEncoded)
                // toParameters turns the params JSON into form fields, so the body is URL-encoded
                // pairs rather than JSON.
                setBody(FormDataContent(OrderResultKt.toParameters(paramsJson)))
            }
            val text = resp.bodyAsText()
            // Decoding skips unknown keys and treats absent nullable fields as null;
            // requireOrderSuccess runs before the configured isSuccess check.
            val raw = OrderResultKt.requireOrderSuccess(Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
                .decodeFromString(MakeTradeResponse.Companion.serializer(), text))
            if (ctx.config.isSuccess(raw)) {
                ApiResult.ApiSuccess(raw)
            } else {
                (ctx.config.failureParser?.invoke(raw)
                    ?: ApiResult.ApiFailure())
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; only other exceptions become
            // ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        val response = OrderResultKt.unwrapResult(envelope) as MakeTradeResponse
        val data = response.data
            ?: throw OrderApiException(response.status.code, "下单响应缺少 data 段")
        return Result.success(data)
    }
}
