/*
 * Posts config category keys as a form to the system-config endpoint and emits one ApiResult from
 * a cold flow, so each collection sends a new request. The body text is parsed twice: once as a
 * raw tree to read errno, and once as an AmisResponse. A non-zero errno, a parse error or a
 * network error all become ApiError. Otherwise the network context's config chooses between
 * success and failure.
 */
package cn.evterel.app.feature.common.amis.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import java.util.concurrent.CancellationException
import newhome.AmisResponse
import newhome.CommonConfigSource
import io.ktor.http.ContentType
import kotlinx.coroutines.flow.Flow
import io.ktor.client.request.forms.FormDataContent
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.Json
import co.touchlab.kermit.Logger
import io.ktor.http.contentType
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import newhome.langCode
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import org.koin.core.annotation.Factory

@Factory(binds = [CommonConfigSource::class])
class DefaultAmisApi : CommonConfigSource {
    override suspend fun fetchCommonConfig(fetchAreaString: String): Flow<ApiResult<AmisResponse>> = flow {
        val context = NetworkContext
        // No base URL and no preset client: the client is resolved from the network context
        val baseUrl = ""
        val innerClient: HttpClient? = null
        val result: ApiResult<AmisResponse> = try {
            val client = innerClient ?: context.scopedClient(baseUrl)
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post
            request.url("/api/getsyscfg")
            request.parameter("type", "fetch")
            request.parameter("lang", langCode(1))
            // The keys go in the UTF-8 form body, while type and lang go in the query string.
            request.contentType(ContentType.Application.FormUrlEncoded.withParameter("charset", "UTF-8"))
            request.setBody(FormDataContent(Parameters.build {
                append("cfg_category_keys", fetchAreaString)
            }))
            request.method = HttpMethod.Post
            val body = HttpStatement(request, client).execute().bodyAsText()

            val root = Json.parseToJsonElement(body).jsonObject
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            // Lenient decoding that ignores unknown keys lets extra server fields through without
            // failing the request.
            val response = json.decodeFromString(AmisResponse.Companion.serializer(), body)
            // A non-zero errno means the server rejected the request
            val errno = root["errno"]?.jsonPrimitive?.intOrNull
            if (errno != null && errno != 0) {
                // The catch below turns this into ApiError; for errno 3 with no errmsg, the
                // message is "AMIS request failed, errno=3".
                throw IllegalStateException(response.errmsg ?: "AMIS request failed, errno=$errno")
            }
            // Keeps errno and errmsg and passes the raw body text as the third field, so the
            // unparsed reply travels with the result.
            val withRaw = response.copy(response.errno, response.errmsg, body)
            if (context.config.isSuccess(withRaw)) {
                ApiResult.ApiSuccess(withRaw)
            } else {
                // When no failure parser is set, or it returns null, a bare ApiFailure is used.
                context.config.failureParser?.invoke(withRaw) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collector is not turned into an ApiError by the
            // catch below.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        emit(result)
    }
}
