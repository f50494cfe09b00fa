/*
 * Turns the home API's responses into daily-points screen data and passes invite, claim,
 * task-completion and invite-code requests to the API. loadBoard finds the free-points activity
 * and its daily tab, builds the list items and caches one claim target per task id. claim reads
 * only that cache, so it needs a prior loadBoard. Every other call checks its envelope with
 * ErrorUtils.isTransientError before reading the data.
 */
package cn.evterel.app.feature.dailypoints.data

import cn.evterel.app.feature.dailypoints.data.ClaimResult.Failure
import cn.evterel.app.feature.dailypoints.data.ClaimResult.Success
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import newhome.ClaimTarget
import newhome.DailyPointsBoard
import newhome.DailyPointsRepository
import newhome.DailyPointsTaskItem
import newhome.DailyPointsTaskUtils
import newhome.ErrorUtils
import newhome.FreePointTaskDto
import newhome.HomeApi
import newhome.InviteCode
import newhome.Res
import newhome.daily_points_invite_progress
import newhome.daily_points_subtitle
import newhome.daily_points_title
import org.jetbrains.compose.resources.getString
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.koin.core.annotation.Single

/**
 * DailyPointsRepository 的默认实现：字符串填充、业务语义映射。
 */
@Single(binds = [DailyPointsRepository::class])
class DefaultDailyPointsRepository(
    private val api: HomeApi,
) : DailyPointsRepository {

    /**
     * Replaced as a whole on each loadBoard and empty until the first one, so claim returns
     * Failure("") for any id the latest board did not contain.
     */
    private var claimTargets: Map<DailyPointsTaskId, ClaimTarget> = emptyMap()

    override suspend fun loadBoard(): DailyPointsBoard {
        val envelope = api.home()

        // Missing data, or no activity whose key equals ACTIVITY_KEY, throws IllegalStateException
        // with the envelope's errno and showMsg.
        val freepoint = envelope.data?.activities?.firstOrNull { it.activityKey == ACTIVITY_KEY }
            ?: error("freepoint 未下发活动: errno=${envelope.errno}, msg=${envelope.showMsg}")

        val dailyTab = freepoint.tabs.firstOrNull { it.tabKey == TAB_KEY_DAILY }
        // A missing daily tab gives an empty task list rather than an error.
        val tasks = dailyTab?.tasks.orEmpty()

        val taskList = tasks.mapNotNull { toTaskData(it) }
        // Tasks whose toTaskId is null are left out of both lists; if two tasks map to the same
        // id, toMap keeps the later one.
        claimTargets = tasks.mapNotNull { t ->
            DailyPointsTaskUtils.toTaskId(t)?.let { it to DailyPointsTaskUtils.toModel(freepoint, t.taskKey) }
        }.toMap()

        // The third value hands the current continuation to formatRewardText, which may either
        // return the text at once or suspend and resume later.
        return DailyPointsBoard(
            getString(Res.string.daily_points_title),
            getString(Res.string.daily_points_subtitle),
            suspendCoroutineUninterceptedOrReturn<String?> { DailyPointsTaskUtils.formatRewardText(freepoint, it) },
            freepoint.periodNo,
            taskList,
        )
    }

    override suspend fun bindInvite(code: String): String? {
        val envelope = api.inviteBind(code)
        // The inviter is returned only when isTransientError is true and the inviter is non-null.
        val inviterId = envelope.data?.inviter?.takeIf { ErrorUtils.isTransientError(envelope) }
        if (inviterId != null) return inviterId
        val isBizRejection = envelope.errno in DailyPointsTaskUtils.pointsRange
        // With no inviter, an errno inside pointsRange yields INVITE_SLOT_FILLED and any other
        // errno yields null.
        return if (isBizRejection) INVITE_SLOT_FILLED else null
    }

    override suspend fun claim(id: DailyPointsTaskId): ClaimResult {
        val t = claimTargets[id] ?: return Failure("")
        val env = api.rewardClaim(t.activityKey, t.periodId, t.taskKey)
        if (!ErrorUtils.isTransientError(env)) return Failure(env.showMsg ?: "")
        val data = env.data
        // Only the exact status "SUCCESS" counts; any other status falls through to Failure.
        if (data != null && data.status == "SUCCESS") {
            return Success(data.reward)
        }
        return Failure(env.showMsg ?: "")
    }

    override suspend fun reportTaskComplete(taskKey: String): Int? {
        val env = api.taskComplete(taskKey)
        if (!ErrorUtils.isTransientError(env)) return null
        return env.data?.takeIf { it.status == "SUCCESS" }?.reward
    }

    override suspend fun inviteCode(): InviteCode? {
        val env = api.inviteCode(ACTIVITY_KEY)
        if (!ErrorUtils.isTransientError(env)) return null
        val raw = env.data ?: return null
        // A blank code is treated the same as no code.
        val code = raw.code.takeUnless { it.isBlank() } ?: return null
        return InviteCode(code = code, reward = raw.reward)
    }

    private companion object {
        const val ACTIVITY_KEY = "genflow_free_points"
        const val TAB_KEY_DAILY = "daily"
        const val INVITE_SLOT_FILLED = "FAIL"
    }

    /**
     * 把单条任务数据转换为 UI 列表项；无法映射到 [DailyPointsTaskId] 时返回 null。
     */
    private suspend fun toTaskData(task: FreePointTaskDto): DailyPointsTaskItem? {
        val id = DailyPointsTaskUtils.toTaskId(task) ?: return null
        val isInvite = id == DailyPointsTaskId.INVITE_USER
        val reward = "${task.title} +${task.points}"
        val progressText = getString(Res.string.daily_points_invite_progress, task.progress)
        // An invite task with progress 5 and points 3 gets the progress subtitle; with progress 3
        // and points 3 it gets none.
        val subtitle = if (isInvite && task.progress > task.points) progressText else null
        val shortBadge = !isInvite && task.remaining > 0
        // A terminal non-invite task with remaining 1 is not completed, while a terminal invite
        // task is completed whatever its remaining count.
        val isCompleted = DailyPointsTaskUtils.isTerminal(task.status) && (isInvite || task.remaining == 0)
        val isPartialInvite = isInvite && task.remaining > 0
        return DailyPointsTaskItem(
            id = id,
            title = reward,
            subtitle = subtitle,
            showShortBadge = shortBadge,
            isCompleted = isCompleted,
            inviteProgress = if (isPartialInvite) task.remaining else null,
        )
    }
}
