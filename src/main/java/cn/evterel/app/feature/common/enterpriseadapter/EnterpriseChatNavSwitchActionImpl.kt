/*
 * Makes the signed-in identity the requested enterprise before chat navigation goes on, and turns
 * the coordinator's switch result into a success flag plus an optional message for the user.
 * Managing an enterprise asks the coordinator for the super-admin role and opening a chat does
 * not; both give the same text after a successful switch.
 */
package cn.evterel.app.feature.common.enterpriseadapter

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt
import newhome.EnterpriseChatNavSwitchAction
import newhome.EnterpriseSwitchOutcome
import newhome.IdentityChangeState
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin registers one instance behind EnterpriseChatNavSwitchAction, and the store and coordinator
 * come from the graph.
 */
@Single(binds = [EnterpriseChatNavSwitchAction::class])
class EnterpriseChatNavSwitchActionImpl(
    @Provided private val store: EnterpriseIdentityStore,
    @Provided private val coordinator: EnterpriseIdentityCoordinator,
) : EnterpriseChatNavSwitchAction {

    /**
     * 保证当前身份处于企业 [cid]。当前已是同一 cid 时直接成功；否则切入。
     * 切换成功 → 成功（携带 [showCd] 给出的提示）；失败 → 中文消息或无消息。
     */
    private suspend fun ensureEnterprise(cid: String, adminOnly: Boolean, showCd: (String) -> String): EnterpriseSwitchOutcome {
        val ready = EnterpriseAccountStateKt.toReadyState(store.state.value)
        // If the store is not ready, toReadyState gives null and the comparison is false, so a
        // switch is tried. With current cid "A" and a request for "A", the result is success with
        // no message and the coordinator is never called.
        if (ready?.currentCid == cid) return EnterpriseSwitchOutcome(true, null)
        // States that leave the target current count as success, and known refusals carry a fixed
        // Chinese message. A Failed state with a blank message gets the generic one.
        return when (val state = coordinator.switchForChatProtocol(cid, adminOnly)) {
            is IdentityChangeState.Success -> EnterpriseSwitchOutcome(true, showCd(state.enterpriseName))
            IdentityChangeState.AlreadyCurrent -> EnterpriseSwitchOutcome(true, null)
            is IdentityChangeState.TargetUnavailable -> EnterpriseSwitchOutcome(false, "该企业已不可用")
            is IdentityChangeState.TargetNotSuperAdmin -> EnterpriseSwitchOutcome(false, "当前身份不是企业超级管理员")
            IdentityChangeState.IdentityNotReady -> EnterpriseSwitchOutcome(false, "身份正在恢复，请稍后重试")
            is IdentityChangeState.Failed ->
                EnterpriseSwitchOutcome(false, state.message.ifBlank { "身份切换失败" })

            // These states give a failure with no message, so the caller has nothing to show.
            IdentityChangeState.Refreshed,
            IdentityChangeState.AwaitingConfirmation,
            IdentityChangeState.CancelledByUser,
            IdentityChangeState.StaleResult -> EnterpriseSwitchOutcome(false, null)
        }
    }

    /**
     * The lambda ignores the enterprise name passed from Success and always returns the same text.
     */
    override suspend fun forManageEnterprise(cid: String): EnterpriseSwitchOutcome =
        ensureEnterprise(cid, adminOnly = true) { "已切换至企业版" }

    override suspend fun forOpenChat(cid: String): EnterpriseSwitchOutcome =
        ensureEnterprise(cid, adminOnly = false) { "已切换至企业版" }
}
