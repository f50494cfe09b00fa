/*
 * Commits a prepared identity switch by building a change event from the previously committed
 * identity to the new one and applying the preparation to the store. It then saves the selection,
 * notifies for some switch reasons, and returns everything in a Success result.
 */
package cn.evterel.app.feature.enterprise.identity

import cn.evterel.app.feature.enterprise.model.EnterpriseAccountState
import cn.evterel.app.feature.enterprise.model.IdentitySwitchReason
import newhome.IdentityChangeEvent
import newhome.SwitchPreparation
import newhome.SwitchCommit

internal suspend fun commitSwitchResult(
    switching: EnterpriseAccountState.Switching,
    identity: EnterpriseAccountState.Ready,
    store: EnterpriseIdentityStore,
    preparation: SwitchPreparation,
): StoreResult {
    val change = IdentityChangeEvent(switching.committed.currentCid, identity.currentCid, switching.reason)
    // A null result ends as NoChange before the identity is saved or notified.
    val notify =
        store.applyPreparation(preparation, identity, change)
            ?: return StoreResult.NoChange
    store.saveSelectedIdentity(identity)
    // Other reasons still save the identity but skip the switched notification.
    if (switching.reason == IdentitySwitchReason.USER_INITIATED ||
        switching.reason == IdentitySwitchReason.MESSAGE_CENTER ||
        switching.reason == IdentitySwitchReason.CHAT_WEB_PROTOCOL
    ) {
        store.notifyIdentitySwitched(identity)
    }
    // feedbackText is null when the preparation has no summary.
    return StoreResult.Success(
        SwitchCommit(
            changeEvent = change,
            notifyPayload = notify,
            feedbackText = preparation.summary?.text,
        )
    )
}
