/*
 * Handles the immediate-upgrade deep link. It asks the Koin-provided upgrade channel for a check
 * on a main-thread scope, logs the request at Info, and returns Handled at once without waiting
 * for the check.
 */
package cn.evterel.app.feature.home

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import cn.evterel.app.feature.common.lcupgrade.UpgradeTriggerChannel
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.DeepLinkResult
import newhome.SchemaEntity

/**
 * SupervisorJob keeps one failed launch from cancelling later ones, and Main.immediate runs the
 * block inline when the caller is already on the main thread.
 */
private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** type=133 立即升级: 请求首页弹升级窗. */
internal fun upgradeNow(entity: SchemaEntity): DeepLinkResult {
    scope.launch {
        val channel = KoinPlatform.getKoin().get<UpgradeTriggerChannel>()
        channel.requestCheck()
    }
    val logger = AppGraph.logger
    val severity = Severity.Info
    if (logger.config.minSeverity <= severity) {
        logger.processLog(
            severity,
            "UpgradeSchema",
            null,
            "type=133 立即升级：首页请求弹升级窗 ${entity.rawUri}",
        )
    }
    return DeepLinkResult.Handled("upgrade_now_emitted")
}
