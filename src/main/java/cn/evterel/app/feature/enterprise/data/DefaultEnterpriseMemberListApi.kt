/*
 * Requests one page of enterprise members as a form-encoded POST and turns the reply into a
 * Result2 holding a member list page. The form fields come from the query, the reply is decoded
 * into an envelope, and the configured success check, the optional failure parser or a caught
 * exception decides the intermediate ApiResult. ApiResultMapper then maps that result under a log
 * tag and endpoint name, using the trailing lambda to build the page from the envelope body.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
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
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.ApiResultMapper
import newhome.AppIdConfigKt
import newhome.Result2
import newhome.EnterpriseMemberDirectoryBody
import newhome.EnterpriseMemberListItemDto
import newhome.EnterpriseMemberListPage
import newhome.MemberListEnvelope
import newhome.MemberListProvider
import newhome.MemberListQuery
import org.koin.core.annotation.Factory

@Factory(binds = [MemberListProvider::class])
class DefaultEnterpriseMemberListApi : MemberListProvider {

    override suspend fun memberList(query: MemberListQuery): Result2<EnterpriseMemberListPage> {
        val context = NetworkContext
        val result: ApiResult<MemberListEnvelope<EnterpriseMemberDirectoryBody>> = try {
            val client = context.scopedClient("")
            val text = client.post {
                method = HttpMethod.Post
                url("/tobgfp/enterprise/member/list")
                AppIdConfigKt.setAppId(this)
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(FormDataContent(Parameters.build {
                    // A root department query sends unassigned=1 and never a department_id, while
                    // a non-root query with a null departmentId sends neither field.
                    if (query.isRootDepartment) {
                        append("unassigned", "1")
                    } else if (query.departmentId != null) {
                        append("department_id", query.departmentId.toString())
                    }
                    // The status field is the fixed literal "[2]" on every request, independent of
                    // the query.
                    append("status", "[2]")
                    append("page", query.page.toString())
                    append("page_size", query.pageSize.toString())
                }))
            }.bodyAsText()
            // Unknown keys are ignored and lenient parsing is on, so extra or loosely formatted
            // fields do not make decoding fail.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            val envelope = json.decodeFromString<MemberListEnvelope<EnterpriseMemberDirectoryBody>>(text)
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                // Falls back to a generic failure when no mapper handles the envelope.
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of turning it into a
            // logged ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }

        return ApiResultMapper.map(
            result = result,
            tag = "enterprise-member-list",
            endpoint = "member/list",
        ) { body ->
            EnterpriseMemberListPage(body?.items as List<EnterpriseMemberListItemDto>? ?: emptyList(), body?.memberTotal, body?.memberUsedTotal, body?.applyTotal)
        }
    }
}
