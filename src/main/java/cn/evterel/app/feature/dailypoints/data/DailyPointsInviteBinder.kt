/*
 * Binds invite codes to the signed-in account through the repository, and keeps a code that
 * arrives while logged out until a login. bind launches work on a main-thread scope that waits for
 * the session to be ready, then either calls doBind or stores the code in settings as pending. Two
 * init coroutines consume that pending code: one on first readiness, one on each later logged-out
 * to logged-in change. handledCodes and inFlightCodes are shared by both paths and skip codes
 * already bound for this user or being bound now, while consumeMutex serializes pending
 * consumption.
 */
package cn.evterel.app.feature.dailypoints.data

import cn.evterel.app.foundation.ubc.UbcLaunchSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AppGraph
import newhome.ClipboardHelper
import newhome.DailyPointsRepository
import newhome.RewardNotifier
import newhome.defaultSettings
import newhome.InviteBinderHolder
import newhome.StringBinder
import newhome.UserSessionProvider
import newhome.WorkspaceHomeTracker
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import newhome.readyFlow
import org.koin.core.annotation.Single
import org.koin.core.context.GlobalContext

/**
 * Koin creates this at startup, so the init coroutines run and the holder is set even if nothing
 * injects this class.
 */
@Single(createdAtStart = true)
internal class DailyPointsInviteBinder(
    private val repository: DailyPointsRepository,
) : StringBinder {

    private val accountStateProvider: UserSessionProvider = GlobalContext.get().get()

    private companion object {
        const val TAG = "DailyPointsInviteBinder"
    }

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others, and the main dispatcher
     * means the unsynchronized sets below are only touched on the main thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineErrorHandler
    )
    /**
     * Entries come from handledKey, e.g. code "ABC" for user 7 becomes "ABC:7", so the same code
     * can bind again for another account.
     */
    private val handledCodes = mutableSetOf<String>()
    /**
     * Holds raw codes and is emptied in finally blocks, so a bind that failed can be retried.
     */
    private val inFlightCodes = mutableSetOf<String>()
    private val consumeMutex = Mutex()

    init {
        InviteBinderHolder.binder = this

        scope.launch {
            // 等登录态就绪
            accountStateProvider.readyFlow().first { it }

            // 首次就绪时若已登录，直接消费待处理的邀请码
            if (accountStateProvider.isLoggedIn()) {
                consumePendingIfAny()
            }
        }

        // drop(1) skips the state present at subscription, which the first coroutine already
        // handles; e.g. false, true gives only true.
        scope.launch {
            accountStateProvider.accountFlow
                .map { it != null }
                .distinctUntilChanged()
                .drop(1)
                .collect { loggedIn ->
                    if (loggedIn) {
                        // Catching here keeps the collector alive for later logins.
                        try {
                            consumePendingIfAny()
                        } catch (t: Exception) {
                            AppGraph.logger.e(tag = TAG, throwable = t) { "consume pending failed" }
                        }
                    }
                }
        }
    }

    private object CoroutineErrorHandler : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppGraph.logger.e(tag = TAG, throwable = exception) { "unhandled coroutine error" }
        }
    }

    override fun bind(inviteCode: String) {
        UbcLaunchSource.INSTANCE.setSource("share")
        scope.launch {
            // add returns false when the code is already present, which rejects a concurrent
            // duplicate.
            if (handledCodes.contains(handledKey(inviteCode)) || !inFlightCodes.add(inviteCode)) {
                AppGraph.logger.d(tag = TAG) { "invite code already handled/in-flight: $inviteCode" }
                return@launch
            }
            try {
                bindInternal(inviteCode)
            } finally {
                inFlightCodes.remove(inviteCode)
            }
        }
    }

    private suspend fun bindInternal(inviteCode: String) {
        // 等登录态就绪
        accountStateProvider.readyFlow().first { it }

        // There is one pending slot, so a code saved while logged out replaces any earlier one.
        if (accountStateProvider.isLoggedIn()) {
            doBind(inviteCode)
        } else {
            writePending(inviteCode)
            AppGraph.logger.d(tag = TAG) { "invite code saved, pending login: $inviteCode" }
        }
    }

    private suspend fun doBind(inviteCode: String): String? {
        // Any failure becomes null, which counts as neither bound nor FAIL, so the code is not
        // marked handled and the clipboard is kept.
        val result = runCatching { repository.bindInvite(inviteCode) }.getOrNull()
        AppGraph.logger.i(tag = TAG) { "invite bind result: code=$inviteCode status=$result" }
        WorkspaceHomeTracker.reportBindResult(result)

        val isBound = result == "SUCCESS" || result == "EXISTED"
        if (isBound) {
            // 绑定成功后触发邀请好友任务（失败不阻塞、不影响绑定结果）
            reportInviteTaskComplete(inviteCode)
            handledCodes.add(handledKey(inviteCode))
        }
        // A FAIL result also clears the clipboard; a null result does not.
        if (isBound || result == "FAIL") {
            clearClipboardIfMatches(inviteCode)
        }
        return result
    }


    private fun clearClipboardIfMatches(inviteCode: String) {
        runCatching {
            val clipboardText = ClipboardHelper.readClipboardText()
            // contains also matches clipboard text that has other words around the code.
            if (clipboardText != null && clipboardText.contains(inviteCode)) {
                ClipboardHelper.clearClipboard()
                AppGraph.logger.d(tag = TAG) { "invite bind consumed, clipboard cleared: $inviteCode" }
            }
        }.onFailure { error ->
            AppGraph.logger.e(tag = TAG, throwable = error) { "clear clipboard after invite bind failed" }
        }
    }

    private suspend fun readPending(): String? {
        return runCatching {
            defaultSettings().getString("daily_points_pending_invite_code")
        }.onFailure {
            AppGraph.logger.e(tag = TAG, throwable = it) { "read pending invite code failed" }
        }.getOrNull()
    }

    private suspend fun writePending(inviteCode: String) {
        runCatching {
            defaultSettings().putString("daily_points_pending_invite_code", inviteCode)
        }.onFailure {
            AppGraph.logger.e(tag = TAG, throwable = it) { "write pending invite code failed" }
        }
    }

    private fun handledKey(inviteCode: String): String {
        // With no account the key ends in an empty user id, e.g. "ABC:".
        val userId = accountStateProvider.currentAccount()?.userId.orEmpty()
        return "$inviteCode:$userId"
    }

    private suspend fun reportInviteTaskComplete(inviteCode: String) {
        val points = runCatching { repository.reportTaskComplete("INVITE_APP") }.getOrNull()
        WorkspaceHomeTracker.reportInviteRewardClick(points)
        // Null (report failed) or zero points shows no reward notice.
        if (points != null && points > 0) {
            RewardNotifier.show()
        }
    }

    private suspend fun consumePendingIfAny() {
        consumeMutex.withLock {
            // Null when the read fails; the blank check also skips the "" that is written below.
            val pending = readPending() ?: return
            if (pending.isNotBlank()) {
                // Cleared before binding, so a bind that fails is not kept pending for another
                // try.
                writePending("")
                if (!handledCodes.contains(handledKey(pending)) && inFlightCodes.add(pending)) {
                    try {
                        doBind(pending)
                    } finally {
                        inFlightCodes.remove(pending)
                    }
                } else {
                    AppGraph.logger.d(tag = TAG) { "pending invite code already handled/in-flight: $pending" }
                }
            }
        }
    }
}
