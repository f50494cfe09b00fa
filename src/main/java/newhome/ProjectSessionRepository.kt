package newhome

import cn.evterel.app.feature.left.side.data.CreateProjectResult
import cn.evterel.app.feature.left.side.data.LeftSideSessionListPage
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.ProjectListPage

/**
 * Paged loading and editing of projects and sessions.
 */
interface ProjectSessionRepository {
    suspend fun loadTopProjects(page: Int, pageSize: Int = 20): ProjectListPage

    /**
     * pageSize is the second parameter; omitted, it becomes 20.
     */
    suspend fun loadProjects(page: Int, pageSize: Int = 20): ProjectListPage

    // pageSize is the fourth parameter here. The default is 30, not the 20 used by the other
    // loaders.
    suspend fun loadProjectSessions(projectId: String, type: LeftSideSessionType, page: Int, pageSize: Int = 30): LeftSideSessionListPage

    /**
     * Same defaulting as loadProjects: 20 items per page.
     */
    suspend fun loadStandaloneSessions(page: Int, pageSize: Int = 20): LeftSideSessionListPage

    suspend fun setProjectTop(projectId: String, top: Boolean)

    suspend fun renameProject(projectId: String, name: String)

    suspend fun removeProject(projectId: String)

    suspend fun createProject(name: String): CreateProjectResult

    suspend fun renameSession(sessionId: String, name: String)

    suspend fun readSession(sessionId: String)

    suspend fun deleteSession(sessionId: String)
}
