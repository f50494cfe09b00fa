/*
 * Wraps the server's netdisk endpoints for the file picker: listing a directory, authorizing and
 * deauthorizing the netdisk feature, reading its authorization state, starting a copy from the
 * netdisk and polling that copy task. Every call follows the same path: take the shared
 * NetworkContext, get a client from scopedClient(""), send the request, read the body as text,
 * decode it with a lenient Json setup, then map it to ApiSuccess when config.isSuccess accepts it,
 * or else to the failureParser result or a plain ApiFailure. Thrown errors become ApiError, except
 * cancellation, which is rethrown. The methods keep no state of their own, so they can be called
 * in any order.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext

import co.touchlab.kermit.Logger

import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.contentType

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

import newhome.FilePickerNetdiskApi
import newhome.NetdiskCopyResponse
import newhome.NetdiskFileListData
import newhome.NetdiskImportItem
import newhome.NetdiskImportTaskInfo
import newhome.NetdiskResponse
import newhome.ensureOk

import org.koin.core.annotation.Factory

/**
 * Koin makes a new instance on each injection and exposes it only as FilePickerNetdiskApi.
 */
@Factory(binds = [FilePickerNetdiskApi::class])
public class DefaultNetdiskApi : FilePickerNetdiskApi {
    /**
     * Fetches one page of a directory, newest first; page is sent as given with no range check.
     */
    public override suspend fun getList(dir: String, page: Int): ApiResult<NetdiskFileListData> = try {
        val ctx = NetworkContext.instance
        val client = ctx.scopedClient("")
        val resp: HttpResponse = client.get("/api/list") {
            parameter("dir", dir)
            parameter("order", "time")
            parameter("desc", "1")
            parameter("page", page)
            // Fixed page size: each request asks for at most 50 entries.
            parameter("num", 50)
        }
        val raw = resp.bodyAsText()
        // A new Json instance is built per call: unknown keys are skipped, nullable fields absent
        // from the body decode as null, and lenient parsing accepts loosely formatted values.
        val data = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }.decodeFromString<NetdiskFileListData>(raw)
            .ensureOk("netdisk list")
        // If failureParser is unset or returns null, the result falls back to a bare ApiFailure.
        if (ctx.config.isSuccess(data)) ApiSuccess(data) else ctx.config.failureParser?.invoke(data) ?: ApiFailure()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only the message is logged; the exception itself goes back to the caller inside
        // ApiError.
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiError(e.message, e)
    }

    /**
     * Authorize and deauthorize both go through postNetdiskFeature and differ only in path and
     * label.
     */
    public override suspend fun authorizeNetdisk(): ApiResult<NetdiskResponse> =
        postNetdiskFeature("/api/genflowpro/settings/authorize", "feature authorize")

    public override suspend fun deauthorizeNetdisk(): ApiResult<NetdiskResponse> =
        postNetdiskFeature("/api/genflowpro/settings/deauthorize", "feature deauthorize")

    public override suspend fun getFeatureAuth(): ApiResult<NetdiskResponse> = try {
        val ctx = NetworkContext.instance
        val client = ctx.scopedClient("")
        val resp: HttpResponse = client.get("/api/genflowpro/settings/featureauth")
        val raw = resp.bodyAsText()
        val data = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }.decodeFromString<NetdiskResponse>(raw).ensureOk("feature auth")
        if (ctx.config.isSuccess(data)) ApiSuccess(data) else ctx.config.failureParser?.invoke(data) ?: ApiFailure()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiError(e.message, e)
    }

    /**
     * Starts a server-side copy of netdisk items; the response is decoded without ensureOk, so
     * success depends on isSuccess alone.
     */
    public override suspend fun copyFromNetdisk(list: List<NetdiskImportItem>): ApiResult<NetdiskCopyResponse> = try {
        val ctx = NetworkContext.instance
        val client = ctx.scopedClient("")
        // Packs the items into one JSON array string, e.g. two items give
        // [{"from":"a","to":"b"},{"from":"c","to":"d"}]; an empty list sends [].
        val flist = buildJsonArray {
            for (item in list) {
                addJsonObject {
                    put("from", item.from)
                    put("to", item.to)
                }
            }
        }.toString()
        val resp: HttpResponse = client.post("/api/genflowpro/clouddisk/copyfromnd") {
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    Parameters.build {
                        // The whole array travels as a single form field, not as a JSON body.
                        append("flist", flist)
                    },
                ),
            )
        }
        val raw = resp.bodyAsText()
        val data = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }.decodeFromString<NetdiskCopyResponse>(raw)
        if (ctx.config.isSuccess(data)) ApiSuccess(data) else ctx.config.failureParser?.invoke(data) ?: ApiFailure()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiError(e.message, e)
    }

    /**
     * Polls the state of a copy task by id, sent as a form field; like copyFromNetdisk it skips
     * ensureOk.
     */
    public override suspend fun queryTask(taskId: String): ApiResult<NetdiskImportTaskInfo> = try {
        val ctx = NetworkContext.instance
        val client = ctx.scopedClient("")
        val resp: HttpResponse = client.post("/api/genflowpro/clouddisk/querytask") {
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    Parameters.build {
                        append("taskid", taskId)
                    },
                ),
            )
        }
        val raw = resp.bodyAsText()
        val data = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }.decodeFromString<NetdiskImportTaskInfo>(raw)
        if (ctx.config.isSuccess(data)) ApiSuccess(data) else ctx.config.failureParser?.invoke(data) ?: ApiFailure()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiError(e.message, e)
    }

    private suspend fun postNetdiskFeature(path: String, featureName: String): ApiResult<NetdiskResponse> = try {
        val ctx = NetworkContext.instance
        val client = ctx.scopedClient("")
        val resp: HttpResponse = client.post(path) {
            contentType(ContentType.Application.Json)
            setBody(
                buildJsonObject {
                    // The body is always {"feature":"netdisk"}; only the path changes between
                    // callers.
                    put("feature", "netdisk")
                }.toString(),
            )
        }
        val raw = resp.bodyAsText()
        val data = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }.decodeFromString<NetdiskResponse>(raw)
            .ensureOk(featureName)
        if (ctx.config.isSuccess(data)) ApiSuccess(data) else ctx.config.failureParser?.invoke(data) ?: ApiFailure()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.withTag("Network").e("request failed: ${e.message}")
        ApiError(e.message, e)
    }
}
