/*
 * Builds the share feature's Koin module: its two coordinators live as single shared instances,
 * while the copy-session API is made per request.
 */
package newhome

import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.ShareModule
import cn.evterel.app.feature.common.share.copysession.DefaultShareCopySessionApi
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/** The Koin definitions of [ShareModule]'s component scan (no annotation processor runs here). */
object ShareModuleFactory {
    @JvmStatic
    fun toDefinition(owner: ShareModule): Module = module {
        singleOf(::ShareCoordinator)
        // Each injection gets a fresh DefaultShareCopySessionApi, and bind lets the graph hand it
        // out wherever a SessionCopier is asked for.
        factoryOf(::DefaultShareCopySessionApi) { bind<SessionCopier>() }
        singleOf(::ShareSessionCopyCoordinator)
    }
}
