/*
 * Fetches the remaining VIP quota over HTTP, optionally for one business, and returns its body or
 * throws EnterpriseVipRemainException. The response text is decoded into an envelope.
 * NetworkContext's config then classifies it as success, failure or error. VipRemainUnwrapper
 * normalizes that result before the error-code checks run.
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

import newhome.EnterpriseVipRemainApi
import newhome.VipRemainBody
import newhome.VipRemainEnvelope
import newhome.VipRemainUnwrapper

import org.koin.core.annotation.Factory

@Factory(binds = [EnterpriseVipRemainApi::class])
class DefaultEnterpriseVipRemainApi : EnterpriseVipRemainApi {
    override suspend fun getVipRemain(businessId: Long?): VipRemainBody {
        val client = NetworkContext
        val result =
            try {
                val httpClient = client.scopedClient("")
                val text = httpClient.get("/bizapi/gfpro/getgfvipremain") {
                    if (businessId != null) {
                        parameter("businessId", businessId)
                    }
                }.bodyAsText()
                // Unknown keys are skipped and parsing is lenient, so extra server fields do not
                // fail the request.
                val envelope = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }.decodeFromString<VipRemainEnvelope>(text)
                if (client.config.isSuccess(envelope)) {
                    ApiResult.ApiSuccess(envelope)
                } else {
                    client.config.failureParser?.invoke(envelope)
                        ?: ApiResult.ApiFailure()
                }
            } catch (throwable: CancellationException) {
                throw throwable
            } catch (throwable: Exception) {
                Logger.withTag("Network").e { "request failed: ${throwable.message}" }
                ApiResult.ApiError(throwable.message, throwable)
            }
        val normalized = VipRemainUnwrapper.unwrapVipRemain(result)
        // A nonzero top-level code wins, and otherwise a nonzero status code is used. For example,
        // code 0 with status code 401 gives 401, while both being 0 gives null, meaning success.
        val logCode = normalized.code.takeIf { it != 0 } ?: (normalized.status?.code ?: 0).takeIf { it != 0 }
        if (logCode != null) {
            Logger.withTag("enterprise-vip-remain").w { "getgfvipremain failed code=$logCode logId=${normalized.status?.logId}" }
            throw EnterpriseVipRemainException(logCode, "vip remain request failed")
        }
        // A success that carries no data still fails, with code -1.
        return normalized.data ?: throw EnterpriseVipRemainException(-1, "vip remain request failed")
    }
}
