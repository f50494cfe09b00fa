/*
 * Keeps a list of registered suspend tasks. Each time the session provider emits a LOGIN event, it
 * starts a round on a background scope. The round runs every task concurrently, then sends one
 * "APP_LOGIN" report whose outcome is only logged. register appends to a state flow, and
 * observeAccountChanges starts listening for events. startRound snapshots the list and stores the
 * launched job in roundJob, which a later LOGIN or a WILL_LOGOUT cancels. A task registered after
 * a round starts runs only in later rounds.
 */
package cn.evterel.app.feature.common.userreport

import newhome.AppGraph
import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.network.ApiResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import newhome.LoginBehaviorReporter
import newhome.ReportSink
import newhome.UserBehaviorEnvelope
import newhome.UserSessionProvider
import org.koin.core.annotation.Single
import org.koin.mp.KoinPlatformTools

private const val LoginBehaviorReporterTag = "userbehavior"

/**
 * 用户行为上报的默认实现。
 *
 * 行为：
 *  - 账号事件到达时不阻塞——把 LOGIN 的整个回合（任务并发执行 → 上报）放进 scope.launch 立刻返回；
 *  - 回合 Job 在 WILL_LOGOUT 到来时取消（撤销旧账号回合），下次 LOGIN 到来时也会取消（避免并发回合）。
 */
@Single([LoginBehaviorReporter::class])
class DefaultLoginBehaviorReporter(private val api: ReportSink) : LoginBehaviorReporter {

    /**
     * update retries on contention, so concurrent register calls do not drop each other's tasks.
     */
    private val tasks: MutableStateFlow<List<suspend () -> Unit>> = MutableStateFlow(emptyList())

    /**
     * The SupervisorJob keeps one failing child from cancelling the scope, so later rounds and the
     * event collector can still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var observeJob: Job? = null
    private var roundJob: Job? = null
    /**
     * This is resolved from the global Koin context on the first observeAccountChanges call, so
     * UserSessionProvider must be registered before then.
     */
    private val accountStateProvider by lazy {
        KoinPlatformTools.defaultContext().get().get<UserSessionProvider>()
    }

    private fun cancelRound() {
        roundJob?.cancel()
        roundJob = null
    }

    /**
     * Only an ApiSuccess carrying data with errno 0 counts as completed; every other outcome is
     * only logged as a warning.
     */
    private suspend fun report() {
        val r = api.report("APP_LOGIN")
        val success = r as? ApiResult.ApiSuccess<UserBehaviorEnvelope>
        val data = success?.data
        val errno = data?.errno
        when {
            data == null ->
                AppGraph.logger.w(tag = LoginBehaviorReporterTag) { "report failed, error=${r.message}" }

            errno == null ->
                AppGraph.logger.w(tag = LoginBehaviorReporterTag) { "report failed, invalid errno" }

            errno != 0 ->
                AppGraph.logger.w(tag = LoginBehaviorReporterTag) {
                    "report failed, errno=$errno, msg=${data.showMsg}"
                }

            else ->
                AppGraph.logger.i(tag = LoginBehaviorReporterTag) { "report completed" }
        }
    }

    // 所有任务并发执行，单个任务失败不影响其他任务
    private suspend fun runAllSettled(list: List<suspend () -> Unit>) {
        supervisorScope {
            list.map { task ->
                launch { runSafely(task) }
            }.joinAll()
        }
    }

    private suspend fun runSafely(task: suspend () -> Unit) {
        try {
            task()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppGraph.logger.w(e, LoginBehaviorReporterTag) { "login task failed" }
        }
    }

    private fun startRound() {
        cancelRound()
        // For example, if tasks holds [a, b] at LOGIN, only a and b run, even if c is registered
        // while they run.
        val capturedTasks = tasks.value
        roundJob = scope.launch {
            if (capturedTasks.isNotEmpty()) runAllSettled(capturedTasks)
            // The report runs after every task has settled, including failed ones, and runs at
            // once when no tasks are registered.
            report()
        }
    }

    override fun register(task: suspend () -> Unit) {
        tasks.update { it + task }
    }

    override fun observeAccountChanges() {
        // This guard makes repeated calls do nothing while collection is active.
        if (observeJob?.isActive == true) return
        observeJob = accountStateProvider.eventFlow
            .onEach { event ->
                when (event.phase) {
                    AccountChangePhase.LOGIN -> startRound()
                    AccountChangePhase.WILL_LOGOUT -> cancelRound()
                    else -> Unit
                }
            }
            .launchIn(scope)
    }
}
