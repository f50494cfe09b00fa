package newhome

import cn.evterel.app.feature.dailypoints.data.ClaimResult
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId

/** The daily points board, its claims, task reports and the invite code. */
interface DailyPointsRepository {
    suspend fun loadBoard(): DailyPointsBoard

    suspend fun bindInvite(code: String): String?

    suspend fun claim(id: DailyPointsTaskId): ClaimResult

    suspend fun reportTaskComplete(taskKey: String): Int?

    suspend fun inviteCode(): InviteCode?
}
