package newhome

import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** The projects as the project selection uses them: the created project, project lists. */
interface ProjectRepository {
    fun createProject(
        name: String,
        source: ProjectSource,
        deviceId: String,
        rootPath: String,
        size: Long,
        storageSource: String,
    ): Flow<ApiResult<CreateProjectDataRes>>

    fun offlineDeviceProjects(deviceId: String): Flow<ApiResult<List<RecentProjectRes>>>

    fun recentProjects(): Flow<ApiResult<List<RecentProjectRes>>>
}

/** The project repository under the name its default implementation binds. */
typealias ProjectRepo = ProjectRepository
