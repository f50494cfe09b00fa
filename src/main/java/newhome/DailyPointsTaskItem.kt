package newhome

import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId

/** One row of the daily points board, before the login and completion state is applied. */
data class DailyPointsTaskItem(
    val id: DailyPointsTaskId,
    val title: String,
    val subtitle: String?,
    val showShortBadge: Boolean,
    val isCompleted: Boolean,
    val inviteProgress: Int?,
)
