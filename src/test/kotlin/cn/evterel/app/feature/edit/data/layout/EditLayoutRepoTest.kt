/*
 * Checks how DefaultEditLayoutApiRepo and EditSugSelector work together, with no network. repo()
 * wraps a fake EditLayoutApi whose Flow emits one given ApiResult. One test decodes a server body
 * and selects each scene's shortcut list; the other passes an error through and selects from its
 * null data.
 */
package cn.evterel.app.feature.edit.data.layout

import android.app.Application
import cn.evterel.app.feature.edit.ui.screen.EditSugScene
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import newhome.EditLayoutApi
import newhome.EditLayoutApiResponse
import newhome.EditSugSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The suggestion row shows, for the chosen scene, the skills the server's composer layout lists.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditLayoutRepoTest {
    /**
     * The fake API ignores everything else and emits the one result passed in, so each test
     * decides the answer.
     */
    private fun repo(result: ApiResult<EditLayoutApiResponse>) = DefaultEditLayoutApiRepo(object : EditLayoutApi {
        override suspend fun getLayout(): Flow<ApiResult<EditLayoutApiResponse>> = flowOf(result)
    })

    @Test
    fun sceneShortcutsComeFromTheServerLayout() = runBlocking {
        // office lists shortcuts, academic has only experts, finance is absent, and the top-level
        // extra key is unknown.
        val body = """{"status":{"code":0,"message":""},"data":{"office":{"shortcuts":["11","12"]},"academic":{"experts":["9"]}},"extra":1}"""
        // Decoding tolerates the unknown extra key because ignoreUnknownKeys is set.
        val response = Json { ignoreUnknownKeys = true }.decodeFromString(EditLayoutApiResponse.EditLayoutApiResponseSerializer.INSTANCE as KSerializer<EditLayoutApiResponse>, body)
        val layout = repo(ApiResult.ApiSuccess(response)).getLayout().first().data

        // Office picks its shortcuts in server order, giving 11 and 12.
        assertEquals(listOf("11", "12"), EditSugSelector.selectSceneList(layout, EditSugScene.Office))
        // Academic has experts but no shortcuts, so its list is empty.
        assertTrue(EditSugSelector.selectSceneList(layout, EditSugScene.Academic).isEmpty())
        // A scene the layout does not contain gives an empty list, not an error.
        assertTrue(EditSugSelector.selectSceneList(layout, EditSugScene.Finance).isEmpty())
    }

    @Test
    fun aFailedRequestGivesNoLayout() = runBlocking {
        // The repo passes the ApiError through, and first() takes it.
        val result = repo(ApiResult.ApiError("timeout", null)).getLayout().first()

        assertTrue(result is ApiResult.ApiError)
        assertNull(result.data)
        // Selecting from a null layout gives an empty list.
        assertTrue(EditSugSelector.selectSceneList(result.data, EditSugScene.Office).isEmpty())
    }
}
