package newhome

import kotlinx.serialization.Serializable

/** data of freepoint/taskComplete: the task's status and the points it gave. */
@Serializable
data class TaskCompleteDto(val status: String = "", val reward: Int = 0)

/** data of freepoint/rewardClaim. */
@Serializable
data class RewardClaimDto(val status: String = "", val reward: Int = 0)

/** data of freepoint/inviteCode. */
@Serializable
data class InviteCodeDto(val code: String = "", val reward: Int = 0)

/** data of freepoint/inviteBind: the inviter's id once the code is bound. */
@Serializable
data class InviteBindDto(val inviter: String? = null)
