/*
 * Declares the project endpoints. Each returns a Flow of ApiResult, which callers collect and
 * branch on for success or failure.
 */
package newhome

import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/** The project calls: create a project, a device's projects, the recent projects. */
interface ProjectApi {
    /**
     * Roots the new project at a folder on the given device, identified by both path and fsid, in
     * the named storage.
     */
    fun createProject(
        name: String,
        source: ProjectSource,
        deviceId: String,
        rootPath: String,
        rootFsid: Long,
        storageSource: String,
    ): Flow<ApiResult<CreateProjectResponse>>

    /**
     * Uses the same response type as recentProjects.
     */
    fun offlineDeviceProjects(deviceId: String): Flow<ApiResult<RecentProjectListResponse>>

    fun recentProjects(): Flow<ApiResult<RecentProjectListResponse>>
}
