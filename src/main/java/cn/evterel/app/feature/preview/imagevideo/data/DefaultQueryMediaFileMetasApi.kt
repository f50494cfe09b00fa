/*
 * Fetches metadata for a list of file ids over HTTP and turns the outcome into an ApiResult. The
 * inner block requests the filemetas endpoint with the ids and the prelink and dlink flags, then
 * decodes the JSON body. The shared NetworkContext config then decides whether the decoded
 * response counts as a success. Cancellation is rethrown at both levels so it never becomes a
 * result, while any other exception is logged and returned as an ApiError.
 */
package cn.evterel.app.feature.preview.imagevideo.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext

import co.touchlab.kermit.Logger

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json

import newhome.FileMetaLister
import newhome.MediaFileMetasResponse

import org.koin.core.annotation.Factory

@Factory(binds = [FileMetaLister::class])
class DefaultQueryMediaFileMetasApi : FileMetaLister {
    override suspend fun fileMetas(fsids: List<Long>): ApiResult<MediaFileMetasResponse> {
        return try {
            val client = NetworkContext.scopedClient("")
            // Fetch and decode failures are wrapped and then handled by the outer catch.
            val parsed = try {
                val body = client.get("/api/genflowpro/clouddisk/filemetas") {
                    // Ids go in a query parameter as a bracketed list, e.g. [12, 34] becomes "[12,34]".
                    parameter("fsids", fsids.joinToString(",", "[", "]"))
                    parameter("prelink", 1)
                    parameter("dlink", 1)
                }.bodyAsText()
                // Decoding ignores keys the response type does not declare and tolerates
                // nonstandard JSON and absent nullable fields.
                Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                    explicitNulls = false
                }.decodeFromString(
                    MediaFileMetasResponse.Companion.serializer(),
                    body
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw IllegalStateException("query filemetas request failed", e)
            }
            if (NetworkContext.config.isSuccess(parsed)) {
                ApiResult.ApiSuccess(parsed)
            } else {
                // An unsuccessful response uses the configured failure parser when one is set, and
                // a bare ApiFailure otherwise.
                NetworkContext.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
    }
}
