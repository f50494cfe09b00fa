/*
 * Registers the enterprise adapter implementations in one Koin module; Koin builds each through
 * its constructor reference, resolving the parameters from the graph, and exposes it under the
 * interface other features ask for.
 */
package newhome

import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseAdapterModule
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseChatNavSwitchActionImpl
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseCidProviderImpl
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseEntryCapabilitiesSource
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseListRefreshActionImpl
import cn.evterel.app.feature.common.enterpriseadapter.EnterprisePointsDetailActionImpl
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseQueuedMessageRequestFactory
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseSubscriptionCashierActionImpl
import cn.evterel.app.feature.common.enterpriseadapter.SessionIdentityContextSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.binds
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The Koin definitions of [EnterpriseAdapterModule]'s component scan (no annotation processor runs
 * here). Their @Provided dependencies come from the enterprise identity module.
 */
object EnterpriseAdapterFactory {
    /**
     * Java callers reach it as a static method.
     */
    @JvmStatic
    fun toDefinition(owner: EnterpriseAdapterModule): Module = module {
        // singleOf keeps one instance per Koin container; bind adds the interface as a further
        // type, so a lookup of the interface returns that instance.
        singleOf(::EnterpriseChatNavSwitchActionImpl) { bind<EnterpriseChatNavSwitchAction>() }
        singleOf(::EnterpriseCidProviderImpl) {
            // One provider instance answers both the cid lookup and the identity-change flow, so
            // both read the same state.
            binds(listOf(EnterpriseCidProvider::class, EnterpriseIdentityChangesSource::class))
        }
        singleOf(::EnterpriseEntryCapabilitiesSource) { bind<EntryCapabilitiesSource>() }
        singleOf(::EnterpriseListRefreshActionImpl) { bind<ListRefreshAction>() }
        singleOf(::EnterprisePointsDetailActionImpl) { bind<Opener>() }
        // factoryOf makes a fresh request factory on every lookup, unlike the singletons around
        // it.
        factoryOf(::EnterpriseQueuedMessageRequestFactory) { bind<QueuedMessageRequestFactory>() }
        singleOf(::EnterpriseSubscriptionCashierActionImpl) { bind<SubscriptionCashierAction>() }
        singleOf(::SessionIdentityContextSource) { bind<EditComposerStateSource>() }
    }
}
