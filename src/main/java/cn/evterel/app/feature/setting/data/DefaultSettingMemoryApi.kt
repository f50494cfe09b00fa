/*
 * Implements SettingMemoryApi by posting JSON requests to two memory endpoints through the shared
 * NetworkContext. Each call builds a typed request with its own timeout and retry block from this
 * package, executes it on a scoped client, parses the text body and lets the context's config
 * classify it as an ApiResult. Any exception other than cancellation is logged and becomes
 * ApiResult.ApiError, and every outcome then goes through unwrapResult. Koin's @Factory gives each
 * injection a new instance bound to SettingMemoryApi.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package cn.evterel.app.feature.setting.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.plugins.retry
import io.ktor.client.plugins.timeout
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import co.touchlab.kermit.Logger
import newhome.MemoryCreateRequest
import newhome.ProfileRequest
import newhome.SettingMemoryApi
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.contentType
import io.ktor.client.request.url as setUrl
import org.koin.core.annotation.Factory

@Factory(binds = [SettingMemoryApi::class])
class DefaultSettingMemoryApi : SettingMemoryApi {
  /**
   * Posts a fixed assistant id to the profile endpoint and unwraps the outcome; transport errors
   * become ApiResult.ApiError before unwrapping.
   */
  override suspend fun profile() = run {
    val context = NetworkContext.instance
    val result = try {
      val innerClient = context.scopedClient("")
      val builder = HttpRequestBuilder().apply {
        method = HttpMethod.Post
        setUrl("/wenchain/genflowpro/memory/profile")
        contentType(ContentType.Application.Json)
        // bodyType tells Ktor how to serialize body; if typeOf throws, the TypeInfo keeps the
        // class with a null Kotlin type.
        bodyType = TypeInfo(
          ProfileRequest::class,
          try {
            typeOf<ProfileRequest>()
          } catch (ignored: Throwable) {
            null
          },
        )
        body = ProfileRequest(appId = "", assistantId = "kuku_na_genflowpro_v1")
        // Applies the 15-second timeout and the no-retry policy defined in the sibling Profile
        // files.
        timeout(ProfileRequestTimeout)
        retry(ProfileRetryPolicy)
        method = HttpMethod.Post
      }
      // execute runs the request on the scoped client, and the whole body is then read as text
      // before parsing.
      val response = HttpStatement(builder, innerClient).execute()
      val parsed = parseResponse(response.bodyAsText())
      // The network config decides whether the parsed body counts as success.
      if (context.config.isSuccess(parsed)) {
        ApiResult.ApiSuccess(parsed)
      } else {
        // A failing body goes through the config's failureMapper when one is set, else becomes a
        // bare ApiResult.ApiFailure.
        context.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
      }
    } catch (e: CancellationException) {
      // Rethrown so coroutine cancellation keeps propagating instead of being logged and reported
      // as an ApiError; Kotlin's CancellationException is an alias of this class.
      throw e
    } catch (e: Exception) {
      val logger = Logger.withTag("Network")
      val message = "request failed: ${e.message}"
      val tag = logger.tag
      val severity = Severity.Error
      // Logs only when the logger's minimum severity admits Error, and no throwable is passed, so
      // only the message is recorded.
      if (logger.config.minSeverity <= severity) {
        logger.processLog(severity, tag, null, message)
      }
      ApiResult.ApiError(e.message, e)
    }
    // profile returns whatever unwrapResult yields for this ApiResult.
    unwrapResult(result)
  }

  /**
   * Same flow as profile, but sends the given content with the fixed assistant id, and since
   * create returns Unit the unwrapped value is discarded.
   */
  override suspend fun create(content: String) {
    val context = NetworkContext.instance
    val result = try {
      val innerClient = context.scopedClient("")
      val builder = HttpRequestBuilder().apply {
        method = HttpMethod.Post
        setUrl("/wenchain/genflowpro/memory/create")
        contentType(ContentType.Application.Json)
        bodyType = TypeInfo(
          MemoryCreateRequest::class,
          try {
            typeOf<MemoryCreateRequest>()
          } catch (ignored: Throwable) {
            null
          },
        )
        body = MemoryCreateRequest(content, "kuku_na_genflowpro_v1")
        // The create-specific blocks hold the same values as profile's, so either can change
        // without affecting the other.
        timeout(CreateRequestTimeout)
        retry(CreateRetryPolicy)
        method = HttpMethod.Post
      }
      val response = HttpStatement(builder, innerClient).execute()
      val parsed = parseResponse(response.bodyAsText())
      // The network config decides whether the parsed body counts as success.
      if (context.config.isSuccess(parsed)) {
        ApiResult.ApiSuccess(parsed)
      } else {
        context.config.failureParser?.invoke(parsed) ?: ApiResult.ApiFailure()
      }
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      val logger = Logger.withTag("Network")
      val message = "request failed: ${e.message}"
      val tag = logger.tag
      val severity = Severity.Error
      if (logger.config.minSeverity <= severity) {
        logger.processLog(severity, tag, null, message)
      }
      ApiResult.ApiError(e.message, e)
    }
    unwrapResult(result)
  }
}
