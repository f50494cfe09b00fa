/*
 * Builds the Koin module for the file picker's netdisk pieces without an annotation processor. The
 * API client and the file source are created anew for each injection, the authorization is kept as
 * one instance, and the view model is registered through viewModelOf.
 */
package newhome

import cn.evterel.app.feature.common.filepicker.FilePickerModule
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskApi
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskAuthorization
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The Koin definitions of [FilePickerModule]'s component scan (no annotation processor runs here). */
object FilePickerModuleFactory {
    @JvmStatic
    fun toDefinition(owner: FilePickerModule): Module = module {
        factoryOf(::DefaultNetdiskApi) { bind<FilePickerNetdiskApi>() }
        // singleOf keeps one authorization instance, shared by every component that injects
        // NetdiskAuthManager.
        singleOf(::DefaultNetdiskAuthorization) { bind<NetdiskAuthManager>() }
        factoryOf(::DefaultNetdiskFileSource) { bind<NetdiskFileSource>() }
        viewModelOf(::NetdiskFilePickerVM)
    }
}
