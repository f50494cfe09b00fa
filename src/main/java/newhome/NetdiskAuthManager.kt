package newhome

import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in user's authorization of the app to read their netdisk. [status] is the last known
 * state, [confirmed] whether the server has confirmed it (null until asked); each call answers
 * whether it succeeded.
 */
interface NetdiskAuthManager {
    val status: StateFlow<NetdiskAuthStatus>
    val confirmed: StateFlow<Boolean?>

    suspend fun authorize(): Boolean

    suspend fun check(): Boolean

    suspend fun revoke(): Boolean
}
