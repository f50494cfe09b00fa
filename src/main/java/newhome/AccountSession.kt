package newhome

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The signed-in account as the identity switcher names it, following UserSessionProvider's
 * account. The account carries no real name or e-mail: those stay "", and its user name is the
 * login account.
 */
class AccountSession(sessions: UserSessionProvider) {
    val accountInfo: StateFlow<AccountInfo?> = sessions.accountFlow
        .map { it?.toAccountInfo() }
        .stateIn(ScopeHolder.applicationScope, SharingStarted.Eagerly, sessions.accountFlow.value?.toAccountInfo())

    private fun Account.toAccountInfo() = AccountInfo(userId, nickname, "", userName, phone, "")
}
