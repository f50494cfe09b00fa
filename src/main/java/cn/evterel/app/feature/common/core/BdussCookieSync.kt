/*
 * Runs one long-lived collector that keeps the BDUSS cookie matched to the signed-in account.
 * Account state is reduced to its user id and repeats are dropped. Each change then fetches the
 * current BDUSS, or null when signed out, and passes it to BdussCookiePolicy.sync.
 */
package cn.evterel.app.feature.common.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.AuthenticationService
import kotlinx.coroutines.flow.distinctUntilChanged

public fun startBdussCookieSync(
    store: AccountStateStore,
    authenticationService: AuthenticationService,
) {
    if (started) return
    started = true
    // UNDISPATCHED begins collecting on the calling thread before this function returns. The scope
    // is not stored anywhere, so nothing here cancels it.
    CoroutineScope(SupervisorJob() + Dispatchers.Main).launch(start = CoroutineStart.UNDISPATCHED) {
        var first = true
        store.accountFlow
            .map { it?.userId }
            .distinctUntilChanged()
            .collect {
                // An initial signed-out state needs no cookie changes.
                val skip = first && it == null
                first = false
                if (skip) return@collect
                // Catching here stops one failed sync from ending the collection.
                try {
                    BdussCookiePolicy.sync(if (it != null) authenticationService.currentBduss() else null)
                } catch (throwable: Throwable) {
                    AppGraph.logger.e(throwable = throwable, tag = "BdussCookie") {
                        "BDUSS cookie sync failed"
                    }
                }
            }
    }
}

private var started = false
