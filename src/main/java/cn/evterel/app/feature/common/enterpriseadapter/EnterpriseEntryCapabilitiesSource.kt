/*
 * Derives the enterprise entry permissions from the identity store's account state. Both the
 * one-off snapshot from current() and the stream from changes go through the same resolve
 * function, so they always agree. The stream emits only when the resolved capabilities differ from
 * the previous value.
 */
package cn.evterel.app.feature.common.enterpriseadapter

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.EnterpriseRole
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt
import kotlinx.coroutines.flow.map
import newhome.EnterpriseEntryCapabilities
import newhome.EntryCapabilitiesSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [EntryCapabilitiesSource::class])
class EnterpriseEntryCapabilitiesSource(
        @Provided private val store: EnterpriseIdentityStore,
) : EntryCapabilitiesSource {

    /**
     * Each store emission is resolved again, and consecutive equal results are dropped.
     */
    override val changes: Flow<EnterpriseEntryCapabilities> =
            store.state.map(::resolve).distinctUntilChanged()

    override fun current(): EnterpriseEntryCapabilities = resolve(store.state.value)

    internal fun resolve(state: EnterpriseAccountState): EnterpriseEntryCapabilities {
        // A null ready state means the account is not ready, so every check based on enterprises
        // below evaluates to false.
        val ready = EnterpriseAccountStateKt.toReadyState(state)
        // Null when currentCid is unset or when no listed enterprise matches it.
        val current = ready?.enterprises?.firstOrNull { it.cid == ready.currentCid }
        // This depends only on currentCid being set, so canLeave can be true while canApply is
        // false if no listed enterprise matches.
        val hasCurrentEnterprise = ready?.currentCid != null
        val currentSuperAdmin = current?.role == EnterpriseRole.SUPER_ADMIN
        // With a ready state, no current cid and no enterprise held as SUPER_ADMIN, canCreate is
        // true. An empty list also gives true, because none on an empty list is true. A non-ready
        // state gives false, because null == true is false.
        return EnterpriseEntryCapabilities(
                canCreate =
                        !hasCurrentEnterprise &&
                                ready?.enterprises?.none { it.role == EnterpriseRole.SUPER_ADMIN } ==
                                        true,
                canApply = currentSuperAdmin,
                canApprove = currentSuperAdmin,
                canInvite = hasCurrentEnterprise && currentSuperAdmin,
                canSwitch = state !is EnterpriseAccountState.Restoring && !hasCurrentEnterprise,
                canLeave = hasCurrentEnterprise,
                canSelect = state !is EnterpriseAccountState.Restoring,
        )
    }
}
