package newhome

import cn.evterel.app.feature.edit.data.cloudfile.CfsCopyResponse
import cn.evterel.app.feature.edit.data.cloudfile.CloudDiskListResponse
import cn.evterel.app.feature.edit.data.cloudfile.CloudDiskMetasResponse
import cn.evterel.app.feature.edit.data.cloudfile.CloudDiskSyncResponse
import cn.evterel.app.feature.edit.data.cloudfile.NetdiskListResponse
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The composer's cloud-disk requests; each flow emits one result. DefaultEditCloudFileApi
 * implements it (the edit module binds it under this name, the repo asks for [EditCloudFileApi]).
 */
interface CloudFileApi {
    suspend fun createCloudDiskFolder(path: String): Flow<ApiResult<CloudDiskCreateResponse>>

    /** [page] is the offset of the first entry. */
    suspend fun getCloudDiskList(path: String, page: Int, pageSize: Int): Flow<ApiResult<CloudDiskListResponse>>

    /** [page] counts from 1. */
    suspend fun getNetdiskList(path: String, page: Int, pageSize: Int): Flow<ApiResult<NetdiskListResponse>>

    suspend fun getCloudFileMetas(ids: List<Long>): Flow<ApiResult<CloudDiskMetasResponse>>

    suspend fun syncCloudFilesToCfs(ids: List<Long>, path: String): Flow<ApiResult<CloudDiskSyncResponse>>

    suspend fun syncCopyFromNetdisk(files: List<NetdiskFile>): Flow<ApiResult<CfsCopyResponse>>
}

typealias EditCloudFileApi = CloudFileApi
