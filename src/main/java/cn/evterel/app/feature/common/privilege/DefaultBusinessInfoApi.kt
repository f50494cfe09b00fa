/*
 * Fetches business info for an id with a GET request through the shared network context's client
 * and decodes the JSON body into a BusinessInfoResponse. The context's config then sorts it into
 * success or failure, and exceptions become an error result. That result is narrowed to the
 * response's data, with every non-success path returning null.
 */
package cn.evterel.app.feature.common.privilege

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.BusinessInfoApi
import newhome.BusinessInfoData
import newhome.BusinessInfoResponse
import io.ktor.client.request.parameter
import org.koin.core.annotation.Factory

@Factory(binds = [BusinessInfoApi::class])
class DefaultBusinessInfoApi : BusinessInfoApi {
    override suspend fun businessInfo(businessId: String?): BusinessInfoData? {
        val context = NetworkContext.instance
        val result: ApiResult<BusinessInfoResponse> = try {
            val client = context.scopedClient("")
            val request = HttpRequestBuilder()
            request.url("/bizapi/gfpro/getbusinessinfo")
            // Ktor's parameter() appends nothing when the value is null, so a null businessId
            // sends the request without this query parameter.
            request.parameter("businessId", businessId)
            request.method = HttpMethod.Get
            val body = HttpStatement(request, client).execute().bodyAsText()
            // Tolerates extra fields the response type does not declare and loosely formatted
            // JSON; the Json instance is rebuilt on every call.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            val response = json.decodeFromString<BusinessInfoResponse>(body)
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // Falls back to a bare ApiFailure when no failureParser is configured or it
                // returns null.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // Only a successful response with status code 0 yields data.
        val response = (result as? ApiResult.ApiSuccess<BusinessInfoResponse>)?.data ?: return null
        // For example, a success with status code 1 returns null, and so does status code 0 with a
        // null data field.
        val data = response.data
        return if (data != null && response.status.code == 0) data else null
    }
}
