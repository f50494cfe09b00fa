/*
 * Sends enterprise member actions (removal, batch removal, profile update, super-admin transfer
 * and batch department transfer) as form-encoded POSTs and turns the JSON reply into either a
 * normal return or an EnterpriseMemberActionException. Each public method only builds form fields
 * and passes them to postForm. postForm calls fireRequest, which posts through NetworkContext's
 * scoped client, decodes the envelope and wraps it as ApiSuccess, ApiFailure or ApiError. postForm
 * then returns only for an ApiSuccess whose errno is 0.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.EnterpriseMemberActionEnvelope
import newhome.EnterpriseMemberActions
import org.koin.core.annotation.Factory

@Factory(binds = [EnterpriseMemberActions::class])
class DefaultEnterpriseMemberActionApi : EnterpriseMemberActions {

    override suspend fun remove(uk: Long) {
        // Single and batch removal share this endpoint and differ only in sending uk or uks.
        postForm("/tobgfp/enterprise/member/delete") {
            append("uk", uk.toString())
        }
    }

    override suspend fun batchRemove(uks: List<Long>) {
        postForm("/tobgfp/enterprise/member/delete") {
            // The list is sent as one bracketed string, e.g. listOf(1L, 2L) becomes "[1, 2]",
            // since joinToString uses ", " as its separator.
            append("uks", uks.joinToString(prefix = "[", postfix = "]"))
        }
    }

    override suspend fun update(uk: Long, displayName: String, departmentId: Long, email: String) {
        postForm("/tobgfp/enterprise/member/update") {
            append("uk", uk.toString())
            append("display_name", displayName)
            append("department_id", departmentId.toString())
            append("email", email)
        }
    }

    override suspend fun transferSuperAdmin(uk: Long) {
        postForm("/tobgfp/enterprise/member/transsuperadmin") {
            append("new_super_uk", uk.toString())
        }
    }

    override suspend fun batchTransfer(uks: List<Long>, departmentId: Long) {
        postForm("/tobgfp/enterprise/member/batchtransfer") {
            append("uks", uks.joinToString(prefix = "[", postfix = "]"))
            append("department_id", departmentId.toString())
        }
    }

    private suspend fun postForm(path: String, form: ParametersBuilder.() -> Unit) {
        val result = fireRequest(path, Parameters.build(form))
        // Only ApiSuccess yields an envelope here; any other result goes on to the generic throw
        // below.
        val envelope = when (result) {
            is ApiResult.ApiSuccess -> result.data
            else -> null
        }
        if (envelope != null) {
            // An envelope can pass the configured validator and still carry a nonzero errno; that
            // errno and showMsg become the exception.
            if (envelope.errno != 0) {
                Logger.withTag(TAG).w { "$path errno=${envelope.errno} msg=${envelope.showMsg}" }
                throw EnterpriseMemberActionException(envelope.errno, envelope.showMsg)
            }
            return
        }
        Logger.withTag(TAG).w { "$path failed: ${result.message}" }
        // Request, decoding and validation failures all surface as code -1 with an empty message.
        throw EnterpriseMemberActionException(-1, "")
    }

    private suspend fun fireRequest(path: String, params: Parameters): ApiResult<EnterpriseMemberActionEnvelope> {
        val ctx = NetworkContext
        return try {
            val raw = ctx.scopedClient("").post(path) {
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(FormDataContent(params))
            }
            val body = raw.bodyAsText()
            // A new Json instance is built for each request; unknown fields are ignored and
            // lenient parsing is allowed.
            val decoded = Json {
                ignoreUnknownKeys = true
                isLenient = true
                coerceInputValues = false
            }.decodeFromString(EnterpriseMemberActionEnvelope.Companion.serializer(), body)
            // The configured validator decides whether the envelope counts as a success.
            if (ctx.config.isSuccess(decoded)) {
                ApiResult.ApiSuccess(decoded)
            } else {
                // The configured failureParser maps a rejected envelope if one is set; otherwise
                // an empty ApiFailure is returned.
                ctx.config.failureParser?.invoke(decoded) ?: ApiResult.ApiFailure<EnterpriseMemberActionEnvelope>()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
    }

    private companion object {
        const val TAG = "enterprise-member-action"
    }
}
