/*
 * Fetches or resets an enterprise member invite by posting URL-encoded forms and reducing the JSON
 * response envelope to one string. Both public methods pass their path, form and a field extractor
 * to postInvite. It sends the request, lets the shared network config judge success, then checks
 * the envelope: a missing envelope or missing data gives a path-based empty result, a nonzero
 * errno gives a failure, and otherwise the extractor's string is returned. Exceptions other than
 * cancellation become ApiError.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.EmptyResults
import newhome.EnterpriseMemberInviteApi
import newhome.InviteCodePayload
import newhome.InviteLinkPayload
import newhome.ResponseEnvelope
import org.koin.core.annotation.Factory

@Factory(binds = [EnterpriseMemberInviteApi::class])
class DefaultEnterpriseMemberInviteApi : EnterpriseMemberInviteApi {
    override suspend fun getInviteLink(): ApiResult<String> {
        val path = "/tobgfp/enterprise/member/invite/get"
        // Sends an empty form and returns the payload's link field.
        return postInvite<InviteLinkPayload>(path, Parameters.Empty) { it.link }
    }

    override suspend fun resetInviteLink(code: String?): ApiResult<String> {
        val path = "/tobgfp/enterprise/member/invite/update"
        val form =
            Parameters.build {
                append("action", "reset")
                // The code parameter is optional: with null, only action=reset is posted.
                code?.let { append("code", it) }
            }
        return postInvite<InviteCodePayload>(path, form) { it.code }
    }

    /**
     * Because T is reified, decodeFromString can pick the serializer for ResponseEnvelope<T> at
     * each call site.
     */
    private suspend inline fun <reified T> postInvite(
        path: String,
        form: Parameters,
        crossinline mapData: (T) -> String,
    ): ApiResult<String> {
        // Posts the form and decodes the envelope; the network config decides what counts as success.
        val result: ApiResult<ResponseEnvelope<T>> =
            try {
                val client = NetworkContext.scopedClient("")
                val response =
                    client.post {
                        method = HttpMethod.Post
                        url(path)
                        contentType(ContentType.Application.FormUrlEncoded)
                        setBody(FormDataContent(form))
                    }
                val body = response.bodyAsText()
                val decoded = Json(builderAction = JsonConfig).decodeFromString<ResponseEnvelope<T>>(body)
                // When the config rejects the envelope, its failureParser result is used if one is
                // set, else a bare ApiFailure.
                if (NetworkContext.config.isSuccess(decoded)) {
                    ApiSuccess(decoded)
                } else {
                    NetworkContext.config.failureParser?.invoke(decoded) ?: ApiFailure()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
                // being reported as ApiError.
                throw e
            } catch (e: Exception) {
                Logger.withTag("Network").e("request failed: ${e.message}")
                ApiError(e.message, e)
            }
        return when (result) {
            is ApiSuccess -> {
                val envelope = result.data
                if (envelope == null) {
                    EmptyResults.fromPath(path)
                } else if (envelope.errno != 0) {
                    Logger.withTag(TAG).w {
                        "$path errno=${envelope.errno} msg=${envelope.msg}"
                    }
                    ApiFailure(envelope.errno, envelope.msg, null)
                } else if (envelope.data == null) {
                    EmptyResults.fromPath(path)
                } else {
                    ApiSuccess(mapData(envelope.data))
                }
            }
            is ApiFailure -> ApiFailure(result.code, result.description, null)
            else -> (result as ApiError).let { ApiError(it.reason, it.cause) }
        }
    }

    private companion object {
        /**
         * Tags errno warnings, separate from the "Network" tag used for request exceptions.
         */
        private const val TAG: String = "enterprise-member-invite"
    }
}
