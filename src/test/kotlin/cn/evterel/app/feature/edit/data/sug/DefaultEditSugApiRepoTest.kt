/*
 * A fake SkillApi records every list of ids it is asked for and answers with a fixed two-item
 * body, so DefaultEditSugApiRepo is checked without a network. activateSkill and skillDetail throw
 * if called, so the test also shows that fetchSuggestionsResult only calls getSkillList. The
 * assertions follow the body through: the request ids, the one surviving item, its title and its
 * pre-resource.
 */
package cn.evterel.app.feature.edit.data.sug

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.ActivateSkillResponse
import newhome.EditSkillDetailApiResponse
import newhome.EditSugApiResponse
import newhome.EditSuggestion
import newhome.SkillApi
import org.junit.Assert.assertEquals
import org.junit.Test

// The composer's skill suggestions: an empty request asks for the default skill codes, and the
// server's list becomes suggestions (blank titles take the name, items without an id are dropped,
// a pre-resource comes along).
class DefaultEditSugApiRepoTest {
    @Test
    fun skillListBecomesSuggestions() = runBlocking {
        // Each call's id list is appended, so the test can check both the ids asked for and that
        // there was one call.
        val asked = mutableListOf<List<String>>()
        // Item 42 has a blank display_name and a label with file_types; item 0 has no usable id.
        val body = """{"status":{"code":0,"msg":""},"data":{"items":[
            {"skill_id":42,"name":"ppt","display_name":"","extra":{"label":{"enabled":true,"file_types":"pdf","mandatory":true}}},
            {"skill_id":0,"name":"ghost","display_name":"Ghost"}]}}"""
        val api = object : SkillApi {
            override suspend fun getSkillList(skillIds: List<String>): Flow<ApiResult<EditSugApiResponse>> {
                asked += skillIds
                @Suppress("UNCHECKED_CAST")
                val serializer = EditSugApiResponse.EditSugApiResponseSerializer.INSTANCE as KSerializer<EditSugApiResponse>
                return flowOf(ApiResult.ApiSuccess(Json { ignoreUnknownKeys = true }.decodeFromString(serializer, body)))
            }
            // Throws if called.
            override suspend fun activateSkill(skillId: Long): Flow<ApiResult<ActivateSkillResponse>> = error("unused")
            override suspend fun skillDetail(skillId: Long, scope: String): Flow<ApiResult<EditSkillDetailApiResponse>> = error("unused")
        }

        // An empty list is passed, so the repo has to choose the ids itself.
        val result = DefaultEditSugApiRepo(api).fetchSuggestionsResult(emptyList())

        // The empty request became this one fixed list of codes, asked for exactly once.
        assertEquals(listOf(listOf("3", "20", "21", "22", "171")), asked)
        // single() fails unless the item with skill_id 0 was dropped.
        val suggestion = (result.data as List<*>).single() as EditSuggestion
        assertEquals("42", suggestion.id)
        // display_name is blank, so the title falls back to the name, ppt.
        assertEquals("ppt", suggestion.title)
        // The file types come from the item's extra.label.
        assertEquals("pdf", suggestion.preResource.fileTypes)
    }
}
