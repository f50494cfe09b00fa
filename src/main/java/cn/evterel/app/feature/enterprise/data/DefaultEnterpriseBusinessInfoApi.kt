/*
 * Fetches the business info of one enterprise by cid and reduces every outcome to a value or null.
 * The raw call is first folded into an ApiResult: success, a rejected response, or an error for
 * any thrown exception. It is then unwrapped, with a separate warning for a failed call, a nonzero
 * errno and missing data.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import newhome.EnterpriseBusinessInfo
import newhome.EnterpriseBusinessInfoApi
import newhome.EnterpriseBusinessInfoResponse
import org.koin.core.annotation.Factory

@Factory(binds = [EnterpriseBusinessInfoApi::class])
class DefaultEnterpriseBusinessInfoApi : EnterpriseBusinessInfoApi {
    override suspend fun businessInfo(cid: Long): EnterpriseBusinessInfo? {
        val context = NetworkContext
        val result: ApiResult<EnterpriseBusinessInfoResponse> = try {
            val client = context.scopedClient("")
            val body = client.get("/bizapi/gfpro/getbusinessinfo") {
                parameter("businessId", cid)
            }.bodyAsText()
            // A new Json instance is built on every call from the shared builder action.
            val parsed = Json(builderAction = EnterpriseJsonConfig)
                .decodeFromString<EnterpriseBusinessInfoResponse>(body)
            if (context.config.isSuccess(parsed)) {
                ApiResult.ApiSuccess(parsed)
            } else {
                // Without a failureMapper, a rejected response becomes a plain
                // ApiResult.ApiFailure().
                context.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of being logged and
            // returned as an ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // The safe cast turns both ApiFailure and ApiError into null here.
        val response = (result as? ApiResult.ApiSuccess<EnterpriseBusinessInfoResponse>)?.data
        if (response == null) {
            Logger.withTag("enterprise-business-info").w { "getbusinessinfo failed: ${result.message}" }
            return null
        }
        // The errno is checked even after isSuccess accepted the response, so errno=5 still
        // returns null.
        if (response.errno != 0) {
            Logger.withTag("enterprise-business-info").w { "getbusinessinfo errno=${response.errno} msg=${response.msg}" }
            return null
        }
        return response.data ?: run {
            Logger.withTag("enterprise-business-info").w { "getbusinessinfo empty data" }
            null
        }
    }

    private object EnterpriseJsonConfig : (JsonBuilder) -> Unit {
        override fun invoke(options: JsonBuilder) {
            // Extra fields from the server and relaxed JSON syntax do not fail decoding;
            // encodeDefaults only affects encoding.
            options.ignoreUnknownKeys = true
            options.isLenient = true
            options.encodeDefaults = false
        }
    }
}
