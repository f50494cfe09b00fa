/*
 * Fetches the enterprise department list over HTTP, optionally filtered by name, and returns it as
 * a Result2. The raw body is decoded into a ResponseEnvelope, classified as success, failure or
 * error, then handed to ApiResultMapper, which unwraps the department list.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.DepartmentListApi
import newhome.DepartmentPayload
import newhome.ApiResultMapper
import newhome.AppIdConfigKt
import newhome.EnterpriseDepartmentDto
import newhome.RequestExtensionsKt
import newhome.Result2
import newhome.ResponseEnvelope
import org.koin.core.annotation.Factory

/**
 * Koin builds a fresh instance for each injection and exposes it as DepartmentListApi.
 */
@Factory(binds = [DepartmentListApi::class])
class DefaultEnterpriseDepartmentListApi : DepartmentListApi {
    override suspend fun fetchDepartments(departmentName: String?): Result2<List<EnterpriseDepartmentDto>> {
        val context = NetworkContext
        val networkResult: ApiResult<ResponseEnvelope<DepartmentPayload>> = try {
            val body = context.scopedClient("").get("/tobgfp/enterprise/department/list") {
                AppIdConfigKt.setAppId(this)
                // A null departmentName adds no name header.
                if (departmentName != null) {
                    RequestExtensionsKt.setRequestHeaderIfPresent(this, "name", departmentName)
                }
            }.bodyAsText()
            // Decoding is lenient, so extra server fields or mismatched values do not fail the
            // request.
            Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
                explicitNulls = false
            }.decodeFromString(
                ResponseEnvelope.serializer(DepartmentPayload.serializer()),
                body,
            ).let { response ->
                if (context.config.isSuccess(response)) ApiResult.ApiSuccess(response)
                else context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being reported as
            // an ApiError.
            throw error
        } catch (error: Exception) {
            // Network, HTTP and decoding exceptions all end here as ApiError, keeping the cause.
            Logger.withTag("Network").e("request failed: ${error.message}")
            ApiResult.ApiError(error.message, error)
        }
        // A null payload or missing departments maps to an empty list.
        return ApiResultMapper.map(networkResult, tag = "enterprise-department-list", endpoint = "department/list") { payload ->
            payload?.departments ?: emptyList()
        }
    }
}
