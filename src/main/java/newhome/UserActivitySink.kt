package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The user-report request (DefaultUserReportApi, GET /api/genflowpro/common/userreport): sends the
 * UBC public params as headers and returns the server's envelope. One interface under the names its
 * users give it: UserReportApi (the implementation), UserActivityApi (the reporter), UserActivitySink
 * (the Koin binding).
 */
interface UserActivitySink {
    suspend fun report(header: Map<String, String>): ApiResult<ApiResponseSchema>
}
