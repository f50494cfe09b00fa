/*
 * Sends two skill queries, one for the category list and one for a page of skills, as JSON POST
 * bodies and turns each reply into an ApiResult. Both public methods build their request and hand
 * it to one shared helper. The helper sends the request, decodes the envelope, checks its status
 * code and applies the shared network config's success and failure rules.
 */
package cn.evterel.app.feature.edit.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.CategoryListData
import newhome.CategoryListRequest
import newhome.EditSummonApi
import newhome.SkillEnvelope
import newhome.SkillListDto
import newhome.SkillListRequest
import org.koin.core.annotation.Factory

/**
 * 创作 Tab 技能数据源。
 *
 * 协议：POST application/json。两端点：
 *   - `/wenchain/genflowpro/skill/category/list`
 *   - `/wenchain/genflowpro/skill/list`
 *
 * 请求经 NetworkContext scopedClient 发出 → 取 envelope。
 * status.code != 0 / HTTP / json 异常 → ApiError；envelopePolicy 判定失败 → errorMapper 结果或 ApiFailure。
 */
@Factory(binds = [EditSummonApi::class])
class DefaultEditSummonApi : EditSummonApi {

    /**
     * The roleType and scope arguments go into the request body along with two fixed leading
     * string constants.
     */
    override suspend fun categories(
        roleType: String,
        scope: String,
    ): ApiResult<SkillEnvelope<CategoryListData>> {
        // The category serializer tells the helper how to decode the envelope's data part.
        return executeMultipart(CategoryListData.serializer()) { client ->
            client.post("/wenchain/genflowpro/skill/category/list") {
                contentType(ContentType.Application.Json)
                setBody(
                    CategoryListRequest(
                        "genflow-pro",
                        "kuku_na_genflowpro_v1",
                        roleType,
                        scope,
                    ),
                )
            }
        }
    }

    /**
     * Sends the same two constants as categories plus the category, page and pageSize. A null
     * category is passed into the request body as it is.
     */
    override suspend fun list(
        roleType: String,
        scope: String,
        category: String?,
        page: Int,
        pageSize: Int,
    ): ApiResult<SkillEnvelope<SkillListDto>> {
        // The serializer instance is cast to KSerializer<SkillListDto> so the helper's type
        // parameter T resolves to SkillListDto.
        return executeMultipart(SkillListDto.SkillListDtoSerializer.INSTANCE as KSerializer<SkillListDto>) { client ->
            client.post("/wenchain/genflowpro/skill/list") {
                contentType(ContentType.Application.Json)
                setBody(
                    SkillListRequest(
                        "genflow-pro",
                        "kuku_na_genflowpro_v1",
                        roleType,
                        scope,
                        category,
                        page,
                        pageSize,
                    ),
                )
            }
        }
    }

    /**
     * 通用请求执行 + envelope 解析。HTTP / IO / json 异常归一成 ApiError。
     */
    private suspend inline fun <reified T> executeMultipart(dataSerializer: KSerializer<T>,
        crossinline httpCall: suspend (client: HttpClient) -> HttpResponse,
    ): ApiResult<SkillEnvelope<T>> {
        // One NetworkContext instance supplies both the HTTP client and the config used to judge
        // success and failure.
        val ctx = NetworkContext.instance
        return try {
            val client = ctx.scopedClient("")
            val response = httpCall(client)
            val raw = response.bodyAsText()
            // Unknown keys in the reply are ignored, so extra server fields do not make decoding
            // fail.
            val envelope: SkillEnvelope<T> = Json { ignoreUnknownKeys = true }.decodeFromString(SkillEnvelope.SkillEnvelopeSerializer(dataSerializer) as KSerializer<SkillEnvelope<T>>, raw)
            // 校验 status：code != 0 抛异常走 ApiError
            val status = envelope.status
            // A missing status counts as code 0, so the envelope goes on to the config's success
            // check.
            val code = status?.code ?: 0
            if (code != 0) {
                // This throw is caught below and becomes an ApiError. For example, code 1001 with
                // no msg gives the message "skill api failed, code=1001".
                throw IllegalStateException(envelope.status?.msg ?: "skill api failed, code=$code")
            }
            // Code 0 alone does not mean success; the shared config makes the final decision.
            val success = ctx.config.isSuccess(envelope)
            if (success) {
                ApiResult.ApiSuccess(envelope)
            } else {
                // If no failureParser is configured, or it returns null, a plain ApiFailure is
                // returned.
                val mapped = ctx.config.failureParser?.invoke<SkillEnvelope<T>>(envelope)
                mapped ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation is not turned into an ApiError.
            throw e
        } catch (e: Exception) {
            // Every other exception is logged and wrapped with its message, so callers get an
            // ApiError instead of an exception.
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
    }
}
