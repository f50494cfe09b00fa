/*
 * Holds the account session in a TaskController and broadcasts lifecycle events through a shared
 * flow. Logout happens either in two phases or in one step. In the two-phase path, beginLogout
 * records the pending user and emits WILL_LOGOUT, and finishLogout later stops the session. In the
 * one-step path, clearAccount does everything at once. Both paths end by emitting LOGOUT and
 * clearing the local snapshot on a background scope.
 */
package cn.evterel.app.feature.common.core

import cn.evterel.app.foundation.account.AccountChangePhase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.Account
import newhome.AccountEvent
import newhome.AccountLog
import kotlinx.coroutines.flow.Flow
import newhome.TaskController
import kotlinx.coroutines.flow.asSharedFlow

class AccountStateStore(
    private val sessionStore: TaskController,
) {
    /**
     * There is no replay, and tryEmit's result is ignored. Events sent with no subscriber are
     * lost, and so are events sent once eight are already buffered for a slow subscriber.
     */
    private val eventChannel = kotlinx.coroutines.flow.MutableSharedFlow<AccountEvent>(extraBufferCapacity = BUFFER_CAPACITY)
    /**
     * The SupervisorJob keeps one failed snapshot clear from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // User id of a logout started by beginLogout and not finished yet.
    private var pendingLogoutUserId: String? = null

    val accountFlow = sessionStore.transition { it.account }
    val loggedInFlow = sessionStore.transition { it.isLoggedIn }
    val sessionRestored = sessionStore.transition { it.isReady }
    val eventFlow: Flow<AccountEvent> = eventChannel.asSharedFlow()

    fun accountExists(): Boolean = accountFlow.value != null

    fun currentAccount(): Account? = accountFlow.value

    /**
     * Saving the same user id again only updates the stored account, with no events. A different
     * or first user clears expired sessions, then gets WILL_LOGIN before storage and LOGIN after
     * it.
     */
    fun saveAccount(account: Account) {
        val oldAccount = currentAccount()
        if (oldAccount?.userId == account.userId) {
            sessionStore.addListener(account)
            return
        }

        newhome.UserSessionProvider.clearExpired()
        eventChannel.tryEmit(AccountEvent(AccountChangePhase.WILL_LOGIN, account))
        sessionStore.addListener(account)
        eventChannel.tryEmit(AccountEvent(AccountChangePhase.LOGIN, account))
    }

    fun clearSession() {
        sessionStore.start()
    }

    /**
     * Only one logout can be pending at a time. A second call while one is pending returns null
     * and emits nothing.
     */
    fun beginLogout(): Account? {
        val oldAccount = currentAccount() ?: return null
        if (pendingLogoutUserId != null) {
            return null
        }
        pendingLogoutUserId = oldAccount.userId
        AccountLog.trace()
        eventChannel.tryEmit(AccountEvent(AccountChangePhase.WILL_LOGOUT, oldAccount))
        return oldAccount
    }

    /**
     * The pending marker is cleared before the account check. For example, if "A" is pending but
     * "B" is now current, the marker resets and nothing is stopped.
     */
    fun finishLogout(expectedUserId: String) {
        if (pendingLogoutUserId != expectedUserId) {
            return
        }
        pendingLogoutUserId = null

        val oldAccount = currentAccount() ?: return
        if (oldAccount.userId != expectedUserId) {
            return
        }
        AccountLog.trace()
        sessionStore.stop()
        eventChannel.tryEmit(AccountEvent(AccountChangePhase.LOGOUT, oldAccount))
        scope.launch {
            LocalAccountSnapshotStore.clear()
        }
    }

    /**
     * With a null expectedUserId, whatever account is present is cleared. A mismatched id leaves
     * the session untouched.
     */
    fun clearAccount(expectedUserId: String? = null) {
        val oldAccount = currentAccount()
        if (oldAccount == null) {
            AccountLog.trace()
            return
        }
        if (expectedUserId != null && oldAccount.userId != expectedUserId) {
            return
        }
        AccountLog.trace()
        eventChannel.tryEmit(AccountEvent(AccountChangePhase.WILL_LOGOUT, oldAccount))
        sessionStore.stop()
        eventChannel.tryEmit(AccountEvent(AccountChangePhase.LOGOUT, oldAccount))
        scope.launch {
            LocalAccountSnapshotStore.clear()
        }
    }

    /**
     * Completes a pending two-phase logout for this user if there is one. Otherwise it falls back
     * to the one-step clear.
     */
    fun logoutForUser(expectedUserId: String) {
        if (pendingLogoutUserId == expectedUserId) {
            finishLogout(expectedUserId)
        } else {
            clearAccount(expectedUserId)
        }
    }

    private companion object {
        const val BUFFER_CAPACITY = 8
    }
}
