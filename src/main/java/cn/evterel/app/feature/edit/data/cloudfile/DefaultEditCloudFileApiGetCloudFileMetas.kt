/*
 * Fetches metadata for a list of cloud-disk file ids and emits one result through a flow. The
 * request uses the given client or one scoped to baseUrl; the body is decoded, passed through
 * checkCeResponse, then judged by the shared network config. Exceptions other than cancellation
 * are logged and emitted as ApiError.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.EditCloudFileMetasResponse
import newhome.checkCeResponse
import kotlinx.serialization.KSerializer

internal suspend fun DefaultEditCloudFileApi.getCloudFileMetas(
    baseUrl: String,
    client: HttpClient?,
    fsIds: List<Long>,
): kotlinx.coroutines.flow.Flow<ApiResult<EditCloudFileMetasResponse>> = flow {
    val context = NetworkContext.instance
    val result = try {
        val httpClient = client ?: context.scopedClient(baseUrl)
        val response: HttpResponse = httpClient.get("/api/genflowpro/clouddisk/filemetas") {
            // Ids travel as one comma-joined query parameter, e.g. [12, 34] becomes "12,34"; an
            // empty list sends an empty value.
            parameter("fsids", fsIds.joinToString(","))
            parameter("prelink", "1")
        }
        val responseText = response.bodyAsText()
        // Unknown keys are ignored so extra server fields don't break decoding.
        val body = Json { ignoreUnknownKeys = true }
            .decodeFromString(EditCloudFileMetasResponse.Serializer.INSTANCE as KSerializer<EditCloudFileMetasResponse>, responseText)
            .checkCeResponse("clouddisk filemetas")
        if (context.config.isSuccess(body)) {
            ApiResult.ApiSuccess(body)
        } else {
            // A configured failure parser may map the body to a specific result; without one, or
            // when it returns null, a bare ApiFailure is used.
            context.config.failureParser?.invoke(body)
                ?: ApiResult.ApiFailure()
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        // 协程取消信号不能被吞, 否则上游 flow 收集器收不到正常的取消退出.
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e { "request failed: ${e.message}" }
        ApiResult.ApiError(
            e.message,
            e,
        )
    }
    // Emitting outside the try keeps downstream collector exceptions from becoming ApiError.
    emit(result)
}
