/*
 * Builds the enterprise feature's Koin module by hand. It registers API implementations as
 * factories bound to the interfaces callers resolve, two shared singletons, and the screens' view
 * models. Constructor references let Koin fill each constructor parameter by resolving its type
 * from the graph. So every parameter type must be defined here or in another loaded module, or
 * resolution fails when the object is first requested.
 */
package newhome

import cn.evterel.app.feature.enterprise.EnterpriseModule
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseBusinessInfoApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseCreditsQuotaApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseDepartmentListApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseDepartmentSaveApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseDetailApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseMemberActionApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseMemberApplyListApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseMemberAuditApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseMemberAuditedListApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseMemberInviteApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseMemberListApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseNameApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterprisePointsUsageApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseRedDotApi
import cn.evterel.app.feature.enterprise.data.DefaultEnterpriseVipRemainApi
import cn.evterel.app.feature.enterprise.data.EnterpriseAuditLimitPreferences
import cn.evterel.app.feature.enterprise.vm.EnterpriseDepartmentNameVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseDepartmentPickResultBus
import cn.evterel.app.feature.enterprise.vm.EnterpriseDepartmentPickVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberInfoVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseInfoVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberInviteVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberListVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseMessageCenterVM
import cn.evterel.app.feature.enterprise.vm.EnterprisePointsAllocationVM
import cn.evterel.app.feature.enterprise.vm.EnterprisePointsUsageVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberRemoveVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseMemberTransferTargetVM
import cn.evterel.app.feature.enterprise.vm.EnterpriseSuperAdminTransferVM
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The Koin definitions of [EnterpriseModule]'s component scan (no annotation processor runs here). */
object EnterpriseModuleFactory {
    @JvmStatic
    fun toDefinition(owner: EnterpriseModule): Module = module {
        // factoryOf creates a new instance on every lookup. bind adds the interface as a secondary
        // type, so get<EnterpriseBusinessInfoApi>() resolves to this implementation; without it,
        // only the concrete class could be resolved.
        factoryOf(::DefaultEnterpriseBusinessInfoApi) { bind<EnterpriseBusinessInfoApi>() }
        factoryOf(::DefaultEnterpriseCreditsQuotaApi) { bind<EnterpriseCreditsQuotaApi>() }
        factoryOf(::DefaultEnterpriseDepartmentListApi) { bind<DepartmentListApi>() }
        factoryOf(::DefaultEnterpriseDepartmentSaveApi) { bind<DepartmentSaveApi>() }
        // Several bound types are named apart from their implementations (DetailProvider,
        // ListApplier, MemberListProvider, TeamDataSource, RedDotRepository). Callers must ask for
        // the bound name, not the implementation's.
        factoryOf(::DefaultEnterpriseDetailApi) { bind<DetailProvider>() }
        factoryOf(::DefaultEnterpriseMemberActionApi) { bind<EnterpriseMemberActions>() }
        factoryOf(::DefaultEnterpriseMemberApplyListApi) { bind<ListApplier>() }
        factoryOf(::DefaultEnterpriseMemberAuditApi) { bind<EnterpriseMemberAuditApi>() }
        factoryOf(::DefaultEnterpriseMemberAuditedListApi) { bind<AuditedListProvider>() }
        factoryOf(::DefaultEnterpriseMemberInviteApi) { bind<EnterpriseMemberInviteApi>() }
        factoryOf(::DefaultEnterpriseMemberListApi) { bind<MemberListProvider>() }
        factoryOf(::DefaultEnterpriseNameApi) { bind<EnterpriseNameApi>() }
        // The points usage implementation is reachable only as TeamDataSource.
        factoryOf(::DefaultEnterprisePointsUsageApi) { bind<TeamDataSource>() }
        factoryOf(::DefaultEnterpriseRedDotApi) { bind<RedDotRepository>() }
        factoryOf(::DefaultEnterpriseVipRemainApi) { bind<EnterpriseVipRemainApi>() }
        // singleOf keeps one instance for every resolver. The department pick result bus must be
        // single so that whoever publishes a pick and whoever listens receive the same object; a
        // factory would give each its own bus.
        singleOf(::EnterpriseAuditLimitPreferences)
        singleOf(::EnterpriseDepartmentPickResultBus)
        // viewModelOf ties each instance to its ViewModelStoreOwner: resolving again under the
        // same owner returns the same view model, and it is cleared with that owner.
        viewModelOf(::EnterpriseDepartmentNameVM)
        viewModelOf(::EnterpriseDepartmentPickVM)
        viewModelOf(::EnterpriseInfoVM)
        viewModelOf(::EnterpriseMemberInfoVM)
        viewModelOf(::EnterpriseMemberInviteVM)
        viewModelOf(::EnterpriseMemberListVM)
        viewModelOf(::EnterpriseMessageCenterVM)
        viewModelOf(::EnterprisePointsAllocationVM)
        viewModelOf(::EnterprisePointsUsageVM)
        viewModelOf(::EnterpriseMemberRemoveVM)
        viewModelOf(::EnterpriseMemberTransferTargetVM)
        viewModelOf(::EnterpriseSuperAdminTransferVM)
    }
}
