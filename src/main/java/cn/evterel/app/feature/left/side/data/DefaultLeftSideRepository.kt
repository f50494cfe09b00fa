/*
 * Adapts a remote API to the project and session repository. Each load call fetches one page from
 * the api and passes the raw response, with its page, page size and context, to LeftSideMapper,
 * which builds the page object. Each mutating call passes the api response to
 * LeftSideMapper.fetchWorkspace and ignores what it returns. Koin registers the class as a factory
 * bound to ProjectSessionRepository.
 */
package cn.evterel.app.feature.left.side.data

import newhome.LeftSideApi
import newhome.LeftSideMapper
import newhome.ProjectSessionRepository
import org.koin.core.annotation.Factory

@Factory(binds = [ProjectSessionRepository::class])
class DefaultLeftSideRepository(private val api: LeftSideApi) : ProjectSessionRepository {
    /**
     * The final true is the only difference from loadProjects besides the endpoint, which passes
     * false.
     */
    override suspend fun loadTopProjects(page: Int, pageSize: Int): ProjectListPage =
        LeftSideMapper.projectListOf(api.topProjects(page, pageSize), page, pageSize, true)

    override suspend fun loadProjects(page: Int, pageSize: Int): ProjectListPage =
        LeftSideMapper.projectListOf(api.projects(page, pageSize), page, pageSize, false)

    /**
     * type.raw goes to the api, while projectId and type go to the mapper as well.
     */
    override suspend fun loadProjectSessions(
        projectId: String,
        type: LeftSideSessionType,
        page: Int,
        pageSize: Int,
    ): LeftSideSessionListPage =
        LeftSideMapper.sessionListOf(api.sessions(projectId, type.raw, page, pageSize), page, pageSize, projectId, type)

    /**
     * Reuses the sessions endpoint with an empty project id and raw type 0, and labels the
     * resulting page CHAT.
     */
    override suspend fun loadStandaloneSessions(page: Int, pageSize: Int): LeftSideSessionListPage =
        LeftSideMapper.sessionListOf(api.sessions("", 0, page, pageSize), page, pageSize, "", LeftSideSessionType.CHAT)

    /**
     * fetchWorkspace's return value is dropped, so this returns Unit once fetchWorkspace returns;
     * the mutating methods below follow the same pattern.
     */
    override suspend fun setProjectTop(id: String, top: Boolean) {
        LeftSideMapper.fetchWorkspace(api.setProjectTop(id, top))
    }

    override suspend fun renameProject(id: String, name: String) {
        LeftSideMapper.fetchWorkspace(api.renameProject(id, name))
    }

    override suspend fun removeProject(id: String) {
        LeftSideMapper.fetchWorkspace(api.removeProject(id))
    }

    override suspend fun renameSession(id: String, name: String) {
        LeftSideMapper.fetchWorkspace(api.renameSession(id, name))
    }

    override suspend fun readSession(id: String) {
        LeftSideMapper.fetchWorkspace(api.readSession(id))
    }

    override suspend fun deleteSession(id: String) {
        LeftSideMapper.fetchWorkspace(api.deleteSession(id))
    }

    /**
     * The requested name is passed on so the mapper has it alongside the api response.
     */
    override suspend fun createProject(name: String): CreateProjectResult =
        LeftSideMapper.createProjectResult(api.createProject(name), name)
}
