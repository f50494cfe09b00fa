/*
 * Tracks whether the signed-in user has granted netdisk access, runs authorize, check and revoke
 * calls against FilePickerNetdiskApi, and publishes the outcome through status and confirmed. A
 * background collector rebinds state whenever the account changes: it resets both flows and bumps
 * revision so replies meant for the previous user are dropped. stateLock guards boundUserId,
 * revision, settledCount and the two flows, while requestLock lets only one network operation run
 * at a time. Each operation takes a Request snapshot of user and revision, waits for requestLock,
 * and applies its reply only if that snapshot still matches.
 */
package cn.evterel.app.feature.common.filepicker.selector.netdisk

import cn.evterel.app.foundation.network.ApiResultKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import newhome.FilePickerNetdiskApi
import newhome.NetdiskAuthManager
import newhome.NetdiskChecks
import newhome.UserSessionProvider
import org.koin.core.annotation.Single
import org.koin.core.context.GlobalContext

@Single(binds = [NetdiskAuthManager::class])
class DefaultNetdiskAuthorization(
    private val api: FilePickerNetdiskApi,
) : NetdiskAuthManager {

    /**
     * Snapshot of user and revision taken when an operation starts; a later revision bump or
     * account change makes it stale.
     */
    private data class Request(
        val userId: String,
        val revision: Long,
    )

    /**
     * Resolved from Koin's global context on first use, which here is the collector launched from
     * init.
     */
    private val accountStateProvider: UserSessionProvider by lazy {
        GlobalContext.get().get<UserSessionProvider>()
    }
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )

    private val _status = MutableStateFlow(NetdiskAuthStatus.UNKNOWN)
    override val status: StateFlow<NetdiskAuthStatus> = _status.asStateFlow()

    // confirmed 只记录明确的结论（授权、撤销或查询成功）；请求失败时只更新 status。
    private val _confirmed = MutableStateFlow<Boolean?>(null)
    override val confirmed: StateFlow<Boolean?> = _confirmed.asStateFlow()
    private val stateLock = Mutex()
    private val requestLock = Mutex()
    /**
     * The user the two flows currently describe; null while no account with a non-blank id is
     * signed in.
     */
    private var boundUserId: String? = null
    /**
     * Bumped on account change, authorize and revoke; a Request whose revision no longer equals it
     * is stale.
     */
    private var revision: Long = 0
    /**
     * Counts definite results written by commit, so a waiting check can tell whether another
     * operation already settled the state.
     */
    private var settledCount: Long = 0

    init {
        scope.launch {
            accountStateProvider.accountFlow
                .map { it?.userId?.takeIf(String::isNotBlank) }
                .distinctUntilChanged()
                .collect { userId ->
                    stateLock.withLock { bindCurrentAccount() }
            }
        }
    }

    private fun bindCurrentAccount(): String? {
        val userId = accountStateProvider.currentAccount()?.userId?.takeIf { it.isNotBlank() }
        // Also covers sign-out: switching to null resets both flows and invalidates every Request
        // taken for the old user.
        if (userId != boundUserId) {
            boundUserId = userId
            revision++
            _status.value = NetdiskAuthStatus.UNKNOWN
            _confirmed.value = null
        }
        return userId
    }

    private fun isCurrent(request: Request): Boolean {
        // Rebinds first, so an account change the collector has not yet delivered still marks the
        // request stale.
        val userId = bindCurrentAccount()
        return userId == request.userId && revision == request.revision
    }

    private suspend fun commit(
        request: Request,
        authorized: Boolean?,
        acceptNewer: Boolean = true,
    ): Boolean {
        // NonCancellable lets a caller cancelled after the reply arrives still finish the state
        // write under the lock.
        return withContext(NonCancellable) {
            stateLock.withLock {
                if (!isCurrent(request)) {
                    // A stale request with acceptNewer reports true when a newer operation for the
                    // same user already left status AUTHORIZED. For example, a check holding
                    // revision 5 that is overtaken by a successful authorize at revision 6 returns
                    // true without writing its own reply.
                    return@withLock acceptNewer &&
                        boundUserId == request.userId &&
                        _status.value == NetdiskAuthStatus.AUTHORIZED
                }
                // 有明确结果时直接更新状态；结果为空时只把 UNKNOWN 置为 UNAUTHORIZED。
                when (authorized) {
                    true -> _status.value = NetdiskAuthStatus.AUTHORIZED
                    false -> _status.value = NetdiskAuthStatus.UNAUTHORIZED
                    null -> {
                        if (_status.value == NetdiskAuthStatus.UNKNOWN) {
                            _status.value = NetdiskAuthStatus.UNAUTHORIZED
                        }
                    }
                }
                // 只有明确结果才计入 settledCount 并写入 confirmed。
                if (authorized != null) {
                    settledCount++
                    _confirmed.value = authorized
                }
                // Returns the resulting state, not the raw reply, so a null reply still yields
                // true if status was already AUTHORIZED.
                _status.value == NetdiskAuthStatus.AUTHORIZED
            }
        }
    }

    /** 执行前把用户+修订号冻结进栅栏；等待同步锁后再判定不过期才提交。 */
    override suspend fun authorize(): Boolean {
        val request = stateLock.withLock {
            val userId = bindCurrentAccount() ?: return false
            // Bumping revision here makes any check already holding a Request stale, so its older
            // reply cannot overwrite this result.
            revision++
            Request(userId, revision)
        }
        return requestLock.withLock {
            // Rechecked after waiting: if another authorize, a revoke or an account change bumped
            // revision meanwhile, this call gives up without contacting the server.
            if (!stateLock.withLock { isCurrent(request) }) return@withLock false
            if (!requestOrFalse {
                    NetdiskChecks.isNetdiskResponse(api.authorizeNetdisk())
                }
            ) return@withLock false
            // With acceptNewer false, a stale authorize returns false even when a newer operation
            // left the state authorized.
            commit(
                request = request,
                authorized = true,
                acceptNewer = false,
            )
        }
    }

    override suspend fun check(): Boolean {
        // Read before waiting for requestLock, so a definite result settled by another operation
        // during the wait can be detected.
        val settledBefore = stateLock.withLock { settledCount }
        return requestLock.withLock {
            // 等锁期间已有明确结论且状态不是 UNKNOWN 时，直接沿用当前状态。
            val request = stateLock.withLock {
                val userId = bindCurrentAccount()
                when {
                    userId == null -> {
                        _status.value = NetdiskAuthStatus.UNAUTHORIZED
                        null
                    }
                    // An unchanged count means this check must query. UNKNOWN also forces a query
                    // because an account change reset it. Revision is not bumped, so an authorize
                    // or revoke started later wins over this check.
                    settledCount == settledBefore ||
                        _status.value == NetdiskAuthStatus.UNKNOWN -> Request(userId, revision)
                    else -> null
                }
            } ?: return@withLock status.value == NetdiskAuthStatus.AUTHORIZED

            // An exception or a non-success ApiResult becomes null, which leaves confirmed
            // untouched and only turns UNKNOWN into UNAUTHORIZED.
            commit(
                request = request,
                authorized = requestOrNull { api.getFeatureAuth() }
                    ?.takeIf { ApiResultKt.isSuccess(it) }
                    ?.let { NetdiskChecks.isNetdiskResponse(it) },
            )
        }
    }

    override suspend fun revoke(): Boolean {
        val request = stateLock.withLock {
            val userId = bindCurrentAccount() ?: return false
            revision++
            Request(userId, revision)
        }
        return requestLock.withLock {
            if (!stateLock.withLock { isCurrent(request) }) return@withLock false
            // The deauthorize call and the state write run together without cancellation, so a
            // cancelled caller cannot stop between the server reply and the update.
            withContext(NonCancellable) {
                val success = requestOrFalse {
                    NetdiskChecks.isNetworkErrorOutsideNetdisk(api.deauthorizeNetdisk())
                }
                if (!success) return@withContext false
                stateLock.withLock {
                    // Only the user is compared, not revision. settledCount is not incremented
                    // here, so a check queued behind this revoke still queries the server.
                    if (bindCurrentAccount() != request.userId) return@withLock false
                    _status.value = NetdiskAuthStatus.UNAUTHORIZED
                    _confirmed.value = false
                    true
                }
            }
        }
    }

    private suspend fun requestOrFalse(
        request: suspend () -> Boolean,
    ): Boolean = requestOrNull(request) ?: false

    private suspend fun <T> requestOrNull(
        request: suspend () -> T,
    ): T? {
        return try {
            request()
        } catch (error: CancellationException) {
            // Rethrown so that cancelling the caller propagates instead of being reported as a
            // failed request.
            throw error
        } catch (ignored: Exception) {
            // 请求失败时统一返回 null，取消照常抛出。
            null
        }
    }
}
