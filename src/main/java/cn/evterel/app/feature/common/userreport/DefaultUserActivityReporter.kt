/*
 * Sends a user-activity report and turns the server's reply into a UserReportOutcome, and can also
 * listen for account events so that each login sends a report by itself. observeAccountChanges
 * starts one collector on a private background scope, and every LOGIN event it sees calls report.
 * report builds the request parameters, calls the API, unwraps a successful result and picks the
 * outcome from errno and the authenticated flag.
 */
package cn.evterel.app.feature.common.userreport

import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import newhome.ApiResponseSchema
import newhome.AppGraph
import newhome.UbcParamsFactory
import newhome.UserActivityApi
import newhome.UserActivityReporter
import newhome.UserSessionProvider
import org.koin.core.annotation.Single
import org.koin.mp.KoinPlatformTools

@Single(binds = [UserActivityReporter::class])
class DefaultUserActivityReporter(
    private val api: UserActivityApi,
) : UserActivityReporter {
    /**
     * Looked up from the default Koin context on first use, not when this singleton is built.
     */
    private val accountStateProvider by lazy {
        KoinPlatformTools.defaultContext().get().get<UserSessionProvider>()
    }
    /**
     * With SupervisorJob, a failed child job does not cancel the scope, so later launches on it
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Holds the running event collector, which lets the guard below spot repeat calls.
     */
    private var observeJob: Job? = null

    override fun observeAccountChanges() {
        // Only a live collector blocks a restart, so a cancelled or finished one is replaced on
        // the next call.
        if (observeJob?.isActive == true) {
            return
        }
        observeJob = accountStateProvider.eventFlow.onEach {
            // Events with any other phase are ignored, and the returned outcome is discarded.
            if (it.phase == AccountChangePhase.LOGIN) {
                report(UserReportTrigger.LOGIN)
            }
        }.launchIn(scope)
    }

    override suspend fun report(
        trigger: UserReportTrigger,
        ubcParams: Map<String, String?>?,
    ): UserReportOutcome {
        // A null ubcParams becomes an empty map before withOverrides runs, and the result is cast
        // unchecked to a map of non-null values.
        @Suppress("UNCHECKED_CAST") val params = UbcParamsFactory.instance.withOverrides(ubcParams ?: emptyMap<String, String?>()) as Map<String, String>
        val result = api.report(params)
        // Any result other than ApiSuccess, or a success with null data, gives null here and ends
        // as FAILED.
        val data = (result as? ApiResult.ApiSuccess<ApiResponseSchema>)?.data
        if (data == null) {
            AppGraph.logger.w(tag = "dau-userreport") {
                "report failed, trigger=${trigger.logValue}, error=${result.message}"
            }
            return UserReportOutcome.FAILED
        }

        // A reply without errno is FAILED, even when the call itself succeeded.
        val errno = data.errno ?: run {
            AppGraph.logger.w(tag = "dau-userreport") {
                "report failed, trigger=${trigger.logValue}, invalid errno"
            }
            return UserReportOutcome.FAILED
        }

        return when (errno) {
            -1111 -> {
                AppGraph.logger.w(tag = "dau-userreport") {
                    "report denied by whitelist, trigger=${trigger.logValue}"
                }
                UserReportOutcome.WHITELIST_DENIED
            }

            // errno 0 is a success whose outcome depends on authenticated: true gives REPORTED,
            // false gives UNAUTHENTICATED.
            0 -> {
                if (data.authenticated) {
                    AppGraph.logger.i(tag = "dau-userreport") {
                        "report completed, trigger=${trigger.logValue}"
                    }
                    UserReportOutcome.REPORTED
                } else {
                    AppGraph.logger.i(tag = "dau-userreport") {
                        "report completed unauthenticated, trigger=${trigger.logValue}"
                    }
                    UserReportOutcome.UNAUTHENTICATED
                }
            }

            else -> {
                // A non-blank showMsg wins, so showMsg "  " with message "x" logs "x".
                val errorMessage = data.showMsg?.takeIf { it.isNotBlank() } ?: data.message
                AppGraph.logger.w(tag = "dau-userreport") {
                    "report failed, trigger=${trigger.logValue}, errno=$errno, msg=$errorMessage"
                }
                UserReportOutcome.FAILED
            }
        }
    }
}
