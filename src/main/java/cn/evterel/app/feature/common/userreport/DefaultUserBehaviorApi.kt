/*
 * Posts a user-behavior report as JSON to a fixed path and wraps the decoded reply in an
 * ApiResult. The reply becomes ApiSuccess when the shared network config accepts the envelope.
 * Otherwise it becomes whatever the config's failure parser returns, or a plain ApiFailure when
 * there is none. Coroutine cancellation is rethrown, and other exceptions are logged and returned
 * as ApiError.
 */
package cn.evterel.app.feature.common.userreport

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.PlatformParams
import newhome.ReportSink
import newhome.UserBehaviorEnvelope
import org.koin.core.annotation.Factory

@Factory(binds = [ReportSink::class])
class DefaultUserBehaviorApi : ReportSink {
    override suspend fun report(userInfo: String): ApiResult<UserBehaviorEnvelope> {
        // The request body is built from the caller's userInfo plus PlatformParams.
        val request = UserBehaviorRequest.fromPlatform(userInfo, PlatformParams())
        // Reuse the shared client if there is one, otherwise build one for the default base URL
        val cachedClient: io.ktor.client.HttpClient? = null
        return try {
            val client = cachedClient ?: NetworkContext.scopedClient("")
            val responseText = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/common/userbehavior")
                contentType(ContentType.Application.Json)
                setBody(request)
            }.bodyAsText()
            // Unknown keys are ignored and lenient parsing is on, so extra or loosely formatted
            // fields in the reply do not cause a decode error.
            val envelope = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }.decodeFromString(
                UserBehaviorEnvelope.Companion.serializer(),
                responseText,
            )
            if (NetworkContext.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                // If the failure parser is missing or returns null, the result falls back to a
                // generic ApiFailure.
                NetworkContext.config.failureParser?.invoke<UserBehaviorEnvelope>(envelope)?.let { failure ->
                    failure
                } ?: ApiResult.ApiFailure()
            }
        } catch (error: CancellationException) {
            // On the JVM this is the same type as coroutine cancellation, so rethrowing it lets
            // cancellation pass through instead of becoming an ApiError.
            throw error
        } catch (error: Exception) {
            Logger.withTag("Network").e { ("request failed: " + error.message) }
            // The exception is kept as the cause, so callers get both its message and the original
            // error.
            ApiResult.ApiError(error.message, error)
        }
    }
}
