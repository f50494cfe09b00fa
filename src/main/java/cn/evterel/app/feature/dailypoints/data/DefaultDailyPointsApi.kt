/*
 * Calls the daily free-points endpoints and decodes each reply into a typed FreePointResponseDto.
 * Each public method builds a string query map, hands it to requestText, which sends a GET and
 * returns the raw body or throws, then decodes that body with a lenient Json config. rewardClaim
 * and the INVITE_APP case of taskComplete first call riskZid for a device-risk token and attach it
 * as "zid" before LogRedaction.addBrand adds its entries to the same map. The only state is the
 * lazily resolved session provider, which riskZid reads.
 */
package cn.evterel.app.feature.dailypoints.data

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.risk.DeviceRiskResult
import cn.evterel.app.feature.common.risk.DeviceRiskScene
import cn.evterel.app.feature.common.risk.DeviceRiskSdk
import cn.evterel.app.feature.common.risk.DeviceRiskTokenFailure
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiFailure
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import newhome.AppGraph
import newhome.PlatformParams
import newhome.DeviceRiskRequest
import newhome.FreePointHomeDataDto
import newhome.FreePointResponseDto
import newhome.HomeApi
import newhome.InviteBindDto
import newhome.InviteCodeDto
import newhome.LogRedaction
import newhome.RawApiResponse
import newhome.RewardClaimDto
import newhome.TaskCompleteDto
import newhome.UserSessionProvider
import org.koin.core.annotation.Factory

/**
 * Registered as a Koin factory bound to HomeApi, so each resolution of HomeApi builds a new
 * instance.
 */
@Factory(binds = [HomeApi::class])
class DefaultDailyPointsApi : HomeApi {
    /**
     * Resolved from the global Koin container on first use, which only happens inside riskZid, so
     * UserSessionProvider must be registered before rewardClaim or an INVITE_APP taskComplete
     * runs.
     */
    private val accountStateProvider: UserSessionProvider by lazy {
        KoinPlatform.getKoin().get()
    }


    override suspend fun home(): FreePointResponseDto<FreePointHomeDataDto> {
        val text = requestText(path = "/api/genflowpro/freepoint/homenew")
        // ignoreUnknownKeys drops server fields the DTOs lack, isLenient relaxes JSON syntax, and
        // explicitNulls = false lets absent nullable fields decode as null instead of failing.
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        return json.decodeFromString(
            FreePointResponseDto.Companion.serializer(FreePointHomeDataDto.Companion.serializer()),
            text,
        )
    }

    override suspend fun rewardClaim(
        activityKey: String,
        periodId: Int,
        taskKey: String,
    ): FreePointResponseDto<RewardClaimDto> {
        AppGraph.logger.i(tag = "DailyPointsApi") { "rewardClaim start: scene=${DeviceRiskScene.ACTIVITY_REWARD} taskKey=$taskKey" }
        // The token is fetched before the map is built so that a null result can leave the key out
        // entirely.
        val zid = riskZid(DeviceRiskScene.ACTIVITY_REWARD)
        AppGraph.logger.i(tag = "DailyPointsApi") { "rewardClaim attach zid: ${LogRedaction.describeToken(zid)}" }
        val params = buildMap<String, String> {
            put("activity_key", activityKey)
            put("period_id", periodId.toString())
            put("task_key", taskKey)
            // Only null is skipped here; the empty string riskZid returns on failure is still sent
            // as zid.
            if (zid != null) {
                put("zid", zid)
            }
            // Called last, so it receives the map with all request keys already present.
            LogRedaction.addBrand(this)
        }
        val text = requestText(
            path = "/api/genflowpro/freepoint/rewardClaim",
            params =  params,
        )
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        return json.decodeFromString(
            FreePointResponseDto.Companion.serializer(RewardClaimDto.serializer()),
            text,
        )
    }

    override suspend fun taskComplete(taskType: String): FreePointResponseDto<TaskCompleteDto> {
        // Only the INVITE_APP task type triggers a risk-token lookup; any other type sends just
        // task_type, with no zid, device_id or brand entries.
        val zid = if (taskType == "INVITE_APP") {
            AppGraph.logger.i(tag = "DailyPointsApi") { "taskComplete start: scene=${DeviceRiskScene.INVITE} taskType=$taskType" }
            riskZid(DeviceRiskScene.INVITE)
        } else {
            null
        }
        if (taskType == "INVITE_APP") {
            AppGraph.logger.i(tag = "DailyPointsApi") { "taskComplete attach zid: ${LogRedaction.describeToken(zid)}" }
        }
        val params = buildMap<String, String> {
            put("task_type", taskType)
            if (taskType == "INVITE_APP") {
                // device_id is added only when the platform returns a non-blank identifier; null
                // or blank values leave the key out.
                PlatformParams().getSecondaryIdentifier()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { put("device_id", it) }
                if (zid != null) {
                    put("zid", zid)
                }
                LogRedaction.addBrand(this)
            }
        }
        val text = requestText(
            path = "/api/genflowpro/freepoint/taskComplete",
            params =  params,
        )
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        return json.decodeFromString(
            FreePointResponseDto.Companion.serializer(TaskCompleteDto.serializer()),
            text,
        )
    }

    override suspend fun inviteCode(activityKey: String): FreePointResponseDto<InviteCodeDto> {
        val params = buildMap<String, String> {
            put("activity_key", activityKey)
            PlatformParams().getSecondaryIdentifier()
                ?.takeIf { it.isNotBlank() }
                ?.let { put("device_id", it) }
        }
        val text = requestText(
            path = "/api/genflowpro/freepoint/inviteCode",
            params =  params,
        )
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        return json.decodeFromString(
            FreePointResponseDto.Companion.serializer(InviteCodeDto.serializer()),
            text,
        )
    }

    override suspend fun inviteBind(inviteCode: String): FreePointResponseDto<InviteBindDto> {
        val params = buildMap<String, String> {
            // Strips one leading "ku-" if present, so "ku-AB12" is sent as "AB12" while "AB12" is
            // sent unchanged.
            put("invite_code", inviteCode.removePrefix("ku-"))
            PlatformParams().getSecondaryIdentifier()
                ?.takeIf { it.isNotBlank() }
                ?.let { put("device_id", it) }
        }
        val text = requestText(
            path = "/api/genflowpro/freepoint/inviteBind",
            params =  params,
        )
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
        return json.decodeFromString(
            FreePointResponseDto.Companion.serializer(InviteBindDto.serializer()),
            text,
        )
    }

    /**
     * Returns the body only when the response counts as a success; any transport error, failed
     * status check or missing body ends in an IllegalStateException, so callers see failures as
     * thrown exceptions rather than as an ApiResult.
     */
    private suspend fun requestText(path: String, params: Map<String, String> = emptyMap()): String {
        val response: ApiResult<RawApiResponse> = try {
            val client = NetworkContext.scopedClient("")
            val text = client.get(path) {
                for ((key, value) in params) {
                    parameter(key, value)
                }
            }.bodyAsText()
            val raw = RawApiResponse(text)
            // NetworkContext.config decides success from the raw body; on failure its optional
            // failureParser may build a specific failure, otherwise a bare ApiFailure is used.
            if (NetworkContext.config.isSuccess(raw)) {
                ApiSuccess(raw)
            } else {
                NetworkContext.config.failureParser?.invoke(raw) ?: ApiFailure()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being turned
            // into an ApiError by the general catch below.
            throw e
        } catch (e: Exception) {
            // Other exceptions are logged and wrapped so they take the same failure path as a
            // non-success response.
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiError(e.message, e)
        }

        // A success whose data is null falls through to error() just like a failure, with the
        // message taken from the result.
        return when (response) {
            is ApiSuccess -> response.data?.body
            else -> null
        }?.also { body ->
            AppGraph.logger.i(tag = "DailyPointsApi") { "$path response: $body" }
        } ?: error("$path failed: ${response.message}")
    }

    private suspend fun riskZid(scene: DeviceRiskScene): String? {
        // A missing account or blank userId both become null, so the token request carries no
        // account id in either case.
        val accountId = accountStateProvider.currentAccount()
            ?.userId
            ?.takeIf { it.isNotBlank() }
        AppGraph.logger.i(tag = "DailyPointsApi") {
            "risk Zid request: " +
                "scene=$scene " +
                "sdkState=${DeviceRiskSdk.scope.value} " +
                "accountIdPresent=${!accountId.isNullOrBlank()}"
        }

        // Unsupported platforms send no zid; any other failure sends an empty one.
        return when (val result = DeviceRiskSdk.getToken(DeviceRiskRequest(scene, accountId))) {
            is DeviceRiskResult.Success -> {
                // Only LogRedaction's description of the token is logged, not the raw value.
                AppGraph.logger.i(tag = "DailyPointsApi") { "risk Zid success: scene=$scene ${LogRedaction.describeSecret(result.value)}" }
                result.value
            }
            is DeviceRiskResult.Unavailable -> {
                // An UNSUPPORTED_PLATFORM failure returns null, which leaves zid out of the
                // request; every other failure returns an empty string, which callers still attach
                // as zid.
                when (result.failure) {
                    DeviceRiskTokenFailure.UNSUPPORTED_PLATFORM -> {
                        AppGraph.logger
                            .w(tag = "DailyPointsApi") {
                                "risk Zid skipped: scene=$scene failure=${result.failure}"
                            }
                        null
                    }
                    else -> {
                        AppGraph.logger
                            .w(tag = "DailyPointsApi") {
                                "risk Zid unavailable: scene=$scene failure=${result.failure}"
                            }
                        ""
                    }
                }
            }
        }
    }
}
