/*
 * Sends feedback calls (listing pages, submitting text with images, and uploading images) as JSON
 * POSTs through the shared NetworkContext client. Each method follows the same path: it gets a
 * scoped client, posts a request body and parses the reply text into an envelope. It then asks the
 * context config whether that envelope counts as success, and otherwise uses the config's failure
 * parser or a bare ApiFailure. Exceptions are logged and wrapped as ApiError, while cancellation
 * is rethrown. The resulting ApiResult then goes through unwrapFeedbackData, and the returned data
 * is mapped into the caller's type.
 */
package cn.evterel.app.feature.setting.data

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

import newhome.FeedbackImageUploadRequest
import newhome.FeedbackImageUploadResult
import newhome.FeedbackPage
import newhome.ListFeedbackRequest
import newhome.SettingFeedbackApi
import newhome.SubmitFeedbackRequest
import newhome.parseFeedbackEnvelope
import newhome.unwrapFeedbackData

import org.koin.core.annotation.Factory

/**
 * Bound as a Koin factory, so each injection of SettingFeedbackApi gets a new instance.
 */
@Factory(binds = [SettingFeedbackApi::class])
class DefaultSettingFeedbackApi : SettingFeedbackApi {
    override suspend fun list(page: Int): FeedbackPage {
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val response = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/feedback/list")
                contentType(ContentType.Application.Json)
                // The page size of 20 is also the threshold for the hasMore fallback below, so
                // both must change together.
                setBody(ListFeedbackRequest(page = page, limit = 20))
            }
            val envelope = parseFeedbackEnvelope(response.bodyAsText())
            // Success is judged from the parsed envelope by the shared config, not from the HTTP
            // status.
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                // When no failure parser is configured or it yields null, a plain ApiFailure is
                // used.
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation must reach the caller unchanged.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            // Keeps both the message and the exception so callers can tell transport errors from
            // server failures.
            ApiResult.ApiError(e.message, e)
        }
        // The result is not checked here, so handling of failure results rests with
        // unwrapFeedbackData.
        val dto = unwrapFeedbackData(result)
        // A missing list is read as an empty page.
        val items = dto.list ?: emptyList()
        // When the server omits hasMore, a full page is taken to mean more may follow: 20 items
        // gives true, 13 gives false.
        return FeedbackPage(
            items = items,
            hasMore = dto.hasMore ?: (items.size >= 20),
        )
    }
    override suspend fun submit(content: String, images: List<String>) {
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val response = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/feedback/submit")
                contentType(ContentType.Application.Json)
                setBody(SubmitFeedbackRequest(content = content, images = images))
            }
            val envelope = parseFeedbackEnvelope(response.bodyAsText())
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation must reach the caller unchanged.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
        // The unwrapped data is discarded and only the call's effect on the result matters.
        unwrapFeedbackData(result)
    }
    override suspend fun uploadImages(images: List<String>): FeedbackImageUploadResult {
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val response = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/feedback/imageupload")
                contentType(ContentType.Application.Json)
                setBody(FeedbackImageUploadRequest(images))
            }
            val envelope = parseFeedbackEnvelope(response.bodyAsText())
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation must reach the caller unchanged.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }
        val dto = unwrapFeedbackData(result)
        // Each missing list becomes empty on its own, so the id and URL lists may differ in size.
        return FeedbackImageUploadResult(
            dto.imageFsids ?: emptyList<String>(),
            dto.imageUrls ?: emptyList<String>(),
        )
    }
}
