/*
 * Fetches the online plugin list as a Flow that emits exactly one ApiResult per collection,
 * posting a form built from platform, device and the caller's current plugin IDs. On each
 * collection, the injected suspend provider chooses between a fixed sandbox URL and a relative
 * path left for the scoped client to resolve. NetworkContext's shared config decides success, its
 * optional failure parser handles other bodies, and exceptions other than cancellation become
 * ApiError. A token from getServerToken, derived from the same rtime that is sent alongside it,
 * goes with the request.
 */
package cn.evterel.app.feature.common.dynamic.api

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.datetime.Clock
import newhome.AppGraph
import newhome.PlatformParams
import newhome.DeviceInfoUtils
import newhome.DynamicPluginApi
import newhome.OnlinePluginListResponse
import newhome.LogBootstrap
import okio.ByteString.Companion.encodeUtf8

/**
 * 默认的动态插件api实现
 */
class DefaultDynamicPluginApi(
    private val useSandboxProvider: suspend () -> Boolean = { false },
) : DynamicPluginApi {

    override fun onlinePlugins(
        currentIds: List<String>,
        queryTime: Long,
    ): Flow<ApiResult<OnlinePluginListResponse>> {
        // The flow is cold: nothing is sent until it is collected, and every new collection sends
        // the request again.
        return flow {
            val result: ApiResult<OnlinePluginListResponse> = try {
                val client = NetworkContext.instance.scopedClient("")
                // The provider is asked again on each collection, so a change in its answer takes
                // effect on the next collection.
                val useSandbox = useSandboxProvider()
                val path = if (useSandbox) {
                    "https://sandbox.example/api/plugin/get"
                } else {
                    "/api/plugin/get"
                }
                // Logging is set up first so that AppGraph.logger is ready before it is read.
                LogBootstrap.ensureInitialized()
                val logger = AppGraph.logger
                // Checking the severity first skips building the interpolated message when Info is
                // filtered out.
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(
                        Severity.Info,
                        "DynamicPlugin",
                        null,
                        "plugin/get request, currentIds=${currentIds.size}, queryTime=$queryTime, env=${if (useSandbox) "sandbox(线下)" else "online(线上)"}"
                    )
                }
                // rtime is read once and used for both the rtime field and the token, so the two
                // always come from the same second.
                val rtime = Clock.System.now().epochSeconds.toString()
                val response = client.post {
                    method = HttpMethod.Post
                    url(path)
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                append("plugin_appid", "1")
                                append("pluginclient", PlatformParams().platform)
                                append("sysname", DeviceInfoUtils.currentDeviceInfo().systemName)
                                append("sysver", DeviceInfoUtils.currentDeviceInfo().systemVersion)
                                append("version", PlatformParams().deviceIdentifier)
                                // An empty list leaves out "current" entirely, while ["a","b"]
                                // sends "a,b".
                                if (currentIds.isNotEmpty()) {
                                    append("current", currentIds.joinToString(","))
                                }
                                append("rtime", rtime)
                                // A null token is sent as an empty string.
                                append("token", getServerToken(rtime) ?: "")
                                append("querytime", queryTime.toString())
                            }
                        )
                    )
                }
                val body = response.body<OnlinePluginListResponse>()
                if (NetworkContext.instance.config.isSuccess(body)) {
                    ApiResult.ApiSuccess(body)
                } else {
                    // With no failure parser configured, the result is an ApiFailure built with no
                    // arguments.
                    NetworkContext.instance.config.failureParser?.invoke<OnlinePluginListResponse>(body) ?: ApiResult.ApiFailure()
                }
            } catch (e: CancellationException) {
                // Rethrow cancellation so the generic catch below never turns a cancelled
                // collector into an ApiResult.ApiError.
                throw e
            } catch (e: Exception) {
                Logger.withTag("Network").e("request failed: ${e.message}")
                ApiResult.ApiError(e.message, e)
            }
            // emit sits outside the try, so exceptions thrown by the downstream collector pass
            // through instead of being wrapped as ApiError.
            emit(result)
        }
    }

    // token = md5(salt + time) as hex, characters 8 until 24
    fun getServerToken(time: String): String? {
        // An MD5 hex digest is 32 characters, so the check passes and substring(8, 24) keeps its
        // middle 16 characters.
        val token =
            "TOKEN_SALT_PLACEHOLDER$time".encodeUtf8().md5().hex().takeIf { it.length == 32 }?.substring(8, 24)
        return token
    }
}
