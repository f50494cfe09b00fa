/*
 * Fetches one page of enterprise member applications by posting a form to the applylist endpoint,
 * with the company id sent as a header, and decodes the JSON envelope locally. The request and
 * decoding run inside a try that yields an ApiResult: success when the shared network config
 * accepts the envelope, a mapped or empty failure otherwise, and an error for thrown exceptions.
 * Only a success envelope whose errno is zero returns its data. Every other non-cancelled outcome
 * logs a warning and returns null.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.EnterpriseApplyListData
import newhome.EnterpriseApplyListEnvelope
import newhome.ListApplier
import org.koin.core.annotation.Factory

/**
 * [ListApplier] 的默认实现。
 *
 * `POST /tobgfp/enterprise/member/applylist`：`cid` 走 header，`page` / `page_size` 以表单提交，
 * 响应由本类自行解析信封。
 */
@Factory(binds = [ListApplier::class])
class DefaultEnterpriseMemberApplyListApi : ListApplier {

    /**
     * 拉取一页企业成员申请列表。
     *
     * 请求失败 / errno != 0 时返回 `null`。
     */
    override suspend fun applyList(cid: Long, page: Int): EnterpriseApplyListData? {
        val context = NetworkContext.instance
        val result: ApiResult<EnterpriseApplyListEnvelope> = try {
            val client = context.scopedClient("")
            val body = client.post("/tobgfp/enterprise/member/applylist") {
                header("cid", cid)
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("page", page.toString())
                            // Page size is fixed at 20 whatever the caller asks for.
                            append("page_size", "20")
                        },
                    ),
                )
            }.bodyAsText()
            // The decoder tolerates fields the envelope type does not declare, and absent nullable
            // fields decode as null.
            val json = Json {
                ignoreUnknownKeys = true
                encodeDefaults = true
                explicitNulls = false
            }
            val response = json.decodeFromString<EnterpriseApplyListEnvelope>(body)
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // 业务失败：优先交给全局错误映射，没有映射时给出空的失败结果
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged and wrapped as
            // an ApiError by the generic catch below.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }

        // Failure and error results both leave the envelope null.
        val envelope = (result as? ApiResult.ApiSuccess)?.data
        if (envelope == null) {
            Logger.withTag("enterprise-member-applylist").w { "member/applylist failed: ${result.message}" }
            return null
        }
        // Checked separately from the config success test, so errno 1 still returns null even if
        // the config accepted the envelope.
        if (envelope.errno != 0) {
            Logger.withTag("enterprise-member-applylist").w { "member/applylist errno=${envelope.errno} msg=${envelope.showMsg}" }
            return null
        }
        return envelope.data
    }
}
