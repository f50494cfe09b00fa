/*
 * The repository reads the guide status to decide on the profile step and posts skip or done
 * reports, each through a client from NetworkContext.instance scoped with an empty string. Both
 * paths turn the response text into an ApiResult using the shared config's isSuccess check,
 * falling back to its optional failureParser. Cancellation is rethrown; other exceptions are
 * logged and become ApiError.
 */
package cn.evterel.app.feature.onboardingprofile

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.time.Clock
import io.ktor.http.ContentType
import newhome.GuideEnvelope
import newhome.GuideProfileData
import newhome.GuideReportBody
import newhome.GuideReportData
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import co.touchlab.kermit.Logger
import newhome.OnboardingProfileRepository
import newhome.TextValue
import io.ktor.http.contentType
import newhome.networkJson
import kotlinx.serialization.KSerializer
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url

/**
 * Decides whether to show the onboarding profile step and reports skip or done, through the guide
 * endpoints on NetworkContext.instance.
 */
class DefaultOnboardingProfileRepository : OnboardingProfileRepository {

    /**
     * Returns true only when the request succeeds, the decoded envelope has errno 0, and its data
     * is present with status 2; a result without data returns false before decoding.
     */
    override suspend fun shouldShowProfile(): Boolean {
        val context = NetworkContext.instance
        val result: ApiResult<TextValue> = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.url("/api/genflowpro/guide/status")
            // Timestamp parameter keeps the status response from being cached
            builder.parameter("_t", Clock.System.now().toEpochMilliseconds())
            builder.method = HttpMethod.Get
            val raw = TextValue(HttpStatement(builder, client).execute().bodyAsText())
            if (context.config.isSuccess(raw)) {
                ApiResult.ApiSuccess(raw)
            } else {
                // When no failureParser is configured, a plain ApiFailure is used.
                context.config.failureParser?.invoke(raw) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being swallowed and logged as a failed
            // request.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }

        val envelopeJson = result.data?.text ?: return false

        // The generic envelope serializer is built from GuideProfileData's serializer and cast to
        // the concrete type; this decode sits outside the try, so a malformed body throws to the
        // caller instead of returning false.
        @Suppress("UNCHECKED_CAST") val envelope = networkJson.decodeFromString(GuideEnvelope.Companion.serializer<GuideProfileData>(GuideProfileData.serializer()) as KSerializer<GuideEnvelope<GuideProfileData>>, envelopeJson)
        if (envelope.errno != 0) return false

        val data = envelope.data
        // For example, errno 0 with status 2 gives true, while status 1 or a null data field gives
        // false.
        return data != null && data.status == 2
    }

    override suspend fun reportSkip() {
        // Both reports send the same leading value 2 and differ only in the action string; skip
        // carries no data.
        report(GuideReportBody(2, "skip", null))
    }

    override suspend fun reportDone(gender: List<String>, position: String) {
        report(GuideReportBody(
            2,
            "done",
            GuideReportData(gender, position)
        ))
    }

    private suspend fun report(body: GuideReportBody) {
        val context = NetworkContext.instance
        // The outcome is not returned; failures are only logged
        try {
            val client = context.scopedClient("")
            // The body is serialized to a JSON string here and sent with a JSON content type, so
            // the client needs no content negotiation for it.
            val bodyJson = networkJson.encodeToString(body)
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("/api/genflowpro/guide/report")
            builder.contentType(ContentType.Application.Json)
            builder.setBody(bodyJson)
            builder.method = HttpMethod.Post
            val raw = TextValue(HttpStatement(builder, client).execute().bodyAsText())
            // The ApiResult built in each branch is discarded.
            if (context.config.isSuccess(raw)) {
                ApiResult.ApiSuccess(raw)
            } else {
                Logger.withTag("Network").e("guide report failed")
                context.config.failureParser?.invoke(raw) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
    }
}
