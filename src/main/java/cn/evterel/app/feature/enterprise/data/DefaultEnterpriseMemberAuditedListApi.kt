/*
 * Fetches the audited member list for one enterprise and returns its data, or null on any problem.
 * A GET request carries the cid as a header, the decoded envelope passes through the configured
 * success check, and exceptions become an error result. The result is then unwrapped, and every
 * non-success outcome is logged and collapsed to null.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import newhome.AuditedListData
import newhome.AuditedListEnvelope
import newhome.AuditedListProvider
import newhome.RequestExtensionsKt
import org.koin.core.annotation.Factory

@Factory(binds = [AuditedListProvider::class])
class DefaultEnterpriseMemberAuditedListApi : AuditedListProvider {

    override suspend fun auditedList(cid: Long): AuditedListData? {
        val url = "/tobgfp/enterprise/member/auditedlist"
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val text = client.get(url) {
                RequestExtensionsKt.setRequestHeaderIfPresent(this, "cid", cid)
            }.bodyAsText()
            // Unknown keys are ignored and lenient parsing is enabled, so extra or loosely
            // formatted fields in the reply do not make decoding throw.
            val json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            }
            val envelope = json.decodeFromString<AuditedListEnvelope>(text)
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                // Falls back to a generic failure when no mapper handles the envelope.
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine is still cancelled rather than
            // having it logged and returned as an error result.
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }

        // Both failure and error results give a null envelope here, so they share the logging and
        // null return below.
        val success = result as? ApiResult.ApiSuccess<*>
        val envelope = success?.data as AuditedListEnvelope?

        if (envelope == null) {
            Logger.withTag("enterprise-member-auditedlist").w {
                "member/auditedlist failed: ${result.message}"
            }
            return null
        }

        // errno is checked even after the success check, so a non-zero code still yields null
        // instead of the data.
        if (envelope.errno != 0) {
            Logger.withTag("enterprise-member-auditedlist").w {
                "member/auditedlist errno=${envelope.errno} msg=${envelope.msg}"
            }
            return null
        }

        return envelope.data
    }
}
