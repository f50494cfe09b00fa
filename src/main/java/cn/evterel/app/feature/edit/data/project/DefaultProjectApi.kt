/*
 * Wraps three workspace project endpoints as cold flows. Each collection sends one HTTP request
 * through the NetworkContext client, reads the body as text, decodes it with a Json built from
 * JsonConfigurer, and emits one ApiResult. A decoded body that the config accepts becomes
 * ApiSuccess. A rejected body goes to the config's optional failureParser, falling back to
 * ApiFailure, and request or decoding exceptions become ApiError. The methods differ only in HTTP
 * method, path, query parameters, body and timeout.
 */
package cn.evterel.app.feature.edit.data.project

import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity

import io.ktor.client.plugins.timeout
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import kotlinx.coroutines.flow.flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

import newhome.AppGraph
import newhome.CloudProjectRequest
import newhome.CreateProjectRequest
import newhome.CreateProjectResponse
import newhome.DeviceProjectRequest
import cn.evterel.app.feature.edit.data.cloudfile.JsonConfigurer
import newhome.ProjectApi
import newhome.RecentProjectListResponse

import org.koin.core.annotation.Factory
import kotlinx.serialization.KSerializer

/**
 * 项目相关接口：每次调用发出一个 ApiResult（成功、业务失败或请求异常）。
 */
@Factory(binds = [ProjectApi::class])
internal class DefaultProjectApi : ProjectApi {

    /**
     * Creates a project; nothing is sent until the flow is collected, and each collection sends a
     * new POST.
     */
    override fun createProject(
        name: String,
        source: ProjectSource,
        deviceId: String,
        rootPath: String,
        rootFsid: Long,
        storageSource: String,
    ) = flow<ApiResult<CreateProjectResponse>> {
        val ctx = NetworkContext.instance
        val result = try {
            val client = ctx.scopedClient("")
            val response = client.request {
                method = HttpMethod.Post
                url("/api/genflowpro/workspace/createproject")
                contentType(ContentType.Application.Json)
                // Branches are checked in order. Device always sends the device body, but Cloud
                // sends the cloud body only when rootFsid is positive. Cloud with rootFsid 0
                // therefore falls through to the generic body carrying just name and code, and
                // deviceId, rootPath and storageSource are not sent.
                when {
                    source == ProjectSource.Device -> setBody(
                        DeviceProjectRequest(
                            projectName = name,
                            projectType = source.code,
                            deviceId = deviceId,
                            devicePath = rootPath,
                        ),
                    )
                    source == ProjectSource.Cloud && rootFsid > 0 -> setBody(
                        CloudProjectRequest(
                            projectName = name,
                            projectType = source.code,
                            cloudPath = rootPath,
                            cloudFsid = rootFsid,
                            storageServerType = storageSource,
                        ),
                    )
                    else -> setBody(
                        CreateProjectRequest(
                            name,
                            source.code,
                        ),
                    )
                }
                // Gives this call a 15 second limit, longer than the 10 seconds used by the two
                // list requests; hitting it throws and is turned into an ApiError by the outer
                // catch.
                timeout { requestTimeoutMillis = 15_000 }
            }
            // The body is read as plain text before decoding so the raw payload is still at hand
            // for the parse-failure log.
            val raw = response.bodyAsText()
            val dto: CreateProjectResponse = try {
                // A new Json instance is built from JsonConfigurer on every call rather than
                // shared between requests.
                Json(builderAction = JsonConfigurer).decodeFromString(CreateProjectResponse.Serializer.INSTANCE as KSerializer<CreateProjectResponse>, raw)
            } catch (e: Exception) {
                // Logs at most the first 500 characters of the raw body, so a large or malformed
                // response cannot flood the log.
                AppGraph.logger.logBlock(
                    Severity.Warn,
                    "edit",
                    e,
                ) { "/api/genflowpro/workspace/createproject 响应解析失败，原始响应: ${raw.take(500)}" }
                // Rethrowing hands the parse error to the outer catch, where it becomes an
                // ApiError rather than an ApiFailure.
                throw e
            }
            // Success is decided by isSuccess on the decoded body, not by HTTP status; if
            // failureParser is absent or returns null, a bare ApiFailure is emitted.
            if (ctx.config.isSuccess(dto)) ApiSuccess(dto)
            else ctx.config.failureParser?.invoke(dto) ?: ApiFailure()
        } catch (c: kotlinx.coroutines.CancellationException) {
            // CancellationException is a subclass of Exception, so without this clause the generic
            // handler below would swallow cancellation and emit an ApiError.
            throw c
        } catch (t: Exception) {
            // Only the message is logged here; the throwable itself travels to the collector
            // inside the ApiError.
            Logger.withTag("Network").e("request failed: ${t.message}")
            ApiError(t.message, t)
        }
        // Emission sits after the try, so every handled outcome reaches the collector through this
        // single emit.
        emit(result)
    }

    /**
     * Lists a device's projects using the same fixed page as recentProjects, offset 0 and size 5,
     * plus project_type 3 and the device_id filter.
     */
    override fun offlineDeviceProjects(deviceId: String) = flow<ApiResult<RecentProjectListResponse>> {
        val ctx = NetworkContext.instance
        val result = try {
            val client = ctx.scopedClient("")
            val response = client.request {
                method = HttpMethod.Get
                url("/api/genflowpro/workspace/getprojectnamelist")
                parameter("offset", 0)
                parameter("size", 5)
                parameter("project_type", 3)
                parameter("device_id", deviceId)
                timeout { requestTimeoutMillis = 10_000 }
            }
            val raw = response.bodyAsText()
            val dto: RecentProjectListResponse = try {
                Json(builderAction = JsonConfigurer).decodeFromString(RecentProjectListResponse.Serializer.INSTANCE as KSerializer<RecentProjectListResponse>, raw)
            } catch (e: Exception) {
                AppGraph.logger.logBlock(
                    Severity.Warn,
                    "edit",
                    e,
                ) { "/api/genflowpro/workspace/getprojectnamelist 响应解析失败，原始响应: ${raw.take(500)}" }
                throw e
            }
            // Same success and failure mapping as createProject, applied to the list response.
            if (ctx.config.isSuccess(dto)) ApiSuccess(dto)
            else ctx.config.failureParser?.invoke(dto) ?: ApiFailure()
        } catch (c: kotlinx.coroutines.CancellationException) {
            throw c
        } catch (t: Exception) {
            Logger.withTag("Network").e("request failed: ${t.message}")
            ApiError(t.message, t)
        }
        emit(result)
    }

    /**
     * Calls the same endpoint as offlineDeviceProjects but with project_type 0 and no device_id
     * parameter.
     */
    override fun recentProjects() = flow<ApiResult<RecentProjectListResponse>> {
        val ctx = NetworkContext.instance
        val result = try {
            val client = ctx.scopedClient("")
            val response = client.request {
                method = HttpMethod.Get
                url("/api/genflowpro/workspace/getprojectnamelist")
                parameter("offset", 0)
                parameter("size", 5)
                parameter("project_type", 0)
                timeout { requestTimeoutMillis = 10_000 }
            }
            val raw = response.bodyAsText()
            val dto: RecentProjectListResponse = try {
                Json(builderAction = JsonConfigurer).decodeFromString(RecentProjectListResponse.Serializer.INSTANCE as KSerializer<RecentProjectListResponse>, raw)
            } catch (e: Exception) {
                AppGraph.logger.logBlock(
                    Severity.Warn,
                    "edit",
                    e,
                ) { "/api/genflowpro/workspace/getprojectnamelist 响应解析失败，原始响应: ${raw.take(500)}" }
                throw e
            }
            if (ctx.config.isSuccess(dto)) ApiSuccess(dto)
            else ctx.config.failureParser?.invoke(dto) ?: ApiFailure()
        } catch (c: kotlinx.coroutines.CancellationException) {
            // Rethrown for the same reason as in createProject, so cancelling the collector also
            // cancels the request.
            throw c
        } catch (t: Exception) {
            Logger.withTag("Network").e("request failed: ${t.message}")
            ApiError(t.message, t)
        }
        emit(result)
    }
}
