/*
 * Builds the Koin module for PickerModule by hand. It registers a factory for the timeline
 * repository and view-model definitions for four picker view models.
 */
package newhome

import cn.evterel.app.feature.common.picker.PickerModule
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.PickerBucketFilterVM
import cn.evterel.app.feature.common.picker.base.multiselect.PickerMultiSelectVM
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerVM
import cn.evterel.app.feature.common.picker.timeline.paging.PickerSystemImageTimeLineRepo
import cn.evterel.app.feature.common.picker.timeline.ui.vm.PickerLocalTimeLineVM
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The Koin definitions of [PickerModule]'s component scan (no annotation processor runs here). */
object PickerModuleFactory {
    @JvmStatic
    fun toDefinition(owner: PickerModule): Module = module {
        // A new repository is made for each injection, and it can also be looked up as
        // PickerTimelineRepo (ImageRepository).
        factoryOf(::PickerSystemImageTimeLineRepo) { bind<PickerTimelineRepo>() }
        // viewModelOf resolves each constructor parameter from the container, so each parameter
        // type needs a definition when the view model is created.
        viewModelOf(::PickerLocalTimeLineVM)
        viewModelOf(::PickerBucketFilterVM)
        viewModelOf(::PickerMultiSelectVM)
        viewModelOf(::GenflowImagePickerVM)
    }
}
