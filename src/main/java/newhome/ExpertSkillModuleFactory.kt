/*
 * Builds by hand the Koin module that ExpertSkillModule's definitions describe. It first includes
 * the channel module's definitions and then registers the API, the repository and three view
 * models.
 */
package newhome

import cn.evterel.app.feature.common.channel.ChannelModule
import cn.evterel.app.feature.expertskill.ExpertSkillModule
import cn.evterel.app.feature.expertskill.data.DefaultExpertSkillApi
import cn.evterel.app.feature.expertskill.data.ExpertSkillRepository
import cn.evterel.app.feature.expertskill.vm.ExpertSkillDetailVM
import cn.evterel.app.feature.expertskill.vm.ExpertSkillHomeVM
import cn.evterel.app.feature.expertskill.vm.ExpertSkillSearchVM
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/**
 * The Koin definitions of [ExpertSkillModule]'s component scan, with its included [ChannelModule]
 * (no annotation processor runs here).
 */
object ExpertSkillModuleFactory {
    @JvmStatic
    fun toDefinition(owner: ExpertSkillModule): Module = module {
        includes(ChannelModuleFactory.toDefinition(ChannelModule()))
        // factoryOf creates a new DefaultExpertSkillApi for each request, and bind lets callers
        // resolve it as ExpertSkillService.
        factoryOf(::DefaultExpertSkillApi) { bind<ExpertSkillService>() }
        // singleOf keeps one repository per Koin context, so every injection of it receives the
        // same instance.
        singleOf(::ExpertSkillRepository)
        viewModelOf(::ExpertSkillDetailVM)
        viewModelOf(::ExpertSkillHomeVM)
        viewModelOf(::ExpertSkillSearchVM)
    }
}
