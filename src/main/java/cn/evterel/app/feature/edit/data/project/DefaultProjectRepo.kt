/*
 * Adapts the flows from the injected ProjectApi into ProjectRepo results, with one method each for
 * creating a project, listing a device's offline projects and listing recent projects. Each method
 * sends every emitted ApiResult through the same three-way `when`, then moves the upstream work
 * onto the IO dispatcher.
 */
package cn.evterel.app.feature.edit.data.project

import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import newhome.ProjectApi
import newhome.ProjectRepo
import newhome.mapProject
import newhome.mapProjectList
import kotlinx.coroutines.Dispatchers
import org.koin.core.annotation.Factory

/**
 * Koin builds a new instance for each request and serves it wherever ProjectRepo is injected.
 */
@Factory(binds = [ProjectRepo::class])
class DefaultProjectRepo(
    private val api: ProjectApi,
) : ProjectRepo {
    override fun createProject(
        name: String,
        source: ProjectSource,
        deviceId: String,
        rootPath: String,
        size: Long,
        storageSource: String,
    ) =
        api.createProject(name, source, deviceId, rootPath, size, storageSource).map {
            // A success has its data converted by mapProject. A failure is rebuilt with the same
            // code and description and null as the third argument. Any other result is cast to
            // ApiError so that its reason and cause can be carried over.
            when (it) {
                is cn.evterel.app.foundation.network.ApiResult.ApiSuccess -> it.data.mapProject()
                is cn.evterel.app.foundation.network.ApiResult.ApiFailure -> cn.evterel.app.foundation.network.ApiResult.ApiFailure<newhome.CreateProjectDataRes>(it.code, it.description, null)
                else -> cn.evterel.app.foundation.network.ApiResult.ApiError<newhome.CreateProjectDataRes>((it as cn.evterel.app.foundation.network.ApiResult.ApiError).reason, it.cause)
            }
        }.flowOn(kotlinx.coroutines.Dispatchers.IO)

    /**
     * This is the same mapping as in createProject, but list data goes through mapProjectList.
     */
    override fun offlineDeviceProjects(deviceId: String) =
        api.offlineDeviceProjects(deviceId).map {
            when (it) {
                is cn.evterel.app.foundation.network.ApiResult.ApiSuccess -> it.data.mapProjectList()
                is cn.evterel.app.foundation.network.ApiResult.ApiFailure -> cn.evterel.app.foundation.network.ApiResult.ApiFailure<List<newhome.RecentProjectRes>>(it.code, it.description, null)
                else -> cn.evterel.app.foundation.network.ApiResult.ApiError<List<newhome.RecentProjectRes>>((it as cn.evterel.app.foundation.network.ApiResult.ApiError).reason, it.cause)
            }
        }.flowOn(kotlinx.coroutines.Dispatchers.IO)

    /**
     * flowOn here runs the api flow and the mapping on IO, while collectors stay on their own
     * dispatcher.
     */
    override fun recentProjects() =
        api.recentProjects().map {
            when (it) {
                is cn.evterel.app.foundation.network.ApiResult.ApiSuccess -> it.data.mapProjectList()
                is cn.evterel.app.foundation.network.ApiResult.ApiFailure -> cn.evterel.app.foundation.network.ApiResult.ApiFailure<List<newhome.RecentProjectRes>>(it.code, it.description, null)
                else -> cn.evterel.app.foundation.network.ApiResult.ApiError<List<newhome.RecentProjectRes>>((it as cn.evterel.app.foundation.network.ApiResult.ApiError).reason, it.cause)
            }
        }.flowOn(kotlinx.coroutines.Dispatchers.IO)
}
