/*
 * Fetches the metadata for one file key from the cloud-disk filemetas endpoint and returns the
 * outcome as an ApiResult. The request asks for the preview link, the download link and media
 * info, adds source only when it is non-blank, and parses the text body. Transport and parse
 * errors are logged, wrapped and returned as ApiError. A parsed response that the network config
 * rejects becomes that config's failure result, or a plain ApiFailure. CancellationException is
 * rethrown at both catch levels so coroutine cancellation is not turned into a result.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.data

import newhome.AppGraph
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.CancellationException
import newhome.ImagePreviewFileMetaApi
import newhome.CloudFileMetasResponse as ImagePreviewFileMetasResponse
import newhome.FileMetasKt.parseFileMetas as parseFileMetasResponse
import org.koin.core.annotation.Factory

/**
 * Each injection gets a new instance. The class holds no state, so instances are interchangeable.
 */
@Factory(binds = [ImagePreviewFileMetaApi::class])
class DefaultImagePreviewFileMetaApi : ImagePreviewFileMetaApi {
    override suspend fun fileMetas(
        fileKey: String,
        source: String?,
    ): ApiResult<ImagePreviewFileMetasResponse> {
        val context = NetworkContext.instance
        return try {
            val client = context.scopedClient("")
            val response = try {
                val requestLogger = AppGraph.logger
                // The level is checked before the message is built, so the string is not created
                // when Info logging is off. Only the key's hash code is logged, not the key
                // itself.
                if (requestLogger.config.minSeverity <= Severity.Info) {
                    requestLogger.processLog(
                        Severity.Info,
                        "ImagePreviewShare",
                        null,
                        "[image-share] filemetas.request fileKey=${fileKey.hashCode()} media=1 prelink=1 dlink=1",
                    )
                }
                val body = client.get("/api/genflowpro/clouddisk/filemetas") {
                    parameter("fsids", fileKey)
                    parameter("prelink", 1)
                    parameter("dlink", 1)
                    parameter("media", 1)
                    // A null, empty or whitespace-only source leaves the parameter out of the
                    // request entirely.
                    if (!source.isNullOrBlank()) {
                        parameter("source", source)
                    }
                }.bodyAsText()
                // The parser can throw. Like a network error, that lands in the catch below.
                parseFileMetasResponse(body)
            } catch (cancellation: CancellationException) {
                // Rethrown before the generic catch, so a cancelled coroutine stays cancelled and
                // is not logged as a request failure.
                throw cancellation
            } catch (t: Exception) {
                val failureLogger = AppGraph.logger
                if (failureLogger.config.minSeverity <= Severity.Info) {
                    failureLogger.processLog(
                        Severity.Info,
                        "ImagePreviewShare",
                        null,
                        "[image-share] filemetas.failed fileKey=${fileKey.hashCode()} type=${t::class.simpleName}",
                    )
                }
                // The wrapped exception reaches the outer catch. For any transport or parse error
                // the resulting ApiError has the message "filemetas request failed", and the real
                // error is kept as its cause.
                throw IllegalStateException("filemetas request failed", t)
            }
            // Responses the context does not accept become a failure result.
            if (context.config.isSuccess(response)) {
                ApiResult.ApiSuccess(response)
            } else {
                // Used when the config has no failureParser, or its parser returns null.
                context.config.failureParser?.invoke(response) ?: ApiResult.ApiFailure()
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (e: Exception) {
            val networkLogger = Logger.withTag("Network")
            val message = "request failed: ${e.message}"
            val tag = networkLogger.tag
            if (networkLogger.config.minSeverity <= Severity.Error) {
                networkLogger.processLog(Severity.Error, tag, null, message)
            }
            // Exceptions from isSuccess or failureParser also end up here, as well as the wrapped
            // request failures.
            ApiResult.ApiError(e.message, e)
        }
    }
}
