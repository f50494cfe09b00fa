package cn.evterel.app.feature.dailypoints.vm

import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import newhome.Account
import newhome.DailyPointsBoard
import newhome.DailyPointsState
import newhome.map

/** 纯函数. */
internal suspend fun combineUiState(
    board: DailyPointsBoard?,
    loadFailed: Boolean,
    account: Account?,
    completedTasks: Set<DailyPointsTaskId>,
): DailyPointsState =
    when {
        // Checked before board, so a failed load yields Failure even while board is still null.
        loadFailed -> DailyPointsState.Failure.INSTANCE
        board == null -> DailyPointsState.Loading.INSTANCE
        else -> map(board, account != null, completedTasks)
    }
