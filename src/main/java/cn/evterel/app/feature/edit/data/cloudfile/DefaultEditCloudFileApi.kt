/*
 * Implements EditCloudFileApi with one suspend method per cloud-disk operation, each returning a
 * Flow of ApiResult. Folder creation builds its form POST, decodes the JSON and classifies the
 * result itself, then emits once. The list call goes through emitCloudDiskList, and the other
 * calls hand a request-building lambda to serverApiAsFlow.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.network.serverApiAsFlow
import co.touchlab.kermit.Logger
import io.ktor.client.plugins.retry
import io.ktor.client.plugins.timeout
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.CloudDiskCreateResponse
import newhome.EditCloudFileApi
import newhome.NetdiskFile
import newhome.checkIdResponse
import org.koin.core.annotation.Factory
import kotlinx.serialization.KSerializer

/**
 * Koin creates a new instance for each injection and registers it under the EditCloudFileApi
 * interface.
 */
@Factory(binds = [EditCloudFileApi::class])
class DefaultEditCloudFileApi : EditCloudFileApi {

    override suspend fun createCloudDiskFolder(path: String): Flow<ApiResult<CloudDiskCreateResponse>> = flow {
        val context = NetworkContext
        val result: ApiResult<CloudDiskCreateResponse> = try {
            val client = context.scopedClient("")
            // The folder is created through a form-encoded request
            val body = client.post("/api/genflowpro/clouddisk/create") {
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("path", path)
                            append("isdir", "1")
                            append("block_list", "[]")
                            append("rtype", "1")
                        }
                    )
                )
            }.bodyAsText()
            // Unknown keys are ignored so extra server fields don't fail decoding, lenient parsing
            // accepts non-strict JSON, and with explicitNulls off, absent nullable fields decode
            // as null.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }
            // The decoded response goes through checkIdResponse first, so its return value is what
            // the success check below classifies.
            val response = json.decodeFromString(CloudDiskCreateResponse.CloudDiskCreateResponseSerializer.INSTANCE as KSerializer<CloudDiskCreateResponse>, body).checkIdResponse("clouddisk create")
            if (context.config.isSuccess(response)) {
                ApiSuccess(response)
            } else {
                // If no failureParser is configured, or it returns null, the result falls back to
                // a bare ApiFailure.
                context.config.failureParser?.invoke(response) ?: ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiError(e.message, e)
        }
        // emit sits outside the try, so the flow emits exactly one result, and errors thrown
        // downstream during emit are not turned into ApiError.
        emit(result)
    }

    override suspend fun getCloudDiskList(path: String, page: Int, pageSize: Int) = flow<ApiResult<CloudDiskListResponse>> {
        // The page number is passed as start and the page size as limit.
        emitCloudDiskList(baseUrl = "", innerClient = null, dir = path, start = page, limit = pageSize)
    }

    override suspend fun getNetdiskList(path: String, page: Int, pageSize: Int) = serverApiAsFlow<NetdiskListResponse>(
        send = {
            netdiskListRequest(
                path = path,
                pageNum = page,
                pageSize = pageSize,
            )
        }
    )

    override suspend fun getCloudFileMetas(ids: List<Long>) = serverApiAsFlow<CloudDiskMetasResponse>(
        send = {
            cloudDiskMetasRequest(ids = ids)
        }
    )

    override suspend fun syncCloudFilesToCfs(ids: List<Long>, path: String) = serverApiAsFlow<CloudDiskSyncResponse>(
        send = {
            retry {
                // Retries are disabled for this request only, so a slow sync is not sent twice.
                noRetry()
            }
            timeout {
                // Both timeouts are raised to 150 seconds for this call alone, overriding any
                // client defaults.
                requestTimeoutMillis = 150_000L
                connectTimeoutMillis = 150_000L
            }
            cloudDiskSyncRequest(ids = ids, path = path)
        }
    )

    override suspend fun syncCopyFromNetdisk(files: List<NetdiskFile>) = serverApiAsFlow<CfsCopyResponse>(
        send = {
            cfsCopyRequest(files = files)
        }
    )
}
