/*
 * Supplies the current account's user id hash as a one-shot label and as a flow, looking up
 * UserSessionProvider in Koin's global context on each call. Blank or missing hashes become null.
 */
package cn.evterel.app.feature.common.chatmedia

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import newhome.ModelSource
import newhome.UserSessionProvider
import org.koin.core.context.GlobalContext

/**
 * 基于 Koin 的账号 Key 提供者。
 */
class KoinMediaAccountProvider : ModelSource {

    override fun getLabel(): String? {
        val modelKey = getAccount()?.currentAccount()?.userIdHash ?: return null
        return modelKey.takeIf { it.isNotBlank() }
    }

    fun getAccount(): UserSessionProvider? {
        return runCatching {
            // runCatching turns a Koin lookup that throws, for example before Koin starts, into
            // null.
            GlobalContext.get().get<UserSessionProvider>()
        }.getOrNull()
    }

    override fun getModel(): Flow<String?> {
        val manager = getAccount() ?: return emptyFlow<String>()
        val model = manager.accountFlow ?: return emptyFlow<String>()
        // 只下发非空白的 modelKey，而不是整个账号对象。
        val flow = model.map { it?.userIdHash?.takeIf { value -> value.isNotBlank() } }
        // Repeated keys are dropped, so collectors see only account changes.
        return flow.distinctUntilChanged()
    }
}
