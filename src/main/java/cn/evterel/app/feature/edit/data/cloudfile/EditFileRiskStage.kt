/*
 * Runs checkFileRisk for all tickets at once, one async child per ticket, inside a single
 * coroutineScope, and joins the results into a ticketId-to-verdict map. Each child catches its own
 * exceptions, so one failing check does not cancel its siblings. Cancellation is still rethrown.
 * The result is sorted into verdicts only by EditCloudFileRiskMapper.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import cn.evterel.app.feature.common.anticheat.RiskResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import newhome.AppGraph
import newhome.EditCloudSyncStage
import newhome.FileRiskProtocol
import newhome.NotificationItem
import newhome.checkFileRisk
import java.util.concurrent.CancellationException

/**
 * `checkfilerisk` 阶段：对每个 ticket 并发调用风控检查。
 *
 * 结果经 [EditCloudFileRiskMapper] 映射为 [EditCloudFileRiskVerdict]——本类只负责 fan-out调用，不重新分类。
 */
internal class EditFileRiskStage(
    private val fileRiskProtocol: FileRiskProtocol,
) : EditCloudSyncStage {
    override val step: EditCloudSyncStep = EditCloudSyncStep.RiskCheck

    override suspend fun advance(
        tickets: List<NotificationItem>,
    ): Map<String, EditCloudFileRiskVerdict> = coroutineScope {
        tickets.map { t ->
            async {
                val risk = try {
                    checkFileRisk(
                        fileRiskProtocol = fileRiskProtocol,
                        model = t.file,
                    )
                } catch (e: CancellationException) {
                    // This catch must come before the generic Exception catch. Rethrowing lets
                    // scope cancellation propagate instead of being recorded as a failed risk
                    // result.
                    throw e
                } catch (e: Exception) {
                    // 异常兜底：记录日志并当作 Failed
                    val throwLogger = AppGraph.logger
                    throwLogger.w(throwable = e, tag = "edit-attach") {
                        "checkfilerisk threw: ticket=${t.ticketId} fsId=${t.file.fsId} name=${t.file.fileName}"
                    }
                    // The thrown exception is only logged. The mapper receives a Failed result
                    // with no detail.
                    RiskResult.Failed(null)
                }
                val ticketKey = t.ticketId
                // awaitAll keeps ticket order. toMap keeps the last pair when ticketIds repeat.
                ticketKey to EditCloudFileRiskMapper.toVerdict(risk, t)
            }
        }.awaitAll().toMap()
    }
}
