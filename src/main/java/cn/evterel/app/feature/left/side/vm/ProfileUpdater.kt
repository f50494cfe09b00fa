/*
 * Merges each emitted profile into the header state, changing only nickname and avatarUrl.
 */
package cn.evterel.app.feature.left.side.vm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import newhome.UserProfile

/**
 * 把 [UserProfileStore.profile] 增量刷到 HeaderState——只动 nickname / avatarUrl，
 * 为空时保留原值；loggedIn 由 accountState 决定。
 */
internal class ProfileUpdater(
    private val vm: LeftSideVM,
) : FlowCollector<UserProfile> {
    override suspend fun emit(value: UserProfile) {
        // An empty incoming value keeps the header's current field, so a partial profile cannot
        // blank it.
        vm.headerFlow.update { it.copy(
            nickname = value.nickname.ifEmpty { it.nickname },
            avatarUrl = value.avatarUrl.ifEmpty { it.avatarUrl },
        ) }
    }
}
