/*
 * Keeps one process-wide copy of the enterprise businessInfo and publishes it, combined with
 * VipRemainStore.dataState, as membershipFlow. refresh and currentOrNewRefresh reuse an active
 * fetch or start one on scope. The fetch reads the uid/cid identity, calls BusinessInfoService,
 * and stores the result only if its generation and identity still match. clear raises the
 * generation, so fetches begun before it cannot write.
 */
package cn.evterel.app.feature.common.privilege

import org.koin.mp.KoinPlatform
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.BusinessInfoData
import newhome.BusinessInfoService
import newhome.EnterpriseCidProvider
import newhome.MembershipResolver
import newhome.UserSessionProvider

/**
 * 进程级企业身份/会员状态源。
 *
 * 把 `businessInfo` 接口返回的企业状态与 `VipRemainStore` 的余额流合成
 * [EnterpriseMembership]；[refresh] 拉取最新 businessInfo 后写入内存状态。
 */
object EnterpriseMembershipStore {

    /** 当前 generation 的 CID 后台拉取任务，确保同一身份下的并发刷新只发一次 HTTP。 */
    private var refreshJob: Deferred<Boolean>? = null

    /** 每次发起刷新或清理时递增；旧请求即使完成也不能写入新的企业状态。 */
    private var generation: Long = 0L

    /**
     * Guards generation, refreshJob and the write to membershipState; it is not reentrant, so
     * startRefreshLocked must only be called while it is already held.
     */
    private val refreshLock: Mutex = Mutex()

    private val remoteService: UserSessionProvider by lazy {
        KoinPlatform.getKoin().scopeRegistry.rootScope.get(UserSessionProvider::class, null, null)
    }

    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope and with it the eagerly
     * shared membershipFlow.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** 最近一次成功拉取的 businessInfo，清理时置空。 */
    private val membershipState: MutableStateFlow<BusinessInfoData?> = MutableStateFlow(null)

    /**
     * Yields null while either source is null, never a partial membership.
     */
    val membershipFlow: StateFlow<EnterpriseMembership?> = combine(
        membershipState,
        VipRemainStore.dataState
    ) { pe, vip ->
        if (pe == null || vip == null) null else MembershipResolver.resolveMembership(pe, vip)
    }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )

    /**
     * 当前企业身份快照。
     *
     * @return Pair<uid, cid>，未登录时两者均为 null，无企业身份时 cid=null。
     */
    fun identity(): Pair<String?, String?> {
        val uid = remoteService.currentAccount()?.userId ?: return Pair(null, null)
        val cid = KoinPlatform.getKoin().scopeRegistry.rootScope
            .getOrNull<EnterpriseCidProvider>(EnterpriseCidProvider::class, null, null)
            ?.currentCid(uid)
        return Pair(uid, cid)
    }

    /**
     * 读取当前企业身份对应的最新内存会员态；未拿到当前身份后端状态前不返回企业会员。
     */
    fun currentMembership(): EnterpriseMembership? {
        val (uid, cid) = identity()
        // Without a cid no membership is returned, even if membershipFlow still holds a value.
        if (uid == null || cid == null) return null
        return membershipFlow.value
    }

    suspend fun refresh(): Boolean = currentOrNewRefresh().await()

    /** 返回仍在进行的刷新任务；没有时发起新的刷新。 */
    suspend fun currentOrNewRefresh(): Deferred<Boolean> = refreshLock.withLock {
        // A completed or cancelled job counts as absent, so a new fetch starts.
        refreshJob?.takeIf { it.isActive } ?: startRefreshLocked()
    }

    private fun startRefreshLocked(): Deferred<Boolean> {
        val identity = identity()
        // Example: at generation 3 this request takes 4; if clear() runs before it completes,
        // generation becomes 5, the write check fails and refreshOnce returns false.
        val requestGeneration = generation + 1
        generation = requestGeneration
        return scope.async {
            try {
                refreshOnce(identity, requestGeneration)
            } finally {
                // Runs after success, failure or cancellation, but frees the slot only if no newer
                // refresh or clear has replaced it.
                clearRefreshIfCurrent(requestGeneration)
            }
        }.also { refreshJob = it }
    }

    private suspend fun refreshOnce(
        identity: Pair<String?, String?>,
        requestGeneration: Long
    ): Boolean {
        val (uid, cid) = identity
        // No user or no cid counts as success and leaves the stored state untouched.
        if (uid == null || cid == null) return true
        val service = KoinPlatform.getKoin().scopeRegistry.rootScope
            .getOrNull<BusinessInfoService>(BusinessInfoService::class, null, null)
            ?: return false
        val pe = try {
            service.businessInfo(cid)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return false
        }
        if (pe == null) return false
        var valid = false
        refreshLock.withLock {
            // Rechecked under the lock, since a newer refresh, a clear, or an account or cid
            // change may have happened during the request.
            if (generation == requestGeneration && identity() == identity) {
                membershipState.value = pe
                valid = true
            }
        }
        return valid
    }

    private suspend fun clearRefreshIfCurrent(requestGeneration: Long) {
        refreshLock.withLock {
            if (generation == requestGeneration) {
                refreshJob = null
            }
        }
    }

    /** 清理企业身份相关内存事实源并使进行中的旧 CID 请求彻底失效。 */
    suspend fun clear() {
        refreshLock.withLock {
            generation++
            refreshJob = null
            membershipState.value = null
        }
    }
}
