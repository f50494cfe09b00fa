/*
 * Asks a remote locator endpoint for upload node hosts: one GET with fixed query parameters
 * through the global client, JSON decoding into LocateUploadResponse, an errno check, then
 * trimming of the server entries. Every failure except cancellation reaches the caller as
 * UploadCdnException.
 */
package cn.evterel.app.feature.common.upload

import newhome.AppGraph
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.LocateUploadResponse
import newhome.UploadCdnApi
import org.koin.core.annotation.Single

/**
 * 默认的上传 CDN API 实现：通过 locateupload 接口获取上传节点列表。
 */
@Single
class DefaultUploadCdnApi : UploadCdnApi {

    override suspend fun fetchUploadCDNList(): List<String> {
        AppGraph.logger.i(tag = "upload") { "locateupload request: url=$UPLOAD_CDN_LIST_URL" }
        val payload: LocateUploadResponse = try {
            val client = NetworkContext.globalClient
            val response: HttpResponse = client.get(UPLOAD_CDN_LIST_URL) {
                parameter("method", "locateupload")
                parameter("upload_version", "2.0")
                parameter("ehps", "1")
            }
            val text = response.bodyAsText()
            // Decoding tolerates extra fields and loose syntax, and with explicitNulls off, absent
            // nullable fields become null instead of failing.
            Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }.decodeFromString(text)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: UploadCdnException) {
            throw cause
        } catch (cause: Exception) {
            throw UploadCdnException("获取上传 CDN 列表失败", null, cause)
        }

        // A missing errno counts as success. For example, errno 5 with no errmsg gives a message
        // ending in errno=5.
        if (payload.errno != null && payload.errno != 0) {
            throw UploadCdnException(
                payload.errmsg ?: "获取上传 CDN 列表失败，errno=${payload.errno}",
                payload.errno, null
            )
        }

        // A null server list yields an empty result, not an error. An entry like " a " becomes
        // "a", and blank or null entries are dropped.
        val servers = payload.servers.orEmpty().mapNotNull { server ->
            server.server?.trim()?.takeIf { it.isNotEmpty() }
        }
        AppGraph.logger.i(tag = "upload") { "locateupload parsed: errno=${payload.errno} servers=${servers.size}" }
        return servers
    }

    companion object {
        /** The CDN locator's address, an outside service: a run on this machine sets it, as it does the base URL. */
        var UPLOAD_CDN_LIST_URL = "https://d.pcs.baidu.com/rest/2.0/pcs/file"
    }
}
