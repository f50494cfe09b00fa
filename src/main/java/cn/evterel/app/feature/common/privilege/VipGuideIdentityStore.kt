/*
 * Keeps a process-wide record of which VIP-guide identity applies to the signed-in user, and of
 * whether the guide tip was dismissed today. start launches one collector on login and account
 * changes; each change resets the identity and calls refresh. refresh shares one in-flight query
 * per user through cachedRefresh under refreshMutex. startRefreshLocked writes the result only if
 * its generation is still the latest and the account is unchanged. The tip flag is read from and
 * written to shared storage as the current local date, and onHomeEnter runs start, the tip reload
 * and a refresh in that order.
 */
package cn.evterel.app.feature.common.privilege

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.privilege.model.VipGuideIdentity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AppGraph
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import newhome.ShareServiceProvider
import kotlinx.coroutines.Deferred
import newhome.UserSessionProvider
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import newhome.PrivilegeRepository
import newhome.VipGuideIdentityInfo
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.combine
import kotlin.time.Clock

object VipGuideIdentityStore {
    /**
     * Resolved from the root Koin scope on first use, so Koin must be set up before any member
     * that touches it runs.
     */
    private val repo: UserSessionProvider by lazy { KoinPlatform.getKoin().scopeRegistry.rootScope.get(UserSessionProvider::class, null, null) }
    private val api: PrivilegeRepository by lazy { KoinPlatform.getKoin().scopeRegistry.rootScope.get(PrivilegeRepository::class, null, null) }
    /**
     * SupervisorJob keeps one failed child from cancelling the collector or other refresh work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Lets only the first start call launch the collector.
     */
    private val started: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val _identityState: MutableStateFlow<VipGuideIdentityInfo> = MutableStateFlow(VipGuideIdentityInfo(VipGuideIdentity.UNKNOWN, null))
    private val refreshMutex = Mutex()
    /**
     * User id and deferred of the latest refresh; read and replaced only while holding
     * refreshMutex.
     */
    private var cachedRefresh: Pair<String, Deferred<Boolean>>? = null
    /**
     * Bumped for each new refresh; a finished query whose number no longer matches is discarded.
     */
    private var refreshGeneration: Long = 0

    /**
     * Starts true, so the tip counts as dismissed until reloadTipDismissed has read storage.
     */
    private val _tipDismissed: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val identityFlow: StateFlow<VipGuideIdentityInfo> = _identityState.asStateFlow()

    private val identityTipFlow: StateFlow<VipGuideIdentity> = _identityState.map {
        it.identity
    }.stateIn(scope, SharingStarted.Eagerly, _identityState.value.identity)

    val tipDismissedFlow: StateFlow<Boolean> = _tipDismissed.asStateFlow()

    /**
     * Local calendar date as text, so a dismissal lasts until the device date changes.
     */
    private fun today(): String = Clock.System.todayIn(TimeZone.currentSystemDefault()).toString()

    fun dismissTip() {
        // Set before the write is launched so the tip hides at once; storage errors are swallowed,
        // while cancellation is rethrown.
        _tipDismissed.value = true
        scope.launch {
            try {
                ShareServiceProvider.shareService().putString("vip_guide_tip_dismissed_date", today())
            } catch (cancel: kotlinx.coroutines.CancellationException) {
                throw cancel
            } catch (_: Throwable) {
            }
        }
    }

    suspend fun onHomeEnter() {
        start()
        reloadTipDismissed()
        refresh()
    }

    suspend fun refresh(force: Boolean = false): Boolean {
        // No account, or a null or empty user id, returns false without a query.
        val currentAccount = repo.accountFlow.value ?: return false
        val requestUserId = currentAccount.userId?.takeIf { it.isNotEmpty() } ?: return false
        val refreshWork = refreshMutex.withLock {
            val cached = cachedRefresh
            // Joins an active query for the same user unless force is set. Example: two calls for
            // user A while the first query runs share one api call. A later force call bumps the
            // generation, so the earlier query's result is dropped and its awaiters get false.
            if (!force && cached != null && cached.first == requestUserId && cached.second.isActive) {
                cached.second
            } else {
                val generation = ++refreshGeneration
                startRefreshLocked(requestUserId, generation).also { cachedRefresh = requestUserId to it }
            }
        }
        // Awaited outside the lock, so other callers can take the lock and join while the query
        // runs.
        return refreshWork.await()
    }

    fun refreshAfterPayment() {
        scope.launch {
            try {
                refresh(force = true)
            } catch (cancel: kotlinx.coroutines.CancellationException) {
                throw cancel
            } catch (error: Exception) {
                AppGraph.logger.w(error, "VipGuideIdentity") { "支付后会员引导身份刷新失败" }
            }
        }
    }

    private suspend fun reloadTipDismissed() {
        val saved = try {
            ShareServiceProvider.shareService().getString("vip_guide_tip_dismissed_date")
        } catch (cancel: kotlinx.coroutines.CancellationException) {
            throw cancel
        } catch (_: Throwable) {
            ""
        }
        // The tip stays hidden only when the saved date equals today.
        _tipDismissed.value = saved == today()
    }

    fun start() {
        // compareAndSet turns every call after the first into a no-op.
        if (!started.compareAndSet(false, true)) return
        scope.launch {
            // distinctUntilChanged skips emissions with the same login state and user id.
            combine(repo.loggedInFlow, repo.accountFlow) { logged, account ->
                logged to account?.userId?.takeIf { it.isNotEmpty() }
            }.distinctUntilChanged().collect { (logged, userId) ->
                when {
                    // A logged-out state leaves the last identity in place.
                    !logged -> return@collect
                    userId == null -> {
                        _identityState.value = VipGuideIdentityInfo(VipGuideIdentity.NOLOGIN, null)
                    }
                    else -> {
                        _identityState.value = VipGuideIdentityInfo(VipGuideIdentity.UNKNOWN, null)
                        // Called inside collect, so the collector waits for this refresh before
                        // handling the next change.
                        refresh()
                    }
                }
            }
        }
    }

    private fun startRefreshLocked(requestUserId: String, generation: Long): Deferred<Boolean> {
        return scope.async {
            val info = try {
                api.vipGuideIdentity()
            } catch (cancel: kotlinx.coroutines.CancellationException) {
                throw cancel
            } catch (error: Exception) {
                AppGraph.logger.w(error, "VipGuideIdentity") { "会员引导身份查询失败" }
                // A failed query returns false and leaves the identity unchanged.
                return@async false
            }
            // Taken again so the generation check, account check and write cannot interleave with
            // refresh replacing the cached work.
            refreshMutex.withLock {
                // Only apply the result if no newer refresh started and the user is unchanged
                if (refreshGeneration != generation) return@async false
                val finalAccount = repo.accountFlow.value ?: return@async false
                if (finalAccount.userId != requestUserId) return@async false
                _identityState.value = info
                true
            }
        }
    }
}
