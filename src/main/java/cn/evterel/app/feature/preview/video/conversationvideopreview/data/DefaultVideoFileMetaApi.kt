package cn.evterel.app.feature.preview.video.conversationvideopreview.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import java.util.concurrent.CancellationException
import newhome.FileMetadataFetcher
import newhome.VideoFileMetasParser
import newhome.VideoFileMetasResponse
import newhome.DebugMode
import org.koin.core.annotation.Factory

@Factory(binds = [FileMetadataFetcher::class])
public class DefaultVideoFileMetaApi : FileMetadataFetcher {
    override suspend fun fileMetas(
        fsids: String,
        source: String?,
    ): ApiResult<VideoFileMetasResponse> {
        val ctx = NetworkContext
        return try {
            val client = ctx.scopedClient("")
            // Any failure while requesting or parsing is wrapped so the outer handler reports it uniformly.
            val parsed = try {
                val st = client.prepareRequest {
                    method = HttpMethod.Post
                    url("/api/genflowpro/clouddisk/filemetas")
                    parameter("fsids", fsids)
                    parameter("prelink", 1)
                    parameter("dlink", 1)
                    // A null or blank source is left out of the request.
                    if (!source.isNullOrBlank()) {
                        parameter("source", source)
                    }
                    method = HttpMethod.Post
                }
                val resp = st.execute()
                val body = resp.bodyAsText()
                if (DebugMode.isEnabled) {
                    logFileMetas(source, fsids, resp, body)
                }
                VideoFileMetasParser.parse(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (DebugMode.isEnabled) logFileMetasFailure(source, fsids, e)
                throw IllegalStateException("filemetas request failed", e)
            }

            // Success is judged by the shared config on the parsed body, not by HTTP status; if no
            // error mapper is set, a rejected response becomes a bare failure.
            if (ctx.config.isSuccess(parsed)) {
                ApiResult.ApiSuccess(parsed)
            } else {
                ctx.config.errorMapper?.invoke(parsed) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            // Request and parse failures arrive here with the message "filemetas request failed",
            // keeping the underlying exception as the cause.
            ApiResult.ApiError(e.message, e)
        }
    }
}
