package newhome

import cn.evterel.app.feature.business_payment.order.DefaultOrderApi
import cn.evterel.app.feature.business_payment.order.DefaultOrderRepository
import cn.evterel.app.feature.common.amis.data.DefaultAmisApi
import cn.evterel.app.feature.common.amis.data.DefaultAmisRepo
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The annotated definitions that no @Module's component scan covers (Koin Annotations' default
 * module), written by hand since no annotation processor runs here.
 */
object DefaultModules {
    @JvmStatic
    val modules: Module = module {
        factoryOf(::DefaultAmisApi) { bind<CommonConfigSource>() }
        factoryOf(::DefaultAmisRepo) { bind<AmisRepo>() }
        factoryOf(::DefaultOrderApi) { bind<OrderApi>() }
        factoryOf(::DefaultOrderRepository) { bind<OrderRepository>() }
        single { HomeConfigStore() }
        single { IdentityScopeRegistry(get()) }
    }

    /** Its definitions are all factories: nothing is created ahead of use. */
    @JvmStatic
    fun initialize() = Unit
}
