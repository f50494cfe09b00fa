package newhome

import kotlinx.serialization.SerialName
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

/** data of freepoint/inviteBind: the bind's status (SUCCESS, EXISTED, FAIL), under the name the repository reads. */
@Serializable
data class InviteBindDto(@SerialName("status") val inviter: String? = null)
