/*
 * Exposes the store's restoreAccount as a suspend function value, passing each session key through
 * and returning its possibly null account state.
 */
package cn.evterel.app.feature.enterprise.identity

import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.foundation.account.AccountSessionKey

internal class RestoreAccountFunction(
    private val receiver: EnterpriseIdentityStore,
) : suspend (AccountSessionKey) -> EnterpriseAccountState? {
    override suspend fun invoke(key: AccountSessionKey): EnterpriseAccountState? {
        return receiver.restoreAccount(key)
    }
}
