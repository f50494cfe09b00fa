/*
 * Requests metadata for one fsid and delivers it as a flow that emits at most one ApiResult. A GET
 * request carries the fsid plus fixed prelink and dlink flags, and the body is decoded as
 * LibraryFileMetasResponse. A nonzero errno raises LibraryBizException, and otherwise the
 * configured success check picks success or failure. Exceptions caught in the try are logged and
 * emitted as ApiError.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import newhome.FileMetaProvider
import kotlinx.coroutines.flow.Flow
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.serialization.json.Json
import newhome.LibraryFileMetasResponse
import co.touchlab.kermit.Logger
import kotlinx.coroutines.flow.flow
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import org.koin.core.annotation.Factory

@Factory(binds = [FileMetaProvider::class])
class DefaultLibraryFileMetaApi : FileMetaProvider {

    override suspend fun fileMetas(
        fsid: String,
        source: String?,
    ): Flow<ApiResult<LibraryFileMetasResponse>> = flow {
        // The whole request sits inside one emit, so a network or decode exception reaches
        // collectors as an ApiError value rather than ending the flow with an error.
        emit(
            try {
                val context = NetworkContext
                val client =
                    context.scopedClient("")
                val response = HttpStatement(
                    HttpRequestBuilder().apply {
                        method = HttpMethod.Get
                        url("/api/genflowpro/clouddisk/filemetas")
                        parameter("fsids", fsid)
                        parameter("prelink", 1)
                        parameter("dlink", 1)
                        // The source parameter is sent only when source is non-null and non-blank.
                        source.takeIf { !it.isNullOrBlank() }?.let { parameter("source", it) }
                        method = HttpMethod.Get
                    },
                    client,
                ).execute()
                val bodyStr = response.bodyAsText()
                // A fresh lenient decoder is built on every call, and ignoreUnknownKeys keeps
                // extra response fields from failing the decode.
                val json = Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    encodeDefaults = false
                }
                val parsed = json.decodeFromString<LibraryFileMetasResponse>(bodyStr)
                val errno = parsed.errno
                // A missing errno or errno 0 falls through to the config success check; any other
                // value, e.g. errno 2, raises the exception with showMsg or an empty message.
                if (errno != null && errno != 0) throw LibraryBizException(
                    errno,
                    parsed.showMsg.orEmpty(),
                    "filemetas"
                )
                val body = parsed
                // When isSuccess rejects the body, failureParser supplies the failure if it is set
                // and returns non-null; otherwise a default ApiFailure is returned.
                if (context.config.isSuccess.invoke(body)) ApiResult.ApiSuccess(body)
                else context.config.failureParser?.invoke(body) ?: ApiResult.ApiFailure()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.withTag("Network").e("request failed: ${e.message}")
                ApiResult.ApiError(e.message, e)
            },
        )
    }
}
