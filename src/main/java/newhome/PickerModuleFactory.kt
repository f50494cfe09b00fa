package newhome

import cn.evterel.app.feature.common.picker.PickerModule
import cn.evterel.app.feature.common.picker.timeline.paging.PickerSystemImageTimeLineRepo
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/** The Koin definitions of [PickerModule]'s component scan (no annotation processor runs here). */
object PickerModuleFactory {
    @JvmStatic
    fun toDefinition(owner: PickerModule): Module = module {
        factoryOf(::PickerSystemImageTimeLineRepo) { bind<PickerTimelineRepo>() }
    }
}
