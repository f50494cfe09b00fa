/*
 * Fetches and saves enterprise credit quotas over HTTP through the shared NetworkContext client.
 * Each method builds a request, executes it, decodes the body leniently into an envelope, and maps
 * it to an ApiResult using the config's success check and optional failure parser. Transport and
 * parse exceptions are logged at error level and become ApiError, while coroutine cancellation is
 * rethrown. The result then passes through unwrapResult, and any non-zero business code in the
 * envelope becomes an EnterpriseCreditsQuotaException. No state is kept between calls;
 * NetworkContext.instance is read afresh on each call.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import io.ktor.http.ContentType
import newhome.CreditsQuotaData
import newhome.CreditsQuotaEnvelope
import newhome.EnterpriseCreditsQuotaApi
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.Json
import co.touchlab.kermit.Logger as LoggerRegistry
import newhome.SaveCreditsQuotaEnvelope
import newhome.SaveUserQuotaRequest
import newhome.UserQuotaItem
import io.ktor.http.contentType
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import newhome.unwrapResult
import io.ktor.client.request.url
import org.koin.core.annotation.Factory

/**
 * Koin creates a new instance per injection and exposes it only through EnterpriseCreditsQuotaApi.
 */
@Factory(binds = [EnterpriseCreditsQuotaApi::class])
class DefaultEnterpriseCreditsQuotaApi : EnterpriseCreditsQuotaApi {
    /**
     * Returns the quota payload or throws: for errno 0, status.errno 1003 it throws with code
     * 1003; with both codes zero but no data it throws with code -1.
     */
    override suspend fun quota(
        businessId: Long,
    ): CreditsQuotaData {
        val context = NetworkContext.instance
        val result = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.url("/bizapi/gfpro/getbusinessquota")
            // The business id travels as a request header, not as a query parameter.
            builder.header("businessId", businessId)
            builder.method = HttpMethod.Get
            val response = HttpStatement(builder, client).execute()
            val text = response.bodyAsText()
            // With coerceInputValues off, a null or unknown value for a non-nullable field makes
            // decoding throw, which the catch below turns into ApiError; extra server fields are
            // ignored.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = false
            }
            val envelope = json.decodeFromString<CreditsQuotaEnvelope>(text)
            // The config alone decides success here; a failing envelope goes to failureParser when
            // one is set, otherwise to a plain ApiFailure.
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine propagates instead of being turned
            // into ApiResult.ApiError by the catch below.
            throw e
        } catch (e: Exception) {
            val logger = LoggerRegistry.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            // Only logs when the logger's minimum severity admits errors; the exception's message
            // and cause are kept in the ApiError either way.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, tag, null, message)
            }
            ApiResult.ApiError(e.message, e)
        }
        val body: CreditsQuotaEnvelope = unwrapResult(result)
        // A non-zero top-level errno wins; otherwise fall back to the status code.
        val error = body.errno.takeIf { it != 0 } ?: body.status?.errno?.takeIf { it != 0 }
        // A zero code at both levels counts as no error, so the method falls through to the data
        // check.
        if (error != null) {
            if (LoggerRegistry.config.minSeverity <= Severity.Warn) {
                LoggerRegistry.processLog(
                    Severity.Warn,
                    "enterprise-credits-quota",
                    null,
                    "getbusinessquota failed code=$error msg=${body.status?.msg} showMsg=${body.showMsg} logId=${body.status?.logId}",
                )
            }
            throw EnterpriseCreditsQuotaException(error, "credits quota request failed")
        }
        return body.data ?: throw EnterpriseCreditsQuotaException(
            -1,
            "credits quota request failed",
        )
    }

    /**
     * Posts the items as a JSON body and returns nothing on success; any non-zero business code
     * throws.
     */
    override suspend fun saveQuota(
        items: List<UserQuotaItem>,
    ) {
        val context = NetworkContext.instance
        val result = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("/bizapi/gfpro/savebusinessuserquota")
            builder.contentType(ContentType.Application.Json)
            builder.setBody(SaveUserQuotaRequest(items))
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, client).execute()
            val text = response.bodyAsText()
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = false
            }
            val envelope = json.decodeFromString<SaveCreditsQuotaEnvelope>(text)
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LoggerRegistry.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, tag, null, message)
            }
            ApiResult.ApiError(e.message, e)
        }
        val body: SaveCreditsQuotaEnvelope = unwrapResult(result)
        // The status object may sit at the top level or inside data; the top-level one is
        // preferred, so a response with only data.status still yields its code and message.
        val status = body.status ?: body.data?.status
        // A non-zero top-level errno wins; otherwise fall back to the status code.
        val errcode = body.errno
            .takeIf { it != 0 }
            ?: status?.errno?.takeIf { it != 0 }
        if (errcode != null) {
            if (LoggerRegistry.config.minSeverity <= Severity.Warn) {
                LoggerRegistry.processLog(
                    Severity.Warn,
                    "enterprise-credits-quota",
                    null,
                    "savebusinessuserquota failed code=$errcode msg=${status?.msg} showMsg=${body.showMsg} logId=${status?.logId}",
                )
            }
            // Unlike quota, the server's status message is surfaced when non-empty; an empty or
            // missing message falls back to the generic text.
            throw EnterpriseCreditsQuotaException(
                errcode,
                status?.msg?.takeIf { it.isNotEmpty() } ?: "credits quota request failed",
            )
        }
    }

}
