/*
 * Decides whether a file may be used by asking the server for a risk verdict. checkFileRisk builds
 * a request from the file's name, fsId and MIME type and sends it through requestFileRisk. It then
 * turns the ApiResult into a RiskResult and logs the outcome under the anti-cheat tag. Transport
 * and server failures, and a file with nothing to check, end as RiskResult.Failed rather than an
 * exception.
 */
package cn.evterel.app.feature.common.anticheat

import newhome.AppGraph
import cn.evterel.app.foundation.network.ApiResult
import co.touchlab.kermit.Severity
import kotlin.random.Random
import kotlin.text.Regex
import kotlin.text.RegexOption
import kotlin.time.Clock
import newhome.FileRiskRequest
import newhome.FileRiskResponse

val IMAGE_EXTENSION_REGEX = Regex("""\.(jpe?g|png|gif|bmp|webp)$""", RegexOption.IGNORE_CASE)

suspend fun checkFileRisk(fileName: String, fsId: Long?, mimeType: String?): RiskResult {
    val request = buildCheckRequest(fileName, fsId, mimeType)
    if (request == null) {
        AppGraph.logger.logBlock(Severity.Warn, "anti-cheat", null) {
            "checkfilerisk skip: no check entity, fileName=$fileName fsId=$fsId mimeType=$mimeType"
        }
        // No network call is made here; the result is Failed with no message.
        return RiskResult.Failed(null)
    }
    AppGraph.logger.logBlock(Severity.Info, "anti-cheat", null) {
        "checkfilerisk request: requestId=${request.requestId} eventType=${request.eventType} checkEntity=${request.checkEntity} fileName=$fileName fsId=$fsId mimeType=$mimeType"
    }
    val result = when (val apiResult = requestFileRisk(request)) {
        is ApiResult.ApiSuccess -> apiResult.data.toCheckResult()
        is ApiResult.ApiFailure -> RiskResult.Failed(apiResult.description)
        is ApiResult.ApiError -> RiskResult.Failed(apiResult.reason)
        else -> RiskResult.Failed(null)
    }
    logCheckResult(result, request)
    return result
}

fun FileRiskResponse?.toCheckResult(): RiskResult {
    // A null response or nonzero errno is a failure, with showMessage preferred over errmsg as the
    // message.
    if (this == null || errno != 0) {
        return RiskResult.Failed(this?.showMessage ?: this?.errmsg)
    }
    // An authCode of 0 passes and 1 blocks with the sub-code and spam type. Any other value,
    // including a missing data object, fails.
    return when (data?.authCode) {
        0 -> RiskResult.Passed.INSTANCE
        1 -> RiskResult.Blocked(data.subCode, data.spamType, showMessage ?: errmsg)
        else -> RiskResult.Failed(showMessage ?: errmsg)
    }
}

fun buildCheckRequest(fileName: String, fsId: Long?, mimeType: String?): FileRiskRequest? {
    val trimmedFileName = fileName.trim()
    // A file counts as an image if its MIME type starts with image/ or its trimmed name ends in a
    // listed extension; for example, photo.JPG matches because the regex ignores case.
    val isImage = mimeType?.startsWith("image/") == true ||
        IMAGE_EXTENSION_REGEX.containsMatchIn(trimmedFileName)
    // Images are checked by their fsId, other files by their name
    val checkEntity = if (isImage) {
        // A null or non-positive fsId leaves an image with nothing to check, so null is returned.
        fsId?.takeIf { it > 0 }?.toString()
    } else {
        trimmedFileName.takeIf { it.isNotEmpty() }
    } ?: return null
    val eventType = if (isImage) 82002 else 82001
    return FileRiskRequest(
        eventType,
        checkEntity,
        generateRequestId(),
    )
}

fun generateRequestId(): Long {
    val timestampMs = Clock.System.now().toEpochMilliseconds()
    // The id is the epoch milliseconds times 1000 plus a random 0 to 999. For example, a time of
    // 42 ms gives an id from 42000 to 42999, so ids from the same millisecond differ only in that
    // random part.
    return timestampMs * 1000 + Random.nextInt(1000)
}

fun logCheckResult(result: RiskResult, request: FileRiskRequest) {
    when (result) {
        is RiskResult.Passed -> AppGraph.logger.logBlock(Severity.Info, "anti-cheat", null) {
            "checkfilerisk passed: requestId=${request.requestId} checkEntity=${request.checkEntity}"
        }
        is RiskResult.Blocked -> AppGraph.logger.logBlock(Severity.Warn, "anti-cheat", null) {
            "checkfilerisk blocked: requestId=${request.requestId} checkEntity=${request.checkEntity} subCode=${result.subCode} spamType=${result.spamType} message=${result.message}"
        }
        is RiskResult.Failed -> AppGraph.logger.logBlock(Severity.Warn, "anti-cheat", null) {
            "checkfilerisk failed: requestId=${request.requestId} checkEntity=${request.checkEntity} message=${result.message}"
        }
    }
}
