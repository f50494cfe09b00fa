/*
 * Builds a Koin module that declares the three event channels as singletons. singleOf resolves
 * each constructor parameter from Koin, so those dependencies must be defined in the graph.
 */
package newhome

import cn.evterel.app.feature.common.channel.ChannelModule
import cn.evterel.app.feature.common.channel.copysession.CopySessionEventChannel
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/** The Koin definitions of [ChannelModule]'s component scan, for the modules that include it. */
object ChannelModuleFactory {
    /**
     * The owner argument is not read. Each call builds a new Module with the same definitions.
     */
    @JvmStatic
    fun toDefinition(owner: ChannelModule): Module = module {
        singleOf(::CopySessionEventChannel)
        singleOf(::LeftSiderEventChannel)
        singleOf(::ProjectEventChannel)
    }
}
