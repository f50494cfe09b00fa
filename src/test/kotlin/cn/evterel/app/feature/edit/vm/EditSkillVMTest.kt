/*
 * EditSkillVM is built from three fakes. A LayoutProvider emits one layout whose office scene
 * lists shortcuts "7" and "9". An ExpertSkillResultHandler records each suggestion request and
 * answers with sug. A SkillSummonProvider's context answers true. One main-looper idle after
 * construction is enough for the VM to read the layout and request suggestions. The effect
 * collector is started before the tap so the SkillsInstalled effect is not missed.
 */
package cn.evterel.app.feature.edit.vm

import android.app.Application
import android.os.Looper
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import newhome.EditLayoutData
import newhome.EditSkillDetailApiResponse
import newhome.EditSuggestion
import newhome.ExpertSkillResultHandler
import newhome.LayoutPayload
import newhome.LayoutProvider
import newhome.SkillSummonContext
import newhome.SkillSummonProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The composer's skill suggestions: the office scene's shortcuts are fetched as suggestions, and
// tapping an installed one hands its first prompt to the composer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditSkillVMTest {
    private val requested = mutableListOf<List<String>>()

    /**
     * Decoded with EditLayoutData.Serializer from JSON in which only the office scene is present.
     */
    private val layout = Json.decodeFromString(EditLayoutData.Serializer, """{"office":{"shortcuts":["7","9"]}}""")

    /**
     * The first prompt is a blank space. The assertion that the effect carries "Translate this"
     * shows the blank one is passed over.
     */
    private val sug = EditSuggestion("7", "Translate", 7L, "", "", "", listOf(" ", "Translate this"), null, 1)

    private val repo = object : ExpertSkillResultHandler {
        // Throws, so tapping sug must finish the install without calling activation.
        override suspend fun activateSkillResult(skillId: Long): ApiResult<*> = error("an installed skill is not activated again")
        // Records every request, so the test can check that exactly one fetch happened and with
        // which ids.
        override suspend fun fetchSuggestionsResult(suggestions: List<String>): ApiResult<*> {
            requested += suggestions
            return ApiResult.ApiSuccess(listOf(sug))
        }
        override suspend fun skillDetailResult(skillId: Long, source: String): ApiResult<EditSkillDetailApiResponse> = error("unused")
    }

    private val layouts = object : LayoutProvider {
        override suspend fun getLayout(): Flow<ApiResult<LayoutPayload?>> = flowOf(ApiResult.ApiSuccess(layout))
    }

    private val signedIn = object : SkillSummonProvider {
        override fun current() = SkillSummonContext { true }
    }

    @Test
    fun showsTheScenesSuggestionsAndInstallsATappedOne() = runBlocking {
        val vm = EditSkillVM(layouts, repo, signedIn)
        shadowOf(Looper.getMainLooper()).idle()
        // One request only, with the shortcut ids in the layout's order.
        assertEquals(listOf(listOf("7", "9")), requested)
        assertEquals(listOf("Translate"), vm.uiState.value.suggestions.map { it.title })

        // UNDISPATCHED runs the collector until first() suspends, so it is already listening when
        // onSugClick emits. withTimeout caps the wait at five seconds.
        val installed = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { vm.effects.first() } }
        shadowOf(Looper.getMainLooper()).idle()
        vm.onSugClick(sug)
        shadowOf(Looper.getMainLooper()).idle()
        val info = (installed.await() as EditSkillEffect.SkillsInstalled).info
        assertEquals(7, info.skillId)
        assertEquals("Translate this", info.prompt)
    }
}
