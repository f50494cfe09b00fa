/*
 * Drives EditSummonVM over DefaultEditSummonRepository with a fake EditSummonApi that answers
 * fixed JSON envelopes, opens the skill role, drains the main looper and reads the UI state. The
 * fake records every keyword passed to list, which is how the test sees which category the skill
 * list was asked for.
 */
package cn.evterel.app.feature.edit.business.summon

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.edit.data.DefaultEditSummonRepository
import cn.evterel.app.feature.edit.data.EditSummonRole
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.CategoryListData
import newhome.EditSummonApi
import newhome.SkillEnvelope
import newhome.SkillListDto
import newhome.SkillSummonContext
import newhome.SkillSummonProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The summon panel opens on a role's first real category and lists that category's skills; a
// blank category is dropped and a short first page still has more when the total says so.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditSummonVMTest {
    /**
     * Keys in the canned bodies that the DTOs don't declare are skipped instead of failing the
     * decode.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Keywords passed to list, in call order; the last is the most recent request.
     */
    private val listed = mutableListOf<String?>()

    /**
     * The envelope serializer is built from a star-projected data serializer, so the cast picks
     * the T the caller expects; the caller must pass the serializer matching T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> envelope(data: KSerializer<*>, body: String): ApiResult<SkillEnvelope<T>> =
        ApiResult.ApiSuccess(json.decodeFromString(SkillEnvelope.SkillEnvelopeSerializer(data) as KSerializer<SkillEnvelope<T>>, body))

    private val api = object : EditSummonApi {
        // Two categories come back, the first with a blank value; only the second, write, is
        // expected in the state and as the selection.
        override suspend fun categories(role: String, scope: String): ApiResult<SkillEnvelope<CategoryListData>> =
            envelope(CategoryListData.serializer(), """{"status":{"code":0},"data":{"items":[{"value":"","display_name":"None"},{"value":"write","display_name":"Writing"}]}}""")

        override suspend fun list(role: String, scope: String, keyword: String?, page: Int, size: Int): ApiResult<SkillEnvelope<SkillListDto>> {
            // Recording here shows the selected category's value, "write", reaching list as its
            // keyword.
            listed += keyword
            // Three entries and a total of 30; the entry with skill_id 0 is expected to be left
            // out, so the state lists Essay and Poem.
            return envelope(SkillListDto.SkillListDtoSerializer.INSTANCE, """{"status":{"code":0},"data":{"list":[{"skill_id":1,"name":"Essay"},{"skill_id":2,"name":"Poem"},{"skill_id":0,"name":"Broken"}],"total":30}}""")
        }
    }

    private val signedIn = object : SkillSummonProvider {
        override fun current() = SkillSummonContext { true }
    }

    @Test
    fun opensOnTheFirstCategoryAndListsItsSkills() {
        val vm = EditSummonVM(DefaultEditSummonRepository(api), signedIn)
        vm.open(EditSummonRole.SKILL)
        // Runs the work open queued on the main looper before the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = vm.uiState.value
        assertEquals(listOf("Writing"), state.categories.map { it.displayName })
        assertEquals("write", state.selectedCategory)
        assertEquals("write", listed.last())
        assertEquals(listOf("Essay", "Poem"), state.items.map { it.name })
        // hasMore holds although the page is short, because the total of 30 exceeds the items
        // listed.
        assertTrue(state.hasMore)
    }
}
