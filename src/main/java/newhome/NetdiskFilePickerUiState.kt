package newhome

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthFlow
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

/**
 * UI state for the picker. file and authState are non-null, while importNotice may be null.
 * Defaults are a newly built FileSelectorUiState, CHECKING, false, false and no notice.
 */
data class NetdiskFilePickerUiState @JvmOverloads constructor(
    val file: FileSelectorUiState = FileSelectorUiState(persistentListOf(), persistentSetOf(), true),
    val authState: NetdiskAuthState = NetdiskAuthState.CHECKING,
    val isAuthorizing: Boolean = false,
    val isImporting: Boolean = false,
    val importNotice: NetdiskAuthFlow? = null,
)
