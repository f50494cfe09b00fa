/*
 * Exposes the enterprise identity store through two interfaces: a direct lookup of the current cid
 * for an account, and a stream of snapshots derived from the store's state.
 */
package cn.evterel.app.feature.common.enterpriseadapter

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import newhome.EnterpriseCidProvider
import newhome.EnterpriseIdentityChangesSource
import newhome.EnterpriseIdentitySnapshot
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [EnterpriseCidProvider::class, EnterpriseIdentityChangesSource::class])
class EnterpriseCidProviderImpl(
    @Provided private val store: EnterpriseIdentityStore,
) : EnterpriseCidProvider, EnterpriseIdentityChangesSource {

    override fun currentCid(accountUid: String): String? = store.currentCid(accountUid)

    /**
     * isEnterprise is true only in the Ready state, and currentCid is null in every other state.
     * distinctUntilChanged drops any snapshot equal to the one before it, so store updates that
     * leave all three fields the same are not emitted again.
     */
    override fun identityChanges(): Flow<EnterpriseIdentitySnapshot> =
        store.state.map { state ->
            EnterpriseIdentitySnapshot(
                isEnterprise = state is EnterpriseAccountState.Ready,
                currentCid = EnterpriseAccountStateKt.toReadyState(state)?.currentCid,
                accountUid = state.name,
            )
        }.distinctUntilChanged()
}
