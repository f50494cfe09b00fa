/*
 * Each function passes its receiver, and the name where one is taken, to one NetworkMappersKt
 * function and returns that result unchanged; no mapping happens here.
 */
package newhome

import cn.evterel.app.feature.edit.ui.view.DevicePathState
import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot
import cn.evterel.app.feature.edit.ui.view.ProjectCreateState
import cn.evterel.app.foundation.network.ApiResult

// The project selection's names for NetworkMappersKt's mappers (Kotlin callers read them as
// extensions).

fun DeviceFolderRoot.apiCode(): String = NetworkMappersKt.folderName(this)

fun ApiResult<List<RemoteDeviceRes>>.toDeviceListState(): DeviceListState = NetworkMappersKt.toDeviceListState(this)

fun ApiResult<List<DeviceDir>>.toFolderListState(): DevicePathState = NetworkMappersKt.toFolderListState(this)

fun ApiResult<List<RecentProjectRes>>.toRecentProjectsState(): RecentProjectsState =
    NetworkMappersKt.toRecentProjectsState(this)

/**
 * Accepts an ApiResult of any payload type, since only its outcome and the given name reach
 * toFolderResult.
 */
fun ApiResult<*>.toFolderCreateState(name: String): FolderResult = NetworkMappersKt.toFolderResult(this, name)

fun ApiResult<CreateProjectDataRes>.toProjectCreateState(name: String): ProjectCreateState =
    NetworkMappersKt.toProjectResult(this, name)

/**
 * The cast is unchecked, so the elements are not checked here; a wrong element type would only
 * fail where an element is read as DeviceItem.
 */
@Suppress("UNCHECKED_CAST")
fun List<RemoteDeviceRes>.toRemoteDevices(): List<DeviceItem> = NetworkMappersKt.toDeviceItems(this) as List<DeviceItem>

fun RecentProjectRes.toSelectedProject(): SelectedProject = NetworkMappersKt.toProjectDetail(this)

fun DevicePathState.mergePendingFolder(pending: FolderItem?): DevicePathState =
    NetworkMappersKt.appendFolderItem(this, pending)
