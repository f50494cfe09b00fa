/*
 * Wraps three device endpoints (device list, directory listing and directory creation) as cold
 * Flows that make one HTTP call when collected and emit a single ApiResult. Each method takes the
 * shared NetworkContext client, sends its request with its own timeout, reads the body as text,
 * decodes it with a Json built from JsonConfigurer, then lets the context config classify the
 * decoded response. Decode failures are logged with a truncated body and rethrown, cancellation is
 * rethrown, and any other exception becomes ApiResult.ApiError.
 */
package cn.evterel.app.feature.edit.data.device

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.plugins.retry
import io.ktor.client.plugins.timeout
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePost
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import newhome.AppGraph
import newhome.DeviceApi
import newhome.DeviceListResponse
import newhome.DirCreateRequest
import newhome.DirCreateResponse
import newhome.DirListRequest
import newhome.DirListResponse
import cn.evterel.app.feature.edit.data.cloudfile.JsonConfigurer
import org.koin.core.annotation.Factory
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer

/**
 * Koin supplies this through the DeviceApi interface. The class holds no fields, and every call
 * reads NetworkContext.instance afresh.
 */
@Factory(binds = [DeviceApi::class])
class DefaultDeviceApi : DeviceApi {
    override fun deviceList(): Flow<ApiResult<DeviceListResponse>> = flow {
        val context = NetworkContext.instance
        val result: ApiResult<DeviceListResponse> = try {
            val client = context.scopedClient("")
            val text = client.prepareGet("/api/genflowpro/device/getdevicelist") {
                // The whole request, including reading the body, must finish within 10 seconds or
                // it fails into the outer catch.
                timeout { requestTimeoutMillis = 10_000L }
            }.execute().bodyAsText()
            val response = try {
                // A new Json instance is built on every call from the shared JsonConfigurer
                // settings.
                Json(builderAction = JsonConfigurer).decodeFromString<DeviceListResponse>(text)
            } catch (e: Exception) {
                val logger = AppGraph.logger
                // This check skips building the log message when Warn is filtered out. Only the
                // first 500 characters of the body are kept, so a 2000-character body logs
                // characters 0 to 499.
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(
                        Severity.Warn,
                        "edit",
                        e,
                        "/api/genflowpro/device/getdevicelist \u54cd\u5e94\u89e3\u6790\u5931\u8d25\uff0c\u539f\u59cb\u54cd\u5e94: " + text.take(500)
                    )
                }
                // Rethrown after logging so the outer catch turns a parse error into
                // ApiResult.ApiFailure like any network error.
                throw e
            }
            // Success is judged by the context config from the decoded body, not decided here.
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // If no failureParser is set, or it returns null, the result is a bare ApiFailure
                // with no details.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation must escape so the collecting coroutine stops instead of receiving an
            // ApiError.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            // The message may be null, while the exception is kept for callers that need the
            // cause.
            ApiResult.ApiError(e.message, e)
        }
        // Emitting outside the try means exceptions thrown by the collector during emit are not
        // caught and reported as ApiError.
        emit(result)
    }

    override fun dirList(deviceId: String, folderId: Long, path: String, page: Int): Flow<ApiResult<DirListResponse>> = flow {
        val context = NetworkContext.instance
        val result: ApiResult<DirListResponse> = try {
            val client = context.scopedClient("")
            val text = client.preparePost("/api/genflowprosse/dirlist") {
                contentType(ContentType.Application.Json)
                // 50 entries per page
                setBody(DirListRequest(deviceId, path, page, 50, folderId, true))
                // Directory operations get 20 seconds, twice the device-list limit.
                timeout { requestTimeoutMillis = 20_000L }
            }.execute().bodyAsText()
            val response = try {
                // The serializer is passed explicitly and cast to KSerializer<DirListResponse> for
                // decodeFromString.
                Json(builderAction = JsonConfigurer).decodeFromString(DirListResponse.Serializer.INSTANCE as KSerializer<DirListResponse>, text)
            } catch (e: Exception) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(
                        Severity.Warn,
                        "edit",
                        e,
                        "/api/genflowprosse/dirlist \u54cd\u5e94\u89e3\u6790\u5931\u8d25\uff0c\u539f\u59cb\u54cd\u5e94: " + text.take(500)
                    )
                }
                throw e
            }
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // The failure handling is the same as in deviceList: use the parser result when
                // present, otherwise a bare ApiFailure.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        emit(result)
    }

    override fun dirCreate(deviceId: String, folderId: Long, path: String, dirName: String): Flow<ApiResult<DirCreateResponse>> = flow {
        val context = NetworkContext.instance
        val result: ApiResult<DirCreateResponse> = try {
            val client = context.scopedClient("")
            val text = client.preparePost("/api/genflowprosse/dircreate") {
                contentType(ContentType.Application.Json)
                // Retries are disabled for this request only, so a failed create is not sent to
                // the server a second time.
                retry { noRetry() }
                setBody(DirCreateRequest(deviceId, path, dirName, folderId))
                timeout { requestTimeoutMillis = 20_000L }
            }.execute().bodyAsText()
            val response = try {
                // The cast serializer is used the same way as in dirList.
                Json(builderAction = JsonConfigurer).decodeFromString(DirCreateResponse.DirCreateResponseSerializer.INSTANCE as KSerializer<DirCreateResponse>, text)
            } catch (e: Exception) {
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(
                        Severity.Warn,
                        "edit",
                        e,
                        "/api/genflowprosse/dircreate \u54cd\u5e94\u89e3\u6790\u5931\u8d25\uff0c\u539f\u59cb\u54cd\u5e94: " + text.take(500)
                    )
                }
                throw e
            }
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        // As in the other methods, this is the only emission, and it happens after all error
        // handling has finished.
        emit(result)
    }
}
