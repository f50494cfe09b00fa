package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import newhome.CloudResponse
import newhome.ResponseChecks
import kotlinx.serialization.json.JsonKt
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.util.reflect.TypeInfo
import kotlinx.serialization.json.JsonElementBuildersKt
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.HttpMethod

/** 重命名站点，并向收集器发出请求结果。 */
internal fun renameSiteFlow(
    baseUrl: String,
    innerClient: HttpClient?,
    siteId: String,
    name: String,
): suspend FlowCollector<ApiResult>.() -> Unit =
    {
        val context = NetworkContext
        val result: ApiResult = try {
            // Falls back to a client scoped to baseUrl when none is injected.
            val client = innerClient ?: context.scopedClient(baseUrl)
            // POST 请求，请求体为 JSON 字符串
            val request = HttpRequestBuilder()
            request.o(HttpMethod.Post)
            request.url("/api/kuku/site/update")
            request.contentType(ContentType.Application.Json)
            val fields = JsonObjectBuilder()
            JsonElementBuildersKt.f(fields, "site_id", siteId)
            JsonElementBuildersKt.f(fields, "site_name", name)
            request.j(fields.a().toString())
            // If type resolution throws, null is passed and only the String class describes the
            // body.
            request.k(TypeInfo(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            request.o(HttpMethod.Post)
            val response = HttpStatement(request, client).execute().bodyAsText()

            val payload = JsonKt.b(builderAction = LibraryJsonSettings()).a(CloudResponse.serializer(), response)
            // Runs on every parsed payload, before the success check picks the result.
            ResponseChecks.checkSiteMutation(
                payload = payload,
                id = siteId,
                tagOnMatch = false
            )
            if (context.config.isSuccess(payload) == true) {
                ApiSuccess(payload)
            } else {
                // Without an error mapper, or when it returns null, a plain ApiFailure is emitted.
                context.config.failureParser?.invoke(payload) ?: ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = co.touchlab.kermit.Logger.Companion.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.tag
            val severity = Severity.Error
            if (logger.config.minSeverity <= severity) {
                logger.processLog(severity, tag, null, message)
            }
            // Network and parse failures end here; collector errors escape because emit sits
            // outside the try.
            ApiError(e.message, e)
        }
        emit(result)
    }
