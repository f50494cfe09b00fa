package newhome

import cn.evterel.app.foundation.network.ApiResult

/** Sends one user-behaviour report (e.g. "APP_LOGIN") and returns the server's envelope. */
interface ReportSink {
    suspend fun report(userInfo: String): ApiResult<UserBehaviorEnvelope>
}
