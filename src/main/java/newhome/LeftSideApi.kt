package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The workspace calls behind the drawer's project and session lists. Each returns the decoded
 * envelope as an ApiResult; LeftSideMapper turns it into list models or throws. offset is an item
 * offset, size the page size.
 */
interface LeftSideApi {
    suspend fun topProjects(offset: Int, size: Int): ApiResult<WorkspaceEnvelope>

    suspend fun projects(offset: Int, size: Int): ApiResult<WorkspaceEnvelope>

    suspend fun sessions(projectId: String, sessionType: Int, offset: Int, size: Int): ApiResult<WorkspaceEnvelope>

    suspend fun setProjectTop(projectId: String, top: Boolean): ApiResult<WorkspaceEnvelope>

    suspend fun renameProject(projectId: String, name: String): ApiResult<WorkspaceEnvelope>

    suspend fun removeProject(projectId: String): ApiResult<WorkspaceEnvelope>

    suspend fun renameSession(sessionId: String, name: String): ApiResult<WorkspaceEnvelope>

    suspend fun readSession(sessionId: String): ApiResult<WorkspaceEnvelope>

    suspend fun deleteSession(sessionId: String): ApiResult<WorkspaceEnvelope>

    suspend fun createProject(name: String): ApiResult<CreateProjectResponse>
}
