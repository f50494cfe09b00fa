/*
 * Coordinates switching the user's enterprise identity: it refreshes enterprise state, asks the
 * store to start a switch, optionally checks for an expired benefit through the repository, and
 * then either commits or parks the switch until the user confirms or cancels. A parked switch
 * lives in pendingSwitch and pendingState, and both are changed together under switchMutex.
 * confirm and cancel each consume the parked switch at most once. Refreshes run one at a time
 * behind refreshMutex. Eviction events can drop a parked switch and then trigger a refresh.
 */
package cn.evterel.app.feature.enterprise.identity

import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityApiException
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.data.isExpiredBtoC
import cn.evterel.app.feature.enterprise.model.IdentitySwitchReason

import java.util.concurrent.CancellationException

import co.touchlab.kermit.Logger

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import newhome.DropTarget
import newhome.EnterpriseIdentityConfirmation
import newhome.ExpiredBenefitInfo
import newhome.IdentityChangeState
import newhome.PendingSwitch
import newhome.Res
import newhome.SwitchPreparation
import newhome.identitySwitchFailed
import newhome.needsBillingCheck
import newhome.toChangeState

import org.jetbrains.compose.resources.getString

class EnterpriseIdentityCoordinator(
    private val store: EnterpriseIdentityStore,
    private val repository: EnterpriseIdentityRepository
) {
    /**
     * Guards pendingSwitch and pendingState as a pair, so arming, confirming, cancelling and
     * clearing always see the same parked switch.
     */
    private val switchMutex = Mutex()
    /**
     * Serialises refreshForSwitcher so that only one store refresh runs at a time.
     */
    private val refreshMutex = Mutex()
    private val pendingState = MutableStateFlow<EnterpriseIdentityConfirmation?>(null)
    /**
     * The switch awaiting the user's choice. It is read and written only while switchMutex is
     * held.
     */
    private var pendingSwitch: PendingSwitch? = null

    /**
     * Read-only view for observers. It is non-null exactly while a switch is parked, because every
     * writer sets it together with pendingSwitch.
     */
    val state: StateFlow<EnterpriseIdentityConfirmation?> = pendingState.asStateFlow()

    suspend fun switchForChatProtocol(
        targetCid: String,
        isEstwo: Boolean
    ): IdentityChangeState {
        require(targetCid.isNotBlank()) { "cid must not be blank" }
        // The switch starts only after a Refreshed result. For example, a Pending refresh returns
        // IdentityNotReady at once and the store is never asked to switch.
        val refreshResult = refreshForSwitcher()
        if (refreshResult != IdentityChangeState.Refreshed) return refreshResult
        return switch(
            target = DropTarget.Team(targetCid),
            reason = IdentitySwitchReason.CHAT_WEB_PROTOCOL,
            isEstwo = isEstwo
        )
    }

    suspend fun switchFromMessageCenter(targetCid: String): IdentityChangeState {
        require(targetCid.isNotBlank()) { "cid must not be blank" }
        val refreshResult = refreshForSwitcher()
        if (refreshResult != IdentityChangeState.Refreshed) return refreshResult
        return switch(
            target = DropTarget.Team(targetCid),
            reason = IdentitySwitchReason.MESSAGE_CENTER
        )
    }

    suspend fun switch(
        target: DropTarget,
        reason: IdentitySwitchReason,
        isEstwo: Boolean = false
    ): IdentityChangeState {
        val preparation = try {
            store.switchAccount(target = target, reason = reason, isEstwo = isEstwo)
        } catch (e: Exception) {
            // Cancellation is rethrown so that it propagates instead of turning into a Failed
            // result.
            if (e is CancellationException) throw e
            return IdentityChangeState.Failed(
                e.message ?: "\u8eab\u4efd\u5207\u6362\u542f\u52a8\u5931\u8d25"
            )
        }
        // Only PreparationRequired runs a switch; every other start result maps one to one onto a
        // change state.
        return when (preparation) {
            SwitchStartResult.AlreadyCurrent -> IdentityChangeState.AlreadyCurrent
            is SwitchStartResult.TargetUnavailable -> IdentityChangeState.TargetUnavailable(preparation.reason)
            is SwitchStartResult.TargetNotSuperAdmin -> IdentityChangeState.TargetNotSuperAdmin(preparation.reason)
            SwitchStartResult.IdentityNotReady -> IdentityChangeState.IdentityNotReady
            is SwitchStartResult.PreparationRequired -> runSwitch(preparation.value)
        }
    }

    suspend fun confirm(): IdentityChangeState {
        // Taking and clearing the parked switch under the lock makes a second confirm or cancel of
        // the same switch return StaleResult instead of acting twice.
        val switch = switchMutex.withLock {
            val pending = pendingSwitch ?: return IdentityChangeState.StaleResult
            pendingSwitch = null
            pendingState.value = null
            pending
        }
        // Once the switch has been taken it is no longer parked. Without NonCancellable, a caller
        // cancelled here would leave it neither committed nor rolled back.
        return withContext(NonCancellable) {
            // If the store has moved on since the switch was armed, the preparation is dropped
            // without being committed.
            if (!store.isStillCurrent(switch.preparation)) return@withContext IdentityChangeState.StaleResult
            commit(switch.preparation)
        }
    }

    suspend fun cancel(): IdentityChangeState {
        val switch = switchMutex.withLock {
            val pending = pendingSwitch ?: return IdentityChangeState.StaleResult
            pendingSwitch = null
            pendingState.value = null
            pending
        }
        return withContext(NonCancellable) {
            // A rollback that reports false means the store no longer matched this preparation, so
            // StaleResult is returned.
            if (store.rollback(switch.preparation)) {
                IdentityChangeState.CancelledByUser
            } else {
                IdentityChangeState.StaleResult
            }
        }
    }

    suspend fun onEnterpriseEvicted(cid: String, accountUid: String?): IdentityChangeState {
        require(cid.isNotBlank()) { "cid must not be blank" }
        val current = store.readyState() ?: return IdentityChangeState.IdentityNotReady
        // A null accountUid means the current account. A uid that differs from the current one
        // returns StaleResult without evicting anything.
        val resolvedAccountUid = accountUid ?: current.accountUid
        if (current.accountUid != resolvedAccountUid) return IdentityChangeState.StaleResult
        val result = withContext(NonCancellable) {
            // Only an eviction of the current cid can affect a parked switch; clearConfirmation
            // then checks the account and cid of the parked preparation itself.
            if (current.currentCid == cid) clearConfirmation(resolvedAccountUid, cid)
            when (val outcome = store.evictEnterprise(resolvedAccountUid, cid, current)) {
                is EvictOutcome.Evicted -> outcome.value.toChangeState()
                EvictOutcome.Current -> IdentityChangeState.AlreadyCurrent
                EvictOutcome.Stale -> IdentityChangeState.StaleResult
            }
        }
        // The refresh result is ignored; the caller gets the eviction outcome.
        refreshForSwitcher(resolvedAccountUid)
        return result
    }

    suspend fun refreshForAccount(cid: String, accountUid: String?): IdentityChangeState {
        require(cid.isNotBlank()) { "cid must not be blank" }
        // accountUid is passed on as the expected account, and null is forwarded unchanged.
        return refreshForSwitcher(accountUid)
    }

    suspend fun refreshForSwitcher(
        expectedAccountUid: String? = null
    ): IdentityChangeState {
        return refreshMutex.withLock {
            when (val result = store.refreshEnterpriseState(expectedAccountUid)) {
                RefreshResult.Refreshed -> IdentityChangeState.Refreshed
                RefreshResult.Pending -> IdentityChangeState.IdentityNotReady
                RefreshResult.Stale -> IdentityChangeState.StaleResult
                is RefreshResult.Failure -> IdentityChangeState.Failed(result.message)
            }
        }
    }

    private suspend fun armConfirmation(
        preparation: SwitchPreparation,
        info: ExpiredBenefitInfo
    ): IdentityChangeState = switchMutex.withLock {
        // Checking again under the lock ensures that a switch which went stale during the billing
        // check is never parked.
        if (!store.isStillCurrent(preparation)) return IdentityChangeState.StaleResult
        pendingSwitch = PendingSwitch(preparation)
        pendingState.value = EnterpriseIdentityConfirmation(info)
        IdentityChangeState.AwaitingConfirmation
    }

    private suspend fun clearConfirmation(accountUid: String, cid: String) {
        switchMutex.withLock {
            val pending = pendingSwitch ?: return
            val preparationAccount = pending.preparation.info.committed
            val ready = preparationAccount
            // Only a parked switch matching both the evicted account and the evicted cid is
            // discarded.
            if (ready.accountUid != accountUid || ready.currentCid != cid) return
            pendingSwitch = null
            pendingState.value = null
        }
    }

    suspend fun purgeStore() {
        store.clearAll()
    }

    private suspend fun runSwitch(preparation: SwitchPreparation): IdentityChangeState {
        try {
            // The billing check suspends on the repository, so the preparation is checked for
            // staleness again before its result is used.
            if (preparation.needsBillingCheck) {
                val info = repository.checkExpiredBenefit()
                if (!store.isStillCurrent(preparation)) return IdentityChangeState.StaleResult
                // When the benefit has expired, the prepared switch stays open and the caller gets
                // AwaitingConfirmation; confirm or cancel must finish it later.
                if (info.isExpiredBtoC()) return armConfirmation(preparation, info)
            }
            return commit(preparation)
        } catch (e: CancellationException) {
            // The rollback runs under NonCancellable so the cancellation being handled cannot
            // abort it, and then the cancellation is rethrown.
            withContext(NonCancellable) { store.rollback(preparation) }
            throw e
        } catch (e: Exception) {
            withContext(NonCancellable) { store.rollback(preparation) }
            Logger.withTag("EnterpriseIdentity").e { "switch failed: ${e.message}" }
            // Messages from API exceptions are shown as they are, with null becoming an empty
            // string. Any other failure gets the localised generic string.
            return if (e is EnterpriseIdentityApiException) {
                IdentityChangeState.Failed(e.message.orEmpty())
            } else {
                IdentityChangeState.Failed(getString(Res.string.identitySwitchFailed))
            }
        }
    }

    private suspend fun commit(preparation: SwitchPreparation): IdentityChangeState {
        return when (val result = store.persistCommit(preparation)) {
            is StoreResult.Success -> result.value.toChangeState()
            // A commit that changed nothing is reported as StaleResult.
            StoreResult.NoChange -> IdentityChangeState.StaleResult
        }
    }
}
