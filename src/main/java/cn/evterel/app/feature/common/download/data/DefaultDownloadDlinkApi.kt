/*
 * Asks the backend for a download link by posting the DownloadRequest as a JSON body, then parses
 * the response text with parseDlink into a DownloadEnvelope. Result mapping matches the
 * file-metadata call: isSuccess picks ApiSuccess, otherwise failureParser or a default
 * ApiFailure(). Unlike that call, request and parse errors reach the outer handler unwrapped, so
 * the logged message and ApiError carry the original exception's own message.
 */
package cn.evterel.app.feature.common.download.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import newhome.DownloadDlinkApi
import newhome.DownloadEnvelope
import newhome.DownloadRequest
import newhome.parseDlink
import org.koin.core.annotation.Factory
import java.util.concurrent.CancellationException

@Factory(binds = [DownloadDlinkApi::class])
class DefaultDownloadDlinkApi : DownloadDlinkApi {
    override suspend fun fetchDlink(request: DownloadRequest): ApiResult<DownloadEnvelope> {
        return try {
            val client = NetworkContext.scopedClient("")
            val response = client.post("/genflowpro/clouddisk/download") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }
            val rawBody = response.bodyAsText()
            val body = parseDlink(rawBody)
            if (NetworkContext.config.isSuccess(body)) {
                ApiResult.ApiSuccess(body)
            } else {
                NetworkContext.config.failureParser?.invoke(body)
                    ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) { throw e } catch (e: Exception) { Logger.withTag("Network").e("request failed: ${e.message}"); ApiResult.ApiError(e.message, e) }
    }
}
