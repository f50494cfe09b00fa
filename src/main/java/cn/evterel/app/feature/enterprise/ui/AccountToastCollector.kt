/*
 * Queues each account toast event's text, with an icon, on the shared toast list, but only when
 * its cid matches the current account's userId.
 */
package cn.evterel.app.feature.enterprise.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import newhome.AccountToastPayload
import newhome.ToastMessage
import newhome.UserSessionProvider

internal class AccountToastCollector(
    private val accountStateProvider: UserSessionProvider,
    private val toastQueue: MutableState<List<ToastMessage>>
) : FlowCollector<AccountToastPayload> {
    override suspend fun emit(value: AccountToastPayload) {
        val payload = value
        // On a mismatch it returns early, so another account's toast is never queued.
        if (accountStateProvider.currentAccount()?.userId != payload.cid) {
            return
        }
        enqueueToasts(
            toastQueue = toastQueue,
            texts = listOf(payload.text),
            cid = payload.cid,
            hasIcon = true
        )
    }
}
