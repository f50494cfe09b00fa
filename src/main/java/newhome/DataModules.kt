package newhome

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The data-layer aggregate that KoinModuleLoader loads and AppInitializer initialises after
 * consent. No definition in this tree belongs to it: each feature's data classes sit in that
 * feature's own module.
 */
object DataModules {
    @JvmStatic
    val modules: Module = module { }

    @JvmStatic
    fun initialize() = Unit
}
