/*
 * Adapts DeviceApi flows into DeviceStorage results, running each on Dispatchers.IO. Device
 * listing and directory creation map every emission: success goes through DeviceMappers, while
 * errors and failures are rebuilt with the new type parameter and the failure's third argument set
 * to null. Directory listing instead requests pages one at a time, starting at page 1, and takes
 * only the first emission of each request. It merges the pages and emits a single result, or stops
 * at the first page that is not a success and emits that page's result.
 */
package cn.evterel.app.feature.edit.data.device

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import newhome.DeviceApi
import newhome.DeviceDir
import newhome.RemoteDeviceRes
import newhome.DeviceMappers
import newhome.DeviceStorage
import newhome.DirCreateResponse
import org.koin.core.annotation.Factory

@Factory([DeviceStorage::class])
class DefaultDeviceRepo(
    private val api: DeviceApi,
) : DeviceStorage {
    override fun remoteDevices(): Flow<ApiResult<List<RemoteDeviceRes>>> {
        return api.deviceList()
            .map {
                when (it) {
                    is ApiResult.ApiSuccess -> DeviceMappers.toDeviceListResult(it.data)
                    is ApiResult.ApiError -> ApiResult.ApiError<List<RemoteDeviceRes>>(it.reason, it.cause)
                    else -> ApiResult.ApiFailure<List<RemoteDeviceRes>>((it as ApiResult.ApiFailure).code, it.description, null)
                }
            }
            .flowOn(Dispatchers.IO)
    }

    override fun deviceDirs(
        deviceId: String,
        folderId: Long,
        path: String,
    ): Flow<ApiResult<List<DeviceDir>>> {
        return flow {
            // Keyed by DeviceDir path, so a later page with the same path replaces the value but
            // keeps the first insertion position.
            val pagedEntries = linkedMapOf<String, DeviceDir>()
            // Holds name/isDir pairs from all pages; addAll returns false only when every pair on
            // the page was already seen, e.g. page 2 returning the same 50 entries as page 1.
            val seen = linkedSetOf<Pair<String, Boolean>>()

            // The loop ends only on a short page, a non-success result or a repeated page.
            for (page in 1..Int.MAX_VALUE) {
                val response = api.dirList(deviceId, folderId, path, page).first()
                val result: ApiResult<List<DeviceDir>> = when (response) {
                    is ApiResult.ApiSuccess -> DeviceMappers.toDirListResult(response.data, path, folderId)
                    is ApiResult.ApiError -> ApiResult.ApiError<List<DeviceDir>>(response.reason, response.cause)
                    else -> ApiResult.ApiFailure<List<DeviceDir>>((response as ApiResult.ApiFailure).code, response.description, null)
                }
                if (result !is ApiResult.ApiSuccess) return@flow emit(result)

                // Raw page entries; a bare name list means every entry is a directory
                val listData = (response as? ApiResult.ApiSuccess)?.data?.data
                val pageEntries = listData?.entries?.map { it.name to it.isDir }
                    ?: listData?.dirNames.orEmpty().map { it to true }
                // A page that adds nothing new means the server repeated a page
                if (pageEntries.isNotEmpty() && !seen.addAll(pageEntries)) {
                    return@flow emit(ApiResult.ApiError("目录内容加载不完整，请重试", null))
                }
                // The page-size check uses the raw entry count, which may differ from the number
                // of mapped entries.
                result.data.orEmpty().forEach { pagedEntries.put(it.path, it) }
                // A page with fewer than 50 entries is the last one
                if (pageEntries.size < 50) break
            }

            // Emitted once, after the last page, with entries in first-seen order.
            emit(ApiResult.ApiSuccess(pagedEntries.values.toList()))
        }.flowOn(Dispatchers.IO)
    }

    override fun createDeviceDir(
        deviceId: String,
        folderId: Long,
        path: String,
        dirName: String,
    ): Flow<ApiResult<DirCreateResponse>> {
        return api.dirCreate(deviceId, folderId, path, dirName)
            .map {
                when (it) {
                    is ApiResult.ApiSuccess -> DeviceMappers.toDirCreateResult(it.data)
                    is ApiResult.ApiError -> ApiResult.ApiError<DirCreateResponse>(it.reason, it.cause)
                    else -> ApiResult.ApiFailure<DirCreateResponse>((it as ApiResult.ApiFailure).code, it.description, null)
                }
            }
            .flowOn(Dispatchers.IO)
    }
}
