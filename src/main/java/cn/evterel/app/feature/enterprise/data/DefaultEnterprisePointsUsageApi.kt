/*
 * Fetches enterprise points-usage data over HTTP (a department list, per-member usage and team
 * details) and returns only the decoded body. Each method builds a GET request for a relative path
 * on the NetworkContext scoped client and adds query parameters through PointsUsageRequests. It
 * then decodes the text response into an envelope with a lenient Json instance and maps that
 * envelope to an ApiResult. The ApiResult goes through PointsUsageRequests.unwrapUsageResponse,
 * and a null data value is turned into EnterprisePointsUsageException with code -1.
 */
package cn.evterel.app.feature.enterprise.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import newhome.PointsUsageDepListBody
import newhome.PointsUsageDepListEnvelope
import newhome.PointsUsageDetailBody
import newhome.PointsUsageDetailEnvelope
import newhome.PointsUsageMemberBody
import newhome.PointsUsageMemberEnvelope
import newhome.PointsUsageQuery
import newhome.PointsUsageRequests
import newhome.TeamDataSource
import io.ktor.http.HttpMethod
import org.koin.core.annotation.Factory

/** 企业端积分消耗数据源 */
@Factory(binds = [TeamDataSource::class])
class DefaultEnterprisePointsUsageApi : TeamDataSource {

    /**
     * Sends only the business id as a parameter; the member and detail calls instead take a full
     * PointsUsageQuery.
     */
    override suspend fun depList(businessId: Long): PointsUsageDepListBody {
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.url("/bizapi/gfpro/getbusinessdeplist")
            PointsUsageRequests.addBusinessIdParam(builder, businessId)
            builder.method = HttpMethod.Get
            // Reads the whole response as a string; no status code is checked here, so an error
            // page that is not an envelope fails in decoding and lands in the general catch.
            val body = HttpStatement(builder, client).execute().bodyAsText()
            // A new Json instance is built on every call from the config object below.
            val json = Json(builderAction = DepListJsonConfig)
            val envelope = json.decodeFromString<PointsUsageDepListEnvelope>(body)
            // The context decides whether the envelope counts as a success; otherwise map it to a failure
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                // With no failure parser configured, the failure carries no details from the
                // envelope.
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            // On the JVM the coroutine CancellationException is this type, so rethrowing it lets
            // cancellation propagate to the caller instead of being logged and turned into
            // ApiResult.ApiError by the general catch below.
            throw e
        } catch (e: Exception) {
            // Only the message is logged here; the exception itself is kept in ApiResult.ApiError for
            // the unwrap step.
            Logger.withTag("Network").e("request failed: ${e.message}")
            // Keeping the exception in ApiResult.ApiError means network, decoding and parser
            // errors all reach the unwrap step as values rather than escaping this method.
            ApiResult.ApiError(e.message, e)
        }
        // Every non-success path ends in the same exception with code -1 and a generic message
        // whenever the unwrapped data is null, so the server's failure details do not reach the
        // caller this way.
        return result.let(PointsUsageRequests::unwrapUsageResponse).data
            ?: throw EnterprisePointsUsageException(-1, "points usage request failed")
    }

    /**
     * Same flow as depList, but it sends the query's parameters to the group-consume endpoint and
     * decodes a member envelope.
     */
    override suspend fun memberUsage(query: PointsUsageQuery): PointsUsageMemberBody {
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.url("/bizapi/gfpro/getbusinessgroupconsume")
            PointsUsageRequests.addRequestParams(builder, query)
            builder.method = HttpMethod.Get
            val body = HttpStatement(builder, client).execute().bodyAsText()
            val json = Json(builderAction = MemberUsageJsonConfig)
            val envelope = json.decodeFromString<PointsUsageMemberEnvelope>(body)
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        return result.let(PointsUsageRequests::unwrapUsageResponse).data
            ?: throw EnterprisePointsUsageException(-1, "points usage request failed")
    }

    /**
     * Same flow as memberUsage against the details endpoint, decoding a detail envelope.
     */
    override suspend fun teamDetails(query: PointsUsageQuery): PointsUsageDetailBody {
        val context = NetworkContext
        val result = try {
            val client = context.scopedClient("")
            val builder = HttpRequestBuilder()
            builder.url("/bizapi/gfpro/getbusinessdetails")
            PointsUsageRequests.addRequestParams(builder, query)
            builder.method = HttpMethod.Get
            val body = HttpStatement(builder, client).execute().bodyAsText()
            val json = Json(builderAction = TeamDetailsJsonConfig)
            val envelope = json.decodeFromString<PointsUsageDetailEnvelope>(body)
            if (context.config.isSuccess(envelope)) {
                ApiResult.ApiSuccess(envelope)
            } else {
                context.config.failureParser?.invoke(envelope) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.withTag("Network").e("request failed: ${e.message}")
            ApiResult.ApiError(e.message, e)
        }
        return result.let(PointsUsageRequests::unwrapUsageResponse).data
            ?: throw EnterprisePointsUsageException(-1, "points usage request failed")
    }

    /**
     * ignoreUnknownKeys lets extra server fields pass, isLenient accepts loosely formatted JSON
     * such as unquoted strings, and explicitNulls = false lets absent nullable fields decode as
     * null instead of failing.
     */
    private object DepListJsonConfig : (JsonBuilder) -> Unit {
        override fun invoke(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.explicitNulls = false
        }
    }

    /**
     * Same settings as DepListJsonConfig; changing one of these configs does not change the
     * others.
     */
    private object MemberUsageJsonConfig : (JsonBuilder) -> Unit {
        override fun invoke(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.explicitNulls = false
        }
    }

    /**
     * Same settings again, used only by teamDetails.
     */
    private object TeamDetailsJsonConfig : (JsonBuilder) -> Unit {
        override fun invoke(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.isLenient = true
            builder.explicitNulls = false
        }
    }
}
