/*
 * Gives the Koin definitions for WebAppModule as a module built in code: the deep-link coordinator
 * is one shared instance, the API and repository are created anew on every lookup, and the preview
 * view model is registered as a view model.
 */
package newhome

import cn.evterel.app.feature.webapp.WebAppDeepLinkCoordinator
import cn.evterel.app.feature.webapp.WebAppModule
import cn.evterel.app.feature.webapp.data.DefaultWebAppApi
import cn.evterel.app.feature.webapp.data.DefaultWebAppRepository
import cn.evterel.app.feature.webapp.ui.WebAppPreviewViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

/** The Koin definitions of [WebAppModule]'s component scan (no annotation processor runs here). */
object WebAppModuleFactory {
    @JvmStatic
    fun toDefinition(owner: WebAppModule): Module = module {
        singleOf(::WebAppDeepLinkCoordinator)
        // Bound only to WebAppRemoteApi besides its own class, so a request for WebAppApi gets the
        // repository below even though WebAppRemoteApi extends WebAppApi.
        factoryOf(::DefaultWebAppApi) { bind<WebAppRemoteApi>() }
        factoryOf(::DefaultWebAppRepository) { bind<WebAppApi>() }
        viewModelOf(::WebAppPreviewViewModel)
    }
}
