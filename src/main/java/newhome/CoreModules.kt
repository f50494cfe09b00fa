package newhome

import cn.evterel.app.feature.common.core.AccountLoginGate
import cn.evterel.app.feature.common.core.AccountManagementServiceImpl
import cn.evterel.app.feature.common.core.AccountStateStore
import cn.evterel.app.feature.common.core.startBdussCookieSync
import cn.evterel.app.feature.common.core.startStokenCookieSync
import cn.evterel.app.foundation.sse.ControlStreamService
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.mp.KoinPlatform

/**
 * The account core (feature.common.core) and the control stream it drives. KoinModuleLoader loads
 * [modules]; AppInitializer calls [initialize] once privacy consent is given.
 */
object CoreModules {
    @JvmStatic
    val modules: Module = module {
        single<TaskController> { AccountSessionStore() }
        single { AccountStateStore(get()) }
        single<ProfileApi> { AccountProfileApi() }
        single { AccountLoginGate(get(), get()) }
        single { AuthenticationFactory.createAuthenticationService(get(), get()).apply { configure(SharedServices.getSharedInstance()) } }
        single { AccountManagementServiceImpl(get(), get(), get()) } bind UserSessionProvider::class
        single { CredentialProvider { get<UserSessionProvider>().currentCredentials() } }
        single<AuthManager> { SessionExpiryAuthManager() }
        single { ControlStreamService(get()) }
    }

    /** Starts the account cookie syncs, the control stream, the session restore and the login reporters; each start runs once per process. */
    @JvmStatic
    fun initialize() {
        val koin = KoinPlatform.getKoin()
        val store = koin.get<AccountStateStore>()
        startBdussCookieSync(store, koin.get())
        startStokenCookieSync(store, koin.get())
        koin.get<ControlStreamService>().start()
        // Restores the SDK's saved session (or marks none): sessionRestored turns true.
        koin.get<AuthenticationService>().setupUserInfo()
        // Runs the login tasks registered with it (e.g. the sign-in invite report) at each fresh login.
        // Absent until KoinModuleLoader loads UserReportModuleKt; the start-up's later steps go on.
        koin.getOrNull<LoginBehaviorReporter>()?.observeAccountChanges()
        // The daily-active report of each login (same module).
        koin.getOrNull<UserActivityReporter>()?.observeAccountChanges()
    }
}
