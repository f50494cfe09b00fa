/*
 * Builds the Koin module for the daily points feature by hand. It registers the sheet trigger, the
 * banner store, the invite binder, the API, the repository and the view model. Koin fills each
 * constructor from the definitions it holds.
 */
package newhome

import cn.evterel.app.feature.dailypoints.DailyPointsModule
import cn.evterel.app.feature.dailypoints.DailyPointsSheetTrigger
import cn.evterel.app.feature.dailypoints.data.DailyPointsBannerStore
import cn.evterel.app.feature.dailypoints.data.DailyPointsInviteBinder
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsApi
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsRepository
import cn.evterel.app.feature.dailypoints.vm.DailyPointsVM
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The Koin definitions of [DailyPointsModule]'s component scan (no annotation processor runs here). */
object DailyPointsModuleFactory {
    @JvmStatic
    fun toDefinition(owner: DailyPointsModule): Module = module {
        singleOf(::DailyPointsSheetTrigger)
        singleOf(::DailyPointsBannerStore)
        // The invite binder is built as soon as Koin starts, rather than at its first lookup.
        singleOf(::DailyPointsInviteBinder) { createdAtStart() }
        // A factory builds a new API object on each lookup, and the object can be looked up as
        // HomeApi.
        factoryOf(::DefaultDailyPointsApi) { bind<HomeApi>() }
        // One repository serves the whole Koin instance, and it is looked up through the
        // DailyPointsRepository interface.
        singleOf(::DefaultDailyPointsRepository) { bind<DailyPointsRepository>() }
        viewModelOf(::DailyPointsVM)
    }
}
