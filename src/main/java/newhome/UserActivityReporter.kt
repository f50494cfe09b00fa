package newhome

import cn.evterel.app.feature.common.userreport.UserReportOutcome
import cn.evterel.app.feature.common.userreport.UserReportTrigger

/** Reports the daily active user (startup, login, identity switch) and watches logins to report them. */
interface UserActivityReporter {
    fun observeAccountChanges()

    suspend fun report(trigger: UserReportTrigger, ubcParams: Map<String, String?>? = null): UserReportOutcome
}
