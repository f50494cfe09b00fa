package newhome

import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskAction
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId

/**
 * The loaded board as the sheet shows it. Signed out, every task asks for login. Signed in, a task
 * that the board or this session marks done is exhausted; daily login is claimed at once, the
 * other tasks lead to their page (chat, invite). An invite task's unclaimed rewards are offered
 * for claiming.
 */
fun map(board: DailyPointsBoard, loggedIn: Boolean, completedTasks: Set<DailyPointsTaskId>): DailyPointsState =
    DailyPointsState.Success(
        board.title,
        board.subtitle,
        board.activityTag,
        board.periodNo,
        board.tasks.filterIsInstance<DailyPointsTaskItem>().map { item ->
            val action = when {
                !loggedIn -> DailyPointsTaskAction.NEED_LOGIN
                item.isCompleted || item.id in completedTasks -> DailyPointsTaskAction.EXHAUSTED
                item.id == DailyPointsTaskId.DAILY_LOGIN -> DailyPointsTaskAction.CLAIMABLE
                else -> DailyPointsTaskAction.GOTO
            }
            DailyPointsTaskUiModel(
                id = item.id,
                title = item.title,
                subtitle = item.subtitle,
                action = action,
                pendingReward = item.inviteProgress.takeIf { loggedIn && item.id !in completedTasks },
            )
        },
    )
