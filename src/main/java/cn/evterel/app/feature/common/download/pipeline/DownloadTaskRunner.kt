/*
 * Runs one download request through a fetcher, sending progress to a callback and turning the
 * fetched local path into a success status. run logs the request's sizes at debug level and clears
 * the reporter before handing off to transfer. transfer awaits fetchByRequest; each progress value
 * is converted against the request's file size before it reaches the reporter. Cancellation and
 * other errors are both rethrown, but cancellation first notifies the engine by transId.
 */
package cn.evterel.app.feature.common.download.pipeline

import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import newhome.AppGraph
import newhome.DownloadStatus
import newhome.FeatureCallback
import newhome.LayoutConstraintsMapper
import newhome.P2pDownloadRequest
import newhome.ResultFetcher

/**
 * 单个下载任务的执行器：把 [request] 交给 [engine] 下载。
 *
 * 进度 / 状态通过 [reporter] 单一注入点汇报。
 */
class DownloadTaskRunner(
    private val request: P2pDownloadRequest,
    private val reporter: FeatureCallback,
    private val engine: ResultFetcher,
) {

    /**
     * 启动下载：
     *
     * 1. [reporter].clear()
     * 2. engine.fetchByRequest(...) await 返回 localPath
     *
     * 结果：
     *  - 成功：Finished.Success(localPath=path)
     *  - 其他异常：记录日志后原样抛出
     *  - 抛 [CancellationException]: 先在 NonCancellable 中调用 engine.fetchByKey(transId) 再抛
     */
    suspend fun run(): DownloadStatus {
        // Only the lengths of the paths and extra info are logged, not their contents, and only
        // when the logger's minimum severity admits Debug.
        with(AppGraph.logger) {
            if (config.minSeverity <= Severity.Debug) {
                processLog(
                    Severity.Debug, "download", null,
                    "[download] runner run start transId=${request.transId} serverPathLen=${request.serverPath.length} localPathLen=${request.localPath.length} extraInfoLen=${request.extraInfo.length} fileSize=${request.fileSize}"
                )
            }
        }
        // clear() returns before transfer starts, so it always happens before the first progress
        // callback of this run.
        reporter.clear()
        return transfer()
    }

    private suspend fun transfer(): DownloadStatus {
        return try {
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Debug) {
                    processLog(Severity.Debug, "download", null, "[download] runner engine.start begin transId=${request.transId}")
                }
            }
            // The lambda runs for every progress update the engine emits, pairing each value with
            // request.fileSize for the mapper.
            val result = engine.fetchByRequest(request = request) { progress ->
                reporter.accept(LayoutConstraintsMapper.toConstraints(progress, request.fileSize))
            }
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Debug) {
                    processLog(
                        Severity.Debug, "download", null,
                        "[download] runner engine.start done transId=${request.transId} localPath=${result.localPath}"
                    )
                }
            }
            DownloadStatus.Finished.Success(result.localPath)
        } catch (e: CancellationException) {
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Debug) {
                    processLog(Severity.Debug, "download", e, "[download] runner engine.start cancelled transId=${request.transId}")
                }
            }
            // 协程已取消，在 NonCancellable 中按 transId 通知 engine，再重新抛出取消异常
            withContext(NonCancellable) {
                // A suspending call in an already-cancelled coroutine would throw at its first
                // suspension, so NonCancellable is what lets this call finish.
                engine.fetchByKey(key = request.transId)
            }
            // Rethrowing keeps cancellation propagating to the caller instead of turning it into a
            // status.
            throw e
        } catch (e: Exception) {
            with(AppGraph.logger) {
                if (config.minSeverity <= Severity.Debug) {
                    processLog(Severity.Debug, "download", e, "[download] runner engine.start failed transId=${request.transId}")
                }
            }
            // Failures are not mapped to a failure status; callers get the original exception.
            throw e
        }
    }

}
