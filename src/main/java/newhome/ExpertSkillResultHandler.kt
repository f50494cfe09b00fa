package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The skill repository's results: activating a skill, the skill suggestions for a list of codes,
 * and one skill's detail (owner and status). Kotlin form of the decompiled Java interface, so that
 * the Kotlin repository can implement it and Kotlin callers can suspend on it.
 */
interface ExpertSkillResultHandler {
    suspend fun activateSkillResult(skillId: Long): ApiResult<*>

    suspend fun fetchSuggestionsResult(suggestions: List<String>): ApiResult<*>

    suspend fun skillDetailResult(skillId: Long, source: String): ApiResult<EditSkillDetailApiResponse>
}
