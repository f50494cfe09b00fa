package newhome

import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskAction
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId

/**
 * One task row of the daily points sheet: the board's task with the login and completion state
 * applied. [pendingReward] is the reward waiting to be claimed (the row shows a claim button).
 */
data class DailyPointsTaskUiModel(
    val id: DailyPointsTaskId,
    val title: String,
    val subtitle: String?,
    val action: DailyPointsTaskAction,
    val pendingReward: Int?,
)
