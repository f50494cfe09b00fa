package cn.evterel.app.feature.enterprise.webview

import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.EnterpriseAccountStateKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import newhome.GenflowSessionManager
import newhome.IdentityNotificationKey
import newhome.UserSessionProvider

// Keeps the enterprise identity only when it belongs to the given account and has a current cid.
private fun buildNotification(
    state: EnterpriseAccountState,
    contextAccountUid: String?,
): IdentityNotificationKey {
    // Identity is dropped when it belongs to another account or has no cid, so the key then
    // carries only the account uid and a sign-out or account switch still changes it.
    val identity = EnterpriseAccountStateKt.toReadyState(state)
        ?.takeIf { identity -> identity.accountUid == contextAccountUid }
        ?.takeIf { identity -> identity.currentCid != null }
    return IdentityNotificationKey(
        accountUid = contextAccountUid,
        currentCid = identity?.currentCid,
        revision = identity?.revision,
    )
}

internal fun startEnterpriseIdentityNotifications(
    store: EnterpriseIdentityStore,
    accountStateProvider: UserSessionProvider,
    scope: CoroutineScope,
) {
    // Seeded from current values so the first collected emission, if unchanged, does not fire a
    // notification.
    var lastNotification = buildNotification(
        state = store.state.value,
        contextAccountUid = accountStateProvider.currentAccount()?.userId,
    )

    scope.launch(Dispatchers.Default) {
        // combine pairs the latest state with the latest session, so an emission from either side
        // builds a new key.
        store.state
            .combine(accountStateProvider.accountFlow) { state, session ->
                buildNotification(
                    state = state,
                    contextAccountUid = session?.userId,
                )
            }
            .collect { notification ->
                // Notify only when the identity key actually changed.
                if (notification != lastNotification) {
                    lastNotification = notification
                    GenflowSessionManager.INSTANCE.resetGenflow()
                }
            }
    }
}
