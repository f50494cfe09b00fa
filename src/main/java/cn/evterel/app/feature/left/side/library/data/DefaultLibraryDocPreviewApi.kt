/*
 * Wraps two endpoints of the library document preview backend in cold flows that each emit one
 * ApiResult. Each call sends its request through NetworkContext's scoped client, reads the body as
 * text and decodes it with a lenient Json instance. The result is then classified in order: a
 * non-zero business code throws LibraryBizException, the shared NetworkContext.config decides
 * success, and any other non-cancellation exception is logged and turned into ApiResult.ApiError.
 * No state is kept between calls.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.LibraryCreateDocResponse
import newhome.LibraryDocPreviewApi
import newhome.PptPreviewResponse
import org.koin.core.annotation.Factory

@Factory(binds = [LibraryDocPreviewApi::class])
class DefaultLibraryDocPreviewApi : LibraryDocPreviewApi {

    /**
     * Emits exactly one ApiResult; failures come back as ApiResult.ApiError rather than being thrown
     * from the flow, except cancellation.
     */
    override suspend fun createDoc(fsid: String, source: String?): Flow<ApiResult<LibraryCreateDocResponse>> {
        // The flow is cold, so the POST is sent only when a collector starts, and each new
        // collection sends it again.
        return flow {
            val result: ApiResult<LibraryCreateDocResponse> = try {
                val client = NetworkContext.scopedClient("")
                val text = client.preparePost {
                    method = HttpMethod.Post
                    url("/api/genflowpro/edit/createdoc")
                    contentType(ContentType.Application.FormUrlEncoded)

                    // Build and add form data
                    val formData = Parameters.build {
                        append("fsid", fsid)
                        append("permission", "read")
                        // A null, empty or whitespace-only source such as "  " is left out of the
                        // form, so only fsid and permission are sent.
                        if (!source.isNullOrBlank()) {
                            append("source", source)
                        }
                    }
                    setBody(FormDataContent(formData))
                }.execute().bodyAsText()

                // Unknown response keys are ignored, so extra server fields don't break decoding.
                // Malformed text makes decodeFromString throw, and the generic catch below turns
                // that into ApiError.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                val response = json.decodeFromString<LibraryCreateDocResponse>(text)
                // The errno check runs before the config check, so isSuccess and failureParser
                // only ever see responses with errno 0. A response with errno 5, for example,
                // throws here and never reaches them.
                if (response.errno != 0) {
                    throw LibraryBizException(response.errno, response.showMsg, "createdoc")
                }
                if (NetworkContext.config.isSuccess(response)) {
                    ApiResult.ApiSuccess(response)
                } else {
                    // When no failureParser is configured, or it returns null, a default
                    // ApiFailure is emitted.
                    NetworkContext.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.withTag("Network").e { "request failed: ${e.message}" }
                ApiResult.ApiError(e.message, e)
            }
            emit(result)
        }
    }


    /**
     * Follows the same pipeline as createDoc but as a GET. It sends fsid and permission as query
     * parameters and uses the body's code and message as the business status.
     */
    override suspend fun pptPreview(fsid: String): Flow<ApiResult<PptPreviewResponse>> {
        return flow {
            val result: ApiResult<PptPreviewResponse> = try {
                val client = NetworkContext.scopedClient("")
                val text = client.prepareGet {
                    url("/api/genflowpro/edit/pptpreview")
                    parameter("fsid", fsid)
                    parameter("permission", "read")
                }.execute().bodyAsText()

                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                val response = json.decodeFromString<PptPreviewResponse>(text)
                if (response.code != 0) {
                    throw LibraryBizException(response.code, response.message, "pptpreview")
                }
                if (NetworkContext.config.isSuccess(response)) {
                    ApiResult.ApiSuccess(response)
                } else {
                    NetworkContext.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.withTag("Network").e { "request failed: ${e.message}" }
                ApiResult.ApiError(e.message, e)
            }
            emit(result)
        }
    }
}
