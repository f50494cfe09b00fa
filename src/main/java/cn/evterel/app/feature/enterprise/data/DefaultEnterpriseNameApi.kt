/*
 * Sends enterprise-name check and modify requests through the scoped HTTP client, decodes each
 * response text into an EnterpriseNameEnvelope, and wraps it as an ApiSuccess, a configured
 * failure, an ApiFailure or an ApiError. Both calls pass that result to requireSuccess, which
 * either returns a usable envelope or throws EnterpriseNameException, so callers never see the
 * wrapped result. The check call then maps the envelope's data to a check result, while the modify
 * call only needs the success check to finish without throwing.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.EnterpriseNameApi
import newhome.EnterpriseNameEnvelope
import org.koin.core.annotation.Factory

/** Route: [EnterpriseNameApi.check] → `/tobgfp/enterprise/entnamecheck`. */
/** Route: [EnterpriseNameApi.modify] → `/tobgfp/enterprise/modify`. */
@Factory(binds = [EnterpriseNameApi::class])
internal class DefaultEnterpriseNameApi : EnterpriseNameApi {
    /**
     * Returns the envelope only when the result is an ApiSuccess with a non-null body and errno 0.
     * A nonzero errno throws with the server's errno and showMsg. Any failure, error or null body
     * logs result.message and throws with errno -1 and an empty message.
     */
    private fun requireSuccess(path: String, result: ApiResult<EnterpriseNameEnvelope>): EnterpriseNameEnvelope {
        val success = result as? ApiSuccess<EnterpriseNameEnvelope>
        val body = success?.data
        if (body != null) {
            if (body.errno != 0) {
                Logger.withTag("enterprise-name").w { "$path errno=${body.errno} msg=${body.showMsg}" }
                throw EnterpriseNameException(body.errno, body.showMsg)
            }
            return body
        }
        Logger.withTag("enterprise-name").w { "$path failed: ${result.message}" }
        throw EnterpriseNameException(-1, "")
    }

    override suspend fun check(name: String): EnterpriseNameCheckResult {
        val context = NetworkContext
        // Any exception other than cancellation becomes an ApiError, which requireSuccess then
        // turns into the errno -1 exception.
        val apiResult = try {
            val client = context.scopedClient("")
            val responseText = client.get("/tobgfp/enterprise/entnamecheck") {
                parameter("name", name)
            }.bodyAsText()
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            val envelope = json.decodeFromString(EnterpriseNameEnvelope.Companion.serializer() as KSerializer<EnterpriseNameEnvelope>, responseText)
            // The shared network config decides whether a decoded envelope counts as success, even
            // when the response decoded cleanly.
            if (context.config.isSuccess(envelope)) {
                ApiSuccess(envelope)
            } else {
                // Falls back to a generic failure when no mapper is configured or it yields nothing
                context.config.failureParser?.invoke(envelope) ?: ApiFailure()
            }
        } catch (e: CancellationException) {
            // This catch comes before the general Exception catch, so coroutine cancellation keeps
            // propagating instead of becoming an ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiError(e.message, e)
        }
        // If the envelope carries no data, the name is treated as passing without looking at pass
        // or reason.
        val body = requireSuccess("/tobgfp/enterprise/entnamecheck", apiResult).data ?: return EnterpriseNameCheckResult.PASS
        // Both a null pass and a true pass count as passing; only an explicit false goes on to
        // inspect reason.
        if (body.pass != false) {
            return EnterpriseNameCheckResult.PASS
        }
        // Only the exact reason "special" gives SPECIAL_CHAR; any other reason, including null,
        // gives FORBIDDEN_WORD.
        return if (body.reason == "special") {
            EnterpriseNameCheckResult.SPECIAL_CHAR
        } else {
            EnterpriseNameCheckResult.FORBIDDEN_WORD
        }
    }

    override suspend fun modify(name: String) {
        val context = NetworkContext
        val apiResult = try {
            val client = context.scopedClient("")
            val responseText = client.post {
                method = HttpMethod.Post
                url("/tobgfp/enterprise/modify")
                contentType(ContentType.Application.FormUrlEncoded)
                // The new name is sent as a single form-encoded field called name in the request
                // body.
                setBody(FormDataContent(Parameters.build { append(name = "name", value = name) }))
            }.bodyAsText()
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            val envelope = json.decodeFromString(EnterpriseNameEnvelope.Companion.serializer() as KSerializer<EnterpriseNameEnvelope>, responseText)
            if (context.config.isSuccess(envelope)) {
                ApiSuccess(envelope)
            } else {
                // Falls back to a generic failure when no mapper is configured or it yields nothing
                context.config.failureParser?.invoke(envelope) ?: ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiError(e.message, e)
        }
        // The returned envelope is discarded, so modify returns normally only when the request
        // succeeded with errno 0 and throws EnterpriseNameException otherwise.
        requireSuccess("/tobgfp/enterprise/modify", apiResult)
    }
}
