/*
 * Posts a task id as a form body to a cloud-disk query endpoint and emits one ApiResult into the
 * collecting flow. The client is the caller's or one scoped to baseUrl. The text body is decoded
 * with JsonSettings, checked by ResponseChecks.checkCode, then judged by the context config.
 * Cancellation is rethrown; any other exception is logged and emitted as ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import co.touchlab.kermit.Logger
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import newhome.ResponseChecks

/** 按 taskId 查询云盘任务，并把结果发送到 flow */
internal suspend fun FlowCollector<ApiResult<CloudDiskTaskQueryResponse>>.queryTask2flow(
    baseUrl: String,
    innerClient: HttpClient?,
    taskId: String,
) {
    this.emit(
        try {
            val ctx = NetworkContext
            val client = innerClient ?: ctx.scopedClient(baseUrl)
            val response = client.request {
                method = HttpMethod.Post
                url("/api/genflowpro/clouddisk/querytask")
                val parameters = ParametersBuilder()
                parameters.append("taskid", taskId)
                setBody(FormDataContent(parameters.build()))
                method = HttpMethod.Post
            }
            val bodyText: String = response.bodyAsText()
            // A fresh Json instance is built on every call from JsonSettings.
            val envelope = Json(builderAction = JsonSettings).decodeFromString<CloudDiskTaskQueryResponse>(bodyText)
            // Anything this throws is caught below and emitted as ApiError.
            ResponseChecks.checkCode(envelope.errno, envelope.showMsg, "querytask")
            if (ctx.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                val mapped = ctx.config.failureParser?.invoke<CloudDiskTaskQueryResponse>(envelope)
                // A missing failure parser, or one returning null, yields a bare ApiFailure.
                mapped ?: ApiResult.ApiFailure()
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Rethrown so cancellation propagates instead of becoming an ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
    )
}
