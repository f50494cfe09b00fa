package newhome

import cn.evterel.app.feature.common.chatmedia.ChatMediaModule
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin definitions of [ChatMediaModule]'s provider functions (no annotation processor runs here). */
object ChatMediaModuleFactory {
    @JvmStatic
    fun toDefinition(owner: ChatMediaModule): Module = module {
        single { owner.provideChatMediaManager(get()) }
    }
}
