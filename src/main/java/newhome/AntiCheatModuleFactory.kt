package newhome

import cn.evterel.app.feature.common.anticheat.AntiCheatModule
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin definitions of [AntiCheatModule], for the modules that include it. */
object AntiCheatModuleFactory {
    @JvmStatic
    fun toDefinition(owner: AntiCheatModule): Module = module {
        factory<FileRiskProtocol> { owner.`provideFileRiskProtocol$anti_cheat_release`() }
    }
}
