/*
 * Keeps one control-stream listener for enterprise-member events registered while an account is
 * signed in, and turns each event into identity-store and coordinator calls. start() watches the
 * account flow and, by calling subscribe or unsubscribe, decides whether the handler is
 * registered. Each frame is parsed and then handled on its own coroutine. The handler checks that
 * the identity is ready and branches on the scene. The subscription handle and the started flag
 * are the shared state that keeps registration to one at a time.
 */
package cn.evterel.app.feature.enterprise.identity

import cn.evterel.app.feature.enterprise.model.EnterpriseMemberScene
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt
import cn.evterel.app.foundation.sse.ControlServerEvent
import cn.evterel.app.foundation.sse.ControlStreamService

import co.touchlab.kermit.Logger

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import newhome.Cancellable
import newhome.ControlEventContext
import kotlinx.serialization.json.JsonObject
import newhome.EnterpriseBinding
import newhome.Res
import newhome.UserSessionProvider
import newhome.enterprise_identity_sse_joined
import newhome.enterprise_identity_sse_super_admin_granted

import org.jetbrains.compose.resources.getString

/**
 * 订阅 [ControlServerEvent.PANEL_ENTERPRISE_MEMBER] 并将入群审批 / 被踢链路驱动到 [EnterpriseIdentityCoordinator]。
 *
 * 三个关键场景：
 * - [EnterpriseMemberScene.JOIN_APPROVED]：更新 name → 刷新 switcher。
 * - [EnterpriseMemberScene.MEMBER_REMOVED]：触发 evict。
 * - [EnterpriseMemberScene.SUPER_ADMIN_GRANTED]：更新 name → 按 cid 刷新（无 cid 时刷新 switcher）。
 */
class EnterpriseMemberSseListener(
    private val controlStream: ControlStreamService,
    private val store: EnterpriseIdentityStore,
    private val coordinator: EnterpriseIdentityCoordinator,
    private val accountStateProvider: UserSessionProvider,
    private val scope: CoroutineScope,
) {

    /**
     * Non-null once start() has run; it is the only guard that makes later start() calls no-ops.
     */
    private var startJob: Job? = null
    private var subscription: Cancellable? = null
    /**
     * Set before the collector launches, so subscribe() only registers after start() has been
     * called.
     */
    private var started: Boolean = false

    fun start() {
        if (startJob != null) return
        started = true
        startJob = scope.launch {
            // Every emission decides registration: null signs out and drops the listener, and any
            // account keeps or creates exactly one.
            accountStateProvider.accountFlow.collect { account ->
                if (account == null) {
                    unsubscribe()
                } else {
                    subscribe()
                }
            }
        }
    }

    private fun subscribe() {
        // Returns early when already registered, so repeated non-null accounts (A, then B) do not
        // stack listeners.
        if (!started || subscription != null) return
        subscription = controlStream.addServerEventListener(
            ControlServerEvent.PANEL_ENTERPRISE_MEMBER,
            eventHandler,
        )
        val logger = Logger.withTag("EnterpriseIdentitySse")
        logger.i { "subscribed ${ControlServerEvent.PANEL_ENTERPRISE_MEMBER.key}" }
    }

    /**
     * Clearing the handle lets the next signed-in account register again.
     */
    private fun unsubscribe() {
        subscription?.cancel()
        subscription = null
    }

    /**
     * The event context is discarded; only the JSON payload is used.
     */
    private val eventHandler: (JsonObject, ControlEventContext) -> Unit =
        { payload, _ -> onFrame(payload) }

    private fun onFrame(payload: JsonObject) {
        // A payload that does not parse is logged and dropped, with no retry.
        val notification = EnterpriseAccountStateKt.parseEnterpriseBinding(payload) ?: run {
            val logger = Logger.withTag("EnterpriseIdentitySse")
            logger.w { "ignored: 无法解析的 enterprise_member 负载" }
            return
        }
        // Handlers suspend, so work moves onto the scope and the stream callback returns at once.
        scope.launch {
            try {
                dispatchScene(notification)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                val logger = Logger.withTag("EnterpriseIdentitySse")
                logger.e { "dispatch failed: scene=${notification.scene}, ${t.message}" }
            }
        }
    }

    private suspend fun dispatchScene(notification: EnterpriseBinding) {
        val logger = Logger.withTag("EnterpriseIdentitySse")
        // Without a ready identity the event is dropped, not queued, so frames that arrive before
        // readiness are lost.
        val accountUid = store.readyState()?.accountUid ?: run {
            logger.i { "ignored: 身份未就绪, scene=${notification.scene}" }
            return
        }
        when (notification.scene) {
            EnterpriseMemberScene.JOIN_APPROVED -> onJoinApproved(notification, accountUid)
            EnterpriseMemberScene.MEMBER_REMOVED -> onMemberRemoved(notification, accountUid)
            EnterpriseMemberScene.SUPER_ADMIN_GRANTED -> onSuperAdminGranted(notification, accountUid)
        }
    }

    private suspend fun onJoinApproved(notification: EnterpriseBinding, accountUid: String) {
        val name = notification.enterpriseName
        // A missing name only skips the store update; the switcher refresh below still runs.
        if (name == null) {
            val logger = Logger.withTag("EnterpriseIdentitySse")
            logger.w { "scene=JOIN_APPROVED 缺少 enterprise_name，跳过提示" }
        } else {
            store.updateName(accountUid, getString(Res.string.enterprise_identity_sse_joined, name))
        }
        val result = coordinator.refreshForSwitcher(accountUid)
        val logger = Logger.withTag("EnterpriseIdentitySse")
        logger.i { "join approved result=$result" }
    }

    private suspend fun onMemberRemoved(notification: EnterpriseBinding, accountUid: String) {
        val targetCid = notification.cid
        // Eviction needs a target enterprise, so a frame without a cid has no effect.
        if (targetCid == null) {
            val logger = Logger.withTag("EnterpriseIdentitySse")
            logger.w { "ignored: scene=MEMBER_REMOVED 缺少 cid" }
            return
        }
        val result = coordinator.onEnterpriseEvicted(targetCid, accountUid)
        val logger = Logger.withTag("EnterpriseIdentitySse")
        logger.i { "evicted cid=$targetCid result=$result" }
    }

    private suspend fun onSuperAdminGranted(notification: EnterpriseBinding, accountUid: String) {
        // Unlike join, this always writes a fixed localized message, whatever the payload holds.
        store.updateName(accountUid, getString(Res.string.enterprise_identity_sse_super_admin_granted))
        // 只有提供了 cid 时才单独刷新；否则刷新 switcher。
        val targetCid = notification.cid
        val result = if (targetCid == null) {
            coordinator.refreshForSwitcher(accountUid)
        } else {
            coordinator.refreshForAccount(targetCid, accountUid)
        }
        val logger = Logger.withTag("EnterpriseIdentitySse")
        logger.i { "super admin granted cid=$targetCid result=$result" }
    }
}
