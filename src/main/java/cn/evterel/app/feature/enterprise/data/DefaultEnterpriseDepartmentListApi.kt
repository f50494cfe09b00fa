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
import newhome.EnterpriseDepartment
import newhome.ResponseEnvelope
import newhome.cacheSuccess
import newhome.setAppId
import newhome.setRequestHeaderIfPresent
import org.koin.core.annotation.Factory

@Factory(binds = [DepartmentListApi::class])
class DefaultEnterpriseDepartmentListApi : DepartmentListApi {
    override suspend fun directoryDepartments(departmentName: String?): ApiResult<List<EnterpriseDepartment>> {
        val context = NetworkContext.instance
        val networkResult = try {
            val body = context.scopedClient("").get("/tobgfp/enterprise/department/list") {
                setAppId(this)
                // With a null name no filter header is sent.
                if (departmentName != null) {
                    setRequestHeaderIfPresent("name", departmentName)
                }
            }.bodyAsText()
            // Unknown fields are skipped, and an invalid value for a field with a default falls
            // back to that default, so small schema changes don't fail the decode.
            Json {
                ignoreUnknownKeys = true
                coerceInputValues = true
                explicitNulls = false
            }.decodeFromString(
                ResponseEnvelope.serializer(DepartmentPayload.serializer()),
                body,
            ).let { response ->
                if (context.config.isSuccess(response)) ApiResult.ApiSuccess(response)
                else context.config.failureParser?.invoke(response) as ApiResult.ApiFailure? ?: ApiResult.ApiFailure()
            }
        } catch (error: CancellationException) {
            // Rethrown before the general catch so coroutine cancellation propagates instead of
            // becoming an ApiError.
            throw error
        } catch (error: Exception) {
            Logger.withTag("Network").e("request failed: ${error.message}")
            ApiResult.ApiError(error.message, error)
        }
        // A missing payload or department list becomes an empty list, never null.
        return cacheSuccess(networkResult, key = "enterprise-department-list", path = "department/list") { payload ->
            payload?.departments ?: emptyList()
        }
    }
}
