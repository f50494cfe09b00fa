package newhome

import cn.evterel.app.foundation.network.ApiResult

/** The device answers as the device storage hands them on. */
object DeviceMappers {
    /** The devices of the list; those without an id are dropped. */
    fun toDeviceListResult(response: DeviceListResponse?): ApiResult<List<RemoteDeviceRes>> =
        ApiResult.ApiSuccess(
            response?.data?.list.orEmpty().filterIsInstance<RemoteDeviceRes>().filter { !it.deviceId.isNullOrBlank() },
        )

    /** A page's entries as folders under [path], each in the same authorised folder [folderId]. */
    fun toDirListResult(response: DirListResponse?, path: String, folderId: Long): ApiResult<List<DeviceDir>> {
        val data = response?.data
        val entries = data?.entries?.map { it.name to it.isDir } ?: data?.dirNames.orEmpty().map { it to true }
        return ApiResult.ApiSuccess(
            entries.filter { it.first.isNotBlank() }.map { (name, isDir) ->
                DeviceDir(name, path.trimEnd('/') + "/" + name, folderId, isDir)
            },
        )
    }

    fun toDirCreateResult(response: DirCreateResponse?): ApiResult<DirCreateResponse> =
        if (response == null) ApiResult.ApiFailure() else ApiResult.ApiSuccess(response)
}
