/*
 * Registers the enterprise identity graph in Koin and starts it once at launch. The store is fed
 * by an identity source that maps each signed-in account of the session provider to an account
 * key, and the coordinator, the member listener and the cid resolver all share that one store.
 * initEnterpriseIdentity needs the module already loaded in the global Koin context. It then wires
 * the store's current enterprise cid into the network layer, starts notifications and observation,
 * forwards every identity state to the task controller, and starts the member listener last.
 */
package cn.evterel.app.feature.enterprise

import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityCoordinator
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.identity.EnterpriseMemberSseListener
import cn.evterel.app.feature.enterprise.network.enterpriseIdentityPlugin
import cn.evterel.app.feature.enterprise.webview.startEnterpriseIdentityNotifications
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.sse.ControlStreamService
import cn.evterel.app.foundation.account.AccountSessionKey
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import newhome.ControllerEvent
import newhome.AccountCidResolver
import newhome.AccountSessionEvent
import newhome.EnterpriseInfoProvider
import newhome.AccountSession
import newhome.ControlUplinkContextProvider
import newhome.EnterpriseInfoSource
import newhome.IdentityStateSource
import newhome.ScopeHolder
import newhome.TaskController
import newhome.UserSessionProvider
import newhome.defaultSettings
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

val enterpriseIdentityModule = module {
    single {
        EnterpriseIdentityRepository()
    }
    single {
        EnterpriseIdentityPreferences(defaultSettings())
    }
    single {
        EnterpriseIdentityStore(
            get<EnterpriseIdentityRepository>(),
            get<EnterpriseIdentityPreferences>(),
            get<IdentityStateSource>(),
            ScopeHolder.applicationScope,
        )
    }
    // The identity follows the signed-in account of the session provider.
    single<IdentityStateSource> {
        val sessions = get<UserSessionProvider>()
        // A signed-out emission (null account) still produces an event, with a key built from a
        // null user id, so the store also sees sign-outs.
        IdentityStateSource { sessions.accountFlow.map { AccountSessionEvent(AccountSessionKey(it?.userId)) } }
    }
    single<EnterpriseInfoSource> {
        EnterpriseInfoProvider(get<TaskController>())
    }
    single { AccountSession(get<UserSessionProvider>()) }
    // The queued-message factory asks the same enterprise context under its own name.
    single<ControlUplinkContextProvider> { ControlUplinkContextProvider(get<EnterpriseInfoSource>()::getEnterpriseInfo) }
    single<AccountCidResolver> {
        val store = get<EnterpriseIdentityStore>()
        // Each lookup asks the store at call time, so the resolved cid follows the store's state
        // for that account uid.
        AccountCidResolver { accountUid -> store.currentCid(accountUid) }
    }
    single {
        EnterpriseIdentityCoordinator(
            get<EnterpriseIdentityStore>(),
            get<EnterpriseIdentityRepository>(),
        )
    }
    single {
        EnterpriseMemberSseListener(
            get<ControlStreamService>(),
            get<EnterpriseIdentityStore>(),
            get<EnterpriseIdentityCoordinator>(),
            get<UserSessionProvider>(),
            ScopeHolder.applicationScope,
        )
    }
}

fun initEnterpriseIdentity() {
    // GlobalContext.get() fails unless Koin has been started with this module.
    val koin = GlobalContext.get()
    val store = koin.get<EnterpriseIdentityStore>()
    val userSessionProvider = koin.get<UserSessionProvider>()
    // The plugin gets a function reference rather than a value, so each request reads the cid the
    // store holds at that moment.
    NetworkContext.configureIdentityPlugin(enterpriseIdentityPlugin(store::currentEnterpriseCid))
    startEnterpriseIdentityNotifications(
        store,
        userSessionProvider,
        ScopeHolder.applicationScope,
    )
    store.startObserving()
    // The account session carries the identity resolved here: the identity context's token is made of its id.
    val session = koin.get<TaskController>()
    // Collection lives in the application scope, so every state the store emits reaches the
    // controller for as long as that scope runs.
    store.state.onEach { session.handleEvent(ControllerEvent.IDENTITY_CHANGED, it) }.launchIn(ScopeHolder.applicationScope)
    koin.get<EnterpriseMemberSseListener>().start()
}
