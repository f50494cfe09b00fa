/*
 * Implements the skill API as three suspend functions. Each returns a cold flow that, when
 * collected, posts a JSON query built by SkillQueryBuilder to a skill endpoint, decodes the body
 * leniently and emits one ApiResult. All three follow the same order: build and send the request,
 * decode it, treat a non-zero status as an exception, then let the shared NetworkContext config
 * decide success or map the failure. Exceptions other than cancellation are logged and emitted as
 * ApiError, and cancellation is rethrown. The only state the calls share is
 * NetworkContext.instance.
 */
package cn.evterel.app.feature.edit.data.sug

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.ActivateSkillResponse
import newhome.EditSkillDetailApiResponse
import newhome.EditSugApiResponse
import newhome.SkillApi
import newhome.SkillQueryBuilder
import org.koin.core.annotation.Factory
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer

/**
 * Koin builds a new instance for each injection of SkillApi; the class has no fields, so any
 * instance behaves the same.
 */
@Factory(binds = [SkillApi::class])
class DefaultEditSugApi : SkillApi {
    /**
     * Nothing is sent until the flow is collected, and each collection sends the request again.
     */
    override suspend fun getSkillList(skillIds: List<String>): Flow<ApiResult<EditSugApiResponse>> = flow {
        val context = NetworkContext.instance
        val result: ApiResult<EditSugApiResponse> = try {
            // The path set below has no host, so the target comes from how the client returned by
            // NetworkContext is configured.
            val client: HttpClient = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("/wenchain/genflowpro/skill/list")
            builder.contentType(ContentType.Application.Json)
            builder.setBody(SkillQueryBuilder.lightAppSkillsQuery(skillIds))
            val text = client.post(builder).bodyAsText()
            // ignoreUnknownKeys lets extra response fields decode without error, and isLenient
            // relaxes JSON syntax; encodeDefaults has no effect because this Json only decodes.
            val responseData = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }.decodeFromString(EditSugApiResponse.EditSugApiResponseSerializer.INSTANCE as KSerializer<EditSugApiResponse>, text)
            // A non-zero status code means the server rejected the request.
            val status = responseData.status?.takeIf { it.code != 0 }
            // For example, code 3 with a blank msg throws "skill list request failed, code=3",
            // which the generic catch turns into an ApiError; a null status or code 0 skips this
            // block.
            if (status != null) {
                val message = status.msg
                throw IllegalStateException(
                    if (message.isBlank()) "skill list request failed, code=${status.code}" else message
                )
            }
            // Passing the status check is not enough: isSuccess makes the final call, and on
            // rejection failureParser may map the response, with a bare ApiFailure when it is
            // absent or returns null.
            if (context.config.isSuccess(responseData)) {
                ApiResult.ApiSuccess(responseData)
            } else {
                context.config.failureParser?.invoke(responseData) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation must be rethrown ahead of the generic catch, which would otherwise
            // swallow it and emit an ApiError from a cancelled collector.
            throw e
        } catch (e: Exception) {
            // Only the message is logged; the exception itself travels inside the ApiError.
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // emit sits outside the try, so an exception thrown by the downstream collector during
        // emission propagates instead of becoming an ApiError.
        emit(result)
    }

    /**
     * Same sequence as getSkillList, but the body comes from webQuery(skillId, scope) and the
     * status error is labelled as a detail failure.
     */
    override suspend fun skillDetail(skillId: Long, scope: String): Flow<ApiResult<EditSkillDetailApiResponse>> = flow {
        val context = NetworkContext.instance
        val result: ApiResult<EditSkillDetailApiResponse> = try {
            val client: HttpClient = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("/wenchain/genflowpro/skill/detail")
            builder.contentType(ContentType.Application.Json)
            builder.setBody(SkillQueryBuilder.webQuery(skillId, scope))
            val text = client.post(builder).bodyAsText()
            val responseData = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }.decodeFromString(EditSkillDetailApiResponse.Serializer.INSTANCE as KSerializer<EditSkillDetailApiResponse>, text)
            // A non-zero status code means the server rejected the request.
            val status = responseData.status?.takeIf { it.code != 0 }
            if (status != null) {
                val message = status.msg
                throw IllegalStateException(
                    if (message.isBlank()) "skill detail request failed, code=${status.code}" else message
                )
            }
            if (context.config.isSuccess(responseData)) {
                ApiResult.ApiSuccess(responseData)
            } else {
                context.config.failureParser?.invoke(responseData) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        emit(result)
    }

    /**
     * Same sequence again, with the lightAppQuery(skillId) body sent to the activate endpoint.
     */
    override suspend fun activateSkill(skillId: Long): Flow<ApiResult<ActivateSkillResponse>> = flow {
        val context = NetworkContext.instance
        val result: ApiResult<ActivateSkillResponse> = try {
            val client: HttpClient = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("/wenchain/genflowpro/skill/activate")
            builder.contentType(ContentType.Application.Json)
            builder.setBody(SkillQueryBuilder.lightAppQuery(skillId))
            val text = client.post(builder).bodyAsText()
            val responseData = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }.decodeFromString(ActivateSkillResponse.Serializer, text)
            // A non-zero status code means the server rejected the request.
            val status = responseData.status?.takeIf { it.code != 0 }
            if (status != null) {
                val message = status.msg
                throw IllegalStateException(
                    if (message.isBlank()) "skill activate request failed, code=${status.code}" else message
                )
            }
            if (context.config.isSuccess(responseData)) {
                ApiResult.ApiSuccess(responseData)
            } else {
                // A response that passes the status check but fails isSuccess lands here, as in
                // the other two calls.
                context.config.failureParser?.invoke(responseData) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        emit(result)
    }
}
