/*
 * Suspend calls of the daily points board; each wraps its payload in FreePointResponseDto, and a
 * reward claim names activity, period and task together.
 */
package newhome

/** The freepoint calls of the daily points board. */
interface HomeApi {
    suspend fun home(): FreePointResponseDto<FreePointHomeDataDto>

    suspend fun taskComplete(taskType: String): FreePointResponseDto<TaskCompleteDto>

    suspend fun rewardClaim(activityKey: String, periodId: Int, taskKey: String): FreePointResponseDto<RewardClaimDto>

    suspend fun inviteCode(activityKey: String): FreePointResponseDto<InviteCodeDto>

    suspend fun inviteBind(inviteCode: String): FreePointResponseDto<InviteBindDto>
}
