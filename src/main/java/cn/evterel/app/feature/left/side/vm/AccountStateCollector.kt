package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import newhome.AppGraph
import newhome.SessionInfo

/**
 * 监听登录态：更新 loggedIn，profile 的 nickname/avatar 为空时用账号信息占位；
 * 登录时触发懒加载并 [UserProfileStore.refresh] 拉一次最新 profile，登出时重置状态。
 */
internal class AccountStateCollector(
    private val vm: LeftSideVM,
) : FlowCollector<SessionInfo?> {
    override suspend fun emit(account: SessionInfo?) {
        val loggedIn = account != null
        val current = vm.userProfileStore.profile.value
        AppGraph.logger.d(tag = "LeftSideVM") {
            "accountState changed: loggedIn=$loggedIn uid=${account?.userId}"
        }
        // Profile values win; account name and avatar only fill empty fields, and both become
        // empty strings when account is null.
        vm.headerState.update { it.copy(
            loggedIn = loggedIn,
            nickname = current.nickname.ifEmpty { account?.nickname ?: "" },
            avatarUrl = current.avatarUrl.ifEmpty { account?.avatarUrl ?: "" },
        ) }
        // The header is already updated here, so loggedIn changes even if loading or refresh
        // suspends or throws.
        if (loggedIn) {
            vm.loadIfNeeded()
            vm.userProfileStore.refresh()
        } else {
            vm.resetState()
        }
    }
}
