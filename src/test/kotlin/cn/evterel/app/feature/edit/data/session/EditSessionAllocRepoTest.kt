/*
 * Checks DefaultEditSessionAllocRepo against a fake EditSessionAllocApi that emits one given
 * result. Unlike the other repos here, allocSession returns the ApiResult itself rather than a
 * Flow, so no first() is needed. One test checks that the ids are read from a decoded body, the
 * other that an error passes through with null data.
 */
package cn.evterel.app.feature.edit.data.session

import android.app.Application
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import newhome.EditSessionAllocApi
import newhome.EditSessionAllocResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A new conversation gets its chat and query ids from the server's allocation; a failed request
// leaves the composer without ids.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditSessionAllocRepoTest {
    /**
     * Each test builds its own repo around the result it wants the fake to emit.
     */
    private fun repo(result: ApiResult<EditSessionAllocResponse>) = DefaultEditSessionAllocRepo(object : EditSessionAllocApi {
        override suspend fun allocSession(): Flow<ApiResult<EditSessionAllocResponse>> = flowOf(result)
    })

    @Test
    fun aNewSessionTakesTheAllocatedIds() = runBlocking {
        // chat_id and query_id are the only fields in data; status is present as well.
        val body = """{"status":{"code":0,"msg":"ok"},"data":{"chat_id":"c-7","query_id":"q-9"}}"""
        val response = Json { ignoreUnknownKeys = true }.decodeFromString(EditSessionAllocResponse.serializer(), body)

        // The chat_id and query_id fields are expected to reach data as chatId and queryId.
        val data = repo(ApiResult.ApiSuccess(response)).allocSession().data!!

        assertEquals("c-7", data.chatId)
        assertEquals("q-9", data.queryId)
    }

    @Test
    fun aFailedAllocationGivesNoIds() = runBlocking {
        // An ApiError with null data is passed in to see what the repo returns.
        val result = repo(ApiResult.ApiError("offline", null)).allocSession()

        assertTrue(result is ApiResult.ApiError)
        // The error keeps its null data, so the composer gets no ids.
        assertNull(result.data)
    }
}
