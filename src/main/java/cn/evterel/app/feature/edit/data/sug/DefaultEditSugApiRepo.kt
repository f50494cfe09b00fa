/*
 * Adapts the SkillApi calls, which return flows, to ExpertSkillResultHandler by taking only the
 * first emission of each call. Suggestion results also pass through ItemFilterKt.filterResult, and
 * Koin creates a new instance per injection.
 */
package cn.evterel.app.feature.edit.data.sug

import androidx.compose.runtime.internal.StabilityInferred
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import newhome.EditSkillDetailApiResponse
import newhome.ExpertSkillResultHandler
import newhome.SkillApi
import newhome.ItemFilterKt
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import org.koin.core.annotation.Factory

@StabilityInferred(parameters = 0)
@Factory(binds = [ExpertSkillResultHandler::class])
class DefaultEditSugApiRepo(private val api: SkillApi) : ExpertSkillResultHandler {
    override suspend fun fetchSuggestionsResult(codes: List<String>): ApiResult<*> {
        // An empty request falls back to the default set of skill codes
        val request = if (codes.isEmpty()) ItemFilterKt.getAllowedCodes() else codes

        // Only the first emitted result is filtered and returned, and later emissions are never
        // collected.
        return api.getSkillList(request).map { ItemFilterKt.filterResult(it) }.first()
    }

    override suspend fun skillDetailResult(skillId: Long, code: String): ApiResult<EditSkillDetailApiResponse> {
        return api.skillDetail(skillId, code).first()
    }


    override suspend fun activateSkillResult(id: Long): ApiResult<*> {
        return api.activateSkill(id).first()
    }

    /**
     * Runs the suggestion request inside a single-emission flow whose work happens on the IO
     * dispatcher.
     */
    suspend fun fetchSuggestions(
        skillIds: List<String>
    ) = flow { emit(fetchSuggestionsResult(skillIds)) }
        .flowOn(kotlinx.coroutines.Dispatchers.IO)


    /**
     * Unlike activateSkillResult, this returns the API flow unchanged, so the caller decides how
     * many emissions to collect.
     */
    suspend fun activateSkill(
        skillId: Long
    ) = api.activateSkill(skillId)

}
