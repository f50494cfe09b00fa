package cn.evterel.app.feature.left.side.link

import newhome.DeviceProjectEntry
import newhome.RemoteCurrentDevice
import newhome.RemoteDeviceRemovalState

/**
 * Immutable snapshot of the remote connection screen. The list starts Loading, the guide hidden and
 * removal enabled; every other optional field starts null.
 */
data class RemoteConnectionUiState(
    val currentDevice: RemoteCurrentDevice,
    val listState: ListState = ListState.Loading.INSTANCE,
    val guideVisible: Boolean = false,
    val guideDeviceId: String? = null,
    val emptyToast: String? = null,
    val guideToast: String? = null,
    val removal: RemoteDeviceRemovalState? = null,
    val removalToast: String? = null,
    val removalSuccessToast: String? = null,
    val removeEnabled: Boolean = true,
    val deviceProjectEntry: DeviceProjectEntry? = null,
)
