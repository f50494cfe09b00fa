package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import newhome.ApiResponse3
import newhome.CloudDeserializer
import newhome.ResponseChecks

internal class DefaultLibraryApi : LibraryApi {
    override fun createCloudDiskFolder(baseUrl: String, innerClient: HttpClient?, path: String): Flow<ApiResult<ApiResponse3>> = flow {
        val ctx = NetworkContext.instance

        // Every failure, including a failed cast, ends as one ApiError. Cancellation is caught
        // first because CancellationException is itself an Exception.
        val result: ApiResult<ApiResponse3> = try {
            // A supplied client wins over the one scoped to baseUrl.
            val client = innerClient ?: ctx.scopedClient(baseUrl)

            // 以表单方式 POST 到创建接口，并读取响应文本
            val responseText = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/clouddisk/create")
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("path", path)
                            append("isdir", "1")
                            append("block_list", "[]")
                            append("rtype", "1")
                        }
                    )
                )
            }.bodyAsText()

            // Same settings as JsonConfig, so change both together. Missing nullable fields decode
            // as null.
            val resp: CloudDeserializer = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }.decodeFromString(CloudDeserializer.serializer(), responseText)

            ResponseChecks.checkCode(resp.errno, resp.msg, "clouddisk create")
            val businessResponse = resp as ApiResponse3
            if (ctx.config.isSuccess(businessResponse)) {
                ApiResult.ApiSuccess(businessResponse)
            } else {
                // A null mapper or a null result falls back to an empty ApiFailure. A result that
                // is not an ApiFailure fails the cast and becomes an ApiError.
                ctx.config.failureParser?.invoke(businessResponse) as ApiResult.ApiFailure? ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e // 取消异常直接重新抛出，不作为请求失败处理
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }

        // Kept outside the try so an exception from the collector is not caught and turned into an
        // ApiError.
        emit(result)
    }

    object JsonConfig : (JsonBuilder) -> Unit {
        override fun invoke(json: JsonBuilder) {
            json.ignoreUnknownKeys = true
            json.isLenient = true
            json.explicitNulls = false
        }
    }
}
