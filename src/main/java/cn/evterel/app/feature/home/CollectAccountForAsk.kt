/*
 * Watches the account flow and tells the ask card manager whenever the session becomes null.
 */
package cn.evterel.app.feature.home

import newhome.UserSessionProvider
import newhome.AskCardManager

private suspend fun collectAccountForAsk(
    accountService: UserSessionProvider,
    askModule: AskCardManager,
) {
    accountService.accountFlow.collect { session ->
        if (session == null) askModule.onSessionChanged(true)
    }
}
