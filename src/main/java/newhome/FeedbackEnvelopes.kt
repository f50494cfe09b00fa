package newhome

import cn.evterel.app.feature.setting.data.FeedbackApiException
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.json.Json

private val feedbackJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
}

/** A feedback endpoint's reply text as its envelope. */
fun parseFeedbackEnvelope(text: String): FeedbackEnvelope =
    feedbackJson.decodeFromString(FeedbackEnvelope.Companion.serializer(), text)

/**
 * The data a feedback request answered with. A non-zero errno throws [FeedbackApiException] with
 * the server's message; a transport error rethrows its cause.
 */
fun unwrapFeedbackData(result: ApiResult<FeedbackEnvelope>): FeedbackDataDto = when (result) {
    is ApiResult.ApiSuccess -> {
        val envelope = result.data
        val errno = envelope.errno ?: 0
        if (errno != 0) throw FeedbackApiException(errno, envelope.showMsg ?: envelope.errmsg.orEmpty())
        envelope.dataOrDefault
    }
    is ApiResult.ApiFailure -> throw FeedbackApiException(result.code ?: -1, result.description.orEmpty())
    is ApiResult.ApiError -> throw (result.cause ?: Exception(result.message))
    else -> error("unknown result")
}
