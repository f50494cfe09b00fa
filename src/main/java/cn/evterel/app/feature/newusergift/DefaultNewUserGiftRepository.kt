/*
 * Fetches the new-user free-points popup by posting to a fixed path, turning the outcome into an
 * ApiResult, decoding its text as a GiftPopupEnvelope and mapping the envelope's data to a
 * NewUserGiftPopup. A network failure, a nonzero errno or missing data is logged at Warn and
 * yields null instead of an exception.
 */
package cn.evterel.app.feature.newusergift

import newhome.AppGraph
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import newhome.GiftPopupEnvelope
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import co.touchlab.kermit.Logger
import newhome.NewUserGiftPopup
import newhome.NewUserGiftRepository
import newhome.NewUserGiftReward
import newhome.TextValue
import newhome.describeResult
import newhome.networkJson
import io.ktor.client.request.url

/** 默认仓库实现：调用免费积分弹窗接口。 */
internal class DefaultNewUserGiftRepository : NewUserGiftRepository {

    override suspend fun loadPopup(): NewUserGiftPopup? {
        val path = "/api/genflowpro/freepoint/popup"
        val context = NetworkContext.instance
        val networkResult = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url(path)
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, client).execute()
            val body = TextValue(response.bodyAsText())
            // The context decides whether the body counts as success; otherwise map it to a failure.
            if (context.config.isSuccess(body)) {
                ApiResult.ApiSuccess(body)
            } else {
                context.config.failureParser?.invoke(body) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so coroutine cancellation still propagates
            // instead of becoming an ApiError logged as a network failure.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // raw is null when the result carries no text, such as an ApiError from a thrown
        // exception; describeResult supplies the reason for the log.
        val raw = networkResult.data?.text
        if (raw == null) {
            AppGraph.logger.logBlock(Severity.Warn, "NewUserGift", null) {
                "popup request failed: $path, ${describeResult(networkResult)}"
            }
            return null
        }

        // A body that is not a valid envelope throws here rather than returning null; requestShow
        // in NewUserGiftDialogState catches and logs it.
        val envelope = networkJson.decodeFromString<GiftPopupEnvelope>(raw)
        // Only errno 0 counts as success, so a body that passed isSuccess can still produce no
        // popup.
        if (envelope.errno != 0) {
            AppGraph.logger.logBlock(Severity.Warn, "NewUserGift", null) {
                "popup errno=${envelope.errno}, show_msg=${envelope.show_msg}"
            }
            return null
        }
        val data = envelope.data
        if (data == null) {
            AppGraph.logger.logBlock(Severity.Warn, "NewUserGift", null) { "popup errno=0 but data is null" }
            return null
        }

        // An empty reward list still yields a popup here; the dialog state declines to show it.
        return NewUserGiftPopup(
            title = data.title,
            subtitle = data.subtitle,
            rewards = data.rewardList.map { NewUserGiftReward(it.points, it.description) },
        )
    }
}
