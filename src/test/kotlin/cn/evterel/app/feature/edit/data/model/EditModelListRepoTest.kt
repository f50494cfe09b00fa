/*
 * Decodes a model-list body and serves it through a fake EditModelApi, so DefaultEditModelApiRepo
 * is checked without a network. The test confirms that the model list, display names and both
 * default ids come through unchanged.
 */
package cn.evterel.app.feature.edit.data.model

import android.app.Application
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import newhome.EditModelApi
import newhome.EditModelOption
import newhome.EditModelResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The model selector lists the models of the server's answer and preselects its default model.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditModelListRepoTest {
    @Test
    fun theSelectorGetsTheServersModelsAndDefaults() = runBlocking {
        // Two models; only m2 has vip_type; the default model is m2 and the default think id is
        // t1.
        val body = """{"status":{"code":0,"msg":""},"data":{"model_list":[{"id":"m1","model_name":"fast",""" +
            """"display_name":"Fast"},{"id":"m2","model_name":"deep","display_name":"Deep","vip_type":2}],""" +
            """"default_model_id":"m2","default_think_id":"t1"}}"""
        // ignoreUnknownKeys lets any fields the response type does not declare pass without
        // failing.
        val response = Json { ignoreUnknownKeys = true }.decodeFromString(EditModelResponse.serializer(), body)
        // The fake ignores the session and reply ids and always emits the decoded response.
        val repo = DefaultEditModelApiRepo(object : EditModelApi {
            override suspend fun getModelList(sessionId: String?, replyId: String?): Flow<ApiResult<EditModelResponse>> =
                flowOf(ApiResult.ApiSuccess(response))
        })

        // The arguments only reach the fake, which ignores them; the data is expected to be
        // non-null.
        val data = repo.getModelList("s1", null).first().data!!

        // Each list entry is cast to EditModelOption before its id is read.
        assertEquals(listOf("m1", "m2"), data.modelList.map { (it as EditModelOption).id })
        // display_name is read into displayName, giving Deep for the second model.
        assertEquals("Deep", (data.modelList[1] as EditModelOption).displayName)
        assertEquals("m2", data.defaultModelId)
        assertEquals("t1", data.defaultThinkId)
    }
}
