/*
 * Turns a raw incoming link into navigation. Each dispatch marks itself in progress and records a
 * growth channel statistic unless it came from a notification. It then parses the link with
 * SchemaParser, resolves it with RouterManager and reports the outcome as UBC event 9227. When no
 * navigator exists yet, the resolved route is held in pendingRoute until setHandler or
 * consumeColdStartRoute passes it to the caller's callback. dispatchInProgress is cleared by the
 * first consume call, and warmStart chooses between the warm_start and cold_start labels.
 */
package newhome

import cn.evterel.app.foundation.ubc.GrowthCollect
import cn.evterel.app.foundation.ubc.UbcHostConfig
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.shared.schema.LaunchSource
import cn.evterel.app.shared.schema.RouterManager
import cn.evterel.app.shared.schema.SchemaDispatchResult
import kotlinx.serialization.json.put

/**
 * 一站式 Schema 分发 —— 串联 Parser → RouterManager → 导航，以及埋点上报。
 *
 * 内置 Pending Queue，处理冷启动时序竞态：
 *   导航器尚未就绪时，将目标暂存 pendingRoute；
 *   待 consumeColdStartRoute() 被调用时再执行真正导航。
 *
 * 埋点（9227）：Schema 分发全链路，区分解析失败与路由未知。
 */
internal object SchemaLinkDispatcher {

    /** 冷启动且导航器未就绪时暂存的目标路由 */
    @Volatile
    private var pendingRoute: DeepLinkResult.Route? = null

    /** 由 [dispatchRawUri] 设置、由 [consumeDispatchInProgress] 一次性消费 */
    @Volatile
    private var dispatchInProgress = false

    /**
     * 一次性消费 dispatch 标志：返回 true 表示此前调用过 dispatchRawUri，读取后复位。
     */
    /** The form ClipboardRedirect reads [consumeDispatchInProgress] under. */
    fun hasHandledExternalUri(): Boolean = consumeDispatchInProgress()

    /**
     * Returns true only for the first call after a dispatch; every later call returns false until
     * dispatchRawUri runs again.
     */
    fun consumeDispatchInProgress(): Boolean {
        val was = dispatchInProgress
        dispatchInProgress = false
        return was
    }

    /** 是否为热启动，决定增长统计上报的 warm_start / cold_start */
    @Volatile
    private var warmStart = false

    /** 标记热启动模式 */
    fun markWarmStart() { warmStart = true }

    /**
     * 消费冷启动挂起目标（在导航器注册完成后调用）。
     * 将缓存路由交由回调执行导航，执行后自动清空缓存。
     */
    /** The app's nav host registers its navigation here once the splash is done. */
    fun setHandler(onRoute: (DeepLinkResult.Route) -> Unit) = consumeColdStartRoute(onRoute)

    fun consumeColdStartRoute(onRoute: (DeepLinkResult.Route) -> Unit) {
        pendingRoute?.let { route ->
            AppGraph.logger.i(tag = SCHEMA_TAG) { "Consume cold-start schema route ${route.route}" }
            // The callback runs before the cache is cleared, so if onRoute throws, the route stays
            // pending.
            onRoute(route)
            pendingRoute = null
        }
    }

    /**
     * 接收外部吊起时的原始 Uri 入口
     *
     * @param rawUri 完整吊起 Uri
     */
    fun dispatch(rawUri: String, isFromNotification: Boolean = false, launchSource: LaunchSource = LaunchSource.THIRD_PARTY): SchemaDispatchResult {
        return dispatchRawUri(rawUri, isFromNotification, launchSource)
    }

    /** The form the in-app message card calls. */
    fun dispatch(schemaIn: String, launchSource: LaunchSource): SchemaDispatchResult =
        dispatchRawUri(schemaIn, launchSource = launchSource)

    /** The form the clipboard redirect calls; no link is crawler-blocked here, so the flag changes nothing. */
    fun dispatch(rawSchemaLink: String, needShowToastIfCrawlerBlocked: Boolean): SchemaDispatchResult =
        dispatchRawUri(rawSchemaLink)

    /**
     * 接收外部吊起时的原始 Uri 入口，返回 dispatch 结果供上层判定是否需要兜底默认首页。
     */
    fun dispatchRawUri(
        rawUri: String,
        isFromNotification: Boolean = false,
        launchSource: LaunchSource = LaunchSource.THIRD_PARTY,
    ): SchemaDispatchResult {
        // This is set before parsing, so even a link that fails to parse counts as handled for
        // consumeDispatchInProgress.
        dispatchInProgress = true
        println("[1360] SchemaLink dispatch rawUri=$rawUri")

        // Notification launches skip the channel statistic but still get the 9227 report below.
        if (!isFromNotification) {
            logGrowthStatistic(rawUri, launchSource)
        }

        val deepLinkEntity = SchemaParser.parse(rawUri)
        // A null result covers both a parse failure and a protocol mismatch; the same parse_failed
        // result is reported and nothing is navigated.
        if (deepLinkEntity == null) {
            AppGraph.logger.w(tag = SCHEMA_TAG) { "Schema parse failed or protocol mismatch: $rawUri" }
            println("[1360] SchemaLink parse_failed rawUri=$rawUri")
            reportUbc(rawUri, "parse_failed")
            return SchemaDispatchResult.ParseFailed
        }

        // 路由分发
        return when (val scheduleResult = RouterManager.resolve(deepLinkEntity)) {
            is DeepLinkResult.Route -> {
                println("[1360] SchemaLink route=${scheduleResult.route}")
                // For a Route the reported result is the route name; for NoNavigation it is the
                // reason text.
                reportUbc(rawUri, scheduleResult.route)
                navigateHotLink(scheduleResult)
            }
            is DeepLinkResult.NoNavigation -> {
                println("[1360] SchemaLink NoNavigation reason=${scheduleResult.reason}")
                reportUbc(rawUri, scheduleResult.reason)
                SchemaDispatchResult.NoNavigation
            }
            is DeepLinkResult.Unknown -> {
                println("[1360] SchemaLink unknown type")
                reportUbc(rawUri, "unknown")
                SchemaDispatchResult.Unknown
            }
        }
    }

    fun navigateHotLink(target: DeepLinkResult.Route): SchemaDispatchResult {
        // No navigator yet means a cold start: the target replaces any earlier pending route, so
        // only the latest one is delivered later.
        val nav = NavigatorHolder.INSTANCE.navigator ?: run {
            pendingRoute = target
            return SchemaDispatchResult.Pending
        }
        // 路由未注册时 navigate() 可能抛异常，捕获后降级
        return try {
            AppGraph.logger.i(tag = SCHEMA_TAG) { "Hot-link schema navigate to ${target.route}" }
            nav.navigate(target.route)
            SchemaDispatchResult.Navigated
        } catch (e: Throwable) {
            AppGraph.logger.e(tag = SCHEMA_TAG, throwable = e) { "Schema navigate failed, destination not registered: ${target.route}" }
            SchemaDispatchResult.NavigateFailed
        }
    }

    /**
     * 9227 Schema 分发上报
     *
     * @param rawUri 原始吊起 Uri
     * @param result 分发结果（路由名 / 原因 / "parse_failed" / "unknown"）
     */
    private fun reportUbc(rawUri: String, result: String) {
        // params carries the fixed value schema_incoming, while ext carries the raw link and the
        // outcome string.
        UbcTracker.logEvent(
            ubcId = "9227",
            params = { put("value", "schema_incoming") },
            ext = {
                put("raw_uri", rawUri)
                put("result", result)
            },
        )
        AppGraph.logger.d(tag = SCHEMA_TAG) {
            "Schema dispatch ubc(9227) raw_uri=$rawUri, result=$result"
        }
    }

    fun logGrowthStatistic(rawUri: String?, launchSource: LaunchSource) {
        // Nothing here resets warmStart, so after markWarmStart every later report is labelled
        // warm_start.
        val channelType = if (warmStart) "warm_start" else "cold_start"
        // A null or blank rawUri skips ChannelParser. For example, with rawUri "" channelInfo is
        // null, the id falls back to the host's launch channel id (or "" if that is null) and
        // sourceFlag is null.
        val channelInfo = rawUri?.takeIf { it.isNotBlank() }?.let { ChannelParser.parse(it) }
        val reportValue = launchSource.reportValue
        val launchCh = channelInfo?.launchChannel ?: UbcHostConfig.INSTANCE.getLaunchChannelId().orEmpty()
        val downCh = channelInfo?.downChannel

        GrowthCollect.statisticChannel(
            type = channelType,
            id = launchCh,
            name = reportValue,
            sourceFlag = downCh,
            ext = mapOf("schema" to rawUri),
        )

        AppGraph.logger.d(tag = SCHEMA_TAG) {
            "growth 1611 channel type=$channelType source=$reportValue schema=$rawUri launch_ch=${channelInfo?.launchChannel} down_ch=${channelInfo?.downChannel}"
        }
    }

    private const val SCHEMA_TAG = "SchemaLink"
}
