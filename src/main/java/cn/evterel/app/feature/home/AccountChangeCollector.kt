/*
 * Turns account phase events into home-screen actions: LOGOUT runs LogoutCleaner.clear() and then
 * turns suggestion loading on, while LOGIN turns loading on and then requests a new session.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.foundation.account.AccountChangePhase
import newhome.AccountEvent
import newhome.LogoutCleaner
import kotlinx.coroutines.flow.FlowCollector

/** 监听登录态变化：登出时先做清理；登录后进入 loading 并重新换取 session；登出后仅进入 loading。*/
class AccountChangeCollector(private val model: HomeViewModel) : FlowCollector<AccountEvent> {

    override suspend fun emit(value: AccountEvent) {
        handleAccountChange(value)
    }

    suspend fun handleAccountChange(event: AccountEvent) {
        if (event.phase == AccountChangePhase.LOGOUT) {
            LogoutCleaner.clear()
        }
        // The cleanup above runs before this switch, so the model is only touched after logout
        // state has been cleared; phases other than LOGIN and LOGOUT are ignored.
        when (event.phase) {
            AccountChangePhase.LOGIN -> {
                model.startSuggestionLoading()
                model.allocSessionForNewChat()
            }
            AccountChangePhase.LOGOUT -> {
                model.startSuggestionLoading()
            }
            else -> {}
        }
    }
}
