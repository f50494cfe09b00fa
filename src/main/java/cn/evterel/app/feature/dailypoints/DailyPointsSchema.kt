/*
 * Handles the type=118 deep link: it launches a request on a shared main-thread scope to open the
 * daily points sheet, logs the URI, and reports the link as handled.
 */
package cn.evterel.app.feature.dailypoints

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.DeepLinkResult
import newhome.SchemaEntity

/** 独立作用域：SupervisorJob + 主线程（immediate）调度。 */
val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

/** type=118 领积分：在 [scope] 中请求打开每日积分浮层，并返回已处理。 */
fun shareCreditsSchema(entity: SchemaEntity): DeepLinkResult {
    // The result is returned without waiting for requestOpen, and the SupervisorJob keeps one
    // failed launch from cancelling later ones.
    scope.launch {
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .get<DailyPointsSheetTrigger>(DailyPointsSheetTrigger::class, null, null)
            .requestOpen()
    }
    val logger = AppGraph.logger
    if (logger.config.minSeverity <= Severity.Info) {
        logger.processLog(Severity.Info, "DailyPointsSchema", null, "type=118 领积分：请求打开浮层 ${entity.rawUri}")
    }
    return DeepLinkResult.Handled("share_credits_emitted")
}
