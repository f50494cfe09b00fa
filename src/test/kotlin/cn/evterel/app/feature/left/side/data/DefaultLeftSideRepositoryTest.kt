/*
 * Unit tests for DefaultLeftSideRepository over a stub LeftSideApi, fed workspace envelopes and
 * create-project answers decoded from JSON text. The stub records each sessions request and
 * answers every call with a failure. The only exceptions are sessions and createProject, which
 * return the answers a test passes in. Each test therefore controls which single call, if any,
 * succeeds.
 */
package cn.evterel.app.feature.left.side.data

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.CreateProjectResponse
import newhome.LeftSideApi
import newhome.WorkspaceEnvelope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The drawer's lists and project creation, from the workspace answers to the drawer's models.
class DefaultLeftSideRepositoryTest {
    /**
     * Unknown keys in the sample JSON are ignored rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The envelope's serializer is cast to KSerializer of WorkspaceEnvelope so that
     * decodeFromString accepts it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun envelope(text: String): WorkspaceEnvelope =
        json.decodeFromString(WorkspaceEnvelope.WorkspaceEnvelopeSerializer.INSTANCE as KSerializer<WorkspaceEnvelope>, text)

    @Suppress("UNCHECKED_CAST")
    private fun created(text: String): CreateProjectResponse =
        json.decodeFromString(CreateProjectResponse.Serializer.INSTANCE as KSerializer<CreateProjectResponse>, text)

    /**
     * Both configurable answers default to a failure with code 1 and the message no.
     */
    private class Api(
        private val sessions: ApiResult<WorkspaceEnvelope> = ApiResult.ApiFailure(1, "no", null),
        private val created: ApiResult<CreateProjectResponse> = ApiResult.ApiFailure(1, "no", null),
    ) : LeftSideApi {
        // Each sessions call appends its projectId, sessionType, offset and size, in that order.
        val asked = mutableListOf<List<Any>>()
        private val none: ApiResult<WorkspaceEnvelope> = ApiResult.ApiFailure(1, "no", null)
        override suspend fun topProjects(offset: Int, size: Int) = none
        override suspend fun projects(offset: Int, size: Int) = none
        override suspend fun sessions(projectId: String, sessionType: Int, offset: Int, size: Int): ApiResult<WorkspaceEnvelope> {
            asked += listOf(projectId, sessionType, offset, size)
            return sessions
        }
        override suspend fun setProjectTop(projectId: String, top: Boolean) = none
        override suspend fun renameProject(projectId: String, name: String) = none
        override suspend fun removeProject(projectId: String) = none
        override suspend fun renameSession(sessionId: String, name: String) = none
        override suspend fun readSession(sessionId: String) = none
        override suspend fun deleteSession(sessionId: String) = none
        override suspend fun createProject(name: String) = created
    }

    @Test
    fun projectSessionsBecomeRowsWithTheirStatus() = runBlocking {
        // s1 has no project_id and status 1; s2 names project other, with status 3 and sub_status
        // 0.
        val answer = envelope(
            """{"errno":0,"data":{"total":3,"list":[
                 {"session_id":"s1","title":"Plan","status":1,"messages":[{"text":"a"},{"text":"last"}]},
                 {"session_id":"s2","session_type":2,"project_id":"other","status":3,"sub_status":0}
               ]}}""",
        )
        val api = Api(sessions = ApiResult.ApiSuccess(answer))

        val page = DefaultLeftSideRepository(api).loadProjectSessions("p1", LeftSideSessionType.CHAT, 0, 2)

        // The repository passes on the type's raw value, and the offset and size it was given,
        // unchanged.
        assertEquals(listOf(listOf<Any>("p1", LeftSideSessionType.CHAT.raw, 0, 2)), api.asked)
        assertEquals(listOf("s1", "s2"), page.items.map { it.sessionId })
        // A row without a project_id takes the requested project, p1.
        assertEquals("p1", page.items[0].projectId)
        // Status 1 maps to RUNNING.
        assertEquals(LeftSideTaskStatus.RUNNING, page.items[0].status)
        assertEquals("other", page.items[1].projectId)
        // Status 3 with sub_status 0 maps to DONE_UNREAD.
        assertEquals(LeftSideTaskStatus.DONE_UNREAD, page.items[1].status)
        // 0 + 2 fetched of 3 in all leaves one more page.
        assertTrue(page.hasMore)
    }

    @Test
    fun createdProjectKeepsTheRequestedNameWhenTheServerSendsNone() = runBlocking {
        // The server's name is a single space, which the repository treats as no name.
        val api = Api(created = ApiResult.ApiSuccess(created("""{"errno":0,"data":{"project_id":"p9","project_name":" "}}""")))

        val result = DefaultLeftSideRepository(api).createProject("Trip")

        assertEquals(CreateProjectResult("p9", "Trip"), result)
    }

    @Test
    fun aFailedCallIsThrownWithItsMessage() = runBlocking {
        val repository = DefaultLeftSideRepository(Api())

        // Both calls hit the stub's failures: createProject fails with IllegalStateException, and
        // renameSession fails carrying the server's message, no.
        val create = runCatching { repository.createProject("Trip") }.exceptionOrNull()
        val rename = runCatching { repository.renameSession("s1", "x") }.exceptionOrNull()

        assertTrue(create is IllegalStateException)
        assertEquals("no", rename?.message)
        assertFalse(rename is NullPointerException)
    }
}
