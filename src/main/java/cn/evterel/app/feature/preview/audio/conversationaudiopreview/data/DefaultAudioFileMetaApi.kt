/*
 * Implements the file-metadata provider by posting a filemetas request for one fsid, with the
 * prelink and dlink flags set, then parsing the response text. Transport and parse errors are
 * wrapped, then caught by the outer handler, logged under the Network tag and returned as
 * ApiError. Cancellation is rethrown at both levels. If the shared network config judges a parsed
 * response unsuccessful, the result comes from the config's failure parser, or is a plain
 * ApiFailure when none is set.
 */
package cn.evterel.app.feature.preview.audio.conversationaudiopreview.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import newhome.FileMetaProvider2
import newhome.CloudFileMetasResponse as ParsedResponse
import newhome.FileMetasKt.parseFileMetas
import org.koin.core.annotation.Factory

@Factory(binds = [FileMetaProvider2::class])
class DefaultAudioFileMetaApi : FileMetaProvider2 {
    override suspend fun fileMetas(fsid: String, source: String?): ApiResult<ParsedResponse> {
        val context = NetworkContext.instance
        return try {
            val client = context.scopedClient("")
            val response = try {
                parseFileMetas(
                    client.post {
                        url("/api/genflowpro/clouddisk/filemetas")
                        parameter("fsids", fsid)
                        parameter("prelink", 1)
                        parameter("dlink", 1)
                        // A null or blank source leaves the parameter out entirely rather than
                        // sending an empty value.
                        if (source != null && !source.isBlank()) {
                            parameter("source", source)
                        }
                    }.bodyAsText()
                )
            } catch (e: CancellationException) {
                // Cancellation has to propagate so the calling coroutine stops, and the generic
                // catch below would otherwise swallow it.
                throw e
            } catch (e: Exception) {
                // The outer catch reports only this message, so ApiError carries "filemetas
                // request failed" and the original error stays as the cause.
                throw IllegalStateException("filemetas request failed", e)
            }
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // A configured failure parser that returns null also falls back to a plain
                // ApiFailure.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // This also covers cancellation raised from the config's success check or failure
            // parser.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
    }
}
