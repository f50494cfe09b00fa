/*
 * Keeps the signed-in account's enterprise identity in one state flow that moves through
 * NoAccount, Restoring, Ready and Switching, and publishes identity switches and account toasts on
 * two shared flows. Session keys drive restoreAccount-style restores, while a switch runs in
 * steps: switchAccount turns Ready into Switching and returns a SwitchPreparation, persistCommit
 * hands it to commitSwitchResult, and applyPreparation or rollback leaves Switching. Refresh and
 * eviction reuse the same Switching step when the acting enterprise disappears or changes role.
 * Each step replaces the state only if it still equals the snapshot the step started from.
 */
package cn.evterel.app.feature.enterprise.identity

import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.EnterpriseRole
import cn.evterel.app.feature.enterprise.model.IdentitySwitchReason
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt
import cn.evterel.app.foundation.account.AccountSessionKey
import co.touchlab.kermit.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import newhome.AccountToastPayload
import newhome.DropTarget
import newhome.EnterpriseInfo
import newhome.IdentityChangeEvent
import newhome.IdentityStateSource
import newhome.IdentitySwitchPayload
import newhome.SwitchCommit
import newhome.SwitchPreparation

/**
 * Outcomes of switchAccount; only PreparationRequired has moved the state, to Switching, and the
 * two failure cases carry a fixed message string.
 */
sealed interface SwitchStartResult {
    data object AlreadyCurrent : SwitchStartResult
    data object IdentityNotReady : SwitchStartResult
    data class TargetUnavailable(val reason: String) : SwitchStartResult
    data class TargetNotSuperAdmin(val reason: String) : SwitchStartResult
    data class PreparationRequired(val value: SwitchPreparation) : SwitchStartResult
}

/**
 * Pending means the state was not Ready; Stale means another account was expected or a
 * compare-and-set lost; Failure carries the exception message or a fixed fallback text.
 */
sealed interface RefreshResult {
    data object Refreshed : RefreshResult
    data object Pending : RefreshResult
    data object Stale : RefreshResult
    data class Failure(val message: String) : RefreshResult
}

/**
 * Result of commitSwitchResult; the callers in this store map NoChange to their own Stale outcome.
 */
sealed interface StoreResult {
    data object NoChange : StoreResult
    data class Success(val value: SwitchCommit) : StoreResult
}

/**
 * Current means the removed enterprise was not the acting one and only the list shrank; Evicted
 * means the account was moved to its personal side and that switch was committed.
 */
sealed interface EvictOutcome {
    data object Current : EvictOutcome
    data object Stale : EvictOutcome
    data class Evicted(val value: SwitchCommit) : EvictOutcome
}

/**
 * The enterprise identity of the signed-in account: which enterprises it belongs to and whether it
 * acts as one of them (currentCid) or as itself. Every settled state carries a new revision, and
 * every change is made by compare-and-set, so a result computed from an older state is dropped.
 */
class EnterpriseIdentityStore(
    private val repository: EnterpriseIdentityRepository,
    private val preferences: EnterpriseIdentityPreferences,
    private val sessionSource: IdentityStateSource,
    private val scope: CoroutineScope,
) {
    /**
     * Each new Ready takes incrementAndGet, so the first is 1; a lost compare-and-set still uses
     * up its number, leaving a gap.
     */
    private val revisions = AtomicLong(0L)
    /**
     * Because the revision is part of Ready, a content-equal but newer Ready does not match an
     * older snapshot in compareAndSet.
     */
    private val mutableState = MutableStateFlow<EnterpriseAccountState>(EnterpriseAccountState.NoAccount.INSTANCE)
    /**
     * tryEmit never suspends: with no subscriber the event is dropped, and with 16 undelivered
     * events the result is false and this one is lost; the result is ignored everywhere.
     */
    private val switchEvents = MutableSharedFlow<IdentitySwitchPayload>(extraBufferCapacity = 16)
    private val toastEvents = MutableSharedFlow<AccountToastPayload>(extraBufferCapacity = 16)
    /**
     * Never cleared in this store, so observation starts at most once.
     */
    private var observeJob: Job? = null

    val state: StateFlow<EnterpriseAccountState> = mutableState.asStateFlow()
    val identitySwitchEvents: Flow<IdentitySwitchPayload> = switchEvents.asSharedFlow()
    val accountToastEvents: Flow<AccountToastPayload> = toastEvents.asSharedFlow()

    /** Follows the account sessions: each new account is restored, a sign-out clears the identity. */
    fun startObserving() {
        if (observeJob != null) return
        val restore = RestoreAccountFunction(this)
        observeJob = scope.launch {
            // collectLatest cancels a restore still running when a different key arrives, and
            // distinctUntilChanged keeps a repeated key from restarting it.
            KeyMappingFlow(sessionSource.sessionEvents()).distinctUntilChanged().collectLatest { restore(it) }
        }
    }

    fun readyState(): EnterpriseAccountState.Ready? = EnterpriseAccountStateKt.toReadyState(mutableState.value)

    fun currentEnterpriseCid(): String? = readyState()?.currentCid

    /** The enterprise pages' name for [currentEnterpriseCid]. */
    fun currentEntId(): String? = currentEnterpriseCid()

    /** The points allocation page's name for [currentEnterpriseCid]. */
    fun currentEnterpriseId(): String? = currentEnterpriseCid()

    /** The invite page's name for [readyState]: the account, its enterprises and the one it acts as. */
    fun currentState(): EnterpriseAccountState.Ready? = readyState()

    /**
     * Null when the ready account is another one, so a caller holding an old uid gets no cid.
     */
    fun currentCid(accountUid: String): String? = readyState()?.takeIf { it.accountUid == accountUid }?.currentCid

    fun userId(): String? = readyState()?.accountUid

    /** The enterprise the account acts as, null for the personal identity or while not ready. */
    fun currentEnterprise(): EnterpriseInfo? = readyState()?.let { ready -> ready.enterprises.firstOrNull { it.cid == ready.currentCid } }

    /** The name of the enterprise the account acts as, null on the personal side. */
    fun nameOf(): String? = currentEnterprise()?.name

    /** Shows [text] as a toast to the account [accountUid]. */
    fun updateName(accountUid: String, text: String) {
        // Fire-and-forget: a full or unobserved buffer loses the toast silently.
        toastEvents.tryEmit(AccountToastPayload(text, accountUid))
    }

    /** Tells the account acting as enterprise [cid] [text], once the enterprise list is read again. */
    suspend fun refreshIdentity(cid: String, text: String) {
        // The refresh result is ignored; the toast goes out if cid is among the account's
        // enterprises afterwards, whether or not the account acts as it.
        refreshEnterpriseState(null)
        val ready = readyState() ?: return
        if (ready.enterprises.any { it.cid == cid }) updateName(ready.accountUid, text)
    }

    /**
     * Returns NoAccount for a missing or blank uid, null when something replaced the Restoring
     * state before the fetch finished, and the new Ready otherwise.
     */
    suspend fun restoreAccount(key: AccountSessionKey): EnterpriseAccountState? {
        val accountUid = key.accountUid?.takeIf { it.isNotBlank() }
        if (accountUid == null) {
            mutableState.value = EnterpriseAccountState.NoAccount.INSTANCE
            return mutableState.value
        }
        // Read before Restoring overwrites it, because the event needs the old uid and cid.
        val previous = readyState()
        val persisted = try {
            preferences.read(accountUid)
        } catch (e: Exception) {
            // Cancellation must propagate so collectLatest can abandon this restore; any other
            // read failure is treated as no saved choice.
            if (e is CancellationException) throw e
            null
        }
        val restoring = EnterpriseAccountState.Restoring(accountUid, persisted)
        // Set unconditionally, replacing even a Switching state; the compare-and-set below detects
        // whether it survives.
        mutableState.value = restoring
        // Without the list the enterprise can't be checked, so a failed fetch restores the
        // personal side.
        val enterprises = try {
            repository.fetchEnterprisesForRestore()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            logger.w { "restore failed: ${e.message}" }
            emptyList()
        }
        // Keeps the saved enterprise only if it is still listed: saved Team("y") with fetched [x]
        // gives null, and a saved Personal always gives null.
        val cid = (persisted as? DropTarget.Team)?.cid?.takeIf { persistedCid -> enterprises.any { it.cid == persistedCid } }
        val ready = EnterpriseAccountState.Ready(accountUid, cid, enterprises, revisions.incrementAndGet())
        // Lost to clearAll or a newer restore; no event is sent for this result.
        if (!mutableState.compareAndSet(restoring, ready)) return null
        // Example: previous Ready uid a acting as x, new uid b, so the event reads old x, new cid,
        // ACCOUNT_CHANGED; with no previous Ready it is BOOTSTRAP_RESTORE.
        val reason = if (previous != null && previous.accountUid != accountUid) {
            IdentitySwitchReason.ACCOUNT_CHANGED
        } else {
            IdentitySwitchReason.BOOTSTRAP_RESTORE
        }
        switchEvents.tryEmit(payloadOf(IdentityChangeEvent(previous?.currentCid, cid, reason), ready))
        return ready
    }

    fun switchAccount(target: DropTarget, reason: IdentitySwitchReason, isEstwo: Boolean): SwitchStartResult {
        // Reads the raw state, not readyState, so a switch can start only from a settled Ready.
        val ready = mutableState.value as? EnterpriseAccountState.Ready ?: return SwitchStartResult.IdentityNotReady
        val targetCid = (target as? DropTarget.Team)?.cid
        // Personal maps to a null cid, so a Personal target on the personal side is
        // AlreadyCurrent.
        if (ready.currentCid == targetCid) return SwitchStartResult.AlreadyCurrent
        if (targetCid != null) {
            val enterprise = ready.enterprises.firstOrNull { it.cid == targetCid }
                ?: return SwitchStartResult.TargetUnavailable("该企业已不可用")
            // isEstwo asks for the enterprise's admin side, which only its super admin may enter.
            if (isEstwo && enterprise.role != EnterpriseRole.SUPER_ADMIN) {
                return SwitchStartResult.TargetNotSuperAdmin("当前身份不是企业超级管理员")
            }
        }
        val switching = EnterpriseAccountState.Switching(ready, target, reason)
        // Fails if the state changed between the read above and here.
        if (!mutableState.compareAndSet(ready, switching)) return SwitchStartResult.IdentityNotReady
        // The new Ready is only prepared; the state stays Switching until applyPreparation or
        // rollback, and no event is sent yet.
        val next = ready.copy(ready.accountUid, targetCid, ready.enterprises, revisions.incrementAndGet())
        return SwitchStartResult.PreparationRequired(SwitchPreparation(switching, next))
    }

    /**
     * Compares the live state with the Switching snapshot; any later change, including another
     * switch, makes it false.
     */
    fun isStillCurrent(preparation: SwitchPreparation): Boolean = mutableState.value == preparation.info

    /** Puts the committed state back; false when the switch is no longer the current state. */
    fun rollback(preparation: SwitchPreparation): Boolean =
        mutableState.compareAndSet(preparation.info, preparation.info.committed)

    /**
     * Passes the Switching snapshot, its target, this store and the preparation to
     * commitSwitchResult.
     */
    suspend fun persistCommit(preparation: SwitchPreparation): StoreResult =
        commitSwitchResult(preparation.info, preparation.target, this, preparation)

    /** Settles the switch on [identity]; null when another change came first. */
    fun applyPreparation(
        preparation: SwitchPreparation,
        identity: EnterpriseAccountState.Ready,
        change: IdentityChangeEvent,
    ): IdentitySwitchPayload? {
        // Null means something replaced the Switching state, so neither the event nor the summary
        // toast is sent.
        if (!mutableState.compareAndSet(preparation.info, identity)) return null
        val payload = payloadOf(change, identity)
        switchEvents.tryEmit(payload)
        preparation.summary?.let { updateName(identity.accountUid, it.text) }
        return payload
    }

    /**
     * Stores the choice per uid, and restoreAccount reads it back; a Personal choice is saved as
     * such. Write failures propagate to the caller.
     */
    suspend fun saveSelectedIdentity(identity: EnterpriseAccountState.Ready) {
        val target = identity.currentCid?.let { DropTarget.Team(it) } ?: DropTarget.Personal
        preferences.write(identity.accountUid, target)
    }

    /** Tells the server which side the account now works on. */
    fun notifyIdentitySwitched(identity: EnterpriseAccountState.Ready) {
        // Runs detached in the store's scope; a failure is only logged and does not undo the local
        // switch. A null cid is sent for the personal side.
        scope.launch {
            try {
                repository.updateUserSide(identity.currentCid)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                logger.w { "updateUserSide failed: ${e.message}" }
            }
        }
    }

    /**
     * Works on the caller's snapshot, so every compare-and-set here fails unless current is still
     * the live state.
     */
    suspend fun evictEnterprise(
        accountUid: String,
        cid: String,
        current: EnterpriseAccountState.Ready,
    ): EvictOutcome {
        if (current.accountUid != accountUid) return EvictOutcome.Stale
        val remaining = current.enterprises.filter { it.cid != cid }
        // Removing an enterprise the account does not act as needs no switch: only the list is
        // replaced.
        if (current.currentCid != cid) {
            val updated = current.copy(accountUid, current.currentCid, remaining, revisions.incrementAndGet())
            return if (mutableState.compareAndSet(current, updated)) EvictOutcome.Current else EvictOutcome.Stale
        }
        val switching = EnterpriseAccountState.Switching(current, DropTarget.Personal, IdentitySwitchReason.ENTERPRISE_EVICTED)
        if (!mutableState.compareAndSet(current, switching)) return EvictOutcome.Stale
        val personal = current.copy(accountUid, null, remaining, revisions.incrementAndGet())
        // Example: acting as a with [a, b], evicting a gives Switching to Personal with the
        // prepared Ready holding no cid and [b].
        return when (val result = persistCommit(SwitchPreparation(switching, personal))) {
            is StoreResult.Success -> EvictOutcome.Evicted(result.value)
            StoreResult.NoChange -> EvictOutcome.Stale
        }
    }

    /**
     * Reloads the enterprise list. An enterprise identity whose enterprise is gone falls back to
     * the personal side, one whose role changed is committed again; both notify like a switch.
     */
    suspend fun refreshEnterpriseState(expectedAccountUid: String?): RefreshResult {
        // Restoring and Switching states yield Pending, so a refresh never interrupts a switch.
        val ready = mutableState.value as? EnterpriseAccountState.Ready ?: return RefreshResult.Pending
        // A null expectation skips the account check.
        if (expectedAccountUid != null && expectedAccountUid != ready.accountUid) return RefreshResult.Stale
        val enterprises = try {
            repository.refreshEnterprises()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            return RefreshResult.Failure(e.message ?: "企业列表刷新失败")
        }
        val currentCid = ready.currentCid
        val before = ready.enterprises.firstOrNull { it.cid == currentCid }
        val after = enterprises.firstOrNull { it.cid == currentCid }
        // Only the acting enterprise matters: a personal identity never switches, a vanished
        // enterprise means eviction, and a role change counts only if the old entry existed; a
        // newly listed entry with no old one is a plain refresh.
        val reason = when {
            currentCid == null -> null
            after == null -> IdentitySwitchReason.ENTERPRISE_EVICTED
            before != null && before.role != after.role -> IdentitySwitchReason.ENTERPRISE_ROLE_CHANGED
            else -> null
        }
        // Example: acting as x with x missing from the new list gives a null cid and reason
        // ENTERPRISE_EVICTED, so the target below is Personal.
        val next = ready.copy(ready.accountUid, currentCid.takeIf { after != null }, enterprises, revisions.incrementAndGet())
        // A plain refresh replaces the list directly and sends no switch event.
        if (reason == null) {
            return if (mutableState.compareAndSet(ready, next)) RefreshResult.Refreshed else RefreshResult.Stale
        }
        val target = next.currentCid?.let { DropTarget.Team(it) } ?: DropTarget.Personal
        val switching = EnterpriseAccountState.Switching(ready, target, reason)
        // The role-change case goes through Switching too, with the same cid as target, so it is
        // committed like a switch.
        if (!mutableState.compareAndSet(ready, switching)) return RefreshResult.Stale
        return when (persistCommit(SwitchPreparation(switching, next))) {
            is StoreResult.Success -> RefreshResult.Refreshed
            StoreResult.NoChange -> RefreshResult.Stale
        }
    }

    /**
     * Unconditional, so a Restoring or Switching state in flight loses its next compare-and-set
     * afterwards.
     */
    fun clearAll() {
        mutableState.value = EnterpriseAccountState.NoAccount.INSTANCE
    }

    private fun payloadOf(change: IdentityChangeEvent, identity: EnterpriseAccountState.Ready): IdentitySwitchPayload {
        // Null on the personal side or when the cid is not in the list.
        val name = identity.enterprises.firstOrNull { it.cid == identity.currentCid }?.name
        return IdentitySwitchPayload(change, identity.accountUid, name)
    }

    private companion object {
        val logger = Logger.withTag("EnterpriseIdentity")
    }
}
