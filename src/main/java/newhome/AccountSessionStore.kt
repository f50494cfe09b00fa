package newhome

import cn.evterel.app.feature.common.core.AccountSessionStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * The in-memory account session ([TaskController]): AccountStateStore writes the signed-in account
 * here and reads it back through [transition] views. Persisting the account is
 * LocalAccountSnapshotStore's job.
 */
class AccountSessionStore : TaskController {
    private val _state = MutableStateFlow(SessionStateSnapshot())

    override fun getState(): StateFlow<SessionStateSnapshot> = _state.asStateFlow()

    /** The start-up restore of the account is over (AccountStateStore.clearSession). */
    override fun start() {
        _state.update { it.copy(isReady = true) }
    }

    /** The enterprise identity resolved for the signed-in account (EnterpriseIdentityStore's state); true if it changed. */
    override fun handleEvent(event: ControllerEvent, identifiable: Identifiable): Boolean {
        val before = _state.value
        return before != _state.updateAndGet { if (it.account == null) it else it.copy(identity = identifiable) }
    }

    /** Signs the account out of the session; its identity goes with it. */
    override fun stop() {
        _state.update { it.copy(account = null, identity = null) }
    }

    override fun addListener(sessionInfo: SessionInfo) {
        _state.update {
            // Another user's identity does not carry over.
            val identity = if (it.account?.userId == sessionInfo.userId) it.identity else null
            it.copy(account = sessionInfo, identity = identity)
        }
    }

    override fun <T> transition(errorMapper: (SessionStateSnapshot) -> T): StateFlow<T> =
        AccountSessionStateFlow(_state, errorMapper)
}
