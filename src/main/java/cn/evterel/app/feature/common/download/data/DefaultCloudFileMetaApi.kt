/*
 * Requests metadata for cloud files by posting the given ids string with prelink and dlink flags,
 * parses the raw response text with parseFileMetas, and maps the parsed body to an ApiResult. A
 * body that NetworkContext.config.isSuccess accepts becomes ApiSuccess; otherwise the configured
 * failureParser decides, falling back to a default ApiFailure() when none is set. Any other
 * exception is logged under the Network tag and returned as ApiError, while cancellation is
 * rethrown so the calling coroutine still stops.
 */
package cn.evterel.app.feature.common.download.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.statement.bodyAsText
import newhome.CloudFileMetaApi
import newhome.CloudFileMetasResponse
import newhome.FileMetasKt.parseFileMetas
import org.koin.core.annotation.Factory
import java.util.concurrent.CancellationException

@Factory(binds = [CloudFileMetaApi::class])
class DefaultCloudFileMetaApi :
    CloudFileMetaApi {
    override suspend fun fileMetas(fsIds: String): ApiResult<CloudFileMetasResponse> {
        return try {
            val client = NetworkContext.scopedClient("")
            // Failures while requesting or parsing are wrapped before the outer handler logs them.
            val body = try {
                val response =
                    client.post("/api/genflowpro/clouddisk/filemetas") {
                        parameter("fsids", fsIds)
                        parameter("prelink", 1)
                        parameter("dlink", 1)
                    }
                val rawBody = response.bodyAsText()
                parseFileMetas(rawBody)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The wrapper's fixed message is what the outer handler logs and stores in
                // ApiError, with the original exception kept as its cause.
                throw IllegalStateException("filemetas request failed", e)
            }
            if (NetworkContext.config.isSuccess(body)) {
                ApiResult.ApiSuccess(body)
            } else {
                NetworkContext.config.failureParser?.invoke(body)
                    ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) { throw e } catch (e: Exception) { Logger.withTag("Network").e("request failed: ${e.message}"); ApiResult.ApiError(e.message, e) }
    }
}
