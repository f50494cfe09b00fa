package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Severity
import io.ktor.client.HttpClient
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import newhome.CloudResponse
import newhome.ResponseChecks
import newhome.b67
import newhome.fe5
import newhome.fke
import newhome.i57
import newhome.kg8
import newhome.ng6
import newhome.o67
import newhome.rg6
import newhome.rl1
import newhome.wf6
import newhome.xf6

/** 重命名站点，并向收集器发出请求结果。 */
internal fun renameSiteFlow(
    baseUrl: String,
    innerClient: HttpClient?,
    siteId: String,
    name: String,
): suspend fe5<ApiResult>.() -> Unit =
    {
        val context = NetworkContext
        val result: ApiResult = try {
            // Falls back to a client scoped to baseUrl when none is injected.
            val client = innerClient ?: context.scopedClient(baseUrl)
            // POST 请求，请求体为 JSON 字符串
            val request = ng6()
            request.o(xf6.b.g())
            rg6.f(request, "/api/kuku/site/update")
            wf6.f(request, rl1.a.a.c())
            val fields = o67()
            i57.f(fields, "site_id", siteId)
            i57.f(fields, "site_name", name)
            request.j(fields.a().toString())
            // If type resolution throws, null is passed and only the String class describes the
            // body.
            request.k(fke(String::class, try { typeOf<String>() } catch (e: Throwable) { null }))
            request.o(xf6.b.g())
            val response = HttpStatement(request, client).execute().bodyAsText()

            val payload = b67.b(builderAction = LibraryJsonSettings()).a(CloudResponse.serializer(), response)
            // Runs on every parsed payload, before the success check picks the result.
            ResponseChecks.checkSiteMutation(
                payload = payload,
                id = siteId,
                tagOnMatch = false
            )
            if (context.config.isSuccess(payload)) {
                ApiSuccess(payload)
            } else {
                // Without an error mapper, or when it returns null, a plain ApiFailure is emitted.
                context.config.errorMapper?.invoke(payload) ?: ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = kg8.c.e("Network")
            val message = "request failed: ${e.message}"
            val tag = logger.d()
            val severity = Severity.Error
            if (logger.a().a() <= severity) {
                logger.c(severity, tag, null, message)
            }
            // Network and parse failures end here; collector errors escape because emit sits
            // outside the try.
            ApiError(message = e.message, cause = e)
        }
        emit(result)
    }
