/*
 * Keeps one process-wide, observable VIP remain snapshot for the signed-in account and keeps it in
 * step with identity changes. start() collects a deduplicated (userId, cid) stream. Each emission
 * bumps the generation so any in-flight fetch is dropped, then either clears the data or seeds it
 * from a per-account cache and refreshes. Fetches are shared under one mutex, and a result is
 * committed only if its generation and account still match. After a commit, the result is written
 * back to the cache in the background.
 */
package cn.evterel.app.feature.common.privilege

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import newhome.AppGraph
import newhome.EnterpriseCidProvider
import newhome.EnterpriseIdentityChangesSource
import newhome.ShareServiceProvider
import newhome.UserSessionProvider
import newhome.VipRemainApi
import newhome.VipState
import newhome.VipUtils
import org.koin.mp.KoinPlatform

/**
 * VIP 资产（`getgfvipremain`）的全局单例仓库。
 *
 * - 身份出现时先按账号 / cid 读本地缓存填充 [dataState]，再发起网络刷新；
 * - 刷新结果仅在代次（[generation]）仍匹配且仍是同一账号时才写入内存并落盘；
 * - [refresh] 同时驱动 [EnterpriseMembershipStore] 与本类的刷新，两者都成功才返回 true。
 */
object VipRemainStore {

    /** 同时刷新企业版与 VIP 数据，两者都成功才返回 true。 */
    suspend fun refresh(force: Boolean = false): Boolean {
        AppGraph.logger.i(tag = "VipRemainStore") {
            "refresh 开始: force=$force 刷新前积分文案='${VipUtils.getSafeString(cachedVipRemain)}'"
        }
        // Both jobs start on defaultScope before either is awaited, so they run at the same time.
        // Awaiting vip first does not make them run one after the other.
        val enterpriseRefresh =
            defaultScope.async {
                EnterpriseMembershipStore.refresh()
            }
        val vipRefresh =
            defaultScope.async {
                // The awaited Deferred may belong to another caller's round, so concurrent
                // non-forced callers share one request and its Boolean.
                currentOrNewRefresh(force).await()
            }
        val vip = vipRefresh.await()
        val enterprise = enterpriseRefresh.await()
        AppGraph.logger.i(tag = "VipRemainStore") {
            "refresh 结束: force=$force vip=$vip enterprise=$enterprise " +
                    "刷新后积分文案='${VipUtils.getSafeString(cachedVipRemain)}'"
        }
        // Both results are awaited before combining. For example, vip=true with enterprise=false
        // returns false.
        return vip && enterprise
    }

    private val userSession: UserSessionProvider by lazy {
        KoinPlatform.getKoin().get<UserSessionProvider>()
    }

    private val vipRemainApi: VipRemainApi by lazy {
        KoinPlatform.getKoin().get<VipRemainApi>()
    }


    /**
     * SupervisorJob stops one failing child, such as a refresh, from cancelling the scope and the
     * identity collector that start() launches in it.
     */
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /** 后台全取到的完整权威数据，null 表示尚无数据（未启动/登出/当前账号无缓存）。 */
    private val dataStateFlow = MutableStateFlow<VipState?>(null)
    val dataState: StateFlow<VipState?> = dataStateFlow.asStateFlow()
    /** 最近调度的一轮刷新；无进行中的刷新时为 null。 */
    private var currentRefresh: Deferred<Boolean>? = null
    /**
     * Guards generation and currentRefresh, which are plain vars mutated from Default dispatcher
     * threads.
     */
    private val mutex = Mutex()

    private val cachedVipRemain: VipState? get() = dataStateFlow.value

    /** 当前 VIP 等级分档，由 `getgfvipremain` 数据派生。 */
    val currentTier: VipTier
        get() = VipUtils.getVipTier(cachedVipRemain)

    /**
     * Incremented by each new round and by each identity change. A round commits only if this
     * still equals the value it captured when it started.
     */
    private var generation = 0L

    /**
     * 读取 [id] + [cid] 对应的缓存。
     * 解码失败当作没有缓存（返回 null），不把损坏的缓存甩给调用方。
     */
    private suspend fun readCache(id: String?, cid: String?): VipState? {
        return runCatching {
            // A failure in getString or in decoding is caught by runCatching and mapped to null by
            // getOrNull.
            val cached = ShareServiceProvider.shareService().getString(cacheKey(id, cid))
            if (cached.isEmpty()) {
                return@runCatching null
            }
            VipUtils.json.decodeFromString<VipState>(cached)
        }.getOrNull()
    }

    /** 把拿到的 `getgfvipremain` 响应写进缓存，下次冷启动立刻用；写入失败忽略。 */
    private suspend fun writeCache(id: String?, cid: String?, raw: VipState) {
        runCatching {
            ShareServiceProvider.shareService().putString(
                cacheKey(id, cid),
                VipUtils.json.encodeToString(raw),
            )
        }
    }

    /**
     * 触发一轮新的刷新。调用方必须**已持有 [mutex]** —— 本方法只做同步的 async/赋值。
     * 新一轮的 [generation] 用来让旧的"正在途中"的刷新结果作废。
     */
    private fun startRefreshLocked(): Deferred<Boolean> {
        // The id and cid are captured now, so commit later compares against the account that
        // started this round.
        val id = userSession.currentAccount()?.userId
        val refreshId = resolveCid(id)
        // Safe to increment only because the caller holds the mutex.
        val currentGeneration = ++generation
        return defaultScope.async {
            try {
                // On a network failure the error is logged and the round returns false. Nothing is
                // committed, so dataState keeps its previous value.
                val raw = runCatching { vipRemainApi.vipRemain() }.getOrElse { error ->
                    AppGraph.logger.w(throwable = error, tag = "VipRemainStore") {
                        "getgfvipremain 请求失败 gen=$currentGeneration: ${error.message}"
                    }
                    null
                }
                if (raw == null) {
                    return@async false
                }
                val vipState: VipState = raw
                AppGraph.logger.i(tag = "VipRemainStore") {
                    "getgfvipremain 返回 gen=$currentGeneration " +
                            "tier=${VipUtils.getVipTier(vipState)} 积分文案='${VipUtils.getSafeString(vipState)}' " +
                            "assets=${vipState.assets().map { "${it.assetType}:${it.totalPoint}" }}"
                }
                // 仅本轮仍是最新一轮才提交：换了账号（或登出）后旧一轮的迟到响应丢弃。
                mutex.withLock {
                    // For example, round gen=3 is in flight and an identity change makes
                    // generation 4. The gen=3 response then lands here and is skipped.
                    if (generation == currentGeneration) {
                        commit(id, refreshId, raw)
                    } else
                        AppGraph.logger.w(tag = "VipRemainStore") {
                            "刷新结果已过期被丢弃: gen=$currentGeneration 当前代次=$generation"
                        }
                }
                // Returns true even when the result was dropped as stale, because the fetch itself
                // succeeded.
                true
            } finally {
                // Runs on success, failure and cancellation. A newer round that replaced the
                // handle is left untouched.
                mutex.withLock {
                    // 只有仍是这一轮时才清空句柄，新一轮已把槽位换成自己的句柄。
                    if (generation == currentGeneration) {
                        currentRefresh = null
                    }
                }
            }
        }.also { currentRefresh = it }
    }

    /**
     * 在 [mutex] 内复用正在进行的刷新；[force] 为 true 或没有活跃的刷新时启动新的一轮。
     */
    private suspend fun currentOrNewRefresh(force: Boolean): Deferred<Boolean> {
        mutex.withLock {
            val inFlight = currentRefresh
            // A completed Deferred is not reused, so a call after completion starts a fresh round.
            // force=true also starts a new round, which bumps generation and makes the older
            // round's result stale.
            if (inFlight != null
                && !force && inFlight.isActive
            ) {
                // 已有一轮刷新在飞 —— 让它跑完，别发新请求。
                return inFlight
            }
            return startRefreshLocked()
        }
    }

    /**
     * 作废可能正在途中的刷新：代次 +1 并清空句柄，它迟到的结果会因代次不符被丢弃。不发起新请求。
     */
    private suspend fun invalidateInFlightRefresh() {
        mutex.withLock {
            // Any round still in flight will then fail the generation check in startRefreshLocked
            // and skip its commit.
            generation++
            currentRefresh = null
        }
    }

    /** 清空内存中的 VIP 数据。 */
    fun clear() {
        // Only the in-memory value is reset. The disk cache, generation and currentRefresh are
        // left unchanged.
        dataStateFlow.value = null
    }

    /**
     * 刷新成功落定：仍是同一账号时才写内存（[dataState]）并按当前账号落盘；
     * 未登录或账号已变化时的迟到响应直接丢弃。
     */
    private fun commit(id: String?, refreshId: String?, raw: VipState) {
        // Called while startRefreshLocked holds the mutex, after the generation check passed.
        val currentId = userSession.currentAccount()?.userId
        if (currentId == null) {
            AppGraph.logger.w(tag = "VipRemainStore") { "提交被丢弃: 当前未登录" }
            return
        }
        if (currentId != id) {
            AppGraph.logger.w(tag = "VipRemainStore") { "提交被丢弃: 账号已变化, 响应属于旧账号" }
            return
        }
        // Memory is updated first. The disk write is launched separately, so commit never suspends
        // while the mutex is held.
        dataStateFlow.value = raw
        AppGraph.logger.i(tag = "VipRemainStore") {
            "已提交到内存: tier=${VipUtils.getVipTier(raw)} " +
                    "积分文案='${VipUtils.getSafeString(raw)}' cid=${refreshId ?: ""}"
        }
        defaultScope.launch {
            writeCache(currentId, refreshId, raw)
        }
    }

    /**
     * 身份流：(userId, cid)，去重后发出。有 [IdentityProvider] 时，只在未登录或身份已绑定到
     * 当前账号时发出；否则 cid 恒为 null。
     */
    private fun identityTrigger(): Flow<Pair<String?, String?>> {
        // A null userId stands for signed out. distinctUntilChanged suppresses repeats of the same
        // account.
        val tokenIds = userSession.accountFlow.map { it?.userId }.distinctUntilChanged()
        // With an identity source, signed-out states always pass the filter, but signed-in states
        // pass only once bound to that user. For example, tid="u1" with a binding to "u2" emits
        // nothing until the binding catches up.
        return (KoinPlatform.getKoin().getOrNull<EnterpriseIdentityChangesSource>()?.identityChanges()?.let { changes ->
            combine(tokenIds, changes) { tid, ica -> tid to ica }
                .filter { (tid, ica) ->
                    tid == null || (ica.isBound && ica.boundUserId == tid)
                }.map { (tid, ica) -> tid to ica.cid }.distinctUntilChanged()
        } ?: tokenIds.map { it to null }.distinctUntilChanged())
    }

    /**
     * For example, id "u1" with no cid gives "vip_remain_u1", and cid "c9" gives
     * "vip_remain_u1_c9". This keeps each account and cid pair in its own cache entry.
     */
    private fun cacheKey(id: String?, cid: String?) = if (cid.isNullOrEmpty())
        "vip_remain_${id}" else "vip_remain_${id}_$cid"

    /** 当前账号的 cid；未登录或没有 [EnterpriseCidProvider] 时为 null。 */
    private fun resolveCid(id: String?): String? {
        id ?: return null
        val provider = KoinPlatform.getKoin().getOrNull<EnterpriseCidProvider>()
        // Returns null when no provider is registered in Koin, so the cache key then has no cid
        // part.
        return provider?.currentCid(id)
    }

    /**
     * 启动身份监听，多次调用只生效一次。身份变化时作废在途刷新并同步企业版状态；
     * 登出清空数据，登录则先读缓存再刷新。
     */
    private val started = MutableStateFlow(false)
    fun start() {
        // compareAndSet lets exactly one caller pass, even when several threads race here.
        if (!started.compareAndSet(false, true)) return
        defaultScope.launch {
            identityTrigger().collect { (id, cid) ->
                try {
                    // Invalidation comes first, so a late response for the previous identity
                    // cannot overwrite the state seeded below.
                    invalidateInFlightRefresh()
                    EnterpriseMembershipStore.clear()
                    when {
                        id == null -> {
                            clear()
                        }

                        else -> {
                            // Becomes null when this account has no cache entry, so the previous
                            // account's data is replaced and not kept.
                            dataStateFlow.value = readCache(id, cid)
                            // Invalidation cleared currentRefresh, so this non-forced call still
                            // starts a new round. The collector waits for it, so the next identity
                            // emission is handled only after this refresh finishes.
                            refresh()
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the scope ends the collector instead of being
                    // swallowed below.
                    throw e
                } catch (e: Throwable) {
                    // 单次失败不中断身份监听
                }
            }
        }
    }
}
