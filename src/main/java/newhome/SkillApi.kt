package newhome

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The skill list, detail and activate calls, each a cold flow of one result. Kotlin form of the
 * decompiled Java interface (its trailing Continuation could not be implemented from Kotlin).
 */
interface SkillApi {
    suspend fun activateSkill(skillId: Long): Flow<ApiResult<ActivateSkillResponse>>

    suspend fun getSkillList(skillIds: List<String>): Flow<ApiResult<EditSugApiResponse>>

    suspend fun skillDetail(skillId: Long, scope: String): Flow<ApiResult<EditSkillDetailApiResponse>>
}
