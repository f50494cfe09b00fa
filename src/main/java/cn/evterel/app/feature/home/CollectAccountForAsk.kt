package cn.evterel.app.feature.home

import newhome.AccountService
import newhome.AskCardManager

private suspend fun collectAccountForAsk(
    accountService: AccountService,
    askModule: AskCardManager,
) {
    // Only a null account clears ask state. Non-null emissions are ignored.
    accountService.accountState.collect { session ->
        if (session == null) askModule.clearSessionState()
    }
}
