/*
 * Handles each emitted account id. When the account changes from a non-null one, it resets the
 * manager under its state mutex. When a new non-null id arrives and the skip flag is not set, it
 * launches the manager's purgeOtherAccountsFor on the manager's scope. The two Ref holders carry
 * the last id and the skip flag from one emission to the next.
 */
package cn.evterel.app.feature.common.chatmedia

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref
import newhome.AppGraph

class AccountSwitchCollector(
        private val previousAccount: Ref.ObjectRef<String?>,
        private val skipNext: Ref.BooleanRef,
        private val manager: ChatMediaManager
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        val accountId = value
        val previous = previousAccount.element
        val shouldSkip = skipNext.element
        // Both refs are updated before any suspension. The next emission then compares against
        // this id, and the skip flag applies to one emission only.
        previousAccount.element = accountId
        skipNext.element = false

        if (previous != null && previous != accountId) {
            AppGraph.logger.i(tag = "ChatMedia") { "account changed, cancel tasks and reset index" }
            manager.stateMutex.withLock {
                // Reset only if the manager still holds the old account; the check runs inside the
                // lock.
                if (manager.currentAccount == previous) {
                    manager.resetAccount(null)
                }
            }
        }

        // For example, null to "a" purges without resetting, and "a" to null resets without
        // purging.
        if (accountId != null && accountId != previous && !shouldSkip) {
            manager.scope.launch { manager.purgeOtherAccountsFor(accountId) }
        }
    }
}
