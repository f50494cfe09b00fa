/*
 * Sends a member audit decision for one enterprise as a form POST, then either returns normally or
 * throws EnterpriseMemberActionException. The request is built and executed inside one try block,
 * the reply text is decoded leniently into an envelope, and the shared NetworkContext config
 * decides success and maps failures. Every outcome is first folded into an ApiResult, so the code
 * after the try only handles success, failure or error values. The method returns normally only
 * when the envelope counts as success and its errno is 0.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.serialization.json.Json
import newhome.EnterpriseMemberActionEnvelope
import newhome.EnterpriseMemberAuditApi
import org.koin.core.annotation.Factory
import kotlin.coroutines.cancellation.CancellationException

/**
 * [EnterpriseMemberAuditApi] 的网络实现: POST `/tobgfp/enterprise/member/auditinfo`
 * (form-urlencoded: `uk`, `action`; 带 cid 头). `action` 在同意时为 `"1"`, 拒绝时为 `"2"`.
 *
 * 业务失败抛 [EnterpriseMemberActionException] (携带 errno + showMsg).
 */
@Factory(binds = [EnterpriseMemberAuditApi::class])
class DefaultEnterpriseMemberAuditApi : EnterpriseMemberAuditApi {

    override suspend fun audit(cid: Long, uk: Long, approve: Boolean) {
        // Approval sends "1" and rejection sends "2"; no other action value can be produced.
        val action = if (approve) "1" else "2"
        val context = NetworkContext.instance
        val result: ApiResult<EnterpriseMemberActionEnvelope> = try {
            val client = context.scopedClient("")
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("/tobgfp/enterprise/member/auditinfo")
                // The enterprise id travels as a header while the member uk goes in the form body.
                header("cid", cid)
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("uk", uk.toString())
                            append("action", action)
                        }
                    )
                )
            }
            val response = HttpStatement(request, client).execute()
            val text = response.bodyAsText()
            // A fresh Json instance is built per call; ignoreUnknownKeys lets extra reply fields
            // through, and explicitNulls = false treats absent nullable fields as null when
            // decoding.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            val envelope = json.decodeFromString<EnterpriseMemberActionEnvelope>(text)
            // The context decides whether the decoded envelope counts as success; otherwise map it to a failure.
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                // Without a failureParser the failure carries no data, so it ends in the errno -1
                // branch below.
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being logged and turned
            // into an ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // Failure and error results both give null here, so transport, decode and non-success
        // cases all end in the same errno -1 exception.
        val body = if (result is ApiResult.ApiSuccess) result.data else null
        if (body == null) {
            Logger.withTag("enterprise-member-auditinfo").w { "member/auditinfo failed: ${result.message}" }
            throw EnterpriseMemberActionException(-1, "")
        }
        // A success envelope can still carry a business error; for example errno 3 is thrown
        // together with the server's showMsg.
        if (body.errno != 0) {
            Logger.withTag("enterprise-member-auditinfo").w {
                "member/auditinfo errno=${body.errno} msg=${body.showMsg}"
            }
            throw EnterpriseMemberActionException(body.errno, body.showMsg)
        }
    }
}
