/*
 * Implements ProfileApi over HTTP with four suspend methods that all follow the same path. Each
 * sends a request through the current NetworkContext's scoped client, reads the body as text and
 * parses it as JSON. It then wraps the result in an ApiResult: success when the config's isSuccess
 * check accepts the JSON, otherwise the config's failure parser, and ApiError for any other
 * exception after logging. Every result is then handed to toSettingsData. No state is kept between
 * calls.
 */
package cn.evterel.app.feature.common.profile.data

import androidx.compose.runtime.internal.StabilityInferred

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext

import io.ktor.client.statement.bodyAsText

import java.util.concurrent.CancellationException

import newhome.AvatarUploadRequest
import io.ktor.http.ContentType
import co.touchlab.kermit.Logger
import newhome.SettingsData
import newhome.SettingsUpdateRequest
import io.ktor.http.contentType
import io.ktor.client.request.get
import newhome.parseJson
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import newhome.toSettingsData

import org.koin.core.annotation.Factory

/**
 * Registered as a Koin factory bound to ProfileApi, so each injection builds a new instance.
 */
@StabilityInferred(parameters = 1)
@Factory(binds = [ProfileApi::class])
class DefaultProfileApi : ProfileApi {

    /**
     * A getter, not a stored field, so every request reads the current NetworkContext.instance
     * rather than the one present when this class was built.
     */
    private val c get() = NetworkContext.instance

    override suspend fun profile(): SettingsData {
        val result = try {
            val text = c.scopedClient("").get("/api/genflowpro/settings/profile").bodyAsText()
            val json = parseJson(text)
            // The success test belongs to the shared config, so the same JSON shape rules apply to
            // every endpoint here.
            if (c.config.isSuccess(json)) {
                ApiResult.ApiSuccess(json)
            } else {
                // Falls back to an empty failure when no error mapper is configured
                c.config.failureParser?.invoke(json) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so it must be caught and rethrown
            // first; otherwise coroutine cancellation would be swallowed and returned as
            // ApiResult.ApiError.
            throw e
        } catch (e: Exception) {
            // Only the message is logged; the exception itself is kept inside the returned
            // ApiError.
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
        // All three outcomes, including ApiError, go through toSettingsData, so what the caller
        // sees on failure depends on that conversion.
        return toSettingsData(result)
    }

    override suspend fun updateNickname(value: String) {
        val result = try {
            val text = c.scopedClient("").post("/api/genflowpro/settings/update") {
                contentType(ContentType.Application.Json)
                // The nickname and the switch updates share one endpoint; here the switch map is
                // null and only the nickname is set.
                setBody(SettingsUpdateRequest(value, null))
            }.bodyAsText()
            val json = parseJson(text)
            if (c.config.isSuccess(json)) {
                ApiResult.ApiSuccess(json)
            } else {
                c.config.failureParser?.invoke(json) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
        toSettingsData(result)
    }

    override suspend fun updateSwitch(key: String, value: Boolean) {
        val result = try {
            val text = c.scopedClient("").post("/api/genflowpro/settings/update") {
                contentType(ContentType.Application.Json)
                // The Boolean travels as an integer, so updateSwitch("x", true) sends nickname
                // null and switches {"x": 1}, and false sends {"x": 0}.
                setBody(SettingsUpdateRequest(null, mapOf(key to if (value) 1 else 0)))
            }.bodyAsText()
            val json = parseJson(text)
            if (c.config.isSuccess(json)) {
                ApiResult.ApiSuccess(json)
            } else {
                c.config.failureParser?.invoke(json) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
        // The converted value is not returned, so callers get no data back from a switch update.
        toSettingsData(result)
    }

    override suspend fun uploadAvatar(base64: String): String {
        val result = try {
            val text = c.scopedClient("").post("/api/genflowpro/settings/avatarupload") {
                contentType(ContentType.Application.Json)
                setBody(AvatarUploadRequest(base64))
            }.bodyAsText()
            val json = parseJson(text)
            if (c.config.isSuccess(json)) {
                ApiResult.ApiSuccess(json)
            } else {
                c.config.failureParser?.invoke(json) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
        // A missing url becomes an empty string, so the caller never receives null.
        return toSettingsData(result).url.orEmpty()
    }
}
